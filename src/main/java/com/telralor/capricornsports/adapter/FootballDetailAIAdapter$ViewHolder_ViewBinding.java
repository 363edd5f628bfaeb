/*
 * Binds the ten view fields of the AI comment row holder to the children of an inflated row,
 * looked up by resource id, and clears them again on unbind. The constructor resolves every child
 * with a findRequired lookup, which fails at once if the layout lacks that id or the view has
 * another type. unbind nulls the fields and the stored target, so it works once per binding.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailAIAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields this binding filled; set to null by unbind, which is how a second unbind
   * is detected.
   */
  private FootballDetailAIAdapter.ViewHolder target;

  @UiThread
  public FootballDetailAIAdapter$ViewHolder_ViewBinding(FootballDetailAIAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvScoreStandard = Utils.findRequiredViewAsType(source, R.id.tv_score_standard, "field 'tvScoreStandard'", TextView.class);
    target.rvMark = Utils.findRequiredViewAsType(source, R.id.rv_mark, "field 'rvMark'", RecyclerView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    // The three bar segments are bound as plain View because the adapter only changes their layout
    // weights, not any subtype behaviour.
    target.vLeft = Utils.findRequiredView(source, R.id.v_left, "field 'vLeft'");
    target.vMid = Utils.findRequiredView(source, R.id.v_mid, "field 'vMid'");
    target.vRight = Utils.findRequiredView(source, R.id.v_right, "field 'vRight'");
    target.tvLeft = Utils.findRequiredViewAsType(source, R.id.tv_left, "field 'tvLeft'", TextView.class);
    target.tvMid = Utils.findRequiredViewAsType(source, R.id.tv_mid, "field 'tvMid'", TextView.class);
    target.tvRight = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tvRight'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailAIAdapter.ViewHolder target = this.target;
    // A second unbind throws IllegalStateException instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target reference is dropped before its fields are cleared, so the binding no longer
    // holds the holder even though the local copy is still used below.
    this.target = null;

    target.tvTitle = null;
    target.tvScoreStandard = null;
    target.rvMark = null;
    target.tvDesc = null;
    target.vLeft = null;
    target.vMid = null;
    target.vRight = null;
    target.tvLeft = null;
    target.tvMid = null;
    target.tvRight = null;
  }
}
