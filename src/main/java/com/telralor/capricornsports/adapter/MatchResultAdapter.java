/*
 * Fills one row of a football match-result list from a MatchResultsBean, reusing inflated rows
 * through a ViewHolder kept in the row's tag. getItemView sets the league text with a colour
 * chosen by level, the formatted match time, a combined week and serial label, up to two coloured
 * tags, a live icon or a grey arrow, both teams' names, logos and scores, and a result badge. It
 * then makes the whole row open the bean's router through AppRouter. Because rows are recycled,
 * each tag and icon check sets visibility in both branches, so a row does not keep a previous
 * item's state.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.ResultFootballResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class MatchResultAdapter extends BaseListAdapter<ResultFootballResponse.RespBean.MatchResultsBean> {

    public MatchResultAdapter(Context context, List<ResultFootballResponse.RespBean.MatchResultsBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        final ViewHolder holder;
        // The first use of a row inflates the layout and stores a new holder as its tag; later
        // calls with a recycled row read that holder back.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_data_football_match, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final ResultFootballResponse.RespBean.MatchResultsBean bean = items.get(position);
        holder.tvLeague.setText(bean.getMatch_desc());
        // Level 1 gives red_ff5, level 2 gives blue4d, and any other value, including 0, gives
        // text666.
        if(bean.getLevel() == 1){
            holder.tvLeague.setTextColor(ContextCompat.getColor(context, R.color.red_ff5));
        }else if(bean.getLevel() == 2){
            holder.tvLeague.setTextColor(ContextCompat.getColor(context, R.color.blue4d));
        }else {
            holder.tvLeague.setTextColor(ContextCompat.getColor(context, R.color.text666));
        }
        holder.tvMatchTime.setText(DateFormatUtils.formatMatchTime(bean.getMatch_time_detail()));
        String matchWeek = bean.getMatch_week();
        String matchSn = bean.getMatch_sn();
        // The label is hidden only when both parts are empty. Otherwise it shows their plain
        // concatenation, so "Mon" and "001" give "Mon001".
        holder.tvJcNum.setVisibility(TextUtils.isEmpty(matchWeek) && TextUtils.isEmpty(matchSn) ? View.GONE : View.VISIBLE);
        holder.tvJcNum.setText(matchWeek + matchSn);
        if(!TextUtils.isEmpty(bean.getTag())){
            holder.tvTag.setVisibility(View.VISIBLE);
            holder.tvTag.setText(bean.getTag());
            // The cast requires the tag background to be a GradientDrawable. mutate() gives this
            // view its own drawable state, so recolouring it does not change other views that
            // share the same resource.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.tvTag.getBackground().mutate();
            if(!TextUtils.isEmpty(bean.getTag_color())){
                // Color.parseColor accepts forms such as "#RRGGBB" and throws
                // IllegalArgumentException for a string it cannot read.
                gradientDrawable.setColor(Color.parseColor(bean.getTag_color()));
            }else {
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
            }
        }else {
            holder.tvTag.setVisibility(View.GONE);
        }
        // The second tag follows the same rules, using tag_2 and tag_color_2 and falling back to
        // red_fc.
        if(!TextUtils.isEmpty(bean.getTag_2())){
            holder.tvTag1.setVisibility(View.VISIBLE);
            holder.tvTag1.setText(bean.getTag_2());
            GradientDrawable gradientDrawable = (GradientDrawable) holder.tvTag1.getBackground();
            if(!TextUtils.isEmpty(bean.getTag_color_2())){
                gradientDrawable.setColor(Color.parseColor(bean.getTag_color_2()));
            }else {
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
            }
        }else {
            holder.tvTag1.setVisibility(View.GONE);
        }
        // Exactly one of the live icon and the grey arrow is visible, depending on whether
        // live_icon is empty. The image load below runs in both cases.
        holder.ivLive.setVisibility(TextUtils.isEmpty(bean.getLive_icon()) ? View.GONE : View.VISIBLE);
        holder.ivGrayArrow.setVisibility(TextUtils.isEmpty(bean.getLive_icon()) ? View.VISIBLE : View.GONE);
        ImageLoader2.loadImage(context, holder.ivLive, bean.getLive_icon());
        // For match code 201 the host and away sides are shown swapped
        holder.tvHostScore.setText(TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getAway_score() : bean.getHost_score());
        // Both scores use red_ff4, whichever side they end up on.
        holder.tvHostScore.setTextColor(ContextCompat.getColor(context, R.color.red_ff4));
        holder.tvHostName.setText(TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getAway_name() : bean.getHost_name());
        ImageLoader2.loadImage(context, holder.ivHost, TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getAway_team_image() : bean.getHost_team_image(), R.drawable.ic_team_default);
        holder.tvAwayScore.setText(TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getHost_score() : bean.getAway_score());
        holder.tvAwayScore.setTextColor(ContextCompat.getColor(context, R.color.red_ff4));
        holder.tvAwayName.setText(TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getHost_name() : bean.getAway_name());
        ImageLoader2.loadImage(context, holder.ivAway, TextUtils.equals(bean.getMatch_code(), 201 + "") ? bean.getHost_team_image() : bean.getAway_team_image(), R.drawable.ic_team_default);
        // The llMjNum block is always hidden in this list, and tvMjNumber is never filled here.
        holder.llMjNum.setVisibility(View.GONE);
        holder.tvHit.setVisibility(View.VISIBLE);
        // A result_matching of 2 shows a yellow badge with the zou_pan string. Any other value
        // uses the selector background, which is selected only for 1, and shows the bean's result
        // label.
        if(2 == (bean.getResult_matching())){
            holder.tvHit.setBackgroundResource(R.drawable.shape_yellow_bg9);
            holder.tvHit.setText(context.getResources().getString(R.string.zou_pan));
        }else {
            holder.tvHit.setBackgroundResource(R.drawable.selector_bg_lock);
            holder.tvHit.setSelected(1 == bean.getResult_matching());
            holder.tvHit.setText(bean.getMatch_result_label());
        }
        // Each bind sets a new listener on the recycled row, replacing the old one, so a click
        // routes with this position's bean.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context,bean.getRouter());
            }
        });
        return convertView;
    }

    /**
     * The fields are filled by ButterKnife.bind through the generated
     * MatchResultAdapter$ViewHolder_ViewBinding and used by getItemView on every bind.
     */
    static class ViewHolder {
        @BindView(R.id.tv_tag1)
        TextView tvTag1;
        @BindView(R.id.tv_tag)
        TextView tvTag;
        @BindView(R.id.tv_league)
        TextView tvLeague;
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.tv_jc_num)
        TextView tvJcNum;
        @BindView(R.id.iv_live)
        ImageView ivLive;
        @BindView(R.id.iv_gray_arrow)
        ImageView ivGrayArrow;
        @BindView(R.id.iv_host)
        ImageView ivHost;
        @BindView(R.id.tv_host_name)
        TextView tvHostName;
        @BindView(R.id.iv_away)
        ImageView ivAway;
        @BindView(R.id.tv_away_name)
        TextView tvAwayName;
        @BindView(R.id.tv_host_score)
        TextView tvHostScore;
        @BindView(R.id.tv_away_score)
        TextView tvAwayScore;
        @BindView(R.id.tv_mj_number)
        TextView tvMjNumber;
        @BindView(R.id.ll_mj_num)
        LinearLayout llMjNum;
        @BindView(R.id.tv_hit)
        TextView tvHit;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
