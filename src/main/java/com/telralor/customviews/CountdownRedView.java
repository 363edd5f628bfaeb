/*
 * Shows the time left until a target date as two-digit days, hours and minutes across six
 * single-digit TextViews on backgrounds of one colour resource. init reports a date that has
 * already passed, or starts a repeating ValueAnimator as a timer. Its start and repeats call
 * countdown, which reads the clock and refreshes the digits. The first cycle ends at the next
 * whole minute and later cycles are 6000 ms. Here countdown cancels the timer whenever the date
 * has passed. Detaching cancels the timer and clears the callback.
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

public class CountdownRedView extends LinearLayout{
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

    public CountdownRedView(Context context) {
        this(context, null);
    }

    public CountdownRedView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CountdownRedView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_countdown_red, this);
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
        // One drawable with 2 dp corners and the fc5a5a colour resource is set on all six digit
        // views.
        drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 2.0F));
        drawable.setColor(ContextCompat.getColor(getContext(), R.color.fc5a5a));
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

        // The empty check comes before the cancel, so an empty beginTime returns and leaves any
        // earlier timer running.
        if (TextUtils.isEmpty(beginTime)){
            return;
        }
        if (animator != null) {
            animator.cancel();
        }
        // 这里就是获取当前时间距离截至日期的毫秒数
        long time = DateFormatUtils.toMillis(beginTime) - System.currentTimeMillis();
        // When no callback is set, a passed date falls through; Math.max makes millis 0 and the
        // timer still starts.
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
        // Worked example: 61,500 ms left gives 61,500 % 60,000 = 1,500, so the first repeat falls
        // when exactly 1 minute remains.
        animator.setDuration(millis);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animation) {
                // This fills the digits at once, without waiting for the first repeat.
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
            // The timer is cancelled whether or not a callback is set. With a callback, it is
            // reported and the digits keep their last values.
            animator.cancel();
            if (onTimeCutOff != null) {
                onTimeCutOff.timeCutOff();
                return;
            }
        }
        // Worked example: 3,725,000 ms gives day 0, then hour 1, leaving 125,000, then minute 2,
        // so 00 01 02 is shown. The long literals keep the products from overflowing int.
        int day = (int) (time / 24 / 60 / 60 / 1000);
        time -= day * 24L * 60 * 60 * 1000;
        int hour = (int) (time / 60 / 60 / 1000);
        time -= hour * 60L * 60 * 1000;
        int minute = (int) (time / 60 / 1000);
        // Each two-character string is split across two views, so a day count of 100 or more shows
        // its first two digits.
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
        // A single digit gets a leading zero, for example 7 becomes 07.
        if (time.length() == 1) {
            time = "0" + time;
        }
        return time;
    }


    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (animator != null) {
            // Stops the timer so no more repeats reach countdown once the view is removed.
            // Clearing the callback means it must be set again after reattaching.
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
