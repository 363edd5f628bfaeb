/*
 * Binds the back button, tab strip and pager of MyMatchActivity from a root view, and sets them to
 * null on unbind. A repeated unbind throws.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

public class MyMatchActivity_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind, which uses it to detect a repeated call.
   */
  private MyMatchActivity target;

  @UiThread
  public MyMatchActivity_ViewBinding(MyMatchActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchActivity_ViewBinding(MyMatchActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Each lookup throws if the id is missing or the view has another type.
    target.stlMyMatch = Utils.findRequiredViewAsType(source, R.id.stl_my_match, "field 'stlMyMatch'", SlidingTabLayout.class);
    target.vpMyMatch = Utils.findRequiredViewAsType(source, R.id.vp_my_match, "field 'vpMyMatch'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the exception above.
    this.target = null;

    target.ivBack = null;
    target.stlMyMatch = null;
    target.vpMyMatch = null;
  }
}
