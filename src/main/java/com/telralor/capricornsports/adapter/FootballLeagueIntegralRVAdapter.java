/*
 * Fills a league standings list that mixes group header rows and team rows in one RecyclerView.
 * Each item's getItemType picks one of the two layouts registered in the constructor. bindItem
 * then casts the item to the response type that matches that key and fills the row's text views.
 */
package com.telralor.capricornsports.adapter;

import com.telralor.base.network.response.LeagueIntegralResponse;
import com.telralor.capricornsports.R;
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.List;

/***
 *@description 足彩-积分head-adapter
 */
public class FootballLeagueIntegralRVAdapter extends BaseMultiItemQuickAdapter {

    /**
     * These keys pair an item type with its layout in the constructor and select the branch in
     * bindItem.
     */
    public static final int TYPE_GROUP = 1;
    public static final int TYPE_TEAM = 2;

    public FootballLeagueIntegralRVAdapter(List data) {
        super(data);
        addItemType(TYPE_GROUP, R.layout.item_football_league_integral_group);
        addItemType(TYPE_TEAM, R.layout.item_football_league_integral);
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The raw adapter type passes items in as Object. Every item must be a MultiItemEntity, or
        // this cast throws.
        MultiItemEntity multiItemEntity = (MultiItemEntity) item;
        bindItem(helper, multiItemEntity);
    }

    protected void bindItem(BaseViewHolder helper, MultiItemEntity multiItemEntity) {
        // An item type other than the two registered keys matches no case here, so its row gets no
        // text set.
        switch (multiItemEntity.getItemType()) {
            case TYPE_GROUP:
                LeagueIntegralResponse.RespBean team_group = (LeagueIntegralResponse.RespBean) multiItemEntity;
                helper.setText(R.id.tv_league_group, team_group.getGroup_name());
                break;
            case TYPE_TEAM:
                LeagueIntegralResponse.RespBean.TeamListBean team = (LeagueIntegralResponse.RespBean.TeamListBean) multiItemEntity;
                // Results are joined with slashes, so a win count of 10, a draw count of 3 and a
                // loss count of 2 give "10/3/2". The asia_* triple follows the same pattern, and
                // jq and sq become a pair such as "25/12".
                helper.setText(R.id.tv_rank, team.getRank())
                        .setText(R.id.tv_team_name, team.getName())
                        .setText(R.id.tv_result, team.getWin() + "/" + team.getDraw() + "/" + team.getLoss()) //赛果
                        .setText(R.id.tv_asia_odds, team.getAsia_win() + "/" + team.getAsia_draw() + "/" + team.getAsia_loss()) //亚盘
                        .setText(R.id.tv_ball_desc, team.getJq() + "/" + team.getSq())
                        .setText(R.id.tv_integral, team.getScore());
                break;
        }
    }
}
