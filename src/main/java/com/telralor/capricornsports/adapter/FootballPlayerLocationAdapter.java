/*
 * Lays out one row of player markers per item, where each item is a list of LocationBean entries.
 * getItemView reuses the row view and its ViewHolder, sets the row's bottom padding from its place
 * in the list, clears the container, and adds one PlayerLocationView per entry. isHome is fixed at
 * construction and picks the background drawable for every marker.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.PlayerLocationView;
import com.commonutil.DensityUtils;

import java.util.List;

public class FootballPlayerLocationAdapter extends BaseListAdapter<List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.LocationBean>> {
    private boolean isHome;

    public FootballPlayerLocationAdapter(Context context, List<List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.LocationBean>> items, boolean isHome) {
        super(context, items);
        this.isHome = isHome;
    }

    @Override
    public View getItemView(View view, int position) {
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(context, R.layout.item_player_location, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.LocationBean> lists = items.get(position);
        // One params object, 60 by 40 dp with 5 dp side margins, is shared by every marker added
        // in this call.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 60.0F), DensityUtils.dp2px(context, 40.0F));
        params.leftMargin = DensityUtils.dp2px(context, 5.0F);
        params.rightMargin = DensityUtils.dp2px(context, 5.0F);
        // The bottom padding is 0 on the last row. Any other row gets 33 dp when there are exactly
        // four rows and 15 dp for any other count. For example, with four rows, position 1 gets 33
        // dp and position 3 gets 0; with five rows, position 1 gets 15 dp.
        holder.llPlayerContainer.setPadding(
                DensityUtils.dp2px(context, 10.0F),
                0,
                DensityUtils.dp2px(context, 10.0F),
                DensityUtils.dp2px(context, position == items.size() - 1 ? 0.0F : items.size() == 4 ? 33.0F : 15.0F)
        );
        // A recycled container still holds the markers of its previous row, so they are removed
        // first. A null or empty list leaves the row empty, but its padding is still set.
        holder.llPlayerContainer.removeAllViews();
        for (int j = 0; (lists != null) && (j < lists.size()); j++) {
            FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.LocationBean location = lists.get(j);
            PlayerLocationView view2 = new PlayerLocationView(context);
            view2.setLayoutParams(params);
            // The name falls back to player_name when name is null or empty.
            view2.init(
                    location.getRating(),
                    TextUtils.isEmpty(location.getName()) ? location.getPlayer_name() : location.getName(),
                    isHome ? R.drawable.shape_red_bg6 : R.drawable.shape_yellow_bg20,
                    location.getLevel_color());//绘制View并添加到容器
            holder.llPlayerContainer.addView(view2);
        }
        return view;
    }

    static class ViewHolder {
        /*球员位置布局*/
        @BindView(R.id.ll_player_container)
        LinearLayout llPlayerContainer;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
