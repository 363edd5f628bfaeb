/*
 * Looks up each view of FootballDetailDataBasicFragment by id in the given root view and stores it
 * in the matching field, and unbind later sets those fields back to null. Each lookup throws when
 * the id is missing or the view has another type, and the description string names the field in
 * that error. The binding keeps its target only until unbind, so it can clear the fields exactly
 * once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;
import com.flyco.tablayout.SegmentTabLayout;

/**
 * An instance is live from construction until unbind; the fragment holds it as its Unbinder.
 */
public class FootballDetailDataBasicFragment_ViewBinding implements Unbinder {
    /**
     * Held until unbind so the fields can be cleared; null afterwards marks the binding as
     * released.
     */
    private FootballDetailDataBasicFragment target;

    @UiThread
    public FootballDetailDataBasicFragment_ViewBinding(FootballDetailDataBasicFragment target, View source) {
        this.target = target;

        // Each lookup passes the field description that appears in the exception if the view is
        // absent or of the wrong type, so a layout change shows up at bind time and not as a later
        // null.
        target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
        target.stlScoreMatch = Utils.findRequiredViewAsType(source, R.id.stl_score_match, "field 'stlScoreMatch'", SegmentTabLayout.class);
        target.tvNoScore = Utils.findRequiredViewAsType(source, R.id.tv_no_score, "field 'tvNoScore'", TextView.class);
        target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", CustomListView.class);
        target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
        target.llScoreTitle = Utils.findRequiredViewAsType(source, R.id.ll_score_title, "field 'llScoreTitle'", LinearLayout.class);
        target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
        target.tvHostResult = Utils.findRequiredViewAsType(source, R.id.tv_host_result, "field 'tvHostResult'", TextView.class);
        target.llHistoryTop = Utils.findRequiredViewAsType(source, R.id.ll_history_top, "field 'llHistoryTop'", LinearLayout.class);
        target.lvMatchHistory = Utils.findRequiredViewAsType(source, R.id.lv_match_history, "field 'lvMatchHistory'", CustomListView.class);
        target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
        target.tvSixMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_six_match_title, "field 'tvSixMatchTitle'", TextView.class);
        target.stlRecentMatch = Utils.findRequiredViewAsType(source, R.id.stl_recent_match, "field 'stlRecentMatch'", SegmentTabLayout.class);
        target.tvFutureTitle = Utils.findRequiredViewAsType(source, R.id.tv_future_title, "field 'tvFutureTitle'", TextView.class);
        target.tvFutureHost = Utils.findRequiredViewAsType(source, R.id.tv_future_host, "field 'tvFutureHost'", TextView.class);
        target.flFutureHost = Utils.findRequiredViewAsType(source, R.id.fl_future_host, "field 'flFutureHost'", FrameLayout.class);
        target.lvFutureHost = Utils.findRequiredViewAsType(source, R.id.lv_future_host, "field 'lvFutureHost'", CustomListView.class);
        target.tvFutureAway = Utils.findRequiredViewAsType(source, R.id.tv_future_away, "field 'tvFutureAway'", TextView.class);
        target.flFutureAway = Utils.findRequiredViewAsType(source, R.id.fl_future_away, "field 'flFutureAway'", FrameLayout.class);
        target.lvFutureAway = Utils.findRequiredViewAsType(source, R.id.lv_future_away, "field 'lvFutureAway'", CustomListView.class);
        target.llFuture = Utils.findRequiredViewAsType(source, R.id.ll_future, "field 'llFuture'", LinearLayout.class);
        target.llContent = Utils.findRequiredViewAsType(source, R.id.ll_content, "field 'llContent'", LinearLayout.class);
    }

    /**
     * Can run only once; the second call throws because target is already null.
     */
    @Override
    @CallSuper
    public void unbind() {
        FootballDetailDataBasicFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Nulling target before clearing the fields makes any repeated unbind fail at once,
        // instead of silently clearing an already-cleared fragment.
        this.target = null;

        // Dropping every view reference lets the old view tree be garbage collected after the
        // fragment's view is destroyed, while the fragment itself may live on.
        target.tvIntegralTitle = null;
        target.stlScoreMatch = null;
        target.tvNoScore = null;
        target.lvIntegral = null;
        target.llIntegral = null;
        target.llScoreTitle = null;
        target.tvHistoryTitle = null;
        target.tvHostResult = null;
        target.llHistoryTop = null;
        target.lvMatchHistory = null;
        target.tvNoHistory = null;
        target.tvSixMatchTitle = null;
        target.stlRecentMatch = null;
        target.tvFutureTitle = null;
        target.tvFutureHost = null;
        target.flFutureHost = null;
        target.lvFutureHost = null;
        target.tvFutureAway = null;
        target.flFutureAway = null;
        target.lvFutureAway = null;
        target.llFuture = null;
        target.llContent = null;
    }
}
