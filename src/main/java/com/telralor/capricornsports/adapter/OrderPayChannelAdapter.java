/*
 * Fills a ListView row for each payment channel returned by the balance check, reusing the
 * inflated row and its ViewHolder through the convertView tag. Row state comes from the bean. A
 * pay_channel_id of "-1" gets an arrow instead of a selection mark. Status 1 gives black name text
 * and any other status gives gray. is_default, together with status, decides whether the mark is
 * selected.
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
import com.telralor.base.network.response.CommonCheckBalanceResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class OrderPayChannelAdapter extends BaseListAdapter<CommonCheckBalanceResponse.RespBean.PaymentChannelsBean> {

    public OrderPayChannelAdapter(Context context, List<CommonCheckBalanceResponse.RespBean.PaymentChannelsBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // Only a fresh inflation creates a ViewHolder, so a recycled view must already carry its
        // holder in the tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_order_pay_channel, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        }else{
            holder = (ViewHolder) convertView.getTag();
        }
        CommonCheckBalanceResponse.RespBean.PaymentChannelsBean model = items.get(position);
        ImageLoader2.loadImage(context, holder.ivPayChannel, model.getIcon());
        holder.tvChannelName.setText(model.getName());
        holder.tvChannelDesc.setVisibility(TextUtils.isEmpty(model.getDesc()) ? View.GONE : View.VISIBLE);
        holder.tvChannelDesc.setText(model.getDesc());
        // The arrow and the selection mark are exclusive: an id of "-1" shows the arrow and hides
        // the mark, and any other id does the reverse.
        holder.ivArrow.setVisibility(TextUtils.equals("-1", model.getPay_channel_id()) ? View.VISIBLE : View.GONE);
        holder.ivChannelSelected.setVisibility(TextUtils.equals("-1", model.getPay_channel_id()) ? View.GONE : View.VISIBLE);
        // The mark is selected only when status and is_default both equal 1; for example, status 1
        // with is_default 0 stays unselected.
        holder.ivChannelSelected.setSelected(model.getStatus() == 1 && model.getIs_default() == 1);
        holder.tvChannelName.setTextColor(ContextCompat.getColor(context, model.getStatus() == 1 ? R.color.text_black : R.color.text999));

        // The right-hand message is rendered as rich text. The empty branch clears it so that a
        // recycled row does not keep the previous channel's message.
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
        @BindView(R.id.iv_arrow)
        ImageView ivArrow;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
