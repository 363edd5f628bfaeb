package com.telralor.capricornsports.fragment;

import android.os.Build;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DiscoveryTabListRequest;
import com.telralor.base.network.response.DiscoveryTabListResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.ViewListPagerAdapter;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SlidingTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.flyco.tablayout.utils.UnreadMsgUtils;
import com.flyco.tablayout.widget.MsgView;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MainDiscoveryFragment extends BaseFragment {

    @BindView(R.id.v_top)
    View vTop;
    @BindView(R.id.vp_discovery)
    ViewPager vpDiscovery;
    @BindView(R.id.stl_main_discovery)
    SlidingTabLayout stlMainDiscovery;
    private List<Fragment> fragments = new ArrayList<>();
    private int index;
    Unbinder binder;

    @Override
    protected void initData() {
        MobclickAgent.onEvent(context, ViewIds.mainDiscovery);
        binder = ButterKnife.bind(this, rootView);
        setupStatusBarSpacer();
        initViews();
        loadDiscoveryTabs();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadDiscoveryTabs();
    }

    private void loadDiscoveryTabs() {
        DiscoveryTabListRequest request = new DiscoveryTabListRequest();
        ApiServiceLocator.createSocketFactory()
                .getDiscoveryTabList(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DiscoveryTabListResponse>(context, false, false) {
                    @Override
                    protected void onSuccess(DiscoveryTabListResponse data) {
                        List<DiscoveryTabListResponse.RespBean> list = data.getResp();
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        fragments.clear();
                        List<String> title = new ArrayList<>();
                        List<View> mViewList = new ArrayList<View>();
                        for (int i = 0; i < list.size(); i++) {
                            DiscoveryTabListResponse.RespBean item = list.get(i);

                            if (item.getType() == 1) {
                                DiscoveryNewsFragment newsFragment = new DiscoveryNewsFragment();
                                Bundle b = new Bundle();
                                b.putString("discovery_id", item.getId());
                                newsFragment.setArguments(b);
                                fragments.add(newsFragment);
                            } else if (item.getType() == 2) {
                                DiscoveryFastNewsFragment quickFragment = new DiscoveryFastNewsFragment();
                                Bundle b = new Bundle();
                                b.putString("discovery_id", item.getId());
                                quickFragment.setArguments(b);
                                fragments.add(quickFragment);
                            } else if (item.getType() == 3) {
                                DiscoveryActivityFragment activityFragment = new DiscoveryActivityFragment();
                                Bundle b = new Bundle();
                                b.putString("discovery_id", item.getId());
                                activityFragment.setArguments(b);
                                fragments.add(activityFragment);
                            } else if (item.getType() == 4) {
                                MainTreasureBoxFragment fragment = new MainTreasureBoxFragment();
                                Bundle b = new Bundle();
                                b.putInt("type", 1);
                                fragment.setArguments(b);
                                fragments.add(fragment);
                            } else  {
                                continue;
                            }
                            title.add(item.getTitle());
                            TextView taskTab = new TextView(context);
                            mViewList.add(taskTab);
                            if (item.getIs_default() == 1) {
                                index = i;
                            }
                        }
                        String[] titles = new String[title.size()];
                        for (int i = 0; i < title.size(); i++) {
                            titles[i] = title.get(i);
                        }
                        //设置viewPager
                        ViewListPagerAdapter adapter = new ViewListPagerAdapter(mViewList);
                        vpDiscovery.setAdapter(adapter);
                        //将tablayout和viewPager关联起来
                        stlMainDiscovery.setViewPager(vpDiscovery, titles);
                        stlMainDiscovery.setCurrentTab(index);
                        switchTab(index);
                        for (int i = 0; i < list.size(); i++) {
                            DiscoveryTabListResponse.RespBean item = list.get(i);
                            if(item.is_newest() && item.getIs_default()!=1){
                                stlMainDiscovery.showDot(i);
                                stlMainDiscovery.setMsgMargin(i, -5, 0);
                                MsgView msgView = stlMainDiscovery.getMsgView(i);
                                msgView.setBackgroundColor(ContextCompat.getColor(context, R.color.red_fc));
                                UnreadMsgUtils.setSize(msgView, DensityUtils.dp2px(context, 7f));
                            }
                        }

                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        showNetInvalid();
                    }
                });

    }

    private void initViews() {
        stlMainDiscovery.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
                stlMainDiscovery.hideMsg(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void switchTab(int index) {
        FragmentManager fm = getChildFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (index == i) {
                if (!fragment.isAdded()) {
                    ft.add(R.id.fl_discovery_container, fragment);
                }
                ft.show(fragment);
            } else {
                ft.hide(fragment);
            }
        }
        ft.commitAllowingStateLoss();
    }

    private void setupStatusBarSpacer() {
        vTop.setVisibility(Build.VERSION.SDK_INT < Build.VERSION_CODES.KITKAT ? View.GONE : View.VISIBLE);
        vTop.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.getStatusBarHeight(context.getResources())));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery_main;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }
}
