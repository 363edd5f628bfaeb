/*
 * Draws a bar along the bottom edge of the view, split into a left and a right coloured segment
 * with round outer ends, and centres a line of text just above it. startAnim grows both segments
 * toward a split point taken from percents[0]: the left one stretches rightward and the right one
 * leftward, leaving mHorizontalDis between them. leftOffset and rightOffset are the moving inner
 * ends that onDraw reads. The setters only store values and redraw, so new percents or gap sizes
 * need another startAnim call before the segments move.
 */
package com.telralor.customviews;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

public class PercentHorizontalView extends View {
    /**
     * Bar thickness in pixels; it is also the diameter of the round end caps.
     */
    private float mViewHeight = 10;//横向条的高度
    private float mWidth, mHeight;
    private float mTextDis = 10;//文字与横向条的距离
    private int mTextSize = 20;//文字字号
    private float mHorizontalDis = 10;//左右两段之间的间隙大小
    /**
     * Only index 0 is read, as the left segment's share of the full view width.
     */
    private float[] percents = {40f, 30f, 30};//1项决定左侧段的占比
    private String centerText = "测试文字";//中间显示的文字

    /**
     * A colour resource id, resolved by ContextCompat.getColor on every draw.
     */
    private int mTextColor = R.color.view_black;//文字颜色

    private String[] colors = {"#ff0000", "#00ff00"};//颜色集合,对应0->1，左右

    private Paint horizontalPaint, textPaint;
    private RectF rectF1, rectF2;

    private float leftOffset, rightOffset;//leftOffset是左侧段动态绘制的右端位置;rightOffset是右侧段动态绘制的左端位置

    public PercentHorizontalView(Context context) {
        this(context, null);
    }

    public PercentHorizontalView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentHorizontalView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        leftOffset = mViewHeight / 2;
        rightOffset = mWidth - mViewHeight / 2;

        horizontalPaint = new Paint();
        horizontalPaint.setAntiAlias(true);
        horizontalPaint.setStyle(Paint.Style.FILL);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
        rectF1 = new RectF();
        rectF2 = new RectF();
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
        textPaint.setTextSize(mTextSize);

        textPaint.setColor(ContextCompat.getColor(getContext(), mTextColor));
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.drawText(centerText, mWidth / 2, mHeight - mViewHeight - mTextDis, textPaint);

        horizontalPaint.setColor(Color.parseColor(colors[0]));
        // A circle of radius mViewHeight / 2 at the left end forms the round cap, and the
        // rectangle starts at the circle's centre so the two overlap without a seam.
        canvas.drawCircle(mViewHeight / 2, mHeight - mViewHeight / 2, mViewHeight / 2, horizontalPaint);
        rectF1.set(mViewHeight / 2, mHeight - mViewHeight, leftOffset, mHeight);
        canvas.drawRect(rectF1, horizontalPaint);

        horizontalPaint.setColor(Color.parseColor(colors[1]));
        canvas.drawCircle(mWidth - mViewHeight / 2, mHeight - mViewHeight / 2, mViewHeight / 2, horizontalPaint);
        // The right cap mirrors the left one; its rectangle runs from the animated rightOffset to
        // the cap's centre.
        rectF2.set(rightOffset, mHeight - mViewHeight, mWidth - mViewHeight / 2, mHeight);
        canvas.drawRect(rectF2, horizontalPaint);

    }

    public void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        // Both animators read mWidth when startAnim is called, and mWidth is set only in
        // onMeasure, so the view must be measured first; before that the targets come from a width
        // of 0.
        ValueAnimator leftPointAnim = ValueAnimator.ofFloat(mViewHeight / 2, mWidth * percents[0] / 100);
        leftPointAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                leftOffset = (float) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // The right segment's inner end stops mHorizontalDis past the split: with a 300 px width,
        // percents[0] = 40 and the default 10 px, the left end runs from 5 to 120 and the right
        // end from 295 to 130.
        ValueAnimator rightPointAnim = ValueAnimator.ofFloat(mWidth - mViewHeight / 2, mWidth * percents[0] / 100 + mHorizontalDis);
        rightPointAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // No redraw is requested here: both animators run together over the same 1000 ms,
                // so the left one's postInvalidate also picks up this value.
                rightOffset = (float) animation.getAnimatedValue();
            }
        });
        // A duration set on the AnimatorSet applies to both of its child animators.
        animatorSet.setDuration(1000);
        animatorSet.play(leftPointAnim).with(rightPointAnim);
        animatorSet.start();
    }


    /**
     * Takes effect on the next draw, but leftOffset and rightOffset keep their animated positions
     * until startAnim runs again.
     */
    public void setViewHeight(float viewHeight) {
        this.mViewHeight = viewHeight;
        postInvalidate();
    }

    public void setTextDis(float textDis) {
        this.mTextDis = textDis;
        postInvalidate();
    }



    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        postInvalidate();
    }

    /**
     * Only startAnim reads this, so the new gap shows after the next animation.
     */
    public void setHorizontalDis(float horizontalDis) {
        this.mHorizontalDis = horizontalDis;
        postInvalidate();
    }

    /**
     * Likewise, this is used only when startAnim computes the split point.
     */
    public void setPercents(float[] percents) {
        this.percents = percents;
        postInvalidate();
    }

    public void setCenterText(String text) {
        this.centerText = text;
        postInvalidate();

    }

    /**
     * Expects a colour resource id, not a colour value.
     */
    public void setTextColor(int color){
        this.mTextColor = color;
        postInvalidate();
    }

    /**
     * Needs two strings that Color.parseColor accepts; index 0 colours the left segment and index
     * 1 the right.
     */
    public void setColors(String[] colors) {
        this.colors = colors;
        postInvalidate();
    }


}
