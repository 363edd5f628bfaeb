/*
 * Shows the user's red packets in two tabs, valid and invalid. Each tab is a RedPacketListFragment
 * that receives its list type through the "type" argument, "0" or "1". The screen makes no request
 * of its own and only wires up the tabs and the back button.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.RedPacketListFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.SlidingTabLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * Registers this screen with ARouter under this path, so it can be opened by path as well as by
 * class.
 */
@Route(path = "/mojiety/red_packet_list")
public class RedPacketListActivity extends BaseActivity {

    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.stl_red_packet)
    SlidingTabLayout stlRedPacket;
    @BindView(R.id.vp_red_packet)
    CustomViewPager vpRedPacket;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_red_packet_list);
        ButterKnife.bind(this);
        setupTabs();
        setupListeners();
    }

    private void setupListeners() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void setupTabs() {
        tvTitle.setText(getResources().getString(R.string.red_packet));
        // No request is made here, so the loading state is cleared directly after the title is
        // set.
        hideLoading();
        List<Fragment> fragments = new ArrayList<>();
        List<String> titles = new ArrayList<>();
        // The first fragment gets type "0" and the second type "1". Fragments and titles are added
        // in the same order, so index 0 pairs the first fragment with "valid" and index 1 pairs
        // the second with "invalid".
        Bundle arg1 = new Bundle();
        arg1.putString("type", "0");
        RedPacketListFragment fragment1 = new RedPacketListFragment();
        fragment1.setArguments(arg1);
        Bundle arg2 = new Bundle();
        arg2.putString("type", "1");
        RedPacketListFragment fragment2 = new RedPacketListFragment();
        fragment2.setArguments(arg2);
        fragments.add(fragment1);
        fragments.add(fragment2);
        titles.add(appContext.getResources().getString(R.string.valid));
        titles.add(appContext.getResources().getString(R.string.invalid));
        // setCanScroll(false) is applied to the pager before the adapter is set.
        vpRedPacket.setCanScroll(false);
        vpRedPacket.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments, titles));
        // The tab bar is attached only after the adapter is in place, because it reads the page
        // count and titles from that adapter.
        stlRedPacket.setViewPager(vpRedPacket);
    }

}
