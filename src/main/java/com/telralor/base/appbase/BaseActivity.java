/*
 * Base activity that overlays full-screen loading, network-error and no-data placeholder views on
 * the window's decor FrameLayout and reports page lifecycle to analytics. onCreate inflates the
 * three placeholders. It then adds the loading view unless a subclass cleared showLoadingOnCreate
 * before calling super.onCreate. hideLoading and showNoData(true) clear placeholderEnabled, and
 * after that showNetInvalid does nothing. Each instance is added to AppUtils in onCreate and
 * removed in onDestroy, and slide animations are applied when opening another page and when
 * finishing.
 */
package com.telralor.base.appbase;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.telralor.base.ResourceIds;
import com.commonutil.AppUtils;
import com.commonutil.DensityUtils;
import com.commonutil.LogUtil;
import com.commonutil.NetworkUtils;
import com.commonutil.ToastUtil;
import com.network.BaseBindActivity;
import com.umeng.analytics.MobclickAgent;

/**
 * 项目整体activity封装
 *
 */
public class BaseActivity extends BaseBindActivity {

    /**
     * Holds this activity itself, assigned in onCreate before any placeholder is built, because
     * buildLayoutParams and the reload listener read it.
     */
    public Context appContext;// 上下文引用

    private String pageName;//页面名称

    //加载布局
    private View loadingView;

    //网络异常布局
    private View netInvalidView;

    //无数据页面布局
    private View noDataView;

    /**
     * Subclasses must set this before calling super.onCreate, as BaseWebViewActivity does, because
     * showInitialLoading reads it as the last step of onCreate.
     */
    public boolean showLoadingOnCreate = true;

    //控制是否展示无网和无数据的页面
    private boolean placeholderEnabled = true;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getSimpleName returns the runtime subclass name, so each page reports under its own name
        // in onResume and onPause.
        pageName = this.getClass().getSimpleName();
        LogUtil.log("thisPageName:", pageName);
        // Must come before the init*View calls below; buildLayoutParams passes appContext to the
        // screen-size lookups.
        appContext = this;
        AppUtils.addActivity(this);
        initNetInvalidView();
        initLoadingView();
        initNoDataView();
        // Runs only after all three placeholders are inflated, so the loading view it adds already
        // has its layout params.
        showInitialLoading();
    }

    /**
     * 无数据页面
     */
    private void initNoDataView() {
        noDataView = View.inflate(this, ResourceIds.layout.view_no_data, null);
        noDataView.setLayoutParams(buildLayoutParams());
    }

    /**
     * 加载页面
     */
    private void initLoadingView() {
        loadingView = View.inflate(this, ResourceIds.layout.view_loading, null);
        loadingView.setLayoutParams(buildLayoutParams());
    }

    /**
     * 网络无效页面
     */
    private void initNetInvalidView() {
        netInvalidView = View.inflate(this, ResourceIds.layout.view_net_invalid, null);
        netInvalidView.setLayoutParams(buildLayoutParams());
        // When offline, the reload button only shows a toast. When online it calls showLoading,
        // which also removes this network-error view; nothing here triggers a data reload.
        TextView tvReload = (TextView) netInvalidView.findViewById(ResourceIds.id.tv_reload);
        tvReload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!NetworkUtils.isConnected(appContext)) {
                    ToastUtil.show(appContext.getResources().getString(ResourceIds.string.net_failed));
                } else {
                    showLoading();
                }
            }
        });
    }

    /**
     * 页面布局说明
     */
    private FrameLayout.LayoutParams buildLayoutParams() {
        // Every placeholder is screen width by screen height with a top margin of 50dp plus the
        // status bar, so that band stays uncovered; at density 3 with a 72px status bar the margin
        // is 150 + 72 = 222px.
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(DensityUtils.getScreenWidth(appContext), DensityUtils.getScreenHeight(appContext));
        layoutParams.setMargins(0, DensityUtils.dp2px(this, 50.0F)
                + DensityUtils.getStatusBarHeight(getResources()), 0, 0);
        return layoutParams;
    }

    /**
     * 展现进度条控件
     */
    public void showLoading() {
        // The parent check avoids adding a view that already has a parent, which ViewGroup.addView
        // rejects with an exception; removing a view that is not a child has no effect.
        if (loadingView.getParent() == null) {
            ((FrameLayout) getWindow().getDecorView()).addView(loadingView);
        }
        ((FrameLayout) getWindow().getDecorView()).removeView(netInvalidView);
    }

    /**
     * 隐藏加载
     */
    public void hideLoading() {
        ((FrameLayout) getWindow().getDecorView()).removeView(loadingView);
        //不展示
        placeholderEnabled = false;
    }

    /**
     * 展现无网页面
     */
    public void showNetInvalid() {
        // Once hideLoading or showNoData(true) has cleared placeholderEnabled, network errors no
        // longer replace the page; nothing in this class sets it back to true.
        if (placeholderEnabled) {
            if (netInvalidView.getParent() == null) {
                ((FrameLayout) getWindow().getDecorView()).addView(netInvalidView);
            }
            ((FrameLayout) getWindow().getDecorView()).removeView(loadingView);
        }
    }

    /**
     * @param noData 控制无数据页面是否展示
     */
    public void showNoData(boolean noData) {
        // With true, the no-data view replaces the loading view and network-error overlays are
        // disabled; with false, only the no-data view is removed and placeholderEnabled keeps its
        // value.
        if (noData) {
            if (noDataView.getParent() == null) {
                ((FrameLayout) getWindow().getDecorView()).addView(noDataView);
            }
            ((FrameLayout) getWindow().getDecorView()).removeView(loadingView);
            placeholderEnabled = false;
        } else {
            ((FrameLayout) getWindow().getDecorView()).removeView(noDataView);
        }
    }

    /**
     * 初始化加载页面动画
     */
    private void showInitialLoading() {
        // Adds without a parent check because the loading view was inflated a moment earlier in
        // this same onCreate.
        if (showLoadingOnCreate) {
            ((FrameLayout) getWindow().getDecorView()).addView(loadingView);
            ((FrameLayout) getWindow().getDecorView()).removeView(netInvalidView);
        }
    }


    /**
     * 跳转页面
     */
    protected void openActivity(Class<?> cls, Bundle bundle) {
        Intent intent = new Intent(this, cls);
        if (bundle != null) {
            intent.putExtras(bundle);
        }
        startActivity(intent);
        // Called right after startActivity so the slide-in animation applies to this transition.
        overridePendingTransition(ResourceIds.anim.slide_in_right, ResourceIds.anim.slide_out_empty);
    }

    /**
     * 友盟统计onResume
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Paired with onPageEnd in onPause under the same pageName, so each visit is counted
        // between resume and pause.
        MobclickAgent.onPageStart(pageName);
        MobclickAgent.onResume(this);
    }

    /**
     * 友盟统计onPause
     */
    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd(pageName);
        MobclickAgent.onPause(this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Counterpart of AppUtils.addActivity in onCreate.
        AppUtils.removeActivity(this);
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so the reverse slide replaces the default exit animation.
        overridePendingTransition(ResourceIds.anim.slide_in_left, ResourceIds.anim.slide_out_right);
    }
}
