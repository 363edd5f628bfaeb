/*
 * Fills MJVipActivity's view fields with views looked up by id, and clears them again on unbind.
 * The one-argument constructor uses the activity window's decor view as the root for the lookups.
 * Each lookup goes through Utils.findRequiredViewAsType, which fails when the view is missing or
 * has the wrong type, so the layout must contain every listed id. unbind may run only once: it
 * sets the stored target to null and then sets every bound field to null.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomGridView;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.CustomScrollView;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MJVipActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; null marks the bindings as cleared.
   */
  private MJVipActivity target;

  @UiThread
  public MJVipActivity_ViewBinding(MJVipActivity target) {
    // Searches the whole window, so the activity must already have set its content view.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MJVipActivity_ViewBinding(MJVipActivity target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message when a lookup fails.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.srlVip = Utils.findRequiredViewAsType(source, R.id.srl_vip, "field 'srlVip'", SmartRefreshLayout.class);
    target.svVip = Utils.findRequiredViewAsType(source, R.id.sv_vip, "field 'svVip'", CustomScrollView.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.ivVipTag = Utils.findRequiredViewAsType(source, R.id.iv_vip_tag, "field 'ivVipTag'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.tvBeanNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_bean_num_desc, "field 'tvBeanNumDesc'", TextView.class);
    target.tvBeanNum = Utils.findRequiredViewAsType(source, R.id.tv_bean_num, "field 'tvBeanNum'", TextView.class);
    target.tvMatchNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_match_num_desc, "field 'tvMatchNumDesc'", TextView.class);
    target.tvMatchNum = Utils.findRequiredViewAsType(source, R.id.tv_match_num, "field 'tvMatchNum'", TextView.class);
    target.tvHitNumDesc = Utils.findRequiredViewAsType(source, R.id.tv_hit_num_desc, "field 'tvHitNumDesc'", TextView.class);
    target.tvHitNum = Utils.findRequiredViewAsType(source, R.id.tv_hit_num, "field 'tvHitNum'", TextView.class);
    target.tvVipDesc = Utils.findRequiredViewAsType(source, R.id.tv_vip_desc, "field 'tvVipDesc'", TextView.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    target.lvVipGoods = Utils.findRequiredViewAsType(source, R.id.lv_vip_goods, "field 'lvVipGoods'", CustomListView.class);
    target.tvVipPower = Utils.findRequiredViewAsType(source, R.id.tv_vip_power, "field 'tvVipPower'", TextView.class);
    target.gvVipPower = Utils.findRequiredViewAsType(source, R.id.gv_vip_power, "field 'gvVipPower'", CustomGridView.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MJVipActivity target = this.target;
    // A second unbind call throws here instead of repeating the clearing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the check above holds even if clearing a field fails.
    this.target = null;

    // After this point the activity's view fields are null. Code that runs later, such as a
    // network callback, must check a field before using it, as the refresh layout check does.
    target.llTop = null;
    target.srlVip = null;
    target.svVip = null;
    target.llUser = null;
    target.ivUserHeader = null;
    target.ivVipTag = null;
    target.tvUserName = null;
    target.tvVipDate = null;
    target.tvBeanNumDesc = null;
    target.tvBeanNum = null;
    target.tvMatchNumDesc = null;
    target.tvMatchNum = null;
    target.tvHitNumDesc = null;
    target.tvHitNum = null;
    target.tvVipDesc = null;
    target.ivAdvert = null;
    target.lvVipGoods = null;
    target.tvVipPower = null;
    target.gvVipPower = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.tvTitleRight = null;
    target.flTitle = null;
  }
}
