/*
 * Shows a basketball head-to-head record held in a Recent10Bean: a win/loss pie chart and counts
 * for each team, bars comparing average points scored and conceded, and each team's recent matches
 * as a list. The bean must be passed in through setRecent10 before initData runs. initData binds
 * the views and then draws everything in one pass; with no bean set, the views stay as inflated.
 * onDestroyView releases the bindings made in initData.
 */
package com.telralor.capricornsports.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.RecentMatch;
import com.telralor.base.network.response.BasketballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataBeanXX.Recent10Bean;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.BasketballDetailRecentAdapter;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.PercentHorizontalView;
import com.telralor.customviews.PieChartView;
import com.commonutil.DensityUtils;
import com.commonutil.PercentUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 对阵表战绩
 */
public class BasketballDataAllSameFragment extends BaseFragment {
    /**
     * The binding returned by ButterKnife.bind in initData; it is released in onDestroyView.
     */
    Unbinder unbinder;
    @BindView(R.id.tv_recent_host)
    TextView tvRecentHost;
    @BindView(R.id.pcv_host)
    PieChartView pcvHost;
    @BindView(R.id.tv_host_win)
    TextView tvHostWin;
    @BindView(R.id.tv_host_loss)
    TextView tvHostLoss;
    @BindView(R.id.tv_goal_left)
    TextView tvGoalLeft;
    @BindView(R.id.phv_goal)
    PercentHorizontalView phvGoal;
    @BindView(R.id.tv_goal_right)
    TextView tvGoalRight;
    @BindView(R.id.tv_loss_left)
    TextView tvLossLeft;
    @BindView(R.id.phv_loss)
    PercentHorizontalView phvLoss;
    @BindView(R.id.tv_loss_right)
    TextView tvLossRight;
    @BindView(R.id.tv_recent_away)
    TextView tvRecentAway;
    @BindView(R.id.pcv_away)
    PieChartView pcvAway;
    @BindView(R.id.tv_away_win)
    TextView tvAwayWin;
    @BindView(R.id.tv_away_loss)
    TextView tvAwayLoss;
    @BindView(R.id.tv_host_desc)
    TextView tvHostDesc;
    @BindView(R.id.lv_host_match)
    CustomListView lvHostMatch;
    @BindView(R.id.tv_no_data_host)
    TextView tvNoDataHost;
    @BindView(R.id.ll_host_match)
    LinearLayout llHostMatch;
    @BindView(R.id.tv_away_desc)
    TextView tvAwayDesc;
    @BindView(R.id.lv_away_match)
    CustomListView lvAwayMatch;
    @BindView(R.id.tv_no_data_away)
    TextView tvNoDataAway;
    @BindView(R.id.ll_away_match)
    LinearLayout llAwayMatch;

