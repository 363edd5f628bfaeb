/*
 * Draws a two-colour ring centred in the view, with one label to its right and one to its left,
 * and animates it in two phases. startAnim first drives angleOffset from 0 to 360 so that onDraw
 * sweeps the first colour and then the second. It then fades gapAlpha from 0 to 255 so that white
 * bars appear where the two colours meet. onMeasure stores the size that onDraw and drawGap centre
 * everything on; until startAnim runs, angleOffset is 0 and only the labels show. The setters
 * store a value and request a redraw but do not restart the animation.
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

/**
 * 描述：百分比圆环View
 */

public class PercentCircleRing extends View {
    private Context mContext;
    /**
     * Stroke width in pixels; the stroke is centred on the edge of rectF, so the ring spans from
     * about ringRadius to ringRadius + roundWidth from the centre.
     */
    private int roundWidth = 15;//圆环宽度
    /**
     * Inner radius of the ring in pixels; the labels and the gap bars are positioned from it as
     * well.
     */
    private int ringRadius = 30;//圆环半径
    private float mWidth, mHeight;
    private Paint ringPaint;//圆环Paint
    private RectF rectF;//圆环绘制区
    private int mTextSize = 20;//文字字号
    private float textDis = 10;//文字与圆环距离
    /**
     * drawGap extends this far on each side of the centre line, so the default 3 gives a bar 6
     * pixels wide.
     */
    private float gapDis = 3;//间隙宽度的一半
    /**
     * Only index 0 is read; the second colour takes whatever the first leaves, so 50 gives half
     * the ring to each.
     */
    private float[] percents = {50f, 50f};
    //圆环两侧的文字,索引0在右侧,索引1在左侧
    private String[] texts = {"胜", "负"};

    /**
     * A colour resource id, not a colour value: onDraw resolves it through ContextCompat.getColor
     * on every draw.
     */
    private int mTextColor = R.color.view_black;//文字颜色

    /**
     * Parsed with Color.parseColor on every draw, so a string it cannot parse throws while drawing
     * rather than in setColors.
     */
    private String[] colors = {"#ff0000", "#00ff00"};//颜色集合,对应0->1
    private Paint gapPaint, textPaint;
    /**
     * Degrees of ring drawn so far, from 0 to 360; onDraw adds the gaps only once this equals 360
     * exactly.
     */
    private float angleOffset = 0f;//总进度的绘制大小,动画属性
    private int gapAlpha = 0;//间隙透明度,动画属性

    public PercentCircleRing(Context context) {
        this(context, null);
    }

