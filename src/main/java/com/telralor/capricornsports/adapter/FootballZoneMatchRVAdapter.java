/*
 * Binds special-zone football matches into the match row layout, one row per DataBean. bindItem
 * first fills the fields every row shares: league, date, teams, scores, tags and images. It then
 * picks the row state from match_status: 1 shows the live description, 0 shows the kickoff time,
 * and any other value shows the result badge. Last, it fills the number column according to
 * displayMode. displayMode is shared by all rows, and setDisplayMode changes it and then rebinds
 * the whole list, so visible rows never mix modes.
 */
package com.telralor.capricornsports.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.telralor.base.network.response.SpecialZoneResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

/**
 * Description :足球专区专用adapter
 */
public class FootballZoneMatchRVAdapter extends BaseQuickAdapter {
    // 显示模式：1 收益倍数，2 收益率，4 预测信息，其他 指数
    private int displayMode;

    /**
     * This context is used for every color lookup and image load, and the adapter keeps it for its
     * whole lifetime.
     */
    private Context context;

    /**
     * The single layout is the same one the grade adapter uses for its match rows. BRVAH swaps a
     * null data list for an empty one.
     */
    public FootballZoneMatchRVAdapter(Context context, @Nullable List<SpecialZoneResponse.RespBean.DataBean> data) {
        super(R.layout.item_data_football_match, data);
        this.context = context;
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (SpecialZoneResponse.RespBean.DataBean) item);
    }


    protected void bindItem(BaseViewHolder helper, SpecialZoneResponse.RespBean.DataBean item) {
        // League color follows level: 1 gives red_ff5, 2 gives blue4d, and anything else gives
        // text666. tv_match_date is always shown. tv_jc_num shows only when match_week and
        // match_sn are both non-empty. The two tag views are shown or hidden here, so the blocks
        // below only have to fill the tags that are visible.
        helper.setText(R.id.tv_league, item.getMatch_desc())
                .setTextColor(R.id.tv_league, ContextCompat.getColor(context,
                        item.getLevel() == 1 ? R.color.red_ff5 : item.getLevel() == 2 ? R.color.blue4d : R.color.text666))
                .setGone(R.id.iv_live, !TextUtils.isEmpty(item.getLive_icon()))
                .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(item.getLive_icon()))
                .setGone(R.id.tv_match_date, true)
                .setText(R.id.tv_match_date, DateFormatUtils.formatMatchDate(item.getMatch_time_detail()))
                .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(item.getMatch_week()) && !TextUtils.isEmpty(item.getMatch_sn()))
                .setText(R.id.tv_jc_num, item.getMatch_week() + item.getMatch_sn())
                .setText(R.id.tv_host_name, item.getHost_name())
                .setText(R.id.tv_host_score, item.getHost_score())
                .setText(R.id.tv_away_name, item.getAway_name())
                .setText(R.id.tv_away_score, item.getAway_score())
                .setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getTag()))
                .setGone(R.id.tv_tag1, !TextUtils.isEmpty(item.getTag_2()));
        // Each tag block runs only when its text is non-empty. The color falls back to red_fc when
        // the tag has no color string. mutate keeps the first tag's new color from reaching other
        // rows.
        if (!TextUtils.isEmpty(item.getTag())) {
            TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
            tvTag.setText(item.getTag());
            GradientDrawable tvTagBg = (GradientDrawable) tvTag.getBackground().mutate();
            if (!TextUtils.isEmpty(item.getTag_color())) {
                tvTagBg.setColor(Color.parseColor(item.getTag_color()));
            } else {
                tvTagBg.setColor(ContextCompat.getColor(context, R.color.red_fc));
            }
        }
        if (!TextUtils.isEmpty(item.getTag_2())) {
            TextView tvTag1 = (TextView) helper.getView(R.id.tv_tag1);
            tvTag1.setText(item.getTag_2());
            GradientDrawable tvTagBg = (GradientDrawable) tvTag1.getBackground();
            if (!TextUtils.isEmpty(item.getTag_color_2())) {
                tvTagBg.setColor(Color.parseColor(item.getTag_color_2()));
            } else {
                tvTagBg.setColor(ContextCompat.getColor(context, R.color.red_fc));
            }
        }

        // The two team images fall back to ic_team_default. The live icon is loaded even when its
        // view is hidden.
        ImageLoader2.loadImage(context, ((ImageView) helper.getView(R.id.iv_live)), item.getLive_icon());
        ImageLoader2.loadImage(context, ((ImageView) helper.getView(R.id.iv_host)), item.getHost_team_image(), R.drawable.ic_team_default);
        ImageLoader2.loadImage(context, ((ImageView) helper.getView(R.id.iv_away)), item.getAway_team_image(), R.drawable.ic_team_default);

        // All three branches set tv_forecast_item, ll_mj_num, tv_hit and ll_score, so a recycled
        // row never keeps the layout of another status.
        if (item.getMatch_status() == 1) {
            // For status 1 and 0, the forecast text shows only in mode 4 and the number column
            // only in other modes; e.g. mode 1 shows ll_mj_num and hides tv_forecast_item. Status
            // 1 puts live_desc in yellow_ff5 where the time goes and colors both scores green2b.
            helper.setGone(R.id.tv_forecast_item, 4 == displayMode)
                    .setGone(R.id.ll_mj_num, 4 != displayMode)
                    .setGone(R.id.tv_hit, false)
                    .setGone(R.id.ll_score, true)
                    .setTextColor(R.id.tv_host_score, ContextCompat.getColor(context, R.color.green2b))
                    .setTextColor(R.id.tv_away_score, ContextCompat.getColor(context, R.color.green2b))
                    .setText(R.id.tv_match_time, item.getLive_desc())
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.yellow_ff5));
        } else if (item.getMatch_status() == 0) {
            // Status 0 shows the formatted kickoff time in text_black.
            helper.setGone(R.id.tv_forecast_item, 4 == displayMode)
                    .setGone(R.id.ll_mj_num, 4 != displayMode)
                    .setGone(R.id.tv_hit, false)
                    .setGone(R.id.ll_score, true)
                    .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(item.getMatch_time_detail()))
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.text_black));
        } else {
            // Any other status hides both the forecast and the number column. It shows the result
            // label and colors both scores red_ff4.
            helper.setGone(R.id.tv_forecast_item, false)
                    .setGone(R.id.ll_mj_num, false)
                    .setGone(R.id.tv_hit, true)
                    .setText(R.id.tv_hit, item.getMatch_result_label())
                    .setGone(R.id.ll_score, true)
                    .setTextColor(R.id.tv_host_score, ContextCompat.getColor(context, R.color.red_ff4))
                    .setTextColor(R.id.tv_away_score, ContextCompat.getColor(context, R.color.red_ff4))
                    .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(item.getMatch_time_detail()))
                    .setTextColor(R.id.tv_match_time, ContextCompat.getColor(context, R.color.text_black));
            TextView tv_hit = (TextView) helper.getView(R.id.tv_hit);
            // Result 2 gives the yellow background. Any other value gives the selector, selected
            // only when the value is 1, so 0 shows the unselected look.
            if (2 == item.getResult_matching()) {
                tv_hit.setBackgroundResource(R.drawable.shape_yellow_bg9);
            } else {
                tv_hit.setBackgroundResource(R.drawable.selector_bg_lock);
                tv_hit.setSelected(1 == item.getResult_matching());
            }
        }
        // displayMode starts at 0, so rows show index and index_desc until setDisplayMode is
        // called.
        TextView tvMjNumber = (TextView) helper.getView(R.id.tv_mj_number);
        TextView tvMjDesc = (TextView) helper.getView(R.id.tv_mj_desc);
        if (1 == displayMode) {
            // Modes 1 and 2 color both texts with index_color after it passes through
            // DensityUtils.formatColor. Mode 1 then shows the income multiples and mode 2 the
            // income rate, each with its caption.
            tvMjNumber.setTextColor(Color.parseColor(DensityUtils.formatColor(item.getIndex_color())));
            tvMjDesc.setTextColor(Color.parseColor(DensityUtils.formatColor(item.getIndex_color())));
            tvMjNumber.setText(item.getIncome_multiples());
            tvMjDesc.setText(item.getIncome_multiples_str());
        } else if (2 == displayMode) {
            tvMjNumber.setTextColor(Color.parseColor(DensityUtils.formatColor(item.getIndex_color())));
            tvMjDesc.setTextColor(Color.parseColor(DensityUtils.formatColor(item.getIndex_color())));
            tvMjNumber.setText(item.getIncome_rate());
            tvMjDesc.setText(item.getIncome_rate_str());
        } else if (4 == displayMode) {

            // Each name gets a trailing space, so two predictions A and B give "A B ". A null or
            // empty list clears the text of tv_forecast_item.
            List<SpecialZoneResponse.RespBean.DataBean.PredictionInfoBean> forecast =
                    item.getPrediction_info();
            // Mode 4 leaves the number column untouched, because ll_mj_num is hidden in mode 4 for
            // every status.
            if (null != forecast && !forecast.isEmpty()) {
                StringBuffer sb = new StringBuffer();
                for (SpecialZoneResponse.RespBean.DataBean.PredictionInfoBean forecastItem : forecast) {
                    sb.append(forecastItem.getName()).append(" ");
                }
                helper.setText(R.id.tv_forecast_item, sb);
            } else {
                helper.setText(R.id.tv_forecast_item, "");
            }
        } else {
            // This branch covers mode 0 and every value other than 1, 2 and 4.
            tvMjNumber.setText(item.getIndex());
            tvMjDesc.setText(item.getIndex_desc());
        }
    }


    /**
     * notifyDataSetChanged rebinds every row with the new mode. As with any adapter change, it
     * must be called on the main thread.
     */
    public void setDisplayMode(int displayMode) {
        this.displayMode = displayMode;
        notifyDataSetChanged();
    }
}
