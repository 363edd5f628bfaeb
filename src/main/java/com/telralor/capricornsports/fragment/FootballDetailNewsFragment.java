/*
 * Shows a match's news as a vertical list and opens a tapped item's URL in PublicWebActivity.
 * initData binds the views, reads match_id and is_info from the arguments, sizes the loading area,
 * creates the adapter and its click listener, then starts loadNews. A successful response replaces
 * the list contents and refreshes the adapter. A null or empty response shows the no-data view,
 * and a failed request shows the network-failure view. showLoading issues a new request, and
 * onDestroyView cancels the latest one and unbinds.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailNewsRequest;
import com.telralor.base.network.response.DiscoveryNewsResponse;
import com.telralor.base.network.response.FootballDetailNewsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.adapter.DiscoveryNewsRVAdapter;
import com.commonutil.DensityUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class FootballDetailNewsFragment extends BaseFragment {

    //viewbinding
    @BindView(R.id.rv_detail_news)
    RecyclerView rvDetailNews;
    /**
     * Set in initData and used once in onDestroyView to null rvDetailNews.
     */
    Unbinder unbinder;

    /**
     * Holds only the most recent request; each loadNews call overwrites it, and that latest one is
     * what onDestroyView cancels.
     */
    private Subscription subscription;

    //data

    private String matchId;
    /**
     * Selects the height offset subtracted from the screen height: 295dp when true, 355dp when
     * false.
     */
    private boolean isInfo;
    private DiscoveryNewsRVAdapter adapter;
    /**
     * The same list instance is handed to the adapter at creation. showNews clears and refills it
     * in place, and onItemClick indexes into it by adapter position.
     */
    private List<DiscoveryNewsResponse.RespBean.DataBean> dataList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_news;
    }

    @Override
    protected void initData() {
        // Order matters. Views are bound first, readArguments reads isInfo before initViews5 sizes by
        // it, and initViews5 creates the adapter that setupItemClickListener attaches its listener to.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        initViews5();
        setupItemClickListener();
        loadNews();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadNews();

    }

    private void setupItemClickListener() {
        adapter.setOnItemClickListener(new DiscoveryNewsRVAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                Bundle bundle = new Bundle();
                // The tapped row's position is used directly as an index into dataList. The URL
                // travels under the "web_url" key to the web screen.
                bundle.putString("web_url", dataList.get(position).getUrl());
                openActivity(PublicWebActivity.class,bundle);
            }
        });

    }

    private void readArguments() {
        // With no arguments at all, matchId stays null and isInfo stays false. With an arguments
        // bundle but missing keys, they become "" and false.
        if (getArguments() != null) {
            matchId = getArguments().getString("match_id","");
            isInfo = getArguments().getBoolean("is_info", false);
        }
    }

    private void loadNews() {
        FootballDetailNewsRequest request = new FootballDetailNewsRequest(matchId);
        // The progress transformer casts the host activity to BaseActivity, so this fragment must
        // live in one or the cast throws ClassCastException.
        subscription = ApiServiceLocator.createSocketFactory().getFootballDetailNews(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity())).compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailNewsResponse>(context) {
                    @Override
                    protected void onSuccess(FootballDetailNewsResponse footballDetailNewsResponse) {
                        showNews(footballDetailNewsResponse);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // RxJava delivers either onCompleted or onError, never both. The loading
                        // view is therefore hidden only on success, while a failure shows the
                        // network-failure view instead.
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });

    }

    private void showNews(FootballDetailNewsResponse footballDetailNewsResponse) {
        List<DiscoveryNewsResponse.RespBean.DataBean> resp = footballDetailNewsResponse.getResp();
        // Null and empty responses both show the no-data view, with the same height as the loading
        // layout. With a 1920px screen, density 3 and isInfo true: 1920 - 295*3 = 1035px. The old
        // list contents are left as they were.
        if (resp == null || resp.isEmpty()) {
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.getScreenHeight(context)
                            -DensityUtils.dp2px(context,isInfo?295:355)));
            return;
        }
        // Clearing first means a reload replaces the rows and does not append a second copy.
        dataList.clear();
        dataList.addAll(resp);
        adapter.notifyDataSetChanged();

    }


    private void initViews5() {
        // The loading area is the screen height minus a fixed dp offset. It must run after
        // readArguments, since isInfo picks the offset.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , DensityUtils.getScreenHeight(context)
                -DensityUtils.dp2px(context,isInfo?295:355)));
        rvDetailNews.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));

        // Must exist before setupItemClickListener runs, which attaches its listener to this
        // adapter.
        adapter = new DiscoveryNewsRVAdapter(context, dataList);
        rvDetailNews.setAdapter(adapter);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unsubscribing first stops a late response from reaching showNews after the views below
        // are nulled.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }
}
