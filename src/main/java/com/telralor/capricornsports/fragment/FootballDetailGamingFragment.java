/*
 * Shows live statistics and the event list for one football match. The match id comes from the
 * fragment arguments. A lazy load or a call to showLoading sends a live-data request, and a
 * successful reply goes to showLiveData. showLiveData fills the team texts, three ring charts, two
 * bar charts and the event list from the first entry of the response. Views are bound in initData
 * and released in onDestroyView, which also cancels the latest request; the list header and footer
 * are added in initViews, before showLiveData sets the adapter.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballDetailLiveRequest;
import com.telralor.base.network.response.FootballDetailLiveResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLiveEventAdapter;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.PercentCircleRing;
import com.telralor.customviews.PercentHorizontalView;
import com.commonutil.DensityUtils;
import com.commonutil.PercentUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.util.List;

import rx.Subscription;

public class FootballDetailGamingFragment extends BaseFragment {

    @BindView(R.id.tv_host_name)
    TextView tvHostName;

    @BindView(R.id.tv_away_name)
    TextView tvAwayName;

    @BindView(R.id.pcr_left)
    PercentCircleRing pcrLeft;

    @BindView(R.id.pcr_mid)
    PercentCircleRing pcrMid;

    @BindView(R.id.pcr_right)
    PercentCircleRing pcrRight;

    @BindView(R.id.tv_host_conner_ball)
    TextView tvHostConnerBall;

    @BindView(R.id.tv_host_red)
    TextView tvHostRed;

    @BindView(R.id.tv_host_yellow)
    TextView tvHostYellow;

    @BindView(R.id.phv_up)
    PercentHorizontalView phvUp;

    @BindView(R.id.phv_down)
    PercentHorizontalView phvDown;

    @BindView(R.id.tv_away_yellow)
    TextView tvAwayYellow;

    @BindView(R.id.tv_away_red)
    TextView tvAwayRed;

    @BindView(R.id.tv_away_conner_ball)
    TextView tvAwayConnerBall;

    @BindView(R.id.tv_just_left)
    TextView tvJustLeft;

    @BindView(R.id.tv_just_right)
    TextView tvJustRight;

    @BindView(R.id.tv_leaning_right)
    TextView tvLeaningRight;

    @BindView(R.id.tv_leaning_left)
    TextView tvLeaningLeft;

    @BindView(R.id.lv_event)
    CustomListView lvEvent;

    @BindView(R.id.ll_event)
    LinearLayout llEvent;

    @BindView(R.id.ll_data)
    LinearLayout llData;

    /**
     * Match id sent with each live request; stays null when the fragment has no arguments, and is
     * empty when the arguments lack "match_id".
     */
    private String matchId;

    private Unbinder unbinder;

    /**
     * Most recent live request only: each requestLiveData call replaces it, so onDestroyView can
     * unsubscribe just this one.
     */
    private Subscription subscription;

    // header控件
    private LinearLayout gameOverLayout;
    /**
     * Header views switched by match status in showLiveData; they sit in the inflated list header
     * rather than the bound layout, so initViews looks them up by hand.
     */
    private ImageView arrowView;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_gaming;
    }

    @Override
    protected void initData() {
        // Binding must come first because initViews adds the header and footer to lvEvent;
        // onDestroyView later unbinds this same Unbinder.
        unbinder = ButterKnife.bind(this, rootView);

        readArguments();
        initViews();
    }

    @Override
    public void onLazyLoad() {
        // Each lazy load sends a fresh request with the current matchId.
        requestLiveData();
    }

    @Override
    public void showLoading() {
        super.showLoading();

        // Showing the loading state also sends a request, so any path that calls showLoading
        // reloads the data.
        requestLiveData();
    }

    private void readArguments() {
        if (getArguments() != null) {
            Bundle bundle = getArguments();
            matchId = bundle.getString("match_id", "");
        }
    }

    private void initViews() {
        // Header and footer are inflated without a parent and attached to lvEvent here, before
        // showLiveData sets an adapter.
        View headview = View.inflate(context, R.layout.view_header_event, null);
        gameOverLayout = (LinearLayout) headview.findViewById(R.id.ll_game_over);
        arrowView = (ImageView) headview.findViewById(R.id.iv_arrow);
        View footview = View.inflate(context, R.layout.view_footer_event, null);
        lvEvent.addHeaderView(headview);
        lvEvent.addFooterView(footview);

        // Sizes the loading area to screen height minus 235dp. For example, if getScreenHeight
        // gives 1920 and dp2px gives 705 for 235dp, the area is 1215px tall. showLiveData gives
        // the no-data view the same height.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235)));
    }

    private void requestLiveData() {
        FootballDetailLiveRequest baseRequest = new FootballDetailLiveRequest(matchId);
        // The host activity is cast to BaseActivity for ProgressTransformer, so a request started
        // while attached to any other activity type throws ClassCastException.
        subscription = ApiServiceLocator.createSocketFactory()
                .getFootballDetailLive(baseRequest.getSign(), baseRequest.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballDetailLiveResponse>(context, false) {
                    @Override
                    protected void onSuccess(FootballDetailLiveResponse data) {
                        FootballDetailGamingFragment.this.showLiveData(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Loading is hidden only from onCompleted; the error path shows the
                        // invalid-network view instead.
                        FootballDetailGamingFragment.this.hideLoading();
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);

                        FootballDetailGamingFragment.this.showNetInvalid();
                    }
                });
    }

    private void showLiveData(FootballDetailLiveResponse response) {
        List<FootballDetailLiveResponse.RespBean> respBeanList = response.getResp();
        // A null or empty list hides the whole event area and shows the no-data view at the
        // loading-area height.
        if (respBeanList == null || respBeanList.isEmpty()) {
            llEvent.setVisibility(View.GONE);
            showNoDataView("", new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,
                    DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235)));
        } else {
            // Only the first entry is read; any further entries are ignored.
            FootballDetailLiveResponse.RespBean respBean = respBeanList.get(0);
            FootballDetailLiveResponse.RespBean.MatchLiveStatisBean statisBean
                    = respBean.getMatch_live_statis();
            if (statisBean != null) {
                // The statistics block is shown only when match_live_statis is present; otherwise
                // the else branch hides it.
                llData.setVisibility(View.VISIBLE);

                tvHostName.setText(statisBean.getTeam_info().getHost_name());
                tvAwayName.setText(statisBean.getTeam_info().getAway_name());
                tvHostConnerBall.setText(statisBean.getStatic_corner().getHost_static_corner());
                tvAwayConnerBall.setText(statisBean.getStatic_corner().getAway_static_corner());
                tvHostRed.setText(statisBean.getStatic_red().getHost_static_red());
                tvAwayRed.setText(statisBean.getStatic_red().getAway_static_red());
                tvHostYellow.setText(statisBean.getStatic_yellow().getHost_static_yellow());
                tvAwayYellow.setText(statisBean.getStatic_yellow().getAway_static_yellow());

                // 左
                FootballDetailLiveResponse.RespBean.MatchLiveStatisBean.StaticAttackBean attackBean
                        = statisBean.getStatic_attack();
                // 中
                FootballDetailLiveResponse.RespBean.MatchLiveStatisBean.StaticRiskAttackBean riskBean
                        = statisBean.getStatic_risk_attack();
                // 右
                FootballDetailLiveResponse.RespBean.MatchLiveStatisBean.StaticControltimeBean timeBean
                        = statisBean.getStatic_controltime();

                // Rings take the away value first and the host value second, in both the text and
                // the percent arrays, so index 0 is the away side.
                float[] attackPercents = PercentUtils.toPercents(attackBean.getAway_static_attack(),
                        attackBean.getHost_static_attack());
                float[] riskPercents = PercentUtils.toPercents(riskBean.getAway_static_risk_attack(),
                        riskBean.getHost_static_risk_attack());
                float[] timePercents = PercentUtils.toPercents(timeBean.getAway_static_controltime(),
                        timeBean.getHost_static_controltime());

                setupRingView(pcrLeft, new String[] {attackBean.getAway_static_attack() + "",
                        attackBean.getHost_static_attack() + ""}, attackPercents);
                setupRingView(pcrMid, new String[] {riskBean.getAway_static_risk_attack() + "",
                        riskBean.getHost_static_risk_attack() + ""}, riskPercents);
                setupRingView(pcrRight, new String[] {timeBean.getAway_static_controltime() + "",
                        timeBean.getHost_static_controltime() + ""}, timePercents);

                tvJustLeft.setText(statisBean.getStatic_shotznum().getHost_static_shotznum() + "");
                tvJustRight.setText(statisBean.getStatic_shotznum().getAway_static_shotznum() + "");

                // Bars take host first and away second, the reverse of the rings. The ring and bar
                // color arrays are swapped to match, so if the views pair colors with values by
                // index, the host gets #FC5A5A in both.
                float[] upPercents = PercentUtils.toPercents(statisBean.getStatic_shotznum().getHost_static_shotznum(),
                        statisBean.getStatic_shotznum().getAway_static_shotznum());
                setupBarView(phvUp, context.getResources().getString(R.string.shoot_just), upPercents);

                tvLeaningLeft.setText(statisBean.getStatic_shotpnum().getHost_static_shotpnum() + "");
                tvLeaningRight.setText(statisBean.getStatic_shotpnum().getAway_static_shotpnum() + "");

                float[] downPercents = PercentUtils.toPercents(statisBean.getStatic_shotpnum().getHost_static_shotpnum(),
                        statisBean.getStatic_shotpnum().getAway_static_shotpnum());
                setupBarView(phvDown, context.getResources().getString(R.string.shoot_leaning), downPercents);
            } else {
                llData.setVisibility(View.GONE);
            }

            // The event list and status header change only when there are live detail events; with
            // none, the earlier adapter and header state stay as they were.
            if (respBean.getMatch_live_detail() != null && !respBean.getMatch_live_detail().isEmpty()) {
                // Status 1 hides the game-over row and shows the arrow; any other status does the
                // opposite.
                if (respBean.getMatch_info().getMatch_status() == 1) {
                    gameOverLayout.setVisibility(View.GONE);
                    arrowView.setVisibility(View.VISIBLE);
                } else {
                    gameOverLayout.setVisibility(View.VISIBLE);
                    arrowView.setVisibility(View.GONE);
                }

                lvEvent.setAdapter(new FootballLiveEventAdapter(context,
                        respBean.getMatch_live_detail()));
            }

            // The event area is made visible even with no live events, which undoes the GONE set
            // by an earlier empty response.
            llEvent.setVisibility(View.VISIBLE);
        }
    }

    private void setupBarView(final PercentHorizontalView barView,
                              String centerText, final float[] percents) {
        // Each size is converted from dp or sp to pixels on every call, so it follows the device
        // density.
        barView.setViewHeight(DensityUtils.dp2px(context, 6));
        barView.setTextDis(DensityUtils.dp2px(context, 5));
        barView.setTextSize(DensityUtils.sp2px(context, 13));
        barView.setCenterText(centerText);
        barView.setHorizontalDis(DensityUtils.dp2px(context, 1));
        String[] colors = new String[] {"#FC5A5A", "#FFAA33"};
        barView.setColors(colors);
        barView.setPercents(percents);
        // startAnim is posted so it runs on a later pass of the UI thread's message queue, or once
        // the bar is attached, rather than during setup.
        barView.post(new Runnable() {
            @Override
            public void run() {
                barView.startAnim();
            }
        });
    }

    private void setupRingView(PercentCircleRing ringView, String[] texts, float[] percents) {
        ringView.setRoundWidth(DensityUtils.dp2px(context, 10));
        ringView.setRingRadius(DensityUtils.dp2px(context, 10));
        ringView.setTextSize(DensityUtils.sp2px(context, 15));
        ringView.setTextColor(R.color.text_black);
        ringView.setTextDis(DensityUtils.dp2px(context, 8));
        ringView.setGapDis(DensityUtils.dp2px(context, 0.6f));
        ringView.setTexts(texts);
        String[] colors = new String[] {"#FFAA33", "#FC5A5A"};
        ringView.setColors(colors);
        ringView.setPercents(percents);

        // Unlike the bars, the ring animation starts at once, right after its values are set.
        ringView.startAnim();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Cancelling before unbinding stops this request's callbacks from reaching views whose
        // fields are about to be cleared; earlier replaced requests are not cancelled here.
        if (subscription != null) subscription.unsubscribe();
        // unbind throws IllegalStateException on a second call, so each initData binding must be
        // matched by exactly one onDestroyView.
        unbinder.unbind();
    }
}
