/*
 * Shows a league's dynamic entries in a vertical RecyclerView, fetched for the league id in the
 * fragment arguments. initData binds the view, reads the id and sets the layout manager; the
 * request waits for onLazyLoad. A response with entries installs a new adapter, errors switch to
 * the net-invalid view, and loading is hidden on completion.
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
import com.telralor.base.network.request.LeagueDynamicRequest;
import com.telralor.base.network.response.LeagueDynamicResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeagueDynamicRVAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.List;

public class FootballLeagueDynamicFragment extends BaseFragment {

    @BindView(R.id.rv_dynamic)
    RecyclerView rvDynamic;
    Unbinder unbinder;

    /**
     * Stays null when no arguments or no league_id key were supplied, and is then sent in the
     * request as is.
     */
    private String leagueId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_league_dynamic;
    }

    @Override
    protected void initData() {
        // Binding comes first because setupRecyclerView uses rvDynamic.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupRecyclerView();
        initViews();
    }

    private void readArguments() {
        if (null != getArguments()) {
            leagueId = getArguments().getString("league_id");
        }
    }

    private void setupRecyclerView() {
        rvDynamic.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    @Override
    public void onLazyLoad() {
        LeagueDynamicRequest request = new LeagueDynamicRequest(leagueId);
        // The host activity must be a BaseActivity or the cast throws ClassCastException;
        // ProgressTransformer is given it for the progress display.
        ApiServiceLocator.createSocketFactory()
                .getLeagueDynamic(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueDynamicResponse>(context) {
                    @Override
                    protected void onSuccess(LeagueDynamicResponse response) {
                        FootballLeagueDynamicFragment.this.showDynamicList(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        FootballLeagueDynamicFragment.this.hideLoading();
                    }

                    @Override
                    protected void showBusinessError(LeagueDynamicResponse response) {
                        // Each failure hook keeps ApiObserver's base handling, then swaps in the
                        // net-invalid view.
                        super.showBusinessError(response);
                        FootballLeagueDynamicFragment.this.showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        FootballLeagueDynamicFragment.this.showNetInvalid();
                    }
                });
    }

    private void showDynamicList(LeagueDynamicResponse response) {
        List<LeagueDynamicResponse.RespBean> respBeans = response.getResp();
        // A null or empty list leaves the RecyclerView without an adapter and shows no empty
        // state; each reload replaces the adapter.
        if (null != respBeans && !respBeans.isEmpty()) {
            FootballLeagueDynamicRVAdapter adapter = new FootballLeagueDynamicRVAdapter(respBeans);
            rvDynamic.setAdapter(adapter);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // A second call would throw, as the binding's target is already cleared.
        unbinder.unbind();
    }

    private void initViews() {

    }
}
