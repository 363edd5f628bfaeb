/*
 * Shows the user's financing records as a paged, pull-to-refresh list, and loads the screen title
 * through a separate request. onCreate binds the views, builds the list and refresh layout,
 * attaches the listeners, then sends both requests, and showLoading sends both again. loadData
 * hands each page to showResult, which replaces or appends to the items list given to the adapter,
 * then tells the adapter to redraw. Tapping a row opens a term detail screen with that row's ids,
 * and tapping the empty-state text opens another screen.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MyMoneyManageRequest;
import com.telralor.base.network.request.MyMoneyTitleRequest;
import com.telralor.base.network.response.MyMoneyManageResponse;
import com.telralor.base.network.response.MyMoneyTitleResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.MyManageMoneyRVAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Registered with ARouter under this path, so other modules can open the screen by path instead of
 * by class.
 */
@Route(path = "/mojiety/my_financing")
public class MyManageMoneyActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.rv_my_manage_money)
    RecyclerView rvMyManageMoney;
    /**
     * Given to the adapter when it is built and afterwards only changed in place by clear and
     * addAll. Its size is also the offset for the next page.
     */
    private List<MyMoneyManageResponse.RespBean> items = new ArrayList<>();
    private MyManageMoneyRVAdapter adapter;
    @BindView(R.id.srl_my_manage_money)
    SmartRefreshLayout srlMyManageMoney;
    @BindView(R.id.tv_no_data)
    TextView tvNoData;
    @BindView(R.id.ll_no_data)
    LinearLayout llNoData;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_my_manage_money);
        ButterKnife.bind(this);
        // setupRefreshAndList must run before setupListeners. It creates the adapter that
        // setupListeners attaches the item click listener to, and adapter is null until then.
        setupRefreshAndList();
        setupListeners();
        loadData(true);
        loadTitle();
    }

    /**
     * Overridden so that anything calling showLoading also sends the list request again from
     * offset 0, as well as the title request.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadData(true);
        loadTitle();
    }

    /**
     * Uses only the first entry's title. A null or empty list leaves the title view as it was, and
     * failures get only the base observer handling.
     */
    private void loadTitle() {
        MyMoneyTitleRequest request = new MyMoneyTitleRequest();
        ApiServiceLocator.createSocketFactory()
                .getMyMoneyTitle(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MyMoneyTitleResponse>(appContext) {
                    @Override
                    protected void onSuccess(MyMoneyTitleResponse data) {
                        if (data.getResp() != null && !data.getResp().isEmpty())
                            tvTitle.setText(data.getResp().get(0).getTitle());
                    }
                });
    }

    /**
     * clean is true for the first load, pull to refresh and showLoading, and false for load-more.
     * Example: with 20 rows loaded, a load-more sends page "20" and its rows are appended after
     * the existing ones.
     */
    private void loadData(final boolean clean) {
        // a fresh load starts at offset 0, loading more continues after the loaded items
        String page = clean ? "0" : String.valueOf(items.size());
        MyMoneyManageRequest request = new MyMoneyManageRequest(page);
        ApiServiceLocator.createSocketFactory()
                .getMyMoneyManage(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MyMoneyManageResponse>(appContext) {
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        if (srlMyManageMoney != null) {
                            srlMyManageMoney.finishRefresh();
                            srlMyManageMoney.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onSuccess(MyMoneyManageResponse data) {
                        showResult(data, clean);
                    }

                    @Override
                    protected void showBusinessError(MyMoneyManageResponse data) {
                        super.showBusinessError(data);
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        showNetInvalid();
                    }
                });
    }

    private void showResult(MyMoneyManageResponse data, boolean clean) {
        List<MyMoneyManageResponse.RespBean> responses = data.getResp();
        // The outer else pairs with this null or empty test, because the inner if/else is a
        // complete statement. With no rows, a fresh load shows the empty-state layout, while a
        // load-more only shows a toast and keeps the list as it is.
        if (responses == null || responses.isEmpty())
            if (clean)
                llNoData.setVisibility(View.VISIBLE);
            else
                ToastUtil.show(getResources().getString(R.string.all_data_loaded));
        else {
            // A fresh load clears first, so a refresh replaces the rows instead of adding the same
            // rows again.
            if (clean)
                items.clear();
            items.addAll(responses);
            llNoData.setVisibility(View.GONE);
            adapter.notifyDataSetChanged();
        }
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Load-more continues after the loaded rows and refresh starts again at offset 0. In both
        // cases onCompleted closes the indicator.
        srlMyManageMoney.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            // load more
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                loadData(false);
            }

            // refresh
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the activity's adapter field, which the callback parameter of the
                // same name hides. A null item at the position is ignored.
                MyMoneyManageResponse.RespBean resp = (MyMoneyManageResponse.RespBean) MyManageMoneyActivity.this.adapter.getItem(position);
                if (resp != null) {
                    Bundle bundle = new Bundle();
                    // The detail screen gets the row's ids under the keys model_id and period_id.
                    bundle.putString("model_id", resp.getModel_id());
                    bundle.putString("period_id", resp.getPeriod_id());
                    openActivity(MoneyModelTermDetailActivity.class, bundle);
                }
            }
        });
        // The empty-state text opens MoneyManageMasterActivity with no extras.
        tvNoData.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MoneyManageMasterActivity.class, null);
            }
        });
    }

    /**
     * Turns on pull-to-refresh and automatic load-more, even when the content does not fill the
     * screen, so a short first page can still trigger the next request.
     */
    private void setupRefreshAndList() {
        // refresh layout options
        srlMyManageMoney
                .setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);
        rvMyManageMoney.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        // The adapter is created only here, so setupListeners can attach its item listener only
        // after this method has run.
        adapter = new MyManageMoneyRVAdapter(appContext, items);
        rvMyManageMoney.setAdapter(adapter);
    }
}
