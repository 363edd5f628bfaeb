/*
 * Extends NestedScrollView to pass every scroll-position change to one registered listener,
 * together with the view itself, so the listener can tell which scroll view moved.
 */
package com.telralor.customviews;

import android.content.Context;
import android.support.v4.widget.NestedScrollView;
import android.util.AttributeSet;

/**
 * 可监听滚动变化的NestedScrollView
 */
public class CustomNestedScrollView extends NestedScrollView {
    private OnScrollViewListener mOnScrollViewListener;
    public CustomNestedScrollView(Context context) {
        super(context);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CustomNestedScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * 定义滚动接口
     * */
    public interface OnScrollViewListener{
        /**
         * l and t are the new horizontal and vertical scroll offsets, and oldl and oldt the
         * previous ones, as passed to View.onScrollChanged.
         */
        void onScrollChanged(CustomNestedScrollView scrollView, int l, int t, int oldl, int oldt);
    }

    /**
     * 设置滚动接口
     * */
    public void setOnScrollViewListener(OnScrollViewListener onScrollViewListener){
        this.mOnScrollViewListener = onScrollViewListener;
    }
    /**
     * 重写onScrollChanged，当滚动条滚动的时候调用这个方法
     * */
    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        // The listener is called before the base class handles the change. If none is set, or null
        // was set, only the base behaviour runs.
        if(mOnScrollViewListener!=null){
            mOnScrollViewListener.onScrollChanged(this,l,t,oldl,oldt);
        }
        super.onScrollChanged(l, t, oldl, oldt);
    }



}
