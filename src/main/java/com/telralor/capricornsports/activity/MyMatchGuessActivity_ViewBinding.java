/*
 * Binds the back button, tab strip and pager of MyMatchGuessActivity from a root view, and sets
 * them back to null on unbind. A missing or wrongly typed view makes binding throw, and a second
 * unbind also throws.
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

public class MyMatchGuessActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which uses it to detect a repeated call.
   */
  private MyMatchGuessActivity target;

  @UiThread
  public MyMatchGuessActivity_ViewBinding(MyMatchGuessActivity target) {
    // Uses the window's decor view as the root, so the content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MyMatchGuessActivity_ViewBinding(MyMatchGuessActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    // Throws if the id is missing or the view is not a SlidingTabLayout.
    target.stlMyMatchGuess = Utils.findRequiredViewAsType(source, R.id.stl_my_match_guess, "field 'stlMyMatchGuess'", SlidingTabLayout.class);
    target.vpMyMatchGuess = Utils.findRequiredViewAsType(source, R.id.vp_my_match_guess, "field 'vpMyMatchGuess'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MyMatchGuessActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first, so a second call hits the exception above.
    this.target = null;

    target.ivBack = null;
    target.stlMyMatchGuess = null;
    target.vpMyMatchGuess = null;
  }
}
