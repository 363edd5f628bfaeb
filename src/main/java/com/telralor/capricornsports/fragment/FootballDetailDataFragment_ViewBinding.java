/*
 * Finds the data tab bar by id in the given view, stores it on FootballDetailDataFragment, and
 * clears it again on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.SegmentTabLayout;

public class FootballDetailDataFragment_ViewBinding implements Unbinder {
    private FootballDetailDataFragment target;

    @UiThread
    public FootballDetailDataFragment_ViewBinding(FootballDetailDataFragment target, View source) {
        this.target = target;

        // Throws, naming the field, if the layout lacks this id or the view there is not a
        // SegmentTabLayout.
        target.stlFootballData = Utils.findRequiredViewAsType(source, R.id.stl_football_data, "field 'stlFootballData'", SegmentTabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballDetailDataFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target first makes a second unbind throw instead of repeating the clear.
        this.target = null;

        target.stlFootballData = null;
    }
}
