/*
 * Shows a league's schedule as a horizontal strip of rounds above a vertical list of the selected
 * round's matches. On lazy load, or on a reload through showLoading, loadLeagueDetail fetches the
 * seasons. showSeasons then refills the seasons list that roundAdapter displays and caches the
 * matches of the round the server marks as chosen. Tapping another round moves the choose flag to
 * it, then shows its matches from matchesByGroup or fetches them with loadRoundMatches. initData
 * must run before anything else, since it binds the views and creates roundAdapter.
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
import com.telralor.base.network.request.LeagueDetailRequest;
import com.telralor.base.network.request.LeagueRoundMatchRequest;
import com.telralor.base.network.response.LeagueDetailResponse;
import com.telralor.base.network.response.LeagueRoundMatchResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeagueMatchRVAdapter;
import com.telralor.capricornsports.adapter.FootballLeagueRoundRVAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * 联赛 赛程
 */
public class FootballLeagueMatchFragment extends BaseFragment {
    @BindView(R.id.rv_league_round)
    RecyclerView rvLeagueRound;
    @BindView(R.id.rv_league_match)
    RecyclerView rvLeague;
    Unbinder unbinder;

    /**
     * Shared by reference with roundAdapter, so it is cleared and refilled in place rather than
     * replaced. A choose value of 1 marks the selected round.
     */
    private List<LeagueDetailResponse.RespBean.SeasonListBean> seasons = new ArrayList<>();
    private FootballLeagueRoundRVAdapter roundAdapter;
    private String leagueId;
    /**
     * Match lists keyed by group id. Entries are added in showSeasons and showRoundMatches and
     * never removed, so a round shown before is redrawn without a new request. Empty replies are
     * not stored, so such a round is requested again on every tap.
     */
    private HashMap<String, List<LeagueRoundMatchResponse.RespBean>> matchesByGroup = new HashMap<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_league_match;
    }

    @Override
    protected void initData() {
        // Binding must come first because setupRecyclerViews uses both RecyclerViews.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupRecyclerViews();
        // roundAdapter is created in setupRecyclerViews, so this call must follow it.
        setupRoundClickListener();
    }

    private void setupRoundClickListener() {
        roundAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Tapping the round that is already selected changes nothing and sends no request.
                if (seasons.get(position).getChoose() == 1) {
                    return;
                }
                // Leaves exactly one round flagged. For example, tapping position 2 of four rounds
                // gives the flags 0, 0, 1, 0.
                for (int i = 0; i < seasons.size(); i++) {
                    seasons.get(i).setChoose(position == i ? 1 : 0);
                }
                roundAdapter.notifyDataSetChanged();
                List<LeagueRoundMatchResponse.RespBean> roundMatches = matchesByGroup.get(seasons.get(position).getGroup_id());
                // A null entry means no non-empty match list has been stored for this round yet.
                if (roundMatches == null) {
                    loadRoundMatches(seasons.get(position).getGroup_id(), true);
                } else {
                    rvLeague.setAdapter(new FootballLeagueMatchRVAdapter(roundMatches));
                }
            }
        });
    }

    private void loadRoundMatches(final String groupId, boolean isShowLoading) {
        LeagueRoundMatchRequest request = new LeagueRoundMatchRequest(groupId);
        // The host activity is cast to BaseActivity for the progress transformer, so any other
        // host type throws ClassCastException.
        ApiServiceLocator.createSocketFactory().getLeagueRoundMatch(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueRoundMatchResponse>(context, isShowLoading) {
                    @Override
                    protected void onSuccess(LeagueRoundMatchResponse response) {
                        showRoundMatches(response, groupId);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                    }

                    @Override
                    protected void showBusinessError(LeagueRoundMatchResponse response) {
                        super.showBusinessError(response);
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                    }

                });
    }

    /**
     * A null or empty reply leaves both the cache and the visible list unchanged.
     */
    private void showRoundMatches(LeagueRoundMatchResponse response, String groupId) {
        List<LeagueRoundMatchResponse.RespBean> respBeanList = response.getResp();
        if (respBeanList == null || respBeanList.isEmpty()) {
            return;
        }
        // The list is cached even if the user has moved on, so going back to this round later
        // needs no request.
        matchesByGroup.put(groupId, respBeanList);
        // The reply is only shown if its round is still the selected one.
        for (LeagueDetailResponse.RespBean.SeasonListBean season : seasons) {
            // Example: the user taps round A, then round B before A's reply arrives. A's matches
            // are cached, but B stays on screen.
            if (season.getChoose() == 1 && !groupId.equals(season.getGroup_id())) {
                return;
            }
        }
        rvLeague.setAdapter(new FootballLeagueMatchRVAdapter(respBeanList));
    }

    /**
     * Without arguments leagueId stays null and is passed to LeagueDetailRequest in that state.
     */
    private void readArguments() {
        if (this.getArguments() != null) {
            leagueId = this.getArguments().getString("league_id");
        }
    }

    private void setupRecyclerViews() {
        rvLeague.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvLeagueRound.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        // The adapter wraps the seasons field itself, which is why showSeasons changes that list
        // instead of assigning a new one.
        roundAdapter = new FootballLeagueRoundRVAdapter(seasons);
        rvLeagueRound.setAdapter(roundAdapter);
    }

    @Override
    public void onLazyLoad() {
        loadLeagueDetail();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Calling showLoading therefore also reloads the league detail, for example after the
        // net-invalid view is shown.
        loadLeagueDetail();
    }

    private void loadLeagueDetail() {
        LeagueDetailRequest request = new LeagueDetailRequest(leagueId);
        ApiServiceLocator.createSocketFactory().getLeagueDetail(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueDetailResponse>(context) {
                    @Override
                    protected void onSuccess(LeagueDetailResponse response) {
                        showSeasons(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // The loading view is hidden only on completion; on failure, onError shows
                        // the net-invalid view instead.
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }


    /**
     * Only the first RespBean is read. Its season_list becomes the round strip, and its
     * choose_data is the match list of the round the server has chosen.
     */
    private void showSeasons(LeagueDetailResponse response) {
        List<LeagueDetailResponse.RespBean> respBeanList = response.getResp();
        if (respBeanList == null || respBeanList.isEmpty()) {
            return;
        }
        LeagueDetailResponse.RespBean respBean = respBeanList.get(0);
        seasons.clear();
        for (int i = 0; i < respBean.getSeason_list().size(); i++) {
            seasons.add(respBean.getSeason_list().get(i));
            roundAdapter.notifyDataSetChanged();
            if (seasons.get(i).getChoose() == 1) {
                // Seeds the cache so the round chosen at start is not fetched again when the user
                // taps back to it. Every season flagged with choose == 1 maps to the same
                // choose_data.
                matchesByGroup.put(seasons.get(i).getGroup_id(), respBean.getChoose_data());
            }
        }
        // An empty season list switches to the no-data view.
        if (seasons.isEmpty()) {
            showNoData();
        } else {
            hideNoData();
            // rvLeague is null once onDestroyView has unbound the views, so a late reply updates
            // only the data.
            if (rvLeague != null) {
                rvLeague.setAdapter(new FootballLeagueMatchRVAdapter(respBean.getChoose_data()));
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets both bound RecyclerView fields back to null.
        unbinder.unbind();
    }
}
