/*
 * Shows the user's match guesses as one list that mixes date header rows and guess rows. The
 * constructor registers one layout per item type. For each row, convert hands the item to
 * bindGuessData, which switches on the holder's view type. A header row shows only a date. A guess
 * row shows both teams, the scores, the league, the match time or live text, and whichever of two
 * views carries the guess outcome.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;

import com.telralor.base.network.response.MyMatchGuessResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 我的比赛竞猜的Adapter
 */

public class FootballMyMatchGuessRVAdapter extends BaseMultiItemQuickAdapter<MyMatchGuessResponse.RespBean.DataBean, BaseViewHolder> {
    /**
     * Items must report one of these two types. The switch in bindGuessData binds nothing for any
     * other type.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Kept for color lookups and image loading, separate from the adapter's own context.
     */
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, MyMatchGuessResponse.RespBean.DataBean item) {
        bindGuessData(helper, item);
    }

    public FootballMyMatchGuessRVAdapter(Context context, List<MyMatchGuessResponse.RespBean.DataBean> items) {
        super(items);
        this.context = context;
        addItemType(TYPE_HEADER, R.layout.item_header_date);
        addItemType(TYPE_DATA, R.layout.item_data_football_guess);
    }

    /**
     * 绑定数据
     */
    protected void bindGuessData(BaseViewHolder helper, MyMatchGuessResponse.RespBean.DataBean matchResponse) {
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_date, matchResponse.getHeaderDate());//竞猜时间
                break;
            case TYPE_DATA:
                // When getMatch_code() equals "201", every host/away pair is swapped: names,
                // scores, and team images further down. The same test is repeated on each of those
                // lines, so a change to it must be made everywhere.
                helper.setText(R.id.tv_host_name, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_name() : matchResponse.getHost_name())//主队名
                        .setText(R.id.tv_away_name, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_name() : matchResponse.getAway_name())//客队名
                        .setText(R.id.tv_host_score, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_score() : matchResponse.getHost_score())//主队比分
                        .setTextColor(R.id.tv_host_score, ContextCompat.getColor(context, matchResponse.getMatch_status() == 2 ? R.color.red_ff4 : R.color.green2b))//主队比分字体颜色
                        .setText(R.id.tv_away_score, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_score() : matchResponse.getAway_score())//客队比分
                        .setTextColor(R.id.tv_away_score, ContextCompat.getColor(context, matchResponse.getMatch_status() == 2 ? R.color.red_ff4 : R.color.green2b))//客队比分字体颜色
                        .setText(R.id.tv_watch_num, matchResponse.getGuess_hot_desc())//观看人数
                        .setText(R.id.tv_league, matchResponse.getMatch_desc())//比赛简介
                        .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(matchResponse.getMatch_week()) && !TextUtils.isEmpty(matchResponse.getMatch_sn()))
                        .setText(R.id.tv_jc_num, matchResponse.getMatch_week() + matchResponse.getMatch_sn())//竞彩号
                        .setGone(R.id.tv_hit, matchResponse.getGuess_status() == 1)
                        .setText(R.id.tv_hit, matchResponse.getGuess_status_desc())//竞猜结果
                        .setGone(R.id.tv_guess_desc, matchResponse.getGuess_status() != 1)
                        .setText(R.id.tv_guess_desc, matchResponse.getGuess_status_desc())//竞猜结果
                        .setTextColor(R.id.tv_guess_desc, ContextCompat.getColor(context, matchResponse.getGuess_status() == 0 ? R.color.text_black :
                                (matchResponse.getGuess_status() == 3 ? R.color.text_a6 : R.color.red_fc)));//结论字体颜色
                // tv_hit is marked selected on every bind, so it always draws in its selected
                // state.
                helper.getView(R.id.tv_hit).setSelected(true);//设置选中状态
                // The image URL follows the same "201" swap as the names.
                // R.drawable.ic_team_default is passed to ImageLoader2 together with the URL.
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_host), TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_team_image() : matchResponse.getHost_team_image(), R.drawable.ic_team_default);
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_away), TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_team_image() : matchResponse.getAway_team_image(), R.drawable.ic_team_default);

                // Level 1 colors the league text red, level 2 blue, and any other level grey.
                // Every branch sets a color, so a recycled row never keeps the previous one.
                if (matchResponse.getLevel() == 1) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.red_ff5));
                } else if (matchResponse.getLevel() == 2) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.blue4d));
                } else {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.text666));
                }

                // A match_status of 1 shows live_desc in yellow. Any other status shows
                // match_time_detail, formatted by DateFormatUtils, in black.
                if (matchResponse.getMatch_status() == 1) {
                    helper.setText(R.id.tv_match_time, matchResponse.getLive_desc())// 赛中
                            .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.yellow_ff5));
                } else {
                    helper.setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(matchResponse.getMatch_time_detail()))//比赛时间
                            .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.text_black));
                }
                break;
        }
    }
}
