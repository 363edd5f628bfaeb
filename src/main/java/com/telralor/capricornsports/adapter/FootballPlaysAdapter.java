/*
 * Shows one PlaysBean per row as an icon, a name and an optional tag. Row views are reused through
 * a ViewHolder kept in the view tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballPlaysAdapter extends BaseListAdapter<FootBallResponse.RespBean.PlaysBean> {
    public FootballPlaysAdapter(Context context, List<FootBallResponse.RespBean.PlaysBean> items) {

        super(context, items);
    }

    @Override
    public View getItemView(View view, int position) {
        ViewHolder holder;
        // Only a null view causes item_specail_area to be inflated. A reused view already carries
        // its holder.
        if (view == null) {
            view = View.inflate(context, R.layout.item_specail_area, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        FootBallResponse.RespBean.PlaysBean item = items.get(position);
        // Visibility is set on every bind, so a recycled row hides the tag again when this item's
        // tag is null or empty.
        holder.tvTag.setVisibility(TextUtils.isEmpty(item.getTag()) ? View.GONE : View.VISIBLE);
        holder.tvTag.setText(item.getTag());
        holder.tvAreaName.setText(item.getName());
        ImageLoader2.loadImage(context, holder.ivArea, item.getIcon(), R.drawable.ic_team_default);
        return view;
    }

    /**
     * Caches the three views, so rebinding a recycled row skips view lookups.
     */
    static class ViewHolder {
        /*标签*/
        @BindView(R.id.tv_tag)
        TextView tvTag;
        /*图标*/
        @BindView(R.id.iv_area)
        ImageView ivArea;
        /*名称*/
        @BindView(R.id.tv_area_name)
        TextView tvAreaName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
