/*
 * Shows the statistics tab of a basketball match detail screen. It reads a match id from the
 * fragment arguments, fetches the match data, and fills three sections: a season scoreboard list,
 * a head-to-head block with two animated win-count circles and a score list, and a recent-matches
 * area. The recent-matches area holds two child fragments, swapped by a two-segment tab whose
 * position indexes the fragments list. Views are bound in initData and unbound in onDestroyView,
 * so the network callback checks for a live view before writing to them.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.BasketballDetailDataRequest;
import com.telralor.base.network.response.BasketballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.BasketballDetailActivity;
import com.telralor.capricornsports.adapter.BasketballDetailIntegralAdapter;
import com.telralor.capricornsports.adapter.BasketballDetailScoreAdapter;
import com.telralor.customviews.CircleTextView;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

public class BasketballDetailDataFragment extends BaseFragment {

    @BindView(R.id.tv_integral_title)
    TextView             tvIntegralTitle;        //标题：积分榜
    @BindView(R.id.textView)
    TextView             textView;
    @BindView(R.id.lv_integral)
    CustomListView       lvIntegral;             //积分榜
    @BindView(R.id.ll_integral)
    LinearLayout         llIntegral;
    @BindView(R.id.tv_history_title)
    TextView             tvHistoryTitle;         //历史交锋
    @BindView(R.id.tv_no_history)
    TextView             tvNoHistory;            //无历史交锋时显示
    @BindView(R.id.ctv_win)
    CircleTextView       ctvWin;                 //客队胜利
    @BindView(R.id.ctv_loss)
    CircleTextView       ctvLoss;                //主队胜利
    @BindView(R.id.lv_score)
    CustomListView       lvScore;                //历史交锋比分
    @BindView(R.id.ll_history_content)
    LinearLayout         llHistoryContent;       //历史交锋内容
    @BindView(R.id.tv_six_match_title)
    TextView             tvSixMatchTitle;        //标题：近6场赛事
    @BindView(R.id.stl_recent_match)
    SegmentTabLayout     stlRecentMatch;         //全部/主客，按钮
    /**
     * Child fragments for the recent-matches tabs. showData appends the all-games fragment at
     * index 0 and the host/away one at index 1, matching the tab title order set in setupLayout.
     * switchTab uses the tab position as the index.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private String   matchId;
    private Unbinder unbinder;

    @Override
    protected void initData() {
        // Binding must come first, because every later step touches bound views; readMatchId must
        // also run before loadDetailData, which sends matchId.
        unbinder = ButterKnife.bind(this, rootView);
        readMatchId();
        setupLayout();
        setupTabListener();

        loadDetailData();
    }

    private void loadDetailData() {
        BasketballDetailDataRequest request = new BasketballDetailDataRequest(matchId);
        // The progress transformer casts context to BasketballDetailActivity, so this fragment
        // must be hosted by that activity or the cast throws ClassCastException.
        ApiServiceLocator.createSocketFactory()
                .getBasketballDetailData(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BasketballDetailActivity) context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BasketballDetailDataResponse>(context, false) {
                    @Override
                    protected void onSuccess(BasketballDetailDataResponse basketballDetailDataResponse) {
                        // The response may arrive after onDestroyView has unbound the views;
                        // without this check showData would write to null fields.
                        if (getView() == null) {
                            return;
                        }
                        showData(basketballDetailDataResponse);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Hides the loading layout sized in setupLayout once the stream completes.
                        hideLoading();
                    }
                });
    }

    private void showData(BasketballDetailDataResponse basketballDetailDataResponse) {
        List<BasketballDetailDataResponse.RespBean> dataList = basketballDetailDataResponse.getResp();
        // With no data it returns, leaving every section as inflated and no child fragment
        // created, so selecting a tab switches nothing.
        if (dataList == null || dataList.isEmpty()) {
            return;
        }
        // Only the first entry is used. The sections below dereference season_scoreboard,
        // history_battles and recent_data without null checks, so each must be present.
        BasketballDetailDataResponse.RespBean data = dataList.get(0);
        BasketballDetailDataResponse.RespBean.MatchStatisticsBean matchStatistics = data.getMatch_statistics();

        //积分榜
        tvIntegralTitle.setText(matchStatistics.getSeason_scoreboard().getTitle());
        lvIntegral.setAdapter(new BasketballDetailIntegralAdapter(context, matchStatistics.getSeason_scoreboard().getData()));

        //历史交锋
        tvHistoryTitle.setText(matchStatistics.getHistory_battles().getTitle());
        List<BasketballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.ScoreBean> scoreList =
                matchStatistics
                        .getHistory_battles().getScore();
        // An empty or missing score list hides the whole head-to-head content and shows the
        // no-history text instead; the circles are set up only when scores exist.
        if (scoreList == null || scoreList.isEmpty()) {
            llHistoryContent.setVisibility(View.GONE);
            tvNoHistory.setVisibility(View.VISIBLE);
        } else {
            llHistoryContent.setVisibility(View.VISIBLE);
            tvNoHistory.setVisibility(View.GONE);
            BasketballDetailDataResponse.RespBean.MatchStatisticsBean.HistoryBattlesBean.SfCountBean sfCount = matchStatistics
                    .getHistory_battles().getSf_count();
            // Circle size grows with the win count: 3 away wins gives a radius argument of 6,
            // which setupCircleView turns into 26dp.
            setupCircleView(ctvWin, sfCount.getAway_win() * 2, R.color.red_ff5, sfCount.getAway_win() + "", sfCount.getAway_win_desc());
            setupCircleView(ctvLoss, sfCount.getHost_win() * 2, R.color.yellow_ffa, sfCount.getHost_win() + "", sfCount.getHost_win_desc());

            lvScore.setAdapter(new BasketballDetailScoreAdapter(context, scoreList));
        }

        //近6场赛事
        tvSixMatchTitle.setText(matchStatistics.getRecent_data().getTitle());
        // Each call appends two new fragments. switchTab(0) then adds and shows index 0, while
        // index 1 is not added until its tab is first selected.
        BasketballDataAllSameFragment allFragment = new BasketballDataAllSameFragment();
        allFragment.setRecent10(matchStatistics.getRecent_data().getAll());
        fragments.add(allFragment);

        BasketballDataAllSameFragment sameFragment = new BasketballDataAllSameFragment();
        sameFragment.setRecent10(matchStatistics.getRecent_data().getHost_away());
        fragments.add(sameFragment);
        switchTab(0);

    }

    private void setupCircleView(CircleTextView view, float radius, int color, String text,
            String bottomTxt) {
        // Radius is 20dp plus the passed value, converted to pixels, so a zero count still draws a
        // 20dp circle.
        view.setRadius(DensityUtils.dp2px(context, radius + 20));
        view.setCircleColor(color);
        view.setTextColor(R.color.white);
        view.setBottomTextSize(DensityUtils.sp2px(context, 13));
        view.setCenterText(text);
        view.setBottomText(bottomTxt);
        view.startAnim();
    }

    private void readMatchId() {
        // getArguments() must be non-null, so the fragment has to be created with an arguments
        // bundle; a missing key yields an empty id.
        matchId = getArguments().getString("match_id", "");
    }

    private void setupTabListener() {
        stlRecentMatch.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                switchTab(position);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    /**
     * Shows the fragment at currentTab and hides the rest in one transaction. A fragment is added
     * to fl_recent_container only the first time it is shown, so later switches reuse the same
     * instance and its state.
     */
    private void switchTab(int currentTab) {
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (currentTab == i) {
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_recent_container, fragment);
                }
                fragmentTransaction.show(fragment);
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go ahead after the host state has been saved,
        // where commit() would throw; the change can then be lost on restore.
        fragmentTransaction.commitAllowingStateLoss();
    }

    private void setupLayout() {
        //设置加载时的高度
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235));
        // The loading area height is the screen height minus 235dp. For example, a 1920px screen
        // at 3x density gives 1920 - 705 = 1215px.
        loadingLayout.setLayoutParams(params);

        String[] titles = {context.getResources().getString(R.string.all), context.getResources().getString(R.string.same)};
        stlRecentMatch.setTabData(titles);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_detail_data;
    }
}
