/*
 * Shows each promotion as one wide banner image in a single-layout RecyclerView, sizing the image
 * before loading it.
 */
package com.telralor.capricornsports.adapter;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.telralor.base.network.response.DiscoveryActivityResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

public class PromotionAdapter extends BaseQuickAdapter<DiscoveryActivityResponse.RespBean, BaseViewHolder> {

    public PromotionAdapter() {
        super(R.layout.item_promotion);
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscoveryActivityResponse.RespBean item) {
        bindPromotionItem(helper, item);
    }

    protected void bindPromotionItem(BaseViewHolder helper, DiscoveryActivityResponse.RespBean item) {

        // The size is recomputed on every bind, although it depends only on the screen and not on
        // the item.
        ImageView ivPromotion = helper.getView(R.id.ivPromotion);
        ViewGroup.LayoutParams layoutParams = ivPromotion.getLayoutParams();

        // screen width minus 20dp, with a 71:36 aspect ratio
        layoutParams.width=DensityUtils.getScreenWidth(mContext)-DensityUtils.dp2px(mContext,20);
        // Multiplying before dividing keeps precision in integer math: on a 1080px screen at
        // density 3, width is 1080 - 60 = 1020 and height is 1020*36/71 = 517.
        layoutParams.height=layoutParams.width*36/71;

        ivPromotion.setLayoutParams(layoutParams);

        ImageLoader2.loadImage(mContext,ivPromotion,item.getBottom_page_img());
    }
}
