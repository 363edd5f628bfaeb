/*
 * Connects the live-room fragment's view fields to the views in its layout and later clears them.
 * The constructor looks up each view by id under source and assigns it straight into the target's
 * fields. unbind() nulls those same fields and drops the target, so each binding can be unbound
 * only once.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailLiveRoomFragment_ViewBinding implements Unbinder {
  /**
   * The fragment being filled in. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private FootballDetailLiveRoomFragment target;

  @UiThread
  public FootballDetailLiveRoomFragment_ViewBinding(FootballDetailLiveRoomFragment target,
      View source) {
    this.target = target;

    // Each required lookup searches source's view tree for the id and throws if the view is
    // absent. The quoted field name is used only in that error message. The AsType variant also
    // checks the view's class, so a layout change to another widget type fails here and not later
    // at use.
    target.rvLiveRoom = Utils.findRequiredViewAsType(source, R.id.rv_live_room, "field 'rvLiveRoom'", RecyclerView.class);
    // vBg, vLeft and vRight use the untyped lookup, so they stay plain View and any layout widget
    // with this id is accepted.
    target.vBg = Utils.findRequiredView(source, R.id.v_bg, "field 'vBg'");
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.llLike = Utils.findRequiredViewAsType(source, R.id.ll_like, "field 'llLike'", LinearLayout.class);
    target.llTeam = Utils.findRequiredViewAsType(source, R.id.ll_team, "field 'llTeam'", FrameLayout.class);
    target.ivLikeLeftBottom = Utils.findRequiredViewAsType(source, R.id.iv_like_left_bottom, "field 'ivLikeLeftBottom'", ImageView.class);
    target.ivLikeLeft = Utils.findRequiredViewAsType(source, R.id.iv_like_left, "field 'ivLikeLeft'", ImageView.class);
    target.tvLikeNumLeft = Utils.findRequiredViewAsType(source, R.id.tv_like_num_left, "field 'tvLikeNumLeft'", TextView.class);
    target.tvLikeLeftSupported = Utils.findRequiredViewAsType(source, R.id.tv_like_left_supported, "field 'tvLikeLeftSupported'", TextView.class);
    target.llLikeLeft = Utils.findRequiredViewAsType(source, R.id.ll_like_left, "field 'llLikeLeft'", LinearLayout.class);
    target.tvLikeNumRight = Utils.findRequiredViewAsType(source, R.id.tv_like_num_right, "field 'tvLikeNumRight'", TextView.class);
    target.tvLikeRightSupported = Utils.findRequiredViewAsType(source, R.id.tv_like_right_supported, "field 'tvLikeRightSupported'", TextView.class);
    target.ivLikeRightBottom = Utils.findRequiredViewAsType(source, R.id.iv_like_right_bottom, "field 'ivLikeRightBottom'", ImageView.class);
    target.ivLikeRight = Utils.findRequiredViewAsType(source, R.id.iv_like_right, "field 'ivLikeRight'", ImageView.class);
    target.llLikeRight = Utils.findRequiredViewAsType(source, R.id.ll_like_right, "field 'llLikeRight'", LinearLayout.class);
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailLiveRoomFragment target = this.target;
    // A repeat call fails fast here rather than silently nulling fields of a fragment that may
    // already be rebound.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so this binding no longer keeps the
    // fragment reachable.
    this.target = null;

    // Every field set in the constructor is cleared. A new bound field needs a line in both
    // places, or it keeps pointing at a destroyed view.
    target.rvLiveRoom = null;
    target.vBg = null;
    target.vLeft = null;
    target.llLike = null;
    target.llTeam = null;
    target.ivLikeLeftBottom = null;
    target.ivLikeLeft = null;
    target.tvLikeNumLeft = null;
    target.tvLikeLeftSupported = null;
    target.llLikeLeft = null;
    target.tvLikeNumRight = null;
    target.tvLikeRightSupported = null;
    target.ivLikeRightBottom = null;
    target.ivLikeRight = null;
    target.llLikeRight = null;
    target.vRight = null;
    target.tvHostName = null;
    target.tvAwayName = null;
  }
}
