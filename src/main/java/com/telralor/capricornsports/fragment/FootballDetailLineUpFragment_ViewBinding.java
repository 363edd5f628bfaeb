/*
 * Connects FootballDetailLineUpFragment to its layout. The constructor looks up each of the eight
 * views by id in source and assigns it to the matching field on target, and unbind clears those
 * fields again. ButterKnife.bind builds this object, and the fragment keeps it as its Unbinder.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailLineUpFragment_ViewBinding implements Unbinder {
    /**
     * Becomes null after the first unbind, which marks this binding as spent.
     */
    private FootballDetailLineUpFragment target;

    @UiThread
    public FootballDetailLineUpFragment_ViewBinding(FootballDetailLineUpFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is missing or the view has another type; the
        // quoted field name is used in that error message.
        target.tvLeftTab = Utils.findRequiredViewAsType(source, R.id.tv_left_tab, "field 'tvLeftTab'", TextView.class);
        target.tvLeftTabDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_tab_desc, "field 'tvLeftTabDesc'", TextView.class);
        target.ivArrowLeft = Utils.findRequiredViewAsType(source, R.id.iv_arrow_left, "field 'ivArrowLeft'", ImageView.class);
        target.flLeft = Utils.findRequiredViewAsType(source, R.id.fl_left, "field 'flLeft'", FrameLayout.class);
        target.tvRightTab = Utils.findRequiredViewAsType(source, R.id.tv_right_tab, "field 'tvRightTab'", TextView.class);
        target.tvRightTabDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_tab_desc, "field 'tvRightTabDesc'", TextView.class);
        target.ivArrowRight = Utils.findRequiredViewAsType(source, R.id.iv_arrow_right, "field 'ivArrowRight'", ImageView.class);
        target.flRight = Utils.findRequiredViewAsType(source, R.id.fl_right, "field 'flRight'", FrameLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        // The target is read into a local and the field is cleared before the views are nulled, so
        // a second unbind call throws IllegalStateException instead of running again.
        FootballDetailLineUpFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Dropping these references lets the destroyed view hierarchy be garbage-collected while
        // the fragment object lives on.
        target.tvLeftTab = null;
        target.tvLeftTabDesc = null;
        target.ivArrowLeft = null;
        target.flLeft = null;
        target.tvRightTab = null;
        target.tvRightTabDesc = null;
        target.ivArrowRight = null;
        target.flRight = null;
    }
}
