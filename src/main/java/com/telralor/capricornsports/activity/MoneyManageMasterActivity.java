/*
 * Shows a model page with a header image and title, a horizontal tag filter and a vertical model
 * list, all filled from one MoneyModelRequest built with the selected tagName. loadModels runs on
 * create, on pull-to-refresh, on a tag tap and on each showLoading call. showModels copies the
 * first resp entry into the tags and models lists that both adapters wrap, then notifies them.
 * Scrolling fades in the title bar, and the right title button opens MyManageMoneyActivity or,
 * when logged out, the login screen.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.MoneyModelRequest;
import com.telralor.base.network.response.MoneyModelResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.ModelFilterRVAdapter;
import com.telralor.capricornsports.adapter.MoneyModelRVAdapter;
import com.telralor.customviews.CustomScrollView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.ImageLoader2;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 理财模型列表：按标签筛选，点击模型进入模型详情
 */
@Route(path = "/mojiety/home_financing")
public class MoneyManageMasterActivity extends BaseActivity {

    @BindView(R.id.tv_model_title)
    TextView tvModelTitle;
    @BindView(R.id.tv_model_desc)
    TextView tvModelDesc;
    @BindView(R.id.rv_model)
    RecyclerView rvModel;
    @BindView(R.id.srl_model)
    SmartRefreshLayout srlModel;
    @BindView(R.id.sv_model)
    CustomScrollView svModel;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.tv_title_right)
    TextView tvTitleRight;
    @BindView(R.id.fl_title)
    FrameLayout flTitle;
    @BindView(R.id.iv_top)
    ImageView ivTop;
    @BindView(R.id.v_line)
    View vLine;
    @BindView(R.id.rv_top_filter)
    RecyclerView rvTopFilter;

    /**
     * These are the same list objects handed to the adapters in initViews, so they are cleared and
     * refilled in place; a new list object would leave the adapters showing old data.
     */
    private List<MoneyModelResponse.RespBean.ModelListBean.TagBean> tags = new ArrayList<>();
    private List<MoneyModelResponse.RespBean.ModelListBean> models = new ArrayList<>();
    private ModelFilterRVAdapter filterAdapter;
    private MoneyModelRVAdapter modelAdapter;
    /**
     * Sent with every request, so after a tag tap the refresh and retry loads keep that tag; the
     * first load sends "".
     */
    private String tagName = "";//选中的标签，空为默认

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_money_manage_master);
        // Must follow setContentView, because the views are looked up in the inflated layout, and
        // precede initViews, which uses them.
        ButterKnife.bind(this);
        initViews();
        loadModels();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadModels();
    }

    private void initViews() {
        rvTopFilter.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.HORIZONTAL, false));
        filterAdapter = new ModelFilterRVAdapter(tags);
        rvTopFilter.setAdapter(filterAdapter);
        rvModel.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
        modelAdapter = new MoneyModelRVAdapter(appContext, models);
        rvModel.setAdapter(modelAdapter);
        rvModel.setNestedScrollingEnabled(false);
        // mutate gives this view its own drawable state, so the alpha change does not affect other
        // views sharing that background; alpha 0 starts the bar fully transparent.
        flTitle.getBackground().mutate().setAlpha(0);

        // 标题栏随滑动由透明变为不透明
        svModel.setOnScrollViewListener(new CustomScrollView.OnScrollViewListener() {
            @Override
            public void onScrollChanged(CustomScrollView scrollView, int x, int y, int oldX, int oldY) {
                int offset = ivTop.getHeight() - flTitle.getHeight();
                // offset is the scroll distance at which the bar reaches the image bottom.
                // Example: an image 600 high and a bar 150 high give offset 450; y 225 gives 225 *
                // 255 / 450 = 127, and y of 450 or more gives 255. A negative y counts as 0, and
                // an offset of 0 or less keeps the bar opaque without dividing by zero.
                int alpha = offset <= 0 || y >= offset ? 255 : Math.max(0, y) * 255 / offset;
                flTitle.getBackground().setAlpha(alpha);
                vLine.setVisibility(alpha == 255 ? View.VISIBLE : View.GONE);
            }
        });
        srlModel.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                loadModels();
            }
        });
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // 我的理财，未登录时登录后再打开
        tvTitleRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.getInstance().isLogin()) {
                    openActivity(MyManageMoneyActivity.class, null);
                } else {
                    Bundle bundle = new Bundle();
                    // Passes MyManageMoneyActivity's simple name under "tag" when opening the
                    // login screen, which slides in from the bottom.
                    bundle.putString("tag", MyManageMoneyActivity.class.getSimpleName());
                    openActivity(LoginActivity.class, bundle);
                    overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });
        filterAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the tapped tag gets is_default 1 and all others get 0. tagName is set
                // before loadModels so the new request carries it.
                for (int i = 0; i < tags.size(); i++) {
                    tags.get(i).setIs_default(i == position ? 1 : 0);
                }
                filterAdapter.notifyDataSetChanged();
                tagName = tags.get(position).getTag_name();
                loadModels();
            }
        });
        modelAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                Bundle bundle = new Bundle();
                // position indexes models, the list the adapter shows, so the id matches the
                // tapped row.
                bundle.putString("model_id", models.get(position).getModel_id());
                openActivity(MoneyModelCalendarActivity.class, bundle);
            }
        });
    }

    private void loadModels() {
        MoneyModelRequest request = new MoneyModelRequest(tagName);
        ApiServiceLocator.createSocketFactory()
                .getMoneyModel(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MoneyModelResponse>(appContext) {
                    @Override
                    protected void onSuccess(MoneyModelResponse data) {
                        showModels(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                        // finishRefresh runs on every completion, including loads not started by a
                        // pull.
                        if (srlModel != null) {
                            srlModel.finishRefresh();
                        }
                    }

                    @Override
                    protected void showBusinessError(MoneyModelResponse data) {
                        super.showBusinessError(data);
                        // A reply the base observer treats as a business error also switches to
                        // the network-error view, the same as a failure in onError.
                        showNetInvalid();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showModels(MoneyModelResponse data) {
        // A null or empty resp returns early and leaves the previous title, tags and models on
        // screen; only the first entry is ever used.
        if (data.getResp() == null || data.getResp().isEmpty()) return;
        MoneyModelResponse.RespBean resp = data.getResp().get(0);
        tvTitle.setText(resp.getTitle());
        tvModelTitle.setText(resp.getTitle());
        tvModelDesc.setText(resp.getDesc());
        ImageLoader2.loadImage(appContext, ivTop, resp.getTop_image());
        tags.clear();
        // A null tag or model list leaves that list empty after the clear.
        if (resp.getTags() != null) tags.addAll(resp.getTags());
        filterAdapter.notifyDataSetChanged();
        models.clear();
        if (resp.getModel_list() != null) models.addAll(resp.getModel_list());
        modelAdapter.notifyDataSetChanged();
    }
}
