/*
 * Shows football play categories as swipeable tabs, each backed by a FootballPlayingsFragment,
 * built from a network response. onCreate binds the views, registers on EventBus, reads the
 * "play_code" extra and then loads without a filter; each successful response rebuilds the pager
 * and tab strip. The filter icon opens FootballLeagueFilterActivity, and a TitledToggle event
 * received afterwards reloads with that title and subtitle. The filter icon's selected state
 * follows the first and second card lists held in UserSession, which are cleared when this
 * activity is destroyed.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.TitledToggle;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballAllPlayingsRequest;
import com.telralor.base.network.response.FootballAllPlayingsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.FootballPlayingsFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered with ARouter under this path, so it can be opened by route as well as by class.
 */
@Route(path = "/mojiety/all_game_play")
public class FootballPlayingsActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_filter)
    ImageView ivFilter;
    @BindView(R.id.stl_playings)
    SlidingTabLayout stlPlayings;
    @BindView(R.id.vp_playings)
    CustomViewPager vpPlayings;
    /**
     * Sent with every request; the intent extra replaces the empty default and is null when that
     * extra is missing.
     */
    private String playCode = "";
    /**
     * Tab shown after the pager is rebuilt; tab and page selection keep it current.
     */
    private int currentTab = 0;
    /**
     * Umeng event ids in pager order, one per tab; null until the first non-empty response
     * arrives.
     */
    private List<String> playCodes;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_playings);
        ButterKnife.bind(this);
        // Registration must come before any filter event can arrive, and it is undone in
        // onDestroy.
        EventBus.getDefault().register(this);
        readIntentExtras();
        setupPagerAndFilterIcon();
        setupListeners();
        // Empty title and subtitle mean an unfiltered load.
        requestPlayings("", "");
    }

    /**
     * Each time the base class shows its loading state, an unfiltered reload is started as well.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        requestPlayings("", "");
    }

    private void readIntentExtras() {
        if (getIntent() == null) {
            return;
        }
        playCode = getIntent().getStringExtra("play_code");
    }

    /**
     * The filter title and subtitle are captured so the success callback can hand the same values
     * to every fragment; completion hides loading and an error switches to the network-invalid
     * state.
     */
    private void requestPlayings(final String title, final String subtitle) {
        FootballAllPlayingsRequest request = new FootballAllPlayingsRequest(playCode, title, subtitle);
        ApiServiceLocator.createSocketFactory().getFootballAllPlayings(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballAllPlayingsResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(FootballAllPlayingsResponse response) {
                        showPlayings(response, title, subtitle);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    /**
     * A null or empty list returns early and leaves the current pager as it was. Example: items
     * "A" with match count "3" and "B" with an empty count give tab titles "A(3)" and "B".
     */
    private void showPlayings(FootballAllPlayingsResponse response, String title, String subTitle) {
        List<FootballAllPlayingsResponse.RespBean> resp = response.getResp();
        if (resp == null || resp.isEmpty()) {
            return;
        }
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        playCodes = new ArrayList<>();
        for (int i = 0; i < resp.size(); i++) {
            FootballAllPlayingsResponse.RespBean b = resp.get(i);
            // The prefix plus play code becomes the analytics event id sent when this page is
            // selected.
            playCodes.add(ViewIds.playTab + b.getPlay_code());
            FootballPlayingsFragment fragment = new FootballPlayingsFragment();
            Bundle bundle = new Bundle();
            bundle.putString("play_code", b.getPlay_code());
            bundle.putString("id", title);
            bundle.putString("sporttery", subTitle);
            bundle.putString("left_desc", b.getHit_statistics().getLeft_item());
            bundle.putString("right_desc", b.getHit_statistics().getRight_item());
            fragment.setArguments(bundle);
            fragments.add(fragment);
            if (TextUtils.isEmpty(b.getMatch_count())) {
                titles.add(b.getName());
            } else {
                titles.add(b.getName() + "(" + b.getMatch_count() + ")");
            }
            // Only an unfiltered load moves to the server's default item, and if several items are
            // flagged the last one wins; a filtered load keeps the tab the user was on.
            if (TextUtils.isEmpty(title) && b.getIs_default() == 1) {
                currentTab = i;
            }
        }
        // A limit equal to the tab count keeps every fragment alive while swiping.
        vpPlayings.setOffscreenPageLimit(titles.size());
        vpPlayings.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        stlPlayings.setViewPager(vpPlayings);
        stlPlayings.setCurrentTab(currentTab);
    }

    private void setupListeners() {
        // 点击返回
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ivFilter.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobclickAgent.onEvent(appContext, ViewIds.playingFilter);
                Bundle bundle = new Bundle();
                // Filter type "1" is passed to the filter screen, which slides in from the bottom.
                bundle.putString("filter_type", "1");
                openActivity(FootballLeagueFilterActivity.class, bundle);
                overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
            }
        });
        stlPlayings.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                currentTab = position;
            }

            @Override
            public void onTabReselect(int position) {
            }
        });
        vpPlayings.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Indexes playCodes by pager position, relying on both lists being built in the
                // same order.
                MobclickAgent.onEvent(appContext, playCodes.get(position));
                currentTab = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });
    }

    private void setupPagerAndFilterIcon() {
        vpPlayings.setCanScroll(true);
        // The icon shows as selected while either card list holds an entry, that is, while a
        // filter is active.
        ivFilter.setSelected(!UserSession.getInstance().getFirstCards().isEmpty() ||
                !UserSession.getInstance().getSecondCards().isEmpty());
    }

    /**
     * With priority 1 and POSTING mode, this handler runs before lower-priority subscribers and
     * may cancel delivery, which EventBus allows only in POSTING mode from inside the handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void isFilter(TitledToggle toggle) {
        requestPlayings(toggle.getTitle(), toggle.getSubtitle());
        // The icon's selected state is the inverse of the toggle's flag.
        ivFilter.setSelected(!toggle.isSelected());
        EventBus.getDefault().cancelEventDelivery(toggle);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
        // Clearing the shared selections means the next visit starts unfiltered.
        UserSession.getInstance().getFirstCards().clear();
        UserSession.getInstance().getSecondCards().clear();
    }
}
