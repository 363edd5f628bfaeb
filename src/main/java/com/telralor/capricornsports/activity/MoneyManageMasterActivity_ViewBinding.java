/*
 * Attaches the views of MoneyManageMasterActivity's layout to its fields and detaches them again.
 * The two-argument constructor looks up each id under source and stores the result in the matching
 * field. The one-argument form uses the window's decor view as source. unbind clears all twelve
 * fields and the stored target, so a second call throws IllegalStateException.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MoneyManageMasterActivity_ViewBinding implements Unbinder {
    private MoneyManageMasterActivity target;

    @UiThread
    public MoneyManageMasterActivity_ViewBinding(MoneyManageMasterActivity target) {
        // The decor view is the root of the window, so every view set with setContentView lies
        // under it; the activity's layout must already be set when this runs, or the lookups below
        // fail.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public MoneyManageMasterActivity_ViewBinding(MoneyManageMasterActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent under source or the view cannot be
        // cast to the given class; the quoted string names the field in that error.
        target.tvModelTitle = Utils.findRequiredViewAsType(source, R.id.tv_model_title, "field 'tvModelTitle'", TextView.class);
        target.tvModelDesc = Utils.findRequiredViewAsType(source, R.id.tv_model_desc, "field 'tvModelDesc'", TextView.class);
        target.rvModel = Utils.findRequiredViewAsType(source, R.id.rv_model, "field 'rvModel'", RecyclerView.class);
        target.srlModel = Utils.findRequiredViewAsType(source, R.id.srl_model, "field 'srlModel'", SmartRefreshLayout.class);
        target.svModel = Utils.findRequiredViewAsType(source, R.id.sv_model, "field 'svModel'", CustomScrollView.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
        // vLine uses findRequiredView with no class, so any View type is accepted for this id.
        target.vLine = Utils.findRequiredView(source, R.id.v_line, "field 'vLine'");
        target.rvTopFilter = Utils.findRequiredViewAsType(source, R.id.rv_top_filter, "field 'rvTopFilter'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        MoneyManageMasterActivity target = this.target;
        // A second unbind reaches here with target already null and fails instead of silently
        // clearing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling each field drops the activity's references to the views.
        target.tvModelTitle = null;
        target.tvModelDesc = null;
        target.rvModel = null;
        target.srlModel = null;
        target.svModel = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.flTitle = null;
        target.ivTop = null;
        target.vLine = null;
        target.rvTopFilter = null;
    }
}
