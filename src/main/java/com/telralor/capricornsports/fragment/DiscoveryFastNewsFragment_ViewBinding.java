/*
 * Assigns the fragment's four bound views, the refresh notice, filter list, refresh layout and
 * news list, from the inflated view, and nulls them again on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryFastNewsFragment_ViewBinding implements Unbinder {
  private DiscoveryFastNewsFragment target;

  @UiThread
  public DiscoveryFastNewsFragment_ViewBinding(DiscoveryFastNewsFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent or the view is of another type, so all four views must
    // exist in the layout.
    target.tvRefreshInfo = Utils.findRequiredViewAsType(source, R.id.tv_refresh_info, "field 'tvRefreshInfo'", TextView.class);
    target.rvTopFilter = Utils.findRequiredViewAsType(source, R.id.rv_top_filter, "field 'rvTopFilter'", RecyclerView.class);
    target.srlDiscoveryFastNews = Utils.findRequiredViewAsType(source, R.id.srl_discovery_fast_news, "field 'srlDiscoveryFastNews'", SmartRefreshLayout.class);
    target.rvDiscoveryFastNews = Utils.findRequiredViewAsType(source, R.id.rv_discovery_fast_news, "field 'rvDiscoveryFastNews'", RecyclerView.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscoveryFastNewsFragment target = this.target;
    // Only the first unbind succeeds; target is cleared before the fields, so a repeated call
    // throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these is what lets the fragment's request callbacks detect a destroyed view.
    target.tvRefreshInfo = null;
    target.rvTopFilter = null;
    target.srlDiscoveryFastNews = null;
    target.rvDiscoveryFastNews = null;
  }
}
