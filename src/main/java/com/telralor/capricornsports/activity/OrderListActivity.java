/*
 * Shows records in three tabs, all, cash and a bean-named tab, backed by OrderListFragment
 * instances with type 0, 1 and 2. There is no pager. All fragments share one container and are
 * switched by hiding and showing them. onCreate reads the title extra, builds the tabs and
 * fragments, shows tab 0, then wires the back button and a tab listener that calls showTab with
 * the chosen index.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.TabItem;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.fragment.OrderListFragment;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mojiety/my_order")
public class OrderListActivity extends BaseActivity {
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.ctl_order_list)
    CommonTabLayout ctlOrderList;
    /**
     * The list index matches the tab index, 0 for all, 1 for cash and 2 for the bean tab. It is
     * filled once in setupTabs.
     */
    private List<Fragment> fragments = new ArrayList<>();
    /**
     * Screen title from the intent, or null when the extra is absent.
     */
    private String title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_order_list);
        ButterKnife.bind(this);
        // setupTabs fills fragments and shows tab 0 before setupListeners attaches the
        // tab listener. This way no tab callback can run against an empty list.
        readTitleExtra();
        setupTabs();
        setupListeners();
    }

    private void readTitleExtra() {
        // getStringExtra returns null when the extra is missing, and setupTabs then uses a fixed
        // title.
        title = getIntent().getStringExtra("title");
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        ctlOrderList.setOnTabSelectListener(new OnTabSelectListener() {
            // tab selected
            @Override
            public void onTabSelect(int position) {
                showTab(position);
            }

            // tab reselected
            @Override
            public void onTabReselect(int position) {

            }
        });
    }

    private void setupTabs() {
        tvTitle.setText(title != null ? title : "记录");
        // No request runs on this screen, so the loading state is hidden right away.
        hideLoading();
        ArrayList<com.flyco.tablayout.listener.CustomTabEntity> tabs = new ArrayList<>();
        tabs.add(new TabItem(appContext.getResources().getString(R.string.all)));
        tabs.add(new TabItem(appContext.getResources().getString(R.string.cash)));
        tabs.add(new TabItem(appContext.getResources().getString(R.string.bean_name)));
        // Three tab entries, which must match the three fragments added below in the same order.
        ctlOrderList.setTabData(tabs);
        OrderListFragment orderListFragment = new OrderListFragment();
        Bundle bundle = new Bundle();
        bundle.putString("type", "0");
        orderListFragment.setArguments(bundle);
        OrderListFragment buyVipFragment = new OrderListFragment();
        Bundle bundle1 = new Bundle();
        bundle1.putString("type", "1");
        buyVipFragment.setArguments(bundle1);
        OrderListFragment buyMoneyFragment = new OrderListFragment();
        Bundle bundle2 = new Bundle();
        bundle2.putString("type", "2");
        buyMoneyFragment.setArguments(bundle2);
        fragments.add(orderListFragment);
        fragments.add(buyVipFragment);
        fragments.add(buyMoneyFragment);
        // Highlights tab 0 in the strip. showTab(0) then attaches and shows its fragment, because
        // the tab listener is not attached yet.
        ctlOrderList.setCurrentTab(0);
        showTab(0);
    }

    /**
     * In one transaction, adds the chosen fragment to fl_container on first use, shows it and
     * hides the others. Added fragments stay attached, so switching back keeps their state.
     * Example: the first showTab(2) adds and shows fragment 2 and hides 0 and 1.
     */
    private void showTab(int position) {
        FragmentManager manager = getSupportFragmentManager();
        FragmentTransaction transaction = manager.beginTransaction();
        for (int i = 0; i < fragments.size(); i++) {
            Fragment fragment = fragments.get(i);
            if (position == i) {
                if (!fragment.isAdded())
                    transaction.add(R.id.fl_container, fragment);
                transaction.show(fragment);
            } else {
                transaction.hide(fragment);
            }
        }
        // commitAllowingStateLoss lets the commit go through even after the activity state is
        // saved, at the cost of losing this change if that state is restored.
        transaction.commitAllowingStateLoss();
    }
}
