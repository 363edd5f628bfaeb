/*
 * Binds special-area entries into cards, each with an animated image, a title, a description, an
 * optional colored tag and a description color. Only the item at layout position 0 gets a 10dp
 * left margin. Images go through ImageLoader2.loadGif, and colors come from strings on each entry,
 * with resource colors used when those strings are empty.
 */
package com.telralor.capricornsports.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telralor.base.network.response.FootBallResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballZoneRVAdapter extends BaseQuickAdapter {
    public FootballZoneRVAdapter(@Nullable List data) {
        super(R.layout.item_football_zone, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FootBallResponse.RespBean.SpecialAreasBean) item);
    }


    protected void bindItem(BaseViewHolder helper, FootBallResponse.RespBean.SpecialAreasBean item) {
        // The margin is reset to 0 for every other position because holders are recycled; e.g.
        // position 0 gets dp2px(10) and position 3 gets 0.
        int pos = helper.getLayoutPosition();
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) helper.getView(R.id.ll_data).getLayoutParams();
        if (pos == 0) {
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 10.0F);
        } else {
            layoutParams.leftMargin = DensityUtils.dp2px(mContext, 0.0F);
        }
        // When flash_num is positive, the GIF loader gets that count. Otherwise the call with 0
        // and 2 is used.
        if (item.getFlash_num() > 0) {
            ImageLoader2.loadGif(mContext, ((ImageView) helper.getView(R.id.iv_zone)), item.getImage_url_v12(), item.getFlash_num());
        } else {
            ImageLoader2.loadGif(mContext, ((ImageView) helper.getView(R.id.iv_zone)), item.getImage_url_v12(), 0, 2);
        }
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_desc, item.getDesc())
                .setGone(R.id.tv_zone_tag, !TextUtils.isEmpty(item.getNew_tag()))
                .setText(R.id.tv_zone_tag, item.getNew_tag());
        // The tag color and alpha apply only when both the tag text and its color are set. Alpha
        // is a percent scaled to 0–255 by integer division, e.g. 50 gives 50*255/100 = 127 and 100
        // gives 255. mutate keeps this card's tag color off other cards.
        if (!TextUtils.isEmpty(item.getNew_tag())) {
            if (!TextUtils.isEmpty(item.getNew_tag_color())) {
                TextView tv = (TextView) helper.getView(R.id.tv_zone_tag);
                GradientDrawable gradientDrawable = (GradientDrawable) tv.getBackground().mutate();
                gradientDrawable.setColor(Color.parseColor(item.getNew_tag_color()));
                gradientDrawable.setAlpha(item.getNew_tag_alpha() * 255 / 100);
            }
        }

        TextView tvDesc = ((TextView) helper.getView(R.id.tv_desc));
        // When desc_color is empty, text_a6 is used. Otherwise the string goes through
        // DensityUtils.formatColor before it is parsed.
        tvDesc.setTextColor(TextUtils.isEmpty(item.getDesc_color()) ? ContextCompat.getColor(mContext, R.color.text_a6) : Color.parseColor(DensityUtils.formatColor(item.getDesc_color())));
    }
}
