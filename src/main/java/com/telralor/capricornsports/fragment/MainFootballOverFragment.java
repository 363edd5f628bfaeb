/*
 * Shows finished football match results one day at a time in a ListView. A header steps between
 * days, and a footer fills the screen when a day has no results. initData binds the views,
 * registers for events, sets up the adapter, adds the header and footer, wires the listeners and
 * loads the first page. Each reply sets the allowed date range and, on the first reply, the
 * default day. The previous and next buttons move currentDate within that range and reload.
 * Loading more passes the number of results already held, and a filter event reloads with new
 * filters.
 */
package com.telralor.capricornsports.fragment;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.TitledToggle;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ResultFootballRequest;
import com.telralor.base.network.response.ResultFootballResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.MatchResultAdapter;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足球已完
 */

public class MainFootballOverFragment extends BaseFragment {

    @BindView(R.id.srl_football_result)
    SmartRefreshLayout srlFootballResult;
    @BindView(R.id.lv_football_result)
    ListView lvFootballResult;
    private Unbinder binding;
    private ImageView filterIcon;
    private LinearLayout roundSelectLayout;
    /**
     * The adapter is built on this same list, so it is changed in place and never reassigned.
     */
    private List<ResultFootballResponse.RespBean.MatchResultsBean> matchResults = new ArrayList<>();
    private MatchResultAdapter adapter;
    private TextView noDataText3, dateText, preButton, nextButton;
    /**
     * currentDate starts empty, so the first request sends an empty date and showResults then
     * adopts the server's default date. beginDate and endDate are refreshed from every non-empty
     * reply.
     */
    private String beginDate = "", currentDate = "", endDate = "";
    private String filterLeague = "", filterType = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_over;
    }

    @Override
    protected void initData() {
        binding = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Order matters: addHeaderAndFooter creates the header buttons that initViews wires up.
        initAdapter();
        addHeaderAndFooter();
        initViews();
        loadResults(true, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Every showLoading call reloads the current day from the start, without a dialog.
        loadResults(true, false);
    }

    private void addHeaderAndFooter() {
        View headerView = View.inflate(context, R.layout.view_header_result, null);
        View footerView = View.inflate(context, R.layout.view_footer_no_data, null);
        roundSelectLayout = headerView.findViewById(R.id.ll_round_select);
        noDataText3 = footerView.findViewById(R.id.tv_no_data);
        preButton = headerView.findViewById(R.id.tv_pre);
        dateText = headerView.findViewById(R.id.tv_date);
        nextButton = headerView.findViewById(R.id.tv_next);
        lvFootballResult.addHeaderView(headerView);
        lvFootballResult.addFooterView(footerView);
        // The footer text is set once. showResults only changes its height and visibility.
        noDataText3.setText(context.getResources().getString(R.string.no_data_4));
    }

    private void initViews() {
        srlFootballResult.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadResults(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadResults(true, false);
            }
        });
        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // At the first allowed day the button only disables itself. Otherwise it steps
                // back one day, re-enables next (there is now a later day) and reloads with a
                // dialog.
                if (!currentDate.equals(beginDate)) {
                    nextButton.setEnabled(true);
                    currentDate = DateFormatUtils.getPreviousDate(currentDate);
                    loadResults(true, true);
                    MobclickAgent.onEvent(context, ViewIds.preDay);
                } else {
                    preButton.setEnabled(false);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // This mirrors the previous-day button against endDate.
                if (!currentDate.equals(endDate)) {
                    preButton.setEnabled(true);
                    currentDate = DateFormatUtils.getNextDate(currentDate);
                    loadResults(true, true);
                    MobclickAgent.onEvent(context, ViewIds.nextDay);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    private void loadResults(final boolean refresh, boolean showDialog) {
        ResultFootballRequest request;
        // A refresh passes "0", and loading more passes the count already held, with "20" every
        // time. For example, after two full loads of 20 it sends "40".
        if (refresh) {
            request = new ResultFootballRequest(currentDate, "0",
                    "20", filterLeague, filterType);
        } else {
            request = new ResultFootballRequest(currentDate, matchResults.size() + "",
                    "20", filterLeague, filterType);
        }
        ApiServiceLocator.createSocketFactory().getResultFootball(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<ResultFootballResponse>(context, showDialog) {
                    @Override
                    protected void onSuccess(ResultFootballResponse response) {
                        showResults(response, refresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // Both end calls are made because either a refresh or a load-more may have
                        // started this request. The null check covers an unbound view.
                        if (srlFootballResult != null) {
                            srlFootballResult.finishRefresh();
                            srlFootballResult.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onError(ApiException exception) {
                        super.onError(exception);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(ResultFootballResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    private void showResults(ResultFootballResponse response, boolean refresh) {
        List<ResultFootballResponse.RespBean> data = response.getResp();
        // An empty reply only redraws the list, leaving the date header, dates and rows unchanged.
        if (data == null || data.isEmpty()) {
            adapter.notifyDataSetChanged();
            return;
        }
        ResultFootballResponse.RespBean respBean = data.get(0);
        roundSelectLayout.setVisibility(View.VISIBLE);
        ResultFootballResponse.RespBean.DatesBean datesBean = respBean.getDates();
        // The server's default date is taken only while no day has been chosen, so a day picked
        // with the buttons is kept.
        if (TextUtils.isEmpty(currentDate)) {
            currentDate = datesBean.getDefault_date();
        }
        beginDate = datesBean.getBegin_date();
        endDate = datesBean.getEnd_date();
        dateText.setText(currentDate);
        // The buttons are re-enabled or disabled from the new range, so reaching either end
        // disables that direction.
        if (!currentDate.equals(datesBean.getBegin_date())) {
            preButton.setEnabled(true);
        } else {
            preButton.setEnabled(false);
        }
        if (!currentDate.equals(datesBean.getEnd_date())) {
            nextButton.setEnabled(true);
        } else {
            nextButton.setEnabled(false);
        }
        List<ResultFootballResponse.RespBean.MatchResultsBean> results = respBean.getMatch_results();
        // The list is cleared on refresh even if the new day has no results, so old rows never
        // stay under a new date.
        if (refresh) {
            matchResults.clear();
        }
        if (results == null || results.isEmpty()) {
            if (!refresh) {
                ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
            } else {
                //为了使noDataView 正好占满一屏幕
                int totalAvaliHeight = DensityUtils.getScreenHeight(context)
                        - DensityUtils.dp2px(context, 55.0F) -
                        DensityUtils.getScreenWidth(context) * 32 / 75;
                noDataText3.setLayoutParams
                        (new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, totalAvaliHeight));
                noDataText3.setVisibility(View.VISIBLE);
            }
        } else {
            noDataText3.setVisibility(View.GONE);
            int currentSize = matchResults.size();
            // New results are appended after the existing ones.
            matchResults.addAll(currentSize, results);
        }
        adapter.notifyDataSetChanged();
    }

    private void initAdapter() {
        // Pull-to-load-more is on and starts automatically at the bottom, but not when the content
        // does not fill the screen.
        srlFootballResult.setEnableRefresh(true).setEnableLoadMore(true).setEnableAutoLoadMore(true).setEnableLoadMoreWhenContentNotFull(false).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnableScrollContentWhenLoaded(true).setEnablePureScrollMode(false);
        adapter = new MatchResultAdapter(context, matchResults);
        lvFootballResult.setAdapter(adapter);
        // The stored boolean under "over_jc" maps to "1" when true and "0" otherwise.
        filterType = ((boolean) SpUtils.get(context, "over_jc", false)) ? "1" : "0";
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isFilter(TitledToggle toggle) {
        // Only the fragment visible to the user reacts to a filter event.
        if (!getUserVisibleHint()) {
            return;
        }
        filterLeague = toggle.getTitle();
        filterType = toggle.getSubtitle();
        // filterIcon must be set through setFilterIcon first. Only the type filter is saved.
        filterIcon.setSelected(!toggle.isSelected());
        SpUtils.put(context, "over_jc", TextUtils.equals(toggle.getSubtitle(), "1"));
        loadResults(true, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Undoes the registration and binding from initData.
        EventBus.getDefault().unregister(this);
        binding.unbind();
    }

    public void setFilterIcon(ImageView filterIcon) {
        this.filterIcon = filterIcon;
    }
}