    /**
     * The only data source for these views; while it is null, showRecent10 draws nothing.
     */
    private Recent10Bean recent10;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_data_all_same;
    }

    @Override
    protected void initData() {
        // No request is made here, because the data was handed in before this call.
        hideLoading();
        // Binding must come before showRecent10, which writes to the bound view fields.
        unbinder = ButterKnife.bind(this, rootView);
        showRecent10();
    }

    private void showRecent10() {
        if (recent10 != null) {
            // 主队近十场对阵战绩
            Recent10Bean.WinLossBean host = recent10.getHost();

            // The host entry fills the views whose ids name the away side, and the away entry
            // below fills the host-named ones.
            tvRecentAway.setText(host.getName());
            tvAwayWin.setText(host.getWin() + getResources().getString(R.string.win));
            tvAwayLoss.setText(host.getLoss() + getResources().getString(R.string.loss));
            // Win plus loss is held as a float, so the divisions below are floating point; for
            // example, 7 wins and 3 losses give a sum of 10 and angles {108, 0, 252}, which
            // together make 360 degrees.
            float hostDivideSum = host.getWin() + host.getLoss();
            // The slice order is loss, an always-empty middle slice, then win, matching the green,
            // blue and red colors in setupPieChart; a zero sum gives all-zero angles instead of
            // 0/0f, which would be NaN.
            float[] hostArray = {hostDivideSum == 0 ? 0 : (host.getLoss() / hostDivideSum) * 360,
                    0, hostDivideSum == 0 ? 0 : (host.getWin() / hostDivideSum) * 360};
            setupPieChart(pcvAway, hostArray);

            // 客队近十场对阵战绩
            Recent10Bean.WinLossBean away = recent10.getAway();
            tvRecentHost.setText(away.getName());
            tvHostWin.setText(away.getWin() + getResources().getString(R.string.win));
            tvHostLoss.setText(away.getLoss() + getResources().getString(R.string.loss));
            float awayDivideSum = away.getWin() + away.getLoss();
            float[] awayArray = {awayDivideSum == 0 ? 0 : (away.getLoss() / awayDivideSum) * 360,
                    0, awayDivideSum == 0 ? 0 : (away.getWin() / awayDivideSum) * 360};
            setupPieChart(pcvHost, awayArray);
            // 得分
            tvGoalLeft.setText(away.getGoal() + "");
            tvGoalRight.setText(host.getGoal() + "");
            setupPercentChart(phvGoal, context.getResources().getString(R.string.get_score_avg), PercentUtils.toPercents(away.getGoal(), host.getGoal()));
            // 失分
            tvLossLeft.setText(away.getLost() + "");
            tvLossRight.setText(host.getLost() + "");
            setupPercentChart(phvLoss, context.getResources().getString(R.string.loss_score_avg), PercentUtils.toPercents(away.getLost(), host.getLost()));

            // 主队最近比赛
            Recent10Bean.RecentDataBean.MatchBean hostRecentData = recent10.getRecent_data().getHost();
            tvHostDesc.setText(hostRecentData.getTitle());
            // A missing or empty match list only reveals the no-data text, and the list's adapter
            // is left as it was.
            if (hostRecentData.getData() == null || hostRecentData.getData().isEmpty()) {
                tvNoDataHost.setVisibility(View.VISIBLE);
            } else {
                List<RecentMatch> items = new ArrayList<>();
                for (int i = 0; i < hostRecentData.getData().size(); i++) {
                    Recent10Bean.RecentDataBean.MatchBean.DataBeanX x = hostRecentData.getData().get(i);
                    RecentMatch recentMatch = new RecentMatch();
                    // Each RecentMatch is one row that BasketballDetailRecentAdapter reads.
                    recentMatch.setMatchTime(x.getMatch_time());//时间
                    recentMatch.setLeagueName(x.getSeason_pre());
                    recentMatch.setAwayTeamName(x.getAway_name());//客队
                    // The score puts away first; for example, away 98 and host 105 give "98-105".
                    recentMatch.setScore(x.getAway_score() + "-" + x.getHost_score());//比分
                    recentMatch.setHostTeamName(x.getHost_name());//主队
                    // The result text and the odds are joined with no separator.
                    recentMatch.setResultAndOdds(x.getMatch_result().getResult_str() + x.getMatch_result().getOdds());//胜负&盘口
                    recentMatch.setResultCode(x.getMatch_result().getResult());//胜负
                    items.add(recentMatch);
                }
                lvHostMatch.setAdapter(new BasketballDetailRecentAdapter(context, items));
                // Once the list has rows, the no-data text is hidden.
                tvNoDataHost.setVisibility(View.GONE);
            }
            // 客队近期战绩
            Recent10Bean.RecentDataBean.MatchBean awayRecentData = recent10.getRecent_data().getAway();
            tvAwayDesc.setText(awayRecentData.getTitle());
            // Same handling as the host list above, writing to the away list and its no-data text.
            if (awayRecentData.getData() == null || awayRecentData.getData().isEmpty()) {
                tvNoDataAway.setVisibility(View.VISIBLE);
            } else {
                List<RecentMatch> items = new ArrayList<>();
                for (int i = 0; i < awayRecentData.getData().size(); i++) {
                    Recent10Bean.RecentDataBean.MatchBean.DataBeanX x = awayRecentData.getData().get(i);
                    RecentMatch recentMatch = new RecentMatch();
                    recentMatch.setMatchTime(x.getMatch_time());//时间
                    recentMatch.setLeagueName(x.getSeason_pre());
                    recentMatch.setAwayTeamName(x.getAway_name());//客队
                    recentMatch.setScore(x.getAway_score() + "-" + x.getHost_score());//比分
                    recentMatch.setHostTeamName(x.getHost_name());//主队
                    recentMatch.setResultAndOdds(x.getMatch_result().getResult_str() + x.getMatch_result().getOdds());//胜负&盘口
                    recentMatch.setResultCode(x.getMatch_result().getResult());//胜负
                    items.add(recentMatch);
                }
                lvAwayMatch.setAdapter(new BasketballDetailRecentAdapter(context, items));
                tvNoDataAway.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 闭合饼图
     */
    private void setupPieChart(PieChartView pieChartView, float[] array) {
        // The array holds three slice angles in degrees, and the colors are resource ids given in
        // the same slice order.
        pieChartView.setAngle(array);
        pieChartView.setColors(new int[]{R.color.green2b, R.color.blue4d, R.color.red_fc});
        // A 0.5dp gap between slices, converted to pixels for the current screen density.
        pieChartView.setGapDis(DensityUtils.dp2px(context, 0.5f));
        pieChartView.startAnim();
    }

    /**
     * 百分比
     */
    private void setupPercentChart(final PercentHorizontalView percentHorizontalView, String center, float[] array) {
        // These colors are hex strings, unlike the resource ids that the pie chart takes.
        String[] colors = {"#FC5A5A", "#FFAA33"};
        // Heights, spacing and text size are given in dp or sp and converted to pixels here.
        percentHorizontalView.setViewHeight(DensityUtils.dp2px(context, 6f));
        percentHorizontalView.setTextDis(DensityUtils.dp2px(context, 5f));
        percentHorizontalView.setTextSize(DensityUtils.sp2px(context, 13f));
        percentHorizontalView.setCenterText(center);
        percentHorizontalView.setHorizontalDis(DensityUtils.dp2px(context, 1f));
        percentHorizontalView.setColors(colors);
        percentHorizontalView.setPercents(array);
        // post queues startAnim on the view's message queue, so it runs after the current initData
        // pass returns rather than during it.
        percentHorizontalView.post(new Runnable() {
            @Override
            public void run() {
                percentHorizontalView.startAnim();
            }
        });
    }

    /**
     * Must be called before initData; a later call is never drawn, because showRecent10 runs only
     * from initData.
     */
    public void setRecent10(Recent10Bean recent10) {
        this.recent10 = recent10;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind clears every bound field; a second call would throw.
        unbinder.unbind();
    }
}
