/*
 * Binds a mixed list of date headers and football match rows from a live-score response into a
 * RecyclerView through the BRVAH multi-item adapter. The constructor maps each view type to its
 * layout. convert casts every item to DataBean, and bindItem fills the views for whichever type
 * the holder was created with. Match rows show team names, scores, badges, tags, league color, a
 * live icon and a result badge. When match_code equals "201", the host and away sides are shown
 * swapped. Team images come through ImageLoader2 with ic_team_default as the fallback.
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

/**
 * Items report TYPE_HEADER or TYPE_MATCH as their item type, and the base adapter uses that value
 * to pick the layout. The switch in bindItem binds nothing for any other type.
 */
public class FootballZoneGradeRVAdapter extends BaseMultiItemQuickAdapter {
    public static final int TYPE_HEADER = 1;
    public static final int TYPE_MATCH = 2;

    private Context mContext;

    /**
     * Both layouts are registered here, before any row is bound, so every later view-type lookup
     * finds its layout.
     */
    public FootballZoneGradeRVAdapter(Context context, List<FootballLiveResponse.RespBean.DataBean> data) {
        super(data);
        this.mContext = context;
        addItemType(TYPE_HEADER, R.layout.item_header_date);
        addItemType(TYPE_MATCH, R.layout.item_data_football_match);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        bindItem(helper, (FootballLiveResponse.RespBean.DataBean) item);
    }

    protected void bindItem(BaseViewHolder helper, FootballLiveResponse.RespBean.DataBean item) {
        // The holder's view type decides what is bound. A header only sets its date text; all the
        // other view work is in the match case.
        switch (helper.getItemViewType()) {
            case TYPE_HEADER:
                helper.setText(R.id.tv_date, item.getHeaderDate());
                break;
            case TYPE_MATCH:
                // In BRVAH, setGone takes a visible flag: true shows the view and false hides it.
                // Each match_code check puts away values in the host slots when the code is "201".
                // tv_jc_num shows only when match_week and match_sn are both non-empty, and its
                // text is their concatenation, e.g. "A" and "7" give "A7". The live icon and the
                // gray arrow are never shown together.
                helper.setText(R.id.tv_host_name, TextUtils.equals(item.getMatch_code(), "201") ? item.getAway_name() : item.getHost_name())
                        .setText(R.id.tv_away_name, TextUtils.equals(item.getMatch_code(), "201") ? item.getHost_name() : item.getAway_name())
                        .setText(R.id.tv_host_score, TextUtils.equals(item.getMatch_code(), "201") ? item.getAway_score() : item.getHost_score())
                        .setTextColor(R.id.tv_host_score, ContextCompat.getColor(mContext, R.color.red_ff4))
                        .setText(R.id.tv_away_score, TextUtils.equals(item.getMatch_code(), "201") ? item.getHost_score() : item.getAway_score())
                        .setTextColor(R.id.tv_away_score, ContextCompat.getColor(mContext, R.color.red_ff4))
                        .setGone(R.id.ll_mj_num, false)
                        .setText(R.id.tv_match_time, DateFormatUtils.formatMatchTime(item.getMatch_time_detail()))
                        .setText(R.id.tv_league, item.getMatch_desc())
                        .setGone(R.id.iv_live, !TextUtils.isEmpty(item.getLive_icon()))
                        .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(item.getLive_icon()))
                        .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(item.getMatch_week()) && !TextUtils.isEmpty(item.getMatch_sn()))
                        .setText(R.id.tv_jc_num, item.getMatch_week() + item.getMatch_sn())
                        .setText(R.id.tv_hit, item.getMatch_result_label())
                        .setGone(R.id.tv_hit, true);
                // This runs even when live_icon is empty; in that case the iv_live view is already
                // hidden by the chain above.
                ImageLoader2.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_live)), item.getLive_icon());
                // The images are swapped in the same case as the names and scores, so each badge
                // stays beside its own team's name.
                if (TextUtils.equals(item.getMatch_code(), "201")) {
                    ImageLoader2.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_host)), item.getAway_team_image(), R.drawable.ic_team_default);
                    ImageLoader2.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_away)), item.getHost_team_image(), R.drawable.ic_team_default);
                } else {
                    ImageLoader2.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_host)), item.getHost_team_image(), R.drawable.ic_team_default);
                    ImageLoader2.loadImage(mContext, ((ImageView) helper.getView(R.id.iv_away)), item.getAway_team_image(), R.drawable.ic_team_default);
                }
                //标签（名称，颜色）
                TextView tvTag = (TextView) helper.getView(R.id.tv_tag);
                if (!TextUtils.isEmpty(item.getTag())) {
                    tvTag.setVisibility(View.VISIBLE);
                    tvTag.setText(item.getTag());
                    // mutate gives this view its own drawable state. Without it, recoloring the
                    // tag would also recolor other views that share the same background resource.
                    GradientDrawable tvTagBg = (GradientDrawable) tvTag.getBackground().mutate();
                    if (!TextUtils.isEmpty(item.getTag_color())) {
                        // The tag color is a color string read by Color.parseColor, e.g.
                        // "#FF0000". When the row has no color, red_fc is used.
                        tvTagBg.setColor(Color.parseColor(item.getTag_color()));
                    } else {
                        tvTagBg.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
                    }
                } else {
                    // The tag is hidden explicitly because a recycled holder can still show the
                    // tag of an earlier row.
                    tvTag.setVisibility(View.GONE);
                }
                //第二标签（名称，颜色）
                TextView tvTag1 = (TextView) helper.getView(R.id.tv_tag1);
                // The second tag follows the first tag's rules: it is shown with its own text and
                // color, falls back to red_fc when it has no color, and is hidden when empty.
                if (!TextUtils.isEmpty(item.getTag_2())) {
                    tvTag1.setVisibility(View.VISIBLE);
                    tvTag1.setText(item.getTag_2());
                    GradientDrawable tvTagBg = (GradientDrawable) tvTag1.getBackground();
                    if (!TextUtils.isEmpty(item.getTag_color_2())) {
                        tvTagBg.setColor(Color.parseColor(item.getTag_color_2()));
                    } else {
                        tvTagBg.setColor(ContextCompat.getColor(mContext, R.color.red_fc));
                    }
                } else {
                    tvTag1.setVisibility(View.GONE);
                }
                //联赛颜色
                if (item.getLevel() == 1) {
                    // Level 1 gives red_ff5, level 2 gives blue4d, and every other level,
                    // including 0, gives text666.
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(mContext, R.color.red_ff5));
                } else if (item.getLevel() == 2) {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(mContext, R.color.blue4d));
                } else {
                    helper.setTextColor(R.id.tv_league, ContextCompat.getColor(mContext, R.color.text666));
                }

                // This overrides the tv_hit text set in the chain above. result_matching 2 gives a
                // yellow background and the zou_pan string. Any other value gives the selector
                // background and the match result label, with the view selected only when the
                // value is 1; e.g. 0 shows the unselected look. The selected state is set on every
                // bind, so a recycled holder does not keep an earlier row's state.
                if (2 == item.getResult_matching()) {
                    helper.setBackgroundRes(R.id.tv_hit, R.drawable.shape_yellow_bg9);
                    helper.setText(R.id.tv_hit, mContext.getResources().getString(R.string.zou_pan));
                } else {
                    helper.setBackgroundRes(R.id.tv_hit, R.drawable.selector_bg_lock);
                    helper.getView(R.id.tv_hit).setSelected(item.getResult_matching() == 1);
                    helper.setText(R.id.tv_hit, item.getMatch_result_label());
                }
                break;
        }
    }
}
