/*
 * Renders the basic-statistics page of a football match, which has a standings table with three
 * switchable groups, head-to-head history, recent matches shown as child pages under a tab bar,
 * and upcoming fixtures for the host and away sides. setData must run before initData, because
 * initViews reads the stored statistics only once. initData binds the views, sets the standings
 * tab titles, attaches both tab listeners and fills every section. The standings listener reads
 * scoreGroups, which initViews fills in the same order as the titles set in initTabs. The
 * recent-match tabs switch child pages through showRecentFragment.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballDetailIntegralAdapter;
import com.telralor.capricornsports.adapter.FootballDetailMatchAdapter;
import com.telralor.capricornsports.adapter.FootballFutureMatchAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * @类描述: 足球详情 — 统计分析 — 基本面
 */
public class FootballDetailDataBasicFragment extends BaseFragment {
    @BindView(R.id.tv_integral_title)
    TextView tvIntegralTitle;
    @BindView(R.id.stl_score_match)
    SegmentTabLayout stlScoreMatch;
    @BindView(R.id.tv_no_score)
    TextView tvNoScore;
    @BindView(R.id.lv_integral)
    CustomListView lvIntegral;
    @BindView(R.id.ll_integral)
    LinearLayout llIntegral;
    @BindView(R.id.ll_score_title)
    LinearLayout llScoreTitle;
    @BindView(R.id.tv_history_title)
    TextView tvHistoryTitle;
    @BindView(R.id.tv_host_result)
    TextView tvHostResult;
    @BindView(R.id.ll_history_top)
    LinearLayout llHistoryTop;
    @BindView(R.id.lv_match_history)
    CustomListView lvMatchHistory;
    @BindView(R.id.tv_no_history)
    TextView tvNoHistory;
    @BindView(R.id.tv_six_match_title)
    TextView tvSixMatchTitle;
    @BindView(R.id.stl_recent_match)
    SegmentTabLayout stlRecentMatch;
    @BindView(R.id.tv_future_title)
    TextView tvFutureTitle;
    @BindView(R.id.tv_future_host)
    TextView tvFutureHost;
    @BindView(R.id.fl_future_host)
    FrameLayout flFutureHost;
    @BindView(R.id.lv_future_host)
    CustomListView lvFutureHost;
    @BindView(R.id.tv_future_away)
    TextView tvFutureAway;
    @BindView(R.id.fl_future_away)
    FrameLayout flFutureAway;
    @BindView(R.id.lv_future_away)
    CustomListView lvFutureAway;
    @BindView(R.id.ll_future)
    LinearLayout llFuture;
    @BindView(R.id.ll_content)
    LinearLayout llContent;

