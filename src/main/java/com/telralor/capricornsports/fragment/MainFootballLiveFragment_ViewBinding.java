/*
 * Connects the two views in the live-match layout to the fragment's fields, then clears them again
 * on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFootballLiveFragment_ViewBinding implements Unbinder {
    private MainFootballLiveFragment target;

    @UiThread
    public MainFootballLiveFragment_ViewBinding(MainFootballLiveFragment target, View source) {
        this.target = target;

        // Each view is looked up by id and cast to the field's type. The lookup fails with an
        // error naming the field if the view is missing.
        target.srlFootballLive = Utils.findRequiredViewAsType(source, R.id.srl_football_live, "field 'srlFootballLive'", SmartRefreshLayout.class);
        target.rvFootballLive = Utils.findRequiredViewAsType(source, R.id.rv_football_live, "field 'rvFootballLive'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFootballLiveFragment target = this.target;
        // target is cleared before the fields, so a second unbind throws instead of clearing
        // twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlFootballLive = null;
        target.rvFootballLive = null;
    }
}
