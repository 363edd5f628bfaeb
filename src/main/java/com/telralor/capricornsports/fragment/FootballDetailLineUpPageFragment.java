/*
 * Renders one lineup, either predicted or actual, as a page inside the lineup tab panel. setLineup
 * must be called before initData, which binds the views and then calls showLineup once. showLineup
 * fills the team names and per-side player position lists. It then turns the influence beans into
 * TeamMarkRow rows and the missing-player beans into MissingPlayer items for their adapters,
 * hiding sections whose data is null or empty. A null lineup shows the no-data view instead.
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
import com.telralor.base.model.TeamMarkRow;
import com.telralor.base.model.MissingPlayer;
import com.telralor.base.network.response.FootballDetailDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballHurtInfluenceAdapter;
import com.telralor.capricornsports.adapter.FootballPlayerHurtAdapter;
import com.telralor.capricornsports.adapter.FootballPlayerLocationAdapter;
import com.telralor.capricornsports.adapter.FootballTeamMarkAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class FootballDetailLineUpPageFragment extends BaseFragment {
    Unbinder unbinder;
    /**
     * Set by setLineup from the parent panel; showLineup reads it once and never changes it.
     */
    private FootballDetailDataResponse.RespBean.LineUpBean.LineupBean lineup;

    @BindView(R.id.ll_location_level)
    LinearLayout llLocationLevel;
    @BindView(R.id.tv_host_name)
    TextView tvHostName;
    @BindView(R.id.ll_match_title)
    LinearLayout llMatchTitle;
    @BindView(R.id.tv_match_title)
    TextView tvMatchTitle;
    @BindView(R.id.lv_match_influence)
    CustomListView lvMatchInfluence;
    @BindView(R.id.lv_host_player_location)
    CustomListView lvHostPlayerLocation;
    @BindView(R.id.lv_away_player_location)
    CustomListView lvAwayPlayerLocation;
    @BindView(R.id.tv_away_name)
    TextView tvAwayName;
    @BindView(R.id.tv_player_hurt_title)
    TextView tvPlayerHurtTitle;
    @BindView(R.id.tv_player_hurt_host)
    TextView tvPlayerHurtHost;
    @BindView(R.id.ll_hurt_header_host)
    LinearLayout llHurtHeaderHost;
    @BindView(R.id.lv_player_hurt_host)
    CustomListView lvPlayerHurtHost;
    @BindView(R.id.tv_hurt_influence_host)
    TextView tvHurtInfluenceHost;
    @BindView(R.id.lv_hurt_influence_host)
    CustomListView lvHurtInfluenceHost;
    @BindView(R.id.tv_player_hurt_away)
    TextView tvPlayerHurtAway;
    @BindView(R.id.ll_hurt_header_away)
    LinearLayout llHurtHeaderAway;
    @BindView(R.id.lv_player_hurt_away)
    CustomListView lvPlayerHurtAway;
    @BindView(R.id.tv_hurt_influence_away)
    TextView tvHurtInfluenceAway;
    @BindView(R.id.lv_hurt_influence_away)
    CustomListView lvHurtInfluenceAway;
    @BindView(R.id.ll_player_hurt)
    LinearLayout llPlayerHurt;

    @Override
    protected void initData() {
        hideLoading();
        // Binding must precede showLineup, because showLineup writes to every bound view.
        unbinder = ButterKnife.bind(this, rootView);
        showLineup();
    }

    private void showLineup() {

        if (lineup != null) {
            // The level row is visible only when has_level is exactly 1; any other value hides it.
            llLocationLevel.setVisibility(lineup.getHas_level() == 1 ? View.VISIBLE : View.GONE);
            tvHostName.setText(lineup.getHost_name());
            tvAwayName.setText(lineup.getAway_name());
            // The away list is reversed into a copy, so the away adapter gets the reversed order
            // while the bean and the host list keep their order.
            // The third argument tells the adapter which side it draws: true for host, false for
            // away.
            lvHostPlayerLocation.setAdapter(new FootballPlayerLocationAdapter(context, lineup.getHost(),true));
            lvAwayPlayerLocation.setAdapter(new FootballPlayerLocationAdapter(context, reversedCopy(lineup.getAway()),false));

            // A null influence hides llMatchTitle, and lvMatchInfluence then never gets an
            // adapter.
            if (lineup.getInfluence() != null) {
                tvMatchTitle.setText(lineup.getInfluence().getTitle());
                // Routine-performance rows (red background) come first, then current-lineup rows
                // (blue background), and the first row of each group gets rowType 1. For example,
                // 3 routine rows plus 2 current rows give rowTypes 1,0,0,1,0.
                List<TeamMarkRow> rows = new ArrayList<>();
                List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.InfluenceBean.PerformanceBean> routine_performance = lineup.getInfluence().getRoutine_performance();
                // The null check sits in the loop condition, so a null list simply adds no rows.
                for (int i = 0; routine_performance != null && i < routine_performance.size(); i++) {
                    FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.InfluenceBean.PerformanceBean performanceBean = routine_performance.get(i);
                    TeamMarkRow row = new TeamMarkRow();
                    // rowType 1 marks the first row of each group, backgroundColorRes holds a
                    // color resource id, and the item label holds the description between the host
                    // and away values.
                    row.setRowType(i == 0 ? 1 : 0);
                    row.setBackgroundColorRes(R.color.red_fff);
                    row.setHostValue(performanceBean.getHost());
                    row.setItemLabel(performanceBean.getDesc());
                    row.setAwayValue(performanceBean.getAway());
                    rows.add(row);
                }
                // Same conversion as the routine group, appended after it with the blue
                // background.
                List<FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.InfluenceBean.PerformanceBean> current_lineup = lineup.getInfluence().getCurrent_lineup();
                for (int i = 0; current_lineup != null && i < current_lineup.size(); i++) {
                    FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.InfluenceBean.PerformanceBean bean = current_lineup.get(i);
                    TeamMarkRow row = new TeamMarkRow();
                    row.setRowType(i == 0 ? 1 : 0);
                    row.setBackgroundColorRes(R.color.blue_ec);
                    row.setHostValue(bean.getHost());
                    row.setItemLabel(bean.getDesc());
                    row.setAwayValue(bean.getAway());
                    rows.add(row);
                }
                lvMatchInfluence.setAdapter(new FootballTeamMarkAdapter(context, rows));
            } else {
                llMatchTitle.setVisibility(View.GONE);
            }

            // A null missing_status hides the whole llPlayerHurt section.
            if (lineup.getMissing_status() != null) {
                FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean missing_status = lineup.getMissing_status();
                tvPlayerHurtTitle.setText(missing_status.getTitle());
                // Each missing player becomes a MissingPlayer with position, position color, player
                // name, score, attempts and status, which FootballPlayerHurtAdapter shows.
                List<MissingPlayer> hostData = new ArrayList<>();
                // The for-each dereferences the host team and its missing_players directly, so
                // both must be non-null whenever missing_status is.
                for (FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean.MissingTeamBean.MissingPlayersBean player : missing_status.getHost().getMissing_players()) {
                    MissingPlayer missingPlayer = new MissingPlayer();
                    missingPlayer.setPosition(player.getPosition());
                    missingPlayer.setPlayerName(player.getPlayer_name());
                    missingPlayer.setScore(player.getScore());
                    missingPlayer.setAttempts(player.getAttempts());
                    missingPlayer.setStatus(player.getStatus());
                    missingPlayer.setPositionColor(player.getPosition_color());
                    hostData.add(missingPlayer);
                }
                tvPlayerHurtHost.setText(missing_status.getHost().getName());
                // With no missing host players, the team name and column header are hidden, but
                // the list still gets an adapter over the empty list.
                tvPlayerHurtHost.setVisibility(hostData.isEmpty() ? View.GONE : View.VISIBLE);
                llHurtHeaderHost.setVisibility(hostData.isEmpty() ? View.GONE : View.VISIBLE);
                lvPlayerHurtHost.setAdapter(new FootballPlayerHurtAdapter(context, hostData));
                // The influence list is filled only when the influence exists and its data is
                // non-empty; getData must then be non-null. Otherwise only the title is hidden,
                // and the list gets no adapter.
                if (missing_status.getHost().getMissing_influence() != null
                        && !missing_status.getHost().getMissing_influence().getData().isEmpty()) {
                    tvHurtInfluenceHost.setText(missing_status.getHost().getMissing_influence().getTitle());
                    lvHurtInfluenceHost.setAdapter(new FootballHurtInfluenceAdapter(context, missing_status.getHost().getMissing_influence().getData()));
                } else {
                    tvHurtInfluenceHost.setVisibility(View.GONE);
                }
                // The away side repeats the host conversion and visibility rules on the away
                // team's data.
                List<MissingPlayer> awayData = new ArrayList<>();
                for (FootballDetailDataResponse.RespBean.LineUpBean.LineupBean.MissingStatusBean.MissingTeamBean.MissingPlayersBean player : missing_status.getAway().getMissing_players()) {
                    MissingPlayer missingPlayer = new MissingPlayer();
                    missingPlayer.setPosition(player.getPosition());
                    missingPlayer.setPlayerName(player.getPlayer_name());
                    missingPlayer.setScore(player.getScore());
                    missingPlayer.setAttempts(player.getAttempts());
                    missingPlayer.setStatus(player.getStatus());
                    missingPlayer.setPositionColor(player.getPosition_color());
                    awayData.add(missingPlayer);
                }
                tvPlayerHurtAway.setText(missing_status.getAway().getName());
                tvPlayerHurtAway.setVisibility(awayData.isEmpty() ? View.GONE : View.VISIBLE);
                llHurtHeaderAway.setVisibility(awayData.isEmpty() ? View.GONE : View.VISIBLE);
                lvPlayerHurtAway.setAdapter(new FootballPlayerHurtAdapter(context, awayData));
                if (missing_status.getAway().getMissing_influence() != null
                        && !missing_status.getAway().getMissing_influence().getData().isEmpty()) {
                    tvHurtInfluenceAway.setText(missing_status.getAway().getMissing_influence().getTitle());
                    lvHurtInfluenceAway.setAdapter(new FootballHurtInfluenceAdapter(context, missing_status.getAway().getMissing_influence().getData()));
                } else {
                    tvHurtInfluenceAway.setVisibility(View.GONE);
                }

                // When neither side has missing players, the whole section is hidden, whatever
                // influence data was set above.
                if (hostData.isEmpty() && awayData.isEmpty()) {
                    llPlayerHurt.setVisibility(View.GONE);
                }
            }else {
                llPlayerHurt.setVisibility(View.GONE);
            }
        } else {
            // Same sizing as the panel's empty state: screen height minus 295 dp in pixels.
            int height = DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 295.0F);
            showNoDataView("", new FrameLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height));
        }
    }

    /**
     * Copies the list into a new ArrayList and reverses that copy, so the input is untouched; for
     * example, [A,B,C] gives [C,B,A]. A null list throws NullPointerException from the ArrayList
     * constructor.
     */
    private static <T> List<T> reversedCopy(List<T> list) {
        List<T> copy = new ArrayList<>(list);
        Collections.reverse(copy);
        return copy;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_detail_line_up_page;
    }


    /**
     * Only stores the bean; it must be called before initData, since later calls do not redraw the
     * page.
     */
    public void setLineup(FootballDetailDataResponse.RespBean.LineUpBean.LineupBean lineup) {
        this.lineup = lineup;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // After unbind every bound view field is null, so nothing may touch those views after this
        // point.
        unbinder.unbind();
    }
}
