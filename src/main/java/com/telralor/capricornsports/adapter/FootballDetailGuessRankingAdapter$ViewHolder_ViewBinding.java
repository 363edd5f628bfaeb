/*
 * Finds the four views of a ranking row in the inflated layout, assigns them to the holder's
 * fields, and nulls those fields again on unbind. ButterKnife.bind in the holder's constructor
 * reaches this class by its name, so the constructor runs once per newly inflated row. unbind
 * works only once, because target is cleared first and a second call throws.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;

public class FootballDetailGuessRankingAdapter$ViewHolder_ViewBinding implements Unbinder {
  private FootballDetailGuessRankingAdapter.ViewHolder target;

  @UiThread
  public FootballDetailGuessRankingAdapter$ViewHolder_ViewBinding(
      FootballDetailGuessRankingAdapter.ViewHolder target, View source) {
    this.target = target;

    target.ivRanking = Utils.findRequiredViewAsType(source, R.id.iv_ranking, "field 'ivRanking'", ImageView.class);
    target.tvRanking = Utils.findRequiredViewAsType(source, R.id.tv_ranking, "field 'tvRanking'", TextView.class);
    target.tvHitPlayDesc = Utils.findRequiredViewAsType(source, R.id.tv_hit_play_desc, "field 'tvHitPlayDesc'", TextView.class);
    target.tvHitNum = Utils.findRequiredViewAsType(source, R.id.tv_hit_num, "field 'tvHitNum'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailGuessRankingAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRanking = null;
    target.tvRanking = null;
    target.tvHitPlayDesc = null;
    target.tvHitNum = null;
  }
}
