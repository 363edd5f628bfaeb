// Stand-in for FlycoTabLayout (not served by any registry): the round badge (red dot or count) shown on a tab.
package com.flyco.tablayout.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.TextView;

public class MsgView extends TextView {

    private final GradientDrawable badge = new GradientDrawable();

    public MsgView(Context context) {
        this(context, null);
    }

    public MsgView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // A radius beyond half the height rounds the ends fully: a dot when square, a pill when wide.
        badge.setCornerRadius(1000f);
        badge.setColor(Color.RED);
        setBackground(badge);
        setGravity(Gravity.CENTER);
        setTextColor(Color.WHITE);
        setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);
    }

    /** Colours the badge, keeping its round shape. */
    @Override
    public void setBackgroundColor(int color) {
        badge.setColor(color);
        invalidate();
    }
}
