/*
 * Binds the rows of a multi-type home feed list. Each HomeItem's item type picks one layout and
 * one convert method, which fills the row from the item's response beans. Taps are wired either to
 * AppRouter with a router string or to explicit Intents for the match, league, zone and web
 * screens, some of them with analytics events. Several rows nest their own lists, grids, pagers or
 * horizontal RecyclerViews, with child adapters built fresh on every bind. The banner, marquee and
 * rotation of the last bound rows are kept in fields, so startPlayback and stopPlayback can resume
 * or halt their motion from outside the list.
 */
package com.telralor.capricornsports.adapter;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.HomeItem;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.base.utils.GlideImageLoader;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.FootballLeagueActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.activity.SpecialZoneActivity;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.customviews.CustomListView;
import com.telralor.customviews.LinePointChatScrollView;
import com.telralor.customviews.MarqueeTextView;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.commonutil.DateFormatUtils;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.umeng.analytics.MobclickAgent;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnBannerListener;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

/**
 * The Context passed in must be an Activity. Several click handlers cast it to call
 * overridePendingTransition after starting a screen.
 */
public class MainForecastRVAdapter extends BaseMultiItemQuickAdapter {
    /**
     * Used for inflating views, loading images, starting activities and routing. It is also
     * captured by every click listener set here.
     */
    private Context context;
    /**
     * The banner, marquee and rotation set of the most recently bound rows. Each bind of such a
     * row replaces the field, and startPlayback and stopPlayback act only on what these hold.
     */
    private Banner banner;
    private MarqueeTextView marquee;
    /**
     * Only one set lives here at a time, because convertWeekly cancels the previous set before
     * creating a new one.
     */
    private AnimatorSet animatorSet;

    /**
     * Maps each item type number to its row layout. The library inflates the layout whose key
     * matches HomeItem.getItemType, so the order of these calls has no effect.
     */
    public MainForecastRVAdapter(Context context, List<HomeItem> data) {
        super(data);
        this.context = context;
        addItemType(0, R.layout.item_main_banner);
        addItemType(1, R.layout.item_main_plays);
        addItemType(2, R.layout.item_main_marquee);
        addItemType(3, R.layout.item_main_areas);
        addItemType(4, R.layout.item_main_weekly);
        addItemType(5, R.layout.item_main_guess);
        addItemType(6, R.layout.item_main_selected);
        addItemType(10, R.layout.item_main_analysis);
        addItemType(11, R.layout.item_main_model);
        addItemType(13, R.layout.item_main_live_room);
        addItemType(7, R.layout.item_main_center);
        addItemType(8, R.layout.item_main_leagues);
        addItemType(9, R.layout.item_main_match);
        addItemType(12, R.layout.item_main_world_cup);
    }

