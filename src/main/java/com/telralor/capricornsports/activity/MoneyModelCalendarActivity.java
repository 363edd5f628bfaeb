/*
 * Shows one money model's calendar screen: a header with a top banner, three stat columns and a
 * trend chart, a list of periods, and a footer with an animated profit chart and a horizontal
 * history list. Every reload goes through loadCalendar, which sends the model_id from the intent
 * and hands a successful response to showCalendar; bindTop and bindHistory then fill the header
 * and footer. Reloads come from pull-to-refresh, showLoading and five EventBus events. Taps lead
 * to login, payment or MoneyModelTermDetailActivity depending on login state and each period's
 * is_buy and status values.
 */
package com.telralor.capricornsports.activity;

import android.animation.ValueAnimator;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.CountdownEndedEvent;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.PeriodBoughtEvent;
import com.telralor.base.model.PayResultEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MoneyModelCalendarRequest;
import com.telralor.base.network.response.MoneyModelCalendarResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.MoneyModelCalendarRVAdapter;
import com.telralor.capricornsports.adapter.MoneyModelHistoryRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.LineChartView;
import com.telralor.customviews.LinePointChatScrollView;
import com.telralor.customviews.LineTextView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.DensityUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Registered under this path so the screen can be opened by route; it reads a model_id string
 * extra.
 */
@Route(path = "/mojiety/financing_detail")
public class MoneyModelCalendarActivity extends BaseActivity {

    @BindView(R.id.srl_model_calendar)
    SmartRefreshLayout srlModelCalendar;
    @BindView(R.id.rv_model_calendar)
    RecyclerView rvModelCalendar;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;

    // header
    private LinearLayout topInfoLayout;
    private TextView topDescView;
    private ImageView closeView;
    private LinearLayout topLayout;
    private TextView playNameView;
    private TextView modelDescView;
    private TextView leftNumView;
    private TextView leftDescView;
    private TextView leftInfoView;
    private TextView midNumView;
    private TextView midDescView;
    private TextView midInfoView;
    private TextView rightNumView;
    private TextView rightDescView;
    private TextView rightInfoView;
    private TextView trendTitleView;
    private LinePointChatScrollView historyChart;
    private MoneyModelCalendarRVAdapter calendarAdapter;
    private LinearLayout tagContainer;
    // footer
    private HorizontalScrollView profitScrollView;
    private TextView profitTitleView;
    private LineTextView profitTextView;
    private LineChartView profitChart;
    private TextView historyTitleView;
    private RecyclerView historyRecycler;
    private MoneyModelHistoryRVAdapter historyAdapter;

