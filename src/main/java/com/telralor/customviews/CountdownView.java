/*
 * Shows the time left until a target date as padded days, hours and minutes in three TextViews
 * from a layout. It reuses the callback interface declared by CountdownBigView. init reports a
 * date that has already passed, or starts a repeating ValueAnimator as a timer whose start and
 * repeats call countdown to refresh the text from the clock. The first cycle runs to the next
 * whole minute and later ones last 6000 ms. Detaching cancels the timer and clears the callback.
 */
package com.telralor.customviews;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonutil.DateFormatUtils;

/**
 * @desc 自定义倒计时控件
 */
public class CountdownView extends LinearLayout{
    // 天
    private TextView tvDay;
    // 小时
    private TextView tvHour;
    // 分钟
    private TextView tvMinute;

    /**
     * This timer is replaced on each non-empty init and cancelled on detach.
     */
    private ValueAnimator animator;

    // 倒计时时间截止回调
    private CountdownBigView.OnTimeCutOff onTimeCutOff;

    // 构造方法
    public CountdownView(Context context) {
        this(context, null);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_countdown, this);
        tvDay = findViewById(R.id.tv_day);
        tvHour = findViewById(R.id.tv_hour);
        tvMinute = findViewById(R.id.tv_minute);
    }


    /**
     * 初始化倒计时
     */
    public void init(final String beginTime){
        // This returns before the cancel, so an empty beginTime leaves an earlier timer running.
        if (TextUtils.isEmpty(beginTime)){
            return;
        }
        // 这里就是获取当前时间距离截至日期的毫秒数
        long time = DateFormatUtils.toMillis(beginTime) - System.currentTimeMillis();
        // When no callback is set, a passed date falls through and the timer starts with a
        // duration of 0.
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
        if (animator != null) {
            animator.cancel();
        }
        animator = ValueAnimator.ofInt(0, 1);
        // Worked example: 183,000 ms left gives 183,000 % 60,000 = 3,000, so the first repeat
        // falls when exactly 3 minutes remain.
        animator.setDuration(millis);
        // INFINITE repeats without end, so only a cancel stops it.
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // This shows the values at once, without waiting for the first repeat.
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
        long time = DateFormatUtils.toMillis(beginTime) - System.currentTimeMillis();
        if (time <= 0) {
            if (onTimeCutOff != null) {
                animator.cancel();
                onTimeCutOff.timeCutOff();
                return;
            }
        }
        // Worked example: 172,800,000 ms gives day 2 and no remainder, so 02, 00, 00 are shown.
        // Seconds are always dropped.
        int day = (int) (time / 24 / 60 / 60 / 1000);
        time -= day * 24L * 60 * 60 * 1000;
        int hour = (int) (time / 60 / 60 / 1000);
        time -= hour * 60L * 60 * 1000;
        int minute = (int) (time / 60 / 1000);
        // Whole strings are shown here, so a day count of 100 appears in full.
        tvDay.setText(getTime(day));
        tvHour.setText(getTime(hour));
        tvMinute.setText(getTime(minute));
    }

    /**
     * 如果时间的位数等于1, 则前面补个0
     */
    private String getTime(int countTime) {
        String time = String.valueOf(countTime);
        // A single digit gets a leading zero, for example 4 becomes 04.
        if (time.length() == 1) {
            time = "0" + time;
        }
        return time;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the timer once the view leaves the window. Clearing the callback means a
        // reattached view needs setOnTimeCutOff again.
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
    public void setOnTimeCutOff(CountdownBigView.OnTimeCutOff onTimeCutOff) {
        // This takes CountdownBigView's interface, so one implementation can be passed to either
        // view.
        this.onTimeCutOff = onTimeCutOff;
    }
}
