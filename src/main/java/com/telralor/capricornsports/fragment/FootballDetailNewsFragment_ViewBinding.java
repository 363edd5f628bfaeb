/*
 * Binds the news fragment's single list view from its layout and clears it on unbind. The lookup
 * throws if the id is missing or the view is not a RecyclerView. After the first unbind the target
 * is null, so any further unbind throws IllegalStateException.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailNewsFragment_ViewBinding implements Unbinder {
  private FootballDetailNewsFragment target;

  @UiThread
  public FootballDetailNewsFragment_ViewBinding(FootballDetailNewsFragment target, View source) {
    this.target = target;

    target.rvDetailNews = Utils.findRequiredViewAsType(source, R.id.rv_detail_news, "field 'rvDetailNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailNewsFragment target = this.target;
    // Guards against a double unbind, which would otherwise pass silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvDetailNews = null;
  }
}
