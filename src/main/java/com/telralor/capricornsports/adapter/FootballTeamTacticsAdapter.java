/*
 * Fills rows that compare two sides of a tactics item: an optional colored title, then for each
 * side an icon, a description and an optional tag with its own background color. getItemView
 * reuses row views through a ViewHolder kept in the tag. It reads one TacticsRow per position from
 * the inherited items list.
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
import com.telralor.base.model.TacticsRow;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 足球球队战术
 */

public class FootballTeamTacticsAdapter extends BaseListAdapter<TacticsRow> {

    public FootballTeamTacticsAdapter(Context context, List<TacticsRow> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder = null;
        // New rows inflate item_team_tactics and keep their holder in the tag; reused rows read it
        // back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_tactics, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TacticsRow schedule = items.get(position);

        // GONE removes the title's space entirely when the title is null or empty.
        holder.tvTacticsTitle.setVisibility(TextUtils.isEmpty(schedule.getTitle()) ? View.GONE : View.VISIBLE);
        holder.tvTacticsTitle.setText(schedule.getTitle());
        // getTitleColorRes must return a color resource id, because ContextCompat.getColor
        // resolves it.
        holder.tvTacticsTitle.setTextColor(ContextCompat.getColor(context, schedule.getTitleColorRes()));

        ImageLoader2.loadImage(context, holder.ivLeftIcon, schedule.getLeftIcon());
        ImageLoader2.loadImage(context, holder.ivRightIcon, schedule.getRightIcon());

        holder.tvLeftDesc.setText(schedule.getLeftText());
        holder.tvRightDesc.setText(schedule.getRightText());

        // Unlike the title, an empty tag hides its container with INVISIBLE, which keeps its space
        // in the layout.
        holder.llLeftTag.setVisibility(TextUtils.isEmpty(schedule.getLeftTag()) ? View.INVISIBLE : View.VISIBLE);
        holder.llRightTag.setVisibility(TextUtils.isEmpty(schedule.getRightTag()) ? View.INVISIBLE : View.VISIBLE);
        holder.tvLeftTag.setText(schedule.getLeftTag());
        holder.tvRightTag.setText(schedule.getRightTag());

        // The tag background is cast to GradientDrawable, so it must be a shape drawable. mutate
        // gives this view its own drawable state, so recoloring does not change other views that
        // share the resource. Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and
        // throws IllegalArgumentException on strings it cannot read.
        if (!TextUtils.isEmpty(schedule.getLeftTagColor())) {
            ((GradientDrawable) holder.tvLeftTag.getBackground().mutate()).setColor(Color.parseColor(schedule.getLeftTagColor()));
        }
        // The right tag is recolored the same way. When its color is null or empty, the background
        // is left as it already is.
        if (!TextUtils.isEmpty(schedule.getRightTagColor())) {
            ((GradientDrawable) holder.tvRightTag.getBackground().mutate()).setColor(Color.parseColor(schedule.getRightTagColor()));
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


        /**
         * ButterKnife.bind finds the matching binding class and fills these fields from the row
         * view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
