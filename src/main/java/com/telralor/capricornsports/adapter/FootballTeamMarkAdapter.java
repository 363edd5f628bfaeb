package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.StandingsRow;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;

import java.util.List;

/**
 * Standings rows. A row whose rank is 1 gets the highlighted style and every other row the plain
 * one.
 */
public class FootballTeamMarkAdapter extends BaseListAdapter<StandingsRow> {

    public FootballTeamMarkAdapter(Context context, List<StandingsRow> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        // A view is inflated only when none is offered for reuse. Otherwise the holder comes back
        // from the tag.
        ViewHolder holder = null;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_team_mark, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        StandingsRow standingsRow = items.get(position);

        // Rows of type 1 are drawn taller, highlighted and with larger text
        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams)holder.llItem.getLayoutParams();
        // Every style attribute is set in both cases so a reused row drops the previous row's
        // look. Heights are given in dp and converted to pixels for this screen.
        layoutParams.height = DensityUtils.dp2px(context, standingsRow.getRank() == 1 ? 40.0F : 30.0F);
        holder.llItem.setBackgroundResource(standingsRow.getRank() == 1 ? standingsRow.getGoals() : R.color.white);

        holder.tvLeftDesc.setTextColor(ContextCompat.getColor(context,
                standingsRow.getRank() == 1 ? R.color.red_ff5 : R.color.text_black));
        // setTextSize(float) takes scaled pixels, so 17 and 15 follow the user's font setting.
        holder.tvLeftDesc.setTextSize(standingsRow.getRank() == 1 ? 17 : 15);

        holder.tvMidDesc.setTextSize(standingsRow.getRank() == 1 ? 17 : 15);

        holder.tvRightDesc.setTextColor(ContextCompat.getColor(context,
                standingsRow.getRank() == 1 ? R.color.yellow_ffa : R.color.text_black));
        holder.tvRightDesc.setTextSize(standingsRow.getRank() == 1 ? 17 : 15);

        holder.tvLeftDesc.setText(standingsRow.getTeamName());
        holder.tvMidDesc.setText(standingsRow.getTeamLogo());
        holder.tvRightDesc.setText(standingsRow.getRecord());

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
