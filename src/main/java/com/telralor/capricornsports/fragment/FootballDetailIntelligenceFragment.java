/*
 * Fetches a match's team news for matchId and lists it in a RecyclerView. The host team's title
 * row comes first, followed by its news rows, then the same for the away team. If neither team has
 * news, the no-data view is shown. The is_info argument changes how tall the loading and no-data
 * areas are. A retry through showLoading issues a new fetch.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.IntelligenceRow;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailIntelligenceRequest;
import com.telralor.base.network.response.FootballDetailIntelligenceResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballDetailIntelligenceRVAdapter;
import com.commonutil.DensityUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class FootballDetailIntelligenceFragment extends BaseFragment {

    Unbinder unbinder;
    @BindView(R.id.rv_detail_intelligence)
    RecyclerView rvDetailIntelligence;
    private String matchId;
    private boolean isInfo;
    /**
     * The request in flight, cancelled before each new one and in onDestroyView.
     */
    private Subscription subscription;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_detail_intelligence;
    }

    @Override
    protected void initData() {
        // readArguments reads match_id and is_info from the arguments, so it must precede adjustHeight
        // and the fetch, which use them.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        adjustHeight();
        requestIntelligence();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        requestIntelligence();
    }

    private void requestIntelligence() {
        FootballDetailIntelligenceRequest request = new FootballDetailIntelligenceRequest(matchId);
        // Cancels the earlier request so only the latest response reaches showData.
        if (subscription != null) subscription.unsubscribe();
        subscription = ApiServiceLocator.createSocketFactory()
                .getFootballDetailIntelligence(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailIntelligenceResponse>(context) {
                    @Override
                    protected void onSuccess(FootballDetailIntelligenceResponse data) {
                        showData(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showData(FootballDetailIntelligenceResponse response) {
        List<FootballDetailIntelligenceResponse.RespBean> respBeanList = response.getResp();
        // Only the first entry is used. A null or empty list returns before any rows or the
        // no-data view are set.
        if (respBeanList == null || respBeanList.isEmpty()) return;
        FootballDetailIntelligenceResponse.RespBean respBean = respBeanList.get(0);
        List<IntelligenceRow> entries = new ArrayList<>();

        // type 1 is a team title row, type 2 a news row
        if (!respBean.getHost_news().isEmpty()) {
            entries.add(new IntelligenceRow(1, R.color.red_fc, respBean.getHost_team_name(), ""));
            for (int i = 0; i < respBean.getHost_news().size(); i++) {
                entries.add(new IntelligenceRow(2, 0, "", respBean.getHost_news().get(i)));
            }
        }

        if (!respBean.getAway_news().isEmpty()) {
            entries.add(new IntelligenceRow(1, R.color.yellow_ffaa33, respBean.getAway_team_name(), ""));
            for (int i = 0; i < respBean.getAway_news().size(); i++) {
                entries.add(new IntelligenceRow(2, 0, "", respBean.getAway_news().get(i)));
            }
        }
        // The layout manager and adapter are set fresh on each response, so a refetch replaces all
        // rows.
        rvDetailIntelligence.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvDetailIntelligence.setAdapter(new FootballDetailIntelligenceRVAdapter(context, entries));
        if (entries.isEmpty()) {
            // Uses the same height rule as adjustHeight so the no-data view lines up with the
            // loading area.
            showNoDataView("", new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, isInfo ? 295.0F : 355.0F)));
        }
    }

    private void readArguments() {
        // Without arguments, matchId stays null and isInfo stays false.
        if (getArguments() != null) {
            matchId = getArguments().getString("match_id", "");
            isInfo = getArguments().getBoolean("is_info", false);
        }
    }


    /**
     * Sets the loading area to the screen height minus 295dp when isInfo is true, or minus 355dp
     * otherwise. At 3 px per dp on a 1920px screen, isInfo true gives 1920 - 885 = 1035px.
     */
    private void adjustHeight() {
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, isInfo ? 295.0F : 355.0F)));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }
}
