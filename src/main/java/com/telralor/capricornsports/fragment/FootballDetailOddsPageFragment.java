/*
 * Shows a match's odds page: a list of per-company odds rows and, when present, a summary panel
 * with an icon, title, two team rates drawn as animated coloured bars, team names and notes.
 * setOddsData must run before initData, which binds the views and renders everything in one pass;
 * nothing redraws later. With no rows the page shows the no-data view, and any summary is then
 * ignored. onDestroyView releases the bindings made in initData.
 */
package com.telralor.capricornsports.fragment;

import android.animation.ObjectAnimator;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.CompanyOddsRow;
import com.telralor.base.model.RobotOddsTalk;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballOddsAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballDetailOddsPageFragment extends BaseFragment {
    /**
     * Set in initData; onDestroyView calls unbind on it, which nulls every bound view field below.
     */
    private Unbinder unbinder;
    @BindView(R.id.iv_robot)
    ImageView ivRobot;
    @BindView(R.id.tv_odds_title)
    TextView tvOddsTitle;
    @BindView(R.id.tv_odds_desc)
    TextView tvOddsDesc;

    @BindView(R.id.tv_left_rate)
    TextView tvLeftRate;
    @BindView(R.id.pb_left_rate)
    ProgressBar pbLeftRate;
    @BindView(R.id.tv_left_team)
    TextView tvLeftTeam;
    @BindView(R.id.tv_left_desc)
    TextView tvLeftDesc;
    @BindView(R.id.tv_right_rate)
    TextView tvRightRate;
    @BindView(R.id.pb_right_rate)
    ProgressBar pbRightRate;
    @BindView(R.id.tv_right_team)
    TextView tvRightTeam;
    @BindView(R.id.tv_right_desc)
    TextView tvRightDesc;
    @BindView(R.id.ll_odds_say)
    LinearLayout llOddsSay;
    @BindView(R.id.lv_odds)
    CustomListView lvOdds;
    @BindView(R.id.ll_data)
    LinearLayout llData;


    /**
     * Rows for the odds list; null or empty switches the page to the no-data view.
     */
    private List<CompanyOddsRow> oddsEntries;
    /**
     * Optional summary; when null only the list is shown and the summary panel is hidden.
     */
    private RobotOddsTalk oddsSummary;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_odds;
    }

    @Override
    protected void initData() {
        // Loading is hidden at once because the data already sits in fields and no request is made
        // here.
        hideLoading();
        // Binding must happen before showOddsData, because it writes to the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        showOddsData();
    }

    private void showOddsData() {
        if (null != oddsEntries && !oddsEntries.isEmpty()) {
            llData.setVisibility(View.VISIBLE);
            lvOdds.setAdapter(new FootballOddsAdapter(context, oddsEntries));
            if (null != oddsSummary) {
                llOddsSay.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, ivRobot, oddsSummary.getIconUrl(), R.drawable.ic_mj_robot);
                tvOddsTitle.setText(oddsSummary.getTitle());
                tvOddsDesc.setText(oddsSummary.getDescription());

                // The label is the rate with the percent string resource appended.
                String leftRate = oddsSummary.getFirstTeamRate() + context.getResources().getString(R.string.percent);
                tvLeftRate.setText(leftRate);
                // The bar fill is the same rate; its colour name comes from firstBarColor.
                animateProgress(pbLeftRate, oddsSummary.getFirstTeamRate());
                // Colour names other than yellow, red or green, null included, leave the bar's
                // current drawable in place.
                setRateBarColor(pbLeftRate, oddsSummary.getFirstBarColor());


                String rightRate = oddsSummary.getSecondTeamRate() + context.getResources().getString(R.string.percent);
                tvRightRate.setText(rightRate);
                // The right bar repeats the left bar's steps with the second-team values, so both
                // bars fill at the same time.
                animateProgress(pbRightRate, oddsSummary.getSecondTeamRate());
                setRateBarColor(pbRightRate, oddsSummary.getSecondBarColor());

                // A star anywhere in the name marks that team: "Home*" is shown as "Home" in
                // text_black, while "Away" stays text666. An empty or null name leaves the label's
                // text and colour as the layout set them, though the note below is still set.
                if (!TextUtils.isEmpty(oddsSummary.getFirstTeamName())) {
                    if (oddsSummary.getFirstTeamName().contains("*")) {
                        tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    } else {
                        tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                    }
                    tvLeftTeam.setText(oddsSummary.getFirstTeamName().replace("*", ""));
                }
                tvLeftDesc.setText(oddsSummary.getFirstTeamInfo());

                if (!TextUtils.isEmpty(oddsSummary.getSecondTeamName())) {
                    if (oddsSummary.getSecondTeamName().contains("*")) {
                        tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    } else {
                        tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                    }
                    tvRightTeam.setText(oddsSummary.getSecondTeamName().replace("*", ""));
                }
                tvRightDesc.setText(oddsSummary.getSecondTeamInfo());
            } else {
                llOddsSay.setVisibility(View.GONE);
            }
        } else {
            // Height is the screen height minus 295 dp: if getScreenHeight gives 1920 and dp2px
            // gives 885, the view is 1035 px tall.
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout
                    .LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F)));
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * 设置进度条颜色
     */
    private void setRateBarColor(ProgressBar progressBar, String score) {
        // Matching is exact and case-sensitive; calling equals on the literal keeps a null name
        // from throwing.
        if ("yellow".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_yellow));
        } else if ("red".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_red));
        } else if ("green".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_green));
        }
    }

    /**
     * Animates the progress property from 0 to value over 1000 ms, so each call refills the bar
     * from empty.
     */
    private void animateProgress(ProgressBar pb, int value) {
        ObjectAnimator animator = ObjectAnimator.ofInt(pb, "progress", 0, value);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Only stores the references; showOddsData reads them once from initData, so a call after the
     * view exists does not refresh the page.
     */
    public void setOddsData(List<CompanyOddsRow> oddsEntries, RobotOddsTalk oddsSummary) {
        this.oddsEntries = oddsEntries;
        this.oddsSummary = oddsSummary;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
