package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.TextView;

import com.telralor.base.model.MultiItemEntry;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

/**
 * RecyclerView adapter that mixes team header rows with intelligence text rows. An item's type
 * selects its layout.
 */
public class FootballDetailIntelligenceRVAdapter extends BaseMultiItemQuickAdapter {

    public static final int TYPE_HEADER = 1;
    public static final int TYPE_DATA = 2;
    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (MultiItemEntry) item);
    }


    public FootballDetailIntelligenceRVAdapter(Context context, List<MultiItemEntry> data) {
        super(data);
        this.context = context;
        // Each type returned by getItemType must be registered here with its layout, with values
        // matching TYPE_HEADER and TYPE_DATA.
        addItemType(TYPE_HEADER, R.layout.item_header_team);
        addItemType(TYPE_DATA, R.layout.item_data_football_intelligence);
    }

    protected void bindItem(BaseViewHolder viewHolder, MultiItemEntry item) {
        switch (item.getItemType()) {
            case TYPE_HEADER:
                // For header rows, getSpanSize is read as a color resource id. The same color
                // tints the team name and the left bar.
                viewHolder.setText(R.id.tv_team_name, item.getTitle()).setTextColor(R.id.tv_team_name,
                        ContextCompat.getColor(context, item.getSpanSize()));
                ((GradientDrawable) viewHolder.getView(R.id.v_left).getBackground().mutate()).setColor(
                        ContextCompat.getColor(context, item.getSpanSize()));
                break;
            case TYPE_DATA:
                // The subtitle is passed on only when it is non-empty. Other item types bind
                // nothing.
                if (!TextUtils.isEmpty(item.getSubtitle())) {
                    RichText.from(item.getSubtitle()).autoFix(false).into((TextView) viewHolder.getView(R.id.tv_intelligence));
                } else {
                    viewHolder.setText(R.id.tv_intelligence, "");
                }
                break;
        }
    }

}
