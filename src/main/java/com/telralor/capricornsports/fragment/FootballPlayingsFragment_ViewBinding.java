/*
 * Assigns the five bound views of FootballPlayingsFragment from its root view and sets them back
 * to null in unbind. Each lookup fails if its id is missing or refers to another view type. Fields
 * the fragment assigns itself, such as loginLayout, loginText, loadMoreText and bottomView, are
 * not touched here.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class FootballPlayingsFragment_ViewBinding implements Unbinder {
  private FootballPlayingsFragment target;

  @UiThread
  public FootballPlayingsFragment_ViewBinding(FootballPlayingsFragment target, View source) {
    this.target = target;

    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
    target.srlPlayings = Utils.findRequiredViewAsType(source, R.id.srl_playings, "field 'srlPlayings'", SmartRefreshLayout.class);
    target.rvPlayings = Utils.findRequiredViewAsType(source, R.id.rv_playings, "field 'rvPlayings'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballPlayingsFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first makes a second unbind throw IllegalStateException at the check
    // above.
    this.target = null;

    target.llTop = null;
    target.tvLeft = null;
    target.tvRight = null;
    target.srlPlayings = null;
    target.rvPlayings = null;
  }
}
