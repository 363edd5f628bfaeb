/*
 * Binds the eight fields of the player-influence row holder to views found by id. There is a left
 * set and a right set, each with a team icon, description text, influence text and arrow image.
 * Each lookup checks both that the view exists and its class, and throws with the quoted field
 * name otherwise. unbind nulls the stored target first, so a second call throws
 * IllegalStateException, and then clears all eight fields.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

/**
 * Holds its target only until the first unbind and cannot be reused after that.
 */
public class FootballHurtInfluenceAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballHurtInfluenceAdapter.ViewHolder target;

  @UiThread
  public FootballHurtInfluenceAdapter$ViewHolder_ViewBinding(FootballHurtInfluenceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivLeftIcon = Utils.findRequiredViewAsType(source, R.id.iv_left_icon, "field 'ivLeftIcon'", ImageView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.tvLeftInfluence = Utils.findRequiredViewAsType(source, R.id.tv_left_influence, "field 'tvLeftInfluence'", TextView.class);
    target.ivLeftInfluence = Utils.findRequiredViewAsType(source, R.id.iv_left_influence, "field 'ivLeftInfluence'", ImageView.class);
    target.ivRightIcon = Utils.findRequiredViewAsType(source, R.id.iv_right_icon, "field 'ivRightIcon'", ImageView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.tvRightInfluence = Utils.findRequiredViewAsType(source, R.id.tv_right_influence, "field 'tvRightInfluence'", TextView.class);
    target.ivRightInfluence = Utils.findRequiredViewAsType(source, R.id.iv_right_influence, "field 'ivRightInfluence'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballHurtInfluenceAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivLeftIcon = null;
    target.tvLeftDesc = null;
    target.tvLeftInfluence = null;
    target.ivLeftInfluence = null;
    target.ivRightIcon = null;
    target.tvRightDesc = null;
    target.tvRightInfluence = null;
    target.ivRightInfluence = null;
  }
}
