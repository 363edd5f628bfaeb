/*
 * Shows a date-grouped flash-news feed for one discovery id, with a horizontal tag filter above
 * it, pull-to-refresh, and load-more started by scrolling to the end. Every request goes through
 * loadData, which pages by flash id and direction rather than page number. handleResponse flattens
 * the response's date groups into one list of header items (type 1) and news items (type 2) that
 * the adapter reads directly, and the tag list is shared with the filter adapter the same way.
 * canLoadMore gates scroll-triggered loads while one is running, and pullRefreshed decides whether
 * a refresh shows the sliding notice.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DiscoveryFastNewsRequest;
import com.telralor.base.network.response.DiscoveryFastNewsResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.DiscoveryFastNewsRVAdapter;
import com.telralor.capricornsports.adapter.FastNewsFilterRVAdapter;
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

public class DiscoveryFastNewsFragment extends BaseFragment {

    @BindView(R.id.rv_top_filter)
    RecyclerView rvTopFilter;
    @BindView(R.id.srl_discovery_fast_news)
    SmartRefreshLayout srlDiscoveryFastNews;
    @BindView(R.id.rv_discovery_fast_news)
    RecyclerView rvDiscoveryFastNews;
    @BindView(R.id.tv_refresh_info)
    TextView tvRefreshInfo;

    Unbinder unbinder;

    private String discoveryId;
    /**
     * Text view inside the list footer, used both as the load-more indicator and for the
     * all-loaded message.
     */
    private TextView loadMoreText;

    private DiscoveryFastNewsRVAdapter adapter;

    /**
     * Flat list shared with the adapter: each date group adds a type-1 header followed by its
     * type-2 entries, so index 1 of a non-empty list is the newest entry.
     */
    private List<DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean> newsList = new ArrayList<>();
    /**
     * Cleared when a scroll starts a load-more and set again in onCompleted, so only one
     * scroll-triggered request runs at a time.
     */
    private boolean canLoadMore = true;
    /**
     * Set by the pull-to-refresh listener right after it calls loadData, which clears it at the
     * start of every request.
     */
    private boolean pullRefreshed = false;
    private FastNewsFilterRVAdapter filterAdapter;
    /**
     * Type of the selected filter tag, sent with every request; empty until a tag is tapped.
     */
    private String tagType = "";
    private List<DiscoveryFastNewsResponse.RespBean.TagListBean> tagList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_discovery_fast_news;
    }

    @Override
    protected void initData() {
        unbinder = ButterKnife.bind(this, rootView);
        readDiscoveryId();
        initViews();
        initListeners();
        loadData(true, false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadData(true, false);
    }

    private void readDiscoveryId() {
        if (getArguments() != null) {
            discoveryId = getArguments().getString("discovery_id", "");
        }
    }

    private void loadData(final boolean isRefresh, final boolean showProgressbar) {
        // Cleared here so that only the pull listener, which sets the flag after this call, makes
        // the response show the notice.
        pullRefreshed = false;
        // Load-more needs a last entry to page from; with an empty list this returns without a
        // request, and canLoadMore, already cleared by the scroll listener, stays false until a
        // later request completes.
        if (!isRefresh && newsList.isEmpty()) {
            return;
        }

        String direction = isRefresh ? "0" : "1";

        // Refresh pages from index 1, the first entry after the top date header, asking for newer
        // items; load-more pages from the last element, which is always an entry because headers
        // are only added with entries after them. With an empty list the id is an empty string.
        String flashId = newsList.isEmpty() ? "" : (isRefresh ?
                newsList.get(1).getFlash_id() :
                newsList.get(newsList.size() - 1).getFlash_id());

        DiscoveryFastNewsRequest request = new DiscoveryFastNewsRequest(
                direction, flashId, discoveryId, tagType);
        ApiServiceLocator.createSocketFactory()
                .getDiscoveryFastNews(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DiscoveryFastNewsResponse>(context, showProgressbar) {
                    @Override
                    protected void onSuccess(DiscoveryFastNewsResponse response) {
                        // A null bound view means the view was destroyed before the response
                        // arrived, so the response is dropped.
                        if (tvRefreshInfo == null) {
                            return;
                        }
                        handleResponse(response, isRefresh);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        if (srlDiscoveryFastNews != null) {
                            srlDiscoveryFastNews.finishRefresh();
                        }
                        // Re-arms scroll-triggered loading once the request completes.
                        canLoadMore = true;
                    }

                    @Override
                    protected void showBusinessError(DiscoveryFastNewsResponse response) {
                        super.showBusinessError(response);
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void handleResponse(DiscoveryFastNewsResponse response, boolean isRefresh) {
        List<DiscoveryFastNewsResponse.RespBean> resp = response.getResp();
        if (resp == null || resp.isEmpty()) {
            return;
        }
        // 添加新闻列表数据
        DiscoveryFastNewsResponse.RespBean bean = resp.get(0);
        // Only the first response element is used. On refresh the filter tags are replaced only
        // when the response carries some, so an empty tag list keeps the previous tags, while the
        // news list is always cleared.
        List<DiscoveryFastNewsResponse.RespBean.TagListBean> tag_list = bean.getTag_list();
        if (isRefresh) {
            if (tag_list != null && !tag_list.isEmpty()) {
                tagList.clear();
                tagList.addAll(tag_list);
                filterAdapter.notifyDataSetChanged();
            }
            newsList.clear();
        }

        // With no date groups, a load-more shows the all-loaded text in the footer; a refresh
        // shows the no-data view pushed 50 dp down by a top margin and notifies the adapter so the
        // cleared list is drawn empty.
        if (bean.getData() == null || bean.getData().isEmpty()) {
            if (!isRefresh) {
                loadMoreText.setText(context.getResources().getString(R.string.all_data_loaded));
            } else {
                FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        DensityUtils.getScreenHeight(context)
                                - DensityUtils.dp2px(context, 50.0F)
                                - DensityUtils.getStatusBarHeight(context.getResources()));
                params.topMargin = DensityUtils.dp2px(context, 50.0F);
                showNoDataView("", params);
                adapter.notifyDataSetChanged();
            }
            return;
        }

        for (DiscoveryFastNewsResponse.RespBean.DataBeanX bean1 : bean.getData()) {
            List<DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean> data = bean1.getData();
            if (data == null || data.isEmpty()) {
                continue;
            }
            // item type 1 is a date header, 2 is a news entry
            if (newsList.isEmpty() || isRefresh) {
                newsList.add(new DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean(
                        1, bean1.getDate()));
            } else {
                if (!newsList.get(newsList.size() - 1).getDate().equals(bean1.getDate())) {
                    newsList.add(new DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean(
                            1, bean1.getDate()));
                }
            }

            for (DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean dataBean : data) {
                // Each entry copies its group's date, so the date comparison above works whether
                // the last item is a header or an entry.
                dataBean.setDate(bean1.getDate());
                dataBean.setItemType(2);
                newsList.add(dataBean);
            }
        }
        // Hides the footer text that the scroll listener showed, now that new entries have been
        // added.
        loadMoreText.setVisibility(View.GONE);
        adapter.notifyDataSetChanged();

        showRefreshInfo(bean.getNotify_message());
    }

    /**
     * Slides the notice down from 30 dp above its place over 700 ms, then after a 1000 ms pause
     * slides it back up over 700 ms; fillAfter keeps it at the raised position once finished,
     * while the view itself stays VISIBLE.
     */
    private void showRefreshInfo(String message) {
        if (!pullRefreshed) {
            return;
        }
        if (TextUtils.isEmpty(message)) {
            return;
        }
        // Cleared only when a banner is actually shown. A pull whose response has no message
        // leaves the flag set until the next request starts.
        pullRefreshed = false;
        tvRefreshInfo.setVisibility(View.VISIBLE);
        tvRefreshInfo.setText(message);
        TranslateAnimation translateAnimation = new TranslateAnimation(
                0.0F, 0.0F, -DensityUtils.dp2px(context, 30.0F), 0.0F);
        translateAnimation.setDuration(700);
        translateAnimation.setInterpolator(new LinearInterpolator());
        tvRefreshInfo.startAnimation(translateAnimation);
        translateAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                TranslateAnimation translateAnimation = new TranslateAnimation(
                        0.0F, 0.0F, 0.0F, -DensityUtils.dp2px(context, 30.0F));
                translateAnimation.setDuration(700);
                translateAnimation.setStartOffset(1000);
                translateAnimation.setFillAfter(true);
                translateAnimation.setInterpolator(new LinearInterpolator());
                tvRefreshInfo.startAnimation(translateAnimation);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
    }


    /**
     * Both adapters are built over the fragment's own lists, so later changes to newsList and
     * tagList show after a notify call. The footer is inflated here because handleResponse and the
     * scroll listener use loadMoreText.
     */
    private void initViews() {
        // refresh layout behaviour flags
        srlDiscoveryFastNews.setEnableRefresh(true)
                .setEnableOverScrollBounce(false)
                .setEnableHeaderTranslationContent(true)
                .setEnableFooterTranslationContent(false)
                .setEnablePureScrollMode(false);

        rvDiscoveryFastNews.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.VERTICAL, false));
        adapter = new DiscoveryFastNewsRVAdapter(context, newsList);

        View loadMoreView = View.inflate(context, R.layout.view_loaded_more, null);
        loadMoreText = (TextView) loadMoreView.findViewById(R.id.tv_load_more);
        adapter.addFooterView(loadMoreView);

        rvDiscoveryFastNews.addItemDecoration(new GridSpacingDecoration.Builder(1).includeEdge(false).build());

        rvDiscoveryFastNews.setAdapter(adapter);

        rvTopFilter.setLayoutManager(new LinearLayoutManager(context,
                LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new FastNewsFilterRVAdapter(tagList);
        rvTopFilter.setAdapter(filterAdapter);
    }

    private void initListeners() {
        //下拉刷新
        srlDiscoveryFastNews.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                loadData(true, false);
                pullRefreshed = true;
            }
        });
        //上拉加载
        rvDiscoveryFastNews.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView
                        .getLayoutManager();
                // Fires only on a downward scroll when the last adapter position, which includes
                // the footer, is visible and no load-more is pending.
                if (dy > 0
                        && layoutManager.findLastVisibleItemPosition() + 1 == adapter.getItemCount()
                        && canLoadMore) {
                    // Cleared before the request so further scroll events do not start duplicate
                    // loads.
                    canLoadMore = false;
                    loadMoreText.setVisibility(View.VISIBLE);
                    loadData(false, false);
                }
            }
        });

        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean item =
                        (DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean)
                                DiscoveryFastNewsFragment.this.adapter.getItem(position);
                if (item != null) {
                    AppRouter.route(context, item.getRouter());
                }
            }
        });

        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                DiscoveryFastNewsResponse.RespBean.TagListBean item =
                        (DiscoveryFastNewsResponse.RespBean.TagListBean)
                                DiscoveryFastNewsFragment.this.filterAdapter.getItem(position);
                if (item != null) {
                    // Marks only the tapped tag as default and the rest as not default, then
                    // refreshes the news for the new tag type with the progress bar shown.
                    for (int i = 0, j = tagList.size(); i < j; i++) {
                        DiscoveryFastNewsResponse.RespBean.TagListBean bean = tagList.get(i);
                        bean.setIs_default(i == position ? 1 : 0);
                    }
                    tagType = item.getType();
                    loadData(true, true);
                    filterAdapter.notifyDataSetChanged();
                }
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unbinding nulls the bound views, which onSuccess and onCompleted check before touching
        // them.
        unbinder.unbind();
    }
}
