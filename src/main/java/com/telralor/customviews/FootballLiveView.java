/*
 * Draws a fixed match timeline across the vertical middle of the view. It paints a translucent
 * green band, makes it opaque up to minute 60 of 90, adds minute labels and a white half-time box
 * marked HT at the centre. It then draws one icon per host entry above the band and one per away
 * entry below it. Sizes come from onMeasure and all data is hard-coded in the arrays, so each
 * frame looks the same apart from the view size.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.View;

import com.commonutil.DensityUtils;

/**
 * 描述:
 *              自定义的足球赛程时间轴分布
 */
public class FootballLiveView extends View {

    private Context mContext;
    /**
     * Refreshed on every measure pass and read by onDraw.
     */
    private float mWidth, mHeight;
    private Paint bgPaint, picPaint, textPaint;

    private String[] times = {"15'", "30'", "45'", "60'", "75'",};
    /**
     * Minutes on a 0 to 90 scale; each maps to an icon left edge at width * minute / 90, so with a
     * width of 900 px the entry 20 places its icon at x = 200.
     */
    private int[] host = {20, 25, 60, 80, 90};
    private int[] away = {5, 17, 20, 50, 75};

    private RectF centerRectF;
    private Rect src;
    private RectF dst;
    private Bitmap bitmap;

    public FootballLiveView(Context context) {
        this(context, null);
    }

    public FootballLiveView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FootballLiveView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        bgPaint = new Paint();
        bgPaint.setColor(Color.parseColor("#2BC57C"));
        bgPaint.setAlpha(77);
        bgPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setColor(Color.parseColor("#FFFFFF"));
        textPaint.setAntiAlias(true);
        textPaint.setTextAlign(Paint.Align.CENTER);

        picPaint = new Paint();
        picPaint.setAntiAlias(true);

        centerRectF = new RectF();
        // Decoded once and reused by every frame; src later spans the whole bitmap, so the bitmap
        // is scaled into each 12 dp square dst.
        bitmap = BitmapFactory.decodeResource(mContext.getResources(), R.drawable.ic_red_test);
        src = new Rect();
        dst = new RectF();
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
        //背景填充
        canvas.drawRect(0, mHeight / 2 - DensityUtils.dp2px(mContext, 5), mWidth,
                mHeight / 2 + DensityUtils.dp2px(mContext, 5), bgPaint);
        // Raises bgPaint to opaque for the elapsed part, 60/90 of the width (600 px of 900). The
        // same paint is set back to alpha 77 and FILL style before onDraw ends, so the next
        // frame's full-width band comes out translucent again.
        bgPaint.setAlpha(255);
        canvas.drawRect(0, mHeight / 2 - DensityUtils.dp2px(mContext, 5), mWidth * 60 / 90,
                mHeight / 2 + DensityUtils.dp2px(mContext, 5), bgPaint);

        //minutes
        textPaint.setTextSize(DensityUtils.sp2px(mContext, 8));
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Shifts the baseline so the text box is centred on mHeight / 2; the HT label reuses it
        // because it is drawn at the same 8 sp size.
        float baseline = mHeight / 2 + (fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.bottom;
        for (int i = 0; i < times.length; i++) {
            // Labels sit at 1/6 to 5/6 of the width, which puts 45' at the centre, where the white
            // HT box drawn next covers it.
            canvas.drawText(times[i], mWidth * (i + 1) / 6, baseline, textPaint);
        }

        //HT
        centerRectF.set(mWidth / 2 - DensityUtils.dp2px(mContext, 7.5f), mHeight / 2 - DensityUtils.dp2px(mContext, 6),
                mWidth / 2 + DensityUtils.dp2px(mContext, 7.5f), mHeight / 2 + DensityUtils.dp2px(mContext, 6));

        canvas.drawRoundRect(centerRectF, DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), textPaint);

        bgPaint.setStyle(Paint.Style.STROKE);
        bgPaint.setStrokeWidth(DensityUtils.dp2px(mContext, 1));
        canvas.drawRoundRect(centerRectF, DensityUtils.dp2px(mContext, 1), DensityUtils.dp2px(mContext, 1), bgPaint);
        bgPaint.setStyle(Paint.Style.FILL);
        bgPaint.setTextAlign(Paint.Align.CENTER);
        bgPaint.setTextSize(DensityUtils.sp2px(mContext, 8));
        canvas.drawText("HT", mWidth / 2, baseline, bgPaint);

        //icon  host
        bgPaint.setAlpha(77);
        src.set(0, 0, bitmap.getWidth(), bitmap.getHeight());
        for (int i = 0; i < host.length; i++) {
            dst.set(mWidth * host[i] / 90, mHeight / 2 - DensityUtils.dp2px(mContext, 18),
                    mWidth * host[i] / 90 + DensityUtils.dp2px(mContext, 12),
                    mHeight / 2 - DensityUtils.dp2px(mContext, 6));
            canvas.drawBitmap(bitmap, src, dst, picPaint);
            canvas.save();
        }

        //icon  away
        for (int i = 0; i < away.length; i++) {
            dst.set(mWidth * away[i] / 90, mHeight / 2 + DensityUtils.dp2px(mContext, 6),
                    mWidth * away[i] / 90 + DensityUtils.dp2px(mContext, 12),
                    mHeight / 2 + DensityUtils.dp2px(mContext, 18));
            canvas.drawBitmap(bitmap, src, dst, picPaint);
            canvas.save();
        }
    }

}
