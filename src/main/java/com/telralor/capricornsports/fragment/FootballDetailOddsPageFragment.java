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
import com.telralor.base.model.MatchInfo;
import com.telralor.base.model.NewsArticle;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballOddsAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * Shows a match's odds list and an optional summary panel. The data is read once, in initData, so
 * setOddsData must be called before the view is built.
 */
public class FootballDetailOddsPageFragment extends BaseFragment {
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


    private List<MatchInfo> oddsEntries;
    private NewsArticle oddsSummary;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_odds;
    }

    @Override
    protected void initData() {
        hideLoading();
        // Binding must happen before showOddsData, because it writes to the bound views.
        unbinder = ButterKnife.bind(this, rootView);
        showOddsData();
    }

    private void showOddsData() {
        // A null or empty odds list hides the whole data area and shows the no-data view, even
        // when a summary has been set.
        if (null != oddsEntries && !oddsEntries.isEmpty()) {
            llData.setVisibility(View.VISIBLE);
            lvOdds.setAdapter(new FootballOddsAdapter(context, oddsEntries));
            // The summary is optional. Without it the odds list still shows and only the summary
            // panel is hidden.
            if (null != oddsSummary) {
                llOddsSay.setVisibility(View.VISIBLE);
                ImageLoader2.loadImage(context, ivRobot, oddsSummary.getCoverImage(), R.drawable.ic_mj_robot);
                tvOddsTitle.setText(oddsSummary.getTitle());
                tvOddsDesc.setText(oddsSummary.getSource());

                // The label is the rate with the percent string resource appended.
                String leftRate = oddsSummary.getTags() + context.getResources().getString(R.string.percent);
                tvLeftRate.setText(leftRate);
                // The bar fill is the same rate; its colour name comes from readCount.
                animateProgress(pbLeftRate, oddsSummary.getTags());
                setRateBarColor(pbLeftRate, oddsSummary.getReadCount());


                String rightRate = oddsSummary.getCategory() + context.getResources().getString(R.string.percent);
                tvRightRate.setText(rightRate);
                animateProgress(pbRightRate, oddsSummary.getCategory());
                setRateBarColor(pbRightRate, oddsSummary.getCommentCount());

                if (!TextUtils.isEmpty(oddsSummary.getPublishTime())) {
                    // An asterisk in the text marks the highlighted side. It turns the text black
                    // and is stripped before display. Empty text leaves the previous color and
                    // text in place.
                    if (oddsSummary.getPublishTime().contains("*")) {
                        tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    } else {
                        tvLeftTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                    }
                    tvLeftTeam.setText(oddsSummary.getPublishTime().replace("*", ""));
                }
                tvLeftDesc.setText(oddsSummary.getAuthor());

                if (!TextUtils.isEmpty(oddsSummary.getSummary())) {
                    if (oddsSummary.getSummary().contains("*")) {
                        tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                    } else {
                        tvRightTeam.setTextColor(ContextCompat.getColor(context, R.color.text666));
                    }
                    tvRightTeam.setText(oddsSummary.getSummary().replace("*", ""));
                }
                tvRightDesc.setText(oddsSummary.getContent());
            } else {
                llOddsSay.setVisibility(View.GONE);
            }
        } else {
            // The no-data view fills the screen height minus 295dp.
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout
                    .LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F)));
            llData.setVisibility(View.GONE);
        }
    }

    /**
     * 设置进度条颜色
     */
    private void setRateBarColor(ProgressBar progressBar, String score) {
        // Only these three keys change the drawable. Any other value, null included, keeps the
        // current one.
        if ("yellow".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_yellow));
        } else if ("red".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_red));
        } else if ("green".equals(score)) {
            progressBar.setProgressDrawable(ContextCompat.getDrawable(context, R.drawable.progressbar_green));
        }
    }

    private void animateProgress(ProgressBar pb, int value) {
        // Each call restarts from 0 and runs for one second. ProgressBar clamps values above its
        // max.
        ObjectAnimator animator = ObjectAnimator.ofInt(pb, "progress", 0, value);
        animator.setDuration(1000);
        animator.start();
    }

    /**
     * Only stores the data. A call after the view is built does not redraw it.
     */
    public void setOddsData(List<MatchInfo> oddsEntries, NewsArticle oddsSummary) {
        this.oddsEntries = oddsEntries;
        this.oddsSummary = oddsSummary;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding a second time throws, so this relies on one bind per view creation.
        unbinder.unbind();
    }
}
