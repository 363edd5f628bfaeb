/*
 * Ties each @BindView field of BasketballDataAllSameFragment to its view in the fragment's
 * inflated layout, and clears those fields again. The constructor runs from
 * ButterKnife.bind(fragment, rootView) and fills every field before it returns. unbind nulls the
 * same fields and can succeed only once per binding. The fragment's own unbinder field is not set
 * here; it holds the instance that bind returns.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.PercentHorizontalView;
import com.telralor.customviews.PieChartView;

public class BasketballDataAllSameFragment_ViewBinding implements Unbinder {
    private BasketballDataAllSameFragment target;

    @UiThread
    public BasketballDataAllSameFragment_ViewBinding(BasketballDataAllSameFragment target, View source) {
        // Kept so unbind knows which fragment to clear; it is nulled there to mark the binding as
        // spent.
        this.target = target;

        // Each lookup finds the view by id in source and casts it to the given class; the quoted
        // field name appears in the error raised when the id is absent or the view has another
        // type, so the layout and the field types must agree.
        target.tvRecentHost = Utils.findRequiredViewAsType(source, R.id.tv_recent_host, "field 'tvRecentHost'", TextView.class);
        target.pcvHost = Utils.findRequiredViewAsType(source, R.id.pcv_host, "field 'pcvHost'", PieChartView.class);
        target.tvHostWin = Utils.findRequiredViewAsType(source, R.id.tv_host_win, "field 'tvHostWin'", TextView.class);
        target.tvHostLoss = Utils.findRequiredViewAsType(source, R.id.tv_host_loss, "field 'tvHostLoss'", TextView.class);
        target.tvGoalLeft = Utils.findRequiredViewAsType(source, R.id.tv_goal_left, "field 'tvGoalLeft'", TextView.class);
        target.phvGoal = Utils.findRequiredViewAsType(source, R.id.phv_goal, "field 'phvGoal'", PercentHorizontalView.class);
        target.tvGoalRight = Utils.findRequiredViewAsType(source, R.id.tv_goal_right, "field 'tvGoalRight'", TextView.class);
        target.tvLossLeft = Utils.findRequiredViewAsType(source, R.id.tv_loss_left, "field 'tvLossLeft'", TextView.class);
        target.phvLoss = Utils.findRequiredViewAsType(source, R.id.phv_loss, "field 'phvLoss'", PercentHorizontalView.class);
        target.tvLossRight = Utils.findRequiredViewAsType(source, R.id.tv_loss_right, "field 'tvLossRight'", TextView.class);
        target.tvRecentAway = Utils.findRequiredViewAsType(source, R.id.tv_recent_away, "field 'tvRecentAway'", TextView.class);
        target.pcvAway = Utils.findRequiredViewAsType(source, R.id.pcv_away, "field 'pcvAway'", PieChartView.class);
        target.tvAwayWin = Utils.findRequiredViewAsType(source, R.id.tv_away_win, "field 'tvAwayWin'", TextView.class);
        target.tvAwayLoss = Utils.findRequiredViewAsType(source, R.id.tv_away_loss, "field 'tvAwayLoss'", TextView.class);
        target.tvHostDesc = Utils.findRequiredViewAsType(source, R.id.tv_host_desc, "field 'tvHostDesc'", TextView.class);
        target.lvHostMatch = Utils.findRequiredViewAsType(source, R.id.lv_host_match, "field 'lvHostMatch'", CustomListView.class);
        target.tvNoDataHost = Utils.findRequiredViewAsType(source, R.id.tv_no_data_host, "field 'tvNoDataHost'", TextView.class);
        target.llHostMatch = Utils.findRequiredViewAsType(source, R.id.ll_host_match, "field 'llHostMatch'", LinearLayout.class);
        target.tvAwayDesc = Utils.findRequiredViewAsType(source, R.id.tv_away_desc, "field 'tvAwayDesc'", TextView.class);
        target.lvAwayMatch = Utils.findRequiredViewAsType(source, R.id.lv_away_match, "field 'lvAwayMatch'", CustomListView.class);
        target.tvNoDataAway = Utils.findRequiredViewAsType(source, R.id.tv_no_data_away, "field 'tvNoDataAway'", TextView.class);
        target.llAwayMatch = Utils.findRequiredViewAsType(source, R.id.ll_away_match, "field 'llAwayMatch'", LinearLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        BasketballDataAllSameFragment target = this.target;
        // Guards against a second unbind, which would otherwise find target already null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing target before the fields makes any later unbind fail fast at the check above.
        this.target = null;

        // Nulling the fields drops the fragment's references to views of the destroyed hierarchy,
        // so those views can be collected while the fragment instance lives on.
        target.tvRecentHost = null;
        target.pcvHost = null;
        target.tvHostWin = null;
        target.tvHostLoss = null;
        target.tvGoalLeft = null;
        target.phvGoal = null;
        target.tvGoalRight = null;
        target.tvLossLeft = null;
        target.phvLoss = null;
        target.tvLossRight = null;
        target.tvRecentAway = null;
        target.pcvAway = null;
        target.tvAwayWin = null;
        target.tvAwayLoss = null;
        target.tvHostDesc = null;
        target.lvHostMatch = null;
        target.tvNoDataHost = null;
        target.llHostMatch = null;
        target.tvAwayDesc = null;
        target.lvAwayMatch = null;
        target.tvNoDataAway = null;
        target.llAwayMatch = null;
    }
}
