/*
 * Renders each score-board group entry as a list row showing its group name and highlights entries
 * flagged as default. Rows are recycled: a new row is inflated only when no convertView is
 * offered, and its ViewHolder is kept in the view's tag so later reuse skips the view lookup.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootBallResponse.RespBean.WorldCupScoreBoardBean;
import com.telralor.capricornsports.R;

import java.util.List;

public class WorldCupChangeGroupAdapter extends BaseListAdapter<WorldCupScoreBoardBean.DataBean> {
    public WorldCupChangeGroupAdapter(Context context, List<WorldCupScoreBoardBean.DataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(final View convertView, final int position) {
        ViewHolder holder;
        View view = convertView;
        if (convertView == null) {
            view = View.inflate(context, R.layout.item_world_cup_group_change, null);
            holder = new ViewHolder(view);
            view.setTag(holder);
        } else {
            // A recycled row already carries the holder that was stored as its tag when it was
            // first inflated.
            holder = (ViewHolder) view.getTag();
        }
        WorldCupScoreBoardBean.DataBean dataBean = items.get(position);

        holder.tvGroup.setText(dataBean.getGroup());
        // is_default equal to 1 gives a red background with white text, and any other value gives
        // a transparent background with dark text; both are set every time so a recycled row loses
        // its earlier highlight.
        holder.tvGroup.setBackgroundResource(dataBean.getIs_default() == 1 ? R.color.red_fc : R.color.transparent);
        holder.tvGroup.setTextColor(ContextCompat.getColor(context, dataBean.getIs_default() == 1 ? R.color.white : R.color.text333));

        return view;
    }

    static class ViewHolder {
        @BindView(R.id.tv_group)
        TextView tvGroup;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
