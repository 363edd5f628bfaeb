/*
 * A RecyclerView adapter, built on BaseMultiItemQuickAdapter, that shows football matches as two
 * row kinds: date header rows and match rows. The constructor maps each row type to its layout.
 * The library's convert callback passes each item to bindItem, which switches on the holder's view
 * type. For match rows, bindItem sets team names, scores and images, the league text and its
 * color, up to two colored tags, the index or forecast block, and either live text or a formatted
 * kickoff time. Every branch sets both states of a view, so recycled rows do not keep stale
 * values.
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

import com.telralor.base.network.response.FootballLiveResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.ImageLoader2;

import java.util.List;

public class MatchLiveRVAdapter extends BaseMultiItemQuickAdapter {
    /**
     * These values must match the view types the library reports for the data items. bindItem
     * switches on the same constants, and a row of any other type is left unbound.
     */
    public static final int ITEM_HEADER_TYPE = 1;
    public static final int ITEM_DATA_TYPE = 2;

    /**
     * Stored separately because image loading and color lookups in bindItem need a Context.
     */
    private Context context;

    /**
     * Each addItemType call registers the layout that is inflated for rows of that type.
     */
    public MatchLiveRVAdapter(Context context, List<FootballLiveResponse.RespBean.DataBean> data) {
        super(data);
        this.context = context;
        addItemType(ITEM_HEADER_TYPE, R.layout.item_header_date);
        addItemType(ITEM_DATA_TYPE, R.layout.item_data_football_match);
    }

    protected void bindItem(BaseViewHolder holder, FootballLiveResponse.RespBean.DataBean item) {
        switch (holder.getItemViewType()){

            // Header rows only show the date text; none of the match views exist in
            // item_header_date.
            case  ITEM_HEADER_TYPE:
                holder.setText(R.id.tv_date, item.getHeaderDate());
                break;

            case  ITEM_DATA_TYPE:
                // For match code "201" the host and away sides are shown swapped
                holder.setText(R.id.tv_host_name, TextUtils.equals(item.getMatch_code(), "201")? item.getAway_name(): item.getHost_name())
                        .setText(R.id.tv_away_name, TextUtils.equals(item.getMatch_code(), "201")? item.getHost_name(): item.getAway_name())
                        .setText(R.id.tv_host_score, TextUtils.equals(item.getMatch_code(), "201")? item.getAway_score(): item.getHost_score())
                        .setText(R.id.tv_away_score, TextUtils.equals(item.getMatch_code(), "201")? item.getHost_score() : item.getAway_score());

                        // ll_mj_num is passed to setGone twice, and the later call, based on
                        // getShow(), is the one that holds. In that call the index block gets the
                        // opposite flag of tv_forecast_item, so when getShow() is 1 the two views
                        // swap compared with any other value.
                        holder.setGone(R.id.ll_mj_num, true)
                                .setText(R.id.tv_mj_number, item.getIndex())
                                .setText(R.id.tv_mj_desc, item.getIndex_desc())
                                .setText(R.id.tv_league, item.getMatch_desc())
                                .setGone(R.id.iv_live, !TextUtils.isEmpty(item.getLive_icon()))
                                .setGone(R.id.iv_gray_arrow,  TextUtils.isEmpty(item.getLive_icon()))
                                .setGone(R.id.ll_mj_num, !(1 == item.getShow()))
                                .setGone(R.id.tv_forecast_item, 1 == item.getShow())
                                .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(item.getMatch_week()) && !TextUtils.isEmpty(item.getMatch_sn()))
                                .setText(R.id.tv_jc_num, item.getMatch_week()+ item.getMatch_sn());

                List<FootballLiveResponse.RespBean.DataBean.PredictionInfoBean> predictionInfos = item.getPrediction_info();

                // When getShow() is 1, the prediction names are each followed by a space. For
                // example, names "A" and "B" give "A B ".
                if(1 == item.getShow() && predictionInfos != null){
                    StringBuilder predictBuilder = new StringBuilder();
                    for(FootballLiveResponse.RespBean.DataBean.PredictionInfoBean predictionInfoBean: predictionInfos){
                        predictBuilder.append(predictionInfoBean.getName());
                        predictBuilder.append(" ");
                    }
                    holder.setText(R.id.tv_forecast_item, predictBuilder);
                } else if (1 == item.getShow()) {
                    holder.setText(R.id.tv_forecast_item, "");
                }

                // No placeholder is passed for the live icon, unlike the team images below.
                ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.iv_live), item.getLive_icon());

                ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.iv_host), TextUtils.equals(item.getMatch_code(), "201")? item.getAway_team_image() : item.getHost_team_image(), R.drawable.ic_team_default);
                ImageLoader2.loadImage(context, (ImageView) holder.getView(R.id.iv_away), TextUtils.equals(item.getMatch_code(), "201")? item.getHost_team_image() : item.getAway_team_image(), R.drawable.ic_team_default);

                TextView tagView = holder.getView(R.id.tv_tag);
                if(!TextUtils.isEmpty(item.getTag())){
                    tagView.setVisibility(View.VISIBLE);
                    tagView.setText(item.getTag());

                    // mutate() keeps this row's tag color from changing the background drawable of
                    // other tag views. The background must be a GradientDrawable for the cast to
                    // work.
                    GradientDrawable gradientDrawable = (GradientDrawable) tagView.getBackground().mutate();
                    if (!TextUtils.isEmpty(item.getTag_color())) {
                        // getTag_color() must be a string Color.parseColor accepts, such as
                        // "#RRGGBB", or it throws IllegalArgumentException. An empty value falls
                        // back to red_fc.
                        gradientDrawable.setColor(Color.parseColor(item.getTag_color()));
                    } else {
                        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }

                }else{
                    tagView.setVisibility(View.GONE);
                }
                TextView tagViewm = holder.getView(R.id.tv_tag1);
                if(!TextUtils.isEmpty(item.getTag_2())){
                    tagViewm.setVisibility(View.VISIBLE);
                    tagViewm.setText(item.getTag_2());

                    // The second tag repeats the first one's logic, using getTag_2() and
                    // getTag_color_2().
                    GradientDrawable gradientDrawable = (GradientDrawable) tagViewm.getBackground().mutate();
                    if (!TextUtils.isEmpty(item.getTag_color_2())) {
                        gradientDrawable.setColor(Color.parseColor(item.getTag_color_2()));
                    } else {
                        gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
                    }

                }else{
                    tagViewm.setVisibility(View.GONE);
                }
                // Level 1 colors the league red_ff5, level 2 colors it blue4d, and every other
                // level, including 0, colors it text666.
                if(item.getLevel() == 1){
                    holder.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.red_ff5));
                }else if(item.getLevel() == 2){
                    holder.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.blue4d));
                }else{
                    holder.setTextColor(R.id.tv_league,ContextCompat.getColor(context, R.color.text666));
                }

                TextView tvMatchTime = holder.getView(R.id.tv_match_time);
                // Status 1 shows getLive_desc() at 14sp in yellow_ff5. Any other status shows the
                // formatted kickoff time at 16sp in text_black. Size and color are set in both
                // branches so a reused row never keeps the other state's styling.
                if(item.getMatch_status() == 1){
                    tvMatchTime.setText(item.getLive_desc());
                    tvMatchTime.setTextSize(14f);
                    tvMatchTime.setTextColor(ContextCompat.getColor(context, R.color.yellow_ff5));
                }else{
                    tvMatchTime.setText(DateFormatUtils.formatMatchTime(item.getMatch_time_detail()));
                    tvMatchTime.setTextSize(16f);
                    tvMatchTime.setTextColor(ContextCompat.getColor(context, R.color.text_black));
                }
                break;
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw adapter hands items over as Object. The cast requires every item in the data
        // list to be a FootballLiveResponse.RespBean.DataBean, header rows included.
        bindItem(helper, (FootballLiveResponse.RespBean.DataBean) item);
    }
}
