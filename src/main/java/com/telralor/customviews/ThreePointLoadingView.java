/*
 * Draws three dots in a row that pulse in size and opacity as a loading indicator. init fixes the
 * sizes in pixels and builds the keyframe arrays, onLayout places the dots around the view centre,
 * and onDraw paints each dot with its current radius and alpha. startAnimation builds an
 * AnimatorSet of six endlessly repeating ObjectAnimators that drive the setters by property name,
 * and each setter stores its value and asks for a redraw. Attaching and detaching the view resume
 * and pause that set.
 */
package com.telralor.customviews;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

public class ThreePointLoadingView extends View {

    private float mRadius;
    private float mGap;
    private float mRadiusGap;
    private float mMaxRadius, mMinRadius;
    private int mMaxAlpha, mMinAlpha;
    private int mAnimationTime;
    private float centerPointX;
    private float centerPointY;
    private float leftPointX;
    private float leftPointY;
    private float rightPointX;
    private float rightPointY;
    private float mRightRadius;
    private float mLeftRadius;
    private float mCenterRadius;
    private int mRightAlpha;
    private int mLeftAlpha;
    private int mCenterAlpha;
    Paint paintCenter, paintLeft, paintRight;
    private float[] radiusCenterArray, radiusLeftArray, radiusRightArray;
    private int[] alphaCenterArray, alphaLeftArray, alphaRightArray;
    private AnimatorSet mAnimatorSet;

    public ThreePointLoadingView(Context context) {
        super(context);
        init();
    }

    public ThreePointLoadingView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /**
     * Radii are 12 ± 4, so 16 and 8 pixels, and alpha runs from 255 down to (int)(255 * 0.2) = 51.
     * One pass of every animator lasts 1500 ms.
     */
    private void init() {
        mRadius = 12;
        mGap = 25f;
        mRadiusGap = 4f;
        mMaxRadius = mRadius + mRadiusGap;
        mMinRadius = mRadius - mRadiusGap;
        mMaxAlpha = 255;
        mMinAlpha = (int) (mMaxAlpha * 0.2);
        mAnimationTime = 1500;

        initRadiusAndAlpha();
        initRadiusAndAlphaArray();
        initCenterPaint();
        initLeftPaint();
        initRightPaint();
    }


    /**
     * Keyframes are spread evenly over the 1500 ms pass because the interpolator is linear: five
     * values give 375 ms steps and three give 750 ms steps. The centre dot goes 12, 16, 12, 8, 12,
     * while the side dots swing between 16 and 8 in opposite phase. Every array begins and ends on
     * the same value, so a repeat does not jump.
     */
    private void initRadiusAndAlphaArray() {
        radiusCenterArray = new float[]{
                mRadius,
                mMaxRadius,
                mRadius,
                mMinRadius,
                mRadius
        };
        alphaCenterArray = new int[]{
                mMaxAlpha,
                mMinAlpha,
                mMaxAlpha,
                mMinAlpha,
                mMaxAlpha
        };

        radiusLeftArray = new float[]{
                mMaxRadius,
                mMinRadius,
                mMaxRadius
        };
        alphaLeftArray = new int[]{
                mMinAlpha,
                mMaxAlpha,
                mMinAlpha,
                mMaxAlpha,
                mMinAlpha
        };

        radiusRightArray = new float[]{
                mMinRadius,
                mMaxRadius,
                mMinRadius
        };
        alphaRightArray = new int[]{
                mMinAlpha,
                mMaxAlpha,
                mMinAlpha,
                mMaxAlpha,
                mMinAlpha
        };
    }

    /**
     * Matches the first keyframe of each array, so the dots look the same before startAnimation
     * runs as they do at the start of each pass.
     */
    private void initRadiusAndAlpha() {
        mRightRadius = mMinRadius;
        mRightAlpha = mMinAlpha;
        mCenterRadius = mRadius;
        mCenterAlpha = mMaxAlpha;
        mLeftRadius = mMaxRadius;
        mLeftAlpha = mMinAlpha;
    }

    private void initRightPaint() {
        paintRight = new Paint();
        paintRight.setAntiAlias(true);
        paintRight.setColor(Color.parseColor("#316BB3"));
        paintRight.setStyle(Paint.Style.FILL);
    }

    private void initLeftPaint() {
        paintLeft = new Paint();
        paintLeft.setAntiAlias(true);
        paintLeft.setColor(Color.parseColor("#316BB3"));
        paintLeft.setStyle(Paint.Style.FILL);
    }

