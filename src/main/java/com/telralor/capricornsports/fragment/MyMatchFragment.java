/*
 * Shows the user's matches in a pull-to-refresh list, grouped under date header rows, and fetches
 * more pages when the list is scrolled to the bottom. initData binds the views, reads the "type"
 * argument, builds the adapter over the shared items list and wires the listeners. It then either
 * shows data handed in through setResponses or requests the first page. showData flattens each
 * response's date groups into header and match rows in items and notifies the adapter. Load-more
 * requests use the last row's date as their cursor, and canLoadMore keeps only one
 * scroll-triggered request running until onCompleted.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MyMatchRequest;
import com.telralor.base.network.response.MyMatchResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MyMatchActivity;
import com.telralor.capricornsports.adapter.FootballMyMatchRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

public class MyMatchFragment extends BaseFragment {

    private Unbinder unbinder;
    private FootballMyMatchRVAdapter adapter;
    /**
     * The adapter holds this same list. It stores header rows (item type 1), each followed by its
     * match rows (item type 2), so once data has been shown the last entry is always a match row
     * whose date came from its group.
     */
    private List<MyMatchResponse.RespBean.DataBean> items = new ArrayList<>();
    private TextView loadMoreText;
    /**
     * Stays empty when the fragment has no arguments. "0" picks the no_data_1 tip and the
     * itemMyLive analytics event; any other value picks no_data_2 and itemMyOver.
     */
    private String type = "";
    /**
     * True until the first non-empty response, so an empty result shows the no-data view only if
     * no rows have ever been shown.
     */
    private boolean showNoDataTip = true;
    private boolean canLoadMore = true;
    /**
     * Data handed in by setResponses. If it is non-null when initData runs, it is shown without a
     * first request.
     */
    private List<MyMatchResponse.RespBean> responses;

    @BindView(R.id.srl_my_match)
    SmartRefreshLayout srlMyMatch;
    @BindView(R.id.rv_my_match)
    RecyclerView rvMyMatch;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_match;
    }

    @Override
    protected void initData() {
        // Binding comes first because every later step uses srlMyMatch or rvMyMatch. readArguments
        // must precede setupViews, which builds the adapter with type, and setupViews must precede
        // initViews, whose listeners use adapter and loadMoreText.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupViews();
        initViews();
        if (responses != null) {
            hideLoading();
            showData(responses, true);
        } else {
            loadData(true);
        }
    }

    @Override
    public void showLoading() {
        // Each showLoading call also starts a fresh first-page request.
        super.showLoading();
        loadData(true);
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    private void loadData(final boolean refresh) {
        MyMatchRequest request;
        if (refresh) {
            request = new MyMatchRequest(type, "");
        } else {
            // With no rows there is no date to page from, so the load-more is skipped.
            if (items.isEmpty()) return;
            request = new MyMatchRequest(type, items.get(items.size() - 1).getDate());
        }
        // ProgressTransformer receives the host activity cast to MyMatchActivity, so under any
        // other activity this cast throws ClassCastException.
        ApiServiceLocator.createSocketFactory().getMyMatch(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MyMatchActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MyMatchResponse>(context, false) {
                    @Override
                    protected void onSuccess(MyMatchResponse response) {
                        showData(response.getResp(), refresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // onDestroyView nulls the bound views, and a request can finish after
                        // that, hence the null check.
                        if (srlMyMatch != null) {
                            srlMyMatch.finishRefresh();
                        }
                        // Lets the scroll listener start the next load-more.
                        canLoadMore = true;
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(MyMatchResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    private void showData(List<MyMatchResponse.RespBean> responses, boolean refresh) {
        // For a null or empty result, items is left as it is. On a load-more the footer switches
        // to the all-loaded text and stays visible.
        if (responses == null || responses.isEmpty()) {
            if (!refresh) {
                loadMoreText.setText(context.getResources().getString(R.string.all_data_loaded));
            }
            if (showNoDataTip) {
                String tip;
                if (type.equals("0")) {
                    tip = context.getResources().getString(R.string.no_data_1);
                } else {
                    tip = context.getResources().getString(R.string.no_data_2);
                }
                showNoDataView(tip, null);
            }
            return;
        }
        showNoDataTip = false;
        // A refresh replaces the list; a load-more appends to it.
        if (refresh) {
            items.clear();
        }
        for (MyMatchResponse.RespBean respBean : responses) {
            List<MyMatchResponse.RespBean.DataBean> dataBeans = respBean.getData();
            if (dataBeans == null || dataBeans.isEmpty()) {
                continue;
            }
            //添加一个日期栏
            if (items.isEmpty() || refresh) {
                // After a refresh, every non-empty group gets its own header row.
                items.add(new MyMatchResponse.RespBean.DataBean(1, respBean.getTime_str()));
            } else if (!items.get(items.size() - 1).getDate().equals(respBean.getTime())) {
                // On a load-more, a header is added only when the group's time differs from the
                // last match row's date. If the previous page ended with a match dated D1 and this
                // page starts with group D1, those matches join the existing D1 header, while a
                // group D2 gets a new one.
                items.add(new MyMatchResponse.RespBean.DataBean(1, respBean.getTime_str()));
            }
            //添加该日期的比赛
            for (MyMatchResponse.RespBean.DataBean dataBean : dataBeans) {
                // Setting the group's time on each match is what the date comparison above and the
                // load-more cursor read later.
                dataBean.setDate(respBean.getTime());
                dataBean.setItemType(2);
                items.add(dataBean);
            }
        }
        // Hides the footer that the scroll listener made visible for this load.
        loadMoreText.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        srlMyMatch.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyMatchResponse.RespBean.DataBean dataBean = (MyMatchResponse.RespBean.DataBean) adapter.getItem(position);
                if (dataBean != null) {
                    // Rows with an empty match_id do nothing when clicked.
                    if (!TextUtils.isEmpty(dataBean.getMatch_id())) {
                        // No analytics event is logged for match_code "201"; routing to the row's
                        // router happens either way.
                        if (!TextUtils.equals(dataBean.getMatch_code(), "201")) {
                            MobclickAgent.onEvent(context, "0".equals(type) ? ViewIds.itemMyLive : ViewIds.itemMyOver);
                        }
                        AppRouter.route(context, dataBean.getRouter());
                    }
                }
            }
        });

        rvMyMatch.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // Triggers on a downward scroll that reaches the last adapter position. The footer
                // view counts as a position, so with 10 rows plus the footer the count is 11 and a
                // last visible position of 10 triggers the load.
                if (dy > 0 && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (canLoadMore) {
                        // Cleared before the request so further scroll events cannot start
                        // duplicate loads; onCompleted sets it again.
                        canLoadMore = false;
                        loadMoreText.setVisibility(View.VISIBLE);
                        loadData(false);
                    }
                }
            }
        });
    }

    private void setupViews() {
        // Paging comes from the scroll listener in initViews; this layout is set up for
        // pull-to-refresh, with the header pushing the content down.
        srlMyMatch.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);

        rvMyMatch.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new FootballMyMatchRVAdapter(context, items, type);

        // The footer shows its loading text during a load-more and the all-loaded text once a
        // load-more comes back empty.
        View footerView = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreText = footerView.findViewById(R.id.tv_load_more);
        adapter.addFooterView(footerView);

        rvMyMatch.addItemDecoration(new GridSpacingDecoration.Builder(1).includeEdge(false).build());
        rvMyMatch.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    /**
     * The value is read only in initData, so it must be set before the fragment's view is created.
     */
    public void setResponses(List<MyMatchResponse.RespBean> responses) {
        this.responses = responses;
    }
}
