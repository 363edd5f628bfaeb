package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.model.LeagueOption;
import com.telralor.capricornsports.R;

import java.util.List;

/**
 * 联赛弹窗选择适配器
 */
public class FootballLeaguePopupAdapter extends BaseListAdapter<LeagueOption> {


    public FootballLeaguePopupAdapter(Context context, List<LeagueOption> list) {
        super(context, list);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        // A new view is inflated and bound once. A recycled view reuses the holder stored in its
        // tag.
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_football_league_popup, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        LeagueOption item = items.get(position);
        // The text and the icon's selected state follow isSelected, but the icon's visibility
        // follows isHasTag. So a selected item can still hide its icon.
        holder.tvLeague.setSelected(item.isSelected());
        holder.ivLeagueTag.setVisibility(item.isHasTag() ? View.VISIBLE : View.GONE);
        holder.ivLeagueTag.setSelected(item.isSelected());
        String imgUrl = item.getName();
        // The row text comes from getName and has no bracketed suffix.
        holder.tvLeague.setText(imgUrl);
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.iv_league_tag)
        ImageView ivLeagueTag;
        @BindView(R.id.tv_league)
        TextView tvLeague;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }



}
