/*
 * Shows a paged list of discovery news items for the id passed in the arguments, with
 * pull-to-refresh and load-more. initData binds the views, reads the id, builds the refresh layout
 * and adapter, wires the listeners and requests the first page. Every request goes through
 * loadData, whose callback hands results to handleResponse and then stops the loading and refresh
 * animations. A refresh requests page "1" and replaces discoveryList, while a load-more requests
 * nextPage and appends to it. Tapping an item opens its URL in PublicWebActivity.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DiscoveryNewsRequest;
import com.telralor.base.network.response.DiscoveryNewsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.adapter.DiscoveryNewsRVAdapter;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryNewsFragment extends BaseFragment {

    @BindView(R.id.rv_discovery_news)
    RecyclerView rvDiscoveryNews;
    @BindView(R.id.srl_discovery_news)
    SmartRefreshLayout srlDiscoveryNews;
    Unbinder unbinder;

    private DiscoveryNewsRVAdapter adapter;

    /**
     * Read from the "discovery_id" argument and sent as is in every request; it stays null when
     * the fragment has no arguments.
     */
    private String discoveryId;
    /**
     * Page number for the next load-more. It starts at "2" because the first load asks for page
     * "1", and it is then replaced by the next_page value of each response that has a result.
     */
    private String nextPage = "2";

    /**
     * This is the list instance given to the adapter in initViews3. It is only cleared and
     * appended to, never reassigned, so notifyDataSetChanged sees the changes.
     */
    private List<DiscoveryNewsResponse.RespBean.DataBean> discoveryList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery_news;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readDiscoveryId();
        // initViews3 must run before initViews, since it creates the adapter that initViews
        // attaches the click listener to.
        initViews3();
        initViews();
        loadData(true);
    }

    private void readDiscoveryId() {
        if (getArguments() != null) {
            // A missing key yields "" rather than null.
            discoveryId = getArguments().getString("discovery_id", "");
        }
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each call to showLoading also restarts from the first page.
        loadData(true);
    }

    private void loadData(boolean isRefresh) {
        // A refresh always asks for page "1"; a load-more asks for whatever nextPage the last
        // response gave.
        DiscoveryNewsRequest request = new DiscoveryNewsRequest(isRefresh ? "1" : nextPage, discoveryId);
        // The hosting activity must be a MainActivity, otherwise the cast for the progress
        // transformer throws ClassCastException.
        ApiServiceLocator.createSocketFactory()
                .getDiscoveryNews(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DiscoveryNewsResponse>(context) {
                    @Override
                    protected void onSuccess(DiscoveryNewsResponse response) {
                        handleResponse(response, isRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // The view field is null after onDestroyView unbinds it, so a reply that
                        // arrives later must not touch it. Both the refresh and load-more
                        // animations are finished because either kind of request may have started
                        // them.
                        if (srlDiscoveryNews != null) {
                            srlDiscoveryNews.finishRefresh();
                            srlDiscoveryNews.finishLoadMore();
                        }
                    }

                    @Override
                    protected void showBusinessError(DiscoveryNewsResponse response) {
                        super.showBusinessError(response);
                        // Business errors and network errors both end in the same net-invalid
                        // view.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void handleResponse(DiscoveryNewsResponse response, boolean isRefresh) {
        List<DiscoveryNewsResponse.RespBean> respBeans = response.getResp();
        // An empty result on load-more means there are no more pages, and the user gets the
        // all-data-loaded toast. On refresh it returns silently and keeps the current list.
        if (respBeans == null || respBeans.isEmpty()) {
            if (!isRefresh) {
                ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
            }
            return;
        }

        // Only the first RespBean is read, and its next_page and data drive the paging.
        DiscoveryNewsResponse.RespBean respBean = respBeans.get(0);
        nextPage = respBean.getNext_page();
        if (isRefresh) {
            discoveryList.clear();
            if (respBean.getData().isEmpty()) {
                // The no-data view height is the screen height minus 50dp and the status bar; for
                // example, a 1920px screen at density 3 with a 72px status bar gives 1920 - 150 -
                // 72 = 1698px.
                showNoDataView("", new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                        DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 50.0F)
                        - DensityUtils.getStatusBarHeight(context.getResources())));
            }
        }
        // On load-more the new page is appended after the existing items; on refresh it replaces
        // them.
        discoveryList.addAll(respBean.getData());
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        // Both gestures go through loadData and differ only in the page requested.
        srlDiscoveryNews.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        adapter.setOnItemClickListener(new DiscoveryNewsRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // position indexes discoveryList, the same list the adapter shows.
                bundle.putString("web_url", discoveryList.get(position).getUrl());
                openActivity(PublicWebActivity.class, bundle);
            }
        });
    }

    private void initViews3() {
        // Load-more fires automatically near the end of the list, even when the items don't fill
        // the screen. The pulled header moves the content, but the footer does not.
        srlDiscoveryNews.setEnableRefresh(true).setEnableLoadMore(true).setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);
        rvDiscoveryNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new DiscoveryNewsRVAdapter(context, discoveryList);
        rvDiscoveryNews.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound view fields, which is why the request callback checks
        // srlDiscoveryNews for null.
        unbinder.unbind();
    }
}
