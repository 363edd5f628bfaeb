/*
 * Connects FootballDetailBigAmountFragment to its layout by looking up the trades recycler view by
 * id and storing it in the fragment, and clears that field again in unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailBigAmountFragment_ViewBinding implements Unbinder {
  private FootballDetailBigAmountFragment target;

  @UiThread
  public FootballDetailBigAmountFragment_ViewBinding(FootballDetailBigAmountFragment target,
      View source) {
    this.target = target;

    // Throws if the view with this id is missing or has another type.
    target.rvBigAmount = Utils.findRequiredViewAsType(source, R.id.rv_big_amount, "field 'rvBigAmount'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailBigAmountFragment target = this.target;
    // A second unbind throws because target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvBigAmount = null;
  }
}
