/*
 * Shows past head-to-head scores as split bars, one recycled row per score bean. Each row sets the
 * bar's two sides from the away and host points, writes the raw score as its label and styles the
 * bar. It then queues startAnim, so the bar animates each time the row is bound.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.BasketballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.LeftRightSplitPercentView;
import com.commonutil.DensityUtils;

import java.util.List;

public class BasketballDetailScoreAdapter extends BaseListAdapter<BasketballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean> {
    public BasketballDetailScoreAdapter(Context context, List<BasketballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BasketballDetailScoreAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basketball_detail_score, null);
            holder = new BasketballDetailScoreAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (BasketballDetailScoreAdapter.ViewHolder) convertView.getTag();
        }
        BasketballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean bean = items.get(position);
        final ViewHolder scoreHolder = holder;
        // Each side is capped at 150 before it becomes a percent, while the label keeps the real
        // points: away 162 and host 98 give sides 150 and 98 with the text "162:98".
        int leftPer = bean.getAway() > 150 ? 150 : bean.getAway(),
                rightPer = bean.getHost() > 150 ? 150 : bean.getHost();
        holder.spvScore.setLeftPercent(leftPer);
        holder.spvScore.setRightPercent(rightPer);
        holder.spvScore.setText(bean.getAway() + ":" + bean.getHost());
        // Text size and bar height are converted from sp and dp to pixels, so the bar keeps the
        // same look across screen densities.
        holder.spvScore.setTextSize(DensityUtils.sp2px(context, 15));
        holder.spvScore.setInitialHeight(DensityUtils.dp2px(context, 4));
        holder.spvScore.setTextColor(R.color.text666);
        holder.spvScore.setLeftRectColor(R.color.red_ff5);
        holder.spvScore.setRightRectColor(R.color.yellow_ffa);
        // post runs startAnim later on the UI thread, after this method has returned the row.
        // scoreHolder is the final copy that the anonymous Runnable captures.
        holder.spvScore.post(new Runnable() {
            @Override
            public void run() {
                scoreHolder.spvScore.startAnim();
            }
        });

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.spv_score)
        LeftRightSplitPercentView spvScore;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
