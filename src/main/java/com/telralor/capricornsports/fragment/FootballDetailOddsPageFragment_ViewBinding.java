/*
 * Binds the odds fragment's view fields to views under the given root and clears them again. The
 * constructor looks up each of the fourteen fields by id; findRequiredViewAsType throws if a view
 * is missing or of another type, naming the quoted field in the message. unbind nulls the same
 * fields so the fragment keeps no views after its view is destroyed.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class FootballDetailOddsPageFragment_ViewBinding implements Unbinder {
  private FootballDetailOddsPageFragment target;

  /**
   * Reached through ButterKnife.bind in initData, with the fragment's rootView as source.
   */
  @UiThread
  public FootballDetailOddsPageFragment_ViewBinding(FootballDetailOddsPageFragment target,
      View source) {
    this.target = target;

    // Each lookup is independent, so the order of these lines need not match the field
    // declarations.
    target.llOddsSay = Utils.findRequiredViewAsType(source, R.id.ll_odds_say, "field 'llOddsSay'", LinearLayout.class);
    target.llData = Utils.findRequiredViewAsType(source, R.id.ll_data, "field 'llData'", LinearLayout.class);
    target.ivRobot = Utils.findRequiredViewAsType(source, R.id.iv_robot, "field 'ivRobot'", ImageView.class);
    target.tvOddsTitle = Utils.findRequiredViewAsType(source, R.id.tv_odds_title, "field 'tvOddsTitle'", TextView.class);
    target.tvOddsDesc = Utils.findRequiredViewAsType(source, R.id.tv_odds_desc, "field 'tvOddsDesc'", TextView.class);
    target.tvLeftRate = Utils.findRequiredViewAsType(source, R.id.tv_left_rate, "field 'tvLeftRate'", TextView.class);
    target.pbLeftRate = Utils.findRequiredViewAsType(source, R.id.pb_left_rate, "field 'pbLeftRate'", ProgressBar.class);
    target.tvLeftTeam = Utils.findRequiredViewAsType(source, R.id.tv_left_team, "field 'tvLeftTeam'", TextView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'tvRightRate'", TextView.class);
    target.pbRightRate = Utils.findRequiredViewAsType(source, R.id.pb_right_rate, "field 'pbRightRate'", ProgressBar.class);
    target.tvRightTeam = Utils.findRequiredViewAsType(source, R.id.tv_right_team, "field 'tvRightTeam'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.lvOdds = Utils.findRequiredViewAsType(source, R.id.lv_odds, "field 'lvOdds'", CustomListView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // target is copied to a local and this.target cleared before the fields, so a second unbind
    // finds null and throws.
    FootballDetailOddsPageFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this, touching any bound field gives a NullPointerException.
    target.llOddsSay = null;
    target.llData = null;
    target.ivRobot = null;
    target.tvOddsTitle = null;
    target.tvOddsDesc = null;
    target.tvLeftRate = null;
    target.pbLeftRate = null;
    target.tvLeftTeam = null;
    target.tvLeftDesc = null;
    target.tvRightRate = null;
    target.pbRightRate = null;
    target.tvRightTeam = null;
    target.tvRightDesc = null;
    target.lvOdds = null;
  }
}
