/*
 * Connects the filter fragment's six @BindView fields to views in the inflated layout and later
 * nulls them again; ButterKnife.bind creates it and returns it as the Unbinder the fragment keeps.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomGridView;

public class FootballLeagueFilterFragment_ViewBinding implements Unbinder {
    private FootballLeagueFilterFragment target;

    @UiThread
    public FootballLeagueFilterFragment_ViewBinding(FootballLeagueFilterFragment target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent from source or the view is not the
        // expected type, and the quoted field name goes into the message.
        target.gvFirstLeague = Utils.findRequiredViewAsType(source, R.id.gv_first_league, "field 'gvFirstLeague'", CustomGridView.class);
        target.gvSecondLeague = Utils.findRequiredViewAsType(source, R.id.gv_second_league, "field 'gvSecondLeague'", CustomGridView.class);
        target.tvAll = Utils.findRequiredViewAsType(source, R.id.tv_all, "field 'tvAll'", TextView.class);
        target.tvFirst = Utils.findRequiredViewAsType(source, R.id.tv_first, "field 'tvFirst'", TextView.class);
        target.tvFive = Utils.findRequiredViewAsType(source, R.id.tv_five, "field 'tvFive'", TextView.class);
        target.tvClear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tvClear'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballLeagueFilterFragment target = this.target;
        // target doubles as the bound flag: nulling it first makes a repeated unbind fail fast
        // instead of clearing the fields again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.gvFirstLeague = null;
        target.gvSecondLeague = null;
        target.tvAll = null;
        target.tvFirst = null;
        target.tvFive = null;
        target.tvClear = null;
    }
}
