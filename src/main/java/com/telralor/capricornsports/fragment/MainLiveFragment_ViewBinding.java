/*
 * Fills the six bound view fields of a MainLiveFragment from a root view and clears them again.
 * The constructor looks up each id in source with ButterKnife's required lookups, which throw
 * IllegalStateException if an id is missing or the view has the wrong type. unbind nulls every
 * field and the stored target, so it can succeed only once per instance.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MainLiveFragment_ViewBinding implements Unbinder {
  private MainLiveFragment target;

  @UiThread
  public MainLiveFragment_ViewBinding(MainLiveFragment target, View source) {
    this.target = target;

    target.vpLive = Utils.findRequiredViewAsType(source, R.id.vp_live, "field 'vpLive'", CustomViewPager.class);
    target.vTop = Utils.findRequiredView(source, R.id.v_top, "field 'vTop'");
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.stlLive = Utils.findRequiredViewAsType(source, R.id.stl_live, "field 'stlLive'", SlidingTabLayout.class);
    target.ivFilterRemind = Utils.findRequiredViewAsType(source, R.id.iv_filter_remind, "field 'ivFilterRemind'", ImageView.class);
    target.ivOverGuide = Utils.findRequiredViewAsType(source, R.id.iv_over_guide, "field 'ivOverGuide'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainLiveFragment target = this.target;
    // A second call finds target already null and throws instead of clearing again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropped before the fields are cleared, which makes any later unbind take the throw path
    // above.
    this.target = null;

    target.vpLive = null;
    target.vTop = null;
    target.ivFilter = null;
    target.stlLive = null;
    target.ivFilterRemind = null;
    target.ivOverGuide = null;
  }
}
