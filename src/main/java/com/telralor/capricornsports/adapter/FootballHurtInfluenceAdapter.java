/*
 * Lists player-influence rows for the missing-player section, with one left entry and one right
 * entry per row. getItemView reuses the row through its tagged ViewHolder or inflates a new one.
 * It then fills the left column from getLeft() and the right column from getRight(): name, icon,
 * arrow image and influence value. The influence text turns green when that side has a non-empty
 * arrow value and is black otherwise.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * 球队信息--球队伤停--球员影响力
 */
public class FootballHurtInfluenceAdapter extends BaseListAdapter<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean.MissingTeamBean.MissingInfluenceBean.MissingDataBean> {
    public FootballHurtInfluenceAdapter(Context context, List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean.MissingTeamBean.MissingInfluenceBean.MissingDataBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_hurt_influence, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else holder = (ViewHolder) convertView.getTag();
        // Each item must provide non-null left and right objects, since both are read here without
        // checks.
        FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean.MissingTeamBean.MissingInfluenceBean.MissingDataBean itemBean = items.get(position);
        holder.tvLeftDesc.setText(itemBean.getLeft().getName());
        ImageLoader2.loadImage(context, holder.ivLeftIcon, itemBean.getLeft().getIcon());
        // The arrow value is used as the image source here, and below it also decides the text
        // color.
        ImageLoader2.loadImage(context, holder.ivLeftInfluence, itemBean.getLeft().getArrow());
        holder.tvLeftInfluence.setText(itemBean.getLeft().getData());
        // On the left side, a null or empty arrow gives text_black and any other value gives
        // green2b; for example, arrow "" gives black.
        holder.tvLeftInfluence.setTextColor(ContextCompat.getColor(context, TextUtils.isEmpty(itemBean.getLeft().getArrow()) ? R.color.text_black : R.color.green2b));
        holder.tvRightDesc.setText(itemBean.getRight().getName());
        ImageLoader2.loadImage(context, holder.ivRightIcon, itemBean.getRight().getIcon());
        ImageLoader2.loadImage(context, holder.ivRightInfluence, itemBean.getRight().getArrow());
        holder.tvRightInfluence.setText(itemBean.getRight().getData());
        // Applies the same rule as the left side with the condition written the other way round: a
        // non-empty arrow gives green, and an empty or null one gives black.
        holder.tvRightInfluence.setTextColor(ContextCompat.getColor(context, !TextUtils.isEmpty(itemBean.getRight().getArrow()) ? R.color.green2b : R.color.text_black));
        return convertView;
    }

    /**
     * One holder per inflated row; its eight fields are filled by ButterKnife.bind through the
     * matching binding class.
     */
    static class ViewHolder {
        @BindView(R.id.iv_left_icon)
        ImageView ivLeftIcon;
        @BindView(R.id.tv_left_desc)
        TextView tvLeftDesc;
        @BindView(R.id.tv_left_influence)
        TextView tvLeftInfluence;
        @BindView(R.id.iv_left_influence)
        ImageView ivLeftInfluence;
        @BindView(R.id.iv_right_icon)
        ImageView ivRightIcon;
        @BindView(R.id.tv_right_desc)
        TextView tvRightDesc;
        @BindView(R.id.tv_right_influence)
        TextView tvRightInfluence;
        @BindView(R.id.iv_right_influence)
        ImageView ivRightInfluence;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
