/*
 * Attaches the nine view fields of FootballTeamTacticsAdapter.ViewHolder: the title, plus an icon,
 * a description, a tag text and a tag container for each side. unbind nulls those fields again, as
 * a ButterKnife Unbinder.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballTeamTacticsAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being bound. It becomes null once unbind has run, which makes a second unbind throw.
   */
  private FootballTeamTacticsAdapter.ViewHolder target;

  /**
   * Fields are found under source by id and cast to their declared types. A missing or mistyped
   * view throws an exception naming the quoted field and stops the remaining lookups.
   */
  @UiThread
  public FootballTeamTacticsAdapter$ViewHolder_ViewBinding(
      FootballTeamTacticsAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvTacticsTitle = Utils.findRequiredViewAsType(source, R.id.tv_tactics_title, "field 'tvTacticsTitle'", TextView.class);
    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.tvLeftTag = Utils.findRequiredViewAsType(source, R.id.tv_left_tag, "field 'tvLeftTag'", TextView.class);
    target.llLeftTag = Utils.findRequiredViewAsType(source, R.id.ll_left_tag, "field 'llLeftTag'", LinearLayout.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.tvRightTag = Utils.findRequiredViewAsType(source, R.id.tv_right_tag, "field 'tvRightTag'", TextView.class);
    target.llRightTag = Utils.findRequiredViewAsType(source, R.id.ll_right_tag, "field 'llRightTag'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballTeamTacticsAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these references leaves the holder without pointers to the row's views.
    target.tvTacticsTitle = null;
    target.ivLeftIcon = null;
    target.tvLeftDesc = null;
    target.tvLeftTag = null;
    target.llLeftTag = null;
    target.ivRightIcon = null;
    target.tvRightDesc = null;
    target.tvRightTag = null;
    target.llRightTag = null;
  }
}
