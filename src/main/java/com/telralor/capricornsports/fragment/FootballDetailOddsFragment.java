/*
 * Shows a match's odds as three switchable pages, one per section of the response, under a
 * segmented tab bar. initData binds the views, reads the match id, sets the three tab titles and
 * the tab listener. The request starts from onLazyLoad or showLoading, not from initData. showOdds
 * turns the first response entry into three lists of CompanyOddsRow, each with an optional
 * RobotOddsTalk. It builds one FootballDetailOddsPageFragment per list, fills the parallel
 * fragments and tabTitles lists, and shows page 0. A tab tap hides every child page except the
 * chosen one, adding that one to the container the first time, and logs an analytics event named
 * by its title.
 */
package com.telralor.capricornsports.fragment;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.widget.FrameLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.CompanyOddsRow;
import com.telralor.base.model.RobotOddsTalk;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailOddsRequest;
import com.telralor.base.network.response.FootballDetailOddsResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.flyco.tablayout.SegmentTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

public class FootballDetailOddsFragment extends BaseFragment {
    //viewbinding
    @BindView(R.id.stl_football_odds)
    SegmentTabLayout stlFootballOdds;
    @BindView(R.id.fl_odds_container)
    FrameLayout flOddsContainer;
    private Unbinder unbinder;

