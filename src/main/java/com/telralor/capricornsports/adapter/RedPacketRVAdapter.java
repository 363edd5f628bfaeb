/*
 * Lists the user's red packets in a RecyclerView with two row kinds: packet cards and section
 * titles. The mode passed to the constructor decides which extra control a card shows: mode 0
 * shows a use button for packets with status 0, and mode 1 shows a selected mark for the default
 * packet. Card colours follow status: 0 red, 1 gray, any other value yellow. Taps on the use
 * button go to the base adapter's child-click listener, which the caller sets.
 */
package com.telralor.capricornsports.adapter;

import android.text.TextUtils;
import android.widget.TextView;

import com.telralor.base.network.response.UserRedPacketListResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class RedPacketRVAdapter extends BaseMultiItemQuickAdapter<UserRedPacketListResponse.RespBean.DataBean.RedListBean, BaseViewHolder> {

    public static final int TYPE_NORMAL = 1;
    public static final int TYPE_TITLE = 2;


    /**
     * Fixed for the adapter's lifetime; only the values 0 and 1 change what a card shows.
     */
    private int mMode;

    public RedPacketRVAdapter(int mode, List data) {
        super(data);
        mMode = mode;
        addItemType(TYPE_NORMAL, R.layout.item_red_packet_normal);
        addItemType(TYPE_TITLE, R.layout.item_red_packet_title);
    }

    @Override
    protected void convert(BaseViewHolder helper, UserRedPacketListResponse.RespBean.DataBean.RedListBean item) {
        bindRedPacketItem(helper, item);
    }

    protected void bindRedPacketItem(BaseViewHolder helper, UserRedPacketListResponse.RespBean.DataBean.RedListBean item) {
        // Chosen by the item's own type. Normal items need a non-null title object, whose content
        // and unit are read below.
        switch (item.getItemType()) {
            case TYPE_NORMAL:
                // Both background lookups use the same three-way choice on status, so a card's
                // body and its date strip always switch colour together.
                helper.setText(R.id.tv_red_packet_name, item.getTitle().getContent())
                        .setText(R.id.tv_red_packet_desc, item.getTitle().getUnit())
                        .setText(R.id.tv_red_packet_info, item.getDesc())
                        .setText(R.id.tv_red_packet_date, item.getValid_str())
                        .setGone(R.id.tv_use, mMode == 0 && item.getStatus() == 0)
                        .setGone(R.id.iv_selected, mMode == 1 && item.getIs_default() == 1)
                        .setBackgroundRes(R.id.ll_item, item.getStatus() == 0 ? R.drawable.shape_red_bg17 : (item.getStatus() == 1 ? R.drawable.shape_gray_bg11 : R.drawable.shape_yellow_bg24))
                        .setBackgroundRes(R.id.tv_red_packet_date, item.getStatus() == 0 ? R.drawable.ic_red_bottom : (item.getStatus() == 1 ? R.drawable.ic_gray_bottom : R.drawable.ic_yellow_bottom))
                        .addOnClickListener(R.id.tv_use);

                TextView tvName = helper.getView(R.id.tv_red_packet_name);
                // The size is in sp: a title without a unit is drawn at 24, and one with a unit at
                // 30.
                tvName.setTextSize(TextUtils.isEmpty(item.getTitle().getUnit()) ? 24 : 30);
                break;

            case TYPE_TITLE:
                helper.setText(R.id.tv_divider, item.getDesc());
                break;
        }
    }
}
