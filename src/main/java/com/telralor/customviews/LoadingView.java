/*
 * Shows a spinning loading indicator. Once the view has been inflated from XML, it inflates
 * view_loaded into itself and starts two images rotating in opposite directions without end. All
 * of this happens in onFinishInflate, so a LoadingView built only in code never loads its content.
 */
package com.telralor.customviews;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.Nullable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

/**
 * 加载图
 */
public class LoadingView extends LinearLayout {

    private Context mContext;

    public LoadingView(Context context) {
        this(context, null);
    }

    public LoadingView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LoadingView(Context mContext, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(mContext, attrs, defStyleAttr);
        this.mContext = mContext;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();

        LayoutInflater.from(mContext).inflate(R.layout.view_loaded, this);
        ImageView ivBig = (ImageView) findViewById(R.id.iv_big);
        ImageView ivSmall = (ImageView) findViewById(R.id.iv_small);
        // The big image turns clockwise once every 600ms and the small one counterclockwise every
        // 700ms. The two periods differ, so the images drift relative to each other, and the
        // linear interpolator keeps each speed constant.
        ObjectAnimator objectAnimatorBig = ObjectAnimator.ofFloat(ivBig, "rotation", 0f, 360f);
        objectAnimatorBig.setDuration(600);
        objectAnimatorBig.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorBig.setInterpolator(new LinearInterpolator());
        objectAnimatorBig.start();
        ObjectAnimator objectAnimatorSmall = ObjectAnimator.ofFloat(ivSmall, "rotation", 0f, -360f);
        objectAnimatorSmall.setDuration(700);
        objectAnimatorSmall.setRepeatCount(ValueAnimator.INFINITE);
        objectAnimatorSmall.setInterpolator(new LinearInterpolator());
        objectAnimatorSmall.start();
    }
}
