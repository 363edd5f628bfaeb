/*
 * Fills the rows of the VIP goods list, where each row shows a plan's title, price, original
 * price, button text and an optional tag. Rows are reused through the convertView passed in, with
 * a ViewHolder bound by ButterKnife kept in the view's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.VipInfoResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class VipGoodsAdapter extends BaseListAdapter<VipInfoResponse.RespBean.VipGoodsListBean> {

    public VipGoodsAdapter(Context context, List<VipInfoResponse.RespBean.VipGoodsListBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;

        // Only a new view is inflated and tagged; a recycled one already carries its holder, so
        // the cast below relies on every row coming from this method.
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.item_vip_goods,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder= (ViewHolder) convertView.getTag();
        }

        VipInfoResponse.RespBean.VipGoodsListBean item = items.get(position);

        // Visibility is set on every bind because a recycled row may still show an earlier item's
        // tag; an empty or null new_tag hides the tag.
        holder.tvGoodsTag.setVisibility(TextUtils.isEmpty(item.getNew_tag())?View.GONE:View.VISIBLE);
        holder.tvGoodsTag.setText(item.getNew_tag());

        holder.tvGoodsDate.setText(item.getTitle());

        holder.tvGoodsPrice.setText(item.getAmount_desc());

        holder.tvGoodsInitialPrice.setText(item.getOriginal_desc());

        holder.tvOpenVip.setText(item.getButton_str());

        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_goods_tag)
        TextView tvGoodsTag;
        @BindView(R.id.tv_goods_date)
        TextView tvGoodsDate;
        @BindView(R.id.tv_goods_price)
        TextView tvGoodsPrice;
        @BindView(R.id.tv_goods_initial_price)
        TextView tvGoodsInitialPrice;
        @BindView(R.id.tv_open_vip)
        TextView tvOpenVip;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
