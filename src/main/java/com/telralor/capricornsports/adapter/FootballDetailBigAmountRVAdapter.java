/*
 * BaseQuickAdapter for groups of large trades. Each group row shows a buy summary and a sell
 * summary as width-scaled bars, plus a nested CustomListView of trade entries. When a group holds
 * more entries than trade_limit, the list starts collapsed to its first trade_limit entries. A
 * fold row then toggles between the collapsed and the full list, and its selected state records
 * which one is showing. convert passes each item to bindTradeItem; collapseTradeList builds the
 * shortened list.
 */
package com.telralor.capricornsports.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.telralor.base.network.response.FootballDetailBigAmountResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomListView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;

import java.util.ArrayList;
import java.util.List;

public class FootballDetailBigAmountRVAdapter extends BaseQuickAdapter<FootballDetailBigAmountResponse.RespBean.TradeBean,
    BaseViewHolder> {

  public FootballDetailBigAmountRVAdapter(List<FootballDetailBigAmountResponse.RespBean.TradeBean>
      data) {
    super(R.layout.item_football_detail_big_amount_title, data);
  }

  @Override
  protected void convert(BaseViewHolder helper, FootballDetailBigAmountResponse.RespBean.TradeBean  item) {
    bindTradeItem(helper, item);
  }

  protected void bindTradeItem(BaseViewHolder helper, FootballDetailBigAmountResponse.RespBean.TradeBean bean) {
    // setGone shows the fold row only when there are more entries than trade_limit; with 8 entries
    // and a limit of 5 it is visible, and with 5 entries it is gone.
    helper.setText(R.id.tv_big_amount_title, bean.getTitle())
        .setText(R.id.tv_trade_in, bean.getBuy_info().getTitle())
        .setText(R.id.tv_amount_in, bean.getBuy_info().getDesc())
        .setText(R.id.tv_trade_out, bean.getSale_info().getTitle())
        .setText(R.id.tv_amount_out, bean.getSale_info().getDesc())
        .setGone(R.id.ll_fold, bean.getData().size() > bean.getTrade_limit());

    // Each side's bar gets half of the screen width minus 31dp. On a 1080px screen at density 3,
    // 31dp is 93px, so integer division gives (1080-93)/2 = 493px.
    int tradeOverViewWidth = (DensityUtils.getScreenWidth(mContext) -
        DensityUtils.dp2px(mContext, 31f)) / 2;

    ViewGroup.LayoutParams inLayoutParams = helper.getView(R.id.tv_amount_in).getLayoutParams();
    // Rate is a percentage, and the multiply comes before the divide so that integer math keeps
    // precision: 493*40/100 = 197, whereas 40/100 first would give 0.
    int inChartWidth = tradeOverViewWidth * bean.getBuy_info().getRate() / 100;
    // Minimum width is the desc text width at size 13 plus 10dp, so a small rate still leaves the
    // text room; the larger of the two widths is used.
    int inPaddingWidth = DensityUtils.getTextWidth(mContext, bean.getBuy_info().getDesc(), 13) +
        DensityUtils.dp2px(mContext, 10f);
    inLayoutParams.width = inChartWidth > inPaddingWidth ? inChartWidth : inPaddingWidth;
    helper.getView(R.id.tv_amount_in).setLayoutParams(inLayoutParams);

    ViewGroup.LayoutParams outLayoutParams = helper.getView(R.id.tv_amount_out).getLayoutParams();
    int outChartWidth = tradeOverViewWidth * bean.getSale_info().getRate() / 100;
    int outPaddingWidth = DensityUtils.getTextWidth(mContext, bean.getSale_info().getDesc(), 13) +
        DensityUtils.dp2px(mContext, 10f);
    outLayoutParams.width = outChartWidth > outPaddingWidth ? outChartWidth : outPaddingWidth;
    helper.getView(R.id.tv_amount_out).setLayoutParams(outLayoutParams);

    // 大额交易详情列表
    CustomListView listView = helper.getView(R.id.lv_big_amount);
    // 折叠布局
    LinearLayout foldLayout = helper.getView(R.id.ll_fold);

    // The starting state matches the fold row's visibility: collapsed when there are more entries
    // than the limit, otherwise the full list with no toggle.
    if (bean.getData().size() > bean.getTrade_limit()) {
      collapseTradeList(helper, bean, listView, foldLayout);
    } else {
      listView.setAdapter(new FootballDetailBigAmountDataAdapter(mContext, bean.getData()));
    }

    // A new listener is set on every bind, replacing the one on a recycled row. Selected means the
    // full list is showing, so a click collapses it; otherwise the click expands it.
    foldLayout.setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        if (foldLayout.isSelected()) {
          collapseTradeList(helper, bean, listView, foldLayout);
        } else {
          // The label uses the unfold string plus the total count, for example "(8)", and the full
          // entry list is shown.
          helper.setText(R.id.tv_fold, mContext.getResources().getString(R.string.unfold)
              + "(" + bean.getData().size() + ")");
          listView.setAdapter(new FootballDetailBigAmountDataAdapter(mContext,
              bean.getData()));
          foldLayout.setSelected(true);
        }
      }
    });
  }

  /**
   * 折叠大额交易详情列表，只显示前trade_limit条
   *
   * @param helper     ViewHolder
   * @param listView   大额交易详情列表
   * @param foldLayout 折叠布局
   */
  private void collapseTradeList(BaseViewHolder helper,
                                 FootballDetailBigAmountResponse.RespBean.TradeBean bean,
                                 CustomListView listView, LinearLayout foldLayout) {
    // The loop reads indices 0 to trade_limit-1, so data needs at least trade_limit entries. The
    // call in bindTradeItem checks for more than that first.
    List<FootballDetailBigAmountResponse.RespBean.TradeBean.DataBean> itemData = new ArrayList<>();
    for (int i = 0; i < bean.getTrade_limit(); i++) {
      itemData.add(bean.getData().get(i));
    }
    listView.setAdapter(new FootballDetailBigAmountDataAdapter(mContext, itemData));
    helper.setText(R.id.tv_fold, mContext.getResources().getString(R.string.fold) + "(" + bean.getData().size()
        + ")");
    // Marks the collapsed state, so the next click on the fold row takes the expand branch.
    foldLayout.setSelected(false);
  }

}
