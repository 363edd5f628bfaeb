/*
 * Connects a no-image news row holder to its title, tag, time and container views by id, and
 * disconnects them on unbind. Each lookup in the constructor checks that the view is present in
 * the source row and has the expected type. unbind reads the stored holder and throws if it is
 * already null. It clears that reference before nulling the four fields, so a second call fails.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class DiscoveryNewsRVAdapter$NoImgHolder_ViewBinding implements Unbinder {
  private DiscoveryNewsRVAdapter.NoImgHolder target;

  @UiThread
  public DiscoveryNewsRVAdapter$NoImgHolder_ViewBinding(DiscoveryNewsRVAdapter.NoImgHolder target,
      View source) {
    this.target = target;

    target.tvNewsTitle = Utils.findRequiredViewAsType(source, R.id.tv_news_title, "field 'tvNewsTitle'", TextView.class);
    target.tvNewsTag = Utils.findRequiredViewAsType(source, R.id.tv_news_tag, "field 'tvNewsTag'", TextView.class);
    target.tvNewsTime = Utils.findRequiredViewAsType(source, R.id.tv_news_time, "field 'tvNewsTime'", TextView.class);
    target.llItem = Utils.findRequiredViewAsType(source, R.id.ll_item, "field 'llItem'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DiscoveryNewsRVAdapter.NoImgHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvNewsTitle = null;
    target.tvNewsTag = null;
    target.tvNewsTime = null;
    target.llItem = null;
  }
}
