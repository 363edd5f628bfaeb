/*
 * Hosts five bottom tabs in a GridView backed by the navigations list and swaps one fragment per
 * tab inside fl_main. selectTab hides the current fragment and shows the chosen one, creating it
 * on first use. Each fragment is tagged "tab" plus its index, so after recreation onCreate finds
 * the restored fragments, hides them and lets selectTab show the requested one. At start it also
 * re-logs in with the stored token, fetches a switch that can turn the centre tab into a web page,
 * and checks reminders for the discovery tab's red point.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.NavigationItem;
import com.telralor.base.model.PushDeviceIdEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.DeviceDataRequest;
import com.telralor.base.network.request.MainRemindMsgRequest;
import com.telralor.base.network.request.SystemSwitchRequest;
import com.telralor.base.network.request.UserTokenVerifyRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.base.network.response.LoginResponse;
import com.telralor.base.network.response.MainRemindMsgResponse;
import com.telralor.base.network.response.SystemSwitchResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.NavigationAdapter;
import com.telralor.capricornsports.fragment.MainCenterWebFragment;
import com.telralor.capricornsports.fragment.MainDiscoveryFragment;
import com.telralor.capricornsports.fragment.MainForecastFragment;
import com.telralor.capricornsports.fragment.MainLiveFragment;
import com.telralor.capricornsports.fragment.MainMeFragment;
import com.telralor.capricornsports.fragment.MainTreasureBoxFragment;
import com.commonutil.SpUtils;
import com.network.transformer.SchedulerTransformer;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页：底部导航（预测、比分、宝藏、发现、我的）切换各个tab页面
 */
@Route(path = "/mojiety/main")
public class MainActivity extends BaseActivity {

