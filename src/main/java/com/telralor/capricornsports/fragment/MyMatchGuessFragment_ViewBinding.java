/*
 * Connects MyMatchGuessFragment's refresh layout and list fields to the views with matching ids in
 * the source view, and clears them again on unbind. The constructor throws if either view is
 * missing or has another type.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MyMatchGuessFragment_ViewBinding implements Unbinder {
  private MyMatchGuessFragment target;

  @UiThread
  public MyMatchGuessFragment_ViewBinding(MyMatchGuessFragment target, View source) {
    this.target = target;

    target.srlMyMatchGuess = Utils.findRequiredViewAsType(source, R.id.srl_my_match_guess, "field 'srlMyMatchGuess'", SmartRefreshLayout.class);
    target.rvMyMatchGuess = Utils.findRequiredViewAsType(source, R.id.rv_my_match_guess, "field 'rvMyMatchGuess'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchGuessFragment target = this.target;
    // The first unbind clears target, so any further unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlMyMatchGuess = null;
    target.rvMyMatchGuess = null;
  }
}
