/*
 * Fills the rows of a football selection list, reusing row views and caching their children in a
 * ViewHolder. For each position, getItemView reads one SelectedPredictionsBean from the inherited
 * items list. It shows either an odds panel or a recommendation panel, depending on whether the
 * bean's robot talk has odds_desc text. The odds panel has two sides. Each side has a percent
 * label, a progress bar whose drawable comes from setRateBarColor, and a team name whose color
 * depends on a "*" marker.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.StarRecommendView;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballSelectionAdapter extends BaseListAdapter<FootBallResponse.RespBean.SelectedPredictionsBean> {
    public FootballSelectionAdapter(Context context, List<FootBallResponse.RespBean.SelectedPredictionsBean> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder = null;
        // A null convertView means there is nothing to reuse. The layout is inflated, its children
        // are bound once through the holder, and the holder is stored as the tag. Otherwise the
        // tag is read back, so any view passed in must have come from this method.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_selection, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FootBallResponse.RespBean.SelectedPredictionsBean selectedPredictionsBean = items.get(position);
        String team = selectedPredictionsBean.getHost_name() + " - " + selectedPredictionsBean.getAway_name();
        ImageLoader2.loadImage(context, holder.ivTag, selectedPredictionsBean.getTag_url());
        holder.tvTeam.setText(team);
        holder.tvPlayItem.setText(selectedPredictionsBean.getPredict_item().getItem());
        FootBallResponse.RespBean.SelectedPredictionsBean.RobotTalkBean robotTalkBean = selectedPredictionsBean.getRobot_talk();
        // TextUtils.isEmpty treats null and "" alike, and both select the recommendation panel.
        // Each branch sets both panels' visibility because a recycled row may arrive with the
        // other panel showing.
        if (!TextUtils.isEmpty(robotTalkBean.getOdds_desc())) {
            holder.llRecommend.setVisibility(View.GONE);
            holder.llOdds.setVisibility(View.VISIBLE);

            holder.tvOddsDesc.setText(robotTalkBean.getOdds_desc());

            // The rate is concatenated with the R.string.percent text, so a rate of 62 shows "62"
            // followed by that string. The same number sets the bar's progress.
            String homeRate = robotTalkBean.getTeam_rate_1() + context.getResources().getString(R.string.percent);
            holder.tvLeftRate.setText(homeRate);
            setRateBarColor(holder.pbLeftRate, robotTalkBean.getProgress_color_1());
            holder.pbLeftRate.setProgress(robotTalkBean.getTeam_rate_1());

            String awayRate = robotTalkBean.getTeam_rate_2() + context.getResources().getString(R.string.percent);
            holder.tvRightRate.setText(awayRate);
            setRateBarColor(holder.pbRightRate, robotTalkBean.getProgress_color_2());
            holder.pbRightRate.setProgress(robotTalkBean.getTeam_rate_2());

            // A "*" anywhere in the name makes it text_black, otherwise text666, and every "*" is
            // removed before display. For example, "Lions*" shows "Lions" in text_black.
            if (!TextUtils.isEmpty(robotTalkBean.getTeam_name_1())) {
                if (robotTalkBean.getTeam_name_1().contains("*")) {
                    holder.tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                } else {
                    holder.tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                }
                holder.tvLeftTeam.setText(robotTalkBean.getTeam_name_1().replace("*", ""));
            } else {
                // A null or empty name still resets the color and clears the text, so a recycled
                // row does not keep the previous team.
                holder.tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                holder.tvLeftTeam.setText("");
            }
            holder.tvLeftDesc.setText(robotTalkBean.getTeam_info_1());

            if (!TextUtils.isEmpty(robotTalkBean.getTeam_name_2())) {
                if (robotTalkBean.getTeam_name_2().contains("*")) {
                    holder.tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                } else {
                    holder.tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                }
                holder.tvRightTeam.setText(robotTalkBean.getTeam_name_2().replace("*", ""));
            } else {
                holder.tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                holder.tvRightTeam.setText("");
            }
            holder.tvRightDesc.setText(robotTalkBean.getTeam_info_2());
        } else {
            holder.llRecommend.setVisibility(View.VISIBLE);
            holder.llOdds.setVisibility(View.GONE);

            holder.tvDesc.setText(selectedPredictionsBean.getContent());
            // The cast to int drops any fractional part of the star value, so 3.7 becomes 3.
            holder.srvRecommend.setStarWidth((int) selectedPredictionsBean.getRecommend_star());
        }
        return convertView;
    }

    /**
     * Maps "yellow", "red" and "green" to their progress drawables. Any other value, null
     * included, matches nothing and leaves the bar's current drawable unchanged. Calling equals on
     * the literal keeps a null color from throwing.
     */
    private void setRateBarColor(ProgressBar progressBar, String color) {
        if ("yellow".equals(color)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_yellow));
        } else if ("red".equals(color)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_red));
        } else if ("green".equals(color)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_green));
        }
    }

    /**
     * Caches a row's child views. The fields are package-private because the binding class assigns
     * them directly.
     */
    static class ViewHolder {
        @BindView(R.id.iv_tag)
        ImageView ivTag;
        @BindView(R.id.tv_team)
        TextView tvTeam;
        @BindView(R.id.tv_play_item)
        TextView tvPlayItem;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.srv_recommend)
        StarRecommendView srvRecommend;
        @BindView(R.id.ll_recommend)
        LinearLayout llRecommend;
        @BindView(R.id.tv_odds_desc)
        TextView tvOddsDesc;
        @BindView(R.id.pb_left_rate)
        ProgressBar pbLeftRate;
        @BindView(R.id.tv_left_rate)
        TextView tvLeftRate;
        @BindView(R.id.tv_left_team)
        TextView tvLeftTeam;
        @BindView(R.id.tv_left_desc)
        TextView tvLeftDesc;
        @BindView(R.id.pb_right_rate)
        ProgressBar pbRightRate;
        @BindView(R.id.tv_right_rate)
        TextView tvRightRate;
        @BindView(R.id.tv_right_team)
        TextView tvRightTeam;
        @BindView(R.id.tv_right_desc)
        TextView tvRightDesc;
        @BindView(R.id.ll_odds)
        LinearLayout llOdds;

        /**
         * ButterKnife.bind finds the ViewHolder's matching _ViewBinding class and runs its
         * constructor, which fills these fields from view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
