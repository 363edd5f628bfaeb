/*
 * Draws the y-axis labels as a standalone view, positioning each label's baseline with the same
 * spacing formula LineChartView uses for its grid lines. This lets the labels sit beside a
 * horizontally scrolling chart. init stores the text settings and labels and only schedules a
 * redraw.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import java.util.List;

/**
 * 线图左侧字体
 */
public class LineTextView extends View {

    private float width, height;
    // 字的大小 像素
    private float textSize = 20;
    // 左、上、下的预留距离
    private float leftDis = 50, topDis = 50, bottomDis = 50;
    private Paint paint = new Paint();
    private List<String> yTitleList;

    public LineTextView(Context context) {
        this(context, null);
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineTextView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        width = getMeasuredWidth();
        height = getMeasuredHeight();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // With a null list nothing is drawn. An empty list draws nothing either, because the loop
        // does not run.
        if (yTitleList == null) return;
        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < yTitleList.size(); i++) {
            paint.setTextAlign(Paint.Align.LEFT);
            paint.setColor(Color.parseColor("#999999"));
            // Math.max(1, ...) keeps a single label from dividing by zero and places it at topDis.
            // With 5 labels, a height of 400 and margins of 50, the baselines fall at 50, 125,
            // 200, 275 and 350.
            canvas.drawText(yTitleList.get(i), leftDis, topDis + i * (height - bottomDis - topDis) / Math.max(1, yTitleList.size() - 1), paint);
        }
    }

    /**
     * @param textSize   字的大小
     * @param leftDis    距离左边的距离
     * @param topDis     距离上面的距离
     * @param bottomDis  距离底部的距离
     * @param yTitleList Y轴数据
     */
    public void init(float textSize, float
            leftDis, float topDis, float
                             bottomDis, List<String> yTitleList) {
        this.textSize = textSize;
        this.leftDis = leftDis;
        this.topDis = topDis;
        this.bottomDis = bottomDis;
        this.yTitleList = yTitleList;
        // postInvalidate schedules a redraw and can be called from any thread. The view's size is
        // not re-measured.
        postInvalidate();
    }


}
