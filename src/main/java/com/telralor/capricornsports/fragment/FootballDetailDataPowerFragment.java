/*
 * Builds the strength panel of a football match detail screen from a TeamStrengthBean that is
 * handed in before the view is created. initData binds the views and then calls showTeamStrength
 * once. That method turns the league statistics into score-comparison rows for one list, and turns
 * the host and away tactics analyses into two-item rows for two more lists. Each group of rows is
 * appended in a fixed order, and only its first row carries a title or group marker. When there is
 * no bean, no league statistics, or every list comes out empty, a no-data view is shown.
 */
package com.telralor.capricornsports.fragment;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.model.TacticsRow;
import com.telralor.base.model.TeamMarkRow;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballTeamMarkAdapter;
import com.telralor.capricornsports.adapter.FootballTeamTacticsAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 实力PANEL
 */

public class FootballDetailDataPowerFragment extends BaseFragment {

    /**
     * Bound by ButterKnife in initData and set back to null by unbind, so these view fields are
     * only usable between initData and onDestroyView.
     */
    @BindView(R.id.ll_summary_title)
    LinearLayout llSummaryTitle;
    @BindView(R.id.tv_power_title)
    TextView tvPowerTitle;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.lv_mark)
    CustomListView lvMark;
    @BindView(R.id.tv_host_tactics)
    TextView tvHostTactics;
    @BindView(R.id.lv_host_tactics)
    CustomListView lvHostTactics;
    @BindView(R.id.tv_away_tactics)
    TextView tvAwayTactics;
    @BindView(R.id.lv_away_tactics)
    CustomListView lvAwayTactics;

    /**
     * Returned by ButterKnife.bind in initData; onDestroyView calls unbind on it, which nulls
     * every field above.
     */
    Unbinder unbinder;
    /**
     * Set through setTeamStrength. showTeamStrength reads it only from initData, so a value set
     * afterwards does not redraw the panel.
     */
    private FootballDetailDataResponse.RespBean.TeamStrengthBean teamStrength;

    @Override
    protected void initData() {
        hideLoading();
        // Binding has to happen before showTeamStrength, because showTeamStrength writes to the bound
        // view fields.
        unbinder = ButterKnife.bind(this, rootView);
        showTeamStrength();
    }

    private void showTeamStrength() {
        // A null bean or null league statistics falls through to the else branch, which shows only
        // the no-data view and writes to none of the bound views.
        if (teamStrength != null && teamStrength.getLeague_statistics() != null) {
            FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean league_statistics = teamStrength.getLeague_statistics();
            FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean.HostBeanXXXXXXX host = league_statistics.getHost();
            FootballDetailDataResponse.RespBean.TeamStrengthBean.LeagueStatisticsBean.AwayBeanXXXXXXX away = league_statistics.getAway();

            tvPowerTitle.setText(league_statistics.getTitle());
            tvHostName.setText(host.getName());
            tvAwayName.setText(away.getName());

            // Each mark row holds the host score, the item label and the away score. rowType 1
            // flags the first row of a group, and backgroundColorRes holds the group's color
            // resource id.
            List<TeamMarkRow> marks = new ArrayList<>();
            //总评
            for (int i = 0; i < league_statistics.getOverall_items().size(); i++) {
                // Items and scores are matched by index: for the item at index i, the host and
                // away scores come from index i of their own score lists, so each score list needs
                // at least as many entries as the item list or get throws
                // IndexOutOfBoundsException.
                String url = league_statistics.getOverall_items().get(i);
                TeamMarkRow mark = new TeamMarkRow();
                // Row type 1 marks only the first row of each group, and 0 marks the rest.
                mark.setRowType(i == 0 ? 1 : 0);
                // This is a color resource id. Each group uses its own color.
                mark.setBackgroundColorRes(R.color.red_fff);
                mark.setHostValue(host.getOverall_score().get(i));
                mark.setItemLabel(url);
                mark.setAwayValue(away.getOverall_score().get(i));
                marks.add(mark);
            }

            //侧重分析
            for (int i = 0; i < league_statistics.getAttack_items().size(); i++) {
                // Attack rows are appended after the overall rows in the same list, so the mark
                // list holds overall, then attack, then defend rows; i restarts at 0 for each
                // group, which gives every group its own rowType 1 row.
                String url = league_statistics.getAttack_items().get(i);
                TeamMarkRow mark = new TeamMarkRow();
                mark.setRowType(i == 0 ? 1 : 0);
                mark.setBackgroundColorRes(R.color.blue_ec);
                mark.setHostValue(host.getAttack_score().get(i));
                mark.setItemLabel(url);
                mark.setAwayValue(away.getAttack_score().get(i));
                marks.add(mark);
            }

            // Defend rows close the mark list, with the same index matching between the item list
            // and both score lists.
            for (int i = 0; i < league_statistics.getDefend_items().size(); i++) {
                String url = league_statistics.getDefend_items().get(i);
                TeamMarkRow mark = new TeamMarkRow();
                mark.setRowType(i == 0 ? 1 : 0);
                mark.setBackgroundColorRes(R.color.green_ee);
                mark.setHostValue(host.getDefend_score().get(i));
                mark.setItemLabel(url);
                mark.setAwayValue(away.getDefend_score().get(i));
                marks.add(mark);
            }

            // The summary header hides only when all three groups are empty, for example when the
            // overall, attack and defend item lists all have size 0.
            llSummaryTitle.setVisibility(marks.isEmpty() ? View.GONE : View.VISIBLE);
            // A new adapter is set on every call, even when the list is empty.
            lvMark.setAdapter(new FootballTeamMarkAdapter(context, marks));

            //主队打法分析
            FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean host_tactics_analysis = teamStrength.getHost_tactics_analysis();
            // Each TacticsRow row holds two items: the left item's icon, text, tag and tag
            // color, and the same for the right item. titleColorRes holds a color resource id and
            // title holds the group label.
            List<TacticsRow> hostTacticses = new ArrayList<>();
            //队伍强点（每行两项）
            for (int i = 0; i < host_tactics_analysis.getStrengths().size(); i += 2) {
                // Strengths are paired two per row: i steps by 2, the item at i fills the left
                // side, and the item at i + 1, when it exists, fills the right. With 5 strengths,
                // i takes 0, 2 and 4, giving rows (0,1), (2,3) and (4 alone), so the last row has
                // no right side.
                FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StrengthsBean strengthsBean = host_tactics_analysis.getStrengths().get(i);
                TacticsRow tactics = new TacticsRow();
                // Only the row built at i == 0 gets the colored group title; later rows of the
                // same group get an empty title in text_black, so each group label appears once.
                tactics.setTitleColorRes(i == 0 ? R.color.red_fc : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_strength) : "");
                tactics.setLeftIcon(strengthsBean.getIcon());
                tactics.setLeftText(strengthsBean.getItem());
                tactics.setLeftTag(strengthsBean.getTag());
                tactics.setLeftTagColor(strengthsBean.getTag_color());
                // (i + 1) <= size - 1 is the same test as i + 1 < size, so the right side is
                // filled only when a partner item exists.
                if ((i + 1) <= host_tactics_analysis.getStrengths().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StrengthsBean strengthsBean1 = host_tactics_analysis.getStrengths().get(i + 1);
                    tactics.setRightIcon(strengthsBean1.getIcon());
                    tactics.setRightText(strengthsBean1.getItem());
                    tactics.setRightTag(strengthsBean1.getTag());
                    tactics.setRightTagColor(strengthsBean1.getTag_color());
                }
                hostTacticses.add(tactics);
            }

            //队伍弱点
            for (int i = 0; i < host_tactics_analysis.getWeaknesses().size(); i += 2) {
                // Weaknesses are appended after strengths in the same list, with the same
                // two-per-row pairing and their own titled first row.
                FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.WeaknessesBean strengthsBean = host_tactics_analysis.getWeaknesses().get(i);
                TacticsRow tactics = new TacticsRow();
                tactics.setTitleColorRes(i == 0 ? R.color.green2b : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_weakness) : "");
                tactics.setLeftIcon(strengthsBean.getIcon());
                tactics.setLeftText(strengthsBean.getItem());
                tactics.setLeftTag(strengthsBean.getTag());
                tactics.setLeftTagColor(strengthsBean.getTag_color());
                if ((i + 1) <= host_tactics_analysis.getWeaknesses().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.WeaknessesBean weaknessesBean1 = host_tactics_analysis.getWeaknesses().get(i + 1);
                    tactics.setRightIcon(weaknessesBean1.getIcon());
                    tactics.setRightText(weaknessesBean1.getItem());
                    tactics.setRightTag(weaknessesBean1.getTag());
                    tactics.setRightTagColor(weaknessesBean1.getTag_color());
                }
                hostTacticses.add(tactics);
            }

            //队伍风格
            for (int i = 0; i < host_tactics_analysis.getStyles().size(); i += 2) {
                // Style rows carry only icon and text; neither side gets a tag or tag color.
                FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StylesBean stylesBean = host_tactics_analysis.getStyles().get(i);
                TacticsRow tactics = new TacticsRow();
                tactics.setTitleColorRes(i == 0 ? R.color.blue45 : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_style) : "");
                tactics.setLeftIcon(stylesBean.getIcon());
                tactics.setLeftText(stylesBean.getItem());
                if ((i + 1) <= host_tactics_analysis.getStyles().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.HostTacticsAnalysisBean.StylesBean stylesBean1 = host_tactics_analysis.getStyles().get(i + 1);
                    tactics.setRightIcon(stylesBean1.getIcon());
                    tactics.setRightText(stylesBean1.getItem());
                }
                hostTacticses.add(tactics);
            }

            tvHostTactics.setText(host_tactics_analysis.getTitle());
            // The host title hides only when strengths, weaknesses and styles together produced no
            // row.
            tvHostTactics.setVisibility(hostTacticses.isEmpty() ? View.GONE : View.VISIBLE);
            lvHostTactics.setAdapter(new FootballTeamTacticsAdapter(context, hostTacticses));

            //客队分析
            FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean away_tactics_analysis = teamStrength.getAway_tactics_analysis();
            // The away list repeats the host steps over the away analysis's own bean types:
            // strengths, then weaknesses, then styles, each paired two per row with a title on its
            // first row.
            List<TacticsRow> awayTacticses = new ArrayList<>();
            for (int i = 0; i < away_tactics_analysis.getStrengths().size(); i += 2) {
                FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StrengthsBeanX strengthsBeanX = away_tactics_analysis.getStrengths().get(i);
                TacticsRow tactics = new TacticsRow();
                tactics.setTitleColorRes(i == 0 ? R.color.red_fc : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_strength) : "");
                tactics.setLeftIcon(strengthsBeanX.getIcon());
                tactics.setLeftText(strengthsBeanX.getItem());
                tactics.setLeftTag(strengthsBeanX.getTag());
                tactics.setLeftTagColor(strengthsBeanX.getTag_color());
                if ((i + 1) <= away_tactics_analysis.getStrengths().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StrengthsBeanX strengthsBeanX1 = away_tactics_analysis.getStrengths().get(i + 1);
                    tactics.setRightIcon(strengthsBeanX1.getIcon());
                    tactics.setRightText(strengthsBeanX1.getItem());
                    tactics.setRightTag(strengthsBeanX1.getTag());
                    tactics.setRightTagColor(strengthsBeanX1.getTag_color());
                }
                awayTacticses.add(tactics);
            }

            for (int i = 0; i < away_tactics_analysis.getWeaknesses().size(); i += 2) {
                FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.WeaknessesBeanX strengthsBeanX = away_tactics_analysis.getWeaknesses().get(i);
                TacticsRow tactics = new TacticsRow();
                tactics.setTitleColorRes(i == 0 ? R.color.green2b : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_weakness) : "");
                tactics.setLeftIcon(strengthsBeanX.getIcon());
                tactics.setLeftText(strengthsBeanX.getItem());
                tactics.setLeftTag(strengthsBeanX.getTag());
                tactics.setLeftTagColor(strengthsBeanX.getTag_color());
                if ((i + 1) <= away_tactics_analysis.getWeaknesses().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.WeaknessesBeanX weaknessesBeanX1 = away_tactics_analysis.getWeaknesses().get(i + 1);
                    tactics.setRightIcon(weaknessesBeanX1.getIcon());
                    tactics.setRightText(weaknessesBeanX1.getItem());
                    tactics.setRightTag(weaknessesBeanX1.getTag());
                    tactics.setRightTagColor(weaknessesBeanX1.getTag_color());
                }
                awayTacticses.add(tactics);
            }

            for (int i = 0; i < away_tactics_analysis.getStyles().size(); i += 2) {
                FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StylesBeanX stylesBeanX = away_tactics_analysis.getStyles().get(i);
                TacticsRow tactics = new TacticsRow();
                tactics.setTitleColorRes(i == 0 ? R.color.blue45 : R.color.text_black);
                tactics.setTitle(i == 0 ? context.getResources().getString(R.string.team_style) : "");
                tactics.setLeftIcon(stylesBeanX.getIcon());
                tactics.setLeftText(stylesBeanX.getItem());
                if ((i + 1) <= away_tactics_analysis.getStyles().size() - 1) {
                    FootballDetailDataResponse.RespBean.TeamStrengthBean.AwayTacticsAnalysisBean.StylesBeanX stylesBeanX1 = away_tactics_analysis.getStyles().get(i + 1);
                    tactics.setRightIcon(stylesBeanX1.getIcon());
                    tactics.setRightText(stylesBeanX1.getItem());
                }
                awayTacticses.add(tactics);
            }
            tvAwayTactics.setText(away_tactics_analysis.getTitle());
            tvAwayTactics.setVisibility(awayTacticses.isEmpty() ? View.GONE : View.VISIBLE);
            // The away adapter is set the same way, even when the list is empty.
            lvAwayTactics.setAdapter(new FootballTeamTacticsAdapter(context, awayTacticses));

            // All three adapters are already set when this runs, so the no-data view appears only
            // after the empty lists have been attached. Its width -1 is MATCH_PARENT and its
            // height is the screen height minus the pixel value DensityUtils gives for 295 dp.
            if (marks.isEmpty() && hostTacticses.isEmpty() && awayTacticses.isEmpty()) {
                showNoDataView("", new FrameLayout.LayoutParams(-1, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F)));
            }
        } else {
            // Same sized no-data view, reached when the bean or its league statistics are null.
            showNoDataView("", new FrameLayout.LayoutParams(-1, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F)));
        }
    }

    /**
     * Stores the bean for the next initData; passing null leads that run to the no-data view.
     */
    public void setTeamStrength(FootballDetailDataResponse.RespBean.TeamStrengthBean teamStrength) {
        this.teamStrength = teamStrength;
    }

    /**
     * Layout whose view ids the binding class looks up.
     */
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_data_power;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // unbind nulls every bound view field; a second call throws IllegalStateException, as the
        // binding class shows.
        unbinder.unbind();
    }
}
