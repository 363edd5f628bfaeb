/*
 * Fills the five view fields of a big-image news row holder from its inflated row, and empties
 * them again on unbind. The constructor looks up each view by id in the source view and checks its
 * type, so a missing or mistyped view fails at construction. unbind takes the stored holder,
 * clears the reference, then nulls the holder's fields, so it can run only once per binding.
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

public class DiscoveryNewsRVAdapter$BigImgHolder_ViewBinding implements Unbinder {
  private DiscoveryNewsRVAdapter.BigImgHolder target;

  @UiThread
  public DiscoveryNewsRVAdapter$BigImgHolder_ViewBinding(DiscoveryNewsRVAdapter.BigImgHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used only in the exception message when the lookup fails.
    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_news_tag, "field 'tvNewsTag'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.ivNewBigImg = Utils.findRequiredViewAsType(source, R.id.iv_news_big_img, "field 'ivNewBigImg'", ImageView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryNewsRVAdapter.BigImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTag = null;
    target.tvNewsTime = null;
    target.ivNewBigImg = null;
    target.llItem = null;
  }
}
