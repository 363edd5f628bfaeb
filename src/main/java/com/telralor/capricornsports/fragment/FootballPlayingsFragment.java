/*
 * Shows a paged list of football matches for one play code, grouped by date, with pull-to-refresh,
 * load-more on scroll, and a login prompt for play code "001". loadPlayings requests the first
 * page, or the page after the last loaded match. showPlayings flattens each reply into the shared
 * items list and adds a date header whenever the date changes. canLoadMore is cleared when a page
 * request starts and set again when any request completes. EventBus events mark a tapped row as
 * bought or reload the list after a login change; registration in initData is undone in
 * onDestroyView.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.model.ToggleInfo;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballPlayingsRequest;
import com.telralor.base.network.response.FootballPlayingsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballPlayingsActivity;
import com.telralor.capricornsports.adapter.FootballPlayingsRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;
import com.widget.decoration.GridSpacingDecoration;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 足球竞猜玩法
 */

public class FootballPlayingsFragment extends BaseFragment {
    @BindView(R.id.tv_left)
    TextView tvLeft;
    @BindView(R.id.tv_right)
    TextView tvRight;
    @BindView(R.id.srl_playings)
    SmartRefreshLayout srlPlayings;
    @BindView(R.id.rv_playings)
    RecyclerView rvPlayings;
    @BindView(R.id.ll_top)
    LinearLayout llTop;
    private Unbinder unbinder;
    // 玩法编码
    private String playCode;
    private String matchId;
    private String sporttery;
    /**
     * Rich-text labels for the header row. llTop is visible only when both are non-empty.
     */
    private String leftDesc;
    private String rightDesc;
    /**
     * Belongs to the inflated footer, not the bound layout, so unbind leaves it set.
     */
    private View bottomView;
    private FootballPlayingsRVAdapter adapter;
    private TextView loadMoreText;
    /**
     * Taken from the host activity's layout rather than the fragment's. It is null if the activity
     * has no ll_login view.
     */
    LinearLayout loginLayout;
    TextView loginText;

