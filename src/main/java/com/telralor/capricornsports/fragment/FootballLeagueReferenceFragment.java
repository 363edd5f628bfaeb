/*
 * Shows a league's reference list in one vertical RecyclerView. initData binds the view, reads
 * league_id and sets the layout manager. On lazy load, loadReference requests the data, and
 * showReference sets a new adapter for each non-empty reply. Both network failures and business
 * errors switch to the net-invalid view, and completion hides loading.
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
import com.telralor.base.network.request.LeagueReferenceRequest;
import com.telralor.base.network.response.FootballLeagueReferenceResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeagueReferenceRVAdapter;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.List;

public class FootballLeagueReferenceFragment extends BaseFragment {
    @BindView(R.id.rv_league_reference)
    RecyclerView rvLeagueReference;
    Unbinder unbinder;

    /**
     * Read from the league_id argument; it stays null when the fragment has no arguments.
     */
    private String leagueId;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_leaguere_ference;
    }

    @Override
    protected void initData() {
        // Bind first; setupRecyclerView uses rvLeagueReference.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupRecyclerView();
    }

    private void setupRecyclerView() {
        rvLeagueReference.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
    }

    private void readArguments() {
        if (this.getArguments() != null) {
            this.leagueId = this.getArguments().getString("league_id");
        }
    }

    @Override
    public void onLazyLoad() {
        loadReference();
    }

    private void loadReference() {
        LeagueReferenceRequest request = new LeagueReferenceRequest(leagueId);
        // The host activity is cast to BaseActivity for the progress transformer, so any other
        // host type throws ClassCastException.
        ApiServiceLocator.createSocketFactory().getFootballLeagueReference(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballLeagueReferenceResponse>(context) {
                    @Override
                    protected void onSuccess(FootballLeagueReferenceResponse response) {
                        showReference(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void showBusinessError(FootballLeagueReferenceResponse response) {
                        super.showBusinessError(response);
                        // A business error is handled like a network failure and shows the same
                        // net-invalid view.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showReference(FootballLeagueReferenceResponse response) {
        List<FootballLeagueReferenceResponse.RespBean> respBeanList = response.getResp();
        // An empty reply keeps any adapter set earlier. On a first empty reply, the list stays
        // blank.
        if (respBeanList == null || respBeanList.isEmpty()) {
            return;
        }
        // rvLeagueReference is null after onDestroyView has unbound it, so a reply that arrives
        // later is dropped.
        if (rvLeagueReference == null) {
            return;
        }
        rvLeagueReference.setAdapter(new FootballLeagueReferenceRVAdapter(respBeanList));
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets rvLeagueReference back to null, which showReference checks for.
        unbinder.unbind();
    }
}
