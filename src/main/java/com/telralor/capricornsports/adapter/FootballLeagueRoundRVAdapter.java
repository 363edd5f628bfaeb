/*
 * Renders the season rounds as a row of items. The item whose choose value is 1 is drawn selected
 * with white text, and the others in text999 grey. convert hands each row to bindRound.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.LinearLayout;

import com.telralor.base.network.response.LeagueDetailResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;

import java.util.List;

/***
 *@description 足彩-轮次-adapter
 */
public class FootballLeagueRoundRVAdapter extends BaseQuickAdapter<LeagueDetailResponse.RespBean.SeasonListBean, BaseViewHolder> {

    public FootballLeagueRoundRVAdapter(@Nullable List<LeagueDetailResponse.RespBean.SeasonListBean> data) {
        super(R.layout.item_league_round, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeagueDetailResponse.RespBean.SeasonListBean item) {
        bindRound(helper, item);
    }

    protected void bindRound(BaseViewHolder helper, LeagueDetailResponse.RespBean.SeasonListBean item) {
        LinearLayout llRound = helper.getView(R.id.ll_round);
        // Only choose == 1 counts as chosen, so any other value, such as 0 or 2, renders
        // unselected.
        llRound.setSelected(item.getChoose() == 1);

        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) llRound.getLayoutParams();
        // The first position gets a 15dp left margin and all others get 0. It is reset on every
        // bind because recycled views keep their old params. The cast requires ll_round to sit in
        // a LinearLayout.
        params.leftMargin = DensityUtils.dp2px(mContext, helper.getLayoutPosition() == 0 ? 15f : 0f);

        // Name and description use the same colour rule, so they switch together between white and
        // text999.
        helper.setText(R.id.tv_round, item.getName())
                .setTextColor(R.id.tv_round, ContextCompat.getColor(mContext, item.getChoose() == 1 ? R.color.white : R.color.text999))
                .setText(R.id.tv_round_desc, item.getDesc())
                .setTextColor(R.id.tv_round_desc, ContextCompat.getColor(mContext, item.getChoose() == 1 ? R.color.white : R.color.text999));
    }
}
