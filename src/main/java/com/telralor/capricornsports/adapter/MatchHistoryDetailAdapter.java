/*
 * Binds one past match per list row: formatted time, league, both team names as rich text, score,
 * result description and odds text. getItemView reuses the row's ViewHolder from its tag and
 * writes every field for the item at the given position. It also gives the result label a 2dp
 * rounded background in a color taken from the item.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.MatchHistoryDetailResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class MatchHistoryDetailAdapter extends BaseListAdapter<MatchHistoryDetailResponse.RespBean.HistoryListBean> {
    public MatchHistoryDetailAdapter(Context context, List<MatchHistoryDetailResponse.RespBean.HistoryListBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_match_history_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final MatchHistoryDetailResponse.RespBean.HistoryListBean item = items.get(position);
        // The raw getMatch_time_detail() value is passed through DateFormatUtils.formatDetailTime
        // before it is shown.
        holder.tvTime.setText(DateFormatUtils.formatDetailTime(item.getMatch_time_detail()));
        holder.tvLeague.setText(item.getMatch_desc());
        // Team names are rendered as rich text
        RichText.from(item.getHost_name()).into(holder.tvHostName);
        RichText.from(item.getAway_name()).into(holder.tvAwayName);
        holder.tvScore.setText(item.getScore());
        holder.tvMatchDesc.setText(item.getMatch_result_desc());
        // mutate() gives this row's label its own drawable state. Without it, the radius and color
        // set below could change the same background drawable in other rows. The cast requires the
        // tv_match_desc background to be a GradientDrawable.
        GradientDrawable gradientDrawable = (GradientDrawable)holder.tvMatchDesc.getBackground().mutate();
        gradientDrawable.setCornerRadius(DensityUtils.dp2px(context, 2.0f));
        // The result color is first passed through DensityUtils.formatColor. Color.parseColor
        // throws IllegalArgumentException if the resulting string is not a color it accepts, such
        // as "#RRGGBB".
        gradientDrawable.setColor(Color.parseColor(DensityUtils.formatColor(item.getMatch_result_color())));
        holder.tvAsiaOdds.setText(item.getOdds_desc());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_time)
        TextView tvTime;
        @BindView(R.id.tv_league)
        TextView tvLeague;
        @BindView(R.id.tv_score)
        TextView tvScore;
        @BindView(R.id.tv_host_name)
        TextView tvHostName;
        @BindView(R.id.tv_away_name)
        TextView tvAwayName;
        @BindView(R.id.tv_match_desc)
        TextView tvMatchDesc;
        @BindView(R.id.tv_asia_odds)
        TextView tvAsiaOdds;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
