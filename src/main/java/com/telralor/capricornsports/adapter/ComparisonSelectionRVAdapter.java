/*
 * Binds comparison-selection list entries to one of two row layouts: a section title row, or a row
 * with a name and an icon. The constructor registers both layouts with the multi-item base
 * adapter. Each call to convert casts the item and passes it to bindItem, which picks the fields
 * to fill from the view type the base adapter gives the holder.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.widget.ImageView;

import com.telralor.base.network.response.ComparisonSelectionResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.ImageLoader2;

import java.util.List;

public class ComparisonSelectionRVAdapter extends BaseMultiItemQuickAdapter {

    public static final int TYPE_HEADER = 1; //头信息
    public static final int TYPE_DATA = 2; //内容信息


    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item is a ContentBean; the constructor's list type ensures this
        // only for the initial data.
        bindItem(helper, (ComparisonSelectionResponse.RespBean.ContentBean) item);
    }

    /**
     * Both addItemType calls map a view type to its layout, and the base adapter inflates that
     * layout for matching items; a type with no registered layout has nothing to inflate.
     */
    public ComparisonSelectionRVAdapter(Context context, List<ComparisonSelectionResponse.RespBean.ContentBean> data) {
        super(data);
        this.context = context;
        addItemType(TYPE_HEADER, R.layout.item_header_comparison_selection);
        addItemType(TYPE_DATA, R.layout.item_data_comparison_selection);
    }

    protected void bindItem(BaseViewHolder holder, ComparisonSelectionResponse.RespBean.ContentBean item) {

        // A holder whose view type is neither constant gets no fields bound.
        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                holder.setText(R.id.tv_title, item.getHeader());
                break;
            case TYPE_DATA:
                holder.setText(R.id.tv_name, item.getName());
                // The placeholder depends on the selection type: 0 gets the team default drawable,
                // and any other value, for example 1, gets the player default.
                ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.iv_icon),
                        item.getIcon(), item.getSelectionType() == 0 ? R.drawable.ic_comparison_team_default : R.drawable.ic_comparison_player_default);
                break;
        }
    }
}
