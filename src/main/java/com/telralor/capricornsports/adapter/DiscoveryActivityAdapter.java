/*
 * Fills discovery activity cards with a banner image, a description strip and a status tag. Each
 * card's height is sized from the screen width. Recycled rows reuse the ButterKnife-bound
 * ViewHolder stored in the view's tag, and every bind resets the size, the colors and the tag
 * state.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.DiscoveryActivityResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class DiscoveryActivityAdapter extends BaseListAdapter<DiscoveryActivityResponse.RespBean> {

    public DiscoveryActivityAdapter(Context context, List<DiscoveryActivityResponse.RespBean> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder viewHolder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_discovery_activity, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        DiscoveryActivityResponse.RespBean bean = items.get(position);
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) viewHolder.flItem.getLayoutParams();
        // The height keeps a 345:175 ratio to the width left after 30dp of side space. For a
        // 1080px screen at density 3: (1080 − 90) * 175 / 345 = 502px, using integer division.
        layoutParams.height = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 30)) * 175 / 345;
        layoutParams.topMargin = DensityUtils.dp2px(context, 15);

        ImageLoader2.loadRoundedImage(context, viewHolder.ivActivity, bean.getImage(),
                R.drawable.ic_big_img_default, 3);
        viewHolder.tvActivityDesc.setText(bean.getDesc());
        // A supplied color string is parsed with Color.parseColor, which throws on a malformed
        // value. Without one, the strip falls back to the black_alpha resource.
        if (!TextUtils.isEmpty(bean.getDesc_color())) {
            viewHolder.tvActivityDesc.setBackgroundColor(Color.parseColor(bean.getDesc_color()));
            // The percentage alpha is mapped onto 0–255: alpha 60 gives 60 * 255 / 100 = 153.
            viewHolder.tvActivityDesc.getBackground().setAlpha(bean.getAlpha() * 255 / 100);
        } else {
            viewHolder.tvActivityDesc.setBackgroundResource(R.color.black_alpha);
        }
        //已过期或已参与时显示标签
        viewHolder.tvActivityTag.setVisibility(bean.getStatus() == 0 || bean.getJoin() == 1 ? View.VISIBLE : View.GONE);
        // Only status 1 marks the tag as selected, which changes its state-dependent look.
        viewHolder.tvActivityTag.setSelected(bean.getStatus() == 1);
        // Status 0 shows the overdue text; any other status shows joined. Example: status 1 with
        // join 1 gives a visible, selected tag reading joined.
        viewHolder.tvActivityTag.setText(context.getResources().getString(
                bean.getStatus() == 0 ? R.string.overdue : R.string.joined));

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_activity)
        ImageView ivActivity;
        @BindView(R.id.tv_activity_desc)
        TextView tvActivityDesc;
        @BindView(R.id.tv_activity_tag)
        TextView tvActivityTag;
        @BindView(R.id.fl_item)
        FrameLayout flItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
