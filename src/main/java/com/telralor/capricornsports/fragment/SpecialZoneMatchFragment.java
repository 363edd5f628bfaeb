/*
 * Shows the match list for one area in a single request with no paging. When the server marks
 * matches as locked, a footer shows its message and a button that follows the server's router. The
 * list is fetched on start, on addContentView from the host, and on every login or VIP event
 * posted through EventBus. Each reply or error finishes the host activity's srl_special_zone
 * refresh. Registration with EventBus happens in initData and ends in onDestroyView.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.VipChangedEvent;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SpecialZoneRequest;
import com.telralor.base.network.response.SpecialZoneResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballZoneMatchRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 赛事分区-赛事
 */
public class SpecialZoneMatchFragment extends BaseFragment {

    @BindView(R.id.rv_zone_match)
    RecyclerView rvZoneMatch;

    private FootballZoneMatchRVAdapter adapter;
    private Unbinder unbinder;
    /**
     * Lock footer views come from the inflated footer in initRecyclerView, not from ButterKnife,
     * and are null before it runs.
     */
    private LinearLayout lockLayout;
    private TextView gotoLoginView;
    private TextView lockDescView;

    private String area;
    /**
     * Route for the footer button; null until a locked reply arrives, and kept from the last
     * locked reply after that.
     */
    private String router;
    private List<SpecialZoneResponse.RespBean.DataBean> matchList = new ArrayList<>();

    @Override
    protected void initData() {
        hideLoading();
        unbinder = ButterKnife.bind(this, rootView);
        // Paired with unregister in onDestroyView, so events stop once the view is gone.
        EventBus.getDefault().register(this);
        initViews();
        initRecyclerView();
        initListeners();
        loadMatches();
    }

    private void initViews() {
        if (getArguments() != null) {
            area = getArguments().getString("area", "");
        }
    }

    private void loadMatches() {
        // Area plus the fixed "20" are the only inputs; there is no cursor, so each call asks for
        // the same set.
        SpecialZoneRequest request = new SpecialZoneRequest(area, "20");
        ApiServiceLocator.createSocketFactory().getSpecialZone(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity)context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SpecialZoneResponse>(context) {
                    @Override
                    protected void onSuccess(SpecialZoneResponse response) {
                        handleResponse(response);
                    }

                    // Reply and both error paths all finish the host's refresh, so its spinner
                    // stops on any outcome.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        finishParentRefresh();
                    }

                    @Override
                    protected void showBusinessError(SpecialZoneResponse response) {
                        super.showBusinessError(response);
                        finishParentRefresh();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        finishParentRefresh();
                    }
                });
    }

    /**
     * Host activity's layout is found by id; when the fragment is detached nothing is done.
     */
    private void finishParentRefresh() {
        if (getActivity() != null) {
            SmartRefreshLayout srlSpecialZone = (SmartRefreshLayout) getActivity().findViewById(R.id.srl_special_zone);
            srlSpecialZone.finishRefresh();
        }
    }

    /**
     * Only the first resp element is read. lock_matches 1 shows the footer with the server's text
     * and stores its route; other values hide it. Rows replace matchList only when non-empty; an
     * empty list shows the no-data view only when lock_matches is 0, and existing rows are kept.
     */
    private void handleResponse(SpecialZoneResponse response) {
        List<SpecialZoneResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            SpecialZoneResponse.RespBean respBean = resp.get(0);

            if (respBean.getLock_matches() == 1) {
                lockLayout.setVisibility(View.VISIBLE);
                lockDescView.setText(respBean.getShow_msg().getDesc());
                gotoLoginView.setText(respBean.getShow_msg().getBtn_desc());
                router = respBean.getShow_msg().getRouter();
            } else {
                lockLayout.setVisibility(View.GONE);
            }

            // Display mode is set before the notify below, so rows bind with the new style.
            adapter.setDisplayMode(respBean.getArea_style());
            if (respBean.getData() != null && !respBean.getData().isEmpty()) {
                matchList.clear();
                matchList.addAll(respBean.getData());
                adapter.notifyDataSetChanged();
            } else {
                if (respBean.getLock_matches() == 0) {
                    // Width -1 is MATCH_PARENT; the height is 200dp in pixels.
                    showNoDataView("", new FrameLayout.LayoutParams(-1, DensityUtils.dp2px(context, 200)));
                }
            }
        }
    }

    private void initListeners() {
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's adapter field, whose rows are matchList.
                SpecialZoneResponse.RespBean.DataBean bean = (SpecialZoneResponse.RespBean.DataBean) SpecialZoneMatchFragment.this.adapter.getItem(position);
                if (bean != null) {
                    // Rows with no match_id only show a reminder toast; rows with one log an
                    // analytics event before routing.
                    if (!TextUtils.isEmpty(bean.getMatch_id())) {
                        MobclickAgent.onEvent(context, ViewIds.itemArea);
                        AppRouter.route(context, bean.getRouter());
                    } else {
                        ToastUtil.show(context.getResources().getString(R.string.remind_msg));
                    }
                }
            }
        });

        gotoLoginView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(context, router);
            }
        });
    }

    /**
     * Must run before initListeners, which attaches to both the adapter and gotoLoginView created
     * here.
     */
    private void initRecyclerView() {
        rvZoneMatch.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        adapter = new FootballZoneMatchRVAdapter(context, matchList);
        rvZoneMatch.setAdapter(adapter);

        View view = View.inflate(context, R.layout.view_loaded_more, null);
        lockLayout = (LinearLayout) view.findViewById(R.id.ll_login);
        lockDescView = (TextView) view.findViewById(R.id.tv_login_desc);
        gotoLoginView = (TextView) view.findViewById(R.id.tv_goto_login);
        adapter.addFooterView(view);
    }

    /**
     * Called by the host on pull-to-refresh; the whole list is fetched again.
     */
    public void addContentView() {
        loadMatches();
    }

    /**
     * Any LoginStateEvent event reloads the matches. Its payload is not read.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogin(LoginStateEvent isLogin) {
        loadMatches();
    }

    /**
     * Priority 1 places this ahead of default-priority subscribers for VipChangedEvent events posted on
     * the same thread.
     */
    @Subscribe(threadMode = ThreadMode.POSTING, priority = 1)
    public void isVip(VipChangedEvent isVip) {
        loadMatches();

        // Cancelling stops subscribers of lower priority from receiving this event; EventBus
        // allows it only inside a handler running in POSTING mode.
        EventBus.getDefault().cancelEventDelivery(isVip);
    }

    /**
     * Unregistering here stops events from reaching a fragment whose views are already unbound.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_zone_match;
    }
}
