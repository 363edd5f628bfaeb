/*
 * Looks up the back icon, common tab layout and pager of a ComparisonMatchActivity by resource id
 * and stores them in that activity's fields, then nulls them again on unbind. The one-argument
 * constructor searches the window decor view, so the content view must already be set. A binding
 * can be unbound only once: the target reference is cleared first, and a second call throws.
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
import com.flyco.tablayout.CommonTabLayout;

public class ComparisonMatchActivity_ViewBinding implements Unbinder {
  private ComparisonMatchActivity target;

  @UiThread
  public ComparisonMatchActivity_ViewBinding(ComparisonMatchActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComparisonMatchActivity_ViewBinding(ComparisonMatchActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ctlComparison = Utils.findRequiredViewAsType(source, R.id.ctl_comparison, "field 'ctlComparison'", CommonTabLayout.class);
    target.vpComparison = Utils.findRequiredViewAsType(source, R.id.vp_comparison, "field 'vpComparison'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonMatchActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.ctlComparison = null;
    target.vpComparison = null;
  }
}
