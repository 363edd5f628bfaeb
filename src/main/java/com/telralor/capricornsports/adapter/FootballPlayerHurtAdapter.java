/*
 * Binds each MissingPlayer to a recycled row showing position, name, score, status and attempts
 * text. getItemView inflates item_player_hurt only when no view is handed in, and keeps a
 * ViewHolder in the view tag for later calls. The position cell's background is either recoloured
 * from the player's positionColor or replaced by a fixed drawable.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.MissingPlayer;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * Shows one MissingPlayer per row. The position cell gets a background colour taken from the
 * positionColor field.
 */
public class FootballPlayerHurtAdapter extends BaseListAdapter<MissingPlayer> {

    public FootballPlayerHurtAdapter(Context context, List<MissingPlayer> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View view, int position) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_player_hurt, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        MissingPlayer hurt = items.get(position);
        // The positionColor string must be a colour Color.parseColor accepts, such as
        // "#FF0000". An empty or null value uses the shape_red_bg6 drawable instead.
        if (!TextUtils.isEmpty(hurt.getPositionColor())) {
            // mutate() gives this view its own copy of the drawable state, so setColor does not
            // recolour other views that share the same background resource. The cast requires the
            // background to be a GradientDrawable.
            GradientDrawable gradientDrawable = (GradientDrawable) holder.tvPlayerPosition.getBackground().mutate();
            // parseColor throws IllegalArgumentException for text it cannot read, and that
            // exception leaves getItemView uncaught.
            gradientDrawable.setColor(Color.parseColor(hurt.getPositionColor()));
        } else {
            // Loading the resource again also drops any colour a recycled view got from an earlier
            // row.
            holder.tvPlayerPosition.setBackgroundResource(R.drawable.shape_red_bg6);
        }
        holder.tvPlayerPosition.setText(hurt.getPosition());
        holder.tvPlayerName.setText(hurt.getPlayerName());
        holder.tvPlayerMark.setText(hurt.getScore());
        holder.tvPlayerStatus.setText(hurt.getStatus());
        holder.tvPlayerShow.setText(hurt.getAttempts());
        return view;
    }

    static class ViewHolder {
        /*位置*/
        @BindView(R.id.tv_player_position)
        TextView tvPlayerPosition;
        /*球员名*/
        @BindView(R.id.tv_player_name)
        TextView tvPlayerName;
        @BindView(R.id.tv_player_mark)
        TextView tvPlayerMark;
        @BindView(R.id.tv_player_status)
        TextView tvPlayerStatus;
        @BindView(R.id.tv_player_show)
        TextView tvPlayerShow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
