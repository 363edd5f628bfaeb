/*
 * Registers the screens of the "mojiety" route group with the ARouter library by filling a
 * caller-supplied map from path strings to RouteMeta records. The router supplies the map to
 * loadInto and later looks up paths in it to choose the Activity to start. Every entry has the
 * same shape: an ACTIVITY route whose map key and path argument are the same string, with the
 * group name "mojiety", a null parameter-type map, priority -1 and Integer.MIN_VALUE as its extra
 * value.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.telralor.capricornsports.activity.AllPromotionActivity;
import com.telralor.capricornsports.activity.BasketballDetailActivity;
import com.telralor.capricornsports.activity.BasketballMatchListActivity;
import com.telralor.capricornsports.activity.ComparisonMatchActivity;
import com.telralor.capricornsports.activity.FootballDetailActivity;
import com.telralor.capricornsports.activity.FootballLeagueActivity;
import com.telralor.capricornsports.activity.FootballPlayingsActivity;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.MJBeanActivity;
import com.telralor.capricornsports.activity.MJVipActivity;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.activity.MoneyManageMasterActivity;
import com.telralor.capricornsports.activity.MoneyModelCalendarActivity;
import com.telralor.capricornsports.activity.MoneyModelTermDetailActivity;
import com.telralor.capricornsports.activity.MyManageMoneyActivity;
import com.telralor.capricornsports.activity.MyMatchActivity;
import com.telralor.capricornsports.activity.MyMatchGuessActivity;
import com.telralor.capricornsports.activity.OrderListActivity;
import com.telralor.capricornsports.activity.ProgramActivity;
import com.telralor.capricornsports.activity.PublicWebActivity;
import com.telralor.capricornsports.activity.RedPacketListActivity;
import com.telralor.capricornsports.activity.SettingActivity;
import com.telralor.capricornsports.activity.SpecialZoneActivity;
import com.telralor.capricornsports.activity.WelcomeActivity;

import java.util.Map;

/**
 * Holds no state, so loadInto can be called more than once on the same map. Each call puts the
 * same 24 entries again, and Map.put replaces the earlier values.
 */
public class ARouter$$Group$$mojiety implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The arguments follow RouteMeta.build's order: type, destination class, path, group,
    // parameter types, priority, extra. The path argument must stay identical to the map key.
    // Paths need not match class names; here "all_game_play" opens FootballPlayingsActivity.
    atlas.put("/mojiety/all_game_play", RouteMeta.build(RouteType.ACTIVITY, FootballPlayingsActivity.class, "/mojiety/all_game_play", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/all_promotion", RouteMeta.build(RouteType.ACTIVITY, AllPromotionActivity.class, "/mojiety/all_promotion", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/basketball_detail", RouteMeta.build(RouteType.ACTIVITY, BasketballDetailActivity.class, "/mojiety/basketball_detail", "mojiety", null, -1, Integer.MIN_VALUE));
   
    // The entries are ordered alphabetically by path. Order has no effect, because the keys are
    // all distinct and each put adds a new key.
    atlas.put("/mojiety/basketball_list", RouteMeta.build(RouteType.ACTIVITY, BasketballMatchListActivity.class, "/mojiety/basketball_list", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/buy_bean", RouteMeta.build(RouteType.ACTIVITY, MJBeanActivity.class, "/mojiety/buy_bean", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/buy_vip", RouteMeta.build(RouteType.ACTIVITY, MJVipActivity.class, "/mojiety/buy_vip", "mojiety", null, -1, Integer.MIN_VALUE));
    // Names differ from the target here: "financing_bottom" leads to MoneyModelTermDetailActivity,
    // and "financing_detail" on the next line leads to MoneyModelCalendarActivity. Check this
    // table before renaming either path or either class.
    atlas.put("/mojiety/financing_bottom", RouteMeta.build(RouteType.ACTIVITY, MoneyModelTermDetailActivity.class, "/mojiety/financing_bottom", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/financing_detail", RouteMeta.build(RouteType.ACTIVITY, MoneyModelCalendarActivity.class, "/mojiety/financing_detail", "mojiety", null, -1, Integer.MIN_VALUE));
    // "forecast_detail" opens FootballDetailActivity, while "basketball_detail" above opens
    // BasketballDetailActivity. Code outside this map that navigates by path depends on these
    // exact strings.
    atlas.put("/mojiety/forecast_detail", RouteMeta.build(RouteType.ACTIVITY, FootballDetailActivity.class, "/mojiety/forecast_detail", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/home_financing", RouteMeta.build(RouteType.ACTIVITY, MoneyManageMasterActivity.class, "/mojiety/home_financing", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/league", RouteMeta.build(RouteType.ACTIVITY, FootballLeagueActivity.class, "/mojiety/league", "mojiety", null, -1, Integer.MIN_VALUE));
    // Changing a path here only changes the key the router finds. Code that navigates with the old
    // string would then find no entry under that key.
    atlas.put("/mojiety/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/mojiety/login", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/main", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/mojiety/main", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/match_comparison", RouteMeta.build(RouteType.ACTIVITY, ComparisonMatchActivity.class, "/mojiety/match_comparison", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/my_financing", RouteMeta.build(RouteType.ACTIVITY, MyManageMoneyActivity.class, "/mojiety/my_financing", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/my_guess", RouteMeta.build(RouteType.ACTIVITY, MyMatchGuessActivity.class, "/mojiety/my_guess", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/my_match", RouteMeta.build(RouteType.ACTIVITY, MyMatchActivity.class, "/mojiety/my_match", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/my_order", RouteMeta.build(RouteType.ACTIVITY, OrderListActivity.class, "/mojiety/my_order", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/program", RouteMeta.build(RouteType.ACTIVITY, ProgramActivity.class, "/mojiety/program", "mojiety", null, -1, Integer.MIN_VALUE));
    
    // A null parameter-type map means no autowired argument types are declared for this route. Any
    // extras a caller adds travel in the intent without being listed here.
    atlas.put("/mojiety/red_packet_list", RouteMeta.build(RouteType.ACTIVITY, RedPacketListActivity.class, "/mojiety/red_packet_list", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/setting", RouteMeta.build(RouteType.ACTIVITY, SettingActivity.class, "/mojiety/setting", "mojiety", null, -1, Integer.MIN_VALUE));
    atlas.put("/mojiety/special_zone", RouteMeta.build(RouteType.ACTIVITY, SpecialZoneActivity.class, "/mojiety/special_zone", "mojiety", null, -1, Integer.MIN_VALUE));
    // The web_view route sets no path-specific data, so any URL or title would have to come from
    // the caller's extras.
    atlas.put("/mojiety/web_view", RouteMeta.build(RouteType.ACTIVITY, PublicWebActivity.class, "/mojiety/web_view", "mojiety", null, -1, Integer.MIN_VALUE));
    // Adding a screen to this group means one more put of the same shape, with the "/mojiety/"
    // prefix and the group "mojiety" kept in agreement.
    atlas.put("/mojiety/welcome", RouteMeta.build(RouteType.ACTIVITY, WelcomeActivity.class, "/mojiety/welcome", "mojiety", null, -1, Integer.MIN_VALUE));
  }
}
