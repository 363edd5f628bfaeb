/*
 * Binds four views of FootballLeagueFilterActivity from a view tree into the activity's fields and
 * clears them again on unbind. The one-argument constructor searches the activity window's decor
 * view, so it needs the content view to be set first. Unbind works once only, because a second
 * call finds the target already cleared and throws.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class FootballLeagueFilterActivity_ViewBinding implements Unbinder {
  private FootballLeagueFilterActivity target;

  @UiThread
  public FootballLeagueFilterActivity_ViewBinding(FootballLeagueFilterActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballLeagueFilterActivity_ViewBinding(FootballLeagueFilterActivity target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the quoted field if the id is absent or the view has
    // another type, so the layout must contain all four ids.
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
    target.ctlTest = Utils.findRequiredViewAsType(source, R.id.ctl_test, "field 'ctlTest'", CommonTabLayout.class);
    target.vpFootballFilter = Utils.findRequiredViewAsType(source, R.id.vp_football_filter, "field 'vpFootballFilter'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballLeagueFilterActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target before the fields is what makes a repeated call reach the check above.
    this.target = null;

    target.ivClose = null;
    target.tvSure = null;
    target.ctlTest = null;
    target.vpFootballFilter = null;
  }
}
