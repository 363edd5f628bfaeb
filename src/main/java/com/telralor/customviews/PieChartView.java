/*
 * Draws a three-slice pie that fills the view's bounds, clockwise from 12 o'clock, and animates
 * it. startAnim sweeps the drawn angle from 0 to 360 over 2000 ms. From that sweep, onDraw chooses
 * which slices to draw in full and which one to draw in part. Afterwards, the white gaps between
 * slices fade in. The slice angles and colour resource ids are parallel three-entry arrays, and
 * the setters do not redraw, so new values appear on the next frame, for example from startAnim.
 */
package com.telralor.customviews;

import android.animation.AnimatorSet;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;

/**
 * 描述：饼图
 */

public class PieChartView extends View {
    private Context mContext;
    private Paint paint;
    private RectF rectF;
    private int mWidth;
    private int mHeight;
    private float[] angle = {120f, 160f, 80f};//各扇形的角度
    /**
     * Colour resource ids, one per entry of angle, resolved through ContextCompat.getColor on
     * every draw.
     */
    private int[] colors = {R.color.view_black, R.color.yellow_rec, R.color.view_black};
    /**
     * Degrees of pie revealed so far; it stays 0 until startAnim runs.
     */
    private float sweep;//动画参数
    /**
     * drawGap extends this far on each side of the centre line, so each bar is twice this wide.
     */
    private int gapDis = 2;//间隙宽度
    private int gapAlpha = 0;//间隙透明度,动画属性
    private Paint gapPaint;

    public PieChartView(Context context) {
        this(context, null);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PieChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setStrokeWidth(gapDis);

        gapPaint = new Paint();
        gapPaint.setAntiAlias(true);
        gapPaint.setColor(Color.WHITE);

        rectF = new RectF();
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
        // Slices fill the whole measured area, so a view that is not square gives an oval pie.
        rectF.set(0, 0, mWidth, mHeight);
        // With the default angles, at sweep 200 the second branch runs: it draws slice 0 in full
        // from -90 to 30, then slice 1 from 30 sweeping 80 degrees. At sweep 300, slice 2 starts
        // at 190 and sweeps 20.
        if (sweep < angle[0]) {
            paint.setColor(ContextCompat.getColor(mContext, colors[0]));
            canvas.drawArc(rectF, -90, sweep, true, paint);
        } else if (sweep < angle[0] + angle[1]) {
            paint.setColor(ContextCompat.getColor(mContext, colors[0]));
            canvas.drawArc(rectF, -90, angle[0], true, paint);
            paint.setColor(ContextCompat.getColor(mContext, colors[1]));
            canvas.drawArc(rectF, angle[0] - 90, sweep - angle[0], true, paint);
        } else {
            paint.setColor(ContextCompat.getColor(mContext, colors[0]));
            canvas.drawArc(rectF, -90, angle[0], true, paint);
            paint.setColor(ContextCompat.getColor(mContext, colors[1]));
            canvas.drawArc(rectF, angle[0] - 90, angle[1], true, paint);
            paint.setColor(ContextCompat.getColor(mContext, colors[2]));
            canvas.drawArc(rectF, angle[0] + angle[1] - 90, sweep - angle[0] - angle[1], true, paint);
        }
        // Gaps are skipped when at most one slice is non-zero, since there is then no boundary to
        // mark; sweep must equal 360 exactly, which the animator's last frame provides.
        if (sweep == 360 && !isOnlyOne(angle)) {//处理间隙
            for (float a : angle) {
                // Rotations accumulate, so after each step the top of the canvas points at the end
                // of the next slice: with the defaults the bars land 120, 280 and 360 degrees from
                // the top, the last on the first slice's start.
                canvas.rotate(a, mWidth / 2, mHeight / 2);
                drawGap(canvas);
            }
        }
    }


    /**
     * True when at least two of the three angles are 0, for example {360, 0, 0}; it reads indices
     * 0 to 2.
     */
    public boolean isOnlyOne(float[] arr) {
        return arr[0] == 0 && arr[1] == 0 || arr[0] == 0 && arr[2] == 0 || arr[1] == 0 && arr[2] == 0;
    }

    //画间隙，在圆心正上方画长方形，配合画布旋转定位到扇形交界处
    private void drawGap(Canvas canvas) {
        // A vertical bar from the top edge to the centre, which the rotation in onDraw turns onto
        // a slice boundary.
        RectF rectF = new RectF(mWidth / 2 - gapDis, 0, mWidth / 2 + gapDis, mHeight / 2);
        // Alpha is set on each call because it animates; gapPaint keeps the white colour given in
        // the constructor.
        gapPaint.setAlpha(gapAlpha);
        canvas.drawRect(rectF, gapPaint);
    }

    /**
     * 动画，先画出扇形，再渐显间隙
     */
    public boolean startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();

        ValueAnimator angleAnim = ValueAnimator.ofFloat(0f, 360f);
        angleAnim.setDuration(2000);
        angleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                sweep = (float) animation.getAnimatedValue();
                invalidate();
            }
        });

        ValueAnimator gapAlphaAnim = ValueAnimator.ofInt(0, 255);
        gapAlphaAnim.setDuration(300);
        gapAlphaAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                gapAlpha = (int) animation.getAnimatedValue();
                postInvalidate();
            }
        });

        // The alpha fade starts only after the 2000 ms sweep has finished.
        animatorSet.play(angleAnim).before(gapAlphaAnim);
        animatorSet.start();
        return true;
    }

    //对外的方法
    public void setAngle(float[] angle) {
        // Needs three entries; the new angles show on the next draw.
        this.angle = angle;
    }

    public void setColors(int[] colors) {
        this.colors = colors;
    }

    public void setGapDis(int gapDis) {
        // Applies to gaps drawn from the next frame on.
        this.gapDis = gapDis;
    }

}
