/*
 * Draws one pill-shaped bar centred in the view, with a text label over its middle. The bar's left
 * and right edges are pushed out from the centre by leftOffset and rightOffset. Both offsets start
 * at 0, so only the text shows until startAnim grows them over one second toward widths derived
 * from leftPercent, rightPercent and the measured width. The other setters store a value and
 * request a redraw.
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

/**
 * 描述:
 * 自定义的左右分布View，包含一个居中的文字和居中的背景
 */
public class LeftRightPercentView extends View {

    private Paint mPaint;
    private AnimatorSet set;
    private float mWidth, mHeight;
    private float mInitialWidth = 100;
    /**
     * Used both as half the bar height and as its corner radius, which gives the bar fully rounded
     * ends.
     */
    private float mInitialHeight = 50;

    private String text = "1:0";
    /**
     * Passed straight to Paint.setTextSize, so it is in pixels.
     */
    private float mTextSize = 10;
    private int leftPercent = 0;
    private int rightPercent = 0;
    /**
     * Color resource ids, resolved through ContextCompat on each draw rather than stored as color
     * values.
     */
    private int rectColor = R.color.view_black;
    private int textColor = R.color.view_white;

    private float leftOffset = 0;
    private float rightOffset = 0;

    private RectF rectF;

    public LeftRightPercentView(Context context) {
        this(context, null);
    }

    public LeftRightPercentView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LeftRightPercentView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        rectF = new RectF();
        mPaint = new Paint();
        mPaint.setAntiAlias(true);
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
        mPaint.setColor(ContextCompat.getColor(getContext(), rectColor));
        //绘制矩形框
        rectF.set(mWidth / 2 - leftOffset, mHeight / 2 - mInitialHeight, mWidth / 2 + rightOffset
                , mHeight / 2 + mInitialHeight);
        canvas.drawRoundRect(rectF, mInitialHeight, mInitialHeight, mPaint);
        //绘制文字
        mPaint.setColor(ContextCompat.getColor(getContext(), textColor));
        mPaint.setTextSize(mTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
        float baseline = mHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(text, mWidth / 2, baseline, mPaint);
    }

    /**
     * Runs only once, because set is never cleared, so later calls return at once and changed
     * percents are not animated again. It must follow layout, since mWidth is 0 before onMeasure.
     * Each side's target is mInitialWidth plus percent fifths of the room left on that half. With
     * a width of 600 and mInitialWidth 100 the room is 200, so percent 3 gives 220 and percent 5
     * reaches the edge at 300.
     */
    public void startAnim() {
        if (set != null) {
            return;
        }
        set = new AnimatorSet();
        ValueAnimator value1 = ValueAnimator.ofFloat(0, mInitialWidth + leftPercent * (mWidth / 2 - mInitialWidth) / 5);
        ValueAnimator value2 = ValueAnimator.ofFloat(0, mInitialWidth + rightPercent * (mWidth / 2 - mInitialWidth) / 5);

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
                // Only this listener redraws; both animators share the set's timing, so the same
                // redraw picks up the left offset written by the other listener.
                postInvalidate();
            }
        });
        set.start();
    }

    public float getInitialWidth() {
        return mInitialWidth;
    }

    public void setInitialWidth(float initialWidth) {
        mInitialWidth = initialWidth;
        postInvalidate();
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
        // The drawn bar width is unaffected until startAnim reads this value.
        postInvalidate();
    }

    public int getRightPercent() {
        return rightPercent;
    }

    public void setRightPercent(int rightPercent) {
        this.rightPercent = rightPercent;
        postInvalidate();
    }

    public int getRectColor() {
        return rectColor;
    }

    public void setRectColor(int rectColor) {
        this.rectColor = rectColor;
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
