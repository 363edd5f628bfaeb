/*
 * Renders one row of a group score table per team: rank, team image and name, the three result
 * counts, the three handicap counts, the pair of ball figures, and the points. getItemView
 * inflates a row, or reuses one whose ViewHolder is stored in the tag, and then writes every field
 * from the team at the given position. The row has no click handling.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

public class MainWorldCupMatchAdapter extends BaseListAdapter<FootBallResponse.RespBean.WorldCupScoreBoardBean.DataBean.TeamsBean>{
    public MainWorldCupMatchAdapter(Context context, List<FootBallResponse.RespBean.WorldCupScoreBoardBean.DataBean.TeamsBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        // The holder is always replaced in one of the two branches, so the null start value is
        // never used.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_main_world_cup_match, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final FootBallResponse.RespBean.WorldCupScoreBoardBean.DataBean.TeamsBean item = items.get(position);
        // Every view is written on each call, so nothing from a previously shown team survives
        // when a row is reused.
        holder.tvRank.setText(item.getRank());
        ImageLoader2.loadImage(context, holder.ivCountry, item.getTeam_img(), R.drawable.ic_team_default);
        holder.tvCountry.setText(item.getTeam_name());
        // The three values are joined with "/" in win, draw, loss order. The next builder uses the
        // same pattern for the Asia counts.
        StringBuilder resultBuder = new StringBuilder(item.getWin()).append("/").append(item.getDraw()).append("/").append(item.getLoss());
        holder.tvResult.setText(resultBuder);
        StringBuilder hadBuder = new StringBuilder(item.getAsia_win()).append("/").append(item.getAsia_draw()).append("/").append(item.getAsia_loss());
        holder.tvHandicap.setText(hadBuder);
        // This field has only two parts, getJq() then getSq(), joined by a single "/".
        StringBuilder ballDescBuder = new StringBuilder(item.getJq()).append("/").append(item.getSq());
        holder.tvBallDesc.setText(ballDescBuder);
        // The points column is the last field written, and the filled row is returned to the list.
        holder.tvIntegral.setText(item.getScore());
        return convertView;
    }


    static class ViewHolder {
        @BindView(R.id.tv_rank)
        TextView tvRank;
        @BindView(R.id.iv_country)
        ImageView ivCountry;
        @BindView(R.id.tv_country)
        TextView tvCountry;
        @BindView(R.id.tv_result)
        TextView tvResult;
        @BindView(R.id.tv_handicap)
        TextView tvHandicap;
        @BindView(R.id.tv_ball_desc)
        TextView tvBallDesc;
        @BindView(R.id.tv_integral)
        TextView tvIntegral;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
