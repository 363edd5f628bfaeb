/*
 * Connects the strength panel's annotated view fields to views in the inflated layout and later
 * disconnects them. The constructor looks up each id in the source view and assigns the typed view
 * to the matching field of the target. unbind forgets the target and sets all those fields back to
 * null. A binding can be cleared only once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class FootballDetailDataPowerFragment_ViewBinding implements Unbinder {
  private FootballDetailDataPowerFragment target;

  @UiThread
  public FootballDetailDataPowerFragment_ViewBinding(FootballDetailDataPowerFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws an exception naming the field when the id is missing or the
    // view has another type, so a layout change fails here rather than as a null field later on.
    target.llSummaryTitle = Utils.findRequiredViewAsType(source, R.id.ll_summary_title, "field 'llSummaryTitle'", LinearLayout.class);
    target.tvPowerTitle = Utils.findRequiredViewAsType(source, R.id.tv_power_title, "field 'tvPowerTitle'", TextView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.lvMark = Utils.findRequiredViewAsType(source, R.id.lv_mark, "field 'lvMark'", CustomListView.class);
    target.tvHostTactics = Utils.findRequiredViewAsType(source, R.id.tv_host_tactics, "field 'tvHostTactics'", TextView.class);
    target.lvHostTactics = Utils.findRequiredViewAsType(source, R.id.lv_host_tactics, "field 'lvHostTactics'", CustomListView.class);
    target.tvAwayTactics = Utils.findRequiredViewAsType(source, R.id.tv_away_tactics, "field 'tvAwayTactics'", TextView.class);
    target.lvAwayTactics = Utils.findRequiredViewAsType(source, R.id.lv_away_tactics, "field 'lvAwayTactics'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailDataPowerFragment target = this.target;
    // The target is nulled before the fields are cleared, so a second unbind finds null and throws
    // instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llSummaryTitle = null;
    target.tvPowerTitle = null;
    target.tvHostName = null;
    target.tvAwayName = null;
    target.lvMark = null;
    target.tvHostTactics = null;
    target.lvHostTactics = null;
    target.tvAwayTactics = null;
    target.lvAwayTactics = null;
  }
}
