/*
 * Binds the back and filter icons, the tab strip and the pager of FootballPlayingsActivity into
 * its fields, and clears them on unbind. The one-argument constructor searches the activity
 * window's decor view.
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

public class FootballPlayingsActivity_ViewBinding implements Unbinder {
  private FootballPlayingsActivity target;

  @UiThread
  public FootballPlayingsActivity_ViewBinding(FootballPlayingsActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballPlayingsActivity_ViewBinding(FootballPlayingsActivity target, View source) {
    this.target = target;

    // A missing id or a mismatched view type stops binding with an error naming the quoted field.
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.ivFilter = Utils.findRequiredViewAsType(source, R.id.iv_filter, "field 'ivFilter'", ImageView.class);
    target.stlPlayings = Utils.findRequiredViewAsType(source, R.id.stl_playings, "field 'stlPlayings'", SlidingTabLayout.class);
    target.vpPlayings = Utils.findRequiredViewAsType(source, R.id.vp_playings, "field 'vpPlayings'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballPlayingsActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Dropping the target first turns a second unbind into the exception above.
    this.target = null;

    target.ivBack = null;
    target.ivFilter = null;
    target.stlPlayings = null;
    target.vpPlayings = null;
  }
}
