/*
 * Hosts two ComparisonFragment pages, one for team and one for player comparison, under a
 * CommonTabLayout, and turns off the pager's own swiping so tab taps drive page changes through
 * onTabSelect. onCreate binds the views first, then builds the pager, then attaches listeners,
 * because both later steps use the bound fields.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.TabItem;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FragmentTitlePagerAdapter;
import com.telralor.capricornsports.fragment.ComparisonFragment;
import com.telralor.customviews.CustomViewPager;
import com.flyco.tablayout.CommonTabLayout;
import com.flyco.tablayout.listener.CustomTabEntity;
import com.flyco.tablayout.listener.OnTabSelectListener;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/mojiety/match_comparison")
public class ComparisonMatchActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.ctl_comparison)
  CommonTabLayout ctlComparison;
  @BindView(R.id.vp_comparison)
  CustomViewPager vpComparison;

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    // Assigned before super.onCreate, so the flag already holds false while the base class's
    // onCreate runs.
    showLoadingOnCreate = false;
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_match_comparison);
    ButterKnife.bind(this);
    setupPager();
    setupListeners();
  }

  private void setupListeners() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    ctlComparison.setOnTabSelectListener(new OnTabSelectListener() {
      @Override
      public void onTabSelect(int position) {
        // Passing false switches pages without the smooth scroll. Positions line up because tab i
        // and fragment i are added in the same order.
        vpComparison.setCurrentItem(position, false);
      }

      // Tapping the current tab again does nothing.
      @Override
      public void onTabReselect(int position) {
      }
    });
  }

  private void setupPager() {
    vpComparison.setCanScroll(false);
    List<Fragment> fragments = new ArrayList<>();
    ComparisonFragment comparisonTeamFragment = new ComparisonFragment();
    ComparisonFragment comparisonPlayerFragment = new ComparisonFragment();
    //传递信息给fragment
    Bundle bundleTeam = new Bundle();
    // The "type" argument tells each fragment instance which comparison to show: 0 for the team
    // page, added first, and 1 for the player page, added second.
    bundleTeam.putInt("type", 0);
    comparisonTeamFragment.setArguments(bundleTeam);
    Bundle bundlePlayer = new Bundle();
    bundlePlayer.putInt("type", 1);
    comparisonPlayerFragment.setArguments(bundlePlayer);
    fragments.add(comparisonTeamFragment);
    fragments.add(comparisonPlayerFragment);
    ArrayList<CustomTabEntity> titles = new ArrayList<>();
    // Titles must stay in the same order as the fragments list, or a tab index and its page index
    // would point at different comparisons.
    titles.add(new TabItem(getResources().getString(R.string.comparison_team)));
    titles.add(new TabItem(getResources().getString(R.string.comparison_player)));
    ctlComparison.setTabData(titles);
    vpComparison.setAdapter(new FragmentTitlePagerAdapter(getSupportFragmentManager(), fragments));
  }
}
