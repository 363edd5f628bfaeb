/*
 * Shows finished basketball results for one selected date, with a header row holding the date
 * arrows and a summary grid, and a footer for the no-data message. initData builds the list,
 * header, footer and listeners, then requests the first page. loadData asks for results for
 * currentDate from an offset, and handleResponse updates the date range, arrow states, summary and
 * result rows. currentDate, beginDate and endDate are shared between the arrow clicks and the
 * replies; currentDate starts empty and is filled from the server's default date.
 */
package com.telralor.capricornsports.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.BasketballResultRequest;
import com.telralor.base.network.response.ResultFootballResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.BasketballMatchListActivity;
import com.telralor.capricornsports.adapter.BasketballOverTopDataAdapter;
import com.telralor.capricornsports.adapter.MatchResultAdapter;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class BasketballOverFragment extends BaseFragment {

    @BindView(R.id.srl_basketball_result)
    SmartRefreshLayout srlBasketballResult;
    @BindView(R.id.lv_basketball_result)
    ListView lvBasketballResult;

    private Unbinder unbinder;
    private LinearLayout roundSelectLayout;
    private GridView topDataGrid;
    private MatchResultAdapter resultAdapter;
    /**
     * The same list instance is handed to MatchResultAdapter, so it is changed in place and then
     * notifyDataSetChanged is called.
     */
    private List<ResultFootballResponse.RespBean.MatchResultsBean> matchResults = new ArrayList<>();
    private TextView noDataText2;
    private TextView preButton;
    private TextView nextButton;
    private TextView dateText;
    /**
     * All three dates stay empty until the first reply. beginDate and endDate are overwritten by
     * every reply.
     */
    private String beginDate = "";
    private String currentDate = "";
    private String endDate = "";

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_over;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        // The order matters. initList creates the adapter, initHeaderAndFooter finds the header
        // buttons, and initViews attaches listeners to those buttons.
        initList();
        initHeaderAndFooter();
        initViews();
        loadData(true, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Reloads the first page without the request's own progress display.
        loadData(true, false);
    }

    private void initHeaderAndFooter() {
        View headerView = View.inflate(context, R.layout.view_header_basketball_result, null);
        View footerView = View.inflate(context, R.layout.view_footer_no_data, null);
        roundSelectLayout = (LinearLayout) headerView.findViewById(R.id.ll_round_select);
        topDataGrid = (GridView) headerView.findViewById(R.id.gv_over_top);
        noDataText2 = (TextView) footerView.findViewById(R.id.tv_no_data);
        preButton = (TextView) headerView.findViewById(R.id.tv_pre);
        dateText = (TextView) headerView.findViewById(R.id.tv_date);
        nextButton = (TextView) headerView.findViewById(R.id.tv_next);

        // The header and footer are list rows, so they scroll together with the results.
        lvBasketballResult.addHeaderView(headerView);
        lvBasketballResult.addFooterView(footerView);
        noDataText2.setText(context.getResources().getString(R.string.no_data_4));
    }

    private void initViews() {
        srlBasketballResult.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more appends from the current count, while refresh starts again at offset
                // 0.
                loadData(false, false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true, false);
            }
        });
        preButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The arrows move only within beginDate and endDate. At the boundary a click just
                // disables the arrow, and stepping back re-enables the next arrow.
                if (!currentDate.equals(beginDate)) {
                    nextButton.setEnabled(true);
                    currentDate = DateFormatUtils.getPreviousDate(currentDate);
                    // Changing the date reloads from offset 0 with showProgress true.
                    loadData(true, true);
                } else {
                    preButton.setEnabled(false);
                }
            }
        });
        nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!currentDate.equals(endDate)) {
                    preButton.setEnabled(true);
                    currentDate = DateFormatUtils.getNextDate(currentDate);
                    loadData(true, true);
                } else {
                    nextButton.setEnabled(false);
                }
            }
        });
    }

    private void loadData(boolean ifRefresh, boolean showProgress) {
        // The offset is "0" on refresh and the current result count otherwise. For example, with
        // 40 results held, a load-more sends "40" with "20".
        BasketballResultRequest resultRequest = new BasketballResultRequest(currentDate, ifRefresh ? "0" : matchResults.size() + "", "20");
        ApiServiceLocator.createSocketFactory()
                .getResultFootballList(resultRequest.getSign(), resultRequest.getRequestMap())
                .compose(new ProgressTransformer((BasketballMatchListActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<ResultFootballResponse>(context, showProgress) {
                    @Override
                    protected void onSuccess(ResultFootballResponse response) {
                        handleResponse(response, ifRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // The guard skips these calls once unbind has nulled the layout after the
                        // view is destroyed.
                        if (srlBasketballResult != null) {
                            srlBasketballResult.finishRefresh();
                            // Both are finished, because either a refresh or a load-more may have
                            // started this request.
                            srlBasketballResult.finishLoadMore();
                        }
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(ResultFootballResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Uses only the first RespBean. A null or empty resp changes nothing but still redraws the
     * adapter.
     */
    private void handleResponse(ResultFootballResponse response, boolean ifRefresh) {
        List<ResultFootballResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            ResultFootballResponse.RespBean respBean = resp.get(0);

            roundSelectLayout.setVisibility(View.VISIBLE);
            ResultFootballResponse.RespBean.DatesBean dates = respBean.getDates();
            // Example: the first reply arrives with currentDate "" and takes default_date. Later
            // replies keep the date the arrows chose.
            if (TextUtils.isEmpty(currentDate)) {
                currentDate = dates.getDefault_date();
            }
            beginDate = dates.getBegin_date();
            endDate = dates.getEnd_date();
            dateText.setText(currentDate);
            // The arrow states are recomputed from the server's range on every reply, which
            // overrides whatever the clicks set.
            if (!currentDate.equals(dates.getBegin_date())) {
                preButton.setEnabled(true);
            } else {
                preButton.setEnabled(false);
            }
            if (!currentDate.equals(dates.getEnd_date())) {
                nextButton.setEnabled(true);
            } else {
                nextButton.setEnabled(false);
            }
            if (respBean.getSummary() == null || respBean.getSummary().isEmpty()) {
                topDataGrid.setVisibility(View.GONE);
            } else {
                topDataGrid.setVisibility(View.VISIBLE);
                // A new summary adapter is built for each reply.
                topDataGrid.setAdapter(new BasketballOverTopDataAdapter(context, respBean.getSummary()));
            }

            List<ResultFootballResponse.RespBean.MatchResultsBean> results = respBean.getMatch_results();
            if (ifRefresh) {
                // The list is cleared before the empty check, so a refresh that returns no results
                // leaves the list empty.
                matchResults.clear();
            }
            if (results == null || results.isEmpty()) {
                if (!ifRefresh) {
                    // An empty next page only shows a toast, and the rows already loaded stay.
                    ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
                } else {
                    // The empty view fills the screen below the title bar and the header
                    int height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 55.0F) - DensityUtils.getScreenWidth(context) * 32 / 75;
                    // Example: on a screen 1920px tall and 1080px wide at density 3, dp2px(55) is
                    // 165 and 1080*32/75 is 460 by integer division, so the height is 1920 - 165 -
                    // 460 = 1295px.
                    noDataText2.setLayoutParams(new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
                    noDataText2.setVisibility(View.VISIBLE);
                }
            } else {
                noDataText2.setVisibility(View.GONE);
                int size = matchResults.size();
                // Inserting at index size appends the page after the results already held.
                matchResults.addAll(size, results);
            }
        }
        resultAdapter.notifyDataSetChanged();
    }

    private void initList() {
        // Auto load-more calls onLoadMore when the list is scrolled to its end, but not while the
        // content is shorter than the screen.
        srlBasketballResult.setEnableRefresh(true)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(false)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);
        resultAdapter = new MatchResultAdapter(context, matchResults);
        lvBasketballResult.setAdapter(resultAdapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }


}
