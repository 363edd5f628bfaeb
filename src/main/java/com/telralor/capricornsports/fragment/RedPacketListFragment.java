/*
 * Shows the user's red packets in a pull-to-refresh list, fetched page by page with a string page
 * cursor. initData binds the views, reads the "type" argument, sets up the refresh layout and
 * adapter, attaches the listeners, then asks for page 1. loadRedPackets sends type and nextPage to
 * the server, and handleResponse writes the rows into redPacketList. The adapter holds that same
 * list, so changing the list and calling notifyDataSetChanged is how rows reach the screen. Rows
 * from the pending group are put after a header row of their own.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.UserRedPacketListRequest;
import com.telralor.base.network.response.UserRedPacketListResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.RedPacketRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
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

/**
 * 红包-红包列表
 */

public class RedPacketListFragment extends BaseFragment {

    @BindView(R.id.srl_red_packet)
    SmartRefreshLayout srlRedPacket;
    @BindView(R.id.rv_red_packet)
    RecyclerView rvRedPacket;

    /**
     * Built in initRecyclerView on redPacketList itself, so it is null until then and each change
     * to the list needs a notify on it.
     */
    private RedPacketRVAdapter adapter;
    private Unbinder unbinder;

    /**
     * Paging cursor: reset to "1" on each refresh, then replaced by the server's next_page after
     * each response; "-1" means no further page exists.
     */
    private String nextPage = "1";
    /**
     * Stays null when the fragment has no arguments; it is sent with every request, and only the
     * value "1" turns on load more.
     */
    private String type;
    /**
     * Holds data rows of item type 1 and header rows of item type 2, in display order.
     */
    private List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> redPacketList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_red_packet_list;
    }

    @Override
    protected void initData() {
        // Order matters. readArguments reads type before initRecyclerView uses it in the refresh
        // setup, and initRecyclerView creates the adapter before initViews attaches its click
        // listener.
        unbinder = ButterKnife.bind(this, rootView);
        readArguments();
        initRecyclerView();
        initViews();
        loadRedPackets(true);
    }

    private void readArguments() {
        if (getArguments() != null) {
            type = getArguments().getString("type", "");
        }
    }

    /**
     * Each time the base loading state is shown, a fresh page-1 load is also started.
     */
    @Override
    public void showLoading() {
        super.showLoading();
        loadRedPackets(true);
    }

    /**
     * A refresh always sends page "1". A load more sends the stored cursor, e.g. after a response
     * with next_page "3" it asks for page "3"; when the cursor is "-1" it shows a toast, stops the
     * footer and sends nothing.
     */
    private void loadRedPackets(final boolean refresh) {
        if (refresh) {
            nextPage = "1";
        } else {
            if (TextUtils.equals(nextPage, "-1")) {
                ToastUtil.show(getResources().getString(R.string.all_data_loaded));
                srlRedPacket.finishLoadMore();
                return;
            }
        }
        UserRedPacketListRequest request = new UserRedPacketListRequest(type, nextPage);
        // The context is cast to BaseActivity for the progress transformer, so the host activity
        // must be one or the cast throws.
        ApiServiceLocator.createSocketFactory().getUserRedPacketList(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity)context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserRedPacketListResponse>(context) {
                    @Override
                    protected void onSuccess(UserRedPacketListResponse model) {
                        handleResponse(model, refresh);
                    }

                    // Stops both the header and footer animations, since the same observer serves
                    // refresh and load more; the null check covers a reply that arrives after
                    // onDestroyView has cleared the bound views.
                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        if (srlRedPacket != null) {
                            srlRedPacket.finishRefresh();
                            srlRedPacket.finishLoadMore();
                        }
                    }

                    // Server-side business errors and transport errors both end in the
                    // network-invalid view.
                    @Override
                    protected void showBusinessError(UserRedPacketListResponse model) {
                        super.showBusinessError(model);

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
     * Only the first resp element is read. The list is cleared only when that element exists, so a
     * refresh that returns an empty resp keeps the old rows and does not notify. Example: page 1
     * with 3 red_list rows and 2 be_effective_red rows gives 6 entries: 3 rows, 1 header, 2 rows.
     */
    private void handleResponse(UserRedPacketListResponse response, boolean refresh) {
        List<UserRedPacketListResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            UserRedPacketListResponse.RespBean respBean = resp.get(0);
            if (refresh) {
                redPacketList.clear();
            }
            // Stored before the rows are added, so the next load more uses the server's cursor
            // from this reply.
            nextPage = respBean.getNext_page();
            List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> list = respBean.getData().getRed_list();
            if (list != null && !list.isEmpty()) {
                for (UserRedPacketListResponse.RespBean.DataBean.RedListBean bean : list) {
                    bean.setItemType(1);
                    redPacketList.add(bean);
                }
            }

            // The pending group is added after the normal rows on every page that has it, each
            // time with its own header.
            List<UserRedPacketListResponse.RespBean.DataBean.RedListBean> beList = respBean.getData().getBe_effective_red();
            if (beList != null && !beList.isEmpty()) {
                // Header row of item type 2 carrying its title text, placed ahead of the pending
                // rows.
                redPacketList.add(new UserRedPacketListResponse.RespBean.DataBean.RedListBean(2, "待生效红包"));
                for (UserRedPacketListResponse.RespBean.DataBean.RedListBean bean : beList) {
                    bean.setItemType(1);
                    redPacketList.add(bean);
                }
            }

            // This looks at all rows held, so a later page that returns nothing keeps earlier rows
            // shown.
            if (redPacketList.isEmpty()) {
                showNoData();
            }


            // Runs even when showNoData was called, so the adapter also reflects an emptied list.
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Pull down reloads page 1 and pull up asks for the next page; both go through loadRedPackets.
     */
    private void initViews() {
        srlRedPacket.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadRedPackets(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadRedPackets(true);
            }
        });

        // Reacts to clicks on child views inside a row, and routes to the clicked row's router
        // string.
        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                // Reads from the fragment's own adapter field; position indexes redPacketList, so
                // a header row can also be returned here.
                UserRedPacketListResponse.RespBean.DataBean.RedListBean bean = (UserRedPacketListResponse.RespBean.DataBean.RedListBean) RedPacketListFragment.this.adapter.getItem(position);
                if (bean != null) {
                    AppRouter.route(context, bean.getRouter());
                }
            }
        });
    }

    /**
     * Load more is on only when type equals "1"; TextUtils.equals gives false for a null type, so
     * load more is off then.
     */
    private void initRecyclerView() {
        // 刷新布局设置
        srlRedPacket.setEnableRefresh(true)
                .setEnableLoadMore(TextUtils.equals(type, "1"))
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);

        rvRedPacket.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        adapter = new RedPacketRVAdapter(0, redPacketList);
        View view = new View(context);
        // Width -1 is MATCH_PARENT; the height is 20dp converted to pixels, leaving a blank strip
        // under the last row.
        view.setLayoutParams(new ViewGroup.LayoutParams(-1, DensityUtils.dp2px(context, 20)));
        adapter.addFooterView(view);
        rvRedPacket.setAdapter(adapter);

    }

    /**
     * After unbind the bound view fields are null, which is why the network callbacks check
     * srlRedPacket before using it.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }
}
