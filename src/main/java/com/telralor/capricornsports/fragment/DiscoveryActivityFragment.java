/*
 * Shows a pull-to-refresh, paged ListView of activity entries for one discovery id and opens an
 * entry's url when it is tapped. Setup binds the views, reads the id from the arguments,
 * configures the refresh layout and adapter, then requests page one; refresh, load-more and
 * showLoading all go through loadData. The activities list is shared with the adapter, so
 * handleResponse changes it in place and then notifies. page holds the number of the next page to
 * ask for and moves only after a non-empty response.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ListView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DiscoveryActivityRequest;
import com.telralor.base.network.response.DiscoveryActivityResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.DiscoveryActivityAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.List;

public class DiscoveryActivityFragment extends BaseFragment {

    @BindView(R.id.lv_discovery_activity)
    ListView lvDiscoveryActivity;
    @BindView(R.id.srl_discovery_activity)
    SmartRefreshLayout srlDiscoveryActivity;

    /**
     * Set in initData and released in onDestroyView; after unbinding, the bound view fields are
     * null, which the request callbacks check for.
     */
    Unbinder unbinder;

    /**
     * Stays null when the fragment has no arguments; a bundle without the key gives an empty
     * string.
     */
    private String discoveryId;
    private List<DiscoveryActivityResponse.RespBean> activities = new ArrayList<>();
    private DiscoveryActivityAdapter adapter;
    /**
     * Next page for load-more. Example: the first refresh asks for page 1 and resets this to 2; a
     * load-more then asks for 2 and, if data came back, moves it to 3.
     */
    private int page = 2;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery_activity;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readDiscoveryId();
        // Runs before loadData because it creates the adapter that handleResponse notifies.
        initViews2();
        initViews();
        loadData(true);
    }

    @Override
    public void showLoading() {
        // Every call also starts a fresh page-one request.
        super.showLoading();
        loadData(true);
    }

    private void readDiscoveryId() {
        if (getArguments() != null) {
            discoveryId = getArguments().getString("discovery_id", "");
        }
    }

    /**
     * Refresh always requests page "1" and load-more requests the current page. Page state changes
     * only in handleResponse, so a failed or empty load-more asks for the same page next time.
     */
    private void loadData(final boolean isRefresh) {
        DiscoveryActivityRequest request = new DiscoveryActivityRequest(
                isRefresh ? "1" : page + "", discoveryId);
        ApiServiceLocator.createSocketFactory()
                .getDiscoveryActivity(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DiscoveryActivityResponse>(context, false) {
                    @Override
                    protected void onSuccess(DiscoveryActivityResponse response) {
                        handleResponse(response, isRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // The callback can arrive after onDestroyView has unbound the views, hence
                        // the null check; both finish calls are made because the request may come
                        // from either a refresh or a load-more.
                        if (srlDiscoveryActivity != null) {
                            srlDiscoveryActivity.finishRefresh();
                            srlDiscoveryActivity.finishLoadMore();
                        }
                    }


                    @Override
                    protected void showBusinessError(DiscoveryActivityResponse response) {
                        super.showBusinessError(response);
                        // Business errors and transport errors both switch the fragment to its
                        // network-failure view.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void handleResponse(DiscoveryActivityResponse response, boolean isRefresh) {
        List<DiscoveryActivityResponse.RespBean> resp = response.getResp();
        // An empty page on load-more only tells the user everything is loaded; on refresh the
        // no-data view is sized to the screen height minus 50 dp and the status bar. The list and
        // page are left unchanged in both cases.
        if (resp == null || resp.isEmpty()) {
            if (!isRefresh) {
                ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
            } else {
                showNoDataView("", new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.getScreenHeight(context)
                                - DensityUtils.dp2px(context, 50.0F)
                                - DensityUtils.getStatusBarHeight(context.getResources())));
            }
            return;
        }

        // A non-empty refresh replaces the list and restarts paging at 2; a non-empty load-more
        // appends and advances the page.
        if (isRefresh) {
            activities.clear();
            page = 2;
        } else {
            page++;
        }

        activities.addAll(resp);

        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        srlDiscoveryActivity.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        lvDiscoveryActivity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Because of the footer the ListView wraps the adapter, so a tap on the footer
                // gives a null item and is ignored.
                DiscoveryActivityResponse.RespBean item =
                        (DiscoveryActivityResponse.RespBean) adapterView.getAdapter().getItem(i);
                if (item != null) {
                    AppRouter.route(context, item.getUrl());
                }
            }
        });
    }

    /**
     * Builds the adapter over the shared activities list and adds a disabled 15 dp white spacer
     * view as the list footer.
     */
    private void initViews2() {
        // refresh layout behaviour flags
        srlDiscoveryActivity.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);
        adapter = new DiscoveryActivityAdapter(context, activities);

        View footerView = new View(context);
        footerView.setEnabled(false);
        footerView.setLayoutParams(new AbsListView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                DensityUtils.dp2px(context, 15.0F)));
        footerView.setBackgroundColor(ContextCompat.getColor(context, R.color.white));
        // The footer is added before setAdapter, the order older Android versions require for
        // ListView footers.
        lvDiscoveryActivity.addFooterView(footerView);
        lvDiscoveryActivity.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
