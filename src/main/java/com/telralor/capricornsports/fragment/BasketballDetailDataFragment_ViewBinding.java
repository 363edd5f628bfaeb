/*
 * Connects BasketballDetailDataFragment's annotated fields to views in a given layout. The
 * constructor looks each one up by id and assigns it, and unbind clears them all again. It keeps
 * the fragment as its target, so unbind knows what to clear and can detect a repeat call.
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
import com.telralor.customviews.CircleTextView;
import com.telralor.customviews.CustomListView;
import com.flyco.tablayout.SegmentTabLayout;

public class BasketballDetailDataFragment_ViewBinding implements Unbinder {
  private BasketballDetailDataFragment target;

  @UiThread
  public BasketballDetailDataFragment_ViewBinding(BasketballDetailDataFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException if an id is absent from source or the
    // view is not of the given class. The quoted field name goes into that message, so the layout
    // must contain every id listed here.
    target.tvIntegralTitle = Utils.findRequiredViewAsType(source, R.id.tv_integral_title, "field 'tvIntegralTitle'", TextView.class);
    target.textView = Utils.findRequiredViewAsType(source, R.id.textView, "field 'textView'", TextView.class);
    target.lvIntegral = Utils.findRequiredViewAsType(source, R.id.lv_integral, "field 'lvIntegral'", CustomListView.class);
    target.llIntegral = Utils.findRequiredViewAsType(source, R.id.ll_integral, "field 'llIntegral'", LinearLayout.class);
    target.tvHistoryTitle = Utils.findRequiredViewAsType(source, R.id.tv_history_title, "field 'tvHistoryTitle'", TextView.class);
    target.tvNoHistory = Utils.findRequiredViewAsType(source, R.id.tv_no_history, "field 'tvNoHistory'", TextView.class);
    target.ctvWin = Utils.findRequiredViewAsType(source, R.id.ctv_win, "field 'ctvWin'", CircleTextView.class);
    target.ctvLoss = Utils.findRequiredViewAsType(source, R.id.ctv_loss, "field 'ctvLoss'", CircleTextView.class);
    target.lvScore = Utils.findRequiredViewAsType(source, R.id.lv_score, "field 'lvScore'", CustomListView.class);
    target.llHistoryContent = Utils.findRequiredViewAsType(source, R.id.ll_history_content, "field 'llHistoryContent'", LinearLayout.class);
    target.tvSixMatchTitle = Utils.findRequiredViewAsType(source, R.id.tv_six_match_title, "field 'tvSixMatchTitle'", TextView.class);
    target.stlRecentMatch = Utils.findRequiredViewAsType(source, R.id.stl_recent_match, "field 'stlRecentMatch'", SegmentTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailDataFragment target = this.target;
    // A second unbind finds target already null and throws, instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field releases the fragment's references to the destroyed view hierarchy, so
    // the fragment must not touch these views afterwards.
    target.tvIntegralTitle = null;
    target.textView = null;
    target.lvIntegral = null;
    target.llIntegral = null;
    target.tvHistoryTitle = null;
    target.tvNoHistory = null;
    target.ctvWin = null;
    target.ctvLoss = null;
    target.lvScore = null;
    target.llHistoryContent = null;
    target.tvSixMatchTitle = null;
    target.stlRecentMatch = null;
  }
}
