/*
 * Shows one football league's header and a tab pager, and lets the user switch leagues through a
 * drop-down popup holding two grids. onCreate binds views, reads the league id, builds the popup
 * and its adapters, wires the listeners, then sends two requests: the league list fills the popup
 * grids, and the league detail fills the header and rebuilds the pager. The leagueId field is the
 * shared state: the detail request sends it, the list marks the option that matches it, and a grid
 * click replaces it and reloads the detail. setupLeaguePopup has to run before setupListeners,
 * because the listeners use the popup and the grids.
 */
package com.telralor.capricornsports.activity;

import android.animation.ObjectAnimator;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.TabItem;
import com.telralor.base.model.LeagueOption;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LeagueDetailTopRequest;
import com.telralor.base.network.request.LeagueListRequest;
import com.telralor.base.network.response.LeagueDetailTopResponse;
import com.telralor.base.network.response.LeagueListResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeaguePopupAdapter;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.FootballLeagueDynamicFragment;
import com.telralor.capricornsports.fragment.FootballLeagueIntegralFragment;
import com.telralor.capricornsports.fragment.FootballLeagueMatchFragment;
import com.telralor.capricornsports.fragment.FootballLeagueReferenceFragment;
import com.telralor.customviews.CustomViewPager;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

/**
 * Reached through ARouter at this path. The league to show comes from the league_id string extra.
 */
