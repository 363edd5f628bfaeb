/*
 * Binds each @BindView field of MJBeanActivity to its view by id, and unbind clears those fields
 * again.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;

public class MJBeanActivity_ViewBinding implements Unbinder {
  /**
   * Held until unbind, where it is nulled first so a second unbind call can be detected.
   */
  private MJBeanActivity target;

  /**
   * Looks up views from the window's decor view, so setContentView must run before this
   * constructor.
   */
  @UiThread
  public MJBeanActivity_ViewBinding(MJBeanActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * findRequiredViewAsType throws if an id is missing from the layout or its view has the wrong
   * type. The string passed with each lookup names the field in that error message.
   */
  @UiThread
  public MJBeanActivity_ViewBinding(MJBeanActivity target, View source) {
    this.target = target;

    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_title_right, "field 'tvTitleRight'", TextView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvBeanDesc = Utils.findRequiredViewAsType(source, R.id.tv_bean_desc, "field 'tvBeanDesc'", TextView.class);
    target.tvTicketNum = Utils.findRequiredViewAsType(source, R.id.tv_ticket_num, "field 'tvTicketNum'", TextView.class);
    target.gvTicketGoods = Utils.findRequiredViewAsType(source, R.id.gv_ticket_goods, "field 'gvTicketGoods'", GridView.class);
    target.ivAdvert = Utils.findRequiredViewAsType(source, R.id.iv_advert, "field 'ivAdvert'", ImageView.class);
    target.lvPayWay = Utils.findRequiredViewAsType(source, R.id.lv_pay_way, "field 'lvPayWay'", CustomListView.class);
    target.tvRechargeDesc = Utils.findRequiredViewAsType(source, R.id.tv_recharge_desc, "field 'tvRechargeDesc'", TextView.class);
    target.tvAbroadRecharge = Utils.findRequiredViewAsType(source, R.id.tv_abroad_recharge, "field 'tvAbroadRecharge'", TextView.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.ivRedArrow = Utils.findRequiredViewAsType(source, R.id.iv_red_arrow, "field 'ivRedArrow'", ImageView.class);
    target.tvRechargeDescRight = Utils.findRequiredViewAsType(source, R.id.tv_recharge_desc_right, "field 'tvRechargeDescRight'", TextView.class);
    target.ivNoPayChannel = Utils.findRequiredViewAsType(source, R.id.iv_no_pay_channel, "field 'ivNoPayChannel'", ImageView.class);
    target.llNoPayChannel = Utils.findRequiredViewAsType(source, R.id.ll_no_pay_channel, "field 'llNoPayChannel'", LinearLayout.class);
  }

  /**
   * Calling unbind twice throws IllegalStateException, because target is already null on the
   * second call.
   */
  @Override
  @CallSuper
  public void unbind() {
    MJBeanActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views once the binding is cleared.
    target.ivBack = null;
    target.tvTitleRight = null;
    target.tvTitle = null;
    target.tvBeanDesc = null;
    target.tvTicketNum = null;
    target.gvTicketGoods = null;
    target.ivAdvert = null;
    target.lvPayWay = null;
    target.tvRechargeDesc = null;
    target.tvAbroadRecharge = null;
    target.tvRecharge = null;
    target.ivRedArrow = null;
    target.tvRechargeDescRight = null;
    target.ivNoPayChannel = null;
    target.llNoPayChannel = null;
  }
}