    private void initCenterPaint() {
        paintCenter = new Paint();
        paintCenter.setAntiAlias(true);
        paintCenter.setColor(Color.parseColor("#316BB3"));
        paintCenter.setStyle(Paint.Style.FILL);
    }


    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (changed) {
            // Positions are recomputed only when the bounds change. getWidth() / 2 is integer
            // division, and the side dots sit 2 * 12 + 25 = 49 pixels on either side of the
            // centre.
            centerPointX = getWidth() / 2;
            centerPointY = getHeight() / 2;
            leftPointX = centerPointX - mRadius * 2 - mGap;
            leftPointY = centerPointY;
            rightPointX = centerPointX + mRadius * 2 + mGap;
            rightPointY = centerPointY;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawThreePoint(canvas);
    }

    private void drawThreePoint(Canvas canvas) {
        drawCircle(canvas, mCenterAlpha, centerPointX, centerPointY, mCenterRadius, paintCenter);
        drawCircle(canvas, mLeftAlpha, leftPointX, leftPointY, mLeftRadius, paintLeft);
        drawCircle(canvas, mRightAlpha, rightPointX, rightPointY, mRightRadius, paintRight);
    }

    /**
     * Sets the alpha on the paint just before drawing, so each dot is drawn with the alpha passed
     * for it.
     */
    private void drawCircle(Canvas canvas, int alpha, float pointX, float pointY, float r, Paint paint) {
        paint.setAlpha(alpha);
        canvas.drawCircle(pointX, pointY, r, paint);
        invalidate();
    }

    /**
     * Each call cancels any earlier set and builds a new one.
     */
    public void startAnimation() {
        if (mAnimatorSet != null) {
            mAnimatorSet.cancel();
        }
        setAnimator();
    }

    /**
     * Resumes a set that onDetachedFromWindow paused. Before startAnimation has run there is no
     * set, so nothing happens.
     */
    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (mAnimatorSet != null) {
            mAnimatorSet.resume();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mAnimatorSet != null) {
            mAnimatorSet.pause();
        }
        super.onDetachedFromWindow();
    }

    private void setAnimator() {
        // ObjectAnimator matches these property names to the setters below (setRightRadius and so
        // on), so renaming a setter stops its dot from changing.
        ObjectAnimator rightRadius = ObjectAnimator.ofFloat(this, "RightRadius", radiusRightArray);
        ObjectAnimator rightAlpha = ObjectAnimator.ofInt(this, "RightAlpha", alphaRightArray);

        ObjectAnimator leftRadius = ObjectAnimator.ofFloat(this, "LeftRadius", radiusLeftArray);
        ObjectAnimator leftAlpah = ObjectAnimator.ofInt(this, "LeftAlpha", alphaLeftArray);

        ObjectAnimator centerRadius = ObjectAnimator.ofFloat(this, "CenterRadius", radiusCenterArray);
        ObjectAnimator centerAlpha = ObjectAnimator.ofInt(this, "CenterAlpha", alphaCenterArray);

        // Each animator repeats on its own with no end, so the set never finishes by itself and
        // runs until it is cancelled.
        rightRadius.setRepeatCount(ValueAnimator.INFINITE);
        rightAlpha.setRepeatCount(ValueAnimator.INFINITE);
        leftRadius.setRepeatCount(ValueAnimator.INFINITE);
        leftAlpah.setRepeatCount(ValueAnimator.INFINITE);
        centerRadius.setRepeatCount(ValueAnimator.INFINITE);
        centerAlpha.setRepeatCount(ValueAnimator.INFINITE);

        mAnimatorSet = new AnimatorSet();
        // play().with() starts all six animators together, and setDuration on the set replaces
        // each child's own duration.
        mAnimatorSet.play(rightRadius).with(rightAlpha)
                .with(leftRadius).with(leftAlpah)
                .with(centerRadius).with(centerAlpha);
        mAnimatorSet.setDuration(mAnimationTime);
        mAnimatorSet.setInterpolator(new LinearInterpolator());
        mAnimatorSet.start();
        invalidate();
    }

    /**
     * Animation target: stores the value for onDraw and requests a redraw. The other five setters
     * work the same way.
     */
    public void setRightRadius(float rightRadius) {
        mRightRadius = rightRadius;
        invalidate();
    }

    public void setRightAlpha(int rightAlpha) {
        mRightAlpha = rightAlpha;
        invalidate();
    }

    public void setLeftRadius(float leftRadius) {
        mLeftRadius = leftRadius;
        invalidate();
    }

    public void setLeftAlpha(int leftAlpha) {
        mLeftAlpha = leftAlpha;
        invalidate();
    }

    public void setCenterRadius(float centerRadius) {
        mCenterRadius = centerRadius;
        invalidate();
    }

    public void setCenterAlpha(int centerAlpha) {
        mCenterAlpha = centerAlpha;
        invalidate();
    }

    /**
     * Expects startAnimation to have run first, since mAnimatorSet is only assigned there.
     */
    public void stopAnimation() {
        mAnimatorSet.cancel();
    }

}
