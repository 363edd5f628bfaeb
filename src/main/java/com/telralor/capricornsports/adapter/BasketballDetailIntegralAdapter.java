/*
 * Fills a standings list with one row per team, taking rank, name, wins, losses, the recent-ten
 * record and the current winning streak from the season scoreboard beans. Rows are recycled: a new
 * row is inflated only when no old view is given, and its ViewHolder is kept in the view's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.BasketballDetailDataResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class BasketballDetailIntegralAdapter extends BaseListAdapter<BasketballDetailDataResponse.RespBean.MatchStatisticsBean.SeasonScoreboardBean.DataBean> {
    public BasketballDetailIntegralAdapter(Context context, List<BasketballDetailDataResponse.RespBean.MatchStatisticsBean.SeasonScoreboardBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        BasketballDetailIntegralAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_basketball_detail_intgral, null);
            holder = new BasketballDetailIntegralAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            // A recycled view already carries its holder, so no view lookup is repeated. All six
            // texts are overwritten below, which clears anything left from the earlier row.
            holder = (BasketballDetailIntegralAdapter.ViewHolder) convertView.getTag();
        }
        // position must be a valid index into items, or get throws.
        BasketballDetailDataResponse.RespBean.MatchStatisticsBean.SeasonScoreboardBean.DataBean bean = items.get(position);
        holder.tvRank.setText(bean.getRank());
        holder.tvTeamName.setText(bean.getName());
        holder.tvWin.setText(bean.getWin());
        holder.tvLoss.setText(bean.getLoss());
        holder.tvRecent.setText(bean.getRecent_ten());
        holder.tvWinningStreak.setText(bean.getCons_win());
        return convertView;
    }

    /**
     * Holds the six row text views. The constructor fills them through ButterKnife, which throws
     * if the layout lacks any bound id.
     */
    static class ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.tv_team_name)
        TextView tvTeamName;
        @BindView(R.id.tv_win)
        TextView tvWin;
        @BindView(R.id.tv_loss)
        TextView tvLoss;
        @BindView(R.id.tv_recent)
        TextView tvRecent;
        @BindView(R.id.tv_winning_streak)
        TextView tvWinningStreak;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
