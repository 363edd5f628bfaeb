/*
 * Shows a scoreboard table for a match, one recycled row per team entry. Each row shows rank, name
 * and score directly, plus three slash-joined groups built from the bean's counters:
 * win/draw/loss, asia_win/asia_go/asia_loss, and jq/sq. Rows are reused through the holder kept as
 * the view tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class FootballDetailIntegralAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean.DataBean.MatchScoreboardBean> {

    public FootballDetailIntegralAdapter(Context mContext, List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean.DataBean.MatchScoreboardBean> data) {
        super(mContext, data);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_detail_intgral, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean.DataBean.MatchScoreboardBean scoreboardBean = items.get(position);
        holder.tvRank.setText(scoreboardBean.getRank());
        holder.tvTeamName.setText(scoreboardBean.getName());
        // Values go through StringBuffer.append, so whatever the getters return is turned into
        // text, and a null value shows as the text null. Example: win 5, draw 2 and loss 1 give
        // 5/2/1.
        StringBuffer sbResult = new StringBuffer();
        sbResult.append(scoreboardBean.getWin()).append("/").append(scoreboardBean.getDraw()).append("/").
                append(scoreboardBean.getLoss());
        holder.tvResult.setText(sbResult);
        StringBuffer sbAsiaOdds = new StringBuffer();
        // Same pattern for the asia counters: asia_win 4, asia_go 1 and asia_loss 3 give 4/1/3.
        sbAsiaOdds.append(scoreboardBean.getAsia_win()).append("/").append(scoreboardBean.getAsia_go()).
                append("/").append(scoreboardBean.getAsia_loss());
        holder.tvAsiaOdds.setText(sbAsiaOdds);
        StringBuffer sbBallDesc = new StringBuffer();
        // This group has only two parts: jq 12 and sq 7 give 12/7.
        sbBallDesc.append(scoreboardBean.getJq()).append("/").append(scoreboardBean.getSq());
        holder.tvBallDesc.setText(sbBallDesc);
        holder.tvIntegral.setText(scoreboardBean.getScore());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_asia_odds)
        TextView tvAsiaOdds;
        @BindView(R.id.tv_ball_desc)
        TextView tvBallDesc;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
