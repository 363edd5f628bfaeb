/*
 * Binds one money-management row per response item into item_my_manage_money. BaseQuickAdapter
 * calls convert for each row it binds, and convert casts the item and hands it to fillItem. The
 * item's integer status drives most of the row: which blocks are shown, the colors of the numbers
 * and their descriptions, the text size, the tag background, and whether the countdown starts.
 * Colors from the server pass through DensityUtils.formatColor and then Color.parseColor.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.widget.TextView;

import com.telralor.base.network.response.MyMoneyManageResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.CountdownView;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DensityUtils;

import java.util.List;

public class MyManageMoneyRVAdapter extends BaseQuickAdapter {

    /**
     * Used only to resolve the text_black color resource for status 1 rows.
     */
    private Context context;

    public MyManageMoneyRVAdapter(Context context, @Nullable List<MyMoneyManageResponse.RespBean> data) {
        super(R.layout.item_my_manage_money, data);
        this.context = context;
    }

    protected void fillItem(BaseViewHolder helper, MyMoneyManageResponse.RespBean item) {
        // Visibility depends on status. The countdown view follows status == 0, the ll_model block
        // follows status != 0, and ll_desc follows status == 2. If a formatted color string is not
        // one Color.parseColor recognises, that call throws IllegalArgumentException and the row
        // is not bound.
        helper
                .setText(R.id.tv_tag, item.getStatus_name())
                .setText(R.id.tv_model_name, item.getName())
                .setGone(R.id.cv_time, item.getStatus()==0)
                .setGone(R.id.ll_model, item.getStatus() != 0)
                .setText(R.id.tv_left, item.getLeft_num())
                .setText(R.id.tv_left_desc, item.getLeft_desc())
                .setText(R.id.tv_mid, item.getMiddle_num())
                .setText(R.id.tv_mid_desc, item.getMiddle_desc())
                .setText(R.id.tv_right, item.getRight_num())
                .setText(R.id.tv_right_desc, item.getRight_desc())
                .setGone(R.id.ll_desc, item.getStatus() == 2)
                .setText(R.id.tv_left_info, item.getLeft_info())
                .setText(R.id.tv_mid_info, item.getMiddle_info())
                .setText(R.id.tv_right_info, item.getRight_info())
                .setTextColor(R.id.tv_left, Color.parseColor(DensityUtils.formatColor(item.getLeft_color())))
                .setTextColor(R.id.tv_mid, Color.parseColor(DensityUtils.formatColor(item.getMiddle_color())))
                .setTextColor(R.id.tv_right, Color.parseColor(DensityUtils.formatColor(item.getRight_color())))
                .setTextColor(R.id.tv_left_desc, item.getStatus() == 1 ? ContextCompat.getColor(context, R.color.text_black) : Color.parseColor(DensityUtils.formatColor(item.getLeft_color())))
                .setTextColor(R.id.tv_mid_desc, item.getStatus() == 1 ? ContextCompat.getColor(context, R.color.text_black) : Color.parseColor(DensityUtils.formatColor(item.getMiddle_color())))
                .setTextColor(R.id.tv_right_desc, item.getStatus() == 1 ? ContextCompat.getColor(context, R.color.text_black) : Color.parseColor(DensityUtils.formatColor(item.getRight_color())));
        TextView tvLeft = helper.getView(R.id.tv_left);
        TextView tvMid = helper.getView(R.id.tv_mid);
        TextView tvRight = helper.getView(R.id.tv_right);
        // The plain float overload is in sp units. Status 1 numbers use 24sp and every other
        // status uses 30sp, the same for all three columns.
        tvLeft.setTextSize(item.getStatus() == 1 ?  24 : 30);
        tvMid.setTextSize(item.getStatus() == 1 ?  24 : 30);
        tvRight.setTextSize(item.getStatus() == 1 ?  24 : 30);
        // Only statuses 0, 1 and 2 set the tag background, so any other value leaves whatever
        // background the recycled view already had. Status 0 also starts the countdown from the
        // item's begin time.
        switch (item.getStatus()) {
            case 0:
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_red_bg6);
                CountdownView cvTime = helper.getView(R.id.cv_time);
                cvTime.init(item.getBegin_time());
                break;
            case 1:
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_green_bg1);
                break;
            case 2:
                helper.getView(R.id.tv_tag).setBackgroundResource(R.drawable.shape_gray_bg12);
                break;
        }
    }

    /**
     * The cast assumes the list holds only RespBean items; any other object throws
     * ClassCastException when its row is bound.
     */
    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        fillItem(baseViewHolder, (MyMoneyManageResponse.RespBean) o);
    }
}
