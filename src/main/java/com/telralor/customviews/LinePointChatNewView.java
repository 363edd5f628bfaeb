/*
 * Draws a two-row status chart in which each dataList entry is a dot. A value of 3 puts the dot on
 * the upper row, verticalDis below the top, and any other value puts it on the lower row,
 * verticalDis above the bottom. Dots start at horizontalDis and are spaced avgDis apart, and each
 * adjacent pair is joined by a line whose gradient runs from one row's color to the other's. With
 * no data the view draws only the two row guide lines. init supplies data, colors and geometry,
 * and under WRAP_CONTENT the width also comes from init.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Paint;
import android.graphics.Shader;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import com.commonutil.DensityUtils;

import java.util.List;

/**
 * 点状折线图
 * yellow_rec  下方点的默认颜色
 */
public class LinePointChatNewView extends View {

    // 点的半径
    private float radius = 8;
    // 两个点之间的X轴间距
    private float avgDis = 80;
    // 起始点点的坐标
    private float verticalDis = 30;
    private float horizontalDis = 30;
    private float width, height;
    private Paint lineChartPaint = new Paint();
    private Paint topPaint, bottomPaint;
    private List<Integer> dataList;
    /**
     * topColor and bottomColor hold color resource ids, not color ints, and are resolved through
     * ContextCompat on every draw.
     */
    private int topColor = R.color.view_black;
    private int bottomColor = R.color.yellow_rec;

    public LinePointChatNewView(Context context) {
        this(context, null);
    }

    public LinePointChatNewView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LinePointChatNewView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        lineChartPaint.setAntiAlias(true);
        topPaint = new Paint();
        topPaint.setAntiAlias(true);
        bottomPaint = new Paint();
        bottomPaint.setAntiAlias(true);

    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        height = getMeasuredHeight();
        if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension((int) width, (int) height);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        topPaint.setColor(ContextCompat.getColor(getContext(), topColor));
        bottomPaint.setColor(ContextCompat.getColor(getContext(), bottomColor));
        // With no data, thin 0.5dp lines mark the upper and lower rows across the view up to the
        // stored width.
        if (dataList == null || dataList.isEmpty()) {
            topPaint.setStyle(Paint.Style.STROKE);
            topPaint.setStrokeWidth(DensityUtils.dp2px(getContext(),0.5f));
            canvas.drawLine(horizontalDis, verticalDis, width, verticalDis, topPaint);
            bottomPaint.setStyle(Paint.Style.STROKE);
            bottomPaint.setStrokeWidth(DensityUtils.dp2px(getContext(),0.5f));
            canvas.drawLine(horizontalDis, height - verticalDis, width, height - verticalDis, bottomPaint);
            // Restores FILL so that dots drawn in a later pass with data come out solid.
            topPaint.setStyle(Paint.Style.FILL);
            bottomPaint.setStyle(Paint.Style.FILL);
        } else {
            // The first dot is drawn on its own because the loop starts at index 1. From then on
            // each dot is drawn after its connecting segment, so dots sit on top of the lines.
            canvas.drawCircle(horizontalDis, dataList.get(0) == 3 ? verticalDis : height - verticalDis, radius, dataList.get(0) == 3 ? topPaint : bottomPaint);
            for (int i = 1; dataList.size() > 0 && i < dataList.size(); i++) {
                // For example, with horizontalDis 5 and avgDis 16, data [3, 1] puts dot 0 at (5,
                // verticalDis) and dot 1 at (21, height - verticalDis).
                float endY = dataList.get(i) == 3 ? verticalDis : height - verticalDis;
                float startY = dataList.get((i - 1)) == 3 ? verticalDis : height - verticalDis;

                // Creates a new gradient for each segment, running from the previous dot's row
                // color to the current dot's row color. CLAMP keeps the end colors constant beyond
                // the segment's ends.
                lineChartPaint.setShader(new LinearGradient(horizontalDis + (i - 1) * avgDis
                        , startY, horizontalDis + i * avgDis, endY
                        , ContextCompat.getColor(getContext(), dataList.get(i - 1) == 3 ? topColor : bottomColor)
                        , ContextCompat.getColor(getContext(), dataList.get(i) == 3 ? topColor : bottomColor)
                        , Shader.TileMode.CLAMP));

                lineChartPaint.setStyle(Paint.Style.STROKE);
                // Stroke width is converted from 1dp so the line thickness matches across screen
                // densities.
                lineChartPaint.setStrokeWidth(DensityUtils.dp2px(getContext(), 1f));
                // 画连线
                canvas.drawLine(horizontalDis + (i - 1) * avgDis, startY, horizontalDis + i * avgDis, endY, lineChartPaint);
                // 画点
                canvas.drawCircle(horizontalDis + i * avgDis, endY, radius, dataList.get(i) == 3 ? topPaint : bottomPaint);
            }

        }

    }


    /**
     * @param dataList     类型集合，值为3的点画在上方，其余画在下方
     * @param viewWidth    控件的宽度
     * @param verticalDis  点距离顶部的距离
     * @param horizontalDis 点距离前面的距离
     * @param avgDis       间距
     * @param radius       点的半径
     */
    public void init(List<Integer> dataList, int viewWidth, int topColor,int bottomColor ,float verticalDis, float horizontalDis, float avgDis, float radius) {
        this.width = viewWidth;
        this.dataList = dataList;
        this.topColor = topColor;
        this.bottomColor = bottomColor;
        this.verticalDis = verticalDis;
        this.horizontalDis = horizontalDis;
        this.avgDis = avgDis;
        this.radius = radius;
        // Requests a layout so the new width takes effect, and the chart is then redrawn with the
        // new data.
        requestLayout();
    }
}
