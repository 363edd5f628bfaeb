/*
 * Shows upcoming fixtures as a timeline. Each row has a date, league, rich-text description and
 * interval text, with dashed connector lines above and below. getItemView reuses or inflates the
 * row, then hides the top dash on the first row and the bottom dash on the last, so the line runs
 * only between rows.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * 未来赛程adapter
 */
public class FootballFutureMatchAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.MatchStatisticsBean.FutureMatchBean.FutureBean.FutureDataBean> {
    public FootballFutureMatchAdapter(Context context, List<FootballDetailDataResponse.RespBean.MatchStatisticsBean.FutureMatchBean.FutureBean.FutureDataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_future_match, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        FootballDetailDataResponse.RespBean.MatchStatisticsBean.FutureMatchBean.FutureBean.FutureDataBean itemBean = items.get(position);
        // With three items, row 0 hides its top dash, row 2 hides its bottom dash and row 1 shows
        // both; a single item hides both. INVISIBLE keeps the space so the rows stay aligned.
        holder.vDashTop.setVisibility(position == 0 ? View.INVISIBLE : View.VISIBLE);//第一个不显示
        holder.vDashBottom.setVisibility(position == (items.size() - 1) ? View.INVISIBLE : View.VISIBLE);//最后一个不显示
        holder.tvMatchDate.setText(itemBean.getMatch_time());//赛事日期时间
        holder.tvMatchLeague.setText(itemBean.getLeague());//赛事联赛
        // The description is parsed by RichText and rendered into the TextView instead of being
        // set as plain text.
        RichText.from(itemBean.getMatch_desc()).into(holder.tvMatchDesc);//赛事内容
        holder.tvMatchInterval.setText(itemBean.getTime_desc());//赛事间隔

        return convertView;
    }

    /**
     * One holder per inflated row; its fields are filled by ButterKnife.bind through the matching
     * binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_match_date)
        TextView tvMatchDate;
        @BindView(R.id.tv_match_league)
        TextView tvMatchLeague;
        @BindView(R.id.tv_match_desc)
        TextView tvMatchDesc;
        @BindView(R.id.v_dash_bottom)
        View vDashBottom;
        @BindView(R.id.v_dash_top)
        View vDashTop;
        @BindView(R.id.tv_match_interval)
        TextView tvMatchInterval;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
