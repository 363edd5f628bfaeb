/*
 * Shows the user's guesses in two fixed tabs, all and rewarded. Each tab is a MyMatchGuessFragment
 * that gets a type argument of 0 or 1. The screen sends no request of its own. It turns off the
 * loading-on-create flag, runs the base onCreate, binds views, locks pager swiping, wires the back
 * button and builds the pager.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.MyMatchGuessFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mojiety/my_guess")
public class MyMatchGuessActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_my_match_guess)
    SlidingTabLayout stlMyMatchGuess;
    @BindView(R.id.vp_my_match_guess)
    CustomViewPager vpMyMatchGuess;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the base onCreate already sees false.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_match_guess);
        ButterKnife.bind(this);
        disablePagerScroll();
        setupListeners();
        setupFragments();
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both tab callbacks are empty, so selecting a tab does nothing beyond the paging done by
        // the tab strip itself.
        stlMyMatchGuess.setOnTabSelectListener(new OnTabSelectListener() {
            // tab selected
            @Override
            public void onTabSelect(int position) {
            }

            // tab reselected
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void disablePagerScroll() {
        vpMyMatchGuess.setCanScroll(false);
    }

    /**
     * Tab 0 gets type "0" under the all title, and tab 1 gets type "1" under the rewarded title.
     * Fragment order, title order and type values must match.
     */
    private void setupFragments() {
        MyMatchGuessFragment notOverFragment = new MyMatchGuessFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        notOverFragment.setArguments(bundle);
        MyMatchGuessFragment overFragment = new MyMatchGuessFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        overFragment.setArguments(bundle1);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(notOverFragment);
        fragments.add(overFragment);
        List<String> fragmentTitles = new ArrayList<>();
        fragmentTitles.add(getResources().getString(R.string.all));
        fragmentTitles.add(getResources().getString(R.string.rewarded));
        vpMyMatchGuess.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(),
                fragments, fragmentTitles));
        // Must come after setAdapter, because the tab strip takes its titles from the pager
        // adapter.
        stlMyMatchGuess.setViewPager(vpMyMatchGuess);
    }
}
