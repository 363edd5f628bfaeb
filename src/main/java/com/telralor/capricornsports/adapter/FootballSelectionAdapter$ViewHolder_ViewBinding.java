/*
 * Attaches the sixteen view fields of FootballSelectionAdapter.ViewHolder to the views under a
 * row's root, and detaches them again, as a ButterKnife Unbinder. The constructor fills every
 * field at once and keeps the holder in target. unbind drops that reference and nulls each field,
 * and it may succeed only once per binding.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.telralor.customviews.StarRecommendView;

public class FootballSelectionAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder being filled. It is null after unbind, which is how a repeated unbind is detected.
   */
  private FootballSelectionAdapter.ViewHolder target;

  /**
   * Each lookup searches source for the id and casts the result to the field's type.
   * findRequiredViewAsType throws, naming the quoted field, when the view is missing or of another
   * type. Binding then stops at that field.
   */
  @UiThread
  public FootballSelectionAdapter$ViewHolder_ViewBinding(FootballSelectionAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.ivTag = Utils.findRequiredViewAsType(source, R.id.iv_tag, "field 'ivTag'", ImageView.class);
    target.tvTeam = Utils.findRequiredViewAsType(source, R.id.tv_team, "field 'tvTeam'", TextView.class);
    target.tvPlayItem = Utils.findRequiredViewAsType(source, R.id.tv_play_item, "field 'tvPlayItem'", TextView.class);
    target.tvDesc = Utils.findRequiredViewAsType(source, R.id.tv_desc, "field 'tvDesc'", TextView.class);
    target.srvRecommend = Utils.findRequiredViewAsType(source, R.id.srv_recommend, "field 'srvRecommend'", StarRecommendView.class);
    target.llRecommend = Utils.findRequiredViewAsType(source, R.id.ll_recommend, "field 'llRecommend'", LinearLayout.class);
    target.tvOddsDesc = Utils.findRequiredViewAsType(source, R.id.tv_odds_desc, "field 'tvOddsDesc'", TextView.class);
    target.pbLeftRate = Utils.findRequiredViewAsType(source, R.id.pb_left_rate, "field 'pbLeftRate'", ProgressBar.class);
    target.tvLeftRate = Utils.findRequiredViewAsType(source, R.id.tv_left_rate, "field 'tvLeftRate'", TextView.class);
    target.tvLeftTeam = Utils.findRequiredViewAsType(source, R.id.tv_left_team, "field 'tvLeftTeam'", TextView.class);
    target.tvLeftDesc = Utils.findRequiredViewAsType(source, R.id.tv_left_desc, "field 'tvLeftDesc'", TextView.class);
    target.pbRightRate = Utils.findRequiredViewAsType(source, R.id.pb_right_rate, "field 'pbRightRate'", ProgressBar.class);
    target.tvRightRate = Utils.findRequiredViewAsType(source, R.id.tv_right_rate, "field 'tvRightRate'", TextView.class);
    target.tvRightTeam = Utils.findRequiredViewAsType(source, R.id.tv_right_team, "field 'tvRightTeam'", TextView.class);
    target.tvRightDesc = Utils.findRequiredViewAsType(source, R.id.tv_right_desc, "field 'tvRightDesc'", TextView.class);
    target.llOdds = Utils.findRequiredViewAsType(source, R.id.ll_odds, "field 'llOdds'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Taking a local copy lets target be cleared before the fields are nulled through the
    // still-held reference.
    FootballSelectionAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field leaves the holder without references to the old row's views.
    target.ivTag = null;
    target.tvTeam = null;
    target.tvPlayItem = null;
    target.tvDesc = null;
    target.srvRecommend = null;
    target.llRecommend = null;
    target.tvOddsDesc = null;
    target.pbLeftRate = null;
    target.tvLeftRate = null;
    target.tvLeftTeam = null;
    target.tvLeftDesc = null;
    target.pbRightRate = null;
    target.tvRightRate = null;
    target.tvRightTeam = null;
    target.tvRightDesc = null;
    target.llOdds = null;
  }
}
