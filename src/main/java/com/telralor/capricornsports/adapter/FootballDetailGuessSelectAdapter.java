/*
 * Fills the option grid of one guess play. Each cell shows an option name and its odds, and the
 * cell container's selected state mirrors the option's selected flag. Cells are reused through the
 * holder kept as the view tag.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.capricornsports.R;

import java.util.List;

public class FootballDetailGuessSelectAdapter extends BaseListAdapter<DetailGuessResponse.RespBean.PlayGuessListBean.ItemsBean> {

    public FootballDetailGuessSelectAdapter(Context context, List<DetailGuessResponse.RespBean.PlayGuessListBean.ItemsBean> data) {
        super(context, data);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_detail_guess_select, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailGuessResponse.RespBean.PlayGuessListBean.ItemsBean bean = items.get(position);
        holder.tvSelectName.setText(bean.getName());
        holder.tvSelectOdds.setText(bean.getOdds());
        // Selected is set on every bind, to true or to false, so a recycled cell never keeps the
        // state of the option it showed before. The adapter only reads the flag; changing a
        // selection means updating the bean and binding the grid again.
        holder.llItem.setSelected(bean.isSelected());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.ll_item)
        LinearLayout llItem;
        @BindView(R.id.tv_select_name)
        TextView tvSelectName;
        @BindView(R.id.tv_select_odds)
        TextView tvSelectOdds;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

}
