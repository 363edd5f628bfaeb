/*
 * Adapts the payment channel list response to ListView rows, reusing inflated rows through a
 * ViewHolder kept in the view tag. Each row shows the channel icon, the name, an optional
 * description and a right-hand message. The channel status controls both the message's visibility
 * and the name color.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.PayChannelListResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class PayChannelAdapter extends BaseListAdapter<PayChannelListResponse.RespBean> {

    public PayChannelAdapter(Context context, List<PayChannelListResponse.RespBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_pay_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        PayChannelListResponse.RespBean model = items.get(position);
        ImageLoader2.loadImage(context, holder.ivPayChannel, model.getIcon());
        holder.tvChannelName.setText(model.getName());
        // An empty or null description hides the line. The text is still set, so the line never
        // shows stale content once it is visible again.
        holder.tvChannelDesc.setVisibility(TextUtils.isEmpty(model.getDesc()) ? View.GONE : View.VISIBLE);
        holder.tvChannelDesc.setText(model.getDesc());
        // The mark is selected only when status is 1 and is_default is also 1.
        holder.ivChannelSelected.setSelected(model.getStatus() == 1 && model.getIs_default() == 1);
        holder.tvChannelName.setTextColor(ContextCompat.getColor(context, model.getStatus() == 1 ? R.color.text_black : R.color.text999));
        // The message is shown only when status is not 1, which is the same test that turns the
        // name gray.
        holder.tvChannelMsg.setVisibility(model.getStatus() == 1 ? View.GONE : View.VISIBLE);

        // Rich text is applied even while the message is hidden. Clearing it in the empty case
        // stops a recycled row from keeping the last channel's text.
        if (!TextUtils.isEmpty(model.getRight_desc())) {
            RichText.from(model.getRight_desc())
                    .autoFix(false)
                    .into(holder.tvChannelMsg);
        } else {
            holder.tvChannelMsg.setText("");
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_pay_channel)
        ImageView ivPayChannel;
        @BindView(R.id.tv_channel_name)
        TextView tvChannelName;
        @BindView(R.id.tv_channel_desc)
        TextView tvChannelDesc;
        @BindView(R.id.tv_channel_msg)
        TextView tvChannelMsg;
        @BindView(R.id.iv_channel_selected)
        ImageView ivChannelSelected;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
