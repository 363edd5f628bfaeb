/*
 * Looks up thirty-three views of a FootballDetailActivity by resource id and writes each one into
 * a field of that activity, then sets every one of those fields back to null on unbind. Binding
 * happens in the constructor, so the views must already exist under the given root; the
 * one-argument constructor uses the window decor view as that root. Each binding object serves a
 * single bind and unbind pair, because unbind clears its target before it clears the fields.
 */
package com.telralor.capricornsports.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.telralor.capricornsports.R;
import com.flyco.tablayout.SlidingTabLayout;

public class FootballDetailActivity_ViewBinding implements Unbinder {
  private FootballDetailActivity target;

  @UiThread
  public FootballDetailActivity_ViewBinding(FootballDetailActivity target) {
    // Searching the decor view covers every view in the window, so the content view must be set
    // before this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public FootballDetailActivity_ViewBinding(FootballDetailActivity target, View source) {
    // The target is kept only so that unbind can reach the same activity later.
    this.target = target;

    // Each required lookup throws if its id is absent under source or the view found is not of the
    // requested class. The quoted text names the field in that error.
    target.clDetail = Utils.findRequiredViewAsType(source, R.id.cl_detail, "field 'clDetail'", CoordinatorLayout.class);
    target.ablTop = Utils.findRequiredViewAsType(source, R.id.abl_top, "field 'ablTop'", AppBarLayout.class);
    target.flTop = Utils.findRequiredViewAsType(source, R.id.fl_top, "field 'flTop'", FrameLayout.class);
    target.llTop = Utils.findRequiredViewAsType(source, R.id.ll_top, "field 'llTop'", LinearLayout.class);
    target.ivTopBg = Utils.findRequiredViewAsType(source, R.id.iv_top_bg, "field 'ivTopBg'", ImageView.class);
    target.ivHost = Utils.findRequiredViewAsType(source, R.id.iv_host, "field 'ivHost'", ImageView.class);
    target.tvHostName = Utils.findRequiredViewAsType(source, R.id.tv_host_name, "field 'tvHostName'", TextView.class);
    target.ivVipFree = Utils.findRequiredViewAsType(source, R.id.iv_vip_free, "field 'ivVipFree'", ImageView.class);
    target.tvHalfScore = Utils.findRequiredViewAsType(source, R.id.tv_half_score, "field 'tvHalfScore'", TextView.class);
    target.tvMatchScore = Utils.findRequiredViewAsType(source, R.id.tv_match_score, "field 'tvMatchScore'", TextView.class);
    target.tvMatchProcessTime = Utils.findRequiredViewAsType(source, R.id.tv_match_process_time, "field 'tvMatchProcessTime'", TextView.class);
    target.ivAway = Utils.findRequiredViewAsType(source, R.id.iv_away, "field 'ivAway'", ImageView.class);
    target.tvAwayName = Utils.findRequiredViewAsType(source, R.id.tv_away_name, "field 'tvAwayName'", TextView.class);
    target.stlFootballDetail = Utils.findRequiredViewAsType(source, R.id.stl_football_detail, "field 'stlFootballDetail'", SlidingTabLayout.class);
    target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.ivShare = Utils.findRequiredViewAsType(source, R.id.iv_share, "field 'ivShare'", ImageView.class);
    target.ivCollect = Utils.findRequiredViewAsType(source, R.id.iv_collect, "field 'ivCollect'", ImageView.class);
    target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
    target.flGuide = Utils.findRequiredViewAsType(source, R.id.fl_guide, "field 'flGuide'", FrameLayout.class);
    target.ivGuideShare = Utils.findRequiredViewAsType(source, R.id.iv_guide_share, "field 'ivGuideShare'", ImageView.class);
    target.ivGuideCollect = Utils.findRequiredViewAsType(source, R.id.iv_guide_collect, "field 'ivGuideCollect'", ImageView.class);
    target.tvWeather = Utils.findRequiredViewAsType(source, R.id.tv_weather, "field 'tvWeather'", TextView.class);
    target.tvWeatherDesc = Utils.findRequiredViewAsType(source, R.id.tv_weather_desc, "field 'tvWeatherDesc'", TextView.class);
    target.llWeather = Utils.findRequiredViewAsType(source, R.id.ll_weather, "field 'llWeather'", LinearLayout.class);
    target.llLiveAnim = Utils.findRequiredViewAsType(source, R.id.ll_live_anim, "field 'llLiveAnim'", LinearLayout.class);
    // vDashMid uses the untyped lookup, so it is bound as a plain View with no class check.
    target.vDashMid = Utils.findRequiredView(source, R.id.v_dash_mid, "field 'vDashMid'");
    target.llLiveVideo = Utils.findRequiredViewAsType(source, R.id.ll_live_video, "field 'llLiveVideo'", LinearLayout.class);
    target.flWebContainer = Utils.findRequiredViewAsType(source, R.id.fl_web_container, "field 'flWebContainer'", FrameLayout.class);
    target.llNetError = Utils.findRequiredViewAsType(source, R.id.ll_net_error, "field 'llNetError'", LinearLayout.class);
    target.llLive = Utils.findRequiredViewAsType(source, R.id.ll_live, "field 'llLive'", LinearLayout.class);
    // The field llGuess takes the view with id ll_guess_sure. The pairing is made by this line,
    // not by matching names, so renaming either side means editing it here.
    target.llGuess = Utils.findRequiredViewAsType(source, R.id.ll_guess_sure, "field 'llGuess'", LinearLayout.class);
    // vpDetail is bound as the base ViewPager type, so any ViewPager subclass in the layout passes
    // the check.
    target.vpDetail = Utils.findRequiredViewAsType(source, R.id.vp_detail, "field 'vpDetail'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FootballDetailActivity target = this.target;
    // A second unbind throws here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding holds no reference to the activity once unbind
    // returns.
    this.target = null;

    // The same thirty-three fields set in the constructor are nulled here, so any field added
    // above needs a matching line below.
    target.clDetail = null;
    target.ablTop = null;
    target.flTop = null;
    target.llTop = null;
    target.ivTopBg = null;
    target.ivHost = null;
    target.tvHostName = null;
    target.ivVipFree = null;
    target.tvHalfScore = null;
    target.tvMatchScore = null;
    target.tvMatchProcessTime = null;
    target.ivAway = null;
    target.tvAwayName = null;
    target.stlFootballDetail = null;
    target.ivBack = null;
    target.tvTitle = null;
    target.ivShare = null;
    target.ivCollect = null;
    target.flTitle = null;
    target.flGuide = null;
    target.ivGuideShare = null;
    target.ivGuideCollect = null;
    target.tvWeather = null;
    target.tvWeatherDesc = null;
    target.llWeather = null;
    target.llLiveAnim = null;
    target.vDashMid = null;
    target.llLiveVideo = null;
    target.flWebContainer = null;
    target.llNetError = null;
    target.llLive = null;
    target.llGuess = null;
    target.vpDetail = null;
  }
}
