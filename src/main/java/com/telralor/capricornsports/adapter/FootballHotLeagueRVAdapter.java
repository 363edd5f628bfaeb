/*
 * Fills the hot-league items on the football home page from HotLeaguesBean data, using
 * BaseQuickAdapter's inflate-and-convert cycle. convert delegates to bindLeague, which gives the
 * first item a 10dp left margin and loads a rounded league logo with a default placeholder. It
 * then loads the corner tag image or clears it, and sets the league name.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.telralor.base.network.response.FootBallResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 首页足球--热门联赛
 */

public class FootballHotLeagueRVAdapter extends BaseQuickAdapter<FootBallResponse.RespBean.HotLeaguesBean, BaseViewHolder> {

    public FootballHotLeagueRVAdapter(@Nullable List<FootBallResponse.RespBean.HotLeaguesBean> data) {
        super(R.layout.item_football_hot_league, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, FootBallResponse.RespBean.HotLeaguesBean hotLeaguesBean) {
        bindLeague(baseViewHolder, hotLeaguesBean);
    }

    protected void bindLeague(BaseViewHolder holder, FootBallResponse.RespBean.HotLeaguesBean hotLeaguesBean) {
        // The layout position decides the margin: position 0 gets 10dp, and every other position
        // is set back to 0 so a recycled holder does not keep the first item's margin.
        int position = holder.getLayoutPosition();
        View flLeagueImg = holder.getView(R.id.fl_league_img);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) flLeagueImg.getLayoutParams();
        layoutParams.leftMargin = position == 0 ? DensityUtils.dp2px(mContext, 10) : 0;
        //默认
        ImageLoader2.loadRoundedImage(mContext, (ImageView) holder.getView(R.id.iv_league), hotLeaguesBean.getImage(), R.drawable.ic_team_default, 2);
        //角标
        if (!TextUtils.isEmpty(hotLeaguesBean.getTag())) {
            // When the tag is empty or null, the image is cleared so a recycled holder does not
            // show the previous league's tag.
            ImageLoader2.loadImage(mContext, (ImageView) holder.getView(R.id.iv_jc_tag), hotLeaguesBean.getTag());
        } else {
            ((ImageView) holder.getView(R.id.iv_jc_tag)).setImageDrawable(null);
        }
        holder.setText(R.id.tv_league_name, hotLeaguesBean.getName());
    }
}
