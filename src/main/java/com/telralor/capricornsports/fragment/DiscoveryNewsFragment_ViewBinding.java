/*
 * Connects DiscoveryNewsFragment to its layout. The constructor looks up the refresh layout and
 * recycler view by id in the given root and stores them in the fragment's fields, and unbind
 * clears those fields again.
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

public class DiscoveryNewsFragment_ViewBinding implements Unbinder {
  private DiscoveryNewsFragment target;

  @UiThread
  public DiscoveryNewsFragment_ViewBinding(DiscoveryNewsFragment target, View source) {
    this.target = target;

    // Throws if the view is missing or of the wrong type, naming the field in the message.
    target.srlDiscoveryNews = Utils.findRequiredViewAsType(source, R.id.srl_discovery_news, "field 'srlDiscoveryNews'", SmartRefreshLayout.class);
    target.rvDiscoveryNews = Utils.findRequiredViewAsType(source, R.id.rv_discovery_news, "field 'rvDiscoveryNews'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryNewsFragment target = this.target;
    // A second unbind throws, since target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.srlDiscoveryNews = null;
    target.rvDiscoveryNews = null;
  }
}
