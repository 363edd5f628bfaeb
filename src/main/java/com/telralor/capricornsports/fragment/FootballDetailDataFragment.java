/*
 * Hosts the statistics pages of one football match under a single segment tab bar. It reads the
 * match id and an optional starting tab from the arguments, then fetches detail data on lazy load
 * or showLoading. From the first response item it builds four child pages (comment, basic, power,
 * line-up), takes the tab titles from the response's tab_list and shows the selected page. A
 * VipChangedEvent requests the data again but refreshes only the comment page once the pages
 * exist. onDestroyView unsubscribes, unbinds and unregisters from EventBus.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailDataRequest;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * @类描述: 足球详情 — 统计分析
 */
public class FootballDetailDataFragment extends BaseFragment {

    @BindView(R.id.stl_football_data)
    SegmentTabLayout stlFootballData;
    /**
     * Page order is fixed as evaluating, basic, power, line_up, matching the indices returned by
     * selectedTabIndex.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Kept so that a comment-only refresh can update it in place; it is replaced each time the
     * pages are rebuilt.
     */
    private FootballDetailDataAICommentFragment commentFragment;
    /**
     * Key of the page to select. It comes from the arguments, or else from the first tab_list
     * entry marked default; once set, later responses never overwrite it.
     */
    private String tab;
    private String matchId;//赛事id
    private Unbinder unbinder;

    /**
     * Holds the subscription of the most recent request, so onDestroyView can stop its callbacks
     * after the views are gone.
     */
    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_data;
    }

    @Override
    protected void initData() {
        // Binding comes first because setupLayout and initViews use bound views; readArguments
        // sets matchId, which requestData puts into every request.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);//订阅注册
        readArguments();
        setupLayout();
        initViews();
    }

    @Override
    public void onLazyLoad() {
        requestData(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every showLoading call also starts a full request after the base loading view appears.
        requestData(false);
    }

    /**
     * 请求详情数据
     */
    private void requestData(final boolean evaluatingOnly) {
        FootballDetailDataRequest request = new FootballDetailDataRequest(matchId);
        // ProgressTransformer is given the host activity cast to BaseActivity, so this fragment
        // must sit in a BaseActivity or the cast throws.
        subscription = ApiServiceLocator.createSocketFactory().getFootballDetailData(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer()).subscribe(new ApiObserver<FootballDetailDataResponse>(context, false) {
            @Override
            protected void onSuccess(FootballDetailDataResponse response) {
                renderData(response, evaluatingOnly);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                hideLoading();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // A failed request shows the network-error view instead of the pages.
                showNetInvalid();
            }
        });
    }

    private void renderData(FootballDetailDataResponse response, boolean evaluatingOnly) {
        List<FootballDetailDataResponse.RespBean> temp = response.getResp();
        if (temp == null || temp.isEmpty()) {
            int height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 240);
            showNoDataView("", new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height));
            return;
        }
        // Only the first RespBean is used; any further entries are ignored.
        FootballDetailDataResponse.RespBean currentRes = temp.get(0);
        // The comment-only path needs existing pages; if commentFragment is still null, e.g. a VIP
        // change arrives before the first response, the full build below runs instead.
        if (evaluatingOnly && commentFragment != null) {
            //只刷新AI解读
            commentFragment.refreshEvaluating(currentRes.getMojie_evaluating());
            return;
        }
        // Titles follow tab_list order while the pages are always built in the fixed four-page
        // order, so tab_list must list its entries in that order for tab i to show page i.
        String[] mTitles = new String[currentRes.getTab_list().size()];
        for (int i = 0; i < currentRes.getTab_list().size(); i++) {
            FootballDetailDataResponse.RespBean.TabListBean listBean = currentRes.getTab_list().get(i);
            if (TextUtils.isEmpty(tab)) {
                if (listBean.getIs_default() == 1) {
                    tab = listBean.getTab();
                }
            }
            mTitles[i] = listBean.getTitle();
        }
        // Pages from an earlier response are removed from the child manager before the new set is
        // built, so the container never holds two sets.
        if (!fragments.isEmpty()) {
            FragmentTransaction removal = getChildFragmentManager().beginTransaction();
            for (Fragment old : fragments) {
                if (old.isAdded()) {
                    removal.remove(old);
                }
            }
            removal.commitAllowingStateLoss();
            fragments.clear();
        }
        //AI解读tab
        commentFragment = new FootballDetailDataAICommentFragment();
        commentFragment.setEvaluating(currentRes.getMojie_evaluating());
        fragments.add(commentFragment);
        //基本面tab
        FootballDetailDataBasicFragment basicFragment = new FootballDetailDataBasicFragment();
        basicFragment.setData(currentRes.getMatch_statistics(), matchId);
        fragments.add(basicFragment);
        //实力
        FootballDetailDataPowerFragment powerFragment = new FootballDetailDataPowerFragment();
        powerFragment.setTeamStrength(currentRes.getTeam_strength());
        fragments.add(powerFragment);
        //阵容
        FootballDetailLineUpFragment lineUpFragment = new FootballDetailLineUpFragment();
        lineUpFragment.setLineUp(currentRes.getLine_up());
        fragments.add(lineUpFragment);

        stlFootballData.setTabData(mTitles);
        // The same index drives the bar and the pages, e.g. tab "power" selects position 2 in
        // both.
        stlFootballData.setCurrentTab(selectedTabIndex());
        showTab(selectedTabIndex());
    }

    private int selectedTabIndex() {
        // Empty or unknown keys fall back to 0, the evaluating page.
        int index = 0;
        if (!TextUtils.isEmpty(tab)) {
            if (TextUtils.equals("evaluating", tab)) {
                index = 0;
            } else if (TextUtils.equals("basic", tab)) {
                index = 1;
            } else if (TextUtils.equals("power", tab)) {
                index = 2;
            } else if (TextUtils.equals("line_up", tab)) {
                index = 3;
            }
        }
        return index;
    }

    private void initViews() {
        stlFootballData.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            @Override
            public void onTabReselect(int position) {
                //重复选中
            }
        });
    }

    private void setupLayout() {
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235)));
    }

    private void readArguments() {
        // getArguments is read without a null check, so the arguments must be set before initData
        // runs.
        matchId = getArguments().getString("match_id", "");
        // A tab that is already set is kept; otherwise the argument is used, and it defaults to
        // empty.
        tab = TextUtils.isEmpty(tab) ? getArguments().getString("tab", "") : tab;
    }

    /**
     * Adds the chosen page to fl_data_container the first time it is shown, then shows it and
     * hides all others in one transaction.
     */
    private void showTab(int position) {
        //切换fragment显示
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (position == i) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_data_container, fragment);
                }
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    /**
     * Any VipChangedEvent event triggers a comment-only refresh. POSTING delivers it on the poster's
     * thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isVip(VipChangedEvent state) {
        requestData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Null when no request has started yet.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);//取消订阅
    }
}
