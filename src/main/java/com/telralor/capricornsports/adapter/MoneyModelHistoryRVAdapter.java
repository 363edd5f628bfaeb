/*
 * Lists past money-model terms, one HistoryBean per item_money_model_history row, showing the
 * period description and a status name. A status of 1 colours the status green2b, and any other
 * value colours it text999.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.telralor.base.network.response.MoneyModelCalendarResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class MoneyModelHistoryRVAdapter extends BaseQuickAdapter {

    private Context context;

    public MoneyModelHistoryRVAdapter(Context context, @Nullable List<MoneyModelCalendarResponse.RespBean.HistoryBean> data) {
        super(R.layout.item_money_model_history, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindHistory(baseViewHolder, (MoneyModelCalendarResponse.RespBean.HistoryBean) o);
    }

    protected void bindHistory(BaseViewHolder baseViewHolder, MoneyModelCalendarResponse.RespBean.HistoryBean historyBean) {
        // The colour is chosen again on every bind, so a recycled row never keeps the green from a
        // previous item.
        baseViewHolder.setText(R.id.tv_term_name, historyBean.getPeriod_desc())
                      .setTextColor(R.id.tv_status, ContextCompat.getColor(context, historyBean.getStatus() == 1 ? R.color.green2b : R.color.text999))
                      .setText(R.id.tv_status, historyBean.getStatus_name());
    }
}
