/*
 * Fills the rows of a list of AI comment entries. Each row shows a title, a score-standard text, a
 * horizontal list of scores, a rate description, and a three-part win/draw/loss bar whose part
 * widths come from layout weights. getItemView either inflates item_football_ai and binds a new
 * ViewHolder through ButterKnife, or reuses the holder stored in a recycled row's tag. Data flows
 * from each AiCommentBean through getData() into the score list and the rate object.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * AI点评的adapter
 */
public class FootballDetailAIAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean> {

    /**
     * The list is handed to BaseListAdapter; getItemView later reads the items and context fields
     * from it by position.
     */
    public FootballDetailAIAdapter(Context context, List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // A new row keeps its holder in the view tag, so a recycled row skips the view lookups;
        // the tag must always hold this ViewHolder type.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_ai, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean aiCommentBean = items.get(position);

        holder.tvTitle.setText(aiCommentBean.getTitle());
        // The score-standard view shows the entry's desc, not a score value.
        holder.tvScoreStandard.setText(aiCommentBean.getDesc());

        // A fresh layout manager and score adapter are set on every bind, so a recycled row never
        // keeps the previous entry's scores.
        holder.rvMark.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        holder.rvMark.setAdapter(new AiCommentScoreRVAdapter(aiCommentBean.getData().getScore()));

        // getData() and getRate() are dereferenced without null checks, so an entry missing either
        // throws while the row is built.
        holder.tvDesc.setText(aiCommentBean.getData().getRate().getDesc());

        holder.tvLeft.setText(aiCommentBean.getData().getRate().getWin_title());
        holder.tvMid.setText(aiCommentBean.getData().getRate().getDraw_title());
        holder.tvRight.setText(aiCommentBean.getData().getRate().getLoss_title());

        // The cast needs the segments' parent to be a LinearLayout. Weights are relative: with win
        // 50, draw 30 and loss 20, the left segment gets 50/100 of the space shared by the three.
        LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) holder.vLeft.getLayoutParams();
        leftParams.weight = aiCommentBean.getData().getRate().getWin();
        LinearLayout.LayoutParams midParams = (LinearLayout.LayoutParams) holder.vMid.getLayoutParams();
        midParams.weight = aiCommentBean.getData().getRate().getDraw();
        LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) holder.vRight.getLayoutParams();
        rightParams.weight = aiCommentBean.getData().getRate().getLoss();

        return convertView;
    }

    /**
     * Keeps one row's child views; the constructor fills every field through ButterKnife.bind,
     * which uses the binding class for this holder.
     */
    static class ViewHolder {
        @BindView(R.id.tv_title)
        TextView tvTitle;
        @BindView(R.id.tv_score_standard)
        TextView tvScoreStandard;
        @BindView(R.id.rv_mark)
        RecyclerView rvMark;
        @BindView(R.id.tv_desc)
        TextView tvDesc;
        @BindView(R.id.v_left)
        View vLeft;
        @BindView(R.id.v_mid)
        View vMid;
        @BindView(R.id.v_right)
        View vRight;
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_mid)
        TextView tvMid;
        @BindView(R.id.tv_right)
        TextView tvRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
