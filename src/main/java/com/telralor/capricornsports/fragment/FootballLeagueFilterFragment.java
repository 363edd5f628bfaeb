/*
 * Lets the user pick which football leagues to keep, using two grids: one for first-tier leagues
 * and one for second-tier leagues. The picks are saved into one of six league maps held by
 * UserSession. The host passes in the mode, the league response and a category through
 * setLeagueData, and initViews then turns the matching half of the response into LeagueOption
 * items whose checked state comes from the cached map. Item taps and the shortcut buttons only
 * flip checked flags in firstLeagues and secondLeagues and refresh the adapters, except clear,
 * which also empties the cache. When a FilterSureEvent arrives on the bus, sureFilter rewrites the
 * cache from the checked items, posts a TitledToggle with the comma-joined ids and closes the
 * activity.
 */
package com.telralor.capricornsports.fragment;

import android.text.TextUtils;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LeagueOption;
import com.telralor.base.model.FilterSureEvent;
import com.telralor.base.model.TitledToggle;
import com.telralor.base.network.response.FootballLeagueDataResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.adapter.FootballLeagueFilterAdapter;
import com.telralor.customviews.CustomGridView;
import com.commonutil.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootballLeagueFilterFragment extends BaseFragment {
    /**
     * Set in initData and released in onDestroyView; the bound view fields below are null before
     * bind and after unbind.
     */
    private Unbinder binder;
    @BindView(R.id.gv_first_league)
    CustomGridView gvFirstLeague;
    @BindView(R.id.gv_second_league)
    CustomGridView gvSecondLeague;
    @BindView(R.id.tv_all)
    TextView tvAll;
    @BindView(R.id.tv_clear)
    TextView tvClear;
    @BindView(R.id.tv_first)
    TextView tvFirst;
    @BindView(R.id.tv_five)
    TextView tvFive;

    private FootballLeagueFilterAdapter firstAdapter;
    private FootballLeagueFilterAdapter secondAdapter;
    /**
     * Items for the first grid, shared by reference with firstAdapter, so changing a flag here and
     * then calling notifyDataSetChanged is how the grid redraws.
     */
    private List<LeagueOption> firstLeagues = new ArrayList<>();
    private List<LeagueOption> secondLeagues = new ArrayList<>();
    /**
     * 0 selects the getAll half of the response and the first, third or fifth cache map; any other
     * value selects the getSporttery half and the second, fourth or sixth map.
     */
    private int dataType;
    /**
     * Compared with "1" and "2"; any other value, null included, falls to the last branch in every
     * cache lookup.
     */
    private String categoryId;
    /**
     * Only read by initViews; null leaves both grids empty.
     */
    private FootballLeagueDataResponse.RespBean leagueData;
    //是否全部选中
    private boolean allSelected;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_league_filter;
    }

    @Override
    protected void initData() {
        hideLoading();
        // Binding has to come before initViews and setupClickListeners, since both dereference the
        // grid and button fields.
        binder = ButterKnife.bind(this, rootView);
        // From here on, any FilterSureEvent posted on the default bus calls sureFilter.
        EventBus.getDefault().register(this);
        // Reads dataType, leagueData and categoryId, so setLeagueData has to be called before this
        // point; otherwise the grids stay empty and lookups take the dataType 0, last-branch map.
        initViews();
        setupClickListeners();
    }

    private void setupClickListeners() {
        gvFirstLeague.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Toggles only the tapped item; position indexes firstLeagues directly because the
                // adapter is built over that same list.
                if (!firstLeagues.isEmpty()) {
                    firstLeagues.get(position).setChecked(!firstLeagues.get(position).isChecked());
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        gvSecondLeague.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (!secondLeagues.isEmpty()) {
                    secondLeagues.get(position).setChecked(!secondLeagues.get(position).isChecked());
                    if (secondAdapter != null) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        // The shortcut buttons only change checked flags, and nothing reaches the cache until
        // sureFilter runs, except through the clear button.
        tvAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //全选
                if (!firstLeagues.isEmpty()) {
                    for (LeagueOption modelZ : firstLeagues) {
                        modelZ.setChecked(true);
                    }
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
                if (!secondLeagues.isEmpty()) {
                    for (LeagueOption modelZ : secondLeagues) {
                        modelZ.setChecked(true);
                    }
                    if (secondAdapter != null) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //清空
                if (!firstLeagues.isEmpty()) {
                    for (LeagueOption modelZ : firstLeagues) {
                        modelZ.setChecked(false);
                    }
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
                if (!secondLeagues.isEmpty()) {
                    for (LeagueOption modelZ : secondLeagues) {
                        modelZ.setChecked(false);
                    }
                    if (secondAdapter != null) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
                //清空缓存
                if (dataType == 0) {
                    if ("1".equals(categoryId)) {
                        UserSession.getInstance().getFirstCards().clear();
                    } else if ("2".equals(categoryId)) {
                        UserSession.getInstance().getThirdCards().clear();
                    } else {
                        UserSession.getInstance().getFifthCards().clear();
                    }
                } else {
                    if ("1".equals(categoryId)) {
                        UserSession.getInstance().getSecondCards().clear();
                    } else if ("2".equals(categoryId)) {
                        UserSession.getInstance().getFourthCards().clear();
                    } else {
                        UserSession.getInstance().getSixthCards().clear();
                    }
                }
            }
        });
        tvFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只选一级联赛
                if (!firstLeagues.isEmpty()) {
                    for (LeagueOption modelZ : firstLeagues) {
                        modelZ.setChecked(true);
                    }
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
                if (!secondLeagues.isEmpty()) {
                    for (LeagueOption modelZ : secondLeagues) {
                        modelZ.setChecked(false);
                    }
                    if (secondAdapter != null) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
        tvFive.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //只选主要联赛
                if (!firstLeagues.isEmpty()) {
                    for (LeagueOption modelZ : firstLeagues) {
                        // isMajor comes from is_major == 1 in the response, so major items end up
                        // checked and all others unchecked in both lists.
                        if (modelZ.isMajor()) {
                            modelZ.setChecked(true);
                        } else {
                            modelZ.setChecked(false);
                        }
                    }
                    if (firstAdapter != null) {
                        firstAdapter.notifyDataSetChanged();
                    }
                }
                if (!secondLeagues.isEmpty()) {
                    for (LeagueOption modelZ : secondLeagues) {
                        if (modelZ.isMajor()) {
                            modelZ.setChecked(true);
                        } else {
                            modelZ.setChecked(false);
                        }
                    }
                    if (secondAdapter != null) {
                        secondAdapter.notifyDataSetChanged();
                    }
                }
            }
        });
    }

    private void initViews() {
        FootballLeagueDataResponse.RespBean data = leagueData;
        LeagueOption modelZ;
        // With no data both lists stay empty, but the adapters are still created below, so the
        // grids show nothing and the isEmpty guards in the click handlers skip their work.
        if (data != null) {
            // dataType 0 reads getAll and checks the cache with isAll true, while other values
            // read getSporttery with isAll false; this keeps each item's starting state tied to
            // the same map sureFilter later writes for that dataType.
            if (dataType == 0) {
                List<FootballLeagueDataResponse.RespBean.AllBean.PremierLeaguesBean> al = data.getAll().getPremier_leagues();
                if (al != null && !al.isEmpty()) {
                    for (FootballLeagueDataResponse.RespBean.AllBean.PremierLeaguesBean bean : al) {
                        // Each item starts checked when the cache map is empty or already holds
                        // its id; e.g. with the map holding only id "12", that league is checked
                        // and every other league unchecked.
                        modelZ = createLeagueItem(bean.getId(), isSavedInCache(bean.getId(), true), bean.getIs_major() == 1, bean.getLevel(), bean.getName(), bean.getNum());
                        firstLeagues.add(modelZ);
                    }
                }
                // Reads leagueData rather than data; both refer to the same object here.
                List<FootballLeagueDataResponse.RespBean.AllBean.SecondLeaguesBean> asl = leagueData.getAll().getSecond_leagues();
                if (asl != null && !asl.isEmpty()) {
                    for (FootballLeagueDataResponse.RespBean.AllBean.SecondLeaguesBean bean : asl) {
                        modelZ = createLeagueItem(bean.getId(), isSavedInCache(bean.getId(), true), bean.getIs_major() == 1, bean.getLevel(), bean.getName(), bean.getNum());
                        secondLeagues.add(modelZ);
                    }
                }
            } else {
                List<FootballLeagueDataResponse.RespBean.SportteryBean.PremierLeaguesBeanX> sl = data.getSporttery().getPremier_leagues();
                if (sl != null && !sl.isEmpty()) {
                    for (FootballLeagueDataResponse.RespBean.SportteryBean.PremierLeaguesBeanX bean : sl) {
                        modelZ = createLeagueItem(bean.getId(), isSavedInCache(bean.getId(), false), bean.getIs_major() == 1, bean.getLevel(), bean.getName(), bean.getNum());
                        firstLeagues.add(modelZ);
                    }
                }
                List<FootballLeagueDataResponse.RespBean.SportteryBean.SecondLeaguesBeanX> ssl = leagueData.getSporttery().getSecond_leagues();
                if (ssl != null && !ssl.isEmpty()) {
                    for (FootballLeagueDataResponse.RespBean.SportteryBean.SecondLeaguesBeanX bean : ssl) {
                        modelZ = createLeagueItem(bean.getId(), isSavedInCache(bean.getId(), false), bean.getIs_major() == 1, bean.getLevel(), bean.getName(), bean.getNum());
                        secondLeagues.add(modelZ);
                    }
                }
            }
        }
        // Both adapters hold the same list instances the click handlers mutate, which is why the
        // handlers only need notifyDataSetChanged.
        firstAdapter = new FootballLeagueFilterAdapter(context, firstLeagues, categoryId);
        secondAdapter = new FootballLeagueFilterAdapter(context, secondLeagues, categoryId);
        gvFirstLeague.setAdapter(firstAdapter);
        gvSecondLeague.setAdapter(secondAdapter);
    }

    /**
     * Builds one filter item. leagueId is the key sureFilter saves under.
     */
    private LeagueOption createLeagueItem(String id, boolean checked, boolean major,
                                            int level, String name, String num) {
        LeagueOption modelZ = new LeagueOption();
        modelZ.setLeagueId(id);
        modelZ.setChecked(checked);
        modelZ.setMajor(major);
        modelZ.setLevel(level);
        modelZ.setLeagueName(name);
        modelZ.setMatchCount(num);
        return modelZ;
    }

    /**
     * Returns true for every id while the chosen map is empty, so a first visit or a cleared cache
     * shows all leagues checked; otherwise the id must be a key in the map. The map picked for
     * isAll true matches the one sureFilter uses for dataType 0, and false matches any other
     * dataType.
     */
    private boolean isSavedInCache(String leagueId, boolean isAll) {
        if (isAll) {
            if ("1".equals(categoryId)) {
                return UserSession.getInstance().getFirstCards().isEmpty() || UserSession.getInstance().getFirstCards().get(leagueId) != null;
            } else if ("2".equals(categoryId)) {
                return UserSession.getInstance().getThirdCards().isEmpty() || UserSession.getInstance().getThirdCards().get(leagueId) != null;
            } else {
                return UserSession.getInstance().getFifthCards().isEmpty() || UserSession.getInstance().getFifthCards().get(leagueId) != null;
            }
        } else {
            if ("1".equals(categoryId)) {
                return UserSession.getInstance().getSecondCards().isEmpty() || UserSession.getInstance().getSecondCards().get(leagueId) != null;
            } else if ("2".equals(categoryId)) {
                return UserSession.getInstance().getFourthCards().isEmpty() || UserSession.getInstance().getFourthCards().get(leagueId) != null;
            } else {
                return UserSession.getInstance().getSixthCards().isEmpty() || UserSession.getInstance().getSixthCards().get(leagueId) != null;
            }
        }

    }

    /**
     * Only stores the values and does not rebuild the grids, so it has to be called before
     * initData; a later call leaves existing items unchanged.
     */
    public void setLeagueData(int dataType, FootballLeagueDataResponse.RespBean leagueData, String categoryId) {
        this.dataType = dataType;
        this.leagueData = leagueData;
        this.categoryId = categoryId;
    }

    /**
     * POSTING runs this handler synchronously on the thread that called post. When several filter
     * fragments are registered, each one receives the event, but only the one whose user-visible
     * hint is set goes on to save, post and finish.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void sureFilter(FilterSureEvent event) {
        HashMap<String, LeagueOption> map;
        if (dataType == 0) {
            if ("1".equals(categoryId)) {
                map = UserSession.getInstance().getFirstCards();
            } else if ("2".equals(categoryId)) {
                map = UserSession.getInstance().getThirdCards();
            } else {
                map = UserSession.getInstance().getFifthCards();
            }
        }else {
            if ("1".equals(categoryId)) {
                map = UserSession.getInstance().getSecondCards();
            } else if ("2".equals(categoryId)) {
                map = UserSession.getInstance().getFourthCards();
            } else {
               map= UserSession.getInstance().getSixthCards();
            }
        }
        // The map is emptied before the visibility check, so an instance that is not the visible
        // page still loses its saved picks for this mode, which isSavedInCache then reads as all
        // leagues checked.
        map.clear();
        if (!getUserVisibleHint()) {
            return;
        }
        String selectedIds = "";
        LeagueOption modelZ1;
        // Checked items are stored by leagueId, so two items with the same id share one slot, and
        // each id is appended with a leading comma: ids "3" and "8" build ",3,8".
        if (!firstLeagues.isEmpty()) {
            for (LeagueOption leagueOption : firstLeagues) {
                if (leagueOption.isChecked()) {
                    modelZ1 = leagueOption;
                    map.put(modelZ1.getLeagueId(), modelZ1);
                    selectedIds = selectedIds + "," + modelZ1.getLeagueId();
                }
            }
        }
        if (!secondLeagues.isEmpty()) {
            for (LeagueOption leagueOption : secondLeagues) {
                if (leagueOption.isChecked()) {
                    modelZ1 = leagueOption;
                    map.put(modelZ1.getLeagueId(), modelZ1);
                    selectedIds = selectedIds + "," + modelZ1.getLeagueId();
                }
            }
        }
        // Drops only the first comma, turning ",3,8" into "3,8"; with nothing checked the string
        // stays empty, and the toast path keeps the screen open with the now-empty map.
        selectedIds = selectedIds.replaceFirst(",", "");
        if (TextUtils.isEmpty(selectedIds)) {
            ToastUtil.show(context.getResources().getString(R.string.one_league));
            return;
        }
        // allSelected can only be true for dataType 0. It compares the number of saved ids with
        // the total item count, e.g. 4 first-tier plus 6 second-tier items, all checked with
        // distinct ids, give 10 == 10 and true.
        if ("1".equals(categoryId)) {
            allSelected = dataType == 0 && UserSession.getInstance().getFirstCards().size() == firstLeagues.size() + secondLeagues.size();
        } else if ("2".equals(categoryId)) {
            allSelected = dataType == 0 && UserSession.getInstance().getThirdCards().size() == firstLeagues.size() + secondLeagues.size();
        } else {
            allSelected = dataType == 0 && UserSession.getInstance().getFifthCards().size() == firstLeagues.size() + secondLeagues.size();
        }
        // dataType travels as a string, e.g. 0 becomes "0".
        EventBus.getDefault().post(new TitledToggle(selectedIds, dataType + "", allSelected));
        // Reached only when at least one league was saved; closing the host activity ends the
        // filter screen.
        getActivity().finish();
    }

    /**
     * Pairs with the registration in initData. Without it the bus would keep delivering
     * FilterSureEvent to a fragment whose views have been released.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
        // unbind nulls the bound fields, and a second call throws IllegalStateException, so this
        // must run once per bind.
        binder.unbind();
    }
}
