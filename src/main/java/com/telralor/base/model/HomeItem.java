/*
 * Carries one section of the home screen list, built from parts of a FootBallResponse. getItemType
 * feeds the multi-type adapter of the BaseRecyclerViewAdapterHelper library, which picks a layout
 * for each row from it, so itemType must be set before the item reaches the adapter. Each section
 * field is an independent slot and nothing here ties a field to the itemType, so a reader checks
 * the type before trusting a getter. Setters keep the references they receive, so the lists are
 * shared with the response they came from.
 */
package com.telralor.base.model;

import com.chad.library.adapter.base.entity.MultiItemEntity;
import com.telralor.base.network.response.FootBallResponse;

import java.util.List;

/**
 * One row of the home list. itemType picks the section (0 banner, 1 plays, 2 news flash, 3 special
 * areas, 4 weekly inventory, 5 match guess, 6, 10 and 11 selected predictions, 7 centre image, 8 hot
 * leagues, 9 today's predictions, 12 world cup board); only that section's field is set.
 */
public class HomeItem implements MultiItemEntity {

    /**
     * Defaults to 0, the banner section, when setItemType is never called.
     */
    private int itemType;
    /**
     * Stays null unless setTitle is called; nothing here derives it from the section data.
     */
    private String title;
    /**
     * List fields hold a block with several entries and bean fields hold a single object; each
     * stays null until its own setter runs.
     */
    private List<FootBallResponse.RespBean.BannerUrlsBean> bannerUrls;
    private List<FootBallResponse.RespBean.PlaysBean> plays;
    private List<FootBallResponse.RespBean.NewsFlashBean> newsFlash;
    private List<FootBallResponse.RespBean.SpecialAreasBean> specialAreas;
    private FootBallResponse.RespBean.WeeklyInventoryBean weeklyInventory;
    private List<FootBallResponse.RespBean.MatchGuessBean> matchGuess;
    private List<FootBallResponse.RespBean.SelectedPredictionsBean> selectedPredictions;
    private FootBallResponse.RespBean.SelectedPredictions2Bean selectedPredictions2;
    private FootBallResponse.RespBean.SelectedPredictions3Bean selectedPredictions3;
    private FootBallResponse.RespBean.CenterImage centerImage;
    private List<FootBallResponse.RespBean.HotLeaguesBean> hotLeagues;
    /**
     * topHotLeague sits next to hotLeagues but is set and read on its own; setting one does not
     * fill the other.
     */
    private FootBallResponse.RespBean.TopHotLeagueBean topHotLeague;
    private FootBallResponse.RespBean.WorldCupScoreBoardBean worldCupScoreBoard;
    private FootBallResponse.RespBean.TodayPredictionsBean todayPredictions;

    @Override
    public int getItemType() {
        return itemType;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<FootBallResponse.RespBean.BannerUrlsBean> getBannerUrls() {
        return bannerUrls;
    }

    /**
     * Stores the list reference itself, not a copy, so later changes to that list show up in this
     * item.
     */
    public void setBannerUrls(List<FootBallResponse.RespBean.BannerUrlsBean> bannerUrls) {
        this.bannerUrls = bannerUrls;
    }

    public List<FootBallResponse.RespBean.PlaysBean> getPlays() {
        return plays;
    }

    public void setPlays(List<FootBallResponse.RespBean.PlaysBean> plays) {
        this.plays = plays;
    }

    public List<FootBallResponse.RespBean.NewsFlashBean> getNewsFlash() {
        return newsFlash;
    }

    public void setNewsFlash(List<FootBallResponse.RespBean.NewsFlashBean> newsFlash) {
        this.newsFlash = newsFlash;
    }

    public List<FootBallResponse.RespBean.SpecialAreasBean> getSpecialAreas() {
        return specialAreas;
    }

    public void setSpecialAreas(List<FootBallResponse.RespBean.SpecialAreasBean> specialAreas) {
        this.specialAreas = specialAreas;
    }

    /**
     * Returns null when setWeeklyInventory was never called, so check getItemType first.
     */
    public FootBallResponse.RespBean.WeeklyInventoryBean getWeeklyInventory() {
        return weeklyInventory;
    }

    public void setWeeklyInventory(FootBallResponse.RespBean.WeeklyInventoryBean weeklyInventory) {
        this.weeklyInventory = weeklyInventory;
    }

    public List<FootBallResponse.RespBean.MatchGuessBean> getMatchGuess() {
        return matchGuess;
    }

    public void setMatchGuess(List<FootBallResponse.RespBean.MatchGuessBean> matchGuess) {
        this.matchGuess = matchGuess;
    }

    public List<FootBallResponse.RespBean.SelectedPredictionsBean> getSelectedPredictions() {
        return selectedPredictions;
    }

    public void setSelectedPredictions(List<FootBallResponse.RespBean.SelectedPredictionsBean> selectedPredictions) {
        this.selectedPredictions = selectedPredictions;
    }

    /**
     * SelectedPredictions2Bean and SelectedPredictions3Bean are single beans, unlike the
     * selectedPredictions list, so code reading them must use the getter that matches the bean
     * type.
     */
    public FootBallResponse.RespBean.SelectedPredictions2Bean getSelectedPredictions2() {
        return selectedPredictions2;
    }

    public void setSelectedPredictions2(FootBallResponse.RespBean.SelectedPredictions2Bean selectedPredictions2) {
        this.selectedPredictions2 = selectedPredictions2;
    }

    public FootBallResponse.RespBean.SelectedPredictions3Bean getSelectedPredictions3() {
        return selectedPredictions3;
    }

    public void setSelectedPredictions3(FootBallResponse.RespBean.SelectedPredictions3Bean selectedPredictions3) {
        this.selectedPredictions3 = selectedPredictions3;
    }

    public FootBallResponse.RespBean.CenterImage getCenterImage() {
        return centerImage;
    }

    public void setCenterImage(FootBallResponse.RespBean.CenterImage centerImage) {
        this.centerImage = centerImage;
    }

    public List<FootBallResponse.RespBean.HotLeaguesBean> getHotLeagues() {
        return hotLeagues;
    }

    public void setHotLeagues(List<FootBallResponse.RespBean.HotLeaguesBean> hotLeagues) {
        this.hotLeagues = hotLeagues;
    }

    public FootBallResponse.RespBean.TopHotLeagueBean getTopHotLeague() {
        return topHotLeague;
    }

    public void setTopHotLeague(FootBallResponse.RespBean.TopHotLeagueBean topHotLeague) {
        this.topHotLeague = topHotLeague;
    }

    public FootBallResponse.RespBean.WorldCupScoreBoardBean getWorldCupScoreBoard() {
        return worldCupScoreBoard;
    }

    public void setWorldCupScoreBoard(FootBallResponse.RespBean.WorldCupScoreBoardBean worldCupScoreBoard) {
        this.worldCupScoreBoard = worldCupScoreBoard;
    }

    public FootBallResponse.RespBean.TodayPredictionsBean getTodayPredictions() {
        return todayPredictions;
    }

    /**
     * Today's predictions is a single bean, not a list, like the weekly inventory and the centre
     * image.
     */
    public void setTodayPredictions(FootBallResponse.RespBean.TodayPredictionsBean todayPredictions) {
        this.todayPredictions = todayPredictions;
    }
}
