/*
 * Shows the fast-news filter tags as a list through BaseQuickAdapter, using the item_filter row
 * layout. For each row, convert hands off to bindFilterTag, which writes the tag's name and marks
 * the text view as selected when that tag is the default one.
 */
package com.telralor.capricornsports.adapter;

import android.support.annotation.Nullable;
import android.widget.TextView;

import com.telralor.base.network.response.DiscoveryFastNewsResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;

import java.util.List;

public class FastNewsFilterRVAdapter extends BaseQuickAdapter<DiscoveryFastNewsResponse.RespBean.TagListBean,BaseViewHolder> {
    @Override
    protected void convert(BaseViewHolder helper, DiscoveryFastNewsResponse.RespBean.TagListBean item) {
        bindFilterTag(helper, item);
    }

    public FastNewsFilterRVAdapter(@Nullable List<DiscoveryFastNewsResponse.RespBean.TagListBean> data) {
        super(R.layout.item_filter, data);
    }

    protected void bindFilterTag(BaseViewHolder helper, DiscoveryFastNewsResponse.RespBean.TagListBean item) {
        // Selection is set on every bind and is true only when is_default is 1, so a reused row
        // loses any earlier selected state.
        helper.setText(R.id.tv_filter, item.getName());
        ((TextView) helper.getView(R.id.tv_filter)).setSelected(item.getIs_default() == 1);
    }
}
