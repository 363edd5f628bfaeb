/*
 * Binds each match in a league round's schedule to one row: teams, scores, crests, up to two
 * coloured tags, and a tap that routes to the match. Which blocks show and how the scores are
 * coloured depends on match status, read as 1, 0 or any other value. In the last case the result
 * badge also depends on result_matching. convert only delegates to bindMatch.
 */
package com.telralor.capricornsports.adapter;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.response.LeagueRoundMatchResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;
import com.umeng.analytics.MobclickAgent;

import java.util.List;

/***
 *@description 足彩-赛程-adapter
 */
public class FootballLeagueMatchRVAdapter extends BaseQuickAdapter<LeagueRoundMatchResponse.RespBean, BaseViewHolder> {

    public FootballLeagueMatchRVAdapter(@Nullable List<LeagueRoundMatchResponse.RespBean> data) {
        super(R.layout.item_data_football_match, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LeagueRoundMatchResponse.RespBean item) {
        bindMatch(helper, item);
    }

    protected void bindMatch(BaseViewHolder helper, final LeagueRoundMatchResponse.RespBean match) {
        // setGone(id, true) makes the view visible. So iv_live shows only when a live icon URL
        // exists, and iv_gray_arrow takes its place otherwise. tv_jc_num shows only when both week
        // and sn are non-empty; for example "Mon" and "001" give "Mon001".
        helper.setText(R.id.tv_league, match.getMatch_desc())
                .setGone(R.id.tv_match_date, true)
                .setText(R.id.tv_match_date, DateFormatUtils.formatMatchDate(match.getMatch_time_detail()))
                .setGone(R.id.iv_live, !TextUtils.isEmpty(match.getLive_icon()))
                .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(match.getLive_icon()))
                .setText(R.id.tv_match_date, DateFormatUtils.formatMatchDate(match.getMatch_time_detail()))
                .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(match.getMatch_week()) && !TextUtils.isEmpty(match.getMatch_sn()))
                .setText(R.id.tv_jc_num, match.getMatch_week() + match.getMatch_sn())
                .setText(R.id.tv_host_name, match.getHost_name())
                .setText(R.id.tv_host_score, match.getHost_score())
                .setText(R.id.tv_away_name, match.getAway_name())
                .setText(R.id.tv_away_score, match.getAway_score())
                .setText(R.id.tv_mj_number, match.getIndex())
                .setText(R.id.tv_mj_desc, match.getIndex_desc());

        ImageLoader2.loadImage(mContext, helper.getView(R.id.iv_live), match.getLive_icon());
        // The two team crests are given ic_team_default as their fallback drawable; the live icon
        // gets none.
        ImageLoader2.loadImage(mContext, helper.getView(R.id.iv_host), match.getHost_team_image(), R.drawable.ic_team_default);
        ImageLoader2.loadImage(mContext, helper.getView(R.id.iv_away), match.getAway_team_image(), R.drawable.ic_team_default);

        TextView tvTag = helper.getView(R.id.tv_tag);
        // An empty or null tag hides the view. The visibility is set in both branches so that a
        // recycled row cannot keep a tag from an earlier match.
        if (!TextUtils.isEmpty(match.getTag())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(match.getTag());
            // mutate() gives this view its own copy of the background, so recolouring it leaves
            // other rows that share the drawable unchanged. The cast requires tv_tag's background
            // to be a GradientDrawable.
            GradientDrawable background = (GradientDrawable) tvTag.getBackground().mutate();
            if (!TextUtils.isEmpty(match.getTag_color())) {
                // Color.parseColor takes strings such as "#FF0000" and throws
                // IllegalArgumentException on text it cannot parse. An empty colour falls back to
                // red_fc.
                background.setColor(Color.parseColor(match.getTag_color()));
            } else {
                background.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
            }
        } else {
            tvTag.setVisibility(View.GONE);
        }

        TextView tvTag2 = helper.getView(R.id.tv_tag1);
        // The second tag follows the same rules, using tag_2 and tag_color_2 on tv_tag1.
        if (!TextUtils.isEmpty(match.getTag_2())) {
            tvTag2.setVisibility(View.VISIBLE);
            tvTag2.setText(match.getTag_2());
            GradientDrawable background = (GradientDrawable) tvTag2.getBackground().mutate();
            if (!TextUtils.isEmpty(match.getTag_color_2())) {
                background.setColor(Color.parseColor(match.getTag_color_2()));
            } else {
                background.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
            }
        } else {
            tvTag2.setVisibility(View.GONE);
        }

        // In play: ll_mj_num and the scores show and the hit badge hides. The time slot shows
        // live_desc in yellow, and both scores turn green.
        if (match.getMatch_status() == 1) { //进行中
            helper.setGone(R.id.ll_mj_num, true)
                    .setGone(R.id.ll_score, true)
                    .setGone(R.id.tv_hit, false)
                    .setText(R.id.tv_match_time, match.getLive_desc())
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(mContext, R.color.yellow_ff5))
                    .setTextColor(R.id.tv_host_score, ContextCompat.getColor(mContext, R.color.green2b))
                    .setTextColor(R.id.tv_away_score, ContextCompat.getColor(mContext, R.color.green2b));
        } else if (match.getMatch_status() == 0) { //未开赛
            // Not started: scores and hit badge hidden, and the time slot shows the formatted
            // kickoff time in black.
            helper.setGone(R.id.ll_mj_num, true)
                    .setGone(R.id.ll_score, false)
                    .setGone(R.id.tv_hit, false)
                    .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(match.getMatch_time_detail()))
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(mContext, R.color.text_black));
        } else { //已结束
            // Any other status value is treated as finished. ll_mj_num hides, the scores turn red
            // and the hit badge shows.
            helper.setGone(R.id.ll_mj_num, false)
                    .setGone(R.id.ll_score, true)
                    .setGone(R.id.tv_hit, true)
                    .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(match.getMatch_time_detail()))
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(mContext, R.color.text_black))
                    .setTextColor(R.id.tv_host_score, ContextCompat.getColor(mContext, R.color.red_ff4))
                    .setTextColor(R.id.tv_away_score, ContextCompat.getColor(mContext, R.color.red_ff4));
            // A value of 2 gets the yellow background and the zou_pan string. Any other value uses
            // selector_bg_lock with the server's label, and the badge is marked selected only for
            // 1, so 0 shows the label unselected.
            if (2 == match.getResult_matching()) { //走盘
                helper.setBackgroundRes(R.id.tv_hit, R.drawable.shape_yellow_bg9)
                        .setText(R.id.tv_hit, mContext.getResources().getString(R.string.zou_pan));
            } else { //1 命中
                helper.setBackgroundRes(R.id.tv_hit, R.drawable.selector_bg_lock)
                        .setText(R.id.tv_hit, match.getMatch_result_label());
                helper.getView(R.id.tv_hit).setSelected(1 == match.getResult_matching());
            }
        }

        // The listener is replaced on each bind, so a recycled row routes to the match it now
        // shows. The tap is logged as an analytics event under ViewIds.itemArea before routing.
        helper.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(mContext, ViewIds.itemArea);
                AppRouter.route(mContext, match.getRouter());
            }
        });
    }
}
