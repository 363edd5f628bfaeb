/*
 * Fills one row of the recent-match list on the football detail screen from a DataBean: date,
 * league, optional host and away grade badges, team names, score, a colored result label and an
 * Asian odds label. getItemView reuses a recycled convertView and takes the ViewHolder stored in
 * its tag. Otherwise it inflates the row layout, binds a new holder through ButterKnife and tags
 * the view with that holder. Because rows are recycled, every view is written on every call,
 * including the reset branches for empty team names.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;

import java.util.List;

/**
 * 足球详情战况（最近比赛战况）adapter
 */
public class FootballDetailMatchAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean.DataBean> {

    /**
     * The context and items are passed to BaseListAdapter, and getItemView reads them back as
     * inherited fields.
     */
    public FootballDetailMatchAdapter(Context context, List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // A null convertView means there is no recycled row, so exactly one holder is created per
        // inflated view and later found through the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_detail_recent, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean.DataBean itemBean = items.get(position);
        holder.tvMatchTime.setText(itemBean.getMatch_time());
        holder.tvLeagueName.setText(itemBean.getSeason_pre());
        // If a team name contains "*", the label is marked selected and shown without the
        // asterisks; for example "*Team A" becomes selected with the text "Team A".
        if (!TextUtils.isEmpty(itemBean.getHost_name())) {
            holder.tvLeftTeam.setSelected(itemBean.getHost_name().contains("*"));
            holder.tvLeftTeam.setText(itemBean.getHost_name().replace("*", ""));
        } else {
            // The selection and text are reset so a recycled row does not keep the previous item's
            // team name.
            holder.tvLeftTeam.setSelected(false);
            holder.tvLeftTeam.setText("");
        }
        // The grade badge is hidden when the grade is null or empty; its text is still set in both
        // cases.
        holder.tvHostMark.setVisibility(TextUtils.isEmpty(itemBean.getHost_grade()) ? View.GONE : View.VISIBLE);
        holder.tvHostMark.setText(itemBean.getHost_grade());
        holder.tvAwayMark.setVisibility(TextUtils.isEmpty(itemBean.getAway_grade()) ? View.GONE : View.VISIBLE);
        holder.tvAwayMark.setText(itemBean.getAway_grade());
        // Builds the score as "host:away"; for example, host 2 and away 1 give "2:1". The
        // StringBuffer is passed on as a CharSequence.
        StringBuffer sb = new StringBuffer();
        sb.append(itemBean.getHost_score()).append(":").append(itemBean.getAway_score());
        holder.tvScore.setText(sb);

        if (!TextUtils.isEmpty(itemBean.getAway_name())) {
            holder.tvRightTeam.setSelected(itemBean.getAway_name().contains("*"));
            holder.tvRightTeam.setText(itemBean.getAway_name().replace("*", ""));
        } else {
            holder.tvRightTeam.setSelected(false);
            holder.tvRightTeam.setText("");
        }
        //主客成绩
        holder.tvMatchResult.setText(itemBean.getMatch_result().getResult_str());
        // Result code 0 gives a green background, 1 gives blue, and any other value gives red.
        if (itemBean.getMatch_result().getResult() == 0) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.green2b));
        } else if (1 == itemBean.getMatch_result().getResult()) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.blue4d));
        } else {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.red_ff5));
        }
        //亚盘
        holder.tvAsiaOdds.setTextColor(Color.parseColor(DensityUtils.formatColor(itemBean.getAsia_odds().getColor())));
        holder.tvAsiaOdds.setText(itemBean.getAsia_odds().getResult_str());
        return convertView;
    }

    /**
     * One holder exists per inflated row; ButterKnife.bind fills its fields in the constructor
     * through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.tv_host_mark)
        TextView tvHostMark;
        @BindView(R.id.tv_away_mark)
        TextView tvAwayMark;
        @BindView(R.id.tv_asia_odds)
        TextView tvAsiaOdds;
        @BindView(R.id.tv_left_team)
        TextView tvLeftTeam;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_right_team)
        TextView tvRightTeam;
        @BindView(R.id.tv_match_result)
        TextView tvMatchResult;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
