/*
 * Shows rows of a large-trade detail list: title, amount, rate, price and time. Every field goes
 * through RichTextUtils.setRichText instead of plain setText. FootballDetailBigAmountRVAdapter
 * creates this adapter with either a group's full entry list or only its first trade_limit
 * entries. Rows reuse the holder kept in the recycled view's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailBigAmountResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.RichTextUtils;

import java.util.List;

/**
 * 大额实时数据adapter
 */
public class FootballDetailBigAmountDataAdapter extends BaseListAdapter<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> {

    public FootballDetailBigAmountDataAdapter(Context context, List<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // A new row is inflated from item_football_detail_big_amount_data and its holder is stored
        // in the tag; a recycled row reads the holder back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_detail_big_amount_data, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean dataBean = items.get(position);
        // All five values use the same helper, so a field added to this row should go through it
        // too, to be shown the same way.
        RichTextUtils.setRichText(holder.tvTitle, dataBean.getTitle());
        RichTextUtils.setRichText(holder.tvTradeAmount, dataBean.getAmount());
        RichTextUtils.setRichText(holder.tvTradeRate, dataBean.getRate());
        RichTextUtils.setRichText(holder.tvTradePrice, dataBean.getPrice());
        RichTextUtils.setRichText(holder.tvTradeTime, dataBean.getTime());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_trade_amount)
        TextView tvTradeAmount;
        @BindView(R.id.tv_trade_rate)
        TextView tvTradeRate;
        @BindView(R.id.tv_trade_price)
        TextView tvTradePrice;
        @BindView(R.id.tv_trade_time)
        TextView tvTradeTime;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
