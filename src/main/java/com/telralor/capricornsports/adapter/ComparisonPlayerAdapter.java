/*
 * Compares two players stat by stat, one recycled row per stat. The stat's name sits in the middle
 * with each player's value beside it, and two bars share a width budget in proportion to the two
 * values.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.ComparisonPlayerResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;

import java.util.List;

public class ComparisonPlayerAdapter extends BaseListAdapter<ComparisonPlayerResponse.RespBean> {
    public ComparisonPlayerAdapter(Context context, List<ComparisonPlayerResponse.RespBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ComparisonPlayerAdapter.ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_comparison_player, null);
            holder = new ComparisonPlayerAdapter.ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ComparisonPlayerAdapter.ViewHolder) convertView.getTag();
        }
        ComparisonPlayerResponse.RespBean bean = items.get(position);
        holder.tvLeft.setText(bean.getPlayer1());
        holder.tvMid.setText(bean.getTitle_ch());
        holder.tvRight.setText(bean.getPlayer2());

        ViewGroup.LayoutParams leftLayoutParams = holder.vLeft.getLayoutParams(),
                rightLayoutParams = holder.vRight.getLayoutParams();
        // The budget is half of what remains after 110dp is taken from the screen width: on a
        // 1080px screen at density 3, (1080 - 330) / 2 gives 375px.
        int maxWidth = (DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 110)) / 2;
        // If either value is 0, both bars get width 0, even when the other value is not 0.
        if (bean.getPlayer1_num() == 0 || bean.getPlayer2_num() == 0) {
            leftLayoutParams.width = 0;
            rightLayoutParams.width = 0;
        } else {
            // Each bar gets its share of the budget, truncated by the cast. Values 3 and 1 with a
            // 375px budget give 281 and 93, so here the widths add up to 374, just under the
            // budget.
            leftLayoutParams.width = (int) (maxWidth * bean.getPlayer1_num() / (bean.getPlayer1_num() + bean.getPlayer2_num()));
            rightLayoutParams.width = (int) (maxWidth * bean.getPlayer2_num() / (bean.getPlayer1_num() + bean.getPlayer2_num()));
        }

        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_left)
        TextView tvLeft;
        @BindView(R.id.tv_mid)
        TextView tvMid;
        @BindView(R.id.tv_right)
        TextView tvRight;
        @BindView(R.id.v_left)
        View vLeft;
        @BindView(R.id.v_right)
        View vRight;

        ViewHolder(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
