/*
 * Shows two child fragments, MainFootballLiveFragment and MainFootballOverFragment, in a pager
 * driven by a sliding tab strip, and both share one filter icon. initData binds the views, then
 * setupViews builds the pager and sets the icon's selected state from preferences, then initViews
 * wires the tab and icon listeners, and last a hint image fades in once on the first visit. The
 * field filterType follows the active tab and goes to the filter screen as "filter_type".
 * onDestroyView releases the binding made in initData.
 */
package com.telralor.capricornsports.fragment;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballLeagueFilterActivity;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.customviews.CustomViewPager;
import com.commonutil.DensityUtils;
import com.commonutil.SpUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainLiveFragment extends BaseFragment {

    @BindView(R.id.vp_live)
    CustomViewPager vpLive;
    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.stl_live)
    SlidingTabLayout stlLive;
    @BindView(R.id.iv_filter_remind)
    ImageView ivFilterRemind;
    @BindView(R.id.iv_over_guide)
    ImageView ivOverGuide;
    /**
     * "2" matches tab 0, which the pager shows first; the tab listener switches it between "2" and
     * "3".
     */
    private String filterType = "2";
    /**
     * Holds the result of ButterKnife.bind; it is unbound in onDestroyView, after which every
     * bound view field is null.
     */
    private Unbinder binding;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_live_main;
    }

    @Override
    protected void initData() {
        MobclickAgent.onEvent(context, ViewIds.mainLive);
        hideLoading();
        // Must run before setupViews, initViews and showGuideOnFirstVisit, because all three
        // dereference bound view fields that are null until this call.
        binding = ButterKnife.bind(this, rootView);
        setupViews();
        initViews();
        showGuideOnFirstVisit();
    }

    private void showGuideOnFirstVisit() {
        // "match_guide" defaults to true, so the guide plays on the first run. The flag is set to
        // false right away, so every later call takes the else branch.
        boolean guide = (boolean) SpUtils.get(context, "match_guide", true);
        if (guide) {
            SpUtils.put(context, "match_guide", false);
            // Timeline: the set waits 1000 ms, show fades alpha 0 to 1 by 1500 ms, go starts 2500
            // ms after show ends (4000 ms) and reaches alpha 0 at 4500 ms. The view stays VISIBLE,
            // only transparent.
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator show = ObjectAnimator.ofFloat(ivOverGuide, "alpha", 0f, 1f);
            ObjectAnimator go = ObjectAnimator.ofFloat(ivOverGuide, "alpha", 1f, 0f);
            show.setDuration(500).setInterpolator(new LinearInterpolator());
            go.setDuration(500).setInterpolator(new LinearInterpolator());
            go.setStartDelay(2500);
            set.play(show).before(go);
            set.setStartDelay(1000);
            set.start();
        } else {
            // GONE rather than an alpha change, so the hint also takes no layout space.
            ivOverGuide.setVisibility(View.GONE);
        }
    }

    private void initViews() {

        stlLive.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Tab 0 reads "live_jc" and any other tab reads "over_jc", so the shared icon's
                // selected state follows the visible page. Only the non-zero branch calls
                // showFilterRemind.
                if (position == 0) {
                    filterType = "2";
                    boolean selected = (boolean) SpUtils.get(context, "live_jc", false);
                    ivFilter.setSelected(selected);
                    MobclickAgent.onEvent(context, ViewIds.mainLive);
                } else {
                    filterType = "3";
                    boolean selected = (boolean) SpUtils.get(context, "over_jc", false);
                    ivFilter.setSelected(selected);
                    MobclickAgent.onEvent(context, ViewIds.mainOver);
                    showFilterRemind(selected);
                }
            }

            // Reselecting the current tab does nothing.
            @Override
            public void onTabReselect(int position) {

            }
        });

        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                // Carries "2" or "3" depending on which tab was last selected.
                bundle.putString("filter_type", filterType);
                openActivity(FootballLeagueFilterActivity.class, bundle);
                // Called after openActivity so the slide-in animation applies to that transition.
                getActivity().overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                MobclickAgent.onEvent(context, ViewIds.mainFilter);
            }
        });
    }

    private void setupViews() {
        // vTop is a spacer as tall as the status bar. It is hidden below API 19 and shown from 19
        // on.
        vTop.setVisibility(Build.VERSION.SDK_INT < 19 ? View.GONE : View.VISIBLE);
        vTop.setLayoutParams(
                new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.getStatusBarHeight(context.getResources())));
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();

        MainFootballLiveFragment fragmentLive = new MainFootballLiveFragment();
        // Both children get the same ImageView, so either one can change the icon's state.
        fragmentLive.setFilterIcon(ivFilter);
        MainFootballOverFragment fragmentOver = new MainFootballOverFragment();
        fragmentOver.setFilterIcon(ivFilter);

        fragments.add(fragmentLive);
        fragments.add(fragmentOver);

        titles.add(context.getResources().getString(R.string.live_game));
        titles.add(context.getResources().getString(R.string.over_game));

        vpLive.setCanScroll(false);
        // fragments and titles are index-aligned: index 0 is the live fragment with live_game,
        // index 1 the over fragment with over_game. The positions in onTabSelect follow this
        // order.
        vpLive.setAdapter(new FragmentTitlePagerAdapter(getChildFragmentManager(), fragments, titles));
        // Runs after setAdapter, because the tab strip reads its tab titles from the pager's
        // adapter.
        stlLive.setViewPager(vpLive);

        // Sets the starting state the same way tab 0 does in onTabSelect, and also shows the
        // reminder if the flag is set.
        boolean selected = (boolean) SpUtils.get(context, "live_jc", false);
        ivFilter.setSelected(selected);
        showFilterRemind(selected);
    }

    /**
     * Uses the same 1000/500/2500/500 ms timing as the first-visit guide, but on ivFilterRemind.
     * When selected is false nothing happens, and the view keeps its current alpha.
     */
    private void showFilterRemind(boolean selected) {
        if (selected) {
            AnimatorSet set = new AnimatorSet();
            ObjectAnimator show = ObjectAnimator.ofFloat(ivFilterRemind, "alpha", 0f, 1f);
            ObjectAnimator go = ObjectAnimator.ofFloat(ivFilterRemind, "alpha", 1f, 0f);
            show.setDuration(500).setInterpolator(new LinearInterpolator());
            go.setDuration(500).setInterpolator(new LinearInterpolator());
            go.setStartDelay(2500);
            set.play(show).before(go);
            set.setStartDelay(1000);
            set.start();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound fields. A second unbind call would throw, because the binding has
        // already dropped its target.
        binding.unbind();
    }
}
