package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;

import com.telralor.base.model.LiveChatMessage;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

/**
 * RecyclerView的Adapter
 */

public class FootballLiveRoomRVAdapter extends BaseQuickAdapter<LiveChatMessage, BaseViewHolder> {


    /**
     * All rows share the single item_football_live_room layout.
     */
    public FootballLiveRoomRVAdapter(@Nullable List<LiveChatMessage> data) {
        super(R.layout.item_football_live_room, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LiveChatMessage item) {
        bindLiveMessage(helper, item);
    }

    /**
     * 绑定直播室内容
     */
    protected void bindLiveMessage(BaseViewHolder helper, LiveChatMessage baseLive) {
        // getNameColorRes is passed to ContextCompat.getColor as a color resource id, so it must
        // hold a valid color resource id or getColor throws. The senderName is shown as the name
        // and the messageText as the message. Taps on the name go to the item-child click listener.
        helper.setTextColor(R.id.tv_user_name, ContextCompat.getColor(mContext, baseLive.getNameColorRes()))//字体颜色
                .setText(R.id.tv_user_name, baseLive.getSenderName())//显示的名字
                .setText(R.id.tv_live_message, baseLive.getMessageText())//内容
                .addOnClickListener(R.id.tv_user_name);
    }

}
