/*
 * Fills rows that compare a host side and an away side. Each row shows each side's status and info
 * text, plus a two-part bar split by layout weights taken from the host and away values.
 * getItemView inflates item_football_tactics_comparison with a ButterKnife-bound holder for a new
 * row, or takes the holder from a recycled row's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * AI点评战术对比
 */
public class FootballDetailAITacticsAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.TacticsBean.TacticsDataBean> {

  public FootballDetailAITacticsAdapter(Context context, List<FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.TacticsBean.TacticsDataBean> items) {
    super(context, items);
  }

  @Override
  public View getItemView(View convertView, int position) {
    ViewHolder holder;
    // A new row stores its holder in the tag; a recycled row gets it back from there, so the tag
    // must always be this ViewHolder.
    if (convertView == null) {
      convertView = View.inflate(context, R.layout.item_football_tactics_comparison, null);
      holder = new ViewHolder(convertView);
      convertView.setTag(holder);
    } else {
      holder = (ViewHolder) convertView.getTag();
    }

    FootballDetailDataResponse.RespBean.MoJieEvaluatingBean.TacticsBean.TacticsDataBean tacticsDataBean = items.get(position);

    holder.tvHostPower.setText(tacticsDataBean.getHost_status());
    holder.tvHostDesc.setText(tacticsDataBean.getHost_info());
    holder.tvAwayPower.setText(tacticsDataBean.getAway_status());
    holder.tvAwayDesc.setText(tacticsDataBean.getAway_info());

    // The cast needs a LinearLayout parent. With host 60 and away 40, the left segment gets 60/100
    // of the space the two share.
    LinearLayout.LayoutParams leftParams = (LinearLayout.LayoutParams) holder.vLeft.getLayoutParams();
    leftParams.weight = tacticsDataBean.getHost();
    LinearLayout.LayoutParams rightParams = (LinearLayout.LayoutParams) holder.vRight.getLayoutParams();
    rightParams.weight = tacticsDataBean.getAway();

    return convertView;
  }

  static class ViewHolder {
    @BindView(R.id.tv_host_power)
    TextView tvHostPower;
    @BindView(R.id.tv_away_power)
    TextView tvAwayPower;
    @BindView(R.id.v_left)
    View vLeft;
    @BindView(R.id.v_right)
    View vRight;
    @BindView(R.id.tv_host_desc)
    TextView tvHostDesc;
    @BindView(R.id.tv_away_desc)
    TextView tvAwayDesc;

    ViewHolder(View view) {
      ButterKnife.bind(this, view);
    }
  }
}
