/*
 * Lists the entries of the account check dialog, one icon-and-name row per item, reusing the row
 * and its ViewHolder through the view tag. The name color comes from the item when it is valid,
 * and from the text_black resource otherwise.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.UserAccountCheckResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class PayChannelDialogAdapter extends BaseListAdapter<UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean> {

    public PayChannelDialogAdapter(Context context, List<UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // A new row is inflated only when the ListView offers no view to recycle; otherwise the
        // holder stored in its tag is reused.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_channel_dialog, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        UserAccountCheckResponse.RespBean.ShowContentBean.ShowListBean model = items.get(position);
        ImageLoader2.loadImage(context, holder.ivPayChannel, model.getIcon());
        holder.tvChannelName.setText(model.getName());
        // Color.parseColor runs only when DensityUtils.isValidColor accepts the raw string, and
        // any rejected value falls back to text_black. Unlike the money-management rows, the
        // string is parsed here without a formatColor step.
        holder.tvChannelName.setTextColor(!DensityUtils.isValidColor(model.getColor()) ? ContextCompat.getColor(context, R.color.text_black) : Color.parseColor(model.getColor()));
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pay_channel)
        ImageView ivPayChannel;
        @BindView(R.id.tv_channel_name)
        TextView tvChannelName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
