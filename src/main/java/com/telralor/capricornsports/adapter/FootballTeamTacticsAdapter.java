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
import com.telralor.base.model.LeagueSchedule;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 足球球队战术
 */

public class FootballTeamTacticsAdapter extends BaseListAdapter<LeagueSchedule> {

    public FootballTeamTacticsAdapter(Context context, List<LeagueSchedule> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        // Reuses the holder stored in the tag. A new row is inflated only when convertView is
        // null.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_tactics, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        LeagueSchedule schedule = items.get(position);

        // GONE removes the title's space entirely when the league name is null or empty.
        holder.tvTacticsTitle.setVisibility(TextUtils.isEmpty(schedule.getLeagueName()) ? View.GONE : View.VISIBLE);
        holder.tvTacticsTitle.setText(schedule.getLeagueName());
        holder.tvTacticsTitle.setTextColor(ContextCompat.getColor(context, schedule.getMatchCount()));

        ImageLoader2.loadImage(context, holder.ivLeftIcon, schedule.getSeason());
        ImageLoader2.loadImage(context, holder.ivRightIcon, schedule.getKickoff());

        holder.tvLeftDesc.setText(schedule.getRound());
        holder.tvRightDesc.setText(schedule.getHomeTeam());

        // INVISIBLE rather than GONE keeps each tag's space, so both sides keep their layout
        // whether or not a tag is shown.
        holder.llLeftTag.setVisibility(TextUtils.isEmpty(schedule.getMatchDate()) ? View.INVISIBLE : View.VISIBLE);
        holder.llRightTag.setVisibility(TextUtils.isEmpty(schedule.getAwayTeam()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvLeftTag.setText(schedule.getMatchDate());
        holder.tvRightTag.setText(schedule.getAwayTeam());

        // The tag background must be a GradientDrawable or the cast throws. The string must be a
        // colour that Color.parseColor accepts, such as "#RRGGBB", or it throws
        // IllegalArgumentException. An empty value keeps the current colour.
        if (!TextUtils.isEmpty(schedule.getStadium())) {
            ((GradientDrawable) holder.tvLeftTag.getBackground().mutate()).setColor(Color.parseColor(schedule.getStadium()));
        }
        if (!TextUtils.isEmpty(schedule.getBroadcaster())) {
            ((GradientDrawable) holder.tvRightTag.getBackground().mutate()).setColor(Color.parseColor(schedule.getBroadcaster()));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_tactics_title)
        TextView tvTacticsTitle;
        @BindView(R.id.iv_left_icon)
        ImageView ivLeftIcon;
        @BindView(R.id.tv_left_desc)
        TextView tvLeftDesc;
        @BindView(R.id.tv_left_tag)
        TextView tvLeftTag;
        @BindView(R.id.ll_left_tag)
        LinearLayout llLeftTag;
        @BindView(R.id.iv_right_icon)
        ImageView ivRightIcon;
        @BindView(R.id.tv_right_desc)
        TextView tvRightDesc;
        @BindView(R.id.tv_right_tag)
        TextView tvRightTag;
        @BindView(R.id.ll_right_tag)
        LinearLayout llRightTag;


        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
