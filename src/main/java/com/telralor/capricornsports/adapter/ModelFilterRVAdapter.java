/*
 * Shows filter tags from a list of TagBean items in item_filter rows. Each row shows the tag name
 * and is selected when the tag is flagged as default.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.telralor.base.network.response.MoneyModelResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ModelFilterRVAdapter extends BaseQuickAdapter {
    public ModelFilterRVAdapter(@Nullable List data) {
        super(R.layout.item_filter, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        // The list is untyped, so every item must be a TagBean or this cast throws
        // ClassCastException.
        bindFilterItem(baseViewHolder, (MoneyModelResponse.RespBean.ModelListBean.TagBean) o);
    }

    protected void bindFilterItem(BaseViewHolder baseViewHolder, MoneyModelResponse.RespBean.ModelListBean.TagBean tagBean) {
        baseViewHolder.setText(R.id.tv_filter, tagBean.getTag_name());
        TextView tvFilter = baseViewHolder.getView(R.id.tv_filter);
        // Only an is_default value of exactly 1 marks the row selected; any other value clears the
        // selection on a recycled row.
        tvFilter.setSelected(tagBean.getIs_default() == 1);
    }
}
