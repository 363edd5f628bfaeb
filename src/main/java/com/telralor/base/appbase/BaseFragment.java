/*
 * Fragment base whose root layout holds a content container plus loading, network-error and
 * no-data layouts, which it shows and hides in place by visibility. onCreateView inflates the base
 * layout, finds those views, inflates the subclass layout from getLayoutId into the container,
 * marks the view as created and then calls initData. onLazyLoad runs from onActivityCreated when
 * the fragment is already visible to the user. Otherwise it runs from setUserVisibleHint(true)
 * once the view exists, which suits ViewPager pages. The dataLoaded flag keeps each path from
 * repeating a load the other already started. hideLoading stops later network-error display.
 */
package com.telralor.base.appbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telralor.base.ResourceIds;
import com.commonutil.LogUtil;
import com.commonutil.NetworkUtils;
import com.commonutil.ToastUtil;
import com.umeng.analytics.MobclickAgent;

/**
 * fragment页面通用封装
 * 此控件会在Fragment中添加3个借宿态，loading，网络无效，以及无数据，并控制三个状态的显示与隐藏
 * 基于ViewPager展示fragment的lazyLoad方式封装，BaseFragment默认会在fragment在visible的状态下
 * 触发onLazyLoad()方法来加载网络数据
 */
public abstract class BaseFragment extends Fragment {

    /**
     * Assigned in onAttach; addContentView, the reload listener and openActivity all use it, so
     * these only work while the fragment is attached.
     */
    public Context context;//上下文
    public View rootView;//底层根布局

    private FrameLayout contentContainer;//内容容器
    private LinearLayout noDataLayout;//无数据页面
    private TextView noDataText;//无数据描述
    public LinearLayout loadingLayout;//页面加载布局
    private LinearLayout netInvalidLayout;//网络异常页面

    /**
     * Starts false and is set true in onCreateView, after the content layout is in place.
     */
    private boolean viewCreated;//视图是否初始化
    /**
     * Set true whenever onLazyLoad is started and never reset here, so each fragment instance
     * loads through onLazyLoad at most once.
     */
    private boolean dataLoaded;//页面数据是否加载
    public boolean loadingEnabled = true;//是否显示加载页
    /**
     * Cleared by hideLoading; once false, showNetInvalid leaves the page unchanged.
     */
    private boolean netInvalidAllowed = true;//是否展示网络异常页面
    private String pageName;//页面名称


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        //对用户可见的配置需要放在viewpager中使用，当其变为可见的时候，触发加载fragment视图，需要对相关视图和数据初始化变量做判断
        if (isVisibleToUser && viewCreated && !dataLoaded) {
            dataLoaded = true;
            onLazyLoad();//开始获取网络数据
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        pageName = this.getClass().getSimpleName();
        LogUtil.log("thisPageName:", pageName);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        rootView = inflater.inflate(ResourceIds.layout.fragment_base, container, false);
        initViews();
        addContentView();
        // Set before initData returns control, so any later visibility hint can trigger the lazy
        // load.
        viewCreated = true;//在视图创建的时候，触发视图初始化状态变量的变化（起始状态为false）
        initData();
        return rootView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // This path sets dataLoaded, so a later setUserVisibleHint(true) does not call onLazyLoad
        // a second time for a fragment visible at creation.
        if (getUserVisibleHint()) {
            dataLoaded = true;
            onLazyLoad();//开始加载网络数据
        }
    }

    private void addContentView() {
        // Inflating with a null root drops the layout's own root params; FrameLayout.addView then
        // gives the view default match-parent width and height.
        View view = View.inflate(context, getLayoutId(), null);
        contentContainer.addView(view);
    }

    /**
     * Looks up the fixed child ids of fragment_base; the casts assume those ids exist with these
     * view types.
     */
    private void initViews() {
        contentContainer = (FrameLayout) rootView.findViewById(ResourceIds.id.fl_container);
        //无数据布局
        noDataLayout = (LinearLayout) rootView.findViewById(ResourceIds.id.ll_no_data);
        noDataText = (TextView) rootView.findViewById(ResourceIds.id.tv_no_data);
        //加载布局
        loadingLayout = (LinearLayout) rootView.findViewById(ResourceIds.id.ll_loading);
        //网络异常布局
        netInvalidLayout = (LinearLayout) rootView.findViewById(ResourceIds.id.ll_no_net);
        // Same reload behaviour as the activity: a toast when offline, otherwise showLoading,
        // which hides the network-error layout but starts no request.
        TextView tvReload = (TextView) rootView.findViewById(ResourceIds.id.tv_reload);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(context)) {
                    ToastUtil.show(context.getResources().getString(ResourceIds.string.net_failed));
                } else {
                    showLoading();
                }
            }
        });
    }


    /**
     * 设置布局ID
     */
    protected abstract int getLayoutId();

    /**
     * 初始化数据
     */
    protected abstract void initData();

    /**
     * 开始加载网络数据
     */
    public void onLazyLoad() {

    }


    /**
     * 展现进度条控件
     */
    public void showLoading() {
        // Leaves the no-data layout as it is; hideNoData has to be called separately.
        loadingLayout.setVisibility(View.VISIBLE);
        netInvalidLayout.setVisibility(View.GONE);
    }

    /**
     * 隐藏加载布局
     */
    public void hideLoading() {
        loadingLayout.setVisibility(View.GONE);
        netInvalidAllowed = false;
    }

    /**
     * 展现无数据布局
     */
    public void showNoData() {
        // An empty message keeps whatever text the no-data label already shows.
        showNoDataView("", null);
    }

    /**
     * 展现无数据布局
     */
    public void showNoDataView(String message, FrameLayout.LayoutParams params) {
        // Non-null params replace the no-data layout's current params; null keeps them.
        if (params != null) {
            noDataLayout.setLayoutParams(params);
        }
        noDataLayout.setVisibility(View.VISIBLE);
        // A null or empty message leaves the previous text, so a message from an earlier call
        // stays visible.
        if (!TextUtils.isEmpty(message)) {
            noDataText.setText(message);
        }
    }

    /**
     * 隐藏无数据布局
     */
    public void hideNoData() {
        noDataLayout.setVisibility(View.GONE);
    }

    /**
     * 展现无网页面
     */
    public void showNetInvalid() {
        // Showing the network-error layout also hides the loading layout, but only while
        // hideLoading has not been called.
        if (netInvalidAllowed) {
            netInvalidLayout.setVisibility(View.VISIBLE);
            loadingLayout.setVisibility(View.GONE);
        }
    }


    /**
     * 跳转页面
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        // Starts the activity from the fragment's context; getActivity() is dereferenced on the
        // next line, so this must run while the fragment is attached.
        Intent intent = new Intent(context, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        context.startActivity(intent);
        getActivity().overridePendingTransition(ResourceIds.anim.slide_in_right, ResourceIds.anim.slide_out_empty);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reports resume and page start under the subclass name stored in onCreate; onPause
        // mirrors it.
        MobclickAgent.onResume(context);
        MobclickAgent.onPageStart(pageName);
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPause(context);
        MobclickAgent.onPageEnd(pageName);
    }

}
