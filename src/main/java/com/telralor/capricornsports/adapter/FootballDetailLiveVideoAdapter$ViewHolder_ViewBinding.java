/*
 * Binds the divider view and the video name text view of a live video row to the holder, and nulls
 * them on unbind. The divider is looked up as a plain View, so any view type works for that id,
 * while the name must be a TextView. A second unbind throws because target is cleared first.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailLiveVideoAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailLiveVideoAdapter.ViewHolder target;

  @UiThread
  public FootballDetailLiveVideoAdapter$ViewHolder_ViewBinding(
      FootballDetailLiveVideoAdapter.ViewHolder target, View source) {
    this.target = target;

    target.vGrayLine = Utils.findRequiredView(source, R.id.v_gray_line, "field 'vGrayLine'");
    target.tvVideoName = Utils.findRequiredViewAsType(source, R.id.tv_video_name, "field 'tvVideoName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailLiveVideoAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.vGrayLine = null;
    target.tvVideoName = null;
  }
}
