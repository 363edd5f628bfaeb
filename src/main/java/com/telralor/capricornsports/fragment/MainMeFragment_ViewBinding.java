/*
 * Looks up each view of the me screen by id in the given root view and stores it in the matching
 * field of a MainMeFragment, and unbind later sets all of those fields back to null. The
 * constructor must run on the UI thread with the inflated layout, and unbind may be called only
 * once, because a second call throws.
 */
package com.telralor.capricornsports.fragment;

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
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainMeFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment from binding until unbind, and a null value marks the bindings as already
   * cleared.
   */
  private MainMeFragment target;

  /**
   * Every lookup is required, so if source lacks one of these ids or the view has another type,
   * findRequiredViewAsType throws IllegalStateException naming the quoted field, and the layout
   * must contain every listed id.
   */
  @UiThread
  public MainMeFragment_ViewBinding(MainMeFragment target, View source) {
    // The target is stored before the lookups so that unbind can reach the same fragment later.
    this.target = target;

    // Each lookup only reads source and writes one field, so the order of these assignments does
    // not affect the result.
    target.srlMe = Utils.findRequiredViewAsType(source, R.id.srl_me, "field 'srlMe'", SmartRefreshLayout.class);
    target.llUser = Utils.findRequiredViewAsType(source, R.id.ll_user, "field 'llUser'", LinearLayout.class);
    target.ivUserSetting = Utils.findRequiredViewAsType(source, R.id.iv_user_setting, "field 'ivUserSetting'", ImageView.class);
    target.ivEditUserInfo = Utils.findRequiredViewAsType(source, R.id.iv_edit_user_info, "field 'ivEditUserInfo'", ImageView.class);
    target.ivUser = Utils.findRequiredViewAsType(source, R.id.iv_user, "field 'ivUser'", ImageView.class);
    target.tvUserName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvUserName'", TextView.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", FrameLayout.class);
    target.gvUp = Utils.findRequiredViewAsType(source, R.id.gv_up, "field 'gvUp'", CustomGridView.class);
    target.gvDown = Utils.findRequiredViewAsType(source, R.id.gv_down, "field 'gvDown'", CustomListView.class);
    target.tvBeanNum = Utils.findRequiredViewAsType(source, R.id.tv_bean_num, "field 'tvBeanNum'", TextView.class);
    target.llBean = Utils.findRequiredViewAsType(source, R.id.ll_bean, "field 'llBean'", LinearLayout.class);
    target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    target.llVip = Utils.findRequiredViewAsType(source, R.id.ll_vip, "field 'llVip'", LinearLayout.class);
    target.ivVip = Utils.findRequiredViewAsType(source, R.id.iv_vip, "field 'ivVip'", ImageView.class);
    target.tvVip = Utils.findRequiredViewAsType(source, R.id.tv_vip, "field 'tvVip'", TextView.class);
    target.llSignIn = Utils.findRequiredViewAsType(source, R.id.ll_sign_in, "field 'llSignIn'", LinearLayout.class);
    target.tvSignIn = Utils.findRequiredViewAsType(source, R.id.tv_sign_in, "field 'tvSignIn'", TextView.class);
    target.tvVipDate = Utils.findRequiredViewAsType(source, R.id.tv_vip_date, "field 'tvVipDate'", TextView.class);
    target.ivMeAd = Utils.findRequiredViewAsType(source, R.id.iv_me_ad, "field 'ivMeAd'", ImageView.class);
    target.ivFloat = Utils.findRequiredViewAsType(source, R.id.iv_float, "field 'ivFloat'", ImageView.class);
    target.ivClose = Utils.findRequiredViewAsType(source, R.id.iv_close, "field 'ivClose'", ImageView.class);
    target.flFloat = Utils.findRequiredViewAsType(source, R.id.fl_float, "field 'flFloat'", FrameLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The target is read and cleared before its fields are touched, so a repeated unbind finds
    // null and throws instead of running twice.
    MainMeFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set to null so the fragment keeps no references to the old view tree,
    // and fragment code that can run after this must check these fields for null.
    target.srlMe = null;
    target.llUser = null;
    target.ivUserSetting = null;
    target.ivEditUserInfo = null;
    target.ivUser = null;
    target.tvUserName = null;
    target.llTop = null;
    target.gvUp = null;
    target.gvDown = null;
    target.tvBeanNum = null;
    target.llBean = null;
    target.tvUserContent = null;
    target.llVip = null;
    target.ivVip = null;
    target.tvVip = null;
    target.llSignIn = null;
    target.tvSignIn = null;
    target.tvVipDate = null;
    target.ivMeAd = null;
    target.ivFloat = null;
    target.ivClose = null;
    target.flFloat = null;
  }
}
