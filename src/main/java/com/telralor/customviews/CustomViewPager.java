/*
 * A ViewPager whose swipe paging can be switched off; while off, it neither pages on touch nor
 * takes touches away from its pages.
 */
package com.telralor.customviews;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.MotionEvent;

/**
 * 可设置禁用的ViewPager
 */
public class CustomViewPager extends ViewPager {

    /**
     * Defaults to false, so swiping stays off until setCanScroll(true) is called.
     */
    private boolean isCanScroll;

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    public void setCanScroll(boolean isCanScroll) {
        this.isCanScroll = isCanScroll;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        // 禁用时消费触摸事件
        return !isCanScroll || super.onTouchEvent(ev);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // Returning false while disabled leaves touch events with the child pages.
        return isCanScroll && super.onInterceptTouchEvent(ev);
    }
}
