/*
 * Fills each view field of a ProgramActivity by looking up its id under a root view, and sets
 * every one of them back to null on unbind.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class ProgramActivity_ViewBinding implements Unbinder {
    /**
     * Holds the bound activity until unbind. A null value here marks the bindings as already
     * cleared.
     */
    private ProgramActivity activity;

    /**
     * Uses the window's decor view as the root, so the activity's content view must already be set
     * when this runs.
     */
    @UiThread
    public ProgramActivity_ViewBinding(ProgramActivity activity) {
        this(activity, activity.getWindow().getDecorView());
    }

    @UiThread
    public ProgramActivity_ViewBinding(ProgramActivity target, View source) {
        this.activity = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.vpProgram = Utils.findRequiredViewAsType(source, R.id.vp_program, "field 'vpProgram'", ViewPager.class);
        target.flVpContainer = Utils.findRequiredViewAsType(source, R.id.fl_vp_container, "field 'flVpContainer'", FrameLayout.class);
        target.llPointContainer = Utils.findRequiredViewAsType(source, R.id.ll_point_container, "field 'llPointContainer'", LinearLayout.class);
        target.llContainer = Utils.findRequiredViewAsType(source, R.id.ll_container, "field 'llContainer'", LinearLayout.class);
        target.tvProgramAmount = Utils.findRequiredViewAsType(source, R.id.tv_program_amount, "field 'tvProgramAmount'", TextView.class);
        target.tvProgramAmountDesc = Utils.findRequiredViewAsType(source, R.id.tv_program_amount_desc, "field 'tvProgramAmountDesc'", TextView.class);
        target.tvMultiple = Utils.findRequiredViewAsType(source, R.id.tv_multiple, "field 'tvMultiple'", TextView.class);
        target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
        target.tvMultipleDesc = Utils.findRequiredViewAsType(source, R.id.tv_multiple_desc, "field 'tvMultipleDesc'", TextView.class);
        target.tvProgramNoData = Utils.findRequiredViewAsType(source, R.id.tv_program_no_data, "field 'tvProgramNoData'", TextView.class);
        target.flNoData = Utils.findRequiredViewAsType(source, R.id.fl_no_data, "field 'flNoData'", LinearLayout.class);
    }

    /**
     * Can succeed only once: the first call clears the activity reference, so a second call throws
     * IllegalStateException. Nulling the fields releases the activity's references to the views.
     */
    @Override
    @CallSuper
    public void unbind() {
        ProgramActivity target = this.activity;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.activity = null;

        target.ivBack = null;
        target.tvTitleRight = null;
        target.flTitle = null;
        target.vpProgram = null;
        target.flVpContainer = null;
        target.llPointContainer = null;
        target.llContainer = null;
        target.tvProgramAmount = null;
        target.tvProgramAmountDesc = null;
        target.tvMultiple = null;
        target.tvUnit = null;
        target.tvMultipleDesc = null;
        target.tvProgramNoData = null;
        target.flNoData = null;
    }
}
