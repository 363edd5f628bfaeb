/*
 * Lists league news entries in a timeline with publish time, publish date and rich-text content,
 * hiding the top dash line on the first entry. convert delegates to bindDynamic, which fills the
 * row and sets a click listener. The listener passes the entry's router value to AppRouter.route
 * along with the adapter's context.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import com.telralor.base.network.response.LeagueDynamicResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 足球联赛资讯列表adapter
 */

public class FootballLeagueDynamicRVAdapter extends BaseQuickAdapter<LeagueDynamicResponse.RespBean, BaseViewHolder> {

    public FootballLeagueDynamicRVAdapter(@Nullable List<LeagueDynamicResponse.RespBean> data) {
        super(R.layout.item_football_league_dynamic, data);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, LeagueDynamicResponse.RespBean respBean) {
        bindDynamic(baseViewHolder, respBean);
    }

    protected void bindDynamic(BaseViewHolder holder, final LeagueDynamicResponse.RespBean bean) {
        // The top dash is hidden only at layout position 0, and setGone shows it again for every
        // other position when a holder is reused.
        holder.setText(R.id.tv_message_time, bean.getPublish_time())
                .setText(R.id.tv_message_date, bean.getPublish_date())
                .setGone(R.id.v_dash_top, holder.getLayoutPosition() == 0);
        // Empty or null content clears the content view.
        if (!TextUtils.isEmpty(bean.getContent())) {
            // RichText renders the content markup into the TextView, with autoFix turned off.
            RichText.from(bean.getContent()).autoFix(false).into((TextView) holder.getView(R.id.tv_message_content));
        } else {
            holder.setText(R.id.tv_message_content, "");
        }
        //路由
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(mContext, bean.getRouter());
            }
        });
    }
}
