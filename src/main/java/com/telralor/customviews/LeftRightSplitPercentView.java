/*
 * Draws two separate pill-shaped bars on either side of a fixed 60 dp gap at the centre, with the
 * text label centred in that gap. The left bar grows leftward from the gap's left edge by
 * leftOffset, and the right bar grows rightward from its right edge by rightOffset. Both offsets
 * stay 0 until startAnim animates them over one second to lengths scaled from leftPercent and
 * rightPercent. Setters store a value and request a redraw, and colours are resource ids resolved
 * on every draw.
 */
package com.telralor.customviews;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

import com.commonutil.DensityUtils;

/**
 * 描述:
 * 自定义的左右分布View，左右分布矩形各一个
 */

public class LeftRightSplitPercentView extends View {
    private AnimatorSet set;
    private float mWidth, mHeight;
    /**
     * Half the bar height and also the corner radius, giving the bars rounded ends.
     */
    private float mInitialHeight = 50;

    private String text = "1:0";
    private float mTextSize = 10;
    private int leftPercent = 0;
    private int rightPercent = 0;
    private int leftRectColor = R.color.view_black;
    private int rightRectColor = R.color.view_black;
    private int textColor = R.color.view_white;

    private float leftOffset = 0;
    private float rightOffset = 0;

    private RectF leftRectF;
    private RectF rightRectF;
    /**
     * Width of the central gap, converted from 60 dp once in the constructor and not changed
     * afterwards.
     */
    private float textWidth;
    private Paint textPaint;
    /**
     * Separate paints for each bar and for the text, so each keeps its own colour within one draw.
     */
    private Paint leftPaint;
    private Paint rightPaint;

    public LeftRightSplitPercentView(Context context) {
        this(context, null);
    }

    public LeftRightSplitPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightSplitPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftRectF = new RectF();
        rightRectF = new RectF();
        leftPaint = new Paint();
        leftPaint.setAntiAlias(true);

        rightPaint = new Paint();
        rightPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);

        textWidth = DensityUtils.dp2px(context, 60);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        leftPaint.setColor(ContextCompat.getColor(getContext(), leftRectColor));
        rightPaint.setColor(ContextCompat.getColor(getContext(), rightRectColor));

        //绘制矩形框
        leftRectF.set(mWidth / 2 - textWidth / 2 - leftOffset, mHeight / 2 - mInitialHeight,
                mWidth / 2 - textWidth / 2, mHeight / 2 + mInitialHeight);
        // The left bar's right edge and the right bar's left edge stay fixed at the gap edges, so
        // only the outer edges move as the offsets grow.
        rightRectF
                .set(mWidth / 2 + textWidth / 2, mHeight / 2 - mInitialHeight,
                        mWidth / 2 + textWidth / 2 + rightOffset, mHeight / 2 + mInitialHeight);
        canvas.drawRoundRect(leftRectF, mInitialHeight, mInitialHeight, leftPaint);
        canvas.drawRoundRect(rightRectF, mInitialHeight, mInitialHeight, rightPaint);
        //绘制文字
        textPaint.setColor(ContextCompat.getColor(getContext(), textColor));
        textPaint.setTextSize(mTextSize);
        textPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Centres the text box vertically on mHeight / 2 by offsetting the baseline from the
        // font's top and bottom metrics.
        float baseline = mHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, mWidth / 2, baseline, textPaint);
    }


    /**
     * Runs only once, because set is never cleared, and needs a measured width, as mWidth is 0
     * before onMeasure. Each target is percent / 150 of the space beside the gap. With a width of
     * 1000 and a gap of 180, each side has 410, so percent 75 gives 205 and percent 150 fills the
     * side.
     */
    public void startAnim() {
        if (set != null) {
            return;
        }
        set = new AnimatorSet();
        ValueAnimator value1 = ValueAnimator.ofFloat(0, leftPercent * (mWidth - textWidth) / 2 / 150);
        ValueAnimator value2 = ValueAnimator.ofFloat(0, rightPercent * (mWidth - textWidth) / 2 / 150);

        set.play(value1).with(value2);
        set.setDuration(1000);

        value1.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                leftOffset = (Float) animation.getAnimatedValue();
            }
        });
        value2.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                rightOffset = (Float) animation.getAnimatedValue();
                // Only the right animator redraws; the two share the set's timing, so this redraw
                // also shows the latest leftOffset.
                postInvalidate();
            }
        });
        set.start();
    }

    public float getInitialHeight() {
        return mInitialHeight;
    }

    public void setInitialHeight(float initialHeight) {
        mInitialHeight = initialHeight;
        postInvalidate();
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
        postInvalidate();
    }

    public float getTextSize() {
        return mTextSize;
    }

    public void setTextSize(float textSize) {
        mTextSize = textSize;
        postInvalidate();
    }

    public int getLeftPercent() {
        return leftPercent;
    }

    public void setLeftPercent(int leftPercent) {
        this.leftPercent = leftPercent;
        postInvalidate();
    }

    public int getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(int rightPercent) {
        this.rightPercent = rightPercent;
        postInvalidate();
    }

    public int getLeftRectColor() {
        return leftRectColor;
    }

    public void setLeftRectColor(int rectColor) {
        this.leftRectColor = rectColor;
        postInvalidate();
    }

    public int getRightRectColor() {
        return rightRectColor;
    }

    public void setRightRectColor(int rectColor) {
        this.rightRectColor = rectColor;
        postInvalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }
}
