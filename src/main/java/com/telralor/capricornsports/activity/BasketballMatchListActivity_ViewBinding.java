/*
 * Looks up the back icon, sliding tab strip and pager of a BasketballMatchListActivity by resource
 * id and writes them into that activity's fields, then sets those fields back to null on unbind.
 * The one-argument constructor searches the activity's window decor view, so it must run after the
 * content view is set. Unbind works once per binding: it drops its own target reference first, so
 * a second call finds null and throws.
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

public class BasketballMatchListActivity_ViewBinding implements Unbinder {
  private BasketballMatchListActivity target;

  @UiThread
  public BasketballMatchListActivity_ViewBinding(BasketballMatchListActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketballMatchListActivity_ViewBinding(BasketballMatchListActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.stlBasketball = Utils.findRequiredViewAsType(source, R.id.stl_basketball, "field 'stlBasketball'", SlidingTabLayout.class);
    target.vpBasketball = Utils.findRequiredViewAsType(source, R.id.vp_basketball, "field 'vpBasketball'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballMatchListActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.stlBasketball = null;
    target.vpBasketball = null;
  }
}
