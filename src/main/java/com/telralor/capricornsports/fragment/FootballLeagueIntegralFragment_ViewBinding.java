/*
 * Binds the standings fragment's single RecyclerView field to the layout and clears it on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeagueIntegralFragment_ViewBinding implements Unbinder {
    private FootballLeagueIntegralFragment target;

    @UiThread
    public FootballLeagueIntegralFragment_ViewBinding(FootballLeagueIntegralFragment target, View source) {
        this.target = target;

        // Throws if rv_league_integral is missing from source or is not a RecyclerView.
        target.rvLeagueIntegral = Utils.findRequiredViewAsType(source, R.id.rv_league_integral, "field 'rvLeagueIntegral'", RecyclerView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballLeagueIntegralFragment target = this.target;
        // A second unbind throws here because the first one nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.rvLeagueIntegral = null;
    }
}
