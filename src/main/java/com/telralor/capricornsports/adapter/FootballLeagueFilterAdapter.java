/*
 * Lists league filter options for a list view, reusing each row view through a ViewHolder kept in
 * the view's tag. A row's selected state mirrors the option's checked flag, and the type string
 * given to the constructor decides whether the match count follows the name.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.LeagueOption;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * 筛选适配器
 */
public class FootballLeagueFilterAdapter extends BaseListAdapter<LeagueOption> {

    // "3" shows the plain text without the bracketed suffix
    private String filterType;

    public FootballLeagueFilterAdapter(Context context, List<LeagueOption> list, String type) {
        super(context, list);
        filterType = type;
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // With no recycled row, inflate one and store its holder in the tag, so that later calls
        // with this view can read the holder back instead of looking the views up again.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_league, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeagueOption item = items.get(position);
        // Set on every bind, because a recycled row still carries the previous option's selected
        // state.
        holder.tvLeague.setSelected(item.isChecked());
        // Any type except "3" adds the match count in brackets. For example, "Serie A" and "20"
        // give "Serie A(20)".
        String text = "3".equals(filterType) ? item.getLeagueName() : item.getLeagueName() + "(" + item.getMatchCount() + ")";
        holder.tvLeague.setText(text);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_league)
        TextView tvLeague;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
