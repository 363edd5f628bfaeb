/*
 * Renders one row per live match event in a plain list adapter. Each row shows the event time and
 * fills either the host block or the away block, hiding the other side. Rows are recycled through
 * convertView, with the ViewHolder kept in the view's tag. A "player-change" event uses two lines
 * (player in and player out) and a taller vDown. Any other event uses one line whose icon comes
 * from getEventIcon.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.FootballDetailLiveResponse;
import com.telralor.capricornsports.R;
import com.commonutil.DensityUtils;

import java.util.List;

public class FootballLiveEventAdapter extends BaseListAdapter<FootballDetailLiveResponse.RespBean.MatchLiveDetailBean> {
    /**
     * eventTypes and eventIcons are parallel arrays: entry i of one belongs to entry i of the
     * other, so both must keep the same length and order. For example, "red-card" sits at index 4
     * and so maps to R.drawable.ic_red.
     */
    private String[] eventTypes = new String[]{"goal", "goal-kick", "goal-own", "yellow-card", "red-card", "yellow-card2"};//动作类型
    private int[] eventIcons = new int[]{R.drawable.ic_goal, R.drawable.ic_penalties, R.drawable.ic_own_going, R.drawable.ic_yellow, R.drawable.ic_red, R.drawable.ic_double_yellow};//动作图标

    /**
     * Compared with getEvent_type() to choose the two-line substitution layout instead of the
     * single-line event layout.
     */
    private String playerChangeType = "player-change";//球员变更

    public FootballLiveEventAdapter(Context context, List<FootballDetailLiveResponse.RespBean.MatchLiveDetailBean> items) {
        super(context, items);
    }

    @Override
    public View getItemView(View convertView, int position) {
        ViewHolder holder = null;
        // A new row is inflated only when the list offers no recycled view. The holder is stored
        // as the tag, so later reuse skips the id lookups.
        if (null == convertView) {
            convertView = View.inflate(context, R.layout.item_football_live_event, null);

            holder = new ViewHolder(convertView);

            convertView.setTag(holder);
        } else {
            // A recycled row may still show another item's values, so each branch below sets the
            // visibility of all four blocks and the height of vDown again.
            holder = (ViewHolder) convertView.getTag();
        }

        FootballDetailLiveResponse.RespBean.MatchLiveDetailBean item = items.get(position);

        holder.tvEventTime.setText(item.getTime());

        // Any value of getIs_home() other than 1, including 0, is treated as an away event.
        if (item.getIs_home() == 1) {//主队事件
            //隐藏客队事件
            holder.llAwayUp.setVisibility(View.GONE);
            holder.llAwayDown.setVisibility(View.GONE);

            //显示主队相应事件样式
            holder.llHostUp.setVisibility(View.VISIBLE);

            if (playerChangeType.equals(item.getEvent_type())) {//球员变更
                holder.llHostDown.setVisibility(View.VISIBLE);

                holder.tvHostUp.setText(item.getContent().getIn_person());
                holder.tvHostDown.setText(item.getContent().getOut_person());

                holder.ivHostUp.setBackgroundResource(R.drawable.ic_up_player);
                holder.ivHostDown.setBackgroundResource(R.drawable.ic_down_player);

                // vDown is 2dp wide, and 30dp tall when two lines are shown or 15dp tall for one
                // line. dp2px converts these sizes to pixels for the screen density.
                holder.vDown.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 2.0F), DensityUtils.dp2px(context, 30.0F)));
            } else {//其它球员事件
                holder.llHostDown.setVisibility(View.GONE);

                holder.tvHostUp.setText(item.getContent().getContent());

                // An unknown event type yields 0, and setBackgroundResource(0) clears the
                // background instead of throwing.
                holder.ivHostUp.setBackgroundResource(getEventIcon(item.getEvent_type()));

                holder.vDown.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 2.0F), DensityUtils.dp2px(context, 15.0F)));
            }
        } else {//客队事件
            //隐藏主队事件
            holder.llHostUp.setVisibility(View.GONE);
            holder.llHostDown.setVisibility(View.GONE);

            //显示客队队相应事件样式
            holder.llAwayUp.setVisibility(View.VISIBLE);

            if (playerChangeType.equals(item.getEvent_type())) {//球员变更
                holder.llAwayDown.setVisibility(View.VISIBLE);

                holder.tvAwayUp.setText(item.getContent().getIn_person());
                holder.tvAwayDown.setText(item.getContent().getOut_person());

                holder.ivAwayUp.setBackgroundResource(R.drawable.ic_up_player);
                holder.ivAwayDown.setBackgroundResource(R.drawable.ic_down_player);

                holder.vDown.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 2.0F), DensityUtils.dp2px(context, 30.0F)));
            } else {//其它球员事件
                holder.llAwayDown.setVisibility(View.GONE);

                holder.tvAwayUp.setText(item.getContent().getContent());

                holder.ivAwayUp.setBackgroundResource(getEventIcon(item.getEvent_type()));

                holder.vDown.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 2.0F), DensityUtils.dp2px(context, 15.0F)));
            }
        }
        return convertView;
    }

    //根据事件类型获取图标
    private int getEventIcon(String eventType) {
        // A linear scan in which the first equal entry wins. A null eventType never matches,
        // because equals is called on the array entry.
        for (int i = 0; i < eventTypes.length; i++) {
            if (eventTypes[i].equals(eventType)) {
                return eventIcons[i];
            }
        }
        // 0 is returned when no type matches.
        return 0;
    }

    static class ViewHolder {
        @BindView(R.id.tv_event_time)
        TextView tvEventTime;

        @BindView(R.id.v_down)
        View vDown;

        @BindView(R.id.tv_host_up)
        TextView tvHostUp;
        @BindView(R.id.iv_host_up)
        ImageView ivHostUp;
        @BindView(R.id.ll_host_up)
        LinearLayout llHostUp;

        @BindView(R.id.tv_host_down)
        TextView tvHostDown;
        @BindView(R.id.iv_host_down)
        ImageView ivHostDown;
        @BindView(R.id.ll_host_down)
        LinearLayout llHostDown;


        @BindView(R.id.iv_away_up)
        ImageView ivAwayUp;
        @BindView(R.id.tv_away_up)
        TextView tvAwayUp;
        @BindView(R.id.ll_away_up)
        LinearLayout llAwayUp;

        @BindView(R.id.iv_away_down)
        ImageView ivAwayDown;
        @BindView(R.id.tv_away_down)
        TextView tvAwayDown;
        @BindView(R.id.ll_away_down)
        LinearLayout llAwayDown;


        ViewHolder(View view) {
            // Every @BindView id has to exist in item_football_live_event, or the binding throws.
            ButterKnife.bind(this, view);
        }
    }
}
