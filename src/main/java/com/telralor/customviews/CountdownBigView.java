/*
 * Shows the time left until a target date as two-digit days, hours and minutes, one digit per
 * TextView inflated from a layout. init converts the date to milliseconds and reports a date that
 * has already passed through OnTimeCutOff. Otherwise it starts an endlessly repeating
 * ValueAnimator used only as a timer. Its start and each repeat call countdown, which recomputes
 * the time left from the clock and writes the six digits. The first cycle runs to the next whole
 * minute and later cycles last 6000 ms. Detaching cancels the timer and drops the callback.
 */
package com.telralor.customviews;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;

public class CountdownBigView extends LinearLayout{
    // 第一位天数
    private TextView tvDay1;
    // 第二位天数
    private TextView tvDay2;
    // 第一位小时数
    private TextView tvHour1;
    // 第二位小时数
    private TextView tvHour2;
    // 第一位分钟数
    private TextView tvMinute1;
    // 第二位分钟数
    private TextView tvMinute2;

    /**
     * init, countdown and onDetachedFromWindow share this timer. init cancels the old one before
     * making a new one, so at most one is started by this view.
     */
    private ValueAnimator animator;

    /**
     * 事件接口
     */
    public interface OnTimeCutOff {
        /**
         * 倒计时结束后调用
         */
        void timeCutOff();
    }

    // 倒计时时间截止回调
    private OnTimeCutOff onTimeCutOff;

    // 构造方法
    public CountdownBigView(Context context) {
        this(context, null);
    }

    public CountdownBigView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownBigView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_countdown_big, this);
        tvDay1 = findViewById(R.id.tv_day1);
        tvDay2 = findViewById(R.id.tv_day2);
        tvHour1 = findViewById(R.id.tv_hour1);
        tvHour2 = findViewById(R.id.tv_hour2);
        tvMinute1 = findViewById(R.id.tv_minute1);
        tvMinute2 = findViewById(R.id.tv_minute2);
        initView();
    }

    /**
     * 初始化视图,主要是加载背景
     */
    private void initView(){
        GradientDrawable drawable = new GradientDrawable();
        // One drawable with 2 dp corners, converted to pixels, is set on all six digit views.
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 2.0F));
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.view_white));
        tvDay1.setBackground(drawable);
        tvDay2.setBackground(drawable);
        tvHour1.setBackground(drawable);
        tvHour2.setBackground(drawable);
        tvMinute1.setBackground(drawable);
        tvMinute2.setBackground(drawable);
    }
    /**
     * 初始化倒计时
     */
    public void init(final String beginTime){
        // The cancel comes before the empty check, so an empty beginTime still stops an earlier
        // countdown.
        if (animator != null) {
            animator.cancel();
        }

        if (TextUtils.isEmpty(beginTime)){
            return;
        }
        // 这里就是获取当前时间距离截至日期的毫秒数
        long time = DateFormatUtils.toMillis(beginTime) - System.currentTimeMillis();
        // When no callback is set, a passed date does not return here; Math.max then makes millis
        // 0 and the timer still starts.
        if (time <= 0){
            if (onTimeCutOff != null){
                onTimeCutOff.timeCutOff();
                return;
            }
        }
        // 这里是计算距离下一分钟的毫秒数
        long millis = Math.max(time, 0) % 60000;
        // 可以看到ValueAnimator只是为一种数据动画
        // 1.ofInt()方法构造一个是从0变化只1的值
        // 2.setDuration()方法构造动画持续时间
        // 3.setRepeatCount()构造动画的重复次数, -1表示一直重复下去
        // 4.addListener()方法添加监听其, 在动画开始, 重复, 结束, 退出时进行调用
        animator = ValueAnimator.ofInt(0, 1);
        // Worked example: 125,000 ms left gives 125,000 % 60,000 = 5,000, so the first repeat
        // falls when exactly 2 minutes remain.
        animator.setDuration(millis);
        // INFINITE means the animator repeats until it is cancelled.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // This fills the digits at once, without waiting out the first cycle.
                countdown(beginTime);
            }
            @Override
            public void onAnimationEnd(Animator animation) {}
            @Override
            public void onAnimationCancel(Animator animation) {}
            // 这里只在动画重复播放的时候进行调用
            @Override
            public void onAnimationRepeat(Animator animation) {
                // Each later cycle gets a duration of 6000 ms.
                animator.setDuration(1000 * 6);
                countdown(beginTime);
            }
        });
        animator.start();
    }

    /**
     * 图标倒计时更新
     */
    private void countdown(String beginTime) {
        // Time left is computed again from the clock on each call, so the shown value does not
        // depend on how many cycles have run.
        long time = DateFormatUtils.toMillis(beginTime) - System.currentTimeMillis();
        if (time <= 0) {
            if (onTimeCutOff != null) {
                animator.cancel();
                onTimeCutOff.timeCutOff();
                return;
            }
        }
        // Worked example: 90,061,000 ms gives day 1, leaving 3,661,000, then hour 1, leaving
        // 61,000, then minute 1, so 01 01 01 is shown and seconds are dropped. The 24L and 60L
        // keep the products in long arithmetic.
        int day = (int) (time / 24 / 60 / 60 / 1000);
        time -= day * 24L * 60 * 60 * 1000;
        int hour = (int) (time / 60 / 60 / 1000);
        time -= hour * 60L * 60 * 1000;
        int minute = (int) (time / 60 / 1000);
        // Only the first two characters are shown, so a day count of 100 or more shows its first
        // two digits.
        tvDay1.setText(getTime(day).substring(0, 1));
        tvDay2.setText(getTime(day).substring(1, 2));
        tvHour1.setText(getTime(hour).substring(0, 1));
        tvHour2.setText(getTime(hour).substring(1, 2));
        tvMinute1.setText(getTime(minute).substring(0, 1));
        tvMinute2.setText(getTime(minute).substring(1, 2));
    }

    /**
     * 如果时间的位数等于1, 则前面补个0
     */
    private String getTime(int countTime) {
        String time = String.valueOf(countTime);
        // Only single characters get a leading zero: 5 becomes 05, while 12 stays as it is.
        if (time.length() == 1) {
            time = "0" + time;
        }
        return time;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling stops the listener from updating this view after removal. The callback is
        // also cleared, so a view that is attached again needs setOnTimeCutOff before it can
        // report the end.
        if (animator != null) {
            animator.cancel();
        }
        if (onTimeCutOff != null){
            onTimeCutOff = null;
        }
    }

    /**
     * 设置倒计时时间截至
     * @param onTimeCutOff
     */
    public void setOnTimeCutOff(OnTimeCutOff onTimeCutOff) {
        this.onTimeCutOff = onTimeCutOff;
    }
}
