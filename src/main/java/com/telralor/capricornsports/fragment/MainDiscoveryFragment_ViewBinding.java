/*
 * Fills the vTop, vpDiscovery and stlMainDiscovery fields of a MainDiscoveryFragment from its
 * inflated layout, and unbind clears them again. A binding can be cleared only once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.SlidingTabLayout;

public class MainDiscoveryFragment_ViewBinding implements Unbinder {
  private MainDiscoveryFragment target;

  @UiThread
  public MainDiscoveryFragment_ViewBinding(MainDiscoveryFragment target, View source) {
    this.target = target;

    // vTop is looked up as a plain View with no type check, while the other two are checked
    // against ViewPager and SlidingTabLayout.
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.vpDiscovery = Utils.findRequiredViewAsType(source, R.id.vp_discovery, "field 'vpDiscovery'", ViewPager.class);
    target.stlMainDiscovery = Utils.findRequiredViewAsType(source, R.id.stl_main_discovery, "field 'stlMainDiscovery'", SlidingTabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainDiscoveryFragment target = this.target;
    // Nulling target before clearing the fields makes any later unbind call throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vTop = null;
    target.vpDiscovery = null;
    target.stlMainDiscovery = null;
  }
}
