package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.NavigationItem;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * Navigation entries built from NavigationItem. The row type picks the row style and the icon and title
 * are resource ids.
 */
public class NavigationAdapter extends BaseListAdapter<NavigationItem> {

    public static final int TYPE_CENTER = 1;
    public static final int TYPE_NORMAL = 2;

    public NavigationAdapter(Context context, List<NavigationItem> items) {
        super(context, items);
    }

    /**
     * The row type is returned directly as the view type. ListView requires it to be below
     * getViewTypeCount(), so only values in that range may be stored.
     */
    @Override
    public int getItemViewType(int position) {
        return items.get(position).getRowType();
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // The holder rides on the view tag. Both row styles inflate the same layout, so a recycled
        // view can serve either one.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_navigation, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        NavigationItem model = items.get(position);
        // 1 shows only the center image and 2 shows only the icon-and-label block. Any other value
        // leaves the reused row unchanged.
        switch (model.getRowType()) {
            case TYPE_CENTER:
                holder.llData.setVisibility(View.GONE);
                holder.ivCenter.setVisibility(View.VISIBLE);

                // Prefer the open/close bitmaps when both are available
                if (ImageLoader2.getBitmap(context, "open") != null && ImageLoader2.getBitmap(context, "close") != null) {
                    holder.ivCenter.setImageBitmap(ImageLoader2.getBitmap(context, model.isSelected() ? "open" : "close"));
                } else {
                    // Without both bitmaps, the icon drawable is used and the selected flag
                    // drives its selected state.
                    holder.ivCenter.setBackgroundResource(model.getIconResId());
                    holder.ivCenter.setSelected(model.isSelected());
                }
                break;
            case TYPE_NORMAL:
                holder.llData.setVisibility(View.VISIBLE);
                holder.ivCenter.setVisibility(View.GONE);
                // The title is read as a string resource id.
                holder.tvNavigation.setText(context.getResources().getString(model.getTitleResId()));
                holder.ivNavigation.setBackgroundResource(model.getIconResId());

                holder.ivNavigation.setSelected(model.isSelected());
                holder.tvNavigation.setSelected(model.isSelected());
                // The red point is visible when isRedPointVisible() is true.
                holder.vRedPoint.setVisibility(model.isRedPointVisible() ? View.VISIBLE : View.GONE);
                break;
        }
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_data)
        LinearLayout llData;
        @BindView(R.id.v_red_point)
        View vRedPoint;
        @BindView(R.id.iv_navigation)
        ImageView ivNavigation;
        @BindView(R.id.tv_navigation)
        TextView tvNavigation;

        @BindView(R.id.iv_center)
        ImageView ivCenter;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
