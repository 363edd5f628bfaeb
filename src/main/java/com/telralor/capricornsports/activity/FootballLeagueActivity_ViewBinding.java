/*
 * Copies the fifteen annotated view fields of FootballLeagueActivity from a root view on
 * construction, and sets them back to null on unbind. ButterKnife.bind(activity) creates it
 * through the one-argument constructor.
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
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;

public class FootballLeagueActivity_ViewBinding implements Unbinder {
    private FootballLeagueActivity target;

    @UiThread
    public FootballLeagueActivity_ViewBinding(FootballLeagueActivity target) {
        // Searches the whole window's decor view, so it only works after setContentView has
        // installed the layout.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public FootballLeagueActivity_ViewBinding(FootballLeagueActivity target, View source) {
        this.target = target;

        // findRequiredViewAsType throws if the id is absent or the view has another type. The
        // quoted field name is used in that error message.
        target.stlLeague = Utils.findRequiredViewAsType(source, R.id.stl_league, "field 'stlLeague'", CommonTabLayout.class);
        target.vpLeague = Utils.findRequiredViewAsType(source, R.id.vp_league, "field 'vpLeague'", CustomViewPager.class);
        target.ivBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'ivBack'", ImageView.class);
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.ivTitleArrow = Utils.findRequiredViewAsType(source, R.id.iv_title_arrow, "field 'ivTitleArrow'", ImageView.class);
        target.llPullDown = Utils.findRequiredViewAsType(source, R.id.ll_pull_down, "field 'llPullDown'", LinearLayout.class);
        target.flTitle = Utils.findRequiredViewAsType(source, R.id.fl_title, "field 'flTitle'", FrameLayout.class);
        target.ivLeague = Utils.findRequiredViewAsType(source, R.id.iv_league, "field 'ivLeague'", ImageView.class);
        target.tvLeagueName = Utils.findRequiredViewAsType(source, R.id.tv_league_name, "field 'tvLeagueName'", TextView.class);
        target.llLeagueHot = Utils.findRequiredViewAsType(source, R.id.ll_league_hot, "field 'llLeagueHot'", LinearLayout.class);
        target.tvHitNum = Utils.findRequiredViewAsType(source, R.id.tv_hit_num, "field 'tvHitNum'", TextView.class);
        target.tvHitDesc = Utils.findRequiredViewAsType(source, R.id.tv_hit_desc, "field 'tvHitDesc'", TextView.class);
        target.tvProfitRate = Utils.findRequiredViewAsType(source, R.id.tv_profit_rate, "field 'tvProfitRate'", TextView.class);
        target.tvProfitDesc = Utils.findRequiredViewAsType(source, R.id.tv_profit_desc, "field 'tvProfitDesc'", TextView.class);
        target.tvLeagueDesc = Utils.findRequiredViewAsType(source, R.id.tv_league_desc, "field 'tvLeagueDesc'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        FootballLeagueActivity target = this.target;
        // A second unbind call throws, because target was set to null the first time.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.stlLeague = null;
        target.vpLeague = null;
        target.ivBack = null;
        target.tvTitle = null;
        target.ivTitleArrow = null;
        target.llPullDown = null;
        target.flTitle = null;
        target.ivLeague = null;
        target.tvLeagueName = null;
        target.llLeagueHot = null;
        target.tvHitNum = null;
        target.tvHitDesc = null;
        target.tvProfitRate = null;
        target.tvProfitDesc = null;
        target.tvLeagueDesc = null;
    }
}
