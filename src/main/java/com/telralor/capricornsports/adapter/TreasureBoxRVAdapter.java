/*
 * Shows treasure box content as section headers and data cards in a RecyclerView, with one layout
 * per item type. Each data card shows a description, an info line coloured by the item or a
 * default, an optional tag with its own background colour, and an image sized to fit two cards per
 * row. The tag background is mutated before it is recoloured, so each card keeps its own colour.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.telralor.base.network.response.TreasureBoxResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class TreasureBoxRVAdapter extends BaseMultiItemQuickAdapter<TreasureBoxResponse.RespBean.KitBean.ContentBean, BaseViewHolder> {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;


    /**
     * Used for the default colour lookup, screen measurements and image loading.
     */
    private Context mContext;

    public TreasureBoxRVAdapter(Context context, List<TreasureBoxResponse.RespBean.KitBean.ContentBean> data) {
        super(data);
        mContext = context;
        addItemType(TYPE_HEADER, R.layout.item_header_treasure_box);
        addItemType(TYPE_DATA, R.layout.item_data_treasure_box);
    }

    @Override
    protected void convert(BaseViewHolder helper, TreasureBoxResponse.RespBean.KitBean.ContentBean item) {
        bindTreasureItem(helper, item);
    }

    protected void bindTreasureItem(BaseViewHolder helper, TreasureBoxResponse.RespBean.KitBean.ContentBean item) {
        // Only types 1 and 2 have layouts; a header binds just its title.
        switch (item.getItemType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_treasure_title, item.getTitle());
                break;

            case TYPE_DATA:
                // An empty info_color falls back to the text_a6 colour, and a non-empty one goes
                // to Color.parseColor, which throws on a string it cannot parse. The tag's
                // visibility follows whether tag_desc is empty.
                helper.setText(R.id.tv_treasure_desc, item.getDesc())
                        .setText(R.id.tv_treasure_info, item.getInfo())
                        .setTextColor(R.id.tv_treasure_info, TextUtils.isEmpty(item.getInfo_color()) ? ContextCompat.getColor(mContext, R.color.text_a6) : Color.parseColor(item.getInfo_color()))
                        .setGone(R.id.tv_tag,!TextUtils.isEmpty(item.getTag_desc()))
                        .setText(R.id.tv_tag,item.getTag_desc());

                // two images per row: half of the screen width minus 45dp of margins, 11:6 aspect ratio
                ImageView ivTreasure = helper.getView(R.id.iv_treasure);
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) ivTreasure.getLayoutParams();
                // Example: on a 1080px screen at density 3, 45dp is 135px, so width is
                // (1080-135)/2 = 472 after integer division, and height is 472*6/11 = 257.
                layoutParams.width = (DensityUtils.getScreenWidth(mContext) - DensityUtils.dp2px(mContext, 45)) / 2;
                layoutParams.height = layoutParams.width * 6 / 11;

                ImageLoader2.loadRoundedImage(mContext, ivTreasure, item.getImg(), R.drawable.ic_small_img_default, 4, RoundedCornersTransformation.CornerType.TOP);

                View tvTag=helper.getView(R.id.tv_tag);
                // mutate gives this view its own drawable state. Without it, drawables loaded from
                // the same resource share state, and recolouring one card would recolour the
                // others.
                GradientDrawable bgTag = (GradientDrawable) tvTag.getBackground().mutate();
                // The tag colour passes through DensityUtils.formatColor first, and the result
                // must be a string Color.parseColor accepts.
                bgTag.setColor(Color.parseColor(DensityUtils.formatColor(item.getTag_color())));
                bgTag.setCornerRadius(DensityUtils.dp2px(mContext,8));
                break;
        }
    }


}
