/*
 * Wires eight views from the special zone screen's layout into the matching fields of a
 * SpecialZoneActivity, and clears them again on unbind. Each lookup goes through Butter Knife's
 * findRequiredViewAsType. It checks that the id exists under the source view and that the view has
 * the stated class, and it uses the quoted field name in its error message. The binding keeps the
 * activity reference only until unbind is called.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class SpecialZoneActivity_ViewBinding implements Unbinder {
  private SpecialZoneActivity target;

  @UiThread
  public SpecialZoneActivity_ViewBinding(SpecialZoneActivity target) {
    // Searches the whole window's decor view, so the activity's content view must already be set
    // before this constructor runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public SpecialZoneActivity_ViewBinding(SpecialZoneActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.srlSpecialZone = Utils.findRequiredViewAsType(source, R.id.srl_special_zone, "field 'srlSpecialZone'", SmartRefreshLayout.class);
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
    target.stbSpecialZone = Utils.findRequiredViewAsType(source, R.id.ctb_special_zone, "field 'stbSpecialZone'", SlidingTabLayout.class);
    target.vpZone = Utils.findRequiredViewAsType(source, R.id.vp_zone, "field 'vpZone'", CustomViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SpecialZoneActivity target = this.target;
    // A second unbind call lands here, because the first one already set the stored target to
    // null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.flTitle = null;
    target.srlSpecialZone = null;
    target.flWebContainer = null;
    target.stbSpecialZone = null;
    target.vpZone = null;
  }
}
