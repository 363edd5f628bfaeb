/*
 * Fills the rows of the match list shown inside an expanded program row. getItemView reuses a
 * recycled row when it is given one; otherwise it inflates a new row and stores a ViewHolder in
 * the row's tag, and ButterKnife finds the holder's views through the matching binding class. Each
 * row shows the match number, league, team names, scores coloured by match status, and a
 * recommendation rendered as rich text.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.ProgramResponse;
import com.telralor.capricornsports.R;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class ProgramMatchAdapter extends BaseListAdapter<ProgramResponse.RespBean.ProgramListBean.MatchListBean> {

    public ProgramMatchAdapter(Context context, List<ProgramResponse.RespBean.ProgramListBean.MatchListBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;

        // A recycled convertView carries the holder set when it was first inflated, so the cast in
        // the else branch relies on every row coming from this method.
        if (convertView == null) {
            convertView = View.inflate(context,R.layout.item_program_match,null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else {
            holder = (ViewHolder) convertView.getTag();
        }

        ProgramResponse.RespBean.ProgramListBean.MatchListBean item = items.get(position);

        holder.tvJcNum.setText(item.getJingcai_num());
        holder.tvLeagueName.setText(item.getSeason_pre());
        holder.tvHostName.setText(item.getHost_name());
        holder.tvAwayName.setText(item.getAway_name());

        // Status 0 hides the score block with INVISIBLE, which keeps its space so the team names
        // stay in place; any other status shows it.
        holder.llScore.setVisibility(item.getMatch_status()==0?View.INVISIBLE:View.VISIBLE);
        holder.tvHostScore.setText(item.getHost_score());
        // Both scores turn green for status 1 and black otherwise; the colour is set on every bind
        // because a recycled row keeps its old colour.
        holder.tvHostScore.setTextColor(ContextCompat.getColor(context,item.getMatch_status()==1?R.color.green2b:R.color.text_black));
        holder.tvAwayScore.setText(item.getAway_score());
        holder.tvAwayScore.setTextColor(ContextCompat.getColor(context,item.getMatch_status()==1?R.color.green2b:R.color.text_black));

        // pre_list is parsed as rich text rather than set as plain text, so markup in it is
        // rendered into the recommendation view.
        RichText.from(item.getPre_list()).autoFix(false).into(holder.tvRecommend);

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_jc_num)
        TextView tvJcNum;
        @BindView(R.id.tv_league_name)
        TextView tvLeagueName;
        @BindView(R.id.tv_host_name)
        TextView tvHostName;
        @BindView(R.id.tv_away_name)
        TextView tvAwayName;
        @BindView(R.id.tv_host_score)
        TextView tvHostScore;
        @BindView(R.id.tv_away_score)
        TextView tvAwayScore;
        @BindView(R.id.ll_score)
        LinearLayout llScore;
        @BindView(R.id.tv_recommend)
        TextView tvRecommend;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
