/*
 * Connects the refresh layout and the result ListView to the fragment's fields, then clears them
 * again on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainFootballOverFragment_ViewBinding implements Unbinder {
    private MainFootballOverFragment target;

    @UiThread
    public MainFootballOverFragment_ViewBinding(MainFootballOverFragment target, View source) {
        this.target = target;

        // Each view is looked up by id and cast to the field's type. The lookup fails with an
        // error naming the field if the view is missing.
        target.srlFootballResult = Utils.findRequiredViewAsType(source, R.id.srl_football_result, "field 'srlFootballResult'", SmartRefreshLayout.class);
        target.lvFootballResult = Utils.findRequiredViewAsType(source, R.id.lv_football_result, "field 'lvFootballResult'", ListView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MainFootballOverFragment target = this.target;
        // target is cleared first, so a repeated unbind throws instead of running twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.srlFootballResult = null;
        target.lvFootballResult = null;
    }
}
