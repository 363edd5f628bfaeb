/*
 * Binds ComparisonFragment's annotated view fields to views found by id in the inflated layout,
 * and nulls them all on unbind so the fragment stops holding views after they are destroyed. The
 * constructor must run on the UI thread with the fragment's root view as source.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

/**
 * Holds the fragment only between construction and unbind; a null target marks the bindings as
 * cleared.
 */
public class ComparisonFragment_ViewBinding implements Unbinder {
  private ComparisonFragment target;

  @UiThread
  public ComparisonFragment_ViewBinding(ComparisonFragment target, View source) {
    this.target = target;

    // Each required lookup throws if source lacks the id or the view cannot be cast to the given
    // class, so the layout must supply every view below.
    target.ivTop = Utils.findRequiredViewAsType(source, R.id.iv_top, "field 'ivTop'", ImageView.class);
    target.tvTop = Utils.findRequiredViewAsType(source, R.id.tv_top, "field 'tvTop'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivLeft = Utils.findRequiredViewAsType(source, R.id.iv_left, "field 'ivLeft'", ImageView.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.llLeft = Utils.findRequiredViewAsType(source, R.id.ll_left, "field 'llLeft'", LinearLayout.class);
    target.ivRight = Utils.findRequiredViewAsType(source, R.id.iv_right, "field 'ivRight'", ImageView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.llRight = Utils.findRequiredViewAsType(source, R.id.ll_right, "field 'llRight'", LinearLayout.class);
    target.rlTop = Utils.findRequiredViewAsType(source, R.id.rl_top, "field 'rlTop'", RelativeLayout.class);
    target.tvVs = Utils.findRequiredViewAsType(source, R.id.tv_vs, "field 'tvVs'", TextView.class);
    target.tvComparison = Utils.findRequiredViewAsType(source, R.id.tv_comparison, "field 'tvComparison'", TextView.class);
    // vTop is bound as a plain View with no cast, so any view type with this id is accepted.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.lvComparison = Utils.findRequiredViewAsType(source, R.id.lv_comparison, "field 'lvComparison'", ListView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    // The mark, tactics and history lists are bound as CustomListView, so those ids must refer to
    // that class and not a plain ListView.
    target.lvMark = Utils.findRequiredViewAsType(source, R.id.lv_mark, "field 'lvMark'", CustomListView.class);
    target.tvHostTactics = Utils.findRequiredViewAsType(source, R.id.tv_host_tactics, "field 'tvHostTactics'", TextView.class);
    target.lvHostTactics = Utils.findRequiredViewAsType(source, R.id.lv_host_tactics, "field 'lvHostTactics'", CustomListView.class);
    target.tvAwayTactics = Utils.findRequiredViewAsType(source, R.id.tv_away_tactics, "field 'tvAwayTactics'", TextView.class);
    target.lvAwayTactics = Utils.findRequiredViewAsType(source, R.id.lv_away_tactics, "field 'lvAwayTactics'", CustomListView.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.lvMatchHistory = Utils.findRequiredViewAsType(source, R.id.lv_match_history, "field 'lvMatchHistory'", CustomListView.class);
    target.llHistory = Utils.findRequiredViewAsType(source, R.id.ll_history, "field 'llHistory'", LinearLayout.class);
    // The scroll view is bound last, but the order of lookups does not matter because each one is
    // independent.
    target.svComparison = Utils.findRequiredViewAsType(source, R.id.sv_comparison, "field 'svComparison'", ScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read into a local before the field is cleared, so the remaining lines can
    // still null its views.
    ComparisonFragment target = this.target;
    // A second unbind throws, which shows up a lifecycle that unbinds twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped first, so the binding no longer holds the fragment.
    this.target = null;

    // Every field the constructor set is nulled again here, so the destroyed view hierarchy is no
    // longer referenced from the fragment.
    target.ivTop = null;
    target.tvTop = null;
    target.llTop = null;
    target.ivLeft = null;
    target.tvLeft = null;
    target.llLeft = null;
    target.ivRight = null;
    target.tvRight = null;
    target.llRight = null;
    target.rlTop = null;
    target.tvVs = null;
    target.tvComparison = null;
    target.vTop = null;
    target.lvComparison = null;
    target.tvHostName = null;
    target.tvAwayName = null;
    target.lvMark = null;
    target.tvHostTactics = null;
    target.lvHostTactics = null;
    target.tvAwayTactics = null;
    target.lvAwayTactics = null;
    target.tvHistoryTitle = null;
    target.lvMatchHistory = null;
    target.llHistory = null;
    target.svComparison = null;
  }
}
