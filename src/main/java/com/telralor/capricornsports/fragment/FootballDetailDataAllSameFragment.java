/*
 * Shows the host and away teams' recent form. Each side gets its name, win/draw/loss counts with a
 * pie chart, and a list of recent matches. Goals scored and conceded appear as two-sided
 * percentage bars. Data comes in only through setRecentPage, and initData binds the views and
 * draws everything once from it. onDestroyView releases the bindings. If no page was set by the
 * time initData runs, every view keeps its layout defaults.
 */
package com.telralor.capricornsports.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballDetailMatchAdapter;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.PercentHorizontalView;
import com.telralor.customviews.PieChartView;
import com.commonutil.DensityUtils;
import com.commonutil.PercentUtils;

//近期战绩
public class FootballDetailDataAllSameFragment extends BaseFragment {

    @BindView(R.id.tv_recent_host)
    TextView tvRecentHost;
    @BindView(R.id.pcv_host)
    PieChartView pcvHost;
    @BindView(R.id.tv_host_win)
    TextView tvHostWin;
    @BindView(R.id.tv_host_draw)
    TextView tvHostDraw;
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
    @BindView(R.id.tv_away_draw)
    TextView tvAwayDraw;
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
     * Assigned in initData and released in onDestroyView.
     */
    Unbinder unbinder;
    /**
     * Read only by showRecentPage, which runs from initData. Call setRecentPage before that, or
     * the page is never drawn here.
     */
    private FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean recentPage;

    @Override
    protected int getLayoutId() {
        // This layout must contain every id bound by the annotated fields above, or binding fails.
        return R.layout.fragment_football_data_all_same;
    }

    @Override
    protected void initData() {
        hideLoading();
        // Binding must come before showRecentPage, which writes to the bound fields.
        unbinder = ButterKnife.bind(this, rootView);
        showRecentPage();
    }

    /**
     * Once recentPage is non-null, this reads its host, away and recent-data parts without null
     * checks; only the two match lists are tested for null or empty.
     */
    private void showRecentPage() {
        if (recentPage != null) {
            FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.TopBean host = recentPage.getHost();
            tvRecentHost.setText(host.getName());
            tvHostWin.setText(host.getWin() + context.getResources().getString(R.string.win));
            tvHostDraw.setText(host.getDraw() + context.getResources().getString(R.string.draw));
            tvHostLoss.setText(host.getLoss() + context.getResources().getString(R.string.loss));
            // Summing into a float makes the divisions below floating-point. For example, win 5,
            // draw 3, loss 2 gives a total of 10, so win is 180°, draw 108° and loss 72°, which
            // together fill the full 360°.
            float totalHost = host.getWin() + host.getDraw() + host.getLoss();
            // Slots are filled in reverse order, loss at 0, draw at 1 and win at 2. These are the
            // same positions as the three colours set in drawPieChart.
            float[] anglesHost = new float[3];
            // With no games the angles stay at the array default of 0. Dividing anyway would give
            // 0/0, which is NaN.
            if (totalHost > 0) {
                anglesHost[2] = host.getWin() / totalHost * 360;
                anglesHost[1] = host.getDraw() / totalHost * 360;
                anglesHost[0] = host.getLoss() / totalHost * 360;
            }
            drawPieChart(pcvHost, anglesHost);

            FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.TopBean away = recentPage.getAway();
            tvRecentAway.setText(away.getName());
            tvAwayWin.setText(away.getWin() + context.getResources().getString(R.string.win));
            tvAwayDraw.setText(away.getDraw() + context.getResources().getString(R.string.draw));
            tvAwayLoss.setText(away.getLoss() + context.getResources().getString(R.string.loss));
            float totalAway = away.getWin() + away.getDraw() + away.getLoss();
            float[] anglesAway = new float[3];
            if (totalAway > 0) {
                anglesAway[2] = away.getWin() / totalAway * 360;
                anglesAway[1] = away.getDraw() / totalAway * 360;
                anglesAway[0] = away.getLoss() / totalAway * 360;
            }
            drawPieChart(pcvAway, anglesAway);

            // Appending an empty string makes the count text. Passing a bare int would select
            // TextView.setText(int), which treats the value as a string resource id.
            tvGoalLeft.setText(host.getGoal() + "");
            tvGoalRight.setText(away.getGoal() + "");
            // The two counts are turned into the bar's pair of percentages, left for host and
            // right for away, with the localized goal label drawn in the middle.
            drawPercentBar(phvGoal, context.getResources().getString(R.string.goal), PercentUtils.toPercents(host.getGoal(), away.getGoal()));
            tvLossLeft.setText(host.getLost() + "");
            tvLossRight.setText(away.getLost() + "");
            // Same layout as the goal bar, built from goals conceded.
            drawPercentBar(phvLoss, context.getResources().getString(R.string.lost), PercentUtils.toPercents(host.getLost(), away.getLost()));


            // The title is set even when the list is empty.
            FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean matchHost = recentPage.getRecent_data().getHost();
            tvHostDesc.setText(matchHost.getTitle());
            // With no matches only the no-data text is shown, and the list keeps whatever adapter
            // it had before.
            if (matchHost.getData() == null || matchHost.getData().isEmpty()) {
                tvNoDataHost.setVisibility(View.VISIBLE);
            } else {
                // A fresh adapter is built over the response's list each time this runs.
                FootballDetailMatchAdapter hostRecord = new FootballDetailMatchAdapter(context, matchHost.getData());
                lvHostMatch.setAdapter(hostRecord);
                tvNoDataHost.setVisibility(View.GONE);
            }

            FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean.RecentDataBean.MatchRecentBean matchAway = recentPage.getRecent_data().getAway();
            tvAwayDesc.setText(matchAway.getTitle());
            if (matchAway.getData() == null || matchAway.getData().isEmpty()) {
                tvNoDataAway.setVisibility(View.VISIBLE);
            } else {
                FootballDetailMatchAdapter awayRecord = new FootballDetailMatchAdapter(context, matchAway.getData());
                lvAwayMatch.setAdapter(awayRecord);
                tvNoDataAway.setVisibility(View.GONE);
            }
        }

    }

