/*
 * Draws a filled circle centred in the view whose radius grows from 0 to mRadius when startAnim
 * runs. A centre label appears once the circle is large enough, and a bottom label appears when it
 * reaches full size. Each animation frame writes the current radius into offset and requests a
 * redraw, and onDraw combines offset with the size stored by onMeasure. Colours are held as colour
 * resource ids and resolved on every draw. Each setter stores its value and schedules a redraw.
 */
package com.telralor.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

/**
 *
 * @desc 带文字的圆
 */
public class CircleTextView extends View{

    // 控件的宽度(包括了padding)
    private float mWidth;
    // 控件的高度(包括了padding)
    private float mHeight;
    // 圆的半径
    private float mRadius = 50;
    // 圆的颜色
    private int circleColor = R.color.view_black;
    // 中间文字的颜色
    private int textColor = R.color.view_white;
    // 中间文字
    private String centerText = "";
    // 底部文字
    private String bottomText = "";
    // 底部文字的大小
    private float bottomTextSize = 15;
    // 当前偏移值
    private float offset = 0f;
    // 画笔
    private Paint mPaint = new Paint();
    // 中间文字画笔
    private Paint mTextPaint;

    public CircleTextView(Context context) {
        this(context, null);
    }

    public CircleTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * mPaint draws the circle and the bottom label, and mTextPaint only the centre label, so their
     * text sizes never have to be swapped.
     */
    public CircleTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mPaint.setAntiAlias(true);
        mPaint.setStyle(Paint.Style.FILL);

        mTextPaint = new Paint();
        mTextPaint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // 获取控件的宽高, 它是包括内部的padding在内的大小
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        mWidth = getMeasuredWidth();
        mHeight = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // 画笔绘制圆和文字的区域
        mPaint.setTextSize(bottomTextSize);
        mPaint.setTextAlign(Paint.Align.CENTER);
        mPaint.setColor(ContextCompat.getColor(getContext(), circleColor));
        // 画圆形
        canvas.drawCircle(mWidth / 2, mHeight / 2, offset, mPaint);
        // This is an exact float comparison. It holds on the last frame, when the animator
        // delivers its end value, which is mRadius itself.
        if (offset == mRadius) {
            Paint.FontMetrics fontMetrics = mPaint.getFontMetrics();
            // The baseline is placed from the bottom edge, using half the line height (bottom -
            // top) plus the bottom metric of the bottomTextSize font.
            float baseLine = mHeight - (fontMetrics.bottom - fontMetrics.top) / 2 + fontMetrics.bottom;
            // 画底部文字
            canvas.drawText(bottomText, mWidth / 2, baseLine, mPaint);
        }
        // With mRadius 50, the centre label appears once offset passes 50 / 1.3 ≈ 38.5, and its
        // text size is that same 38.5, so the label scales with the radius.
        if (offset > mRadius / 1.3f){
            // 画中间文字
            mTextPaint.setTextSize(mRadius / 1.3f);
            mTextPaint.setColor(ContextCompat.getColor(getContext(), textColor));
            mTextPaint.setTextAlign(Paint.Align.CENTER);
            Paint.FontMetrics fontMetrics = mTextPaint.getFontMetrics();
            float baseLine = mHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
            canvas.drawText(centerText, mWidth / 2, baseLine, mTextPaint);
        }
    }

    /**
     * 开始动画
     */
    public void startAnim(){
        // mRadius is read when the animator is built. offset changes only through this animator,
        // so a later setRadius shows up in the circle only after startAnim runs again.
        ValueAnimator animator = ValueAnimator.ofFloat(0, mRadius);
        animator.setDuration(1000);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // An ofFloat animator hands back a boxed Float.
                offset = (Float) animation.getAnimatedValue();
                postInvalidate();
            }
        });
        animator.start();
    }

    public float getRadius() {
        return mRadius;
    }

    public void setRadius(float mRadius) {
        this.mRadius = mRadius;
        postInvalidate();
    }

    public int getCircleColor() {
        return circleColor;
    }

    /**
     * This takes a colour resource id, not an ARGB value; onDraw resolves it through
     * ContextCompat.
     */
    public void setCircleColor(int circleColor) {
        this.circleColor = circleColor;
        postInvalidate();
    }

    public int getTextColor() {
        return textColor;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        postInvalidate();
    }

    public String getCenterText() {
        return centerText;
    }

    public void setCenterText(String centerText) {
        this.centerText = centerText;
        postInvalidate();
    }

    public String getBottomText() {
        return bottomText;
    }

    public void setBottomText(String bottomText) {
        this.bottomText = bottomText;
        postInvalidate();
    }

    public float getBottomTextSize() {
        return bottomTextSize;
    }

    public void setBottomTextSize(float bottomTextSize) {
        this.bottomTextSize = bottomTextSize;
        postInvalidate();
    }

}
