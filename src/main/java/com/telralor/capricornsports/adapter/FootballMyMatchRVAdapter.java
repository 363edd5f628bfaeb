/*
 * Shows a mixed list of date header rows and football match rows. The constructor registers one
 * layout per item type. convert sends each item to bindMatchItem, which fills the row according to
 * its view type. guessType is fixed at construction and picks the row's right-hand content for the
 * whole list. When it is "0", rows show the index count and its description. Otherwise rows show a
 * result label, styled by result_matching, and red scores.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralor.base.network.response.MyMatchResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 足球比赛的Adapter
 */

public class FootballMyMatchRVAdapter extends BaseMultiItemQuickAdapter<MyMatchResponse.RespBean.DataBean, BaseViewHolder> {
    /**
     * Items must report one of these types. bindMatchItem binds nothing for any other type.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;

    /**
     * Compared only with "0". Any other value, including null, selects the result-label layout.
     */
    private String guessType;

    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, MyMatchResponse.RespBean.DataBean item) {
        bindMatchItem(helper, item);
    }

    /**
     * guessType cannot be changed later, so switching modes needs a new adapter.
     */
    public FootballMyMatchRVAdapter(Context context, List<MyMatchResponse.RespBean.DataBean> items, String guessType) {
        super(items);
        this.context = context;
        this.guessType = guessType;
        addItemType(TYPE_HEADER, R.layout.item_header_date);
        addItemType(TYPE_DATA, R.layout.item_data_football_match);
    }

    /**
     * 绑定赛事Item
     */
    protected void bindMatchItem(BaseViewHolder helper, MyMatchResponse.RespBean.DataBean matchResponse) {
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_date, matchResponse.getHeaderDate());//日期
                break;
            case TYPE_DATA:
                // When getMatch_code() equals "201", the host and away names, scores and team
                // images are swapped. The same test is repeated on each of those lines and must be
                // kept consistent.
                helper.setText(R.id.tv_host_name, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_name() : matchResponse.getHost_name())//主队名
                        .setText(R.id.tv_away_name, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_name() : matchResponse.getAway_name())//客队名
                        .setText(R.id.tv_host_score, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_score() : matchResponse.getHost_score())//主队比分
                        .setText(R.id.tv_away_score, TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_score() : matchResponse.getAway_score())//客队比分
                        .setText(R.id.tv_league, matchResponse.getMatch_desc())//比赛简介
                        .setGone(R.id.tv_match_date, true)//显示比赛日期
                        .setText(R.id.tv_match_date, DateFormatUtils.formatMatchDate(matchResponse.getMatch_time_detail()))//比赛日期
                        .setGone(R.id.iv_live, !TextUtils.isEmpty(matchResponse.getLive_icon()))
                        .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(matchResponse.getLive_icon()))
                        .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(matchResponse.getMatch_week()) && !TextUtils.isEmpty(matchResponse.getMatch_sn()))
                        .setText(R.id.tv_jc_num, matchResponse.getMatch_week() + matchResponse.getMatch_sn());//竞彩号
                // The live icon is loaded even when its URL is empty. In that case iv_live has
                // already been hidden above.
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_live), matchResponse.getLive_icon());
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_host), TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getAway_team_image() : matchResponse.getHost_team_image(), R.drawable.ic_team_default);
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_away), TextUtils.equals(matchResponse.getMatch_code(), "201") ? matchResponse.getHost_team_image() : matchResponse.getAway_team_image(), R.drawable.ic_team_default);

                // Level 1 colors the league text red, level 2 blue, and any other level grey.
                if (matchResponse.getLevel() == 1) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.red_ff5));//级别
                } else if (matchResponse.getLevel() == 2) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.blue4d));//级别
                } else {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.text666));//级别
                }
                // A match_status of 1 shows live_desc in yellow. Otherwise the formatted
                // match_time_detail is shown in black. Both colors are set because rows are
                // recycled.
                if (matchResponse.getMatch_status() == 1) {
                    helper.setText(R.id.tv_match_time, matchResponse.getLive_desc())// 赛中
                            .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.yellow_ff5));
                } else {
                    helper.setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(matchResponse.getMatch_time_detail()))//比赛时间
                            .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.text_black));
                }

                // The tv_tag background must be a GradientDrawable, or the cast throws
                // ClassCastException.
                TextView tagView = (TextView) helper.getView(R.id.tv_tag);
                if (!TextUtils.isEmpty(matchResponse.getTag())) {
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setText(matchResponse.getTag());//标签1
                    // mutate() gives this view its own drawable state, so setting the color does
                    // not change other views that share the same background resource.
                    GradientDrawable drawable = (GradientDrawable) tagView.getBackground().mutate();
                    if (!TextUtils.isEmpty(matchResponse.getTag_color())) {
                        // tag_color must be a format Color.parseColor accepts, such as "#FF0000".
                        // Any other text throws IllegalArgumentException. An empty tag_color falls
                        // back to red_fc.
                        drawable.setColor(Color.parseColor(matchResponse.getTag_color()));
                    } else {
                        drawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }
                } else {
                    tagView.setVisibility(View.GONE);
                }

                // The second tag follows the same rules, using tag_2 and tag_color_2, with the
                // same red_fc fallback.
                TextView tagView1 = (TextView) helper.getView(R.id.tv_tag1);
                if (!TextUtils.isEmpty(matchResponse.getTag_2())) {
                    tagView1.setVisibility(View.VISIBLE);
                    tagView1.setText(matchResponse.getTag_2());//标签2
                    GradientDrawable drawable = (GradientDrawable) tagView1.getBackground();
                    if (!TextUtils.isEmpty(matchResponse.getTag_color_2())) {
                        drawable.setColor(Color.parseColor(matchResponse.getTag_color_2()));
                    } else {
                        drawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }
                } else {
                    tagView1.setVisibility(View.GONE);
                }
                // In mode "0" the ll_mj_num block is shown with index and index_desc, tv_hit is
                // hidden, and the score colors are not set in this branch.
                if ("0".equals(guessType)) {
                    helper.setGone(R.id.ll_mj_num, true)//拇指数量显示
                            .setText(R.id.tv_mj_number, matchResponse.getIndex())// 拇指数量
                            .setText(R.id.tv_mj_desc, matchResponse.getIndex_desc())// 拇指数量描述
                            .setGone(R.id.tv_hit, false);
                } else {
                    // In any other mode the result label is shown in tv_hit and both scores are
                    // red.
                    helper.setGone(R.id.ll_mj_num, false)//拇指数量隐藏
                            .setText(R.id.tv_hit, matchResponse.getMatch_result_label())
                            .setGone(R.id.tv_hit, true);
                    helper.setTextColor(R.id.tv_host_score, ContextCompat.getColor(context, R.color.red_ff4));
                    helper.setTextColor(R.id.tv_away_score, ContextCompat.getColor(context, R.color.red_ff4));
                    // A result_matching of 2 gives a yellow background, and its text is replaced
                    // with R.string.zou_pan. Any other value uses the selector background. The
                    // view is selected only when the value is 1, so 0 draws the unselected state.
                    if (2 == matchResponse.getResult_matching()) {
                        helper.setBackgroundRes(R.id.tv_hit, R.drawable.shape_yellow_bg9);
                        helper.setText(R.id.tv_hit, context.getResources().getString(R.string.zou_pan));
                    } else {
                        helper.setBackgroundRes(R.id.tv_hit, R.drawable.selector_bg_lock);
                        helper.getView(R.id.tv_hit).setSelected(matchResponse.getResult_matching() == 1);
                        // This sets the same label again, after the zou_pan branch may have
                        // replaced it on a recycled row.
                        helper.setText(R.id.tv_hit, matchResponse.getMatch_result_label());
                    }
                }
                break;
        }
    }
}
