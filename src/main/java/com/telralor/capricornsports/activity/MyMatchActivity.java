/*
 * Shows the user's matches in two fixed tabs, in progress and finished, both filled from one
 * request. onCreate reads an optional tab index from the intent, locks pager swiping, wires the
 * listeners and sends the request. The pager and tab strip are built only when a non-empty
 * response arrives. The first response entry supplies both lists, and each list goes to its own
 * MyMatchFragment with a type argument of 0 or 1.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MyMatchOuterRequest;
import com.telralor.base.network.response.MyMatchOuterResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.MyMatchFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mojiety/my_match")
public class MyMatchActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.stl_my_match)
    SlidingTabLayout stlMyMatch;
    @BindView(R.id.vp_my_match)
    CustomViewPager vpMyMatch;
    /**
     * Index of the tab to open, 0 by default. Only a non-empty "tab" extra changes it, parsed as
     * an integer.
     */
    private int selectedTab = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_match);
        ButterKnife.bind(this);
        // readTabExtra reads the requested tab before any request is sent, so setupFragments
        // already sees it.
        readTabExtra();
        disablePagerScroll();
        setupListeners();
        loadMyMatches();
    }

    private void loadMyMatches() {
        MyMatchOuterRequest request = new MyMatchOuterRequest();
        ApiServiceLocator.createSocketFactory()
                .getMyMatchOuter(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MyMatchOuterResponse>(appContext, false) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onSuccess(MyMatchOuterResponse data) {
                        showResult(data);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Only the first entry is used. A null or empty list leaves the screen with no pager adapter
     * and no tabs.
     */
    private void showResult(MyMatchOuterResponse data) {
        List<MyMatchOuterResponse.RespBean> responses = data.getResp();
        if (responses != null && !responses.isEmpty()) {
            MyMatchOuterResponse.RespBean resp = responses.get(0);
            setupFragments(resp);
        }
    }

    private void readTabExtra() {
        Intent intent = getIntent();
        if (intent != null) {
            String tab = getIntent().getStringExtra("tab");
            // A missing or empty extra keeps tab 0. A value of "1" selects the second tab.
            if (!TextUtils.isEmpty(tab)) {
                selectedTab = Integer.parseInt(tab);
            }
        }
    }

    /**
     * Every call to showLoading also sends the match request again.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadMyMatches();
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        stlMyMatch.setOnTabSelectListener(new OnTabSelectListener() {
            // tab selected
            @Override
            public void onTabSelect(int position) {
                // Position 0 is the in-progress tab and logs its event. Any other position logs
                // the finished-tab event.
                if (position == 0) {
                    MobclickAgent.onEvent(appContext, ViewIds.myMatchNotOver);
                } else {
                    MobclickAgent.onEvent(appContext, ViewIds.myMatchOver);
                }
            }

            // tab reselected
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void disablePagerScroll() {
        // Called once in onCreate, before the pager has an adapter.
        vpMyMatch.setCanScroll(false);
    }

    /**
     * Builds one fragment per list, passing the type as a string argument and the list directly.
     * The fragment order, title order and type values must stay aligned, because tab index 0
     * stands for type 0 and the in-progress list.
     */
    private void setupFragments(MyMatchOuterResponse.RespBean bean) {
        MyMatchFragment notOverFragment = new MyMatchFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        notOverFragment.setArguments(bundle);
        notOverFragment.setResponses(bean.getPlay());
        MyMatchFragment overFragment = new MyMatchFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        overFragment.setArguments(bundle1);
        overFragment.setResponses(bean.getFinish());
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(notOverFragment);
        fragments.add(overFragment);
        List<String> fragmentTitles = new ArrayList<>();
        fragmentTitles.add(getResources().getString(R.string.not_over));
        fragmentTitles.add(getResources().getString(R.string.over));
        vpMyMatch.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(),
                fragments, fragmentTitles));
        // Must come after setAdapter, because the tab strip takes its titles from the pager
        // adapter.
        stlMyMatch.setViewPager(vpMyMatch);
        // switch to the finished tab when nothing is in progress
        stlMyMatch.setCurrentTab(selectedTab == 0 && bean.getPlay().isEmpty() && !bean.getFinish().isEmpty()
                ? 1 : selectedTab);
    }
}
