/*
 * Binds a money-model period card for each PeriodInfoBean: its name, cut-off time, status tag, a
 * countdown, a trend chart, rich-text guidance and a lock button. The status field drives
 * visibility: 0 shows the countdown and selects the tag, and 1 shows the trend block and selects
 * the lock button. Clicks on tv_lock are reported through the adapter's child-click listener. When
 * a countdown runs out, the row posts a CountdownEndedEvent on the default EventBus.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.telralor.base.model.CountdownEndedEvent;
import com.telralor.base.network.response.MoneyModelCalendarResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.CountdownBigView;
import com.telralor.customviews.CountdownView;
import com.telralor.customviews.LinePointChatScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.ToastUtil;
import com.zzhoujay.richtext.RichText;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class MoneyModelCalendarRVAdapter extends BaseQuickAdapter {

    private Context context;

    public MoneyModelCalendarRVAdapter(Context context, @Nullable List<MoneyModelCalendarResponse.RespBean.PeriodInfoBean> data) {
        super(R.layout.item_money_model_calendar, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        bindPeriod(baseViewHolder, (MoneyModelCalendarResponse.RespBean.PeriodInfoBean) o);
    }

    protected void bindPeriod(BaseViewHolder baseViewHolder, MoneyModelCalendarResponse.RespBean.PeriodInfoBean periodInfoBean) {
        // setGone(id, true) shows a view, so cv_time is visible only for status 0 and ll_trend
        // only for status 1. Any other status hides both.
        baseViewHolder.setText(R.id.tv_model_name, periodInfoBean.getName())
                      .setText(R.id.tv_cut_off_time, periodInfoBean.getTime())
                      .setText(R.id.tv_trend_title, periodInfoBean.getTrend_title())
                      .setText(R.id.tv_tag, periodInfoBean.getStatus_name())
                      .setGone(R.id.cv_time, periodInfoBean.getStatus() == 0)
                      .setGone(R.id.ll_trend, periodInfoBean.getStatus() == 1)
                      .addOnClickListener(R.id.tv_lock)
                      .setText(R.id.tv_lock, periodInfoBean.getBottom_desc());
        TextView tvTag = baseViewHolder.getView(R.id.tv_tag);
        tvTag.setSelected(periodInfoBean.getStatus() == 0);
        CountdownView countdownView = baseViewHolder.getView(R.id.cv_time);
        // The countdown is started from the period's begin_time on every bind, so a recycled row
        // restarts it for the new item.
        countdownView.init(periodInfoBean.getBegin_time());
        // When a countdown ends, a bare CountdownEndedEvent is posted on the default EventBus. Subscribers
        // receive no period data with it.
        countdownView.setOnTimeCutOff(new CountdownBigView.OnTimeCutOff() {
            @Override
            public void timeCutOff() {
                // Notify subscribers that the countdown has ended
                EventBus.getDefault().post(new CountdownEndedEvent());
            }
        });
        TextView tvLock = baseViewHolder.getView(R.id.tv_lock);
        // The lock button is selected only for status 1, the same status that shows the trend
        // block.
        tvLock.setSelected(periodInfoBean.getStatus() == 1);
        // The cue is parsed as markup by RichText and rendered into the buy-guidance text.
        RichText.from(periodInfoBean.getCue())
                .into((TextView) baseViewHolder.getView(R.id.tv_buy_guidance));
        LinePointChatScrollView pcv = baseViewHolder.getView(R.id.pcv_result);
        // The labels are resolved strings, while the colours are passed as resource ids for the
        // chart to resolve. The trend list supplies the points.
        pcv.init(context.getResources().getString(R.string.win_money),
                R.color.red_fc,
                context.getResources().getString(R.string.loss_money),
                R.color.text999,
                periodInfoBean.getTrend());
        // This toast shows each time the row is bound while buy_info is non-empty, including when
        // it is rebound during scrolling.
        if(!TextUtils.isEmpty(periodInfoBean.getBuy_info())){
            ToastUtil.show(periodInfoBean.getBuy_info());
        }
    }
}
