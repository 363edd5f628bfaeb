/*
 * Lists the matches of a model term, one DetailBean per item_model_match row. Each row shows the
 * match title and puts the same description text into either a result view or a tag view, chosen
 * by the matching code.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.widget.TextView;

import com.telralor.base.network.response.MoneyModelTermDetailResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ModelMatchRVAdapter extends BaseQuickAdapter {

    private Context context;

    public ModelMatchRVAdapter(Context context, @Nullable List<MoneyModelTermDetailResponse.RespBean.DetailBean> data) {
        super(R.layout.item_model_match, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindMatch(baseViewHolder, (MoneyModelTermDetailResponse.RespBean.DetailBean) o);
    }

    protected void bindMatch(BaseViewHolder baseViewHolder, MoneyModelTermDetailResponse.RespBean.DetailBean detailBean) {
        // setGone(id, true) shows a view. A matching value of 9 shows tv_tag and hides tv_result,
        // and any other value does the reverse, so exactly one description view is visible. v_line
        // is shown only when is_default is 1.
        baseViewHolder.setText(R.id.tv_match, detailBean.getMatch_title())
                      .setText(R.id.tv_result, detailBean.getDesc())
                      .setText(R.id.tv_tag, detailBean.getDesc())
                      .setGone(R.id.tv_result, detailBean.getMatching() != 9)
                      .setGone(R.id.v_line, detailBean.getIs_default() == 1)
                      .setGone(R.id.tv_tag, detailBean.getMatching() == 9);
        TextView tvResult = baseViewHolder.getView(R.id.tv_result);
        // The result view is selected only when matching is 1.
        tvResult.setSelected(detailBean.getMatching() == 1);
    }
}
