/*
 * Links a three-image news row holder to seven views found by id in the row view: the title, tag
 * and time text views, the left, middle and right image views, and the container. The constructor
 * fails at once if any of the seven is missing or has another type. unbind drops the holder
 * reference and then nulls all seven fields, so a second call finds no target and throws.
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

public class DiscoveryNewsRVAdapter$ThreeImgHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields are filled; it is null once unbind has run, which is how a repeated
   * unbind is detected.
   */
  private DiscoveryNewsRVAdapter.ThreeImgHolder target;

  @UiThread
  public DiscoveryNewsRVAdapter$ThreeImgHolder_ViewBinding(
      DiscoveryNewsRVAdapter.ThreeImgHolder target, View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_news_tag, "field 'tvNewsTag'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.ivNewImgLeft = Utils.findRequiredViewAsType(source, R.id.iv_news_img_left, "field 'ivNewImgLeft'", ImageView.class);
    target.ivNewImgMid = Utils.findRequiredViewAsType(source, R.id.iv_news_img_mid, "field 'ivNewImgMid'", ImageView.class);
    target.ivNewImgRight = Utils.findRequiredViewAsType(source, R.id.iv_news_img_right, "field 'ivNewImgRight'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryNewsRVAdapter.ThreeImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTag = null;
    target.tvNewsTime = null;
    target.ivNewImgLeft = null;
    target.ivNewImgMid = null;
    target.ivNewImgRight = null;
    target.llItem = null;
  }
}
