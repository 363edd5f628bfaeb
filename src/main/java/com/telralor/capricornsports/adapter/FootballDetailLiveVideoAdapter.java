/*
 * Lists the live video streams of a match, one recycled row per entry, showing its name. A gray
 * divider is shown on every row except the first.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailForecastResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class FootballDetailLiveVideoAdapter extends BaseListAdapter<FootballDetailForecastResponse.RespBean.MatchInfoBean.LiveBean.VideoLiveUrlListBean> {

    public FootballDetailLiveVideoAdapter(Context context, List<FootballDetailForecastResponse.RespBean.MatchInfoBean.LiveBean.VideoLiveUrlListBean> data) {
        super(context, data);
    }

    @Override
    public View getItemView(View convertView, int which) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_live_video, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        FootballDetailForecastResponse.RespBean.MatchInfoBean.LiveBean.VideoLiveUrlListBean bean = items.get(which);
        // The divider is hidden only at index 0, so lines separate rows but none appears at the
        // top. It is set on every bind because a recycled view may come from another index.
        // Example: with three entries, rows 1 and 2 show the line.
        holder.vGrayLine.setVisibility(which == 0 ? View.GONE : View.VISIBLE);
        holder.tvVideoName.setText(bean.getName());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.v_gray_line)
        View vGrayLine;
        @BindView(R.id.tv_video_name)
        TextView tvVideoName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
