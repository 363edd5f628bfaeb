package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.BeanGoods;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * Goods cells built from BeanGoods. The title is the name, the amount text is the discount price
 * and the original amount text is the original price.
 */
public class BeanGoodsAdapter extends BaseListAdapter<BeanGoods> {
    public BeanGoodsAdapter(Context context, List<BeanGoods> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BeanGoodsAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_bean_goods, null);
            holder = new BeanGoodsAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BeanGoodsAdapter.ViewHolder) convertView.getTag();
        }
        BeanGoods item = items.get(position);
        // The frame's selected state mirrors isSelected.
        holder.flItem.setSelected(item.isSelected());
        // The tag image needs both fields, and its source is the tag image url. If either is
        // empty the image is hidden.
        if (TextUtils.isEmpty(item.getTagImageUrl()) || TextUtils.isEmpty(item.getOriginalAmountText())) {
            holder.ivTag.setVisibility(View.GONE);
        } else {
            holder.ivTag.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, holder.ivTag, item.getTagImageUrl());
        }
        holder.tvTicketName.setText(item.getTitle());
        holder.tvDiscountPrice.setText(item.getAmountText());
        // Hidden when empty, so only items that have an original price show one.
        holder.tvOriginalPrice.setVisibility(TextUtils.isEmpty(item.getOriginalAmountText()) ? View.GONE : View.VISIBLE);
        holder.tvOriginalPrice.setText(item.getOriginalAmountText());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.fl_item)
        FrameLayout flItem;
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_ticket_name)
        TextView tvTicketName;
        @BindView(R.id.tv_discount_price)
        TextView tvDiscountPrice;
        @BindView(R.id.tv_original_price)
        TextView tvOriginalPrice;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
