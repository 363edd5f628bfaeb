/*
 * Binds a flash-news feed that mixes date header rows and news rows, choosing the layout for each
 * holder by its view type. News rows format the time with a fixed +0800 offset and render the
 * content as rich text. They show an optional image whose height is scaled to the screen width, a
 * tag image, and a league name colored by level. Every field is set or cleared on each bind so
 * recycled rows carry nothing over.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telralor.base.network.response.DiscoveryFastNewsResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.zzhoujay.richtext.RichText;

import java.util.List;

public class DiscoveryFastNewsRVAdapter extends BaseMultiItemQuickAdapter {

    public static final int TYPE_HEADER = 1; //日期头信息
    public static final int TYPE_DATA = 2; //快讯信息


    private Context context;

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item is a DataBean, which the constructor's list type ensures for
        // the initial data.
        bindItem(helper, (DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean) item);
    }

    public DiscoveryFastNewsRVAdapter(Context context, @Nullable List<DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean> data) {
        super(data);
        this.context = context;
        addItemType(TYPE_HEADER, R.layout.item_header_news_date);
        addItemType(TYPE_DATA, R.layout.item_data_news);
    }

    protected void bindItem(BaseViewHolder holder, DiscoveryFastNewsResponse.RespBean.DataBeanX.DataBean item) {

        switch (holder.getItemViewType()) {
            case TYPE_HEADER:
                // Header rows use only the date field.
                holder.setText(R.id.tv_news_date, DateFormatUtils.formatMatchDate(item.getDate()));
                break;
            case TYPE_DATA:
                // The +0800 suffix is appended to the flash time before formatting, so the raw
                // time is read as UTC+8. The tag view is shown only when news_tag is non-empty.
                holder.setText(R.id.tv_news_time, DateFormatUtils.formatMatchTime(item.getFlash_time() + " +0800"))
                        .setText(R.id.tv_league_name, item.getLeague_name())
                        .setText(R.id.tv_team_name, item.getTitle())
                        .setGone(R.id.iv_news_tag, !TextUtils.isEmpty(item.getNews_tag()));
                // Empty content clears the description explicitly, so a recycled row does not keep
                // the previous item's text.
                if (!TextUtils.isEmpty(item.getContent()))
                    RichText.from(item.getContent()).autoFix(false).into((TextView) holder.getView(R.id.tv_news_desc));
                else
                    holder.setText(R.id.tv_news_desc, "");
                ImageView ivNews = holder.getView(R.id.iv_news);
                // The image height follows the source aspect ratio across the screen width minus
                // 85dp. For 1080px at density 3 with a 800x600 image: (1080 − 255) * 600 / 800 =
                // 618px.
                if (item.getFlash_image() != null) {
                    ivNews.setVisibility(View.VISIBLE);
                    ImageLoader2.loadImage(context, ivNews, item.getFlash_image().getImage(), R.drawable.ic_small_img_default);
                    ((LinearLayout.LayoutParams) ivNews.getLayoutParams()).height =
                            (int) ((DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 85))
                                    * item.getFlash_image().getHeight() / item.getFlash_image().getWidth());
                } else ivNews.setVisibility(View.GONE);
                // The tag image loads even when the tag view is hidden.
                ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.iv_news_tag), item.getNews_tag());
                // Level 1 colors the league name red_ff5, level 2 blue4d, and any other level
                // text666; a color is always set so recycled rows are reset.
                if (item.getLevel() == 1)
                    holder.setTextColor(R.id.tv_league_name, ContextCompat.getColor(context, R.color.red_ff5));
                else if (item.getLevel() == 2)
                    holder.setTextColor(R.id.tv_league_name, ContextCompat.getColor(context, R.color.blue4d));
                else
                    holder.setTextColor(R.id.tv_league_name, ContextCompat.getColor(context, R.color.text666));
                break;
        }
    }
}