    /**
     * Supplied by setData; when this is null, or its match_scoreboard is null, initViews shows the
     * no-data view and skips every section.
     */
    private FootballDetailDataResponse.RespBean.MatchStatisticsBean matchStatistics;
    /**
     * Child pages for the recent-match tab bar in all, host/away, then optional league order, so a
     * tab position indexes straight into this list.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Standings rows per standings tab: index 0 is all, 1 is host/away and 2 is last six, matching
     * the titles from initTabs; the list stays empty when the standings section is hidden.
     */
    private List<List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean.DataBean.MatchScoreboardBean>> scoreGroups = new ArrayList<>();
    private String matchId;
    /**
     * Returned by the bind in initData and released in onDestroyView.
     */
    private Unbinder unbinder;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_data_basic;
    }

    @Override
    protected void initData() {
        hideLoading();
        // Binding must come first, because initTabs, setupTabListeners and initViews all touch the
        // bound views.
        unbinder = ButterKnife.bind(this, rootView);
        initTabs();
        setupTabListeners();
        initViews();
    }

    private void setupTabListeners() {
        //tab切换事件
        stlRecentMatch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                showRecentFragment(position);
            }

            @Override
            public void onTabReselect(int position) {
                //重复选中
            }
        });

        stlScoreMatch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // The tab position indexes scoreGroups directly, e.g. tapping the third tab shows
                // the last-six rows; a null or empty group shows the no-score text and hides both
                // the list and its header.
                List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean.DataBean.MatchScoreboardBean> items = scoreGroups.get(position);
                tvNoScore.setVisibility(items == null || items.isEmpty() ? View.VISIBLE : View.GONE);
                lvIntegral.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
                llScoreTitle.setVisibility(items == null || items.isEmpty() ? View.GONE : View.VISIBLE);
                // A fresh adapter is set even for an empty group, so the list never keeps the rows
                // of the previously selected tab.
                lvIntegral.setAdapter(new FootballDetailIntegralAdapter(context, items));
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void initViews() {
        if (matchStatistics == null || matchStatistics.getMatch_scoreboard() == null) {
            // The no-data view is the screen height minus 295dp tall, e.g. a 1920px screen at
            // density 3 gets about 1920 − 885 = 1035px.
            showNoDataView("", new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295)));
            return;
        }
        llContent.setVisibility(View.VISIBLE);
        //积分榜
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.MatchScoreboardNewBean matchScoreboard = matchStatistics.getMatch_scoreboard_new();
        // The section appears only when the all group has rows; the host/away and last-six groups
        // are not checked here, so the tab listener handles null or empty groups itself.
        if (matchScoreboard != null && matchScoreboard.getData() != null && matchScoreboard.getData().getAll() != null && !matchScoreboard.getData().getAll().isEmpty()) {
            llIntegral.setVisibility(View.VISIBLE);
            llScoreTitle.setVisibility(View.VISIBLE);
            tvIntegralTitle.setText(matchScoreboard.getTitle());
            lvIntegral.setAdapter(new FootballDetailIntegralAdapter(context, matchScoreboard.getData().getAll()));
            // Clearing first keeps scoreGroups at exactly three entries if this block runs again.
            scoreGroups.clear();
            scoreGroups.add(matchScoreboard.getData().getAll());
            scoreGroups.add(matchScoreboard.getData().getHost_away());
            scoreGroups.add(matchScoreboard.getData().getLast_six());
        } else {
            llScoreTitle.setVisibility(View.GONE);
            llIntegral.setVisibility(View.GONE);
        }
        //历史交锋
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean matchRecent = matchStatistics.getHistory_battles_new();
        tvHistoryTitle.setText(matchRecent.getTitle());
        List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean.DataBean> futureList = matchRecent.getHistory_list();
        // With no history entries, the top row is hidden and the no-history text is shown;
        // otherwise the description is rendered as rich text into the host result view and the
        // list is filled.
        if (futureList == null || futureList.isEmpty()) {
            llHistoryTop.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            RichText.from(matchRecent.getDesc()).into(tvHostResult);
            lvMatchHistory.setAdapter(new FootballDetailMatchAdapter(context, futureList));
        }
        //近期赛事
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean recentData = matchStatistics.getRecent_data_new();
        tvSixMatchTitle.setText(recentData.getTitle());
        FootballDetailDataAllSameFragment allSixFragment = new FootballDetailDataAllSameFragment();
        allSixFragment.setRecentPage(recentData.getAll());
        fragments.add(allSixFragment);
        FootballDetailDataAllSameFragment sixFragment = new FootballDetailDataAllSameFragment();
        sixFragment.setRecentPage(recentData.getHost_away());
        fragments.add(sixFragment);
        // Holds two titles, or three when a league page exists; the league fragment is added under
        // the same condition, so the tab count always equals the number of child pages.
        String[] titles = new String[recentData.getLeague() == null ? 2 : 3];
        titles[0] = recentData.getAll().getName();
        titles[1] = recentData.getHost_away().getName();
        if (recentData.getLeague() != null) {
            FootballDetailDataAllSameFragment leagueFragment = new FootballDetailDataAllSameFragment();
            leagueFragment.setRecentPage(recentData.getLeague());
            fragments.add(leagueFragment);
            titles[2] = recentData.getLeague().getName();
        }
        stlRecentMatch.setTabData(titles);
        // Starts on the all page; later switches come from the tab listener.
        showRecentFragment(0);
        //未来赛程
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.FutureMatchBean futureMatch = matchStatistics.getLast_match();
        tvFutureTitle.setText(futureMatch.getTitle());
        tvFutureHost.setText(futureMatch.getHost().getName());
        lvFutureHost.setAdapter(new FootballFutureMatchAdapter(context, futureMatch.getHost().getData()));
        // Each fixture block is hidden when its own list is empty.
        flFutureHost.setVisibility(futureMatch.getHost().getData().isEmpty() ? View.GONE : View.VISIBLE);
        tvFutureAway.setText(futureMatch.getAway().getName());
        lvFutureAway.setAdapter(new FootballFutureMatchAdapter(context, futureMatch.getAway().getData()));
        flFutureAway.setVisibility(futureMatch.getAway().getData().isEmpty() ? View.GONE : View.VISIBLE);
        // When both lists are empty, the whole upcoming section is hidden as well.
        if (futureMatch.getHost().getData().isEmpty() && futureMatch.getAway().getData().isEmpty()) {
            llFuture.setVisibility(View.GONE);
        }
    }

    /**
     * Adds the chosen page to fl_football_recent_container the first time it is shown, then shows
     * it and hides every other page in one transaction; commitAllowingStateLoss lets the commit go
     * through even after state is saved, though that change may not survive a restore.
     */
    private void showRecentFragment(int position) {
        //切换fragment显示
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (position == i) {
                if (!fragment.isAdded()) {
                    transaction.add(R.id.fl_football_recent_container, fragment);
                }
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        transaction.commitAllowingStateLoss();
    }

    private void initTabs() {
        // The loading layout is sized to the screen height minus 235dp.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235)));
        // These three titles must stay in the same order as the groups added to scoreGroups, since
        // the tab position is used as the group index.
        String[] mTitles = {context.getResources().getString(R.string.all), context.getResources().getString(R.string.same), context.getResources().getString(R.string.latest_six)};
        stlScoreMatch.setTabData(mTitles);
    }

    /**
     * Only stores the values; nothing is drawn until initData runs.
     */
    public void setData(FootballDetailDataResponse.RespBean.MatchStatisticsBean matchStatistics, String mMatchId) {
        this.matchStatistics = matchStatistics;
        this.matchId = mMatchId;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields; a second unbind on the same binding throws.
        unbinder.unbind();
    }


}
