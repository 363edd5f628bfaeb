/*
 * Shows the user's orders for the "type" argument in a list with pull-to-refresh and automatic
 * load-more, paged by a page number that the server returns. initData binds the views, reads type,
 * builds the adapter over orders, wires the refresh and load-more listener and requests page "1".
 * Each response sets nextPage from its first group, then replaces or extends orders and notifies
 * the adapter. A nextPage of "-1" makes later load-mores end without a request.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserOrderRequest;
import com.telralor.base.network.response.UserOrderResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.OrderListRVAdapter;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment {

    /**
     * Remains null if the fragment has no arguments.
     */
    private String type;
    /**
     * The page the next load-more asks for, as returned by the server; "-1" means there are no
     * further pages.
     */
    private String nextPage = "1";
    private List<UserOrderResponse.RespBean.DataBean> orders = new ArrayList<>();
    private OrderListRVAdapter adapter;

    Unbinder unbinder;
    @BindView(R.id.srl_order_list)
    SmartRefreshLayout srlOrderList;
    @BindView(R.id.rv_order_list)
    RecyclerView rvOrderList;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_order_list;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupViews();
        initViews();
        loadData(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadData(true);
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    private void loadData(final boolean refresh) {
        // At "-1" a load-more only shows a toast and ends the footer animation. A refresh always
        // goes through and asks for page "1".
        if (!refresh && TextUtils.equals(nextPage, "-1")) {//没有更多
            ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
            srlOrderList.finishLoadMore();
            return;
        }
        UserOrderRequest request = new UserOrderRequest(type, refresh ? "1" : nextPage);

        // ProgressTransformer receives the context cast to BaseActivity, so the host must be a
        // BaseActivity.
        ApiServiceLocator.createSocketFactory().getUserOrder(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserOrderResponse>(context) {
                    @Override
                    protected void onSuccess(UserOrderResponse response) {
                        showData(response, refresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // Ends whichever animation, refresh or load-more, started this request;
                        // the views may already be null after onDestroyView.
                        if (srlOrderList != null) {
                            srlOrderList.finishRefresh();
                            srlOrderList.finishLoadMore();
                        }
                    }

                    @Override
                    protected void showBusinessError(UserOrderResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        showNetInvalid();
                    }
                });
    }

    private void showData(UserOrderResponse response, boolean refresh) {
        List<UserOrderResponse.RespBean> respBeans = response.getResp();
        // Without any group, nothing changes, not even nextPage.
        if (respBeans == null || respBeans.isEmpty()) return;
        UserOrderResponse.RespBean respBean = respBeans.get(0);
        // nextPage is updated before the data check. A page with next_page "-1" and no rows
        // therefore still stops later load-mores.
        this.nextPage = respBean.getNext_page();
        List<UserOrderResponse.RespBean.DataBean> dataBeans = respBean.getData();
        if (dataBeans == null || dataBeans.isEmpty()) {
            // Empty data shows the no-data view only on refresh, not on page loads.
            if (refresh) showNoData();
            return;
        }
        // A refresh replaces the orders; a load-more appends the new page to them.
        if (refresh) {
            this.orders.clear();
        }
        this.orders.addAll(dataBeans);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        srlOrderList.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // onLoadMore loads the next page and onRefresh refreshes from page one.
                loadData(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
    }

    private void setupViews() {
        // The layout starts load-more on its own when the end of the list is reached, even when
        // the list is shorter than the screen.
        srlOrderList.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);

        rvOrderList.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // The adapter holds the same orders list that showData changes, so notifyDataSetChanged is
        // enough to redraw.
        this.adapter = new OrderListRVAdapter(orders);
        rvOrderList.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why onCompleted checks srlOrderList for null.
        unbinder.unbind();
    }
}
