/*
 * Shows league standings for one league in a RecyclerView. initData binds the views and reads
 * league_id from the arguments. onLazyLoad requests the standings, and on success showIntegral
 * flattens the groups and their teams into one multi-type list below a fixed title header. Errors
 * and business failures switch the page to its net-invalid state, and an empty response switches
 * it to its no-data state.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LeagueIntegralRequest;
import com.telralor.base.network.response.LeagueIntegralResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeagueIntegralRVAdapter;
import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * 联赛积分页面
 **/

public class FootballLeagueIntegralFragment extends BaseFragment {

    @BindView(R.id.rv_league_integral)
    RecyclerView rvLeagueIntegral;

    /**
     * Stays empty when no arguments are set; if arguments exist without league_id,
     * Bundle.getString returns null and the request is built with null.
     */
    private String leagueId = "";
    Unbinder binder;
    private View headerView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_league_integral;
    }

    @Override
    protected void initData() {
        binder = ButterKnife.bind(this, rootView);
        readArguments();
        initViews();
    }

    private void readArguments() {
        if (getArguments() != null) {
            leagueId = getArguments().getString("league_id");
        }
    }

    private void initViews() {
        rvLeagueIntegral.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        // Inflated once without a parent and attached as the header of each adapter that
        // showIntegral creates.
        headerView = View.inflate(context, R.layout.view_match_integral_title, null);
    }

    @Override
    public void onLazyLoad() {
        LeagueIntegralRequest request = new LeagueIntegralRequest(leagueId);
        // The cast means the host activity has to be a BaseActivity; otherwise a
        // ClassCastException is thrown before the request is subscribed.
        ApiServiceLocator.createSocketFactory().getLeagueIntegral(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueIntegralResponse>(context) {
                    @Override
                    protected void onSuccess(LeagueIntegralResponse result) {
                        showIntegral(result);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Loading is hidden only on completion; the error paths show the
                        // net-invalid state instead.
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(LeagueIntegralResponse result) {
                        super.showBusinessError(result);
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showIntegral(LeagueIntegralResponse result) {
        // The response can arrive after onDestroyView has nulled this field through unbind, so
        // this guard drops late results.
        if (rvLeagueIntegral == null) {
            return;
        }
        List<LeagueIntegralResponse.RespBean> resp = result.getResp();
        if (resp == null || resp.isEmpty()) {
            showNoData();
            return;
        }
        List<MultiItemEntity> list = new ArrayList<>();
        for (int i = 0; i < resp.size(); i++) {
            LeagueIntegralResponse.RespBean bean = resp.get(i);
            bean.setItemType(1);
            // Group rows (type 1) are added only when there are two or more groups; e.g. groups of
            // 3 and 4 teams give 9 rows (group, 3 teams, group, 4 teams), while a single group of
            // 5 gives just 5 team rows.
            if (resp.size() > 1) {
                list.add(bean);
            }
            List<LeagueIntegralResponse.RespBean.TeamListBean> team_list = bean.getTeam_list();
            for (int j = 0; j < team_list.size(); j++) {
                LeagueIntegralResponse.RespBean.TeamListBean teamListBean = team_list.get(j);
                // Type 2 marks team rows for the adapter's multi-type layout.
                teamListBean.setItemType(2);
                list.add(teamListBean);
            }
        }

        FootballLeagueIntegralRVAdapter adapter = new FootballLeagueIntegralRVAdapter(list);
        adapter.addHeaderView(headerView);
        rvLeagueIntegral.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        binder.unbind();
    }
}