    /**
     * The order of entries is the tab index used by fragments and by the cases in createFragment,
     * so adding or moving a tab means keeping all three in step.
     */
    private List<NavigationItem> navigations = new ArrayList<>();
    private NavigationAdapter navigationAdapter;
    /**
     * Slot i holds the fragment for tab i and stays null until that tab is first selected or
     * restored by tag.
     */
    private Fragment[] fragments = new Fragment[5];
    /**
     * -1 means no tab is shown yet, so the first selectTab call has nothing to hide and passes the
     * position == currentTab check.
     */
    private int currentTab = -1;
    /**
     * Read only when tab 2's fragment is first created. A value that arrives after that leaves the
     * existing fragment for that tab unchanged.
     */
    private String jewelUrl;//宝藏tab的网页地址，为空时展示原生宝藏页

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Set before super.onCreate, so the base class already sees false when its onCreate runs.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        // Paired with the unregister in onDestroy; without it, events would keep reaching a
        // destroyed activity.
        EventBus.getDefault().register(this);
        addNavigation(R.string.main_forecast, NavigationAdapter.TYPE_NORMAL);
        addNavigation(R.string.main_live, NavigationAdapter.TYPE_NORMAL);
        addNavigation(R.string.main_treasure, NavigationAdapter.TYPE_CENTER);
        addNavigation(R.string.main_discovery, NavigationAdapter.TYPE_NORMAL);
        addNavigation(R.string.main_me, NavigationAdapter.TYPE_NORMAL);
        GridView gvNavigation = (GridView) findViewById(R.id.gv_navigation);
        navigationAdapter = new NavigationAdapter(this, navigations);
        gvNavigation.setAdapter(navigationAdapter);
        gvNavigation.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                selectTab(position);
            }
        });
        // After recreation the fragment manager has already restored the tab fragments, but this
        // array is new and all null. Looking them up by tag refills it, and hiding them all keeps
        // several tabs from showing at once before selectTab shows one.
        if (savedInstanceState != null) {
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            for (int i = 0; i < fragments.length; i++) {
                fragments[i] = getSupportFragmentManager().findFragmentByTag("tab" + i);
                if (fragments[i] != null) transaction.hide(fragments[i]);
            }
            // commitAllowingStateLoss lets the commit go through even after state was saved, but
            // the transaction is lost if the activity is then killed.
            transaction.commitAllowingStateLoss();
        }
        // Example: an intent with tab "3" opens the discovery tab, and without the extra, tab 0 is
        // shown.
        selectTab(getTab(getIntent()));
        verifyToken();
        loadSystemSwitch();
        loadRemindMsg();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Reuses the existing fragments; passing the index of the tab already shown changes
        // nothing.
        selectTab(getTab(intent));
    }

    private void addNavigation(int title, int type) {
        NavigationItem row = new NavigationItem();
        row.setTitleResId(title);
        row.setIconResId(R.drawable.selector_main_tab);
        row.setRowType(type);
        navigations.add(row);
    }

    /**
     * 路由参数tab为tab下标，没有时打开第一个tab
     */
    private int getTab(Intent intent) {
        String tab = intent == null ? null : intent.getStringExtra("tab");
        // The extra is a numeric string. For example, "7" parses to 7, which selectTab then
        // ignores as out of range.
        return TextUtils.isEmpty(tab) ? 0 : Integer.parseInt(tab);
    }

    /**
     * tab页面在第一次选中时才创建，之后只做显示和隐藏
     */
    private void selectTab(int position) {
        // Out-of-range indices and the tab already shown return early, so a repeated tap neither
        // rebuilds nor commits anything.
        if (position < 0 || position >= navigations.size() || position == currentTab) return;
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        // currentTab is only set after a successful select, so fragments[currentTab] is non-null
        // here.
        if (currentTab >= 0) transaction.hide(fragments[currentTab]);
        if (fragments[position] == null) {
            fragments[position] = createFragment(position);
            // The "tab" + position tag is what lets onCreate find this fragment again after
            // recreation.
            transaction.add(R.id.fl_main, fragments[position], "tab" + position);
        } else {
            transaction.show(fragments[position]);
        }
        transaction.commitAllowingStateLoss();
        currentTab = position;
        // Exactly one item ends up selected, and its red point is cleared because that tab is now
        // on screen.
        for (int i = 0; i < navigations.size(); i++) {
            navigations.get(i).setSelected(i == position);
        }
        navigations.get(position).setRedPointVisible(false);
        navigationAdapter.notifyDataSetChanged();
    }

    private Fragment createFragment(int position) {
        switch (position) {
            case 0:
                return new MainForecastFragment();
            case 1:
                return new MainLiveFragment();
            case 2:
                // Example: if the switch reply set jewelUrl to a non-empty address before tab 2
                // was first opened, a MainCenterWebFragment gets it under "web_url". Otherwise the
                // native MainTreasureBoxFragment is used.
                if (TextUtils.isEmpty(jewelUrl)) return new MainTreasureBoxFragment();
                MainCenterWebFragment webFragment = new MainCenterWebFragment();
                Bundle bundle = new Bundle();
                bundle.putString("web_url", jewelUrl);
                webFragment.setArguments(bundle);
                return webFragment;
            case 3:
                return new MainDiscoveryFragment();
            // selectTab's bounds check limits this branch to index 4.
            default:
                return new MainMeFragment();
        }
    }

    /**
     * 启动时用本地token重新登录，刷新用户信息
     */
    private void verifyToken() {
        // A missing token reads as "", which counts as not logged in, so no request is sent.
        String token = (String) SpUtils.get(appContext, "token", "");
        if (TextUtils.isEmpty(token)) return;
        UserTokenVerifyRequest request = new UserTokenVerifyRequest(appContext, token,
                UserSession.getInstance().getTicketInfo(), UserSession.getInstance().getUserRole());
        ApiServiceLocator.createSocketFactory()
                .loginByToken(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<LoginResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(LoginResponse response) {
                        // Only the first resp entry is saved; a null or empty list leaves the
                        // stored session as it was.
                        if (response.getResp() != null && !response.getResp().isEmpty()) {
                            UserSession.getInstance().saveLoginInfo(appContext, response.getResp().get(0));
                        }
                    }
                });
    }

    /**
     * 开关设置：宝藏tab是否改为网页
     */
    private void loadSystemSwitch() {
        SystemSwitchRequest request = new SystemSwitchRequest();
        ApiServiceLocator.createSocketFactory()
                .getSystemSwitch(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SystemSwitchResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(SystemSwitchResponse response) {
                        if (response.getResp() != null && !response.getResp().isEmpty()) {
                            // Only stored here; it affects tab 2 only when that fragment is
                            // created after this reply.
                            jewelUrl = response.getResp().get(0).getJewel_url();
                        }
                    }
                });
    }

    /**
     * 发现tab红点：发现下任一栏目(id)有新内容(is_newest)时显示
     */
    private void loadRemindMsg() {
        MainRemindMsgRequest request = new MainRemindMsgRequest();
        ApiServiceLocator.createSocketFactory()
                .getMainRemindMsg(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<MainRemindMsgResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(MainRemindMsgResponse response) {
                        // Skipped while the discovery tab (index 3) is on screen, so its point is
                        // not lit while that tab is being viewed.
                        if (response.getResp() == null || currentTab == 3) return;
                        // Example: entries with is_newest false, true, false give newest true and
                        // show the point; if all are false, the point is hidden.
                        boolean newest = false;
                        for (MainRemindMsgResponse.RespBean remind : response.getResp()) {
                            newest = newest || remind.isIs_newest();
                        }
                        navigations.get(3).setRedPointVisible(newest);
                        navigationAdapter.notifyDataSetChanged();
                    }
                });
    }

    /**
     * 从后台回到前台时重新上报设备
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void isForeground(PushDeviceIdEvent holder) {
        // Each event sends the device id it carries in a new request, and the reply is ignored.
        DeviceDataRequest request = new DeviceDataRequest(appContext, holder.getDeviceId());
        ApiServiceLocator.createSocketFactory()
                .submitCommand(request.getSign(), request.getRequestMap())
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(appContext, false, false) {
                    @Override
                    protected void onSuccess(BaseResponse response) {
                    }
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Once unregistered, events posted later no longer reach this activity.
        EventBus.getDefault().unregister(this);
    }
}
