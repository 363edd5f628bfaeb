/*
 * Shows a list of guess plays, one recycled row per play, each with a name, a hit description and
 * a nested grid of options filled by FootballDetailGuessSelectAdapter. Rows are reused through the
 * holder kept as the view tag. A tap in any grid is passed to the listener given to setListener as
 * the pair (play index, option index); this adapter changes no selection state itself.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseListAdapter;
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.CustomGridView;

import java.util.List;

public class FootballDetailGuessPlayAdapter extends BaseListAdapter<DetailGuessResponse.RespBean.PlayGuessListBean> {

    /**
     * Null until setListener is called; taps are dropped while it is null.
     */
    private OnGuessSelectListener listener;

    public FootballDetailGuessPlayAdapter(Context context, List<DetailGuessResponse.RespBean.PlayGuessListBean> data) {
        super(context, data);
    }

    @Override
    public View getItemView(View convertView, final int position) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = View.inflate(context, R.layout.item_detail_guess_play, null);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        DetailGuessResponse.RespBean.PlayGuessListBean bean = items.get(position);
        holder.tvPlayName.setText(bean.getName());
        holder.tvSelectNum.setText(bean.getHit_desc());
        holder.gvGuessPlay.setNumColumns(bean.getColumn());
        // A new option adapter is built on each bind, so the grid always reflects the current
        // play's items, including their selected flags.
        holder.gvGuessPlay.setAdapter(new FootballDetailGuessSelectAdapter(context, bean.getItems()));
        holder.gvGuessPlay.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int which, long id) {
                if (listener != null) {
                    // Example: tapping the third option of the second play sends (1, 2).
                    listener.onGuessSelected(position, which);
                }
            }
        });
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_play_name)
        TextView tvPlayName;
        @BindView(R.id.tv_select_num)
        TextView tvSelectNum;
        @BindView(R.id.gv_guess_play)
        CustomGridView gvGuessPlay;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }

    public void setListener(OnGuessSelectListener listener) {
        this.listener = listener;
    }

    public interface OnGuessSelectListener {
        /**
         * typePosition indexes this adapter's list; optionPosition indexes that play's item list.
         */
        void onGuessSelected(int typePosition, int optionPosition);
    }

}