    /**
     * Holds the latest odds request. onDestroyView cancels it.
     */
    private Subscription subscription;
    private String matchId;
    /**
     * fragments and tabTitles are parallel: entry i of each belongs to tab i of stlFootballOdds.
     * Both stay empty until the first successful showOdds, so earlier tab taps commit an empty
     * transaction.
     */
    private List<Fragment> fragments = new ArrayList<>();
    private List<String> tabTitles = new ArrayList<>();



    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_odds;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        // initViews6 sets the tab titles before initViews attaches the listener.
        initViews6();
        initViews();

    }

    @Override
    public void onLazyLoad() {
        // Loading is started only from here and from showLoading.
        loadOdds();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadOdds();

    }

    private void readArguments() {
        // A missing key gives "" as the match id.
        matchId = getArguments().getString("match_id","");
    }


    private void initViews() {
        stlFootballOdds.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int i) {
                showTab(i);
            }

            @Override
            public void onTabReselect(int i) {

            }
        });
    }

    private void showTab(int position) {
        // A single transaction covers all pages. Example with three pages and position 1: page 0
        // is hidden, page 1 is added if new and shown, and page 2 is hidden.
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (position == i) {
                if (!fragment.isAdded()) {
                    fragmentTransaction.add(R.id.fl_odds_container, fragment);
                }
                fragmentTransaction.show(fragment);
                // The event id is the tab's title string from ViewIds, logged on every selection,
                // including the automatic showTab(0).
                MobclickAgent.onEvent(context, tabTitles.get(i));
            } else {
                fragmentTransaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the switch go through even after the activity has saved its
        // state. The cost is that such a change may be lost if that state is later restored.
        fragmentTransaction

                .commitAllowingStateLoss();

    }


    private void loadOdds() {
        FootballDetailOddsRequest request = new FootballDetailOddsRequest(matchId);
        subscription = ApiServiceLocator.createSocketFactory().getFootballDetailOdds(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity())).compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailOddsResponse>(context, false) {
                    @Override
                    protected void onSuccess(FootballDetailOddsResponse footballDetailOddsResponse) {
                        showOdds(footballDetailOddsResponse);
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

    private void showOdds(FootballDetailOddsResponse footballDetailOddsResponse) {
        // A null or empty response returns without touching the views, so any pages already shown
        // stay.
        List<FootballDetailOddsResponse.RespBean> resp = footballDetailOddsResponse.getResp();
        if (resp == null || resp.isEmpty()) {
            return;
        }
        // Only the first entry is used; any further entries are ignored.
        FootballDetailOddsResponse.RespBean respBean = resp.get(0);
        FootballDetailOddsResponse.RespBean.EuropeOddsBean europeOddsBean = respBean.getEurope_odds();
        FootballDetailOddsResponse.RespBean.AsiaOddsBean asiaOddsBean = respBean.getAsia_odds();
        FootballDetailOddsResponse.RespBean.BigSmallOddsBean big_small_odds = respBean.getBig_small_odds();

        // The previous page and title lists are dropped before the new ones are built.
        fragments.clear();
        tabTitles.clear();


        List<CompanyOddsRow> europeList = new ArrayList<>();
        List<CompanyOddsRow> asiaList = new ArrayList<>();
        List<CompanyOddsRow> bigSmallList = new ArrayList<>();
        //欧赔
        List<FootballDetailOddsResponse.RespBean.EuropeOddsBean.CompanyOddsBean> europeOddsBeanCompanyOdds = europeOddsBean.getCompany_odds();
        // Stays null, so the page gets no robot talk, unless there is at least one company and the
        // talk has a non-empty title.
        RobotOddsTalk europeRobotTalk = null;
        if (europeOddsBeanCompanyOdds != null && !europeOddsBeanCompanyOdds.isEmpty()) {
            for (FootballDetailOddsResponse.RespBean.EuropeOddsBean.CompanyOddsBean companyOdds : europeOddsBeanCompanyOdds) {
                // CompanyOddsRow takes the company name, then the three latest values each followed by
                // its change, then the three initial values. Here those values are win, draw and
                // loss.
                europeList.add(new CompanyOddsRow(companyOdds.getCompany_name(), companyOdds.getLatest_odds().getWin(),
                        companyOdds.getLatest_odds().getWin_change(),
                        companyOdds.getLatest_odds().getDraw(),
                        companyOdds.getLatest_odds().getDraw_change(),
                        companyOdds.getLatest_odds().getLoss(),
                        companyOdds.getLatest_odds().getLoss_change(),
                        companyOdds.getInit_odds().getWin(),
                        companyOdds.getInit_odds().getDraw(),
                        companyOdds.getInit_odds().getLoss()));

            }
            FootballDetailOddsResponse.RespBean.EuropeOddsBean.RobotTalkAboutOddsBean robotTalkAboutOdds = europeOddsBean.getRobot_talk_about_odds();
            // The robot talk is read only when the section has companies. An empty title means no
            // talk is shown for that page.
            if (!TextUtils.isEmpty(robotTalkAboutOdds.getTitle())) {
                europeRobotTalk = new RobotOddsTalk(robotTalkAboutOdds.getIcon(), robotTalkAboutOdds.getTitle(),
                        robotTalkAboutOdds.getOdds_desc(),
                        robotTalkAboutOdds.getTeam_rate_1(),
                        robotTalkAboutOdds.getTeam_name_1(),
                        robotTalkAboutOdds.getTeam_info_1(),
                        robotTalkAboutOdds.getTeam_rate_2(),
                        robotTalkAboutOdds.getTeam_name_2(),
                        robotTalkAboutOdds.getTeam_info_2(),
                        robotTalkAboutOdds.getProgress_color_1(),
                        robotTalkAboutOdds.getProgress_color_2());
            }

        }
        //亚盘
        List<FootballDetailOddsResponse.RespBean.AsiaOddsBean.CompanyOddsBeanX> asiaOddsBeanCompanyOdds = asiaOddsBean.getCompany_odds();
        RobotOddsTalk asiaRobotTalk = null;
        // The Asian section follows the same rules as the European one: one row per company, and a
        // robot talk only with companies and a non-empty title.
        if (asiaOddsBeanCompanyOdds != null && !asiaOddsBeanCompanyOdds.isEmpty()) {
            for (FootballDetailOddsResponse.RespBean.AsiaOddsBean.CompanyOddsBeanX companyOddsBeanX : asiaOddsBeanCompanyOdds) {
                // Same CompanyOddsRow layout, with home, odds and away in the three slots.
                asiaList.add(new CompanyOddsRow(companyOddsBeanX.getCompany_name(), companyOddsBeanX.getLatest_odds().getHome(),
                        companyOddsBeanX.getLatest_odds().getHome_change(),
                        companyOddsBeanX.getLatest_odds().getOdds(),
                        companyOddsBeanX.getLatest_odds().getOdds_change(),
                        companyOddsBeanX.getLatest_odds().getAway(),
                        companyOddsBeanX.getLatest_odds().getAway_change(),
                        companyOddsBeanX.getInit_odds().getHome(),
                        companyOddsBeanX.getInit_odds().getOdds(),
                        companyOddsBeanX.getInit_odds().getAway()));

            }
            FootballDetailOddsResponse.RespBean.AsiaOddsBean.RobotTalkAboutOddsBeanX robotTalkAboutOdds = asiaOddsBean.getRobot_talk_about_odds();
            if (!TextUtils.isEmpty(robotTalkAboutOdds.getTitle())) {
                asiaRobotTalk = new RobotOddsTalk(robotTalkAboutOdds.getIcon(), robotTalkAboutOdds.getTitle(),
                        robotTalkAboutOdds.getOdds_desc(),
                        robotTalkAboutOdds.getTeam_rate_1(),
                        robotTalkAboutOdds.getTeam_name_1(),
                        robotTalkAboutOdds.getTeam_info_1(),
                        robotTalkAboutOdds.getTeam_rate_2(),
                        robotTalkAboutOdds.getTeam_name_2(),
                        robotTalkAboutOdds.getTeam_info_2(),
                        robotTalkAboutOdds.getProgress_color_1(),
                        robotTalkAboutOdds.getProgress_color_2());
            }

        }
        //大小球
        List<FootballDetailOddsResponse.RespBean.BigSmallOddsBean.CompanyOddsBeanXX> companyOdds = big_small_odds.getCompany_odds();
        RobotOddsTalk bigSmallRobotTalk = null;
        // The over/under section is built the same way: big, odds and small fill the three slots,
        // latest values with changes first, then initial values.
        if (companyOdds != null && !companyOdds.isEmpty()) {
            for (FootballDetailOddsResponse.RespBean.BigSmallOddsBean.CompanyOddsBeanXX companyOddsBeanXX : companyOdds) {
                bigSmallList.add(new CompanyOddsRow(companyOddsBeanXX.getCompany_name(), companyOddsBeanXX.getLatest_odds().getBig(),
                        companyOddsBeanXX.getLatest_odds().getBig_change(),
                        companyOddsBeanXX.getLatest_odds().getOdds(),
                        companyOddsBeanXX.getLatest_odds().getOdds_change(),
                        companyOddsBeanXX.getLatest_odds().getSmall(),
                        companyOddsBeanXX.getLatest_odds().getSmall_change(),
                        companyOddsBeanXX.getInit_odds().getBig(),
                        companyOddsBeanXX.getInit_odds().getOdds(),
                        companyOddsBeanXX.getInit_odds().getSmall()));

            }
            FootballDetailOddsResponse.RespBean.BigSmallOddsBean.RobotTalkAboutOddsBeanXX robotTalkAboutOdds = big_small_odds.getRobot_talk_about_odds();
            if (!TextUtils.isEmpty(robotTalkAboutOdds.getTitle())) {
                bigSmallRobotTalk = new RobotOddsTalk(robotTalkAboutOdds.getIcon(), robotTalkAboutOdds.getTitle(),
                        robotTalkAboutOdds.getOdds_desc(),
                        robotTalkAboutOdds.getTeam_rate_1(),
                        robotTalkAboutOdds.getTeam_name_1(),
                        robotTalkAboutOdds.getTeam_info_1(),
                        robotTalkAboutOdds.getTeam_rate_2(),
                        robotTalkAboutOdds.getTeam_name_2(),
                        robotTalkAboutOdds.getTeam_info_2(),
                        robotTalkAboutOdds.getProgress_color_1(),
                        robotTalkAboutOdds.getProgress_color_2());
            }

        }
        // All three pages are always created, even from empty lists, and each gets its data before
        // it is added to the container.
        FootballDetailOddsPageFragment europeFragment = new FootballDetailOddsPageFragment();
        FootballDetailOddsPageFragment asiaFragment = new FootballDetailOddsPageFragment();
        FootballDetailOddsPageFragment bigSmallFragment = new FootballDetailOddsPageFragment();
        europeFragment.setOddsData(europeList, europeRobotTalk);
        asiaFragment.setOddsData(asiaList, asiaRobotTalk);
        bigSmallFragment.setOddsData(bigSmallList, bigSmallRobotTalk);
        fragments.add(europeFragment);
        // Titles are added in the same order as the pages, matching the tab order set in
        // initViews6. A change to one order must be made in all three places.
        tabTitles.add(ViewIds.detailOddsEur);
        fragments.add(asiaFragment);
        tabTitles.add(ViewIds.detailOddsAsia);
        fragments.add(bigSmallFragment);
        tabTitles.add(ViewIds.detailOddsBig);
        // Shows page 0 through the same path as a tap, which adds it to the container and logs its
        // event.
        showTab(0);


    }

    private void initViews6() {
        // The loading area fills the screen height minus 235dp, for example 1920 - 235*3 = 1215px
        // at density 3.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT
                , DensityUtils.getScreenHeight(context)
                -DensityUtils.dp2px(context,235)));
        // These three titles fix the tab positions that showTab's index maps onto fragments.
        String[] mTitles = new String[]{getResources().getString(R.string.europe_odds), getResources().getString(R.string.asia_odds), getResources().getString(R.string.big_small_odds)};
        stlFootballOdds.setTabData(mTitles);

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling the request first keeps a late response from calling showOdds after the bound
        // views are cleared.
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
    }
}
