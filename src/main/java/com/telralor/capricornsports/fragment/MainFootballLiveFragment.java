/*
 * Shows a paged list of live football matches, grouped under date header rows, fetched from the
 * football-live API. initData binds the views, registers for EventBus events, builds the
 * RecyclerView with a load-more footer, and requests the first page. Pull-to-refresh, showLoading
 * and the filter event all reload from scratch. Scrolling to the bottom requests the next page,
 * using the date and id of the last loaded match as the cursor. showMatches flattens each
 * response's date groups into matchList, which the adapter reads directly. canLoadMore stops a
 * second page request from starting until onCompleted of the previous request.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.TitledToggle;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballLiveRequest;
import com.telralor.base.network.response.FootballLiveResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.MatchLiveRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.SpUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足球滚球
 */

public class MainFootballLiveFragment extends BaseFragment {

    @BindView(R.id.srl_football_live)
    SmartRefreshLayout srlFootballLive;
    @BindView(R.id.rv_football_live)
    RecyclerView rvFootballLive;
    private Unbinder binding;
    private ImageView filterIcon;
    private TextView loadMoreText;
    /**
     * Holds header rows (item type 1, carrying a date description) and match rows (item type 2).
     * The adapter is built on this same instance, so the list is changed in place and never
     * reassigned.
     */
    private List<FootballLiveResponse.RespBean.DataBean> matchList = new ArrayList<>();
    private MatchLiveRVAdapter adapter;
    private String filterLeague = "";
    /**
     * Both filters go into every request. filterType is replaced in initViews by the stored
     * preference ("1" or "0"), and both filters change in isFilter.
     */
    private String filterType = "";
    /**
     * Cleared when a page request starts and set back to true in onCompleted, so the scroll
     * listener cannot start a second page request in the meantime.
     */
    private boolean canLoadMore = true;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_live;
    }

    @Override
    protected void initData() {
        binding = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        initViews();
        setupListeners();
        loadMatches(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every showLoading call also starts a fresh first-page request.
        loadMatches(true);
    }

    private void loadMatches(final boolean refresh) {
        // Loading more needs the last row as a cursor, so it is skipped when nothing is loaded
        // yet.
        if (!refresh && matchList.isEmpty()) {
            return;
        }
        String maxTime = "";
        if (!refresh) {
            // The last row is always a match row, because showMatches only adds a header right
            // before at least one match, and it stamps that match with its group's date.
            maxTime = matchList.get(matchList.size() - 1).getDate();
        }
        String minId = "";
        if (!refresh) {
            minId = matchList.get(matchList.size() - 1).getMatch_id();
        }
        String league = filterLeague;
        String type = filterType;
        FootballLiveRequest request = new FootballLiveRequest(maxTime, minId, league, type);
        // The request is sent as a signature plus a parameter map. The progress transformer is
        // tied to the hosting MainActivity, so the cast fails under any other activity.
        ApiServiceLocator.createSocketFactory().getFootballLive(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballLiveResponse>(context, false) {
                    @Override
                    protected void onSuccess(FootballLiveResponse response) {
                        showMatches(response, refresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // onCompleted ends both a refresh and a scroll-triggered page load, so it
                        // hides loading, stops the refresh animation and reopens paging. The null
                        // check covers a view that has already been unbound.
                        hideLoading();
                        if (srlFootballLive != null) {
                            srlFootballLive.finishRefresh();
                        }
                        canLoadMore = true;
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(FootballLiveResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    private void showMatches(FootballLiveResponse response, boolean refresh) {
        List<FootballLiveResponse.RespBean> data = response.getResp();
        // An empty reply means "no data" on a refresh. When paging, it instead writes the
        // all-loaded text into the footer, which the scroll listener made visible.
        if (data == null || data.isEmpty()) {
            if (refresh) {
                showNoDataView("", null);
            } else {
                loadMoreText.setText(context.getResources().getString(R.string.all_data_loaded));
            }
            return;
        }
        if (refresh) {
            // The old rows are cleared only once the reply has data, so an empty refresh leaves
            // them in the list behind the no-data view.
            matchList.clear();
        }
        for (int i = 0; i < data.size(); i++) {
            FootballLiveResponse.RespBean date = data.get(i);
            List<FootballLiveResponse.RespBean.DataBean> matchRealTimes = date.getData();
            if (matchRealTimes == null || matchRealTimes.isEmpty()) {
                continue;
            }
            // When the list already ends on this group's date, no new header is added, so a page
            // continuing the same day appends under the existing header. For example, if the list
            // ends on a match dated D, a group D adds only matches, while a group E first adds a
            // header with E's description.
            if (!matchList.isEmpty() && matchList.get(matchList.size() - 1).getDate().equals(date.getDate())) {
                //Do nothing
            } else {
                matchList.add(new FootballLiveResponse.RespBean.DataBean(1, date.getDate_desc()));
            }
            for (FootballLiveResponse.RespBean.DataBean dataBean : matchRealTimes) {
                // Stamping the group date onto each match is what the cursor in loadMatches and
                // the header check above depend on.
                dataBean.setDate(date.getDate());
                dataBean.setItemType(2);
                matchList.add(dataBean);
            }
        }
        loadMoreText.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void setupListeners() {
        srlFootballLive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadMatches(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The outer adapter is named explicitly because the listener parameter shadows it.
                // Rows without a match id are ignored.
                FootballLiveResponse.RespBean.DataBean dataBean = (FootballLiveResponse.RespBean.DataBean) MainFootballLiveFragment.this.adapter.getItem(position);
                if (dataBean == null || TextUtils.isEmpty(dataBean.getMatch_id())) {
                    return;
                }
                MobclickAgent.onEvent(context, ViewIds.itemLive);
                // Records an analytics event, then opens whatever destination the row's router
                // value names.
                AppRouter.route(context, dataBean.getRouter());
            }
        });
        rvFootballLive.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // Paging starts only on a downward scroll while the footer is the last visible
                // item. BaseQuickAdapter's count includes the footer: with 10 rows plus the footer
                // the count is 11, and a last visible position of 10 gives 10 + 1 == 11.
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                //最后一个可见的position
                int lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition();
                //滑动距离大于0时
                if (dy > 0 && lastVisibleItemPosition + 1 == adapter.getItemCount()
                        && canLoadMore) {
                    // The gate closes before the request so that further scroll callbacks during
                    // loading are ignored.
                    canLoadMore = false;
                    loadMoreText.setVisibility(View.VISIBLE);
                    loadMatches(false);
                }
            }
        });
    }

    private void initViews() {
        // The layout's own load-more is turned off because paging is driven by the scroll listener
        // below.
        srlFootballLive.setEnableRefresh(true).setEnableLoadMore(false).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnableScrollContentWhenLoaded(true).setEnablePureScrollMode(false);
        rvFootballLive.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MatchLiveRVAdapter(context, matchList);
        // loadMoreText comes from this footer, so showMatches and the scroll listener rely on
        // initViews having run first.
        View footerView = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreText = footerView.findViewById(R.id.tv_load_more);
        adapter.addFooterView(footerView);
        rvFootballLive.addItemDecoration(new GridSpacingDecoration.Builder(1)
                .includeEdge(false)
                .build());
        rvFootballLive.setAdapter(adapter);
        // The stored boolean under "live_jc" maps to "1" when true and "0" otherwise.
        filterType = ((boolean) SpUtils.get(context, "live_jc", false)) ? "1" : "0";
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isFilter(TitledToggle toggle) {
        // Events that arrive while this fragment is not visible to the user are ignored, so only
        // the visible tab reacts to the filter.
        if (!getUserVisibleHint()) {
            return;
        }
        filterLeague = toggle.getTitle();
        filterType = toggle.getSubtitle();
        // filterIcon must be set through setFilterIcon before an event arrives. It shows the
        // opposite of the toggle's selected state.
        filterIcon.setSelected(!toggle.isSelected());
        // Only the type filter is stored, as whether the subtitle equals "1". The league filter is
        // not stored.
        SpUtils.put(context, "live_jc", TextUtils.equals(toggle.getSubtitle(), "1"));
        loadMatches(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration and binding from initData. After unbind the bound views are
        // null, which is why the request callbacks check for null.
        EventBus.getDefault().unregister(this);
        binding.unbind();
    }

    public void setFilterIcon(ImageView filterIcon) {
        this.filterIcon = filterIcon;
    }
}
