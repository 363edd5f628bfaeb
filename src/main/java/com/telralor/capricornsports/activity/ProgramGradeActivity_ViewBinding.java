/*
 * Binds six views of ProgramGradeActivity into its fields by id and clears them again later. The
 * one-argument constructor uses the activity window's decor view as the root for every lookup.
 * Utils.findRequiredViewAsType fails, naming the field in its message, when a view is missing or
 * has another type. unbind can run only once: it drops the target reference first, so a second
 * call throws.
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

import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.telralor.capricornsports.R;

/**
 * Assigns ProgramGradeActivity's bound view fields and clears them again on unbind.
 */
public class ProgramGradeActivity_ViewBinding implements Unbinder {
    private ProgramGradeActivity target;

    @UiThread
    public ProgramGradeActivity_ViewBinding(ProgramGradeActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public ProgramGradeActivity_ViewBinding(ProgramGradeActivity target, View source) {
        this.target = target;

        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.srlProgramGrade = Utils.findRequiredViewAsType(source, R.id.srl_program_grade, "field 'srlProgramGrade'", SmartRefreshLayout.class);
        target.rvProgramGrade = Utils.findRequiredViewAsType(source, R.id.rv_program_grade, "field 'rvProgramGrade'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        ProgramGradeActivity target = this.target;
        // A null target means unbind has already run, so a repeated call fails loudly instead of
        // doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // After unbind, the activity no longer holds references to any of the bound views.
        target.ivBack = null;
        target.tvTitle = null;
        target.tvTitleRight = null;
        target.flTitle = null;
        target.srlProgramGrade = null;
        target.rvProgramGrade = null;
    }
}
