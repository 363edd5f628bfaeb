/*
 * Shows large trades for one match, grouped as win, draw and loss. The match id comes from the
 * "match_id" argument; initData only binds the views and sets the layout manager, and the request
 * is made when onLazyLoad or showLoading is called. requestBigAmount keeps its Subscription so
 * onDestroyView can cancel it. handleResponse turns each group's rows of strings into DataBean
 * objects and sets a fresh adapter on the list.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailBigAmountRequest;
import com.telralor.base.network.response.FootballDetailBigAmountResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballDetailBigAmountRVAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class FootballDetailBigAmountFragment extends BaseFragment {

    @BindView(R.id.rv_big_amount)
    RecyclerView rvBigAmount;

    Unbinder unbinder;

    /**
     * Holds only the latest request; starting a new one replaces it, and only that one is
     * unsubscribed in onDestroyView.
     */
    private Subscription subscription;

    /**
     * Stays null without arguments, and is "" when the key is missing.
     */
    private String matchId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_big_amount;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        initViews4();
    }

    @Override
    public void onLazyLoad() {
        // The request is deferred to onLazyLoad rather than made in initData.
        requestBigAmount();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every showLoading call sends a fresh request.
        requestBigAmount();
    }

    private void readArguments() {
        if (getArguments() != null) {
            matchId = getArguments().getString("match_id", "");
        }
    }

    private void requestBigAmount() {
        FootballDetailBigAmountRequest request = new FootballDetailBigAmountRequest(matchId);
        // The host activity must be a BaseActivity for the progress transformer cast to succeed.
        subscription = ApiServiceLocator.createSocketFactory()
                .getFootballDetailBigAmount(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailBigAmountResponse>(context) {
                    @Override
                    protected void onSuccess(FootballDetailBigAmountResponse response) {
                        handleResponse(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Loading is hidden here on completion; the error paths show the
                        // net-invalid view instead.
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(FootballDetailBigAmountResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void handleResponse(FootballDetailBigAmountResponse response) {
        List<FootballDetailBigAmountResponse.RespBean> respBeans = response.getResp();
        // With no result nothing changes, and any adapter set by an earlier response stays on
        // screen.
        if (respBeans == null || respBeans.isEmpty()) {
            return;
        }

        // Only the first RespBean is used.
        FootballDetailBigAmountResponse.RespBean respBean = respBeans.get(0);
        // Groups are added in the order win, draw, loss; a group is left out when it is null or
        // has no rows.
        List<FootballDetailBigAmountResponse.RespBean.TradeBean> tradeList = new ArrayList<>();
        FootballDetailBigAmountResponse.RespBean.TradeBean win = respBean.getWin();
        if (win != null) {
            List<List<String>> info_list = win.getTrade_info_list();
            List<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> data = new ArrayList<>();
            if (info_list != null && !info_list.isEmpty()) {
                List<String> list;
                for (int i = 0; i < info_list.size(); i++) {
                    list = info_list.get(i);
                    // Each row must hold exactly five strings: title, amount, rate, price and
                    // time, in that order, and other rows are skipped. For example, rows
                    // [["A","100","1.9","2.0","t"],["B"]] give one DataBean, and the group is
                    // still added.
                    if (list.size() == 5) {
                        FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean bean = new FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean();
                        bean.setTitle(list.get(0));
                        bean.setAmount(list.get(1));
                        bean.setRate(list.get(2));
                        bean.setPrice(list.get(3));
                        bean.setTime(list.get(4));
                        data.add(bean);
                    }
                }
                // The group is added even when every row was skipped, with an empty data list.
                win.setData(data);
                tradeList.add(win);
            }
        }

        FootballDetailBigAmountResponse.RespBean.TradeBean draw = respBean.getDraw();
        // Same row conversion as for win.
        if (draw != null) {
            List<List<String>> info_list = draw.getTrade_info_list();
            List<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> data = new ArrayList<>();
            if (info_list != null && !info_list.isEmpty()) {
                List<String> list;
                for (int i = 0; i < info_list.size(); i++) {
                    list = info_list.get(i);
                    if (list.size() == 5) {
                        FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean bean = new FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean();
                        bean.setTitle(list.get(0));
                        bean.setAmount(list.get(1));
                        bean.setRate(list.get(2));
                        bean.setPrice(list.get(3));
                        bean.setTime(list.get(4));
                        data.add(bean);
                    }
                }
                draw.setData(data);
                tradeList.add(draw);
            }
        }

        FootballDetailBigAmountResponse.RespBean.TradeBean loss = respBean.getLoss();
        // Same row conversion as for win.
        if (loss != null) {
            List<List<String>> info_list = loss.getTrade_info_list();
            List<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> data = new ArrayList<>();
            if (info_list != null && !info_list.isEmpty()) {
                List<String> list;
                for (int i = 0; i < info_list.size(); i++) {
                    list = info_list.get(i);
                    if (list.size() == 5) {
                        FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean bean = new FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean();
                        bean.setTitle(list.get(0));
                        bean.setAmount(list.get(1));
                        bean.setRate(list.get(2));
                        bean.setPrice(list.get(3));
                        bean.setTime(list.get(4));
                        data.add(bean);
                    }
                }
                loss.setData(data);
                tradeList.add(loss);
            }
        }

        // The view may have been unbound by the time the reply arrives.
        if (rvBigAmount == null) {
            return;
        }
        // A new adapter is built for each response instead of updating an existing one.
        FootballDetailBigAmountRVAdapter adapter = new FootballDetailBigAmountRVAdapter(tradeList);
        rvBigAmount.setAdapter(adapter);
    }

    private void initViews4() {
        // Called from initData, so the layout manager is in place before any adapter is set.
        rvBigAmount.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancels an in-flight request before unbinding, so its callbacks do not run against
        // cleared views.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }
}
