/*
 * Lets the user pick a season and then two teams or two players, asks the server to compare them,
 * and shows the result in a panel that slides up over the pickers. The "type" argument sets the
 * mode: 0 is team mode, any other value is player mode. Each tap on a picker opens
 * ComparisonSelectionActivity. Picks come back as ItemInfo events over EventBus and are stored in
 * seasonId, leftId and rightId. The Boolean tag on tvComparison is the shared toggle state: true
 * means the next tap starts a comparison, and false means the next tap slides the result panel
 * away.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewPropertyAnimator;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.ItemInfo;
import com.telralor.base.model.TacticsRow;
import com.telralor.base.model.TeamMarkRow;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.ComparisonPlayerRequest;
import com.telralor.base.network.request.ComparisonTeamRequest;
import com.telralor.base.network.response.ComparisonPlayerResponse;
import com.telralor.base.network.response.ComparisonTeamResponse;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.ComparisonSelectionActivity;
import com.telralor.capricornsports.adapter.ComparisonPlayerAdapter;
import com.telralor.capricornsports.adapter.FootballTeamMarkAdapter;
import com.telralor.capricornsports.adapter.FootballTeamTacticsAdapter;
import com.telralor.capricornsports.adapter.MatchHistoryDetailAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * The fragment subscribes to EventBus in initData and unsubscribes in onDestroyView, so it gets
 * picks only while its view exists.
 */
public class ComparisonFragment extends BaseFragment {

    /**
     * Created by ButterKnife.bind in initData and released in onDestroyView; the bound view fields
     * are only usable between those two calls.
     */
    Unbinder unbinder;
    @BindView(R.id.ll_top)
    LinearLayout llTop; //上部信息父布局
    @BindView(R.id.iv_top)
    ImageView ivTop;  //上部信息头像
    @BindView(R.id.tv_top)
    TextView tvTop;  //上部信息文本
    @BindView(R.id.ll_left)
    LinearLayout llLeft; //左侧信息父布局
    @BindView(R.id.iv_left)
    ImageView ivLeft; //左侧信息头像
    @BindView(R.id.tv_left)
    TextView tvLeft; //左侧信息文本名称
    @BindView(R.id.ll_right)
    LinearLayout llRight; //右侧信息父布局
    @BindView(R.id.iv_right)
    ImageView ivRight;  //右侧信息头像
    @BindView(R.id.tv_right)
    TextView tvRight;  //右侧信息文本名称
    @BindView(R.id.tv_comparison)
    TextView tvComparison;   //开始对比按钮
    @BindView(R.id.tv_vs)
    TextView tvVs; //vs 赛事视图
    @BindView(R.id.lv_comparison)
    ListView lvComparison; //对阵详情列表
    /**
     * Moves up and fades in together with the result views in animateComparison.
     */
    @BindView(R.id.v_top)
    View vTop;
    /**
     * Holds the three pickers; its background follows the mode, and it slides up 300dp when a
     * comparison starts.
     */
    @BindView(R.id.rl_top)
    RelativeLayout rlTop;
    /**
     * Team-mode result container, shown instead of lvComparison when selectionType is 0; its
     * height is set in animateComparison.
     */
    @BindView(R.id.sv_comparison)
    ScrollView svComparison;
    /**
     * Filled from the host name in the team response.
     */
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    /**
     * Filled from the away name in the team response.
     */
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    /**
     * Shows the overall, attack and defend score rows built in showTeamComparison.
     */
    @BindView(R.id.lv_mark)
    CustomListView lvMark;
    @BindView(R.id.tv_host_tactics)
    TextView tvHostTactics; // 主队战术分析标题
    @BindView(R.id.lv_host_tactics)
    CustomListView lvHostTactics; //主队战术分析
    @BindView(R.id.tv_away_tactics)
    TextView tvAwayTactics; //客队战术分析标题
    @BindView(R.id.lv_away_tactics)
    CustomListView lvAwayTactics; //客队战术分析
    /**
     * Shown only when the team response has a non-empty history list, and hidden otherwise.
     */
    @BindView(R.id.ll_history)
    LinearLayout llHistory;
    /**
     * Set through RichText rather than setText, so markup in the title is rendered.
     */
    @BindView(R.id.tv_history_title)
    TextView tvHistoryTitle;
    @BindView(R.id.lv_match_history)
    CustomListView lvMatchHistory;

