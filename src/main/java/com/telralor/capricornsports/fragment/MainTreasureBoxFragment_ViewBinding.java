/*
 * Binds the six views of the treasure box layout into the matching fields of a
 * MainTreasureBoxFragment and clears them again on unbind. The fragment binds in initData and
 * unbinds in onDestroyView, after which its ivUserHeader, tvUserContent and srlTreasureBox are
 * null, and that is why its late network callbacks check those fields.
 */
package com.telralor.capricornsports.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

public class MainTreasureBoxFragment_ViewBinding implements Unbinder {
  private MainTreasureBoxFragment target;

  @UiThread
  public MainTreasureBoxFragment_ViewBinding(MainTreasureBoxFragment target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException naming the field if the root view lacks that id or
    // holds a view of another type.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.tvRecharge = Utils.findRequiredViewAsType(source, R.id.tv_recharge, "field 'tvRecharge'", TextView.class);
    target.ivUserHeader = Utils.findRequiredViewAsType(source, R.id.iv_user_header, "field 'ivUserHeader'", ImageView.class);
    target.tvUserContent = Utils.findRequiredViewAsType(source, R.id.tv_user_content, "field 'tvUserContent'", TextView.class);
    target.srlTreasureBox = Utils.findRequiredViewAsType(source, R.id.srl_treasure_box, "field 'srlTreasureBox'", SmartRefreshLayout.class);
    target.rvTreasureBox = Utils.findRequiredViewAsType(source, R.id.rv_treasure_box, "field 'rvTreasureBox'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MainTreasureBoxFragment target = this.target;
    // The first unbind sets target to null, so any further call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.llTop = null;
    target.tvRecharge = null;
    target.ivUserHeader = null;
    target.tvUserContent = null;
    target.srlTreasureBox = null;
    target.rvTreasureBox = null;
  }
}
