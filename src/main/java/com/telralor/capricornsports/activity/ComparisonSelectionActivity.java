/*
 * Shows a pick list for the comparison screens, with seasons, teams or players chosen by two
 * intent integers, and reports the picked entry through EventBus before closing. loadSelectionList
 * sends the request. On success, showResponse flattens the server's titled groups into one list of
 * caption rows and entry rows in contentList, which the adapter reads directly. The same load runs
 * on first start, on pull to refresh and from the showLoading override.
 */
package com.telralor.capricornsports.activity;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.widget.decoration.GridSpacingDecoration;
import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.ItemInfo;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ComparisonSelectionRequest;
import com.telralor.base.network.response.ComparisonSelectionResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.ComparisonSelectionRVAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshListener;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

public class ComparisonSelectionActivity extends BaseActivity {
  @BindView(R.id.iv_back)
  ImageView ivBack;
  @BindView(R.id.tv_title)
  TextView tvTitle;
  @BindView(R.id.rv_comparison_selection)
  RecyclerView rvComparisonSelection;
  @BindView(R.id.srl_comparison_selection)
  SmartRefreshLayout srlComparisonSelection;
  /**
   * Read from the "page_type" extra. 0 means team lists, and any other value, including the -1
   * default, means player lists.
   */
  private int pageType;
  /**
   * Read from "selection_type". 0 means seasons, and any other value falls through to the team or
   * player branch that pageType picks.
   */
  private int selectionType;
  private String seasonId;
  private ComparisonSelectionRVAdapter adapter;
  /**
   * Shared by reference with the adapter, so it is cleared and refilled in place and never
   * replaced by a new list.
   */
  private List<ComparisonSelectionResponse.RespBean.ContentBean> contentList = new ArrayList<>();

  @Override
  protected void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_comparison_selection);
    ButterKnife.bind(this);
    // Order matters. The extras are read first because the title and the request depend on them.
    // setupTitleAndList creates the adapter that setupListeners attaches its click listener
    // to.
    readIntentExtras();
    setupTitleAndList();
    setupListeners();
    loadSelectionList();
  }

  private void readIntentExtras() {
    if(getIntent() != null){
      // A missing extra leaves -1. With the branches in loadSelectionList, an intent with no
      // extras at all therefore requests contrast_player_list.
      pageType = getIntent().getIntExtra("page_type", -1);
      selectionType = getIntent().getIntExtra("selection_type", -1);
      seasonId = getIntent().getStringExtra("season_id");
    }
  }

  /**
   * Showing the loading state also starts a fresh load of the list.
   */
  @Override
  public void showLoading() {
    super.showLoading();
    loadSelectionList();
  }

  private void loadSelectionList() {
    String reqType;
    // selectionType 0 picks the season list whatever pageType is. The title in setupTitleAndList
    // uses the same branching and must stay in step.
    if(selectionType == 0){
      reqType = "contrast_season_list";
    }else{
      if(pageType == 0){
        reqType = "contrast_team_list";
      }else{
        reqType = "contrast_player_list";
      }
    }
    ComparisonSelectionRequest request = new ComparisonSelectionRequest(reqType, seasonId);
    // The response is handled by the ApiObserver below, which is given the application context
    // rather than the activity.
    ApiServiceLocator.createSocketFactory().getComparisonSelection(request.getSign(), request.getRequestMap())
      .compose(new ProgressTransformer(this))
      .compose(new SchedulerTransformer())
      .subscribe(new ApiObserver<ComparisonSelectionResponse>(appContext){
        @Override
        protected void onSuccess(ComparisonSelectionResponse response) {
          showResponse(response);
        }

        @Override
        public void onCompleted() {
          super.onCompleted();
          hideLoading();
          if (srlComparisonSelection != null) {
            srlComparisonSelection.finishRefresh();
          }
        }

        @Override
        protected void showBusinessError(ComparisonSelectionResponse response) {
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

  private void showResponse(ComparisonSelectionResponse response) {
    List<ComparisonSelectionResponse.RespBean> respList = response.getResp();
    // A null or empty response shows the no-data state and leaves contentList and the adapter as
    // they were.
    if (respList == null || respList.isEmpty()) {
      showNoData(true);
    } else {
      contentList.clear();
      // item type 1 is a section caption, item type 2 a selectable entry
      for (int i = 0; i < respList.size(); i++) {
        ComparisonSelectionResponse.RespBean respBean = respList.get(i);
        contentList.add(new ComparisonSelectionResponse.
          RespBean.ContentBean(1, pageType, respBean.getTitle()));
        for (int j = 0; j < respBean.getContent().size(); j++) {
          ComparisonSelectionResponse.RespBean.ContentBean contentBean = respBean.getContent().get(j);
          // The server's bean objects are tagged and added themselves, not copied. Each row is
          // also given the current selectionType.
          contentBean.setItemType(2);
          contentBean.setSelectionType(selectionType);
          contentList.add(contentBean);
        }
      }
      adapter.notifyDataSetChanged();
    }
  }

  private void setupListeners() {
    ivBack.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        finish();
      }
    });
    srlComparisonSelection.setOnRefreshListener(new OnRefreshListener() {
      @Override
      public void onRefresh(RefreshLayout refreshLayout) {
        loadSelectionList();
      }
    });
    adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
      @Override
      public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        ComparisonSelectionResponse.RespBean.ContentBean bean = (ComparisonSelectionResponse.RespBean.ContentBean) ComparisonSelectionActivity.this.adapter.getItem(position);
        // Only entry rows (type 2) are selectable. Taps on caption rows are ignored.
        if (bean != null && bean.getItemType() == 2) {
          ItemInfo itemInfo = new ItemInfo();
          // ItemInfo's fields are reused as carriers: count holds pageType, rank holds
          // selectionType, title holds the id, subtitle the icon and url the name. Any subscriber
          // must read them with this mapping.
          itemInfo.setCount(pageType);
          itemInfo.setRank(selectionType);
          itemInfo.setTitle(bean.getId());
          itemInfo.setSubtitle(bean.getIcon());
          itemInfo.setUrl(bean.getName());
          EventBus.getDefault().post(itemInfo);
          finish();
        }
      }
    });
  }

  private void setupTitleAndList() {
    // Uses the same branching as the request type: selectionType 0 gives the league title,
    // otherwise pageType 0 gives the team title, and anything else the player title.
    tvTitle.setText(getResources().getString(selectionType == 0 ?
      R.string.league_select : (pageType == 0 ? R.string.team_select : R.string.player_select)));
    srlComparisonSelection.setEnableRefresh(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnablePureScrollMode(false);
    rvComparisonSelection.setLayoutManager(new LinearLayoutManager(appContext, LinearLayoutManager.VERTICAL, false));
    // contentList is still empty here. showResponse later fills it and notifies this adapter.
    adapter = new ComparisonSelectionRVAdapter(appContext, contentList);
    rvComparisonSelection.addItemDecoration(new GridSpacingDecoration.Builder(1).
      includeEdge(false).build());
    rvComparisonSelection.setAdapter(adapter);
  }
}
