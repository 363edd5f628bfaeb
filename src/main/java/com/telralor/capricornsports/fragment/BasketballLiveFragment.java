/*
 * Shows a list of live basketball matches grouped under date headers, with pull-to-refresh, a next
 * page loaded by scrolling, and a login bar for logged-out users. initData sets up the list and
 * listeners and then requests the first page. loadData builds a request whose cursor is taken from
 * the last list item and passes the reply to handleResponse, which replaces or extends dataList
 * and redraws the adapter. dataList is shared with the adapter, and canLoadMore links the scroll
 * listener to request completion. Login events and showLoading both reload the first page.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.BasketballLiveRequest;
import com.telralor.base.network.response.BasketballLiveResponse;
import com.telralor.base.network.response.FootballLiveResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.BasketballMatchListActivity;
import com.telralor.capricornsports.adapter.MatchLiveRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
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

public class BasketballLiveFragment extends BaseFragment {

    @BindView(R.id.srl_basketball_live)
    SmartRefreshLayout srlBasketballLive;
    @BindView(R.id.tv_login)
    TextView tvLogin;
    @BindView(R.id.ll_login)
    LinearLayout llLogin;
    @BindView(R.id.rv_basketball_live)
    RecyclerView rvBasketballLive;

    private Unbinder unbinder;
    /**
     * The same list instance is handed to MatchLiveRVAdapter, so it is changed in place and then
     * notifyDataSetChanged is called. It holds header items (type 1) and match items (type 2).
     */
    private List<FootballLiveResponse.RespBean.DataBean> dataList = new ArrayList<>();
    private MatchLiveRVAdapter matchAdapter;
    /**
     * The footer's text view shows the end-of-list message. It is hidden when a page arrives and
     * when a new next-page load starts.
     */
    private TextView loadMoreView;
    /**
     * The scroll listener clears this before a next-page request and onCompleted sets it back, so
     * scrolling does not start a second next-page request while one is pending.
     */
    private boolean canLoadMore = true;
    /**
     * Route taken from the latest show_msg and opened by the login bar. It is null until a
     * response carrying show_msg arrives.
     */
    private String loginRouter;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_basketball_live;
    }

    @Override
    protected void initData() {
        // Views must be bound before initViews and setupListeners touch them. Registration here is
        // undone in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        // Must run before setupListeners, which attaches a listener to the adapter created here.
        initViews();
        setupListeners();
        loadData(true);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Each time the base class enters the loading state, the first page is requested again.
        loadData(true);
    }

    private void loadData(boolean ifRefresh) {
        // A next page takes its cursor from the last item, so with an empty list nothing is
        // requested.
        if (!ifRefresh && dataList.isEmpty()) {
            return;
        }
        // A refresh sends empty cursor strings, and a next page sends the last item's date and
        // match_id. The last item is always a match, because a header is added only together with
        // its matches, and handleResponse sets each match's date.
        String date = ifRefresh ? "" : dataList.get(dataList.size() - 1).getDate();
        String match_id = ifRefresh ? "" : dataList.get(dataList.size() - 1).getMatch_id();
        BasketballLiveRequest request = new BasketballLiveRequest(date, match_id);
        ApiServiceLocator.createSocketFactory()
                .getBasketballLive(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BasketballMatchListActivity) context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BasketballLiveResponse>(context, false) {
                    @Override
                    protected void onSuccess(BasketballLiveResponse response) {
                        // unbind in onDestroyView nulls the bound views, so a reply that arrives
                        // after the view is gone is dropped.
                        if (srlBasketballLive == null) {
                            return;
                        }
                        handleResponse(response, ifRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Hides the loading state and ends the pull-refresh animation, then
                        // reopens scroll paging for the next request.
                        hideLoading();
                        if (srlBasketballLive != null) {
                            srlBasketballLive.finishRefresh();
                        }
                        canLoadMore = true;
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        // Transport errors and business errors both end in the same
                        // network-invalid state.
                        showNetInvalid();
                    }

                    @Override
                    protected void showBusinessError(BasketballLiveResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }
                });
    }

    /**
     * Only the first RespBean of the reply is used; a null or empty resp leaves the list and views
     * untouched.
     */
    private void handleResponse(BasketballLiveResponse response, boolean refresh) {
        List<BasketballLiveResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            BasketballLiveResponse.RespBean respBean = resp.get(0);
            BasketballLiveResponse.RespBean.ShowMsgBean show_msg = respBean.getShow_msg();
            // The login bar and the 60dp bottom margin that makes room for it are re-evaluated on
            // every non-empty reply, which is how a login event's reload updates them.
            llLogin.setVisibility(UserSession.getInstance().isLogin() ? View.GONE : View.VISIBLE);
            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) srlBasketballLive.getLayoutParams();
            params.bottomMargin = DensityUtils.dp2px(context, UserSession.getInstance().isLogin() ? 0.0F : 60.0F);
            if (show_msg != null) {
                tvLogin.setText(show_msg.getBtn_desc());
                loginRouter = show_msg.getRouter();
            }
            if (respBean.getDate_match_list() == null || respBean.getDate_match_list().isEmpty()) {
                // When lock_matches is 1, an empty match list shows neither the no-data view nor
                // the end-of-list footer.
                if (respBean.getLock_matches() != 1) {
                    if (refresh) {
                        showNoDataView(context.getResources().getString(R.string.no_data_6), null);
                    } else {
                        loadMoreView.setText(context.getResources().getString(R.string.all_data_loaded));
                        loadMoreView.setVisibility(View.VISIBLE);
                    }
                }
            } else {
                if (refresh) {
                    // A refresh replaces the list, while a next page is appended to it.
                    dataList.clear();
                }
                for (int i = 0; i < respBean.getDate_match_list().size(); i++) {
                    // Every element must be a FootballLiveResponse.RespBean or the cast throws. A
                    // group with null or empty data adds nothing, not even its header.
                    FootballLiveResponse.RespBean match_list = (FootballLiveResponse.RespBean) respBean.getDate_match_list().get(i);
                    List<FootballLiveResponse.RespBean.DataBean> data = match_list.getData();
                    if (data != null && !data.isEmpty()) {
                        // A date header is inserted whenever the date differs from the last item
                        if (dataList.isEmpty() || !dataList.get(dataList.size() - 1).getDate().equals(match_list.getDate())) {
                            // Example: the list ends with a match dated "D1". A group dated "D1"
                            // appends its matches with no header, while a group dated "D2" first
                            // adds DataBean(1, its date_desc).
                            dataList.add(new FootballLiveResponse.RespBean.DataBean(1, match_list.getDate_desc()));
                        }
                        for (FootballLiveResponse.RespBean.DataBean data1 : data) {
                            // The group's date is stamped on each match because the header check
                            // and the next-page cursor both read it.
                            data1.setDate(match_list.getDate());
                            data1.setItemType(2);
                            dataList.add(data1);
                        }
                    }
                }
                loadMoreView.setVisibility(View.GONE);
                matchAdapter.notifyDataSetChanged();
            }
        }
    }

    private void setupListeners() {
        srlBasketballLive.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadData(true);
            }
        });
        matchAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootballLiveResponse.RespBean.DataBean data = (FootballLiveResponse.RespBean.DataBean) matchAdapter.getItem(position);
                if (data != null) {
                    AppRouter.route(context, data.getRouter());
                }
            }
        });
        RecyclerView.OnScrollListener onScrollListener = new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Load the next page once scrolling down reaches the end of the list
                if (dy > 0) {
                    // getItemCount includes the footer added in initViews. With 10 items plus the
                    // footer it returns 11, so the load fires once position 10 (the footer) is the
                    // last one visible.
                    if (layoutManager.findLastVisibleItemPosition() + 1 == matchAdapter.getItemCount()) {
                        if (canLoadMore) {
                            // The flag is cleared before the request so that later onScrolled
                            // calls in the same gesture do not send a second one.
                            canLoadMore = false;
                            loadMoreView.setVisibility(View.GONE);
                            loadData(false);
                        }
                    }
                }
            }
        };
        rvBasketballLive.addOnScrollListener(onScrollListener);
        llLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, loginRouter);
            }
        });
    }

    private void initViews() {
        // Only pull-to-refresh is enabled on the layout; the next page comes from the scroll
        // listener instead.
        srlBasketballLive.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
        rvBasketballLive.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        matchAdapter = new MatchLiveRVAdapter(context, dataList);
        View view = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreView = (TextView) view.findViewById(R.id.tv_load_more);
        // The footer stays after the data rows, so loadMoreView sits at the end of the list.
        matchAdapter.addFooterView(view);
        GridSpacingDecoration decoration = new GridSpacingDecoration.Builder(1).includeEdge(false).build();
        rvBasketballLive.addItemDecoration(decoration);
        rvBasketballLive.setAdapter(matchAdapter);
    }

    /**
     * Any LoginStateEvent event reloads the first page, so the login bar and margin are re-evaluated.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogin(LoginStateEvent holder) {
        loadData(true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which is why the request callbacks check
        // srlBasketballLive for null.
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