    /**
     * Sets angles, three colours and a gap, then starts the animation right away. The 0.5 dp gap
     * is converted to pixels for the screen density.
     */
    private void drawPieChart(PieChartView pieChartView, float[] angles) {
        pieChartView.setAngle(angles);
        pieChartView.setColors(new int[]{
                R.color.green2b,
                R.color.blue4d,
                R.color.red_fc,
        });
        pieChartView.setGapDis(DensityUtils.dp2px(context, 0.5f));
        pieChartView.startAnim();
    }

    /**
     * Sizes are given in dp or sp and converted to pixels for the current screen. The two hex
     * colours are used in the order the bar's two percentages are given.
     */
    private void drawPercentBar(final PercentHorizontalView percentHorizontalView, String centerText, float[] percents) {
        String[] colors = {"#FC5A5A", "#FFAA33"};
        percentHorizontalView.setViewHeight(DensityUtils.dp2px(context, 6f));
        percentHorizontalView.setTextDis(DensityUtils.dp2px(context, 5f));
        percentHorizontalView.setTextSize(DensityUtils.sp2px(context, 13f));
        percentHorizontalView.setCenterText(centerText);
        percentHorizontalView.setHorizontalDis(DensityUtils.dp2px(context, 1f));
        percentHorizontalView.setColors(colors);
        percentHorizontalView.setPercents(percents);
        // The animation is posted to the view's queue, so it starts on a later turn of the UI
        // loop, after the settings above are in place. The pie charts start theirs at once.
        percentHorizontalView.post(new Runnable() {
            @Override
            public void run() {
                percentHorizontalView.startAnim();
            }
        });
    }

    /**
     * This only stores the page. Calling it after initData changes nothing on screen, because
     * nothing redraws the page afterwards.
     */
    public void setRecentPage(FootballDetailDataResponse.RespBean.MatchStatisticsBean.RecentDataNewBean.RecentPageBean recentPage) {
        this.recentPage = recentPage;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After this the bound view fields are null, so showRecentPage must not run again on this
        // view.
        unbinder.unbind();
    }
}
