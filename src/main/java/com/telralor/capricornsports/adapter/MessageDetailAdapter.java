/*
 * Shows a list of messages, one row per DataBean, with the publish date, the title and the
 * content. Rows are reused through a ViewHolder stored as the view's tag. The content is rendered
 * by RichText rather than set as plain text.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.MessageDetailResponse;
import com.telralor.capricornsports.R;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class MessageDetailAdapter extends BaseListAdapter<MessageDetailResponse.RespBean.DataBean>{
    public MessageDetailAdapter(Context context, List<MessageDetailResponse.RespBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        final ViewHolder holder;
        // A new row inflates item_message_detail and keeps its holder as the tag, so a recycled
        // row skips the inflate and the view lookups.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_message_detail, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        MessageDetailResponse.RespBean.DataBean dataBean = items.get(position);
        holder.tvMessageTime.setText(dataBean.getPublish_date());
        holder.tvMessageTitle.setText(dataBean.getTitle());
        // RichText parses the content markup and renders it into the TextView; autoFix(false)
        // turns off the library's automatic fixing of images inside the content.
        RichText.from(dataBean.getContent())
                .autoFix(false)
                .into(holder.tvMessageContent);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_message_time)
        TextView tvMessageTime;
        @BindView(R.id.tv_message_title)
        TextView tvMessageTitle;
        @BindView(R.id.tv_message_content)
        TextView tvMessageContent;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
