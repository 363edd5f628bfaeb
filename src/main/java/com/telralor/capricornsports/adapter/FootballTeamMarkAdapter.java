/*
 * Renders standings rows as three text columns: host value, item label and away value. Row views
 * are reused through a ViewHolder kept in the view's tag. Height, background, text sizes and the
 * outer columns' colors are set on every call from rowType, so a recycled row takes the style of
 * its new data.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.TeamMarkRow;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;

import java.util.List;

/**
 * Standings rows. A row whose rowType is 1 gets the highlighted style and every other row the
 * plain one.
 */
public class FootballTeamMarkAdapter extends BaseListAdapter<TeamMarkRow> {

    public FootballTeamMarkAdapter(Context context, List<TeamMarkRow> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder = null;
        // New rows inflate item_team_mark and store their holder as the tag; reused rows read it
        // back.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_mark, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        TeamMarkRow markRow = items.get(position);

        // Rows of type 1 are drawn taller, highlighted and with larger text
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.llItem.getLayoutParams();
        // The cast assumes llItem sits inside a LinearLayout and fails otherwise. The params
        // object is edited in place, with 40 or 30 passed through DensityUtils.dp2px to get the
        // height.
        layoutParams.height = DensityUtils.dp2px(context, markRow.getRowType() == 1 ? 40.0F : 30.0F);
        // Only type-1 rows use the row's own background resource; every other row is reset to
        // white.
        holder.llItem.setBackgroundResource(markRow.getRowType() == 1 ? markRow.getBackgroundColorRes() : R.color.white);

        holder.tvLeftDesc.setTextColor(ContextCompat.getColor(context,
                markRow.getRowType() == 1 ? R.color.red_ff5 : R.color.text_black));
        // setTextSize with a plain number uses sp units, so the sizes are 17sp for type 1 and 15sp
        // otherwise.
        holder.tvLeftDesc.setTextSize(markRow.getRowType() == 1 ? 17 : 15);

        // The middle column's color is never set here, so it keeps the layout's color in both
        // styles.
        holder.tvMidDesc.setTextSize(markRow.getRowType() == 1 ? 17 : 15);

        holder.tvRightDesc.setTextColor(ContextCompat.getColor(context,
                markRow.getRowType() == 1 ? R.color.yellow_ffa : R.color.text_black));
        holder.tvRightDesc.setTextSize(markRow.getRowType() == 1 ? 17 : 15);

        holder.tvLeftDesc.setText(markRow.getHostValue());
        holder.tvMidDesc.setText(markRow.getItemLabel());
        holder.tvRightDesc.setText(markRow.getAwayValue());

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_left_desc)
        TextView tvLeftDesc;
        @BindView(R.id.tv_mid_desc)
        TextView tvMidDesc;
        @BindView(R.id.tv_right_desc)
        TextView tvRightDesc;
        @BindView(R.id.ll_item)
        LinearLayout llItem;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
