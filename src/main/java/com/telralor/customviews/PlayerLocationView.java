/*
 * Builds a composite row that inflates a layout with a mark label, a name label and a tag view,
 * then fills them through init. init sets both texts and the mark's background. It then either
 * shows the tag with a rounded, outlined background in the given colour or hides it.
 */
package com.telralor.customviews;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.commonutil.DensityUtils;

public class PlayerLocationView extends LinearLayout {
    private TextView tvPlayerMark;
    private TextView tvPlayerName;
    private View vTag;

    public PlayerLocationView(Context context) {
        this(context, null);
    }

    public PlayerLocationView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public PlayerLocationView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Inflating with this as the root attaches the layout's views to this LinearLayout, so the
        // findViewById lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.view_player_location, this);
        tvPlayerMark = (TextView) findViewById(R.id.tv_player_mark);
        tvPlayerName = (TextView) findViewById(R.id.tv_player_name);
        vTag = findViewById(R.id.v_tag);
    }

    /**
     * @param mark         球员标识
     * @param playerName   球员名
     * @param markBgResId  标识背景id
     * @param colorValue   tag的颜色
     */
    public void init(String mark, String playerName, int markBgResId, String colorValue) {
        tvPlayerMark.setText(mark);
        tvPlayerName.setText(playerName);
        tvPlayerMark.setBackgroundResource(markBgResId);
        // TextUtils.isEmpty treats null as empty as well, so both null and an empty string hide
        // the tag.
        if (!TextUtils.isEmpty(colorValue)){
            vTag.setVisibility(VISIBLE);
            GradientDrawable drawable = new GradientDrawable();
            // The 8 dp corner radius and 1 dp stroke are converted to pixels for the current
            // screen density.
            drawable.setCornerRadius(DensityUtils.dp2px(getContext(), 8.0F));
            drawable.setStroke(DensityUtils.dp2px(getContext(), 1.0F),ContextCompat.getColor(getContext(),R.color.view_white));
            // The value passes through DensityUtils.formatColor before parsing; if the result is
            // not a string Color.parseColor accepts, an IllegalArgumentException is thrown.
            drawable.setColor(Color.parseColor(DensityUtils.formatColor(colorValue)));
            vTag.setBackgroundDrawable(drawable);
        }else {
            // GONE also removes the tag's space from the layout.
            vTag.setVisibility(GONE);
        }

    }
}
