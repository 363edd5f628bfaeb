/*
 * Connects the eight views of one match row to the fields of a ProgramMatchAdapter.ViewHolder and
 * later clears them. The constructor fills the fields by id from the row's root view. unbind sets
 * them back to null and drops the holder, so each instance can be unbound only once.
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

public class ProgramMatchAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ProgramMatchAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id, casts the view to the given type, and fails with the
   * quoted field name in its message if the view is absent.
   */
  @UiThread
  public ProgramMatchAdapter$ViewHolder_ViewBinding(ProgramMatchAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.tvJcNum = Utils.findRequiredViewAsType(source, R.id.tv_jc_num, "field 'tvJcNum'", TextView.class);
    target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvHostScore = Utils.findRequiredViewAsType(source, R.id.tv_host_score, "field 'tvHostScore'", TextView.class);
    target.tvAwayScore = Utils.findRequiredViewAsType(source, R.id.tv_away_score, "field 'tvAwayScore'", TextView.class);
    target.llScore = Utils.findRequiredViewAsType(source, R.id.ll_score, "field 'llScore'", LinearLayout.class);
    target.tvRecommend = Utils.findRequiredViewAsType(source, R.id.tv_recommend, "field 'tvRecommend'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ProgramMatchAdapter.ViewHolder target = this.target;
    // The holder reference is read and nulled before the fields are cleared, so a second call
    // finds null and throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvJcNum = null;
    target.tvLeagueName = null;
    target.tvHostName = null;
    target.tvAwayName = null;
    target.tvHostScore = null;
    target.tvAwayScore = null;
    target.llScore = null;
    target.tvRecommend = null;
  }
}
