/*
 * Binds each @BindView field of BasketballDetailActivity to its view by id, and unbind sets every
 * one of those fields back to null. The one-argument constructor searches under the activity
 * window's decor view, so it must run after setContentView. Each lookup goes through
 * findRequiredViewAsType, which throws if the id is absent or the view is of a different type, and
 * the error message names the field. A binding can be cleared once only; a second unbind call
 * throws IllegalStateException.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.CommonTabLayout;

public class BasketballDetailActivity_ViewBinding implements Unbinder {
  /**
   * Held only until unbind; a null value marks this binding as already cleared.
   */
  private BasketballDetailActivity target;

  @UiThread
  public BasketballDetailActivity_ViewBinding(BasketballDetailActivity target) {
    // Uses the decor view as the search root, so a view with a matching id anywhere in the window
    // is found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public BasketballDetailActivity_ViewBinding(BasketballDetailActivity target, View source) {
    this.target = target;

    // Fields are bound in the order they are declared in the activity; a missing id throws here
    // rather than leaving the field null.
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvMatchProcessTime = Utils.findRequiredViewAsType(source, R.id.tv_match_process_time, "field 'tvMatchProcessTime'", TextView.class);
    target.tvMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_match_score, "field 'tvMatchScore'", TextView.class);
    target.ivVipFree = Utils.findRequiredViewAsType(source, R.id.iv_vip_free, "field 'ivVipFree'", ImageView.class);
    target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ctlFootballDetail = Utils.findRequiredViewAsType(source, R.id.ctl_football_detail, "field 'ctlFootballDetail'", CommonTabLayout.class);
    target.flContainer = Utils.findRequiredViewAsType(source, R.id.fl_container, "field 'flContainer'", FrameLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.ivGuideShare = Utils.findRequiredViewAsType(source, R.id.iv_guide_share, "field 'ivGuideShare'", ImageView.class);
    target.ivGuideCollect = Utils.findRequiredViewAsType(source, R.id.iv_guide_collect, "field 'ivGuideCollect'", ImageView.class);
    target.flGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'flGuide'", FrameLayout.class);
    target.ablBasketballTop = Utils.findRequiredViewAsType(source, R.id.abl_basketball_top, "field 'ablBasketballTop'", AppBarLayout.class);
    target.clBasketballDetail = Utils.findRequiredViewAsType(source, R.id.cl_basketball_detail, "field 'clBasketballDetail'", CoordinatorLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BasketballDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so a repeat call fails the check above.
    this.target = null;

    target.ivHost = null;
    target.tvHostName = null;
    target.tvMatchProcessTime = null;
    target.tvMatchScore = null;
    target.ivVipFree = null;
    target.tvHalfScore = null;
    target.ivAway = null;
    target.tvAwayName = null;
    target.flTop = null;
    target.llTop = null;
    target.ctlFootballDetail = null;
    target.flContainer = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivCollect = null;
    target.ivShare = null;
    target.flTitle = null;
    target.ivGuideShare = null;
    target.ivGuideCollect = null;
    target.flGuide = null;
    target.ablBasketballTop = null;
    target.clBasketballDetail = null;
  }
}
