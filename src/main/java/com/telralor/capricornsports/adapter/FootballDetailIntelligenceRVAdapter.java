/*
 * Shows match intelligence in a RecyclerView with two kinds of row, team headers and news text,
 * and each IntelligenceRow picks its kind through getItemType. The constructor maps each kind to
 * its layout. The base class's convert call is routed to bindItem, which fills the row according
 * to its kind.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.telralor.base.model.IntelligenceRow;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class FootballDetailIntelligenceRVAdapter extends BaseMultiItemQuickAdapter {

    /**
     * These values must match what IntelligenceRow.getItemType returns, since the base adapter
     * picks the layout registered for that type.
     */
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item is an IntelligenceRow, as the constructor's parameter type
        // requires for the initial list.
        bindItem(helper, (IntelligenceRow) item);
    }


    public FootballDetailIntelligenceRVAdapter(Context context, List<IntelligenceRow> data) {
        super(data);
        this.context = context;
        // Each type the data uses needs a layout registered here before rows are created.
        addItemType(TYPE_HEADER, R.layout.item_header_team);
        addItemType(TYPE_DATA, R.layout.item_data_football_intelligence);
    }

    /**
     * mutate() gives this row's background its own drawable state, so tinting one header's bar
     * does not recolor other views that share the same drawable.
     */
    protected void bindItem(BaseViewHolder viewHolder, IntelligenceRow item) {
        switch (item.getItemType()) {
            case TYPE_HEADER:
                // For header rows, getColorRes is the color resource id. The same color
                // tints the team name and the left bar.
                viewHolder.setText(R.id.tv_team_name, item.getTeamName()).setTextColor(R.id.tv_team_name,
                        ContextCompat.getColor(context, item.getColorRes()));
                ((GradientDrawable) viewHolder.getView(R.id.v_left).getBackground().mutate()).setColor(
                        ContextCompat.getColor(context, item.getColorRes()));
                break;
            case TYPE_DATA:
                // The news text is passed on only when it is non-empty. Other item types bind
                // nothing.
                if (!TextUtils.isEmpty(item.getNewsText())) {
                    RichText.from(item.getNewsText()).autoFix(false).into((TextView) viewHolder.getView(R.id.tv_intelligence));
                } else {
                    // Clearing the text keeps a recycled row from showing an earlier item's news.
                    viewHolder.setText(R.id.tv_intelligence, "");
                }
                break;
        }
    }

}
