package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.UserProfile;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * Recent-match rows backed by UserProfile fields. Name, nickname, avatar URL, bio, location and
 * website fill the six text views, and followers picks the result colour.
 */
public class BasketballDetailRecentAdapter extends BaseListAdapter<UserProfile> {

    public BasketballDetailRecentAdapter(Context context, List<UserProfile> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BasketballDetailRecentAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basketball_detail_recent, null);
            holder = new BasketballDetailRecentAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BasketballDetailRecentAdapter.ViewHolder) convertView.getTag();
        }
        UserProfile bean = items.get(position);
        holder.tvMatchTime.setText(bean.getName());
        holder.tvLeagueName.setText(bean.getNickname());
        // A "*" anywhere in the value marks the view as selected and is removed before display, so
        // "*ABC" shows "ABC" selected. An empty or null value clears the text and selection.
        if (!TextUtils.isEmpty(bean.getAvatarUrl())) {
            holder.tvLeftTeam.setSelected(bean.getAvatarUrl().contains("*"));
            holder.tvLeftTeam.setText(bean.getAvatarUrl().replace("*", ""));
        } else {
            holder.tvLeftTeam.setSelected(false);
            holder.tvLeftTeam.setText("");
        }
        holder.tvScore.setText(bean.getBio());

        // Same "*" rule as the left team.
        if (!TextUtils.isEmpty(bean.getLocation())) {
            holder.tvRightTeam.setSelected(bean.getLocation().contains("*"));
            holder.tvRightTeam.setText(bean.getLocation().replace("*", ""));
        } else {
            holder.tvRightTeam.setSelected(false);
            holder.tvRightTeam.setText("");
        }

        holder.tvMatchResult.setText(bean.getWebsite());

        // 0 gives green, 1 gives blue, and any other value, including a negative one, gives red.
        if (bean.getFollowers() == 0) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.green2b));
        } else if (1 == bean.getFollowers()) {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.blue4d));
        } else {
            holder.tvMatchResult.setBackgroundColor(ContextCompat.getColor(context, R.color.red_ff5));
        }
        return convertView;
    }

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
