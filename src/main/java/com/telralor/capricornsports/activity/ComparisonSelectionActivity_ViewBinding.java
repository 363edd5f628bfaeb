/*
 * Looks up the back icon, title text, refresh layout and recycler view of a
 * ComparisonSelectionActivity by resource id and stores them in that activity's fields, then nulls
 * those fields on unbind. The one-argument constructor searches the window decor view, so it only
 * works once the content view is in place. Unbind clears the target reference before the fields,
 * so calling it twice throws.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class ComparisonSelectionActivity_ViewBinding implements Unbinder {
  private ComparisonSelectionActivity target;

  @UiThread
  public ComparisonSelectionActivity_ViewBinding(ComparisonSelectionActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ComparisonSelectionActivity_ViewBinding(ComparisonSelectionActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.srlComparisonSelection = Utils.findRequiredViewAsType(source, R.id.srl_comparison_selection, "field 'srlComparisonSelection'", SmartRefreshLayout.class);
    // The layout must contain all four ids under source. A missing one, or a view of another
    // class, makes the lookup throw with the quoted field name in its message.
    target.rvComparisonSelection = Utils.findRequiredViewAsType(source, R.id.rv_comparison_selection, "field 'rvComparisonSelection'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ComparisonSelectionActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.srlComparisonSelection = null;
    target.rvComparisonSelection = null;
  }
}
