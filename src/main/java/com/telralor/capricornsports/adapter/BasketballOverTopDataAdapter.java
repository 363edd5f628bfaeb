/*
 * Shows summary entries in a recycled list, with each row putting the entry's data value above its
 * title. The holder is built once per inflated view and kept in the view's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.ResultFootballResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class BasketballOverTopDataAdapter extends BaseListAdapter<ResultFootballResponse.RespBean.SummaryBean> {
    public BasketballOverTopDataAdapter(Context context, List<ResultFootballResponse.RespBean.SummaryBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BasketballOverTopDataAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basketball_over_top, null);
            holder = new BasketballOverTopDataAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BasketballOverTopDataAdapter.ViewHolder) convertView.getTag();
        }
        ResultFootballResponse.RespBean.SummaryBean bean = items.get(position);
        // The data value goes to the upper view and the title to the lower one. Both are rewritten
        // on every call, so recycled rows never keep old text.
        holder.tvUp.setText(bean.getData());
        holder.tvDown.setText(bean.getTitle());
        return convertView;
    }

    /**
     * The two row text views, filled by ButterKnife.bind from their ids.
     */
    static class ViewHolder {
        @BindView(R.id.tv_up)
        TextView tvUp;
        @BindView(R.id.tv_down)
        TextView tvDown;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
