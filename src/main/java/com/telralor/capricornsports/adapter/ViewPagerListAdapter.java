/*
 * Presents caller-built Views as ViewPager pages, one per list entry, attaching a view to the
 * container on creation and detaching that same view on destruction.
 */
package com.telralor.capricornsports.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

public class ViewPagerListAdapter extends PagerAdapter {
    /**
     * 页面列表
     */
    private List<View> views;

    public ViewPagerListAdapter(List<View> views) {
        this.views = views;
    }

    @Override
    public int getCount() {
        return views == null ? 0 : views.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView(views.get(position));
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        container.addView(views.get(position));
        // The returned key is the View just added, which is why isViewFromObject can match by
        // reference.
        return views.get(position);
    }
}
