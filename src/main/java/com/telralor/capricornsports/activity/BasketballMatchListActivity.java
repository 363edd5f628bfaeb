/*
 * Hosts a two-page pager of live and finished basketball match lists, with a sliding tab strip
 * above it. onCreate binds the views, then builds both fragments with their string-resource titles
 * into a FragmentTitlePagerAdapter. The tab strip is then linked to the pager, and the pager's
 * scrolling is turned off with setCanScroll(false). No request is made here.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.BasketballLiveFragment;
import com.telralor.capricornsports.fragment.BasketballOverFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mojiety/basketball_list")
public class BasketballMatchListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_basketball)
    SlidingTabLayout stlBasketball;
    @BindView(R.id.vp_basketball)
    CustomViewPager vpBasketball;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_basketball_match_list);
        ButterKnife.bind(this);
        initFragments();
        initListeners();
    }

    private void initListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Both callbacks are empty; page switching comes from the tab strip being linked to the
        // pager, not from this listener.
        stlBasketball.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {

            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * add the live and finished match fragments to the pager
     */
    private void initFragments() {
        // Nothing is loaded by this screen itself, so the loading state is hidden straight away.
        hideLoading();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        BasketballLiveFragment liveFragment = new BasketballLiveFragment();
        BasketballOverFragment overFragment = new BasketballOverFragment();
        // Fragments and titles are added in the same order, live at 0 and finished at 1, so
        // position i of one list matches position i of the other.
        fragments.add(liveFragment);
        fragments.add(overFragment);
        titles.add(appContext.getResources().getString(R.string.live_game));
        titles.add(appContext.getResources().getString(R.string.over_game));
        vpBasketball.setCanScroll(false);
        vpBasketball.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // Must follow setAdapter, because the tab strip reads its tabs from the pager's adapter
        // when it is linked.
        stlBasketball.setViewPager(vpBasketball);
    }
}
