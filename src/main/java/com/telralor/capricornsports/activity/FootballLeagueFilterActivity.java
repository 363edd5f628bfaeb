/*
 * Shows a league filter screen with two tab pages built from one server response, which is
 * requested for the filter_type passed in the intent. Both pages get the same response and differ
 * only by the index passed to setLeagueData. The confirm button posts a FilterSureEvent on the
 * default EventBus and does not close the screen. The starting tab depends on the filter type: a
 * UserSession list for type "1", and stored SpUtils flags for the other types.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.FilterSureEvent;
import com.telralor.base.model.TabItem;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballLeagueDataRequest;
import com.telralor.base.network.response.FootballLeagueDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentListPagerAdapter;
import com.telralor.capricornsports.fragment.FootballLeagueFilterFragment;
import com.telralor.customviews.CustomViewPager;
import com.commonutil.SpUtils;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class FootballLeagueFilterActivity extends BaseActivity {
    @BindView(R.id.ctl_test)
    CommonTabLayout ctlTest;
    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_sure)
    TextView tvSure;
    @BindView(R.id.vp_football_filter)
    CustomViewPager vpFootballFilter;

    /**
     * Null until loadFilterData turns a missing extra into an empty string.
     */
    private String filterType;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_league_filter);
        ButterKnife.bind(this);

        // filterType must be read before the request in loadFilterData, which uses it.
        readIntentExtras();
        setupListeners();
        loadFilterData();
    }

    private void readIntentExtras() {
        if (getIntent() == null)
            return;

        filterType = getIntent().getStringExtra("filter_type");
    }

    private void setupListeners() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only posts the event. The screen stays open until the close button is tapped or
                // finish is called elsewhere.
                EventBus.getDefault().post(new FilterSureEvent());
            }
        });

        ctlTest.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                vpFootballFilter.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {
                // Reselecting a tab also sets the page, so the pager and the tab strip are brought
                // back in line.
                vpFootballFilter.setCurrentItem(position, false);
            }
        });
    }

    private void loadFilterData() {
        // A missing type becomes "", so the request and the later string comparisons always get a
        // non-null value.
        if (filterType == null)
            filterType = "";
        FootballLeagueDataRequest request = new FootballLeagueDataRequest(filterType);

        ApiServiceLocator
                .createSocketFactory()
                .getFootballLeagueData(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballLeagueDataResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(FootballLeagueDataResponse response) {
                        showFilterData(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException errorResponse) {
                        super.onError(errorResponse);
                        // A failed load switches to the network-invalid state, and no pages are
                        // built.
                        showNetInvalid();
                    }
                });
    }

    private void showFilterData(FootballLeagueDataResponse response) {
        List<FootballLeagueDataResponse.RespBean> respBeans = response.getResp();

        if (respBeans == null || respBeans.isEmpty())
            return;

        FootballLeagueDataResponse.RespBean respBean = respBeans.get(0);

        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        String str1, str2;
        // Type "3" shows plain labels. Every other type adds counts, for example an all-count of
        // 12 gives the all label followed by "(12)". For those types getAll() and getSporttery()
        // must not be null.
        if ("3".equals(filterType)) {
            str1 = appContext.getResources().getString(R.string.all);
            str2 = appContext.getResources().getString(R.string.jc);
        } else {
            str1 = appContext.getResources().getString(R.string.all) + "(" + respBean.getAll().getNum() + ")";
            str2 = appContext.getResources().getString(R.string.jc) + "(" + respBean.getSporttery().getNum() + ")";
        }
        tabEntities.add(new TabItem(str1));
        tabEntities.add(new TabItem(str2));

        List<Fragment> fragments = new ArrayList<>();
        FootballLeagueFilterFragment filterFragment = new FootballLeagueFilterFragment();
        // Page 0 gets index 0 and page 1 gets index 1, matching the tab order added above.
        filterFragment.setLeagueData(0, respBean, filterType);
        FootballLeagueFilterFragment jcFilterFragment = new FootballLeagueFilterFragment();
        jcFilterFragment.setLeagueData(1, respBean, filterType);
        fragments.add(filterFragment);
        fragments.add(jcFilterFragment);
        setupPager(fragments, tabEntities);
    }

    private void setupPager(List<Fragment> fragments, ArrayList<CustomTabEntity> tabEntities) {
        vpFootballFilter.setCanScroll(false);
        // The pager adapter and the tab data are set from the same lists in the same order, so tab
        // i always shows fragment i.
        vpFootballFilter.setAdapter(new FragmentListPagerAdapter(getSupportFragmentManager(), fragments));
        ctlTest.setTabData(tabEntities);
        // Open on the lottery tab when that filter was last in use
        if ("1".equals(filterType)) {
            // Type "1" opens on the second tab when the session's second-card list is non-empty,
            // and on the first otherwise. The tab strip and the pager are set to the same index so
            // they start in step.
            ctlTest.setCurrentTab(UserSession.getInstance().getSecondCards().isEmpty() ? 0 : 1);
            vpFootballFilter.setCurrentItem(UserSession.getInstance().getSecondCards().isEmpty() ? 0 : 1, false);
        } else if ("2".equals(filterType)) {
            // Type "2" reads the live_jc flag and every other type reads over_jc. A missing flag
            // defaults to false, which selects tab 0.
            ctlTest.setCurrentTab((boolean) SpUtils.get(appContext, "live_jc", false) ? 1 : 0);
            vpFootballFilter.setCurrentItem((boolean) SpUtils.get(appContext, "live_jc", false) ? 1 : 0, false);
        } else {
            ctlTest.setCurrentTab((boolean) SpUtils.get(appContext, "over_jc", false) ? 1 : 0);
            vpFootballFilter.setCurrentItem((boolean) SpUtils.get(appContext, "over_jc", false) ? 1 : 0, false);
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Runs on every finish, including the close button: no enter animation, and the screen
        // slides out toward the bottom.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }
}
