/*
 * Shows the score entries of an AI comment in a RecyclerView through BaseQuickAdapter, putting
 * each entry's content and title into one item_ai_comment_score row.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;

import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class AiCommentScoreRVAdapter extends BaseQuickAdapter<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean, BaseViewHolder> {

    public AiCommentScoreRVAdapter(@Nullable List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean> data) {
        // A null list is accepted, and BaseQuickAdapter then starts with an empty list.
        super(R.layout.item_ai_comment_score, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean item) {
        bindScore(helper, item);
    }

    /**
     * Content goes to the score view and title to the description view. A subclass that overrides
     * this changes every row, since convert only delegates here.
     */
    protected void bindScore(BaseViewHolder helper, FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.AiCommentBean.CommentDataBean.ScoreBean item) {
        helper.setText(R.id.tv_score, item.getContent())
                .setText(R.id.tv_desc, item.getTitle());
    }
}