    /**
     * The base adapter is raw, so each item arrives as Object and is cast here. The data list must
     * therefore hold only HomeItem objects.
     */
    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        convertItem(helper, (HomeItem) item);
    }

    /**
     * Dispatches on the same type numbers registered in the constructor, so each handled type's
     * binder looks up view ids that exist in its own layout.
     */
    protected void convertItem(BaseViewHolder helper, HomeItem item) {
        switch (item.getItemType()) {
            case 0:
                convertBanner(helper, item);
                break;
            case 2:
                convertMarquee(helper, item);
                break;
            case 6:
                convertSelection(helper, item);
                break;
            case 9:
                convertMatch(helper, item);
                break;
            case 8:
                convertLeagues(helper, item);
                break;
            case 10:
                convertAnalysis(helper, item);
                break;
            case 11:
                convertModel(helper, item);
                break;
            case 5:
                convertGuess(helper, item);
                break;
            case 4:
                convertWeekly(helper, item);
                break;
            case 3:
                convertAreas(helper, item);
                break;
            case 7:
                convertCenter(helper, item);
                break;
            case 1:
                convertPlays(helper, item);
                break;
            case 12:
                convertWorldCup(helper, item);
                break;
        }
    }

    /**
     * Shows a score board whose grid lists groups and whose list shows the teams of the selected
     * group. The selection lives in each DataBean's is_default flag, so it is stored in the item
     * itself and a rebind of the row shows the last chosen group.
     */
    private void convertWorldCup(BaseViewHolder helper, HomeItem item) {
        final FootBallResponse.RespBean.WorldCupScoreBoardBean worldCup = item.getWorldCupScoreBoard();
        helper.setText(R.id.tv_title, worldCup.getTitle())
                .setText(R.id.tv_left, worldCup.getLeft().getName())
                .setText(R.id.tv_right, worldCup.getRight().getName());
        GridView gvChangeGroup = helper.getView(R.id.gv_change_group);
        final WorldCupChangeGroupAdapter groupAdapter = new WorldCupChangeGroupAdapter(context, worldCup.getData());
        gvChangeGroup.setAdapter(groupAdapter);
        final CustomListView matchList = helper.getView(R.id.lv_world_cup_match);
        // Fills the match list from the first group flagged is_default == 1. If no group is
        // flagged, the list keeps whatever adapter it already had.
        for (int i = 0; i < worldCup.getData().size(); i++) {
            FootBallResponse.RespBean.WorldCupScoreBoardBean.DataBean dataBean = worldCup.getData().get(i);
            if (dataBean.getIs_default() == 1) {
                matchList.setAdapter(new MainWorldCupMatchAdapter(context, dataBean.getTeams()));
                break;
            }
        }

        gvChangeGroup.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Sets the flag to 1 only at the clicked position and to 0 everywhere else. For
                // example, clicking position 2 of four groups leaves flags 0, 0, 1, 0. The list
                // then gets the clicked group's teams, and the grid is refreshed so it redraws
                // from the new flags.
                for (int i = 0; i < worldCup.getData().size(); i++) {
                    worldCup.getData().get(i).setIs_default(position == i ? 1 : 0);
                }
                matchList.setAdapter(new MainWorldCupMatchAdapter(context, worldCup.getData().get(position).getTeams()));
                groupAdapter.notifyDataSetChanged();
            }
        });

        // The left and right sides each route through their own router string.
        helper.getView(R.id.ll_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, worldCup.getLeft().getRouter());
            }
        });

        helper.getView(R.id.ll_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, worldCup.getRight().getRouter());
            }
        });

    }

    /**
     * Binds a model card from getSelectedPredictions3: an optional rich-text title, a colored tag,
     * model name, income and description, and a win/loss history chart. The card and the chart
     * route to the same target.
     */
    private void convertModel(BaseViewHolder helper, final HomeItem item) {

        TextView tvTitle = helper.getView(R.id.tv_select_title);
        // An empty title hides the title view, and RichText runs only on a non-empty title.
        tvTitle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTitle()))
            RichText.from(item.getTitle()).autoFix(false).into(tvTitle);
        // BaseViewHolder.setGone shows the view when its flag is true and sets it GONE otherwise.
        // The tag therefore shows only when it has text, and the gray top strip shows only when
        // there is a title.
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getSelectedPredictions3().getTag()))
                .setText(R.id.tv_tag, item.getSelectedPredictions3().getTag())
                .setGone(R.id.v_gray_top, !TextUtils.isEmpty(item.getTitle()))
                .setText(R.id.tv_model_name, item.getSelectedPredictions3().getModel_title())
                .setText(R.id.tv_profit_rate, item.getSelectedPredictions3().getIncome())
                .setText(R.id.tv_profit_desc, item.getSelectedPredictions3().getModel_desc())
                .setText(R.id.tv_trend_title, item.getSelectedPredictions3().getHistory_match_title());
        // mutate gives this view its own drawable state, so recoloring the tag does not repaint
        // other views that share the same background resource.
        GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.tv_tag).getBackground().mutate();

        // The tag color goes through DensityUtils.formatColor before Color.parseColor, which
        // throws IllegalArgumentException for a string it cannot parse.
        gradientDrawable.setColor(Color.parseColor(DensityUtils.formatColor(item.getSelectedPredictions3().getTag_color())));

        LinePointChatScrollView chatScrollView = helper.getView(R.id.lpc_history);
        // The chart gets the win label with red_fc, the loss label with text999, and the history
        // list to plot.
        chatScrollView.init(context.getResources().getString(R.string.win_money), R.color.red_fc, context.getResources().getString(R.string.loss_money), R.color.text999, item.getSelectedPredictions3().getHistory_match());
        helper.setOnClickListener(R.id.ll_model, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, item.getSelectedPredictions3().getRouter());
            }
        });
        // The chart gets its own click listener, so a tap on it routes just as a tap elsewhere on
        // the card does.
        chatScrollView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, item.getSelectedPredictions3().getRouter());
            }
        });
    }

    /**
     * Binds an analysis card from getSelectedPredictions2. It shows a title, a tag, the host and
     * away names, a win/draw/loss bar with captions and a description, and a horizontal list of
     * scores. Taps route to the prediction's router.
     */
    private void convertAnalysis(BaseViewHolder helper, final HomeItem item) {

        TextView tvTitle = helper.getView(R.id.tv_select_title);
        tvTitle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTitle()))
            RichText.from(item.getTitle()).autoFix(false).into(tvTitle);
        // Joins the two team names with " vs " between them, host first.
        StringBuilder teamNames = new StringBuilder(item.getSelectedPredictions2().getHost_name())
                .append(" vs ").append(item.getSelectedPredictions2().getAway_name());
        helper.setGone(R.id.tv_tag, !TextUtils.isEmpty(item.getSelectedPredictions2().getTag()))
                .setText(R.id.tv_tag, item.getSelectedPredictions2().getTag())
                .setGone(R.id.v_gray_top, !TextUtils.isEmpty(item.getTitle()))
                .setText(R.id.tv_team_name, teamNames)
                .setText(R.id.tv_desc, item.getSelectedPredictions2().getData().getRate().getDesc())
                .setText(R.id.tv_left, item.getSelectedPredictions2().getData().getRate().getWin_title())
                .setText(R.id.tv_mid, item.getSelectedPredictions2().getData().getRate().getDraw_title())
                .setText(R.id.tv_right, item.getSelectedPredictions2().getData().getRate().getLoss_title());
        // As in convertModel, mutating the drawable lets this row's tag color differ from other
        // rows that use the same background.
        GradientDrawable gradientDrawable = (GradientDrawable) helper.getView(R.id.tv_tag).getBackground().mutate();

        gradientDrawable.setColor(Color.parseColor(DensityUtils.formatColor(item.getSelectedPredictions2().getTag_color())));
        // The score list scrolls horizontally, and both its layout manager and its adapter are
        // replaced on every bind.
        RecyclerView rvMark = helper.getView(R.id.rv_mark);
        rvMark.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        rvMark.setAdapter(new AiCommentScoreRVAdapter(item.getSelectedPredictions2().getData().getScore()));


        // The three bar segments take the win, draw and loss rates as LinearLayout weights, so
        // they share the row's spare width in that ratio. For example, rates 50, 30 and 20 give
        // the win segment half, draw three tenths and loss a fifth. The existing LayoutParams
        // objects are changed in place.
        LinearLayout.LayoutParams layoutParams1 = (LinearLayout.LayoutParams) helper.getView(R.id.v_left).getLayoutParams();
        layoutParams1.weight = item.getSelectedPredictions2().getData().getRate().getWin();

        LinearLayout.LayoutParams layoutParams2 = (LinearLayout.LayoutParams) helper.getView(R.id.v_mid).getLayoutParams();
        layoutParams2.weight = item.getSelectedPredictions2().getData().getRate().getDraw();

        LinearLayout.LayoutParams layoutParam3 = (LinearLayout.LayoutParams) helper.getView(R.id.v_right).getLayoutParams();
        layoutParam3.weight = item.getSelectedPredictions2().getData().getRate().getLoss();
        helper.setOnClickListener(R.id.ll_analysis, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, item.getSelectedPredictions2().getRouter());
            }
        });
        // The horizontal score list would otherwise take taps meant for the card, so a touch
        // listener routes on ACTION_UP instead. Returning false for every other action leaves DOWN
        // and MOVE to the list, so it still scrolls. Only an UP within touch slop of its DOWN
        // routes and consumes the UP; a finished drag is left to the list.
        rvMark.setOnTouchListener(new View.OnTouchListener() {
            // Where the last ACTION_DOWN landed, in the list's own coordinates. Each bind creates
            // a new listener, so these values never carry over between binds.
            private float downX;
            private float downY;

            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
                    downX = motionEvent.getX();
                    downY = motionEvent.getY();
                } else if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
                    // Touch slop is the device's scaled distance below which a movement is not
                    // treated as a drag. With a slop of 24 px, an UP 10 px right and 5 px down of
                    // its DOWN counts as a tap and routes. An UP 30 px across does not. Both axes
                    // must stay under the slop.
                    int slop = ViewConfiguration.get(view.getContext()).getScaledTouchSlop();
                    if (Math.abs(motionEvent.getX() - downX) < slop && Math.abs(motionEvent.getY() - downY) < slop) {
                        AppRouter.route(context, item.getSelectedPredictions2().getRouter());
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * Binds the selection block: an optional rich-text title and a CustomListView of selected
     * predictions. A tap on an entry opens FootballDetailActivity for that match.
     */
    private void convertSelection(BaseViewHolder helper, final HomeItem item) {
        TextView tvTitle = helper.getView(R.id.tv_select_title);
        tvTitle.setVisibility(TextUtils.isEmpty(item.getTitle()) ? View.GONE : View.VISIBLE);
        if (!TextUtils.isEmpty(item.getTitle()))
            RichText.from(item.getTitle()).autoFix(false).into(tvTitle);
        CustomListView lvSelection = helper.getView(R.id.lv_selection);
        lvSelection.setAdapter(new FootballSelectionAdapter(context, item.getSelectedPredictions()));
        lvSelection.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                FootBallResponse.RespBean.SelectedPredictionsBean selectedPredictionsBean
                        = item.getSelectedPredictions().get(position);
                // The analytics event and the intent extra both depend on whether the prediction's
                // robot talk has odds text. With odds text, selectionOdds is logged and model=odds
                // is passed. Without it, selectionText is logged and no model extra is sent.
                MobclickAgent.onEvent(context, TextUtils.isEmpty(selectedPredictionsBean.getRobot_talk().getOdds_desc())
                        ? ViewIds.selectionText : ViewIds.selectionOdds);
                Intent intent = new Intent(context, FootballDetailActivity.class);
                intent.putExtra("match_id", selectedPredictionsBean.getMatch_id());
                if (!TextUtils.isEmpty(selectedPredictionsBean.getRobot_talk().getOdds_desc()))
                    intent.putExtra("model", "odds");
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);
            }
        });
    }

    /**
     * Shows a full-width image scaled to its reported aspect ratio and routes to its router on
     * tap.
     */
    private void convertCenter(BaseViewHolder helper, HomeItem item) {
        ImageView ivFast = helper.getView(R.id.iv_fast);
        final FootBallResponse.RespBean.CenterImage centerImage = item.getCenterImage();
        // default aspect ratio when no image size is given
        int width = 25;
        int height = 8;
        // Both sizes must be positive to be used. A zero or negative value in either keeps the
        // 25:8 default, so the division below never divides by zero.
        if (item.getCenterImage().getWidth() > 0 && item.getCenterImage().getHeight() > 0) {
            width = item.getCenterImage().getWidth();
            height = centerImage.getHeight();
        }
        ViewGroup.LayoutParams layoutParams = ivFast.getLayoutParams();
        layoutParams.width = DensityUtils.getScreenWidth(context);
        // Multiplying before dividing keeps precision in integer math. On a 1080 px screen with
        // the default ratio, 1080 * 8 / 25 = 8640 / 25 = 345 px (345.6 truncated).
        layoutParams.height = DensityUtils.getScreenWidth(context) * height / width;
        ImageLoader2.loadImage(context, ivFast, centerImage.getUrl());
        ivFast.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppRouter.route(context, centerImage.getRouter());
            }
        });
    }

    /**
     * Builds a pager with one inflated page per MatchGuessBean, plus a row of indicator dots that
     * follows the selected page. Tapping a page opens the match detail in guess mode.
     */
    private void convertGuess(BaseViewHolder helper, HomeItem item) {
        final LinearLayout llPointContainer = helper.getView(R.id.ll_point_container);
        ViewPager vpMatchGuess = helper.getView(R.id.vp_match_guess);
        // Clears the dots from any previous bind, so they do not pile up when the row is recycled.
        llPointContainer.removeAllViews();
        List<FootBallResponse.RespBean.MatchGuessBean> matchGuess = item.getMatchGuess();
        List<View> viewList = new ArrayList<>();
        for (int i = 0; i < matchGuess.size(); i++) {
            final FootBallResponse.RespBean.MatchGuessBean matchGuessBean = matchGuess.get(i);
            View viewMatchGuess = View.inflate(context, R.layout.view_pager_match_guess, null);
            LinearLayout llMatchGuess = viewMatchGuess.findViewById(R.id.ll_match_guess);
            ImageView ivHost = viewMatchGuess.findViewById(R.id.iv_host);
            ImageView ivAway = viewMatchGuess.findViewById(R.id.iv_away);
            TextView tvHostName = viewMatchGuess.findViewById(R.id.tv_host_name);
            TextView tvAwayName = viewMatchGuess.findViewById(R.id.tv_away_name);
            TextView tvGuessName = viewMatchGuess.findViewById(R.id.tv_guess_name);
            TextView tvLeagueName = viewMatchGuess.findViewById(R.id.tv_league_name);
            TextView tvJoinNum = viewMatchGuess.findViewById(R.id.tv_join_num);

            ImageLoader2.loadImage(context, ivHost, matchGuessBean.getHost_team_image());
            ImageLoader2.loadImage(context, ivAway, matchGuessBean.getAway_team_image());
            tvHostName.setText(matchGuessBean.getHost_name());
            tvAwayName.setText(matchGuessBean.getAway_name());
            tvGuessName.setText(matchGuessBean.getTag());
            tvLeagueName.setText(matchGuessBean.getMatch_desc());
            tvJoinNum.setText(matchGuessBean.getGuess_hot_desc());

            viewList.add(viewMatchGuess);
            // Each page gets one dot, 4 dp square with 3 dp margins on each side. Only the first
            // dot starts selected, which matches the pager's first page.
            View view = new View(context);
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 4.0F), DensityUtils.dp2px(context, 4.0F));
            layoutParams.leftMargin = DensityUtils.dp2px(context, 3.0F);
            layoutParams.rightMargin = DensityUtils.dp2px(context, 3.0F);
            view.setLayoutParams(layoutParams);
            view.setBackgroundResource(R.drawable.selector_match_guess_point);
            view.setSelected(i == 0);
            llPointContainer.addView(view);
            // Opens FootballDetailActivity for this page's match with model=guess.
            llMatchGuess.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FootballDetailActivity.class);
                    intent.putExtra("match_id", matchGuessBean.getMatch_id());
                    intent.putExtra("model", "guess");
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);
                }
            });
        }
        // A single page needs no indicator, so its lone dot is removed. An empty list yields no
        // pages and no dots.
        if (viewList.size() == 1) {
            llPointContainer.removeAllViews();
        }

        vpMatchGuess.setAdapter(new ViewListPagerAdapter(viewList));

        vpMatchGuess.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {

                // Selects only the dot at the new page's index. For example, selecting index 1 of
                // three pages lights only the middle dot.
                for (int i = 0; i < llPointContainer.getChildCount(); i++) {
                    View view = llPointContainer.getChildAt(i);
                    view.setSelected(position == i);
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Binds the horizontal special zone strip from getSpecialAreas and handles taps on its
     * entries.
     */
    private void convertAreas(BaseViewHolder helper, final HomeItem item) {
        RecyclerView rvSpecialZone = helper.getView(R.id.rv_special_zone);
        rvSpecialZone.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FootballZoneRVAdapter footballZoneRVAdapter = new FootballZoneRVAdapter(item.getSpecialAreas());
        rvSpecialZone.setAdapter(footballZoneRVAdapter);
        footballZoneRVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootBallResponse.RespBean.SpecialAreasBean specialAreasBean = item.getSpecialAreas().get(position);
                // A non-empty router takes precedence. Otherwise the tap logs homeArea joined with
                // the area id, then opens SpecialZoneActivity with the area id and its color.
                if (!TextUtils.isEmpty(specialAreasBean.getRouter())) {
                    AppRouter.route(context, specialAreasBean.getRouter());
                } else {
                    MobclickAgent.onEvent(context, ViewIds.homeArea + specialAreasBean.getArea_id());
                    Intent intent = new Intent(context, SpecialZoneActivity.class);
                    intent.putExtra("area", specialAreasBean.getArea_id());
                    intent.putExtra("color", specialAreasBean.getColor());
                    context.startActivity(intent);
                }
            }
        });
    }

    /**
     * Feeds the news flash headlines to the marquee and routes a tap to whichever headline the
     * marquee is showing.
     */
    private void convertMarquee(BaseViewHolder helper, HomeItem item) {
        LinearLayout llMarquee = helper.getView(R.id.ll_marquee);
        marquee = helper.getView(R.id.mtv_football);
        final List<FootBallResponse.RespBean.NewsFlashBean> newsFlash = item.getNewsFlash();
        // With null or empty news, setContentData is skipped and the click handler returns early,
        // since there is no entry to index.
        if (newsFlash != null && !newsFlash.isEmpty()) {
            List<String> data = new ArrayList<>();
            for (int i = 0; i < newsFlash.size(); i++) {
                data.add(newsFlash.get(i).getNews());
            }
            marquee.setContentData(data);
        }
        llMarquee.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (newsFlash == null || newsFlash.isEmpty())
                    return;
                // The marquee's position indexes newsFlash directly, because the headline list was
                // built in the same order as newsFlash.
                AppRouter.route(context, newsFlash.get(marquee.getPosition()).getRouter());
            }
        });
    }

    /**
     * Binds the grid of plays. A tap routes to the router of the play at that grid position.
     */
    private void convertPlays(BaseViewHolder helper, final HomeItem item) {
        GridView gvPlays = helper.getView(R.id.gv_plays);
        gvPlays.setAdapter(new FootballPlaysAdapter(context, item.getPlays()));
        gvPlays.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                AppRouter.route(context, item.getPlays().get(position).getRouter());
            }
        });
    }

    /**
     * Sizes the banner to full screen width, fills it with the item's image URLs and titles, and
     * routes on click.
     */
    private void convertBanner(BaseViewHolder helper, HomeItem item) {
        banner = helper.getView(R.id.banner_football);
        // The height is width * 38 / 75. A 1080 px wide screen gives 41040 / 75 = 547 px (547.2
        // truncated).
        banner.setLayoutParams(new LinearLayout.LayoutParams(DensityUtils.getScreenWidth(context), DensityUtils.getScreenWidth(context) * 38 / 75));
        banner.setImageLoader(new GlideImageLoader());
        //设置banner样式
        banner.setBannerStyle(5);
        banner.releaseBanner();
        final List<FootBallResponse.RespBean.BannerUrlsBean> banners = item.getBannerUrls();
        // Images and titles are collected in the same order, so index i of both lists refers to
        // banners.get(i). Playback and auto play start only when there is at least one banner.
        if (banners != null && !banners.isEmpty()) {
            List<String> images = new ArrayList<>();
            List<String> bannerTitles = new ArrayList<>();
            for (int i = 0; i < banners.size(); i++) {
                images.add(banners.get(i).getUrl());
                bannerTitles.add(banners.get(i).getTitle());
            }
            banner.update(images, bannerTitles);
            banner.start();
            banner.startAutoPlay();
        }
        banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(int position) {
                // Guards against a click with no banners before indexing. The analytics event is
                // logged after routing.
                if (banners == null || banners.isEmpty())
                    return;
                AppRouter.route(context, banners.get(position).getRouter());
                MobclickAgent.onEvent(context, ViewIds.mainBanner);
            }
        });
    }

    /**
     * Binds the leagues block: an optional top hot league header with a fire rating, a rich-text
     * title, and a horizontal strip of hot leagues that open FootballLeagueActivity.
     */
    private void convertLeagues(BaseViewHolder helper, final HomeItem item) {
        RelativeLayout rlLeagueHot = helper.getView(R.id.rl_league_hot);
        LinearLayout llFireContainer = helper.getView(R.id.ll_fire_container);
        final FootBallResponse.RespBean.TopHotLeagueBean topHotLeague = item.getTopHotLeague();
        if (topHotLeague != null) {
            rlLeagueHot.setVisibility(View.VISIBLE);
            ImageView ivLeague = helper.getView(R.id.iv_league);
            ImageLoader2.loadRoundedImage(context, ivLeague, topHotLeague.getImg(), R.drawable.ic_team_default, 2);
            helper.setText(R.id.tv_league_name, topHotLeague.getName()).setText(R.id.tv_league_hot_desc, topHotLeague.getDesc());
            // The fire icons are rebuilt from scratch on each bind, one per level. Level 3 gives
            // three icons of 12 by 14 dp with 5 dp right margins, and a level of 0 or less gives
            // none. All icons share one LayoutParams object.
            llFireContainer.removeAllViews();
            LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 12.0F), DensityUtils.dp2px(context, 14.0F));
            layoutParams.rightMargin = DensityUtils.dp2px(context, 5.0F);
            for (int i = 0; i < topHotLeague.getLevel(); i++) {
                ImageView imageView = new ImageView(context);
                imageView.setBackgroundResource(R.drawable.ic_fire);
                imageView.setLayoutParams(layoutParams);
                llFireContainer.addView(imageView);
            }
            rlLeagueHot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context, FootballLeagueActivity.class);
                    intent.putExtra("league_id", topHotLeague.getId());
                    context.startActivity(intent);
                    ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);
                }
            });
        } else {
            rlLeagueHot.setVisibility(View.GONE);
        }
        // The title is run through RichText only when it is non-empty.
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView tvLeagueTitle = helper.getView(R.id.tv_league_title);
            RichText.from(item.getTitle()).autoFix(false).into(tvLeagueTitle);
        }
        RecyclerView rvHotLeague = helper.getView(R.id.rv_hot_league);
        rvHotLeague.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        FootballHotLeagueRVAdapter hotLeagueRVAdapter = new FootballHotLeagueRVAdapter(item.getHotLeagues());
        rvHotLeague.setAdapter(hotLeagueRVAdapter);
        hotLeagueRVAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                FootBallResponse.RespBean.HotLeaguesBean hotLeaguesBean = item.getHotLeagues().get(position);
                // Logs homeLeague with the league's name as the event label, then opens that
                // league.
                MobclickAgent.onEvent(context, ViewIds.homeLeague, hotLeaguesBean.getName());
                Intent intent = new Intent(context, FootballLeagueActivity.class);
                intent.putExtra("league_id", hotLeaguesBean.getId());
                context.startActivity(intent);
                ((Activity) context).overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_empty);
            }
        });
    }

    /**
     * Binds one of today's match rows: team names, scores, images, index values, league text,
     * tags, date and time or live status. The whole row routes on tap.
     */
    private void convertMatch(BaseViewHolder helper, final HomeItem item) {
        // iv_live and iv_gray_arrow take opposite flags, so a live icon replaces the arrow.
        // ll_mj_num and tv_match_date are always shown. tv_jc_num shows only when match week and
        // serial are both non-empty, and its text joins the two with no separator.
        helper.setGone(R.id.tv_today_title, !TextUtils.isEmpty(item.getTitle()))
                .setGone(R.id.v_gray_line, !TextUtils.isEmpty(item.getTitle()))
                .setGone(R.id.iv_live, !TextUtils.isEmpty(item.getTodayPredictions().getLive_icon()))//直播icon
                .setGone(R.id.iv_gray_arrow, TextUtils.isEmpty(item.getTodayPredictions().getLive_icon()))
                .setText(R.id.tv_host_name, item.getTodayPredictions().getHost_name())
                .setText(R.id.tv_away_name, item.getTodayPredictions().getAway_name())
                .setText(R.id.tv_host_score, item.getTodayPredictions().getHost_score())
                .setText(R.id.tv_away_score, item.getTodayPredictions().getAway_score())
                .setGone(R.id.ll_mj_num, true)
                .setText(R.id.tv_mj_number, item.getTodayPredictions().getIndex())
                .setText(R.id.tv_mj_desc, item.getTodayPredictions().getIndex_desc())
                .setText(R.id.tv_league, item.getTodayPredictions().getMatch_desc())
                .setGone(R.id.tv_match_date, true)
                .setText(R.id.tv_match_date, DateFormatUtils.formatMatchDate(item.getTodayPredictions().getMatch_time_detail()))
                .setGone(R.id.tv_jc_num, !TextUtils.isEmpty(item.getTodayPredictions().getMatch_week()) && !TextUtils.isEmpty(item.getTodayPredictions().getMatch_sn()))
                .setText(R.id.tv_jc_num, item.getTodayPredictions().getMatch_week() + item.getTodayPredictions().getMatch_sn());
        // The live icon loads without a placeholder, while the host and away images fall back to
        // ic_team_default.
        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_live), item.getTodayPredictions().getLive_icon());
        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_host), item.getTodayPredictions().getHost_team_image(), R.drawable.ic_team_default);
        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_away), item.getTodayPredictions().getAway_team_image(), R.drawable.ic_team_default);

        //是否显示今日头条
        if (!TextUtils.isEmpty(item.getTitle())) {
            TextView todayTitle = helper.getView(R.id.tv_today_title);
            RichText.from(item.getTitle()).autoFix(false).into(todayTitle);
        }

        TextView tvTag = helper.getView(R.id.tv_tag);
        // Unlike the model and analysis cards, tag colors here go straight to Color.parseColor
        // without formatColor. An empty color falls back to red_fc, and an empty tag hides the
        // view.
        if (!TextUtils.isEmpty(item.getTodayPredictions().getTag())) {
            tvTag.setVisibility(View.VISIBLE);
            tvTag.setText(item.getTodayPredictions().getTag());
            GradientDrawable gradientDrawable = (GradientDrawable) tvTag.getBackground().mutate();
            if (!TextUtils.isEmpty(item.getTodayPredictions().getTag_color()))
                gradientDrawable.setColor(Color.parseColor(item.getTodayPredictions().getTag_color()));
            else
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
        } else {
            tvTag.setVisibility(View.GONE);
        }

        // The second tag follows the same rules, using tag_2 and tag_color_2.
        TextView tvTag1 = helper.getView(R.id.tv_tag1);
        if (!TextUtils.isEmpty(item.getTodayPredictions().getTag_2())) {
            tvTag1.setVisibility(View.VISIBLE);
            tvTag1.setText(item.getTodayPredictions().getTag_2());
            GradientDrawable gradientDrawable = (GradientDrawable) tvTag1.getBackground().mutate();
            if (!TextUtils.isEmpty(item.getTodayPredictions().getTag_color_2()))
                gradientDrawable.setColor(Color.parseColor(item.getTodayPredictions().getTag_color_2()));
            else
                gradientDrawable.setColor(ContextCompat.getColor(context, R.color.red_fc));
        } else {
            tvTag1.setVisibility(View.GONE);
        }


        // The league text color follows the level: 1 gives red_ff5, 2 gives blue4d, and any other
        // value gives text666. Every branch sets a color, so a recycled row never keeps a stale
        // one.
        if (item.getTodayPredictions().getLevel() == 1) {
            helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.red_ff5));
        } else if (item.getTodayPredictions().getLevel() == 2) {
            helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.blue4d));
        } else {
            helper.setTextColor(R.id.tv_league, ContextCompat.getColor(context, R.color.text666));
        }
        TextView tvMatchTime = helper.getView(R.id.tv_match_time);
        // Status 1 shows live_desc in 14 sp yellow. Any other status shows the formatted match
        // time in 16 sp black. Both branches set text, size and color, so a recycled row never
        // keeps the other state's style.
        if (item.getTodayPredictions().getMatch_status() == 1) {
            tvMatchTime.setText(item.getTodayPredictions().getLive_desc());
            tvMatchTime.setTextSize(14f);
            tvMatchTime.setTextColor(ContextCompat.getColor(context, R.color.yellow_ff5));
        } else {
            tvMatchTime.setText(DateFormatUtils.formatMatchTime(item.getTodayPredictions().getMatch_time_detail()));
            tvMatchTime.setTextSize(16f);
            tvMatchTime.setTextColor(ContextCompat.getColor(context, R.color.text_black));
        }
        helper.getView(R.id.ll_match).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Logs itemToday before routing to the prediction's router.
                MobclickAgent.onEvent(context, ViewIds.itemToday);
                AppRouter.route(context, item.getTodayPredictions().getRouter());
            }
        });
    }

    /**
     * Binds the weekly inventory card. It shows a tag image and a counting-up hit number, sets
     * texts and colors for play status and league status, opens a web page on tap, and starts the
     * two rotating ovals.
     */
    private void convertWeekly(BaseViewHolder helper, HomeItem item) {
        final FootBallResponse.RespBean.WeeklyInventoryBean weeklyInventory = item.getWeeklyInventory();
        ImageLoader2.loadImage(context, (ImageView) helper.getView(R.id.iv_week_tag), weeklyInventory.getTag());
        final TextView tvHitNum = helper.getView(R.id.tv_hit_num);
        // TextUtils.isDigitsOnly returns true for an empty string, so the isEmpty check comes
        // first. Together they let only a string of digits reach Integer.parseInt, and any other
        // text is shown unchanged.
        if (!TextUtils.isEmpty(weeklyInventory.getYesterday_hit().getData())
                && TextUtils.isDigitsOnly(weeklyInventory.getYesterday_hit().getData())) {
            // Counts up from 0 to the hit number over 2 s, accelerating, so "12" shows values
            // rising from 0 to 12. The listener is added right after start, but it still receives
            // the frames that follow.
            ValueAnimator valueAnimator = ValueAnimator.ofInt(0, Integer.parseInt(weeklyInventory.getYesterday_hit().getData()));
            valueAnimator.setDuration(2000L);
            valueAnimator.setInterpolator(new AccelerateInterpolator());
            valueAnimator.start();
            valueAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                @Override
                public void onAnimationUpdate(ValueAnimator animation) {
                    tvHitNum.setText(String.valueOf(animation.getAnimatedValue()));
                }
            });
        } else {
            tvHitNum.setText(weeklyInventory.getYesterday_hit().getData());
        }
        // Play status supplies tv_hit_title's color and league status supplies tv_profit_rate's
        // color, each passed through formatColor and then parseColor.
        helper.setText(R.id.tv_hit_desc, weeklyInventory.getYesterday_hit().getTitle())
                .setText(R.id.tv_hit_title, weeklyInventory.getPlay_status().getTitle())
                .setText(R.id.tv_hit_rate, weeklyInventory.getPlay_status().getData())
                .setTextColor(R.id.tv_hit_title, Color.parseColor(DensityUtils.formatColor(weeklyInventory.getPlay_status().getColor())))
                .setText(R.id.tv_profit_title, weeklyInventory.getLeague_status().getTitle())
                .setText(R.id.tv_profit_rate, weeklyInventory.getLeague_status().getData())
                .setTextColor(R.id.tv_profit_rate, Color.parseColor(DensityUtils.formatColor(weeklyInventory.getLeague_status().getColor())));
        helper.getView(R.id.ll_week).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The web page opens only when the url is non-empty. Otherwise the tap does
                // nothing and logs nothing.
                if (!TextUtils.isEmpty(weeklyInventory.getUrl())) {
                    MobclickAgent.onEvent(context, ViewIds.homeWeekCheck);
                    Intent intent = new Intent(context, PublicWebActivity.class);
                    intent.putExtra("web_url", weeklyInventory.getUrl());
                    context.startActivity(intent);
                }
            }
        });

        ImageView ivOval1 = helper.getView(R.id.iv_oval1);
        ImageView ivOval2 = helper.getView(R.id.iv_oval2);
        // Cancelling the previous set before the field is replaced leaves a single set running,
        // and that is the one startPlayback and stopPlayback control.
        if (animatorSet != null)
            animatorSet.cancel();
        animatorSet = new AnimatorSet();
        // ivOval1 turns -360 degrees every 6 s and ivOval2 turns +360 degrees every 12 s,
        // repeating forever at constant speed. They spin in opposite directions, with ivOval1
        // twice as fast.
        ObjectAnimator animatorRo = ObjectAnimator.ofFloat(ivOval1, "rotation", 0f, -360f);
        ObjectAnimator animatorRi = ObjectAnimator.ofFloat(ivOval2, "rotation", 0f, 360f);
        animatorRo.setDuration(6000).setRepeatCount(ValueAnimator.INFINITE);
        animatorRi.setDuration(12000).setRepeatCount(ValueAnimator.INFINITE);
        animatorSet.setInterpolator(new LinearInterpolator());
        animatorSet.play(animatorRo).with(animatorRi);
        animatorSet.start();
    }

    /**
     * Resumes banner auto play, marquee scrolling and the oval rotation for the rows last bound.
     * Each one is skipped while its row has never been bound. Restarting the set begins each oval
     * again from rotation 0.
     */
    public void startPlayback() {
        if (banner != null)
            banner.startAutoPlay();
        if (marquee != null)
            marquee.startMarquee();
        if (animatorSet != null)
            animatorSet.start();
    }

    /**
     * Halts the same three. A cancelled rotation stops at its current angle until startPlayback
     * restarts it.
     */
    public void stopPlayback() {
        if (banner != null)
            banner.stopAutoPlay();

        if (marquee != null)
            marquee.stopMarquee();

        if (animatorSet != null)
            animatorSet.cancel();
    }
}
