/*
 * Fills a yellow bar in proportion to a score, where 100 gives the full scale. The bar is either
 * animated against the measured view width or sized at once from fixed dp values. onLayout records
 * the width that startAnimation needs, and both methods wrap the inflated yellow layout in
 * YellowLayout to change its width.
 */
package com.telralor.customviews;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import com.commonutil.DensityUtils;


public class StarRecommendView extends LinearLayout {
    private Context mContext;
    private LinearLayout v_pentagram_background_yellow;

    private int width;
    /**
     * Holds the last score applied by either method, so a repeated score is skipped. It starts at
     * 0, so a first call with 0 returns at once and keeps the inflated width.
     */
    private float last_index;

    private View view_line;

    public StarRecommendView(Context context) {
        super(context);
        mContext = context;
        initView();
    }

    public StarRecommendView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
        initView();

    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        if (changed){
            width = getWidth();
        }
    }

    public void initView() {
        LayoutInflater.from(mContext).inflate(R.layout.view_star_recommend, this);
        v_pentagram_background_yellow = findViewById(R.id.v_pentagram_background_yellow);

        view_line = findViewById(R.id.view_line);
    }

    /**
     * Gives ObjectAnimator a yellowLayoutWidth property. The setter writes the layout-params width
     * and requests a layout so the change shows.
     */
    private class YellowLayout {
        LinearLayout ll;

        public YellowLayout(LinearLayout ll) {
            this.ll = ll;
        }

        public int getYellowLayoutWidth() {
            return ll.getLayoutParams().width;
        }

        public void setYellowLayoutWidth(int w) {
            ll.getLayoutParams().width = w;
            ll.requestLayout();
        }
    }

    public void startAnimation(int movieStar) {
        if (last_index == movieStar) return;
        YellowLayout yellowLayout = new YellowLayout(v_pentagram_background_yellow);
        float Yellow_scale = 0.01f * movieStar;

        // Counts the gaps fully crossed, using integer division and one fewer on exact multiples
        // of 20: a score of 60 gives 2, 50 gives 2 and 20 gives 0.
        float yellow = 0;
        if (movieStar % 20 == 0)
            yellow = movieStar / 20 - 1;
        else
            yellow = movieStar / 20;

        // Width left after four view_line widths. It uses the width set in onLayout, so the view
        // must already be laid out. For a score of 60 the target is 0.6 of this plus two line
        // widths, animated from 0 over 300 ms.
        float allPinkWidth = width - view_line.getWidth() * 4;

        int layoutWidth = (int) (allPinkWidth * Yellow_scale + yellow * view_line.getWidth());
        ObjectAnimator staffAnimation = ObjectAnimator.ofInt(yellowLayout, "yellowLayoutWidth", 0, layoutWidth);
        staffAnimation.setDuration((long) (Yellow_scale * 500.0f)).start();
        last_index = movieStar;
    }

    public void setStarWidth(int movieStar) {

        if (last_index == movieStar) return;
        YellowLayout yellowLayout = new YellowLayout(v_pentagram_background_yellow);
        float Yellow_scale = 0.01f * movieStar;
        float yellow = 0;
        if (movieStar % 20 == 0)
            yellow = movieStar / 20 - 1;
        else
            yellow = movieStar / 20;

        // Uses 10dp per step times five plus 2dp per crossed gap, so it needs no layout. A score
        // of 50 gives 25dp plus 4dp, converted to pixels.
        float top = DensityUtils.dp2px(getContext(), 10) * 5 * Yellow_scale;
        float bottom = yellow * DensityUtils.dp2px(getContext(), 2);
        yellowLayout.setYellowLayoutWidth((int) ((top + bottom)));
        last_index = movieStar;
    }
}
