/*
 * Assigns the fragment's list and refresh layout fields from the inflated view and clears them
 * again on unbind.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class DiscoveryActivityFragment_ViewBinding implements Unbinder {
  private DiscoveryActivityFragment target;

  @UiThread
  public DiscoveryActivityFragment_ViewBinding(DiscoveryActivityFragment target, View source) {
    this.target = target;

    // Each lookup fails if the id is absent from the layout or the view is of another type.
    target.lvDiscoveryActivity = Utils.findRequiredViewAsType(source, R.id.lv_discovery_activity, "field 'lvDiscoveryActivity'", ListView.class);
    target.srlDiscoveryActivity = Utils.findRequiredViewAsType(source, R.id.srl_discovery_activity, "field 'srlDiscoveryActivity'", SmartRefreshLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    DiscoveryActivityFragment target = this.target;
    // A second unbind throws, so each binding can be released only once; clearing target first
    // marks it released.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.lvDiscoveryActivity = null;
    target.srlDiscoveryActivity = null;
  }
}
