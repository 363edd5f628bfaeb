/*
 * Shows reference entries as a list of rounded images. Tapping an entry routes to its router
 * target. Only the first row gets extra top spacing.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telralor.base.network.response.FootballLeagueReferenceResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/***
 *@description 足彩-资料-adapter
 */
public class FootballLeagueReferenceRVAdapter extends BaseQuickAdapter<FootballLeagueReferenceResponse.RespBean, BaseViewHolder> {

    public FootballLeagueReferenceRVAdapter(@Nullable List<FootballLeagueReferenceResponse.RespBean> data) {
        super(R.layout.item_football_league_reference, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballLeagueReferenceResponse.RespBean item) {
        bindReference(helper, item);
    }

    protected void bindReference(BaseViewHolder helper, final FootballLeagueReferenceResponse.RespBean reference) {
        ImageView ivReference = helper.getView(R.id.iv_reference);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) ivReference.getLayoutParams();
        // Layout position 0 gets a 30dp top margin, converted to pixels, and every other row gets
        // 0. Setting 0 matters because a recycled view keeps the margin from its earlier position.
        // The cast requires the image to sit in a LinearLayout.
        params.topMargin = DensityUtils.dp2px(mContext, helper.getLayoutPosition() == 0 ? 30f : 0f);

        // ic_big_img_default is passed as the fallback drawable for a missing or failed image.
        ImageLoader2.loadRoundedImage(mContext, ivReference, reference.getImage(), R.drawable.ic_big_img_default, 2);
        // The listener is replaced on each bind, so a recycled row routes using the reference it
        // now shows.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(mContext, reference.getRouter());
            }
        });
    }
}