    public PercentCircleRing(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PercentCircleRing(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mContext = context;
        ringPaint = new Paint();
        ringPaint.setAntiAlias(true);
        ringPaint.setStyle(Paint.Style.STROKE);

        gapPaint = new Paint();
        gapPaint.setAntiAlias(true);

        textPaint = new Paint();
        textPaint.setAntiAlias(true);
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
        ringPaint.setStrokeWidth(roundWidth);
        textPaint.setTextSize(mTextSize);
        textPaint.setColor(ContextCompat.getColor(mContext, mTextColor));

        // roundWidth / 2 is integer division, so with the defaults the square reaches 30 + 7 = 37
        // px from the centre and the 15 px stroke covers roughly 29.5 to 44.5 px.
        rectF.set(mWidth / 2 - ringRadius - roundWidth / 2, mHeight / 2 - ringRadius - roundWidth / 2, mWidth / 2 + ringRadius + roundWidth / 2, mHeight / 2 + ringRadius + roundWidth / 2);
        //先画出文字
        Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
        // Adding half the font's full height minus its descent to the centre line places the
        // baseline so the glyphs sit vertically centred on the ring.
        float baseY = (mHeight / 2) + ((fontMetrics.bottom - fontMetrics.top) / 2 - fontMetrics.descent);//文字所在的Y坐标
        textPaint.setTextAlign(Paint.Align.LEFT);
        // Both labels start ringRadius + roundWidth + textDis from the centre, 55 px with the
        // defaults, just past the ring's outer edge; the alignment makes the right label grow
        // rightward and the left one leftward.
        canvas.drawText(texts[0], mWidth / 2 + ringRadius + roundWidth + textDis, baseY, textPaint);
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.drawText(texts[1], mWidth / 2 - ringRadius - roundWidth - textDis, baseY, textPaint);

        //绘制圆环,第一种颜色的弧度由percents[0]决定
        float r1Arc = 360 * percents[0] / 100;
        // Arcs start at -90, the top, so this rotation centres the first segment on the 3 o'clock
        // direction next to texts[0]: at 25 percent r1Arc is 90, the canvas turns 45 degrees and
        // the segment covers -45 to 45.
        canvas.rotate((180 - r1Arc) / 2, mWidth / 2, mHeight / 2);
        if (angleOffset <= r1Arc) {//进度未超过第一段,只画第一种颜色
            ringPaint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(rectF, -90, angleOffset, false, ringPaint);
        } else {//进度超过第一段,画第一种颜色+第二种颜色
            ringPaint.setColor(Color.parseColor(colors[0]));
            canvas.drawArc(rectF, -90, r1Arc, false, ringPaint);
            ringPaint.setColor(Color.parseColor(colors[1]));
            // The second colour begins at r1Arc - 92, two degrees before the first arc ends, and
            // sweeps only the part of angleOffset beyond r1Arc.
            canvas.drawArc(rectF, r1Arc - 92, angleOffset - r1Arc, false, ringPaint);
        }
        //圆环画完后绘制两段之间的间隙
        if (angleOffset == 360) {
            // With the canvas already rotated, the bar drawn at the top lands where the first
            // colour starts; rotating a further r1Arc moves the second bar to where it ends.
            drawGap(canvas);
            canvas.rotate(r1Arc, mWidth / 2, mHeight / 2);
            drawGap(canvas);
        }

    }

    /**
     * 开始执行动画，属性画弧度、画中间间隙
     */
    public void startAnim() {
        AnimatorSet animatorSet = new AnimatorSet();
        ValueAnimator angleAnim = ValueAnimator.ofFloat(0f, 360f);
        angleAnim.setDuration(1000);
        angleAnim.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                angleOffset = (float) animation.getAnimatedValue();
                postInvalidate();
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
        // before() makes the alpha fade start only after the 1000 ms sweep has finished, so the
        // gaps appear on a complete ring.
        animatorSet.play(angleAnim).before(gapAlphaAnim);
        animatorSet.start();
    }

    //画扇形之间的间隙
    private void drawGap(Canvas canvas) {
        float gapStartXPos = mWidth / 2;
        float gapEndXPos = mWidth / 2 + gapDis;
        // The bar runs from the ring's outer edge down to the centre at the canvas's 12 o'clock;
        // the rotation in onDraw decides which junction it covers.
        float gapStartYPos = mHeight / 2 - ringRadius - roundWidth;
        float gapEndYPos = mHeight / 2;
        gapPaint.setColor(Color.WHITE);
        // setColor also resets alpha to opaque, so the animated alpha has to be applied after it.
        gapPaint.setAlpha(gapAlpha);
        canvas.drawRect(new RectF(gapStartXPos - gapDis, gapStartYPos, gapEndXPos, gapEndYPos), gapPaint);
    }

//**************************************************************************************************
    // 对外方法
    public void setRoundWidth(int roundWidth) {
        this.roundWidth = roundWidth;
        invalidate();
    }

    public void setRingRadius(int ringRadius) {
        this.ringRadius = ringRadius;
        invalidate();
    }

    public void setTextSize(int textSize) {
        this.mTextSize = textSize;
        invalidate();
    }

    /**
     * Expects a colour resource id like the default, since onDraw passes it to
     * ContextCompat.getColor.
     */
    public void setTextColor(int textColor){
        this.mTextColor = textColor;
        invalidate();
    }

    public void setTextDis(float textDis) {
        this.textDis = textDis;
        invalidate();
    }

    public void setGapDis(float gapDis) {
        this.gapDis = gapDis;
        postInvalidate();
    }

    /**
     * Only percents[0] is used, and it affects the next frame, including one in the middle of an
     * animation.
     */
    public void setPercents(float[] percents) {
        this.percents = percents;
        postInvalidate();
    }

    /**
     * Needs at least two entries: index 0 is drawn right of the ring and index 1 left of it.
     */
    public void setTexts(String[] texts) {
        this.texts = texts;
        postInvalidate();
    }

    /**
     * Needs at least two colour strings that parse; index 0 colours the segment beside texts[0].
     */
    public void setColors(String[] colors) {
        this.colors = colors;
        postInvalidate();
    }


}
