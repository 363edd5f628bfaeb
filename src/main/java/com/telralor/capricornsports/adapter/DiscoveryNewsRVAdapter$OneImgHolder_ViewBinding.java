/*
 * Links a one-image news row holder to its three text views, its single image view and its
 * container, each found by id in the row view, and releases them on unbind. A missing view, or one
 * of another type, makes the constructor throw an exception that names the field.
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

public class DiscoveryNewsRVAdapter$OneImgHolder_ViewBinding implements Unbinder {
  private DiscoveryNewsRVAdapter.OneImgHolder target;

  @UiThread
  public DiscoveryNewsRVAdapter$OneImgHolder_ViewBinding(DiscoveryNewsRVAdapter.OneImgHolder target,
      View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_news_tag, "field 'tvNewsTag'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.ivNewImg = Utils.findRequiredViewAsType(source, R.id.iv_new_img, "field 'ivNewImg'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryNewsRVAdapter.OneImgHolder target = this.target;
    // A null target means unbind already ran, because the reference is cleared before the fields
    // are nulled, so any later call ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTag = null;
    target.tvNewsTime = null;
    target.ivNewImg = null;
    target.llItem = null;
  }
}
