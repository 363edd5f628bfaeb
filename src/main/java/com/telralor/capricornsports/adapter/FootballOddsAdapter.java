/*
 * Binds each CompanyOddsRow to a recycled row view that shows a company name, three current values
 * and three initial values. getItemView inflates item_detail_odds only when no view is passed in,
 * stores a ViewHolder in the view's tag, and takes that holder back from the tag on later calls.
 * setTrendColor then colours each current cell from its own trend field.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.CompanyOddsRow;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * Shows one CompanyOddsRow per row. The row's three "cur" cells are tinted by a trend value, and the
 * "ini" cells keep their layout colour.
 */
public class FootballOddsAdapter extends BaseListAdapter<CompanyOddsRow> {
    /**
     * Context and items are kept by BaseListAdapter, and getItemView reads both through its
     * inherited fields.
     */
    public FootballOddsAdapter(Context context, List<CompanyOddsRow> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View view, int position) {
        ViewHolder holder;
        // A null view means there is nothing to recycle. Otherwise the tag set below is the holder
        // made for this view, so the cast holds only while every view passed in was produced by
        // this method.
        if (view == null) {
            view = View.inflate(context, R.layout.item_detail_odds, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        CompanyOddsRow info = items.get(position);
        holder.tvOddsCompany.setText(info.getCompanyName());
        holder.tvCurLeft.setText(info.getLatestLeft());
        // The tint follows each cell's own trend field: left uses latestLeftTrend, mid uses
        // latestMidTrend, right uses latestRightTrend.
        setTrendColor(holder.tvCurLeft, info.getLatestLeftTrend());
        holder.tvCurMid.setText(info.getLatestMid());
        setTrendColor(holder.tvCurMid, info.getLatestMidTrend());
        holder.tvCurRight.setText(info.getLatestRight());
        setTrendColor(holder.tvCurRight, info.getLatestRightTrend());
        holder.tvIniLeft.setText(info.getInitialLeft());
        holder.tvIniMid.setText(info.getInitialMid());
        holder.tvIniRight.setText(info.getInitialRight());
        return view;
    }

    // 1: rising, -1: falling, otherwise unchanged
    private void setTrendColor(TextView view, int trend) {
        // Every branch sets a colour, so a recycled cell never keeps the tint of its previous row.
        // For example, a trend of 0 or 2 falls through to text666.
        if (trend == 1) {
            view.setTextColor(ContextCompat.getColor(context, R.color.red_fc));
        } else if (trend == -1) {
            view.setTextColor(ContextCompat.getColor(context, R.color.green2b));
        } else {
            view.setTextColor(ContextCompat.getColor(context, R.color.text666));
        }
    }

    /**
     * Holds the seven TextViews found once per inflated row, so rebinding a row skips view
     * lookups. ButterKnife.bind fills the annotated fields through the matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.tv_odds_company)
        TextView tvOddsCompany;
        //即
        @BindView(R.id.tv_cur_left)
        TextView tvCurLeft;
        @BindView(R.id.tv_cur_mid)
        TextView tvCurMid;
        @BindView(R.id.tv_cur_right)
        TextView tvCurRight;
        //初
        @BindView(R.id.tv_ini_left)
        TextView tvIniLeft;
        @BindView(R.id.tv_ini_mid)
        TextView tvIniMid;
        @BindView(R.id.tv_ini_right)
        TextView tvIniRight;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }

    }
}
