/*
 * Binds a mixed list of program rows into a RecyclerView: date headers, empty placeholders and
 * data rows, each type mapped to its own layout in the constructor. For a data row, the bean
 * supplies the texts, a new ProgramMatchAdapter fills a nested ListView of matches, and the bean's
 * is_show flag decides whether that list is expanded. Tapping the fold bar flips is_show on the
 * bean and asks for the row to be rebound, so the expanded state lives in the data list, not in
 * the view. Tapping a match opens the match detail screen with that match's id.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.ListView;

import com.telralor.base.network.response.ProgramResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class ProgramGradeRVAdapter extends BaseMultiItemQuickAdapter<ProgramResponse.RespBean.ProgramListBean, BaseViewHolder> {

    /**
     * Used to look up strings, build the nested match adapter and start the detail activity.
     */
    private Context mContext;

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    public static final int TYPE_NO_DATA = 3;


    /**
     * Each item must report one of the three type constants, since only these are registered with
     * a layout.
     */
    public ProgramGradeRVAdapter(Context context, @Nullable List<ProgramResponse.RespBean.ProgramListBean> list) {
        super(list);
        mContext=context;
        addItemType(TYPE_HEADER, R.layout.item_header_program_date);
        addItemType(TYPE_DATA, R.layout.item_data_program);
        addItemType(TYPE_NO_DATA,R.layout.item_no_data_program);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProgramResponse.RespBean.ProgramListBean item) {
        bindProgramItem(helper, item);
    }

    protected void bindProgramItem(final BaseViewHolder helper, final ProgramResponse.RespBean.ProgramListBean item) {
        // The case is chosen by the holder's view type, which the base adapter took from the item;
        // the no-data row has nothing to bind.
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_program_date,item.getDateTitle());
                break;

            case TYPE_NO_DATA:
                break;

            case TYPE_DATA:
                // Status 1 drives the hit icon and status 3 the match-status label; when is_show
                // is 1 the fold label reads the unfold string, and the bottom dash line's
                // visibility follows is_show != 1.
                helper.setText(R.id.tv_program_num,item.getProgram_num())
                        .setGone(R.id.iv_program_hit,item.getStatus()==1)
                        .setGone(R.id.tv_match_status,item.getStatus()==3)
                        .setText(R.id.tv_high_odds_num,item.getIncome())
                        .setText(R.id.tv_high_odds_desc,item.getIncome_title())
                        .setText(R.id.tv_hit_rate_num,item.getMojie_index())
                        .setText(R.id.tv_hit_rate_desc,item.getIndex_title())
                        .setText(R.id.tv_fold,mContext.getResources().getString(item.getIs_show()==1?R.string.unfold:R.string.fold))
                        .setGone(R.id.v_dash_bottom,item.getIs_show()!=1)
                        .setText(R.id.tv_program_recommend,item.getRecommend_title()+": "+item.getRecommend());
                final LinearLayout foldView = helper.getView(R.id.ll_fold);
                // The selected state is reset on every bind because rows are recycled and would
                // otherwise keep an earlier item's state.
                foldView.setSelected(item.getIs_show()==1);

                ListView matchListView = helper.getView(R.id.lv_program_match);
                // A fresh adapter is made on every bind, so the rebind after a toggle shows the
                // bean's current match list.
                ProgramMatchAdapter adapter = new ProgramMatchAdapter(mContext,item.getMatch_list());
                matchListView.setAdapter(adapter);
                matchListView.setVisibility(item.getIs_show()==1?View.VISIBLE:View.GONE);

                // toggles the expanded state of the match list and redraws the item
                foldView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Example: is_show 1 becomes 0, and any other value becomes 1. The value
                        // is stored on the bean so it survives recycling and the rebind reads it.
                        item.setIs_show(1==item.getIs_show()?0:1);
                        // The position is read at click time, not captured at bind time, since the
                        // row may have moved after it was bound.
                        notifyItemChanged(helper.getLayoutPosition());
                    }
                });

                matchListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Skips a null or empty match list; position comes from the ListView,
                        // which was filled from this same list.
                        if (item.getMatch_list() != null && !item.getMatch_list().isEmpty()) {
                            Intent intent = new Intent(mContext, FootballDetailActivity.class);
                            intent.putExtra("match_id", item.getMatch_list().get(position).getMatch_id());
                            mContext.startActivity(intent);
                        }
                    }
                });

                break;
        }
    }


}
