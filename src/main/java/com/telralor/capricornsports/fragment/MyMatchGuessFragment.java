/*
 * Shows the user's match predictions in a pull-to-refresh list, grouped under date header rows,
 * and pages further when the list is scrolled to the bottom. initData binds the views, reads the
 * "type" argument, builds the adapter over items, wires the listeners and requests the first page.
 * showData turns each response's date groups into header and match rows and notifies the adapter.
 * Load-more requests send the last row's date and match_id as a cursor. canLoadMore allows only
 * one such request at a time, and allDataLoaded stops them after an empty page until a refresh
 * returns data. A click opens the basketball or football detail screen for that match.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MyMatchGuessRequest;
import com.telralor.base.network.response.MyMatchGuessResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.BasketballDetailActivity;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.adapter.FootballMyMatchGuessRVAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class MyMatchGuessFragment extends BaseFragment {

    private Unbinder unbinder;

    private FootballMyMatchGuessRVAdapter adapter;
    /**
     * The adapter holds this same list. It stores header rows (item type 1), each followed by its
     * match rows (item type 2), so once data has been shown the last entry is a match row carrying
     * its group's date.
     */
    private List<MyMatchGuessResponse.RespBean.DataBean> items = new ArrayList<>();
    private TextView loadMoreText;
    /**
     * Stays empty without arguments; "0" selects the no_data_7 tip and any other value selects
     * no_data_8.
     */
    private String type = "";
    /**
     * True until the first non-empty response, so the no-data view appears only if no rows have
     * been shown yet.
     */
    private boolean showNoDataTip = true;
    private boolean canLoadMore = true;
    /**
     * Set when a page load returns empty, cleared by the next non-empty refresh.
     */
    private boolean allDataLoaded = false;
    /**
     * The footer's initial text, saved in setupViews so a refresh can restore it after the
     * all-loaded text replaced it.
     */
    private CharSequence loadingText;

    @BindView(R.id.srl_my_match_guess)
    SmartRefreshLayout srlMyMatchGuess;
    @BindView(R.id.rv_my_match_guess)
    RecyclerView rvMyMatchGuess;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_my_match_guess;
    }

    @Override
    protected void initData() {
        // Views must be bound before use. type must be read before the adapter exists, and the
        // adapter and footer must exist before initViews attaches listeners.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        setupViews();
        initViews();
        loadData(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each showLoading call also starts a fresh first-page request.
        loadData(true);
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    private void loadData(final boolean refresh) {
        MyMatchGuessRequest request;
        if (refresh) {
            request = new MyMatchGuessRequest(type, "", "");
        } else {
            // With no rows there is no cursor, so the load-more is skipped.
            if (items.isEmpty()) return;
            // The cursor pairs the last match row's date with its match_id, so the server can
            // continue after that exact match.
            request = new MyMatchGuessRequest(type, items.get(items.size() - 1).getDate(),
                    items.get(items.size() - 1).getMatch_id());
        }
        // ProgressTransformer receives the host activity cast to BaseActivity, so the host must be
        // a BaseActivity.
        ApiServiceLocator.createSocketFactory().getMyMatchGuess(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MyMatchGuessResponse>(context, false) {
                    @Override
                    protected void onSuccess(MyMatchGuessResponse response) {
                        showData(response.getResp(), refresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // Bound views are nulled in onDestroyView, and the response may arrive
                        // after that.
                        if (srlMyMatchGuess != null) {
                            srlMyMatchGuess.finishRefresh();
                        }
                        // Lets the scroll listener start the next load-more, unless allDataLoaded
                        // is set.
                        canLoadMore = true;
                    }

                    @Override
                    protected void onError(ApiException throwable) {
                        super.onError(throwable);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(MyMatchGuessResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    private void showData(List<MyMatchGuessResponse.RespBean> responses, boolean refresh) {
        // A null or empty result leaves items unchanged. On a load-more it also marks the end of
        // the data, which blocks further scroll loads.
        if (responses == null || responses.isEmpty()) {
            if (!refresh) {
                loadMoreText.setText(context.getResources().getString(R.string.all_data_loaded));
                allDataLoaded = true;
            }
            if (showNoDataTip) {
                String tip;
                if (type.equals("0")) {
                    tip = context.getResources().getString(R.string.no_data_7);
                } else {
                    tip = context.getResources().getString(R.string.no_data_8);
                }
                showNoDataView(tip, null);
            }
            return;
        }
        showNoDataTip = false;
        // A refresh with data clears the end-of-data state, so scrolling can page again. A refresh
        // that returns nothing returns above and leaves that state unchanged.
        if (refresh) {
            items.clear();
            allDataLoaded = false;
            loadMoreText.setText(loadingText);
        }
        for (MyMatchGuessResponse.RespBean respBean : responses) {
            List<MyMatchGuessResponse.RespBean.DataBean> dataBeans = respBean.getData();
            if (dataBeans == null || dataBeans.isEmpty()) {
                continue;
            }
            //添加一个日期栏
            if (items.isEmpty() || refresh) {
                // After a refresh, every non-empty group gets a header row.
                items.add(new MyMatchGuessResponse.RespBean.DataBean(1, respBean.getTime_str()));
            } else if (!items.get(items.size() - 1).getDate().equals(respBean.getTime())) {
                // On a load-more, a group continuing the previous page's last date (D1 followed by
                // D1) adds its matches under the existing header, while a new date D2 gets its own
                // header.
                items.add(new MyMatchGuessResponse.RespBean.DataBean(1, respBean.getTime_str()));
            }
            //添加该日期的比赛
            for (MyMatchGuessResponse.RespBean.DataBean dataBean : dataBeans) {
                // The date set here is what the header comparison and the load-more cursor read
                // later.
                dataBean.setDate(respBean.getTime());
                dataBean.setItemType(2);
                items.add(dataBean);
            }
        }
        // Hides the footer that the scroll listener made visible.
        loadMoreText.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        srlMyMatchGuess.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                MyMatchGuessResponse.RespBean.DataBean dataBean = (MyMatchGuessResponse.RespBean.DataBean) adapter.getItem(position);
                if (dataBean != null) {
                    // Rows with an empty match_id do nothing when clicked.
                    if (!TextUtils.isEmpty(dataBean.getMatch_id())) {
                        Bundle bundle = new Bundle();
                        bundle.putString("match_id", dataBean.getMatch_id());
                        bundle.putString("model", "guess");
                        // match_code "201" opens the basketball detail screen; any other code
                        // opens the football one. Both receive the match_id and the "guess" model.
                        Class cls = TextUtils.equals(dataBean.getMatch_code(), "201") ? BasketballDetailActivity.class
                                : FootballDetailActivity.class;
                        openActivity(cls, bundle);
                    }
                }
            }
        });

        rvMyMatchGuess.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int lastVisibleItem = ((LinearLayoutManager) recyclerView.getLayoutManager()).findLastVisibleItemPosition();
                // The footer view counts as an adapter position, so 10 rows plus the footer give a
                // count of 11, and a last visible position of 10 on a downward scroll triggers the
                // load.
                if (dy > 0 && lastVisibleItem + 1 == adapter.getItemCount()) {
                    if (canLoadMore && !allDataLoaded) {
                        // Cleared before the request so repeated scroll events cannot start
                        // duplicate loads.
                        canLoadMore = false;
                        loadMoreText.setVisibility(View.VISIBLE);
                        loadData(false);
                    }
                }
            }
        });
    }

    private void setupViews() {
        // Pull-to-refresh only; paging is driven by the scroll listener in initViews.
        srlMyMatchGuess.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        rvMyMatchGuess.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new FootballMyMatchGuessRVAdapter(context, items);

        View footerView = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreText = footerView.findViewById(R.id.tv_load_more);
        // Must be read before any all-loaded text is set, since refresh restores this value.
        loadingText = loadMoreText.getText();
        adapter.addFooterView(footerView);

        rvMyMatchGuess.addItemDecoration(new GridSpacingDecoration.Builder(1).includeEdge(false).build());
        rvMyMatchGuess.setAdapter(adapter);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which is why the request callbacks check them for null.
        unbinder.unbind();
    }
}
