/*
 * Fills a list of recent matches, one recycled row per RecentMatch, with the away team in the left
 * view and the host team in the right view. Every view is written on each call, because a recycled
 * row still holds the previous match's text, selection and background colour.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.RecentMatch;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * Recent-match rows backed by RecentMatch. Match time, league name, away team, score, host team and
 * result with odds fill the six text views, and the result code picks the result colour.
 */
public class BasketballDetailRecentAdapter extends BaseListAdapter<RecentMatch> {

    public BasketballDetailRecentAdapter(Context context, List<RecentMatch> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BasketballDetailRecentAdapter.ViewHolder holder;
        // Only a missing convertView inflates a new row and makes its holder. Otherwise the holder
        // comes back from the tag set here.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basketball_detail_recent, null);
            holder = new BasketballDetailRecentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BasketballDetailRecentAdapter.ViewHolder) convertView.getTag();
        }
        RecentMatch bean = items.get(position);
        holder.tvMatchTime.setText(bean.getMatchTime());
        holder.tvLeagueName.setText(bean.getLeagueName());
        // A "*" anywhere in the value marks the view as selected and is removed before display, so
        // "*ABC" shows "ABC" selected. An empty or null value clears the text and selection.
        if (!TextUtils.isEmpty(bean.getAwayTeamName())) {
            holder.tvLeftTeam.setSelected(bean.getAwayTeamName().contains("*"));
            holder.tvLeftTeam.setText(bean.getAwayTeamName().replace("*", ""));
        } else {
            holder.tvLeftTeam.setSelected(false);
            holder.tvLeftTeam.setText("");
        }
        holder.tvScore.setText(bean.getScore());

        // The same rule as the away team, applied to the right-hand view.
        if (!TextUtils.isEmpty(bean.getHostTeamName())) {
            holder.tvRightTeam.setSelected(bean.getHostTeamName().contains("*"));
            holder.tvRightTeam.setText(bean.getHostTeamName().replace("*", ""));
        } else {
            holder.tvRightTeam.setSelected(false);
            holder.tvRightTeam.setText("");
        }

        holder.tvMatchResult.setText(bean.getResultAndOdds());

        // Only the codes 0 and 1 have their own colours: 0 gives green2b, 1 gives blue4d, and any
        // other value, such as 2 or -1, falls through to red_ff5.
        if (bean.getResultCode() == 0) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.green2b));
        } else if (1 == bean.getResultCode()) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.blue4d));
        } else {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.red_ff5));
        }
        return convertView;
    }

    /**
     * The six text views of one row, bound in the constructor by ButterKnife through the matching
     * view-binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_match_time)
        TextView tvMatchTime;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.tv_left_team)
        TextView tvLeftTeam;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_right_team)
        TextView tvRightTeam;
        @BindView(R.id.tv_match_result)
        TextView tvMatchResult;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
