/*
 * Builds rows for guess plays. Each row shows the play name, an optional hit description, and up
 * to four BarChartView bars created in code, one per option, with height driven by the option's
 * rate. mode selects the style: in mode 1 the hit description gets a selector background, a 5dp
 * left margin and white text, and bars are coloured by result. Any other mode uses grey hit text
 * and each option's own colour string for its bar. Holders are reused through the row tag, and the
 * bar container is emptied on every bind.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.BarChartView;
import com.commonutil.DensityUtils;

import java.util.List;

/**
 * 竞猜玩法柱状图adapter
 */
public class FootballDetailGuessBarChartAdapter extends BaseListAdapter<DetailGuessResponse.RespBean.PlayGuessListBean> {

  // mode 1 highlights hit descriptions and colors items by result
  private int mode;

  /**
   * Any mode value other than 1 gives the default style.
   */
  public FootballDetailGuessBarChartAdapter(Context context, List<DetailGuessResponse.RespBean.PlayGuessListBean>
      items, int mode) {
    super(context, items);
    this.mode = mode;
  }

  @Override
  public View getItemView(View convertView, int position) {
    ViewHolder holder;
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_detail_guess_bar_chart, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    DetailGuessResponse.RespBean.PlayGuessListBean playGuess = items.get(position);

    holder.tvPlayName.setText(playGuess.getName());
    // TextUtils.isEmpty treats null and "" alike, so the hit description is hidden for either.
    holder.tvSelectNum.setVisibility(TextUtils.isEmpty(playGuess.getHit_desc()) ?
        View.GONE : View.VISIBLE);
    holder.tvSelectNum.setText(playGuess.getHit_desc());
    // A resource id of 0 removes the background outside mode 1.
    holder.tvSelectNum.setBackgroundResource(mode == 1 ? R.drawable.selector_guess_hit_desc : 0);
    LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) holder.tvSelectNum.getLayoutParams();
    params.leftMargin = DensityUtils.dp2px(context, mode == 1 ? 5 : 0);
    // The view is selected only when hit equals 1, which lets the selector background show its hit
    // state.
    holder.tvSelectNum.setSelected(playGuess.getHit() == 1);
    holder.tvSelectNum.setTextColor(ContextCompat.getColor(context, mode == 1 ? R.color.white :
        R.color.text_a6));

    // A recycled row still holds the previous play's bars, so they must be removed before new ones
    // are added, or the bars would pile up.
    holder.llBarChartContainer.removeAllViews();

    // at most 4 bars
    int size = playGuess.getItems().size();
    // Six options give four bars; three options give three.
    size = size < 4 ? playGuess.getItems().size() : 4;
    for (int i = 0; i < size; i++) {
      DetailGuessResponse.RespBean.PlayGuessListBean.ItemsBean itemsBean =
          playGuess.getItems().get(i);
      BarChartView barChartView = new BarChartView(context);
      // Each bar view is 60dp wide and rate+60dp tall, so a rate of 35 gives a view 95dp high.
      LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
          DensityUtils.dp2px(context, 60),
          DensityUtils.dp2px(context, itemsBean.getRate() + 60));
      layoutParams.leftMargin = DensityUtils.dp2px(context, 10);
      layoutParams.rightMargin = DensityUtils.dp2px(context, 10);
      barChartView.setLayoutParams(layoutParams);
      // In mode 1, the colour is yellow_ff5 when result is 1 and text_a6 otherwise. Other modes
      // pass the option's colour through DensityUtils.formatColor to Color.parseColor, which
      // throws IllegalArgumentException for a string it cannot parse. The label is the rate plus
      // the percent string, and the count is followed by 人.
      barChartView.initView(
          DensityUtils.dp2px(context, itemsBean.getRate() + 20),
          DensityUtils.dp2px(context, 2),
          DensityUtils.sp2px(context, 15),
          itemsBean.getRate() + context.getResources().getString(R.string.percent),
          itemsBean.getName(),
          mode == 1 ? ContextCompat.getColor(context,
              itemsBean.getResult() == 1 ? R.color.yellow_ff5 : R.color.text_a6) : Color.parseColor(DensityUtils
              .formatColor(itemsBean.getColor())),
          ContextCompat.getColor(context, R.color.text666),
          itemsBean.getNum() + "人",
          DensityUtils.dp2px(context, 20),
          DensityUtils.sp2px(context, 13));

      holder.llBarChartContainer.addView(barChartView);
    }

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_play_name)
    TextView tvPlayName;
    @BindView(R.id.tv_select_num)
    TextView tvSelectNum;
    @BindView(R.id.ll_bar_chart_container)
    LinearLayout llBarChartContainer;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
