/*
 * Renders order history rows from UserOrderResponse data. convert casts each item, and fillItem
 * sets the title, the date, and the optional cash and bean details.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.widget.TextView;

import com.telralor.base.network.response.UserOrderResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class OrderListRVAdapter extends BaseQuickAdapter {


    public OrderListRVAdapter(@Nullable List data) {
        super(R.layout.item_order_list, data);
    }

    protected void fillItem(BaseViewHolder helper, UserOrderResponse.RespBean.DataBean item) {
        // The visibility of each detail view follows whether its text is non-empty, so an order
        // with only a cash detail shows tv_money and hides tv_bean.
        helper.setText(R.id.tv_order_title, item.getTitle())
                .setText(R.id.tv_order_date, item.getOrder_time())
                .setGone(R.id.tv_bean, !TextUtils.isEmpty(item.getModou_detail()))
                .setGone(R.id.tv_money, !TextUtils.isEmpty(item.getCash_detail()))
                .setText(R.id.tv_money, item.getCash_detail());


        // The bean detail is rendered as rich text rather than plain text. When it is empty,
        // tv_bean keeps its old text, but it was already hidden by the same test.
        if (!TextUtils.isEmpty(item.getModou_detail())) {
            RichText.from(item.getModou_detail())
                    .into((TextView) helper.getView(R.id.tv_bean));
        }
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object o) {
        fillItem(baseViewHolder, (UserOrderResponse.RespBean.DataBean) o);
    }
}
