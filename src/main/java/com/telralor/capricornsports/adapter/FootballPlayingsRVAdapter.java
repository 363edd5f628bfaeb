/*
 * Binds a mixed list of date headers and match cards through BaseMultiItemQuickAdapter. The
 * constructor registers one layout per view type. The library calls convert for each bound
 * position, which casts the item and hands it to bindItem, where the holder's view type picks
 * header or match binding. Match binding sets texts, toggles paired views, loads three images,
 * shows up to two coloured tags and colours the league text by level.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralor.base.network.response.FootballPlayingsResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class FootballPlayingsRVAdapter extends BaseMultiItemQuickAdapter {
    /**
     * View type ids passed to addItemType. A row whose type is neither gets nothing bound in
     * bindItem.
     */
    public static final int TYPE_DATE_HEADER = 1;
    public static final int TYPE_MATCH = 2;
    private Context context;

    @SuppressWarnings("unchecked")
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast assumes every item in the list is a DataBean, as the constructor's parameter
        // type provides.
        bindItem(helper, (FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean) item);
    }

    public FootballPlayingsRVAdapter(Context context, List<FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean> items) {
        super(items);
        this.context = context;
        // Each type's layout is looked up from these registrations when rows are created, so both
        // must be in place before binding starts.
        addItemType(TYPE_DATE_HEADER, R.layout.item_header_date);
        addItemType(TYPE_MATCH, R.layout.item_data_football_playings);
    }

    protected void bindItem(BaseViewHolder helper, FootballPlayingsResponse.RespBean.DateMatchListBean.DataBean item) {
        // The branch follows the type the row was created with, not a field read here from item.
        switch (helper.getItemViewType()) {
            case TYPE_DATE_HEADER: {
                helper.setText(R.id.tv_date, item.getHeaderDate());
                break;
            }
            case TYPE_MATCH: {
                // iv_live and iv_gray_arrow get opposite flags from whether live_icon is empty,
                // and tv_forecast_item and ll_forecast_probability get opposite flags from whether
                // show equals 1, so one view of each pair shows. tv_jc_num's flag needs both
                // match_week and match_sn to be non-empty. Its text joins the two with no
                // separator, so "A" and "7" give "A7". Clicks on ll_lock go to the adapter's
                // item-child click listener.
                helper.setText(R.id.tv_host_name, item.getHost_name())
                        .setText(R.id.tv_away_name, item.getAway_name())
                        .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(item.getMatch_time_detail()))
                        .setText(R.id.tv_odds, item.getOdds_v2())
                        .setGone(R.id.iv_live, !TextUtils.isEmpty(item.getLive_icon()))
                        .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(item.getLive_icon()))
                        .setText(R.id.tv_league, item.getMatch_desc())
                        .setText(R.id.tv_forecast_item, item.getForecastItem())
                        .setGone(R.id.tv_forecast_item, 1 == item.getShow())
                        .setText(R.id.tv_forecast_probability, item.getProbability())
                        .setText(R.id.tv_forecast_name, item.getProbability_str())
                        .setGone(R.id.ll_forecast_probability, 1 != item.getShow())
                        .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(item.getMatch_week()) && !TextUtils.isEmpty(item.getMatch_sn()))
                        .setText(R.id.tv_jc_num, item.getMatch_week() + item.getMatch_sn())
                        .addOnClickListener(R.id.ll_lock);
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_live), item.getLive_icon());
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_host), item.getHost_team_image(), R.drawable.ic_team_default);
                ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_away), item.getAway_team_image(), R.drawable.ic_team_default);
                // An empty or null button_str falls back to the unlock string resource.
                if (TextUtils.isEmpty(item.getButton_str())) {
                    helper.setText(R.id.tv_playing_name, context.getResources().getString(R.string.unlock));
                } else {
                    helper.setText(R.id.tv_playing_name, item.getButton_str());
                }
                TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
                // Visibility is set in both branches, so a recycled card does not keep an earlier
                // row's tag. mutate() stops the recolour from reaching other views that share the
                // background.
                if (!TextUtils.isEmpty(item.getTag())) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(item.getTag());
                    GradientDrawable drawable = (GradientDrawable) tvTag.getBackground().mutate();
                    // tag_color must be text that Color.parseColor accepts, or it throws. An empty
                    // value gives red_fc.
                    if (!TextUtils.isEmpty(item.getTag_color())) {
                        drawable.setColor(Color.parseColor(item.getTag_color()));
                    } else {
                        drawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }
                } else {
                    tvTag.setVisibility(View.GONE);
                }
                TextView tvTag1 = (TextView) helper.getView(R.id.tv_tag1);
                if (!TextUtils.isEmpty(item.getTag_2())) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(item.getTag_2());
                    GradientDrawable drawable = (GradientDrawable) tvTag1.getBackground();
                    if (!TextUtils.isEmpty(item.getTag_color_2())) {
                        drawable.setColor(Color.parseColor(item.getTag_color_2()));
                    } else {
                        drawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }
                } else {
                    tvTag1.setVisibility(View.GONE);
                }
                // Every branch sets a colour, so a reused row never keeps the previous match's
                // league colour. Levels other than 1 and 2, such as 0, get text666.
                if (item.getLevel() == 1) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.red_ff5));
                } else if (item.getLevel() == 2) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.blue4d));
                } else {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.text666));
                }
                break;
            }
        }
    }
}
