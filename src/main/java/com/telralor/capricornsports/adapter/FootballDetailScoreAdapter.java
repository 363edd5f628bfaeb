/*
 * Renders each ScoreBean of the head-to-head data as one LeftRightPercentView showing host and
 * away goals. getItemView reuses or inflates the row and caps both goal counts at 5 for the bar
 * values. It then sets the label text, text size and initial size in pixels, and picks a color
 * from the result code. Finally it posts startAnim to the view so the animation starts after the
 * setup above and after this call returns.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.LeftRightPercentView;
import com.commonutil.DensityUtils;

import java.util.List;

/**
 * 足球详情得失球adapter
 */

public class FootballDetailScoreAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean> {
    public FootballDetailScoreAdapter(Context context, List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        final ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_detail_score, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();

        FootballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean itemBean = items.get(position);
        // The bars are capped at 5: host 7 and away 2 give bar values 5 and 2, while the label
        // below still reads "7:2".
        int begin = itemBean.getHost() > 5 ? 5 : itemBean.getHost();//进球最大为5
        int end = itemBean.getAway() > 5 ? 5 : itemBean.getAway();
        holder.pvScore.setLeftPercent(begin);
        holder.pvScore.setRightPercent(end);
        holder.pvScore.setText(itemBean.getHost() + ":" + itemBean.getAway());
        // The sp and dp values are converted to pixels for the current screen density before they
        // reach the view.
        holder.pvScore.setTextSize(DensityUtils.sp2px(context, 15));
        holder.pvScore.setInitialHeight(DensityUtils.dp2px(context, 10));
        holder.pvScore.setInitialWidth(DensityUtils.dp2px(context, 30));
        // Result code 0 gives yellow, 1 gives the grey text color, and any other value gives red.
        // The color resource id is passed, not a resolved color value.
        if (itemBean.getResult() == 0) {
            holder.pvScore.setRectColor(R.color.yellow_ffa);
        } else if (1 == itemBean.getResult()) {
            holder.pvScore.setRectColor(R.color.text_a6);
        } else {
            holder.pvScore.setRectColor(R.color.red_ff5);
        }
        // Posting queues startAnim on the view's UI thread to run after getItemView has returned.
        // holder is final so the Runnable can capture it.
        holder.pvScore.post(new Runnable() {
            @Override
            public void run() {
                holder.pvScore.startAnim();
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.pv_score)
        LeftRightPercentView pvScore;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
