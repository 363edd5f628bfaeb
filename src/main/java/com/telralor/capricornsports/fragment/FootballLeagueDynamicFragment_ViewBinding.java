/*
 * Binds the league fragment's rvDynamic field to the RecyclerView with id rv_dynamic under the
 * root view, throwing if it is absent, and clears it on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballLeagueDynamicFragment_ViewBinding implements Unbinder {
  private FootballLeagueDynamicFragment target;

  /**
   * Reached through ButterKnife.bind with the fragment and its rootView.
   */
  @UiThread
  public FootballLeagueDynamicFragment_ViewBinding(FootballLeagueDynamicFragment target,
      View source) {
    this.target = target;

    target.rvDynamic = Utils.findRequiredViewAsType(source, R.id.rv_dynamic, "field 'rvDynamic'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueDynamicFragment target = this.target;
    // A second unbind finds target already cleared and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDynamic = null;
  }
}
