/*
 * Draws one bar-chart cell: a rounded bar of rectHeight centred vertically across the full width,
 * a label in the gap above it, a label in the gap below it, and a faint strip along the bar's
 * lower edge with a small caption. onMeasure stores the size that onDraw lays everything out from.
 * A single Paint is changed step by step during onDraw, so the order of colour, alpha and
 * text-size calls decides how each piece looks.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

/**
 *
 * @desc 带圆角的柱状图控件
 */
public class BarChartView extends View{

    // 控件的宽度
    private int mWidth;
    // 控件的高度
    private int mHeight;
    // 矩形的高度
    private int rectHeight = 200;
    // 文字的大小
    private int textSize = 30;
    // 文字的颜色
    private int textColor = 0xFF000000;
    // 矩形的颜色
    private int rectColor = 0xFF0000FF;
    // 上面的文字
    private String topText = "100%";
    // 下面的文字
    private String bottomText = "主胜";
    // 圆角的弧度
    private int rectCorner = 5;
    // 默认的0人
    private String defaultText = "0人";
    // 默认的矩形高度
    private int defaultHeight = 60;
    // 默认矩形文字大小
    private int defaultTextSize = 20;

    // 画笔
    private Paint paint = new Paint();
    // 中间矩形
    private RectF rect;
    // 默认矩形
    private RectF defaultRect;
    public BarChartView(Context context) {
        this(context, null);
    }

    public BarChartView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Paint settings that never change are set once here. Centre alignment makes the x of every
     * drawText (mWidth / 2) the middle of the text. Both RectF objects are made once and only
     * reset in onDraw.
     */
    public BarChartView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setAntiAlias(true);
        paint.setStyle(Paint.Style.FILL);
        paint.setTextAlign(Paint.Align.CENTER);
        rect = new RectF();
        defaultRect = new RectF();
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
        paint.setColor(rectColor);
        paint.setTextSize(textSize);
        // 定义矩形的位置和大小
        rect.set(0, (mHeight - rectHeight) / 2, mWidth, (mHeight + rectHeight) / 2);
        // 绘制圆角的矩形
        canvas.drawRoundRect(rect, rectCorner, rectCorner, paint);
        // Metrics are read after setTextSize(textSize), so they fit both labels. Gap centre +
        // (bottom - top) / 2 - bottom centres a line vertically. With mHeight 400 and rectHeight
        // 200, the gap above the bar is 0..100 and its centre is (400 - 200) / 4 = 50.
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        // 绘制上面文字
        float baseLine = (mHeight - rectHeight) / 4 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        // The paint colour is still rectColor here, so the top label takes the bar's colour.
        canvas.drawText(topText, mWidth / 2, baseLine, paint);
        // 重新绘制下面文字
        paint.setColor(textColor);
        // In the same example, 400 - 50 = 350 is the centre of the 300..400 gap below the bar.
        baseLine = mHeight - (mHeight - rectHeight) / 4 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(bottomText, mWidth / 2, baseLine, paint);
        // 绘制默认的矩形
        paint.setAlpha(30);
        // The strip is drawn in textColor at alpha 30 and ends at the bar's bottom. With
        // defaultHeight 60 it spans 240..300.
        defaultRect.set(0, (mHeight + rectHeight) / 2 - defaultHeight, mWidth, (mHeight + rectHeight) / 2);
        canvas.drawRoundRect(defaultRect, rectCorner, rectCorner, paint);
        // 绘制默认的文字
        paint.setAlpha(30);
        paint.setTextSize(defaultTextSize);
        // setColor also takes its alpha from the colour, so the caption's alpha is the 179 set
        // after it.
        paint.setColor(0xFFFFFFFF);
        paint.setAlpha(179);
        fontMetrics = paint.getFontMetrics();
        // This centres the caption in the strip: (400 + 200 - 60) / 2 = 270, the middle of
        // 240..300.
        baseLine = (mHeight + rectHeight - defaultHeight) / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        canvas.drawText(defaultText, mWidth / 2, baseLine, paint);
    }

    /**
     * 用户初始化属性, 设置后会重新绘制
     */
    public void initView(int rectHeight, int rectCorner, int textSize,
                        String topText, String bottomText, int rectColor, int textColor,
                        String defaultText, int defaultHeight, int defaultTextSize) {
        // postInvalidate schedules onDraw and may be called from any thread. No value is checked
        // before it is used in the layout arithmetic.
        this.rectHeight = rectHeight;
        this.rectCorner = rectCorner;
        this.textSize = textSize;
        this.topText = topText;
        this.bottomText = bottomText;
        this.rectColor = rectColor;
        this.textColor = textColor;
        this.defaultText = defaultText;
        this.defaultHeight = defaultHeight;
        this.defaultTextSize = defaultTextSize;
        postInvalidate();
    }



}