    /**
     * Flat adapter data that mixes date headers (itemType 1) with match rows (itemType 2). It is
     * shared by reference with the adapter.
     */
    private List<FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean> items = new ArrayList<>();
    /**
     * Stays true until a reply with a non-empty date list arrives. While it is true, an empty
     * reply shows the no-data view.
     */
    private boolean nothingLoaded = true;
    /**
     * Cleared when a load-more starts and set again in the request's onCompleted. This keeps
     * further scroll events from sending more page requests in between.
     */
    private boolean canLoadMore = true;
    /**
     * Index of the row last opened from the list. isDetailBuy updates this row when
     * waitingDetailBuy is still set.
     */
    private int clickedPosition;
    private boolean waitingDetailBuy = false;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_playings;
    }

    @Override
    protected void initData() {
        // Views must be bound before setupViews and initViews use them.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        readArguments();
        // setupViews creates adapter and loadMoreText, which initViews and showPlayings both use,
        // so it has to run first.
        setupViews();
        initViews();
        loadPlayings(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // showLoading also reloads the first page.
        loadPlayings(true);
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Both views are null until setupViews has run, and setUserVisibleHint can be called
        // before that.
        if (loginLayout != null && bottomView != null) {
            // The prompt and the footer spacer appear only for play code "001", a logged-out user
            // and a visible page; otherwise both are hidden.
            loginLayout.setVisibility(TextUtils.equals(playCode, "001") && !UserSession.getInstance().isLogin() && isVisibleToUser ? View.VISIBLE : View.GONE);
            bottomView.setVisibility(TextUtils.equals(playCode, "001") && !UserSession.getInstance().isLogin() && isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    private void readArguments() {
        if (this.getArguments() != null) {
            // Each value defaults to an empty string, but all of them stay null when there are no
            // arguments.
            playCode = this.getArguments().getString("play_code", "");
            matchId = this.getArguments().getString("id", "");
            sporttery = this.getArguments().getString("sporttery", "");
            leftDesc = this.getArguments().getString("left_desc", "");
            rightDesc = this.getArguments().getString("right_desc", "");
        }
    }

    private void loadPlayings(final boolean isRefresh) {
        FootballPlayingsRequest request;
        if (isRefresh) {
            // Empty date and match id ask for the first page.
            request = new FootballPlayingsRequest(playCode, matchId, this.sporttery, "", "");
        } else {
            // Without loaded items there is no cursor to page from.
            if (items.isEmpty()) {
                return;
            }
            // The last item is always a match row, because headers are added only before rows. A
            // last row with date D and match id M asks for the page after (D, M).
            FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean bean = items.get(items.size() - 1);
            request = new FootballPlayingsRequest(playCode, matchId, this.sporttery, bean.getDate(), bean.getMatch_id());
        }
        // The host activity is cast to FootballPlayingsActivity, so any other host throws
        // ClassCastException.
        ApiServiceLocator.createSocketFactory().getFootballPlayings(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(((FootballPlayingsActivity) getActivity())))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<FootballPlayingsResponse>(context, false) {
                    @Override
                    protected void onSuccess(FootballPlayingsResponse response) {
                        // The bound views are cleared once onDestroyView has run.
                        if (srlPlayings == null) {
                            return;
                        }
                        showPlayings(response, isRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        if (srlPlayings != null) {
                            // Ends the refresh animation whether the request was a refresh or a
                            // load-more.
                            srlPlayings.finishRefresh();
                        }
                        hideLoading();
                        // Allows the next load-more once this request has completed.
                        canLoadMore = true;
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(FootballPlayingsResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Only the first RespBean of the reply is read.
     */
    private void showPlayings(FootballPlayingsResponse response, boolean isRefresh) {
        List<FootballPlayingsResponse.RespBean> respBeanList = response.getResp();
        if (respBeanList == null || respBeanList.isEmpty()) {
            return;
        }
        if (isRefresh) {
            // A refresh rebuilds the list from scratch, while a load-more appends to it.
            items.clear();
            if (TextUtils.equals(playCode, "001")) {
                // When lock_matches is 1, the prompt shows the reply's button text, and a tap
                // routes to the reply's router value.
                if (respBeanList.get(0).getLock_matches() == 1) {
                    loginLayout.setVisibility(View.VISIBLE);
                    bottomView.setVisibility(View.VISIBLE);
                    loginText.setText(respBeanList.get(0).getShow_msg().getBtn_desc());
                    final String route = respBeanList.get(0).getShow_msg().getRouter();
                    loginLayout.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            AppRouter.route(context, route);
                        }
                    });
                } else {
                    loginLayout.setVisibility(View.GONE);
                    bottomView.setVisibility(View.GONE);
                }
            }
        }
        List<FootballPlayingsResponse.RespBean.DateMatchListBean> listBeans = respBeanList.get(0).getDate_match_list();
        if (listBeans == null || listBeans.isEmpty()) {
            // Once any data has loaded, an empty reply keeps the current list instead of showing
            // the no-data view.
            if (nothingLoaded) {
                this.showNoDataView(this.context.getResources().getString(R.string.no_data_5), null);
            }
            // An empty page after a load-more marks the end, so the footer text says all data is
            // loaded.
            if (!isRefresh) {
                loadMoreText.setText(this.context.getResources().getString(R.string.all_data_loaded));
            } else {
                // After a refresh, the list cleared above is redrawn empty.
                adapter.notifyDataSetChanged();
            }
            return;
        }
        nothingLoaded = false;
        for (FootballPlayingsResponse.RespBean.DateMatchListBean bean : listBeans) {
            List<FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean> beanList = bean.getData();
            if (beanList == null || beanList.isEmpty()) {
                continue;
            }

            // 日期变化时插入日期标题 (itemType 1)
            if (items.isEmpty()) {
                items.add(new FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean(1, bean.getDate_desc()));
            } else if (!items.get(items.size() - 1).getDate().equals(bean.getDate())) {
                items.add(new FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean(1, bean.getDate_desc()));
            }

            for (FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean dataBean : beanList) {
                // Each row copies its group's date. The header check above and the next-page
                // cursor both read it.
                dataBean.setDate(bean.getDate());
                // 比赛条目
                dataBean.setItemType(2);

                List<FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean.PredictionInfoBean> predictionInfoList = dataBean.getPrediction_info();
                if (predictionInfoList != null && !predictionInfoList.isEmpty()) {
                    // Joins the prediction names with spaces. For example, names A and B give "A B
                    // " with a trailing space.
                    StringBuffer sb = new StringBuffer();
                    for (FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean.PredictionInfoBean predictionInfoBean : predictionInfoList) {
                        sb.append(predictionInfoBean.getName());
                        sb.append(" ");
                    }
                    dataBean.setForecastItem(sb);
                }

                items.add(dataBean);
            }
        }
        if (!TextUtils.isEmpty(leftDesc)) {
            RichText.from(leftDesc).into(tvLeft);
        }
        if (!TextUtils.isEmpty(rightDesc)) {
            RichText.from(rightDesc).into(tvRight);
        }
        // A page with data hides the load-more footer text.
        loadMoreText.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();
    }

    private void initViews() {
        srlPlayings.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadPlayings(true);
            }
        });
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean dataBean = (FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean) FootballPlayingsFragment.this.adapter.getItem(position);
                // Null-checked, so a click that yields no item does nothing.
                if (dataBean != null) {
                    MobclickAgent.onEvent(context, ViewIds.itemPlay);
                    AppRouter.route(context, dataBean.getRouter());
                    // Adapter position equals the index in items, because the adapter has a footer
                    // but no header view.
                    clickedPosition = position;
                    waitingDetailBuy = true;
                }
            }
        });
        rvPlayings.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                RecyclerView.LayoutManager manager = recyclerView.getLayoutManager();
                // The cast relies on the LinearLayoutManager set in setupViews.
                LinearLayoutManager layoutManager = (LinearLayoutManager) manager;
                // Load-more fires only on a downward scroll, when findLastVisibleItemPosition() + 1 equals getItemCount(),
                // which counts the footer added in setupViews, and only while canLoadMore is set.
                int lastItemPosition = layoutManager.findLastVisibleItemPosition() + 1;

                if (dy > 0 && lastItemPosition == adapter.getItemCount() && canLoadMore) {
                    // 加载更多
                    canLoadMore = false;
                    loadMoreText.setVisibility(View.VISIBLE);
                    loadPlayings(false);
                }
            }
        });
    }

    private void setupViews() {
        srlPlayings
                .setEnableRefresh(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnablePureScrollMode(false);
        rvPlayings.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        rvPlayings.addItemDecoration(new GridSpacingDecoration.Builder(1)
                .includeEdge(false)
                .build());
        adapter = new FootballPlayingsRVAdapter(context, items);
        // The footer holds the load-more text and the bottom spacer. Being a footer, it counts in
        // getItemCount, which the scroll check compares against.
        View view = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreText = (TextView) view.findViewById(R.id.tv_load_more);
        bottomView = view.findViewById(R.id.v_bottom);
        adapter.addFooterView(view);
        rvPlayings.setAdapter(adapter);
        loginLayout = (LinearLayout) getActivity().findViewById(R.id.ll_login);
        loginText = (TextView) getActivity().findViewById(R.id.tv_login);
        // The header row is hidden unless both descriptions are present.
        llTop.setVisibility(TextUtils.isEmpty(leftDesc) || TextUtils.isEmpty(rightDesc) ? View.GONE : View.VISIBLE);
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isDetailBuy(ToggleInfo toggle) {
        if (toggle.isEnabled() && waitingDetailBuy && TextUtils.equals(playCode, toggle.getLabel())) {
            waitingDetailBuy = false;
            items.get(clickedPosition).setShow(1);
            adapter.notifyItemChanged(clickedPosition);
        }
    }

    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogin(LoginStateEvent holder) {
        // Any login state event reloads page one, but only for play code "001".
        if (TextUtils.equals(playCode, "001")) {
            loadPlayings(true);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Pairs with the EventBus.getDefault().register(this) call in initData.
        EventBus.getDefault().unregister(this);
        unbinder.unbind();
    }

}
