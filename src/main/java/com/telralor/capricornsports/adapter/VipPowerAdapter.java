/*
 * Fills the rows of the VIP privileges list with an icon, loaded from the item's icon value, and
 * the item's name. Views are reused through convertView, with a ViewHolder bound by ButterKnife
 * stored in the tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.VipInfoResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

public class VipPowerAdapter extends BaseListAdapter<VipInfoResponse.RespBean.VipPrivilegesBean> {

    public VipPowerAdapter(Context context, List<VipInfoResponse.RespBean.VipPrivilegesBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;

        // A new row is inflated and tagged only when nothing is passed in for reuse; a reused row
        // already holds its ViewHolder.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_vip_power, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        VipInfoResponse.RespBean.VipPrivilegesBean item = items.get(position);
        // The icon is requested on every bind so that a recycled row loads the current item's
        // image into its view.
        ImageLoader2.loadImage(context, holder.ivPower, item.getIcon());
        holder.tvPower.setText(item.getName());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_power)
        ImageView ivPower;
        @BindView(R.id.tv_power)
        TextView tvPower;

        ViewHolder(View itemView) {
            ButterKnife.bind(this, itemView);
        }
    }
}
