/*
 * A LinearLayout that inflates its own child layout and forwards calls to the inflated views. It
 * passes on two lines of text and their colour, plus a tag's visibility, background, selected
 * state and text.
 */
package com.telralor.customviews;

import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 描述:
 * 自定义预测View
 */
public class ForecastView extends LinearLayout {
    private LinearLayout llText;
    private TextView tvTop;
    private TextView tvBottom;
    private TextView tvTag;

    public ForecastView(Context context) {
        this(context, null);
    }

    public ForecastView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ForecastView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's children to this view, which lets
        // the findViewById calls below find them.
        LayoutInflater.from(context).inflate(R.layout.view_forecast, this);

        llText = (LinearLayout) findViewById(R.id.ll_text);
        tvTop = (TextView) findViewById(R.id.tv_top);
        tvBottom = (TextView) findViewById(R.id.tv_bottom);
        tvTag = (TextView) findViewById(R.id.tv_tag);

    }


    public void setText(CharSequence top, CharSequence bottom) {
        tvTop.setText(top);
        tvBottom.setText(bottom);
    }

    public void setTextColor(int color) {
        tvTop.setTextColor(color);
        tvBottom.setTextColor(color);
    }

    public void setHitVisibility(boolean visibleWhether) {
        // GONE rather than INVISIBLE, so the hidden tag takes no room in the layout.
        tvTag.setVisibility(visibleWhether ? VISIBLE : GONE);
    }

    public void setTagBackground(int imgId) {
        tvTag.setBackgroundResource(imgId);
    }

    public void setTagStatus(boolean isSelect, String text) {
        tvTag.setSelected(isSelect);
        tvTag.setText(text);
    }

    /**
     * A one-argument overload of setPadding: it pads only the left and right of the inner text row
     * and leaves this view's own padding untouched.
     */
    public void setPadding(int padding) {
        llText.setPadding(padding, 0, padding, 0);
    }
}
