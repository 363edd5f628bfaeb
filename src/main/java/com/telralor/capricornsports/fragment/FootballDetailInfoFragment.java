/*
 * Hosts two child fragments, intelligence and news, and switches between them with a segment tab
 * bar. That bar is visible only when is_info is true. Both children receive the same match_id and
 * is_info arguments. onLazyLoad picks the starting tab from info_tab and shows it. showTab adds a
 * child the first time it is chosen and afterwards only shows or hides children, so each child
 * keeps its state across tab switches.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.capricornsports.R;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

public class FootballDetailInfoFragment extends BaseFragment {


    private Unbinder unbinder;
    @BindView(R.id.stl_football_info)
    SegmentTabLayout stlFootballInfo;
    /**
     * Either "intelligence" or "news"; any other value falls back to the first tab.
     */
    private String infoTab;
    private String matchId;
    /**
     * The list order matches the tab order: index 0 is intelligence, index 1 is news.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private boolean isInfo;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_detail_info;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        initViews();
        setupTabListener();
    }

    private void setupTabListener() {
        stlFootballInfo.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
    }

    private void initViews() {
        // With isInfo false the tab bar is hidden, so only the default tab's child is ever shown.
        stlFootballInfo.setVisibility(isInfo ? View.VISIBLE : View.GONE);
        FootballDetailIntelligenceFragment footballDetailIntelligenceFragment = new FootballDetailIntelligenceFragment();
        FootballDetailNewsFragment footballDetailNewsFragment = new FootballDetailNewsFragment();
        // One Bundle instance is passed as the arguments of both children.
        Bundle bundle = new Bundle();
        bundle.putString("match_id", matchId);
        bundle.putBoolean("is_info", isInfo);
        footballDetailNewsFragment.setArguments(bundle);
        footballDetailIntelligenceFragment.setArguments(bundle);
        fragments.add(footballDetailIntelligenceFragment);
        fragments.add(footballDetailNewsFragment);
        String[] mTitles = {context.getResources().getString(R.string.match_intelligence), context.getResources().getString(R.string.match_news)};
        stlFootballInfo.setTabData(mTitles);
    }

    @Override
    public void onLazyLoad() {
        // This tab host loads nothing itself, so the loading view is dropped at once.
        hideLoading();
        stlFootballInfo.setCurrentTab(getDefaultTab());
        showTab(getDefaultTab());
    }

    private int getDefaultTab() {
        // An empty or unknown info_tab falls back to 0, the intelligence tab.
        if (TextUtils.equals("intelligence", infoTab)) {
            return 0;
        } else if (TextUtils.equals("news", infoTab)) {
            return 1;
        }
        return 0;
    }

    private void readArguments() {
        // Without arguments, matchId and infoTab stay null and isInfo stays false.
        if (getArguments() != null) {
            matchId = getArguments().getString("match_id", "");
            infoTab = getArguments().getString("info_tab", "");
            isInfo = getArguments().getBoolean("is_info", false);
        }
    }

    private void showTab(int position) {
        FragmentTransaction ft = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (position == i) {
                if (!fragment.isAdded()) {
                    ft.add(R.id.fl_info_container, fragment);
                }
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        // This commit still runs after the state has been saved, where a plain commit would throw.
        ft.commitAllowingStateLoss();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