    //变量
    private int selectionType;
    /**
     * Set from ItemInfo.getTitle() when a season is picked; while it is empty, the left and right
     * pickers only show a toast.
     */
    private String seasonId;
    /**
     * leftId and rightId hold the picked team or player ids. They are reset to "" whenever a new
     * season is picked, so both sides must be picked again.
     */
    private String leftId;
    private String rightId;

    /**
     * Supplies the layout that BaseFragment inflates into rootView, which ButterKnife then binds.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_comparison;
    }

    /**
     * The order matters: views must be bound before initViews touches them. The EventBus
     * registration must also happen before any selection page is opened, or the picks it posts
     * back would not reach isSelection.
     */
    @Override
    protected void initData() {
        hideLoading();
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        readSelectionType();
        initViews();
        setupListeners();
    }

    /**
     * With no arguments, selectionType keeps its default of 0, so the fragment starts in team
     * mode.
     */
    private void readSelectionType() {
        if (getArguments() != null) {
            selectionType = getArguments().getInt("type");
        }
    }

    /**
     * Applies the mode to colours, placeholder icons and labels. It also chooses which result view
     * is visible: the ScrollView for teams, the ListView for players.
     */
    private void initViews() {
        //根据页面类型初始化视图
        rlTop.setBackgroundResource(selectionType == 0 ? R.drawable.ic_comparison_yellow_bg : R.drawable.ic_comparison_blue_bg);
        tvComparison.setBackgroundResource(selectionType == 0 ? R.drawable.shape_yellow_bg19 : R.drawable.shape_blue_bg6);
        tvTop.setText(context.getResources().getString(R.string.league_select_first));
        tvLeft.setText(context.getResources().getString(selectionType == 0 ? R.string.team_a : R.string.player_a));
        tvRight.setText(context.getResources().getString(selectionType == 0 ? R.string.team_b : R.string.player_b));
        ivTop.setImageResource(selectionType == 0 ? R.drawable.ic_team_add : R.drawable.ic_player_add);
        ivLeft.setImageResource(selectionType == 0 ? R.drawable.ic_team_add : R.drawable.ic_player_add);
        ivRight.setImageResource(selectionType == 0 ? R.drawable.ic_team_add : R.drawable.ic_player_add);
        // Sets the starting toggle state, so the first tap on the button requests a comparison.
        tvComparison.setTag(true);
        lvComparison.setVisibility(selectionType == 0 ? View.GONE : View.VISIBLE);
        svComparison.setVisibility(selectionType == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Wires the start/reset button and the three pickers. The top picker passes item type 0, the
     * left picker 1, and the right picker 2.
     */
    private void setupListeners() {
        tvComparison.setOnClickListener(new View.OnClickListener() {   //开始对比或重新选择
            @Override
            public void onClick(View v) {
                submitComparison();
            }
        });

        // The season picker needs no check; it is the first step and is always available.
        llTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openSelectionPage(0);
            }
        });
        llLeft.setOnClickListener(new View.OnClickListener() {  //左侧选择入口
            @Override
            public void onClick(View v) {
                // The left picker needs a season first, because openSelectionPage passes seasonId
                // to the selection page.
                if (TextUtils.isEmpty(seasonId)) {
                    ToastUtil.show(context.getResources().getString(R.string.league_select_first));
                    return;
                }
                openSelectionPage(1);
            }
        });
        llRight.setOnClickListener(new View.OnClickListener() {  //右侧选择入口
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(seasonId)) {
                    ToastUtil.show(context.getResources().getString(R.string.league_select_first));
                    return;
                }
                openSelectionPage(2);
            }
        });
    }

    /**
     * Validates the picks, then either fetches and shows a comparison or slides the panel back,
     * depending on the button tag.
     */
    private void submitComparison() {
        // All three ids must be non-empty. For example, a season with only the left side picked
        // gives the comparison_full toast and sends no request.
        if (TextUtils.isEmpty(seasonId) || TextUtils.isEmpty(leftId) || TextUtils.isEmpty(rightId)) {
            ToastUtil.show(context.getResources().getString(R.string.comparison_full));
            return;
        }
        // Picking the same id on both sides is refused with a mode-specific message, so nothing
        // can be compared with itself.
        if (TextUtils.equals(leftId, rightId)) {
            ToastUtil.show(context.getResources().getString(selectionType == 0 ? R.string.comparison_team_dif : R.string.comparison_player_dif));
            return;
        }

        // The tag is unboxed from Object to boolean. initViews and animateComparison always store
        // a Boolean there, so the cast holds.
        if ((boolean) tvComparison.getTag()) {
            // Team mode uses the team request and the response fills the ScrollView; player mode
            // uses the player request and fills lvComparison.
            if (selectionType == 0) {
                ComparisonTeamRequest request = new ComparisonTeamRequest(leftId, rightId);
                // ProgressTransformer takes the host activity cast to BaseActivity, so this
                // fragment must sit in a BaseActivity. SchedulerTransformer is composed after it.
                ApiServiceLocator.createSocketFactory().getComparisonTeam(request.getSign(), request.getRequestMap())
                        .compose(new ProgressTransformer((BaseActivity) getActivity()))
                        .compose(new SchedulerTransformer())
                        .subscribe(new ApiObserver<ComparisonTeamResponse>(context, true) {
                            @Override
                            protected void onSuccess(ComparisonTeamResponse comparisonTeamResponse) {
                                // The response is rendered in onSuccess, and the slide-in
                                // animation is started separately from onCompleted.
                                showTeamComparison(comparisonTeamResponse);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // The tag is read again at completion. Only animateComparison
                                // changes it, so it is still true here, and the panel slides in
                                // and the button turns into "reelect".
                                animateComparison((boolean) tvComparison.getTag());
                            }
                        });
            } else {
                // Same flow as the team branch, with the player request and response types.
                ComparisonPlayerRequest request = new ComparisonPlayerRequest(leftId, rightId);
                ApiServiceLocator.createSocketFactory().getComparisonPlayer(request.getSign(), request.getRequestMap())
                        .compose(new ProgressTransformer((BaseActivity) getActivity()))
                        .compose(new SchedulerTransformer())
                        .subscribe(new ApiObserver<ComparisonPlayerResponse>(context, true) {
                            @Override
                            protected void onSuccess(ComparisonPlayerResponse comparisonPlayerResponse) {
                                showPlayerComparison(comparisonPlayerResponse);
                            }

                            @Override
                            public void onCompleted() {
                                super.onCompleted();
                                // Reads the still-true tag, so the player list slides in just as
                                // the team panel does.
                                animateComparison((boolean) tvComparison.getTag());
                            }
                        });
            }
        } else {  //对阵重置
            // Reset path: the tag is false, so the panel slides down and the pickers reappear
            // without a request. The adapters keep their old data until the next successful
            // request.
            animateComparison((boolean) tvComparison.getTag());
        }
    }

    /**
     * Only the first element of the response list is used. Nothing is drawn unless it has
     * team_strength with league_statistics. Inside that block, host, away and both tactics
     * analyses are used without null checks.
     */
    private void showTeamComparison(ComparisonTeamResponse comparisonResponse) {
        List<FootballDetailDataResponse.RespBean> respBeans = comparisonResponse.getResp();
        if (respBeans != null && !respBeans.isEmpty()) {
            FootballDetailDataResponse.RespBean.TeamStrengthBean teamStrengthBean = respBeans.get(0).getTeam_strength();
            if (teamStrengthBean != null && teamStrengthBean.getLeague_statistics() != null) {
                //球队实力
                FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean leagueStatisticsBean = teamStrengthBean.getLeague_statistics();
                // bean and bean2 hold the host and away statistics. Every score list must be at
                // least as long as the matching item list, because both are read at the same index
                // i.
                FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean.HostBeanXXXXXXX bean = leagueStatisticsBean.getHost(); //主队信息
                FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean.AwayBeanXXXXXXX bean2 = leagueStatisticsBean.getAway(); //客队信息
                tvHostName.setText(bean.getName());
                tvAwayName.setText(bean2.getName());
                // Each mark row holds the host score, the item label and the away score. rowType
                // is 1 only on a group's first row, and backgroundColorRes holds a color resource
                // for the group.
                List<TeamMarkRow> standingsRows = new ArrayList<>(); //创建球队得分
                // The overall, attack and defend groups are added to one list in that order. For
                // example, 2 overall items and 3 attack items give rows 0 to 4, with rowType 1 at
                // rows 0 and 2.
                for (int i = 0; i < leagueStatisticsBean.getOverall_items().size(); i++) {
                    String value = leagueStatisticsBean.getOverall_items().get(i);
                    TeamMarkRow row = new TeamMarkRow();
                    row.setRowType(i == 0 ? 1 : 0);  //初始显示
                    row.setBackgroundColorRes(R.color.red_fff);
                    row.setHostValue(bean.getOverall_score().get(i)); //主队球队整体实力
                    row.setItemLabel(value);
                    row.setAwayValue(bean2.getOverall_score().get(i)); //客队球队整体实力
                    standingsRows.add(row);
                }
                // The attack group follows the overall rows, with its own background colour
                // resource.
                for (int i = 0; i < leagueStatisticsBean.getAttack_items().size(); i++) {
                    String value = leagueStatisticsBean.getAttack_items().get(i);
                    TeamMarkRow row = new TeamMarkRow();
                    row.setRowType(i == 0 ? 1 : 0);
                    row.setBackgroundColorRes(R.color.blue_ec);
                    row.setHostValue(bean.getAttack_score().get(i)); //主队进攻球队实力
                    row.setItemLabel(value);
                    row.setAwayValue(bean2.getAttack_score().get(i)); //客队进攻球队实力
                    standingsRows.add(row);
                }
                // The defend group comes last, with its own background colour resource.
                for (int i = 0; i < leagueStatisticsBean.getDefend_items().size(); i++) {
                    String value = leagueStatisticsBean.getDefend_items().get(i);
                    TeamMarkRow row = new TeamMarkRow();
                    row.setRowType(i == 0 ? 1 : 0);
                    row.setBackgroundColorRes(R.color.green_ee);
                    row.setHostValue(bean.getDefend_score().get(i)); //主队防守球队实力
                    row.setItemLabel(value);
                    row.setAwayValue(bean2.getDefend_score().get(i)); //客队防守球队实力
                    standingsRows.add(row);
                }
                // A new adapter is set on each successful response, replacing the previous rows.
                lvMark.setAdapter(new FootballTeamMarkAdapter(context, standingsRows));

                //主队战术分析
                FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean hostTacticsAnalysisBean = teamStrengthBean.getHost_tactics_analysis();
                // The strengths, weaknesses and styles rows all go into this one list, in that
                // order.
                List<TacticsRow> leagueSchedules = new ArrayList<>(); //创建主队战术列表
                // Items are packed two per row: the item at i fills the left side, and the item at
                // i+1 fills the right side if it exists. For example, 5 strengths give i = 0, 2,
                // 4, so 3 rows, and the last row has only a left item.
                for (int i = 0; i < hostTacticsAnalysisBean.getStrengths().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StrengthsBean strengthsBean
                            = hostTacticsAnalysisBean.getStrengths().get(i);
                    TacticsRow analysis = new TacticsRow();
                    // titleColorRes is a color resource. Only the first row of each group gets
                    // the group color and the group heading; later rows are black with an empty
                    // heading.
                    analysis.setTitleColorRes(i == 0 ? R.color.red_fc : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_strength) : ""); //显示第一行
                    analysis.setLeftIcon(strengthsBean.getIcon());
                    analysis.setLeftText(strengthsBean.getItem());
                    analysis.setLeftTag(strengthsBean.getTag());
                    analysis.setLeftTagColor(strengthsBean.getTag_color());
                    // The condition is the same as i + 1 < size, so an odd count never reads past
                    // the end of the list.
                    if (i + 1 <= hostTacticsAnalysisBean.getStrengths().size() - 1) {
                        strengthsBean = hostTacticsAnalysisBean.getStrengths().get(i + 1);
                        analysis.setRightIcon(strengthsBean.getIcon());
                        analysis.setRightText(strengthsBean.getItem());
                        analysis.setRightTag(strengthsBean.getTag());
                        analysis.setRightTagColor(strengthsBean.getTag_color());
                    }
                    leagueSchedules.add(analysis);
                }
                // Weaknesses are paired the same way and get a green heading on their first row.
                for (int i = 0; i < hostTacticsAnalysisBean.getWeaknesses().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.WeaknessesBean weaknessesBean
                            = hostTacticsAnalysisBean.getWeaknesses().get(i);
                    TacticsRow analysis = new TacticsRow();
                    analysis.setTitleColorRes(i == 0 ? R.color.green2b : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_weakness) : ""); //显示第一行
                    analysis.setLeftIcon(weaknessesBean.getIcon());
                    analysis.setLeftText(weaknessesBean.getItem());
                    analysis.setLeftTag(weaknessesBean.getTag());
                    analysis.setLeftTagColor(weaknessesBean.getTag_color());
                    if (i + 1 <= hostTacticsAnalysisBean.getWeaknesses().size() - 1) {
                        weaknessesBean = hostTacticsAnalysisBean.getWeaknesses().get(i + 1);
                        analysis.setRightIcon(weaknessesBean.getIcon());
                        analysis.setRightText(weaknessesBean.getItem());
                        analysis.setRightTag(weaknessesBean.getTag());
                        analysis.setRightTagColor(weaknessesBean.getTag_color());
                    }
                    leagueSchedules.add(analysis);
                }
                // Styles carry no tag or tag colour, so only icon and text are set on either side.
                for (int i = 0; i < hostTacticsAnalysisBean.getStyles().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StylesBean stylesBean
                            = hostTacticsAnalysisBean.getStyles().get(i);
                    TacticsRow analysis = new TacticsRow();
                    analysis.setTitleColorRes(i == 0 ? R.color.blue45 : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_style) : ""); //显示第一行
                    analysis.setLeftIcon(stylesBean.getIcon());
                    analysis.setLeftText(stylesBean.getItem());
                    if (i + 1 <= hostTacticsAnalysisBean.getStyles().size() - 1) {
                        stylesBean = hostTacticsAnalysisBean.getStyles().get(i + 1);
                        analysis.setRightIcon(stylesBean.getIcon());
                        analysis.setRightText(stylesBean.getItem());
                    }
                    leagueSchedules.add(analysis);
                }
                // The heading is hidden only when all three groups are empty, because the check
                // looks at the combined list.
                tvHostTactics.setText(hostTacticsAnalysisBean.getTitle()); //主队战术分析标题
                tvHostTactics.setVisibility(leagueSchedules.isEmpty() ? View.GONE : View.VISIBLE);
                lvHostTactics.setAdapter(new FootballTeamTacticsAdapter(context, leagueSchedules));

                //客队战术分析
                FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean awayTacticsAnalysisBean = teamStrengthBean.getAway_tactics_analysis();
                // A new list is assigned instead of clearing the old one, which leaves the list
                // already passed to the host adapter untouched.
                leagueSchedules = new ArrayList<>(); //创建客队战术列表
                // The away analysis repeats the host pairing with its own bean types and the same
                // colours and headings.
                for (int i = 0; i < awayTacticsAnalysisBean.getStrengths().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StrengthsBeanX strengthsBeanX
                            = awayTacticsAnalysisBean.getStrengths().get(i);
                    TacticsRow analysis = new TacticsRow();
                    analysis.setTitleColorRes(i == 0 ? R.color.red_fc : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_strength) : ""); //显示第一行
                    analysis.setLeftIcon(strengthsBeanX.getIcon());
                    analysis.setLeftText(strengthsBeanX.getItem());
                    analysis.setLeftTag(strengthsBeanX.getTag());
                    analysis.setLeftTagColor(strengthsBeanX.getTag_color());
                    if (i + 1 <= awayTacticsAnalysisBean.getStrengths().size() - 1) {
                        strengthsBeanX = awayTacticsAnalysisBean.getStrengths().get(i + 1);
                        analysis.setRightIcon(strengthsBeanX.getIcon());
                        analysis.setRightText(strengthsBeanX.getItem());
                        analysis.setRightTag(strengthsBeanX.getTag());
                        analysis.setRightTagColor(strengthsBeanX.getTag_color());
                    }
                    leagueSchedules.add(analysis);
                }
                for (int i = 0; i < awayTacticsAnalysisBean.getWeaknesses().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.WeaknessesBeanX weaknessesBeanX
                            = awayTacticsAnalysisBean.getWeaknesses().get(i);
                    TacticsRow analysis = new TacticsRow();
                    analysis.setTitleColorRes(i == 0 ? R.color.green2b : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_weakness) : ""); //显示第一行
                    analysis.setLeftIcon(weaknessesBeanX.getIcon());
                    analysis.setLeftText(weaknessesBeanX.getItem());
                    analysis.setLeftTag(weaknessesBeanX.getTag());
                    analysis.setLeftTagColor(weaknessesBeanX.getTag_color());
                    if (i + 1 <= awayTacticsAnalysisBean.getWeaknesses().size() - 1) {
                        weaknessesBeanX = awayTacticsAnalysisBean.getWeaknesses().get(i + 1);
                        analysis.setRightIcon(weaknessesBeanX.getIcon());
                        analysis.setRightText(weaknessesBeanX.getItem());
                        analysis.setRightTag(weaknessesBeanX.getTag());
                        analysis.setRightTagColor(weaknessesBeanX.getTag_color());
                    }
                    leagueSchedules.add(analysis);
                }
                for (int i = 0; i < awayTacticsAnalysisBean.getStyles().size(); i += 2) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StylesBeanX stylesBeanX
                            = awayTacticsAnalysisBean.getStyles().get(i);
                    TacticsRow analysis = new TacticsRow();
                    analysis.setTitleColorRes(i == 0 ? R.color.blue45 : R.color.text_black);
                    analysis.setTitle(i == 0 ? context.getResources().getString(R.string.team_style) : ""); //显示第一行
                    analysis.setLeftIcon(stylesBeanX.getIcon());
                    analysis.setLeftText(stylesBeanX.getItem());
                    if (i + 1 <= awayTacticsAnalysisBean.getStyles().size() - 1) {
                        stylesBeanX = awayTacticsAnalysisBean.getStyles().get(i + 1);
                        analysis.setRightIcon(stylesBeanX.getIcon());
                        analysis.setRightText(stylesBeanX.getItem());
                    }
                    leagueSchedules.add(analysis);
                }
                // As for the host, the heading shows whenever any of the three away groups
                // produced a row.
                tvAwayTactics.setText(awayTacticsAnalysisBean.getTitle()); //客队球队特点简介
                tvAwayTactics.setVisibility(leagueSchedules.isEmpty() ? View.GONE : View.VISIBLE);
                lvAwayTactics.setAdapter(new FootballTeamTacticsAdapter(context, leagueSchedules));

                // history_battles must be present; only its list is checked for null and emptiness
                // before the section is shown.
                if (respBeans.get(0).getHistory_battles().getHistory_list() != null && !respBeans.get(0).getHistory_battles().getHistory_list().isEmpty()) {
                    llHistory.setVisibility(View.VISIBLE);
                    RichText.from(respBeans.get(0).getHistory_battles().getTitle()).into(tvHistoryTitle);
                    lvMatchHistory.setAdapter(new MatchHistoryDetailAdapter(context,
                            respBeans.get(0).getHistory_battles().getHistory_list()));

                } else {
                    llHistory.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * The whole response list goes to the player adapter. A null or empty list leaves the previous
     * adapter in place.
     */
    private void showPlayerComparison(ComparisonPlayerResponse comparisonResponse) {
        List<ComparisonPlayerResponse.RespBean> respBeans = comparisonResponse.getResp();
        if (respBeans != null && !respBeans.isEmpty()) {
            lvComparison.setAdapter(new ComparisonPlayerAdapter(context, respBeans));
        }
    }

    /**
     * The bundle carries the mode, the current season id and which slot is being picked.
     * isSelection matches ItemInfo rank against the same slot codes: 0 for season, 1 for left, 2
     * for right.
     */
    private void openSelectionPage(int itemType) {
        Bundle bundle = new Bundle();
        bundle.putInt("page_type", selectionType);
        bundle.putString("season_id", seasonId);
        bundle.putInt("selection_type", itemType);
        openActivity(ComparisonSelectionActivity.class, bundle);
    }

    /**
     * Moves between the picker state (false) and the result state (true) over 1000ms. The pickers
     * and "vs" fade out while the results rise and fade in, and a false call reverses every move.
     * It ends by flipping the tag, so the next button tap does the opposite.
     */
    private void animateComparison(boolean isStarting) {
        ViewPropertyAnimator animator = rlTop.animate();
        // rlTop moves 300dp while the button and the result views move 340dp. The extra 40dp lifts
        // the button and results above the collapsed header.
        animator.translationY(isStarting ? -DensityUtils.dp2px(context, 300.0f) : 0).setDuration(1000);
        tvComparison.animate().translationY(isStarting ? -DensityUtils.dp2px(context, 340.0f) : 0).setDuration(1000);
        ViewGroup.LayoutParams lp = lvComparison.getLayoutParams();
        ViewGroup.LayoutParams slp = svComparison.getLayoutParams();
        // The result views fill the screen minus the status bar and 185dp. For example, a 1920px
        // screen at density 3 with a 72px status bar gives 1920 - 72 - 555 = 1293px. When closing,
        // the height is 0.
        int height = isStarting ? DensityUtils.getScreenHeight(context) - DensityUtils.getStatusBarHeight(context.getResources()) - DensityUtils.dp2px(context, 185f) : 0;
        // The new height is written into the existing layout params of both result views, so
        // whichever one is visible takes it.
        slp.height = height;
        lp.height = height;
        vTop.animate().translationY(isStarting ? -DensityUtils.dp2px(context, 340.0f) : 0).alpha(isStarting ? 1 : 0).setDuration(1000);
        lvComparison.animate().translationY(isStarting ? -DensityUtils.dp2px(context, 340.0f) : 0).alpha(isStarting ? 1 : 0).setDuration(1000);
        svComparison.animate().translationY(isStarting ? -DensityUtils.dp2px(context, 340.0f) : 0).alpha(isStarting ? 1 : 0).setDuration(1000);
        llTop.animate().alpha(isStarting ? 0 : 1).setDuration(1000);
        llLeft.animate().alpha(isStarting ? 0 : 1).setDuration(1000);
        llRight.animate().alpha(isStarting ? 0 : 1).setDuration(1000);
        tvVs.animate().alpha(isStarting ? 0 : 1).setDuration(1000);
        // The label follows the state the panel is moving to: "reelect" once results show,
        // "comparison" once the pickers return.
        tvComparison.setText(context.getResources().getString(isStarting ? R.string.reelect : R.string.comparison));
        // Storing the opposite of isStarting means a fetch sets false and a reset sets true, which
        // is what submitComparison checks on the next tap.
        tvComparison.setTag(!isStarting);
    }


    /**
     * POSTING mode runs this on the thread that posted the event. EventBus only allows
     * cancelEventDelivery in that mode and from inside the handler.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isSelection(ItemInfo info) {
        // ItemInfo.getCount() carries the mode, so picks meant for a fragment in the other mode
        // are skipped here and left for that subscriber.
        if (info.getCount() == selectionType) {
            // getTitle() carries the picked id, getSubtitle() the image loaded into the icon, and
            // getUrl() the text shown under it.
            switch (info.getRank()) {
                // A new season clears both sides, because ids picked under the old season no
                // longer apply.
                case 0: //选择赛季，重置两侧
                    seasonId = info.getTitle();
                    ImageLoader2.loadImage(context, ivTop, info.getSubtitle(), selectionType == 0 ? R.drawable.ic_comparison_team_default : R.drawable.ic_comparison_player_default); //显示赛季头像
                    tvTop.setText(info.getUrl());
                    tvLeft.setText(context.getResources().getString(selectionType == 0 ? R.string.team_a : R.string.player_a));
                    tvRight.setText(context.getResources().getString(selectionType == 0 ? R.string.team_b : R.string.player_b));
                    // Restores the "add" placeholder icons, so the cleared sides look empty again.
                    ImageLoader2.loadResource(context, ivLeft, selectionType == 0 ? R.drawable.ic_team_add : R.drawable.ic_player_add); //移除左侧头像
                    ImageLoader2.loadResource(context, ivRight, selectionType == 0 ? R.drawable.ic_team_add : R.drawable.ic_player_add); //移除右侧头像
                    rightId = "";
                    leftId = "";
                    break;
                // Left slot: stores the id and shows its image and name, using the mode's default
                // image as the fallback.
                case 1:
                    leftId = info.getTitle();
                    ImageLoader2.loadImage(context, ivLeft, info.getSubtitle(), selectionType == 0 ? R.drawable.ic_comparison_team_default : R.drawable.ic_comparison_player_default);
                    tvLeft.setText(info.getUrl());
                    break;
                // Right slot, handled the same way as the left.
                case 2:
                    rightId = info.getTitle();
                    ImageLoader2.loadImage(context, ivRight, info.getSubtitle(), selectionType == 0 ? R.drawable.ic_comparison_team_default : R.drawable.ic_comparison_player_default);
                    tvRight.setText(info.getUrl());
                    break;
            }
            // Once handled, the event is cancelled so subscribers with lower priority do not
            // receive it.
            EventBus.getDefault().cancelEventDelivery(info);
        }
    }

    /**
     * Releases the bound views and stops EventBus delivery. After this, isSelection is no longer
     * called for this fragment.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }

}
