/*
 * Shows results for one area as a list grouped by date, with a header row before each new date,
 * and pages back by date. Requests carry the area and a date: empty for a fresh load, else the
 * date of the last row held. Pull-to-refresh belongs to the host activity's srl_special_zone
 * layout: addContentView starts a fresh load, and every reply or error finishes that layout's
 * refresh. This fragment's own layout only does load more, and the adapter holds zoneGradeList
 * itself, so changes are shown by a notify.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ZoneGradeRequest;
import com.telralor.base.network.response.FootballLiveResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballZoneGradeRVAdapter;
import com.telralor.capricornsports.utils.AppRouter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 赛事战绩
 */
public class SpecialZoneGradeFragment extends BaseFragment {

    @BindView(R.id.srl_zone_grade)
    SmartRefreshLayout srlZoneGrade;
    @BindView(R.id.rv_zone_grade)
    RecyclerView rvZoneGrade;

    private FootballZoneGradeRVAdapter adapter;
    private Unbinder unbinder;

    /**
     * Read from arguments and sent with every request; null if the fragment has no arguments.
     */
    private String area;
    /**
     * Shared with the adapter: item type 1 are date headers, item type 2 are data rows. Any header
     * is followed by at least one data row, so the last entry is always a data row with a date
     * set.
     */
    private List<FootballLiveResponse.RespBean.DataBean> zoneGradeList = new ArrayList<>();

    /**
     * initViews reads area before the first request, and initRecyclerView creates the adapter
     * before initListeners attaches its click listener.
     */
    @Override
    protected void initData() {
        hideLoading();
        unbinder = ButterKnife.bind(this, rootView);
        initViews();
        initRecyclerView();
        initListeners();
        loadZoneGrades(true);
    }

    private void initViews() {
        if (getArguments() != null) {
            area = getArguments().getString("area", "");
        }
    }

    /**
     * A refresh sends an empty date. Paging sends the last row's date. Paging with an empty list
     * sends nothing and only calls finishLoadMore() on the layout.
     */
    private void loadZoneGrades(final boolean refresh) {
        if (refresh || !zoneGradeList.isEmpty()) {
            // The last entry is always a data row, so its date was stamped in handleResponse; the
            // server is asked for results after that date.
            String date = refresh ? "" : zoneGradeList.get(zoneGradeList.size() - 1).getDate();
            ZoneGradeRequest request = new ZoneGradeRequest(area, date);
            ApiServiceLocator.createSocketFactory().getFootballLive(request.getSign(), request.getRequestMap())
                    .compose(new ProgressTransformer((BaseActivity) context))
                    .compose(new SchedulerTransformer())
                    .subscribe(new ApiObserver<FootballLiveResponse>(context) {
                        @Override
                        protected void onSuccess(FootballLiveResponse response) {
                            handleResponse(response, refresh);
                        }

                        // Finishes the parent's refresh and this list's footer, whichever of the
                        // two started the request.
                        @Override
                        public void onCompleted() {
                            super.onCompleted();
                            finishParentRefresh();
                            if (srlZoneGrade != null) {
                                srlZoneGrade.finishLoadMore();
                            }
                        }

                        // Business and transport errors show the network-invalid view and stop
                        // both spinners as well.
                        @Override
                        protected void showBusinessError(FootballLiveResponse response) {
                            super.showBusinessError(response);

                            showNetInvalid();
                            finishParentRefresh();
                            if (srlZoneGrade != null) {
                                srlZoneGrade.finishLoadMore();
                            }
                        }

                        @Override
                        protected void onError(ApiException e) {
                            super.onError(e);

                            showNetInvalid();
                            finishParentRefresh();
                            if (srlZoneGrade != null) {
                                srlZoneGrade.finishLoadMore();
                            }
                        }
                    });
        } else {
            // No request is made, so only the footer spinner is stopped here.
            srlZoneGrade.finishLoadMore();
        }
    }

    /**
     * Every resp group is read. A header is added when the list is empty or the group's date
     * differs from the last row's date. Example: the list ends with rows dated X, and a page
     * returns groups X then Y; the X rows join the list with no new header, then a Y header and
     * the Y rows follow. An empty reply on load more shows a toast; on refresh it changes nothing,
     * the old rows stay.
     */
    private void handleResponse(FootballLiveResponse response, boolean refresh) {
        List<FootballLiveResponse.RespBean> resp = response.getResp();
        if (resp != null && !resp.isEmpty()) {
            if (refresh) {
                zoneGradeList.clear();
            }
            for (int i = 0; i < resp.size(); i++) {
                FootballLiveResponse.RespBean respBean = resp.get(i);
                List<FootballLiveResponse.RespBean.DataBean> dataList = respBean.getData();
                if (dataList != null && !dataList.isEmpty()) {
                    if (!zoneGradeList.isEmpty()) {
                        if (!zoneGradeList.get(zoneGradeList.size() - 1).getDate().equals(respBean.getDate())) {  // 间断日期
                            zoneGradeList.add(new FootballLiveResponse.RespBean.DataBean(1, respBean.getDate_desc()));
                        }
                    } else {
                        zoneGradeList.add(new FootballLiveResponse.RespBean.DataBean(1, respBean.getDate_desc()));
                    }

                    for (FootballLiveResponse.RespBean.DataBean bean : dataList) {
                        // Each row gets its group's date, which later drives both the header check
                        // and the paging cursor.
                        bean.setDate(respBean.getDate());
                        bean.setItemType(2);
                        zoneGradeList.add(bean);
                    }

                }
            }

            adapter.notifyDataSetChanged();
        } else {
            if (!refresh) {
                ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
            }
        }
    }

    private void initListeners() {
        srlZoneGrade.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                loadZoneGrades(false);
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootballLiveResponse.RespBean.DataBean bean = ( FootballLiveResponse.RespBean.DataBean) SpecialZoneGradeFragment.this.adapter.getItem(position);
                if (bean != null) {
                    AppRouter.route(context, bean.getRouter());
                }
            }
        });
    }

    /**
     * Looks up the host activity's refresh layout by id; getActivity is null once the fragment is
     * detached, and then nothing is done.
     */
    private void finishParentRefresh() {
        if (getActivity() != null) {
            SmartRefreshLayout srlSpecialZone = (SmartRefreshLayout) getActivity().findViewById(R.id.srl_special_zone);
            srlSpecialZone.finishRefresh();
        }
    }

    /**
     * Entry point for the host's pull-to-refresh: reloads from the newest date and clears the list
     * when the reply is non-empty.
     */
    public void addContentView() {
        loadZoneGrades(true);
    }

    /**
     * Own refresh is off because the host layout handles pull down; auto load more fires even when
     * rows do not fill the screen.
     */
    private void initRecyclerView() {
        // 刷新布局设置
        srlZoneGrade.setEnableRefresh(false)
                .setEnableLoadMore(true)
                .setEnableAutoLoadMore(true)
                .setEnableLoadMoreWhenContentNotFull(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnableScrollContentWhenLoaded(true)
                .setEnablePureScrollMode(false);

        rvZoneGrade.setLayoutManager(new LinearLayoutManager(context, LinearLayout.VERTICAL, false));
        adapter = new FootballZoneGradeRVAdapter(context, zoneGradeList);
        rvZoneGrade.setAdapter(adapter);
    }

    /**
     * Unbinding nulls srlZoneGrade, so the callbacks check it before finishing the footer.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_special_zone_grade;
    }
}