    /**
     * Passed to calendarAdapter's constructor; showCalendar refills it in place rather than
     * replacing it and then notifies the adapter.
     */
    private List<MoneyModelCalendarResponse.RespBean.PeriodInfoBean> periodInfos = new ArrayList<>();
    /**
     * Passed to historyAdapter's constructor and refilled in place by bindHistory in the same way.
     */
    private List<MoneyModelCalendarResponse.RespBean.HistoryBean> historyItems = new ArrayList<>();
    /**
     * Sent with every calendar request and passed on to term detail; stays null when the intent
     * has no model_id extra.
     */
    private String modelId;
    /**
     * Taken from the latest successful response and opened when the top banner is tapped; null
     * before the first success.
     */
    private String routerUrl;
    /**
     * Set to false by the close button and never back to true, so later reloads keep the banner
     * hidden even when top_desc is present.
     */
    private boolean showTopInfo = true;
    /**
     * Lets showCalendar scroll the list to the top on the first successful response only, so
     * refreshes keep the user's position.
     */
    private boolean firstLoad = true;
    /**
     * Built once in setupCalendarList; each bindHistory call sets a new end value and restarts it.
     */
    private ValueAnimator animator;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters. ButterKnife.bind fills the fields that setupCalendarList uses. modelId
        // must be read before the first request is built. setupCalendarList creates
        // calendarAdapter, animator and the header views that setupListeners attaches
        // listeners to.
        setContentView(R.layout.activity_money_model_calendar);
        ButterKnife.bind(this);
        EventBus.getDefault().register(this);
        readIntentExtras();
        setupCalendarList();
        setupListeners();
        loadCalendar();
    }

    /**
     * Every showLoading call also sends a fresh calendar request, after the base class has done
     * its own work.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadCalendar();
    }

    private void readIntentExtras() {
        if (null != getIntent()) {
            modelId = getIntent().getStringExtra("model_id");
        }
    }

    /**
     * Builds the request from modelId each time, so a call made before readIntentExtras would send
     * a null id.
     */
    private void loadCalendar() {
        MoneyModelCalendarRequest request = new MoneyModelCalendarRequest(modelId);
        // The request's signature and parameter map go to the calendar endpoint; the progress
        // transformer is bound to this activity.
        ApiServiceLocator.createSocketFactory()
                .getMoneyModelCalendar(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MoneyModelCalendarResponse>(appContext) {
                    @Override
                    protected void onSuccess(MoneyModelCalendarResponse data) {
                        // A response whose resp list is null or empty leaves every view as it was.
                        showCalendar(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // hideLoading runs here, and finishRefresh stops the pull-to-refresh
                        // indicator started by the refresh listener.
                        hideLoading();
                        if (null != srlModelCalendar) {
                            srlModelCalendar.finishRefresh();
                        }
                    }

                    @Override
                    protected void showBusinessError(MoneyModelCalendarResponse data) {
                        super.showBusinessError(data);
                        // A business error is shown the same way as a network failure.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Fills the title, banner, header stats, trend chart and period list, then the footer through
     * bindHistory.
     */
    private void showCalendar(MoneyModelCalendarResponse response) {
        List<MoneyModelCalendarResponse.RespBean> calendars = response.getResp();
        if (null == calendars || calendars.isEmpty()) return;

        // Only the first element of resp is used; any others are ignored.
        MoneyModelCalendarResponse.RespBean calendar = calendars.get(0);
        MoneyModelCalendarResponse.RespBean.TopBean top = calendar.getTop();

        tvTitle.setText(calendar.getTitle());

        // The banner shows only while showTopInfo is true and top_desc is non-empty; for example,
        // after the close button, a response with top_desc set still gives GONE.
        topInfoLayout.setVisibility(showTopInfo && !TextUtils.isEmpty(calendar.getTop_desc()) ? View.VISIBLE : View.GONE);
        topDescView.setText(calendar.getTop_desc());
        routerUrl = calendar.getRouter();

        bindTop(top);

        trendTitleView.setText(calendar.getHistory_match_title());
        // Two labelled series, each with its label string and color resource, drawn from
        // history_match.
        historyChart.init(getResources().getString(R.string.win_money), R.color.red_fc,
                getResources().getString(R.string.loss_money), R.color.text999,
                calendar.getHistory_match());

        // Clearing before adding keeps a reload from appending duplicate periods.
        periodInfos.clear();
        periodInfos.addAll(calendar.getPeriod_info());
        calendarAdapter.notifyDataSetChanged();

        bindHistory(calendar);

        if (firstLoad) {
            firstLoad = false;
            // Posting defers the scroll until after the list has laid out the new data; position 0
            // is the header view added in setupCalendarList.
            rvModelCalendar.post(new Runnable() {
                @Override
                public void run() {
                    rvModelCalendar.scrollToPosition(0);
                }
            });
        }
    }

    /**
     * Fills the footer: profit title, axis label, profit chart, and the history list scrolled to
     * its last item.
     */
    private void bindHistory(MoneyModelCalendarResponse.RespBean calendar) {
        profitTitleView.setText(calendar.getHistory_income_title());
        List<String> xValues = new ArrayList<>();
        List<Integer> yValues = new ArrayList<>();
        // x and y are copied into two parallel lists, so index i of each describes the same point.
        for (int i = 0; i < calendar.getHistory_income().size(); i++) {
            xValues.add(calendar.getHistory_income().get(i).getX());
            yValues.add(calendar.getHistory_income().get(i).getY());
        }
        // The chart gets 40dp per point; if that fits on screen it fills the screen width instead
        int viewWidth;
        // Worked example at density 3 on a 1080px screen (40dp=120px, 36dp=108px, 46dp=138px,
        // 30dp=90px): 10 points give 120*9+108=1188, wider than 1080, so viewWidth=120*9+138=1218;
        // 5 points give 588, so viewWidth=1080-90=990. With no points the left side is -12, so the
        // screen-based width is used.
        if (DensityUtils.dp2px(appContext, 40f) * (xValues.size() - 1) + DensityUtils.dp2px(appContext, 36f)
                > DensityUtils.getScreenWidth(appContext)) {
            viewWidth = DensityUtils.dp2px(appContext, 40f) * (xValues.size() - 1)
                    + DensityUtils.dp2px(appContext, 46f);
        } else {
            viewWidth = DensityUtils.getScreenWidth(appContext) - DensityUtils.dp2px(appContext, 30f);
        }
        // The axis label view gets the same text size and the 3dp, 20dp and 30dp values the chart
        // receives below.
        profitTextView.init(DensityUtils.sp2px(appContext, 11f),
                DensityUtils.dp2px(appContext, 3f),
                DensityUtils.dp2px(appContext, 20f),
                DensityUtils.dp2px(appContext, 30f),
                calendar.getY_title());
        // The chart gets the computed width, max_y as its top value, and the same 40dp step per
        // point used in the width sum above.
        profitChart.init(viewWidth,
                calendar.getMax_y(),
                DensityUtils.sp2px(appContext, 11f),
                DensityUtils.dp2px(appContext, 40f),
                DensityUtils.dp2px(appContext, 3f),
                DensityUtils.dp2px(appContext, 20f),
                DensityUtils.dp2px(appContext, 30f),
                calendar.getY_title(),
                xValues, yValues);
        // The scroll view is animated from 0 to viewWidth over 2 seconds; scrollTo offsets past
        // the content's end are held at the furthest reachable position.
        animator.setIntValues(0, viewWidth);
        animator.start();

        historyTitleView.setText(calendar.getHistory_title());
        historyItems.clear();
        historyItems.addAll(calendar.getHistory());
        historyAdapter.notifyDataSetChanged();
        // Scrolls the horizontal history to its newest entry, the last in the list.
        historyRecycler.scrollToPosition(calendar.getHistory().size() - 1);
    }

    /**
     * Fills the colored top block, rebuilds the tag chips and sets the three number, description
     * and info columns.
     */
    private void bindTop(MoneyModelCalendarResponse.RespBean.TopBean top) {
        topLayout.setBackgroundColor(Color.parseColor(DensityUtils.formatColor(top.getTop_bg_color())));
        playNameView.setText(top.getPlay_name());
        // One params object is shared by every tag: wrap width, 15dp high, 5dp left margin.
        LinearLayout.LayoutParams tagLayoutParams = new LinearLayout
                .LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                DensityUtils.dp2px(appContext, 15f));
        tagLayoutParams.leftMargin = DensityUtils.dp2px(appContext, 5f);
        // Old tags are removed first, so a reload does not stack a second set.
        tagContainer.removeAllViews();
        for (int i = 0; i < top.getTag().size(); i++) {
            MoneyModelCalendarResponse.RespBean.TopBean.TagBean tagBean = top.getTag().get(i);
            TextView tvTag = new TextView(appContext);
            // Each tag gets its own drawable: a 0.5dp white border around a fill in that tag's
            // color.
            GradientDrawable drawable = new GradientDrawable();
            drawable.setStroke(DensityUtils.dp2px(appContext, 0.5f),
                    ContextCompat.getColor(appContext, R.color.white));
            drawable.setColor(Color.parseColor(DensityUtils.formatColor(tagBean.getColor())));
            int padding = DensityUtils.dp2px(appContext, 5f);
            tvTag.setPadding(padding, 0, padding, 0);
            tvTag.setLayoutParams(tagLayoutParams);
            tvTag.setBackgroundDrawable(drawable);
            tvTag.setGravity(Gravity.CENTER);
            tvTag.setTextSize(10f);
            tvTag.setTextColor(ContextCompat.getColor(appContext, R.color.white));
            tvTag.setText(tagBean.getName());
            tagContainer.addView(tvTag);
        }
        modelDescView.setText(top.getDesc());
        leftNumView.setText(top.getLeft_num());
        // Each column uses one color for both its number and its description; the info line keeps
        // its layout color.
        leftNumView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getLeft_color())));
        leftDescView.setText(top.getLeft_desc());
        leftDescView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getLeft_color())));
        leftInfoView.setText(top.getLeft_info());
        midNumView.setText(top.getMiddle_num());
        midNumView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getMiddle_color())));
        midDescView.setText(top.getMiddle_desc());
        midDescView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getMiddle_color())));
        midInfoView.setText(top.getMiddle_info());
        rightNumView.setText(top.getRight_num());
        rightNumView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getRight_color())));
        rightDescView.setText(top.getRight_desc());
        rightDescView.setTextColor(Color.parseColor(DensityUtils.formatColor(top.getRight_color())));
        rightInfoView.setText(top.getRight_info());
    }

    /**
     * Must run after setupCalendarList, since it attaches listeners to calendarAdapter,
     * historyAdapter, animator and header views created there.
     */
    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        srlModelCalendar.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadCalendar();
            }
        });

        // Child taps in a period row check login first; a logged-in user goes to payment when
        // is_buy is 0, and to term detail otherwise.
        calendarAdapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                MoneyModelCalendarResponse.RespBean.PeriodInfoBean periodInfo
                        = (MoneyModelCalendarResponse.RespBean.PeriodInfoBean) calendarAdapter.getItem(position);
                if (UserSession.getInstance().isLogin()) {
                    if (null != periodInfo) {
                        if (0 == periodInfo.getIs_buy()) {
                            Bundle bundle = new Bundle();
                            bundle.putString("product_id", periodInfo.getFinance_id());
                            // product_id carries the period's finance_id; product_type is a fixed
                            // value sent with every period payment.
                            bundle.putString("product_type", "6");
                            openActivity(OrderPayActivity.class, bundle);
                        } else {
                            openTermDetail(periodInfo.getPeriod_id());
                        }
                    }
                } else {
                    openActivity(LoginActivity.class, null);
                    // The login screen slides in from the bottom, and the current screen does not
                    // move.
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }

            }
        });
        // A tap on the row itself does not check login; it opens term detail only when is_buy or
        // status is 1, and does nothing otherwise.
        calendarAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoneyModelCalendarResponse.RespBean.PeriodInfoBean periodInfo
                        = (MoneyModelCalendarResponse.RespBean.PeriodInfoBean) calendarAdapter.getItem(position);
                if (null == periodInfo) return;
                if (1 == periodInfo.getIs_buy() || 1 == periodInfo.getStatus()) {
                    openTermDetail(periodInfo.getPeriod_id());
                }
            }
        });
        // A history item opens the term detail for its own period.
        historyAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MoneyModelCalendarResponse.RespBean.HistoryBean history
                        = (MoneyModelCalendarResponse.RespBean.HistoryBean) historyAdapter.getItem(position);
                if (null != history) {
                    openTermDetail(history.getPeriod_id());
                }
            }
        });
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                // Each animation frame moves the profit scroll view to the current value, between
                // 0 and the viewWidth set in bindHistory.
                profitScrollView.scrollTo((Integer) animation.getAnimatedValue(), 0);
            }
        });
        topInfoLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // routerUrl holds the value from the last successful load, so a tap before any
                // load passes null.
                AppRouter.route(appContext, routerUrl);
            }
        });
        closeView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clearing the flag keeps showCalendar from showing the banner again for the rest
                // of this activity's life.
                showTopInfo = false;
                topInfoLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Term detail receives both this screen's modelId and the chosen period id.
     */
    private void openTermDetail(String periodId) {
        Bundle bundle = new Bundle();
        bundle.putString("model_id", modelId);
        bundle.putString("period_id", periodId);
        openActivity(MoneyModelTermDetailActivity.class, bundle);
    }

    /**
     * Builds the header and footer views and the two adapters; must run after ButterKnife.bind
     * because it configures the bound refresh layout and list.
     */
    private void setupCalendarList() {
        // header
        View headerView = View.inflate(appContext, R.layout.view_header_model_calendar, null);
        topInfoLayout = (LinearLayout) headerView.findViewById(R.id.ll_top_info);
        topDescView = (TextView) headerView.findViewById(R.id.tv_desc);
        closeView = (ImageView) headerView.findViewById(R.id.iv_close);
        topLayout = (LinearLayout) headerView.findViewById(R.id.ll_top);
        playNameView = (TextView) headerView.findViewById(R.id.tv_model_play);
        tagContainer = (LinearLayout) headerView.findViewById(R.id.ll_tag_container);
        modelDescView = (TextView) headerView.findViewById(R.id.tv_model_desc);
        leftNumView = (TextView) headerView.findViewById(R.id.tv_left);
        leftDescView = (TextView) headerView.findViewById(R.id.tv_left_desc);
        leftInfoView = (TextView) headerView.findViewById(R.id.tv_left_info);
        midNumView = (TextView) headerView.findViewById(R.id.tv_mid);
        midDescView = (TextView) headerView.findViewById(R.id.tv_mid_desc);
        midInfoView = (TextView) headerView.findViewById(R.id.tv_mid_info);
        rightNumView = (TextView) headerView.findViewById(R.id.tv_right);
        rightDescView = (TextView) headerView.findViewById(R.id.tv_right_desc);
        rightInfoView = (TextView) headerView.findViewById(R.id.tv_right_info);
        trendTitleView = (TextView) headerView.findViewById(R.id.tv_trend_title);
        historyChart = (LinePointChatScrollView) headerView.findViewById(R.id.lpc_history);
        // footer
        View footerView = View.inflate(appContext, R.layout.view_footer_model_calender, null);
        profitScrollView = (HorizontalScrollView) footerView.findViewById(R.id.hsv_profit);
        profitTitleView = (TextView) footerView.findViewById(R.id.tv_profit_title);
        profitTextView = (LineTextView) footerView.findViewById(R.id.ltv_profit);
        profitChart = (LineChartView) footerView.findViewById(R.id.lcv_profit);
        historyTitleView = (TextView) footerView.findViewById(R.id.tv_history_title);
        historyRecycler = (RecyclerView) footerView.findViewById(R.id.rv_history);
        // History scrolls sideways, separate from the vertical calendar list.
        historyRecycler.setLayoutManager(new LinearLayoutManager(appContext,
                LinearLayoutManager.HORIZONTAL, false));
        historyAdapter = new MoneyModelHistoryRVAdapter(appContext, historyItems);
        historyRecycler.setAdapter(historyAdapter);

        // main
        srlModelCalendar.setEnableRefresh(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnablePureScrollMode(false);
        rvModelCalendar.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        calendarAdapter = new MoneyModelCalendarRVAdapter(appContext, periodInfos);
        rvModelCalendar.setAdapter(calendarAdapter);
        // Adding the header makes adapter position 0 the header view, which is why the first-load
        // scroll targets position 0.
        calendarAdapter.addHeaderView(headerView);
        calendarAdapter.addFooterView(footerView);

        // anim
        animator = ValueAnimator.ofInt(0, 1);
        animator.setDuration(2000)
                .setInterpolator(new AccelerateInterpolator());
    }

    /**
     * A LoginStateEvent event reloads the calendar. Delivery continues to other subscribers.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent holder) {
        loadCalendar();
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isTimeCutOff(CountdownEndedEvent holder) {
        // The calendar is reloaded before the event's delivery is cancelled.
        loadCalendar();
        // Stops lower-priority subscribers from receiving this CountdownEndedEvent. EventBus only allows
        // cancelling from a POSTING handler, so the thread mode must stay POSTING.
        EventBus.getDefault().cancelEventDelivery(holder);
    }

    /**
     * A bought period reloads the calendar; delivery to other subscribers continues.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isBottomBuy(PeriodBoughtEvent holder) {
        loadCalendar();
    }

    /**
     * Priority 1 runs before default-priority subscribers. Cancelling then keeps the VipChangedEvent
     * event from reaching them.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void isVip(VipChangedEvent holder) {
        loadCalendar();
        EventBus.getDefault().cancelEventDelivery(holder);
    }

    /**
     * Only a successful payment reloads; an unpaid result is ignored.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isPay(PayResultEvent holder) {
        if (holder.isPaid()) {
            loadCalendar();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops further update callbacks, so no scroll reaches profitScrollView after
        // the activity is destroyed.
        if (null != animator) {
            animator.cancel();
        }
        // Matches the register in onCreate; after this none of the subscriber methods above
        // receive events.
        EventBus.getDefault().unregister(this);
    }
}
