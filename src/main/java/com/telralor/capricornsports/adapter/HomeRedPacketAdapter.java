/*
 * Fills list rows of red packets, each showing a scope, a validity text and a description, on top
 * of BaseListAdapter. Rows are reused through a view holder kept in each row's tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.HomeAlertResponse;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * Description :首页红包数据适配器
 */
public class HomeRedPacketAdapter extends BaseListAdapter<HomeAlertResponse.RespBean.Alert6Bean.RedListBean> {

    public HomeRedPacketAdapter(Context context, List<HomeAlertResponse.RespBean.Alert6Bean.RedListBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        // A row is inflated and given a holder only when there is no view to reuse. Otherwise the
        // holder stored in its tag is reused, so every row returned from here carries a ViewHolder
        // tag.
        ViewHolder viewHolder = null;
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_home_red_packet, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        // position must be within items. The scope string is shown in the title view.
        HomeAlertResponse.RespBean.Alert6Bean.RedListBean redPacketBean = items.get(position);
        viewHolder.tvRedPacketTitle.setText(redPacketBean.getScope());
        viewHolder.tvValidDate.setText(redPacketBean.getValid_str());
        viewHolder.tvRedPacketDesc.setText(redPacketBean.getDesc());
        return convertView;
    }

    /**
     * The fields are package-visible so the binding class can assign them, and bind fills all
     * three or throws.
     */
    static class ViewHolder {
        @BindView(R.id.tv_red_packet_title)
        TextView tvRedPacketTitle;
        @BindView(R.id.tv_valid_date)
        TextView tvValidDate;
        @BindView(R.id.tv_red_packet_desc)
        TextView tvRedPacketDesc;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
