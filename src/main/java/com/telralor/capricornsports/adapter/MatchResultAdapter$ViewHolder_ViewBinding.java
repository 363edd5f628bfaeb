/*
 * Binds the sixteen view fields of MatchResultAdapter.ViewHolder to views inside a row layout, and
 * clears them again on unbind. The constructor looks up each id under source and stores the view
 * in the matching holder field. unbind works only once: it reads target, throws if it is already
 * null, nulls target, and then clears every field it had set.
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

public class MatchResultAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * The holder whose fields this binding writes; it is null once unbind has run, which is how a
   * second unbind is detected.
   */
  private MatchResultAdapter.ViewHolder target;

  @UiThread
  public MatchResultAdapter$ViewHolder_ViewBinding(MatchResultAdapter.ViewHolder target, View source) {
    this.target = target;

    // Each lookup fails with an exception if the id is missing under source or the view has
    // another type; the quoted field name only feeds that error message.
    target.tvTag1 = Utils.findRequiredViewAsType(source, R.id.tv_tag1, "field 'tvTag1'", TextView.class);
    target.tvTag = Utils.findRequiredViewAsType(source, R.id.tv_tag, "field 'tvTag'", TextView.class);
    target.tvLeague = Utils.findRequiredViewAsType(source, R.id.tv_league, "field 'tvLeague'", TextView.class);
    target.tvMatchTime = Utils.findRequiredViewAsType(source, R.id.tv_match_time, "field 'tvMatchTime'", TextView.class);
    target.tvJcNum = Utils.findRequiredViewAsType(source, R.id.tv_jc_num, "field 'tvJcNum'", TextView.class);
    target.ivLive = Utils.findRequiredViewAsType(source, R.id.iv_live, "field 'ivLive'", ImageView.class);
    target.ivGrayArrow = Utils.findRequiredViewAsType(source, R.id.iv_gray_arrow, "field 'ivGrayArrow'", ImageView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.tvHostScore = Utils.findRequiredViewAsType(source, R.id.tv_host_score, "field 'tvHostScore'", TextView.class);
    target.tvAwayScore = Utils.findRequiredViewAsType(source, R.id.tv_away_score, "field 'tvAwayScore'", TextView.class);
    target.tvMjNumber = Utils.findRequiredViewAsType(source, R.id.tv_mj_number, "field 'tvMjNumber'", TextView.class);
    target.llMjNum = Utils.findRequiredViewAsType(source, R.id.ll_mj_num, "field 'llMjNum'", LinearLayout.class);
    target.tvHit = Utils.findRequiredViewAsType(source, R.id.tv_hit, "field 'tvHit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MatchResultAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeated unbind hits the null check above instead
    // of clearing again.
    this.target = null;

    // Nulling the fields drops the holder's references to the row's views.
    target.tvTag1 = null;
    target.tvTag = null;
    target.tvLeague = null;
    target.tvMatchTime = null;
    target.tvJcNum = null;
    target.ivLive = null;
    target.ivGrayArrow = null;
    target.ivHost = null;
    target.tvHostName = null;
    target.ivAway = null;
    target.tvAwayName = null;
    target.tvHostScore = null;
    target.tvAwayScore = null;
    target.tvMjNumber = null;
    target.llMjNum = null;
    target.tvHit = null;
  }
}
