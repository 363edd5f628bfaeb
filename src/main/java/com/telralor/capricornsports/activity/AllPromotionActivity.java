/*
 * Lists promotions in a vertical RecyclerView and, on tap, passes the item's url to AppRouter.
 * loadPromotions fetches the list with a signed DiscoveryActivityRequest through a progress
 * transformer and a scheduler transformer. On success it replaces the adapter data and toggles the
 * no-data view; on failure it shows the network-error view. It runs once from onCreate and again
 * on every showLoading call.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DiscoveryActivityRequest;
import com.telralor.base.network.response.DiscoveryActivityResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.PromotionAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

/**
 * 全部活动列表，点击活动按其地址跳转
 */
@Route(path = "/mojiety/all_promotion")
public class AllPromotionActivity extends BaseActivity {

    /**
     * Created in onCreate before the first load, so the success callback always finds it.
     */
    private PromotionAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_promotion);
        RecyclerView rvPromotion = (RecyclerView) findViewById(R.id.rv_promotion);
        rvPromotion.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        adapter = new PromotionAdapter();
        rvPromotion.setAdapter(adapter);
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int position) {
                // getItem reads the adapter's current data, so a tap after a reload routes to the
                // new item at that position.
                AppRouter.route(appContext, adapter.getItem(position).getUrl());
            }
        });
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        loadPromotions();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every call to showLoading also starts a fresh request after the base loading state is
        // shown, so the list is fetched again instead of only showing the indicator.
        loadPromotions();
    }

    private void loadPromotions() {
        DiscoveryActivityRequest request = new DiscoveryActivityRequest();
        ApiServiceLocator.createSocketFactory()
                .getDiscoveryActivity(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DiscoveryActivityResponse>(appContext) {
                    @Override
                    protected void onSuccess(DiscoveryActivityResponse data) {
                        // setNewData replaces the whole list rather than appending, so each load
                        // shows only the latest reply; the next line treats null and empty alike
                        // as no data.
                        adapter.setNewData(data.getResp());
                        showNoData(data.getResp() == null || data.getResp().isEmpty());
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Hides the loading state once the request finishes; a failing request
                        // goes to onError, which shows the network-error view.
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }
}
