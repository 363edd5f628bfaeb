/*
 * Draws one filled bar under a row of equal slots and moves it to a chosen slot, with or without
 * animation. The constructor reads the line width, slot count (default 2), starting position,
 * color and animation flag from XML attributes. Every layout runs setViewProperty, which derives
 * the bar width and centring offset from the current view width, and onDraw paints the bar from
 * start. setCurrentPosition changes start either directly or through a 200 ms ValueAnimator.
 */
package com.telralor.customviews;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.commonutil.LogUtil;

public class TabIndicatorView extends View {

    private Paint paint;
    private float lineWidth;
    private boolean widthIsAverage;
    private int line_position_count;
    private int position;
    private int lineColor;
    private boolean has_animation;

    private float start, offset;
    private int width, height;

    public TabIndicatorView(Context context) {
        this(context, null);
    }

    public TabIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.TabIndicatorView);
        lineWidth = a.getDimension(R.styleable.TabIndicatorView_line_width, 0);
        widthIsAverage = a.getBoolean(R.styleable.TabIndicatorView_widthIsAverage, false);
        line_position_count = a.getInteger(R.styleable.TabIndicatorView_line_position_count, 2);
        position = a.getInteger(R.styleable.TabIndicatorView_position, 0);
        lineColor = a.getColor(R.styleable.TabIndicatorView_line_color, Color.WHITE);
        has_animation = a.getBoolean(R.styleable.TabIndicatorView_has_animation, false);

        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setColor(lineColor);
        paint.setStyle(Paint.Style.FILL);
        a.recycle();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        width = getWidth();
        height = getHeight();
        setViewProperty();
    }

    private void setViewProperty() {
        // With widthIsAverage the bar fills a whole slot. width / line_position_count is integer
        // division, so 301 over 3 slots gives 100.
        if(widthIsAverage) lineWidth = width / line_position_count;

        // Half the spare room in a slot, which centres the bar: a width of 300, 3 slots and a
        // lineWidth of 40 give an offset of 30.
        offset = (width / line_position_count - lineWidth) / 2;
        LogUtil.log("drawRect", "offset====" + offset);
        start = getStartForPosition(position);
        LogUtil.log("drawRect", "start====" + start);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        canvas.drawColor(Color.TRANSPARENT);
        canvas.drawRect(start, 0, start + lineWidth, height, paint);
        LogUtil.log("drawRect", "start====" + start + "offset====" + offset + "lineWidth====" + lineWidth);
    }

    /**
     * Moves start only and leaves the position field unchanged. The next layout recomputes start
     * from that field.
     */
    public void setCurrentPosition(int position){
        if(has_animation) {
            float endX = getStartForPosition(position);
            LogUtil.log("drawRect", "startForPosition===="+endX);
            startAnimation(endX);
        } else {
            start = getStartForPosition(position);
            LogUtil.log("drawRect", "startForPosition===="+start);
            invalidate();
        }
    }

    /**
     * Each slot is lineWidth plus two offsets wide, and slot n begins at n times that width plus
     * one offset. With the numbers above, position 1 gives 40 + 30 + 60 = 130, so the bar spans
     * 130 to 170 inside the slot from 100 to 200.
     */
    private float getStartForPosition(int position){
        return position * lineWidth + offset + 2 * offset * position;
    }

    /**
     * Animates from the current start, so a new call made while the bar is moving continues from
     * where the bar is. Each frame stores the animated value and redraws.
     */
    private void startAnimation(final float endX) {
        ValueAnimator valueAnimator = ValueAnimator.ofFloat(start, endX);
        LogUtil.log("drawRect", "endX===="+endX);
        valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                start = (Float) animation.getAnimatedValue();
                invalidate();
            }
        });
        valueAnimator.setDuration(200);
        valueAnimator.start();
    }

    public float getLineWidth() {
        return lineWidth;
    }

    /**
     * Only stores the value. Offset and start are recomputed from it at the next layout, where
     * widthIsAverage replaces it.
     */
    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public int getLine_position_count() {
        return line_position_count;
    }

    /**
     * Recomputes offset and start right away with the current width, then redraws.
     */
    public void setLine_position_count(int line_position_count) {
        this.line_position_count = line_position_count;
        setViewProperty();
        invalidate();
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
        paint.setColor(lineColor);
        invalidate();
    }

    public boolean isHas_animation() {
        return has_animation;
    }

    public void setHas_animation(boolean has_animation) {
        this.has_animation = has_animation;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
}
