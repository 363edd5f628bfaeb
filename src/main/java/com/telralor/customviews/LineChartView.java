/*
 * Draws a line chart made of horizontal grid lines, a red polyline of integer values scaled
 * against maxY, a translucent fill under that line, and x labels along the bottom margin. init
 * supplies all data and geometry, stores it, and requests a new layout. onMeasure takes the height
 * from the layout, but it uses the width passed to init when the width is WRAP_CONTENT, so init
 * must run before the view gets a meaningful size. onDraw draws nothing until both the x labels
 * and the points are present.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 线状图
 */

public class LineChartView extends View {

    /**
     * width is set only by init, while height is refreshed on every measure pass.
     */
    private float width, height;
    // X轴上相邻两点的间距
    private float avgDis = 100;
    // Y轴最大数值
    private float maxY = 200;
    // 字的大小 像素
    private float textSize = 20;
    // 左、上、下的预留距离
    private float leftDis = 50, topDis = 50, bottomDis = 50;
    /**
     * A single Paint is reused for the grid, fill, line and text, so each step sets its own color
     * and style before drawing. The stroke width of 2 set for the line stays on the Paint
     * afterwards.
     */
    private Paint paint = new Paint();
    private List<String> yTitleList, xTitleList;
    private List<Integer> yPointList;
    private Path pathLine, pathShadow;

    public LineChartView(Context context) {
        this(context, null);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LineChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        pathLine = new Path();
        pathShadow = new Path();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        // With WRAP_CONTENT the view takes exactly the width given to init, which lets it grow
        // wider than its parent inside a scrolling container.
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT){
            setMeasuredDimension((int)width,(int)height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xTitleList == null || xTitleList.isEmpty()) return;
        if (yPointList == null || yPointList.isEmpty()) return;

        // Y轴刻度线
        for (int i = 0; i < yTitleList.size(); i++) {
            // The second-to-last grid line gets a pink tint and every other line is light grey.
            // Grid line i sits at topDis + i * plotHeight / (count - 1). For example, with 5
            // titles, a height of 400 and top and bottom margins of 50, the lines fall at y 50,
            // 125, 200, 275 and 350.
            paint.setColor(Color.parseColor(i == (yTitleList.size() - 2) ? "#FECDCD" : "#EEEEEE"));
            canvas.drawLine(leftDis, topDis + i * (height - bottomDis - topDis) / (yTitleList.size() - 1)
                    , width, topDis + i * (height - bottomDis - topDis) / (yTitleList.size() - 1), paint);
        }
        pathLine.reset();
        pathShadow.reset();
        // Each value maps to y = height - bottomDis - value / maxY * plotHeight. For example, a
        // value of 100 with maxY 200 and height 400 gives 350 - 0.5 * 300 = 200.
        pathLine.moveTo(leftDis, height - bottomDis - (float) yPointList.get(0) / maxY * (height - bottomDis - topDis));
        // The fill path starts on the baseline below the first point so that the filled area
        // reaches down to the axis.
        pathShadow.moveTo(leftDis, height - bottomDis);

        // Iterates over the x labels, so yPointList needs at least as many entries. Point i sits
        // at x = leftDis + i * avgDis.
        for (int i = 0; i < xTitleList.size(); i++) {
            float point = (float) yPointList.get(i) / maxY * (height - bottomDis - topDis);
            pathLine.lineTo(avgDis * i + leftDis, height - bottomDis - point);
            pathShadow.lineTo(avgDis * i + leftDis, height - bottomDis - point);
        }
        // Drops the fill outline to the baseline under the last point. FILL closes the path back
        // to the starting corner.
        pathShadow.lineTo(avgDis * (xTitleList.size() - 1) + leftDis, height - bottomDis);
        paint.setStyle(Paint.Style.FILL);
        // Uses the same red as the line, with a low alpha, so the area reads as a shadow.
        paint.setColor(Color.parseColor("#1AFC5A5A"));
        canvas.drawPath(pathShadow, paint);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(2f);
        paint.setColor(Color.parseColor("#FC5A5A"));
        canvas.drawPath(pathLine, paint);


        paint.setTextSize(textSize);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        paint.setColor(Color.parseColor("#999999"));
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // Places the text baseline so the glyph box is vertically centred in the bottom margin:
        // center + (bottom - top) / 2 - bottom.
        float textY = height - bottomDis / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // X轴标题
        for (int i = 0; i < xTitleList.size(); i++) {
            // Labels are centre-aligned on each point's x, so they line up with the vertices of
            // the polyline.
            canvas.drawText(xTitleList.get(i), avgDis * i + leftDis, textY, paint);
        }

    }

    /**
     * @param viewWidth  控件宽度
     * @param maxY       Y轴最大数值
     * @param textSize   字的大小
     * @param avgDis     X轴上相邻两点的间距
     * @param leftDis    距离左边的距离
     * @param topDis     距离上面的距离
     * @param bottomDis  距离底部的距离
     * @param yTitleList Y轴数据
     * @param xTitleList X轴数据
     * @param yPointList 点坐标
     */
    public void init(int viewWidth, float
            maxY, float textSize, float avgDis, float
                             leftDis, float topDis, float
                             bottomDis, List<String> yTitleList,
                     List<String> xTitleList, List<Integer> yPointList) {
        this.width = viewWidth;
        this.maxY = maxY;
        this.textSize = textSize;
        this.avgDis = avgDis;
        this.leftDis = leftDis;
        this.topDis = topDis;
        this.bottomDis = bottomDis;
        this.yTitleList = yTitleList;
        this.xTitleList = xTitleList;
        this.yPointList = yPointList;
        // Requests a layout rather than only a redraw, because the stored width changes the
        // measured size under WRAP_CONTENT.
        requestLayout();
    }


}