@Route(path = "/mojiety/league")
public class FootballLeagueActivity extends BaseActivity {
    @BindView(R.id.stl_league)
    CommonTabLayout stlLeague;
    @BindView(R.id.vp_league)
    CustomViewPager vpLeague;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_title_arrow)
    ImageView ivTitleArrow;
    @BindView(R.id.ll_pull_down)
    LinearLayout llPullDown;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_league)
    ImageView ivLeague;
    @BindView(R.id.tv_league_name)
    TextView tvLeagueName;
    @BindView(R.id.ll_league_hot)
    LinearLayout llLeagueHot;
    @BindView(R.id.tv_hit_num)
    TextView tvHitNum;
    @BindView(R.id.tv_hit_desc)
    TextView tvHitDesc;
    @BindView(R.id.tv_profit_rate)
    TextView tvProfitRate;
    @BindView(R.id.tv_profit_desc)
    TextView tvProfitDesc;
    @BindView(R.id.tv_league_desc)
    TextView tvLeagueDesc;

    /**
     * Root view inside the popup. Tapping it closes the popup.
     */
    private LinearLayout filterLayout;
    private PopupWindow filterPopup;
    private GridView firstLeagueGrid, secondLeagueGrid;
    /**
     * The adapters wrap these two list instances once, in setupLeaguePopup. They must be refilled
     * in place, because assigning new lists would leave the grids showing the old ones.
     */
    private List<LeagueOption> firstLeagues = new ArrayList<>(), secondLeagues = new ArrayList<>();
    /**
     * Id of the league on screen. It is null when the intent or the extra is missing, and it is
     * replaced whenever the user picks another league in the popup.
     */
    private String leagueId;
    private FootballLeaguePopupAdapter firstAdapter, secondAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_football_feague);
        ButterKnife.bind(this);
        readIntentExtras();
        setupLeaguePopup();
        setupListeners();
        loadLeagueList();
        loadLeagueDetail(false);
    }

    /**
     * On top of the base loading state, this reissues both requests, so every showLoading call
     * reloads the popup list and the league detail.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadLeagueList();
        loadLeagueDetail(false);
    }

    /**
     * onCreate and showLoading pass false. A pick in the popup grids passes true. The flag goes
     * straight to ApiObserver.
     */
    private void loadLeagueDetail(boolean isNoLoading) {
        LeagueDetailTopRequest request = new LeagueDetailTopRequest(leagueId);

        ApiServiceLocator
                .createSocketFactory()
                .getLeagueDetailTop(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueDetailTopResponse>(appContext, isNoLoading) {
                    @Override
                    protected void onSuccess(LeagueDetailTopResponse response) {
                        showLeagueDetail(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException errorResponse) {
                        super.onError(errorResponse);
                        // A failed detail request switches the screen to the network-invalid
                        // state. onCompleted hides the loading state only after a normal
                        // completion.
                        showNetInvalid();
                    }
                });
    }

    private void showLeagueDetail(LeagueDetailTopResponse response) {
        // Only the first element is used. A null or empty response leaves the previous header and
        // pager untouched.
        List<LeagueDetailTopResponse.RespBean> respBeanList = response.getResp();
        if (respBeanList == null || respBeanList.isEmpty())
            return;

        LeagueDetailTopResponse.RespBean respBean = respBeanList.get(0);
        tvTitle.setText(respBean.getLeague_name());

        // When league_info is null the header views keep their earlier values, but the title and
        // the tabs below are still rebuilt.
        if (respBean.getLeague_info() != null) {
            ImageLoader2.loadImage(appContext, ivLeague, respBean.getLeague_info().getImage(), R.drawable.ic_team_default);
            tvLeagueName.setText(respBean.getLeague_info().getLeague_name());
            tvHitNum.setText(respBean.getLeague_info().getHit_num());
            tvHitDesc.setText(respBean.getLeague_info().getHit_desc());
            tvProfitRate.setText(respBean.getLeague_info().getProfit_rate());
            tvProfitDesc.setText(respBean.getLeague_info().getProfit_desc());
            tvLeagueDesc.setText(respBean.getLeague_info().getLeague_desc());
            // A null or empty description hides the view rather than leaving an empty gap.
            tvLeagueDesc.setVisibility(TextUtils.isEmpty(respBean.getLeague_info().getLeague_desc()) ? View.GONE : View.VISIBLE);

            // One fire icon per heat level
            llLeagueHot.removeAllViews();
            // One LayoutParams object of 12x14 dp with a 5 dp right margin is set on every icon.
            // For example, level 3 adds three icons, and level 0 or below adds none.
            // removeAllViews above stops icons from piling up when another league is loaded.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(appContext, 12), DensityUtils.dp2px(appContext, 14));
            params.rightMargin = DensityUtils.dp2px(appContext, 5);
            for (int i = 0; i < respBean.getLeague_info().getLevel(); i++) {
                ImageView imageView = new ImageView(appContext);
                imageView.setBackgroundResource(R.drawable.ic_fire);
                imageView.setLayoutParams(params);
                llLeagueHot.addView(imageView);
            }
        }

        // The tab strip starts hidden and is shown only if at least one optional tab is added. For
        // example, has_rank 1 with the other two flags 0 gives two tabs with the strip visible,
        // and all flags 0 gives the match page alone with no strip.
        stlLeague.setVisibility(View.GONE);

        List<Fragment> fragments = new ArrayList<>();
        ArrayList<CustomTabEntity> tabEntities = new ArrayList<>();
        // The same Bundle instance is given as arguments to every page, so each one receives the
        // current league_id.
        Bundle bundle = new Bundle();
        bundle.putString("league_id", leagueId);

        tabEntities.add(new TabItem(getResources().getString(R.string.match)));
        FootballLeagueMatchFragment matchFragment = new FootballLeagueMatchFragment();
        matchFragment.setArguments(bundle);
        fragments.add(matchFragment);

        if (respBean.getHas_rank() == 1) {
            tabEntities.add(new TabItem(getResources().getString(R.string.integral)));
            FootballLeagueIntegralFragment integralFragment = new FootballLeagueIntegralFragment();
            integralFragment.setArguments(bundle);
            fragments.add(integralFragment);

            stlLeague.setVisibility(View.VISIBLE);
        }

        if (respBean.getHas_dynamic() == 1) {
            tabEntities.add(new TabItem(getResources().getString(R.string.league_dynamic)));
            FootballLeagueDynamicFragment leagueDynamicFragment = new FootballLeagueDynamicFragment();
            leagueDynamicFragment.setArguments(bundle);
            fragments.add(leagueDynamicFragment);

            stlLeague.setVisibility(View.VISIBLE);
        }

        if (respBean.getHas_reference() == 1) {
            tabEntities.add(new TabItem(getResources().getString(R.string.league_reference)));
            FootballLeagueReferenceFragment referenceFragment = new FootballLeagueReferenceFragment();
            referenceFragment.setArguments(bundle);
            fragments.add(referenceFragment);
            stlLeague.setVisibility(View.VISIBLE);
        }

        // The offscreen limit equals the page count, so every page is kept alive. For example,
        // four tabs give a limit of 4.
        vpLeague.setOffscreenPageLimit(fragments.size());
        // A new adapter is built on every detail load, so switching league replaces the pages with
        // ones that carry the new id.
        vpLeague.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments));
        stlLeague.setTabData(tabEntities);
        stlLeague.setCurrentTab(0);
    }

    private void readIntentExtras() {
        if (getIntent() == null)
            return;

        leagueId = getIntent().getStringExtra("league_id");
    }

    /**
     * This request overrides only onSuccess, so failures go through the base ApiObserver handling
     * alone and do not switch to the network-invalid state.
     */
    private void loadLeagueList() {
        LeagueListRequest request = new LeagueListRequest();
        ApiServiceLocator
                .createSocketFactory()
                .getLeagueList(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LeagueListResponse>(appContext, false) {
                    @Override
                    protected void onSuccess(LeagueListResponse response) {
                        showLeagueList(response);
                    }
                });
    }

    /**
     * Refills the lists the adapters already wrap, then notifies. Each list is cleared before it
     * is refilled.
     */
    private void showLeagueList(LeagueListResponse response) {
        List<LeagueListResponse.RespBean> respBeans = response.getResp();

        if (respBeans == null || respBeans.isEmpty())
            return;

        // Each section is rebuilt only when it has entries. A null or empty section keeps whatever
        // that grid showed before.
        LeagueListResponse.RespBean respBean = respBeans.get(0);

        List<LeagueListResponse.RespBean.PremierLeaguesBean> premierLeagues = respBean.getPremier_leagues();
        if (premierLeagues != null && !premierLeagues.isEmpty()) {
            firstLeagues.clear();
            for (LeagueListResponse.RespBean.PremierLeaguesBean bean : premierLeagues) {
                LeagueOption leagueOption = new LeagueOption();
                leagueOption.setId(bean.getId());
                // Marks the option for the current league. bean.getId() must not be null. A null
                // leagueId simply leaves every option unselected.
                leagueOption.setSelected(bean.getId().equals(leagueId));
                leagueOption.setHasTag(!TextUtils.isEmpty(bean.getTag()));
                leagueOption.setName(bean.getName());

                firstLeagues.add(leagueOption);
            }
            firstAdapter.notifyDataSetChanged();
        }

        List<LeagueListResponse.RespBean.SecondLeaguesBean> secondLeagues = respBean.getSecond_leagues();
        if (secondLeagues != null && !secondLeagues.isEmpty()) {
            // this. is needed because the local secondLeagues shadows the field.
            this.secondLeagues.clear();
            for (LeagueListResponse.RespBean.SecondLeaguesBean bean : secondLeagues) {
                LeagueOption leagueOption = new LeagueOption();
                leagueOption.setId(bean.getId());
                leagueOption.setSelected(bean.getId().equals(leagueId));
                leagueOption.setHasTag(!TextUtils.isEmpty(bean.getTag()));
                leagueOption.setName(bean.getName());
                this.secondLeagues.add(leagueOption);
            }
            secondAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Wires all click and dismiss handling. It dereferences filterLayout, filterPopup and the
     * grids, so it must run after setupLeaguePopup.
     */
    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        filterLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                filterPopup.dismiss();
            }
        });

        // Toggles the popup under the title bar. The arrow turns back in the dismiss listener
        // rather than here, so every way of closing the popup resets it.
        llPullDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!filterPopup.isShowing()) {
                    rotateArrow(true);
                    filterPopup.showAsDropDown(flTitle);
                } else {
                    filterPopup.dismiss();
                }
            }
        });

        filterPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                rotateArrow(false);
            }
        });

        // Tapping the league already shown just closes the popup without a request. Otherwise the
        // selection moves to the tapped item and is cleared in the other grid, so at most one
        // option is marked across both grids.
        firstLeagueGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (firstLeagues.get(position).getId().equals(leagueId)) {
                    filterPopup.dismiss();
                    return;
                }
                for (int i = 0; i < firstLeagues.size(); i++) {
                    firstLeagues.get(i).setSelected(position == i);
                }
                for (int i = 0; i < secondLeagues.size(); i++) {
                    secondLeagues.get(i).setSelected(false);
                }

                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();

                filterPopup.dismiss();
                // leagueId must be updated before loadLeagueDetail, because the request and the
                // new pages read it.
                leagueId = firstLeagues.get(position).getId();
                loadLeagueDetail(true);
            }
        });

        // Mirrors the first grid: the current league only closes the popup, and any other pick
        // clears the first grid, marks this item, and reloads with the new id.
        secondLeagueGrid.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (secondLeagues.get(position).getId().equals(leagueId)) {
                    filterPopup.dismiss();
                    return;
                }
                for (int i = 0; i < firstLeagues.size(); i++) {
                    firstLeagues.get(i).setSelected(false);
                }
                for (int i = 0; i < secondLeagues.size(); i++) {
                    secondLeagues.get(i).setSelected(position == i);
                }
                firstAdapter.notifyDataSetChanged();
                secondAdapter.notifyDataSetChanged();

                leagueId = secondLeagues.get(position).getId();

                filterPopup.dismiss();
                loadLeagueDetail(true);
            }
        });

        stlLeague.setOnTabSelectListener(new OnTabSelectListener() {
            @Override
            public void onTabSelect(int position) {
                // Passing false switches the page without a scroll animation.
                vpLeague.setCurrentItem(position, false);
            }

            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setupLeaguePopup() {
        View popupView = View.inflate(this, R.layout.popup_league_selection, null);
        filterLayout = popupView.findViewById(R.id.ll_league_filter);
        ScrollView filterSc = popupView.findViewById(R.id.sv_league_filter);
        // The scroll area is seven tenths of the screen height, and the integer division happens
        // first. For example, a 1920 px screen gives 1920 / 10 = 192, then 192 * 7 = 1344 px.
        filterSc.getLayoutParams().height = DensityUtils.getScreenHeight(appContext) / 10 * 7;
        firstLeagueGrid = popupView.findViewById(R.id.gv_first_league);
        secondLeagueGrid = popupView.findViewById(R.id.gv_second_league);

        // Popup fills the screen below the 50dp title bar and the status bar
        filterPopup = new PopupWindow(popupView, ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(appContext) - DensityUtils.dp2px(appContext, 50) - DensityUtils.getStatusBarHeight(appContext.getResources()));
        // With both flags set, a touch outside the popup dismisses it. That also fires the dismiss
        // listener, which turns the arrow back.
        filterPopup.setOutsideTouchable(true);
        filterPopup.setFocusable(true);


        // Both adapters wrap the list fields themselves, which is why showLeagueList and the click
        // handlers mutate those lists and then call notifyDataSetChanged.
        firstAdapter = new FootballLeaguePopupAdapter(appContext, firstLeagues);
        secondAdapter = new FootballLeaguePopupAdapter(appContext, secondLeagues);

        firstLeagueGrid.setAdapter(firstAdapter);
        secondLeagueGrid.setAdapter(secondAdapter);
    }

    /**
     * Each run starts from a fixed angle, not the current rotation: it goes from 0 to -180 when
     * opening and from -180 back to 0 when closing.
     */
    public void rotateArrow(boolean isExpanded) {
        ObjectAnimator animator;
        if (isExpanded)
            animator = ObjectAnimator.ofFloat(ivTitleArrow, "rotation", 0, -180);
        else
            animator = ObjectAnimator.ofFloat(ivTitleArrow, "rotation", -180, 0);
        animator.start();
    }
}
