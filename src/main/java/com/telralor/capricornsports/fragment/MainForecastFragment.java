/*
 * Builds the football home screen. It shows a pull-to-refresh list of home sections, followed by a
 * pageable run of today's prediction items. It also shows popups driven by the server and two
 * floating promo images. initData binds the views, sets up the list, then starts three separate
 * requests: the match list, the home alert and the operate data. The match list and the adapter
 * share one items list, which buildItems rewrites on refresh and extends on load-more. The last
 * refresh response is cached as JSON as an offline fallback. Some callbacks check a bound view for
 * null, because a response can arrive after onDestroyView has unbound the views.
 */
package com.telralor.capricornsports.fragment;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.model.HomeItem;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.FootballRequest;
import com.telralor.base.network.request.HomeAlertRequest;
import com.telralor.base.network.request.HomeOperateRequest;
import com.telralor.base.network.response.FootBallResponse;
import com.telralor.base.network.response.HomeAlertResponse;
import com.telralor.base.network.response.HomeOperateResponse;
import com.telralor.base.network.response.MatchGuessAlertResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.MainActivity;
import com.telralor.capricornsports.adapter.HomeRedPacketAdapter;
import com.telralor.capricornsports.adapter.MainForecastRVAdapter;
import com.telralor.capricornsports.utils.AdvertUtils;
import com.telralor.capricornsports.utils.AppRouter;
import com.telralor.capricornsports.utils.AppUpdateUtils;
import com.telralor.capricornsports.utils.CustomDialog;
import com.telralor.capricornsports.utils.RewardDialogs;
import com.commonutil.CacheManager;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.LogUtil;
import com.commonutil.SpUtils;
import com.commonutil.ToastUtil;
import com.google.gson.Gson;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.umeng.analytics.MobclickAgent;

import java.util.ArrayList;
import java.util.List;

/**
 * 首页预测足球赛
 */
public class MainForecastFragment extends BaseFragment {

    /**
     * The binding class fills these fields on ButterKnife.bind and sets them back to null on
     * unbind, so they hold views only between initData and onDestroyView.
     */
    @BindView(R.id.srl_football)
    SmartRefreshLayout srlFootball;
    @BindView(R.id.rv_football)
    RecyclerView rvFootball;
    @BindView(R.id.iv_float_bottom)
    ImageView ivFloatBottom;
    @BindView(R.id.v_close_bottom)
    View vCloseBottom;
    @BindView(R.id.fl_float_bottom)
    FrameLayout flFloatBottom;
    @BindView(R.id.iv_float_right)
    ImageView ivFloatRight;
    @BindView(R.id.iv_close_right)
    ImageView ivCloseRight;
    @BindView(R.id.fl_float_right)
    FrameLayout flFloatRight;
    private Unbinder unbinder;
    private MainForecastRVAdapter adapter;
    /**
     * This is the one list given to the adapter in setupRecyclerView. buildItems clears and
     * appends to it in place and then calls notifyDataSetChanged, instead of passing a new list.
     */
    private List<HomeItem> items = new ArrayList<>();
    /**
     * Set in onStop and read in onResume, so the home alert is fetched again each time the
     * fragment comes back after being stopped. It starts false, so the first resume does not fetch
     * again.
     */
    private boolean reloadOnResume;
    /**
     * The latest icon and float beans stored by applyHomeOperate. The four float click handlers
     * read them and do nothing while they are still null.
     */
    private HomeOperateResponse.RespBean.OperateIconBean operateIcon;
    private HomeOperateResponse.RespBean.OperateFloatBean operateFloat;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_forecast_main;
    }

    @Override
    protected void initData() {

        MobclickAgent.onEvent(context, ViewIds.mainForecast);
        // Views must be bound before setupRecyclerView and bindListeners touch them. The adapter
        // must exist before any loadFootball callback reaches notifyDataSetChanged in buildItems.
        unbinder = ButterKnife.bind(this, rootView);

        setupRecyclerView();
        loadFootball(true);

        bindListeners();
        loadAlertsAndOperate();

    }

    private void loadAlertsAndOperate() {
        // the guide flag is read but does not affect what is loaded
        boolean isOpen = (boolean) SpUtils.get(context, "home_guide", true);
        loadHomeAlert();
        fetchHomeOperate();
    }


    /**
     * 设置广告View几种弹框
     */
    private void loadHomeAlert() {
        HomeAlertRequest request = new HomeAlertRequest();
        ApiServiceLocator.createSocketFactory().getHomeAlert(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(((BaseActivity) context)))
                .compose(new SchedulerTransformer()).subscribe(new ApiObserver<HomeAlertResponse>(context, false, false) {

            @Override
            protected void onSuccess(HomeAlertResponse response) {
                // Only the first entry of the response is used. Its type picks at most one dialog,
                // and a null payload or an unknown type shows nothing.
                List<HomeAlertResponse.RespBean> respBeans = response.getResp();
                if (respBeans != null && !respBeans.isEmpty()) {
                    HomeAlertResponse.RespBean respBean = respBeans.get(0);
                    switch (respBean.getType()) {
                        case 1:
                            if (respBean.getAlert_1() != null) {
                                RewardDialogs.showRedPacketDialog(context, respBean.getAlert_1());
                            }
                            break;

                        case 2:
                            // The update dialog is shown only when the payload's if_alert flag
                            // equals 1; any other value skips it.
                            if (respBean.getAlert_2() != null && respBean.getAlert_2().getIf_alert() == 1) {
                                AppUpdateUtils.showUpdateDialog(context, respBean.getAlert_2());
                            }
                            break;
                        case 3:
                            if (respBean.getAlert_3() != null) {
                                // Types 3 to 6 open dialogs built in this fragment; types 1 and 2
                                // use shared helpers.
                                showMatchGuessDialog(respBean.getAlert_3());
                            }
                            break;
                        case 4:
                            if (respBean.getAlert_4() != null) {
                                showOperateAlertDialog(respBean.getAlert_4());
                            }
                            break;
                        case 5:
                            HomeAlertResponse.RespBean.Alert5Bean alert5 = respBean.getAlert_5();
                            if (alert5 != null) {
                                showVipOverdueDialog(alert5);
                            }
                            break;
                        case 6:
                            HomeAlertResponse.RespBean.Alert6Bean alert6 = respBean.getAlert_6();
                            if (alert6 != null) {
                                showRedPacketDialog(alert6);
                            }
                            break;
                        default:
                            break;
                    }
                }


            }
        });
    }


    /**
     * 显示红包活动弹框
     */
    private void showRedPacketDialog(HomeAlertResponse.RespBean.Alert6Bean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_red_packet);
        CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setText(R.id.tv_red_packet_title, bean.getTitle())
                .setAdapter(R.id.lv_red_packet, new HomeRedPacketAdapter(context, bean.getRed_list()))
                .setText(R.id.tv_know, bean.getBtn_desc())
                .create();
        // Listeners are attached after create() because each handler closes over the created
        // dialog in order to dismiss it.
        builder.setOnClickListener(R.id.tv_know, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setOnItemClickListener(R.id.lv_red_packet, new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's router is read from the same red_list that feeds HomeRedPacketAdapter,
                // so the clicked position indexes both lists alike.
                AppRouter.route(context, bean.getRed_list().get(position).getRouter());
                dialog.dismiss();
            }
        });

        dialog.showSafely();

    }

    private void showVipOverdueDialog(HomeAlertResponse.RespBean.Alert5Bean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_vip_overdue);
        CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .create();

        // Texts are set through the builder after create(). Views are then fetched from the
        // builder with findViewById, for the banner and the optional info line.
        builder.setText(R.id.tv_vip_overdue_title, bean.getTitle())
                .setText(R.id.tv_vip_overdue_desc, bean.getDesc())
                .setText(R.id.tv_renew, bean.getBtn_desc());

        ImageView ivVipOverdue = (ImageView) builder.findViewById(R.id.iv_vip_overdue);
        ImageLoader2.loadRoundedImage(context, ivVipOverdue, bean.getBanner(), R.drawable.ic_vip_overdue, 4);

        // The user info line is rendered as rich text only when it is non-empty; otherwise
        // tv_vip_info keeps the text from its layout.
        if (!TextUtils.isEmpty(bean.getUser_info())) {
            TextView tvVipInfo = (TextView) builder.findViewById(R.id.tv_vip_info);
            com.zzhoujay.richtext.RichText.from(bean.getUser_info()).into(tvVipInfo);
        }
        // The renew button routes to the bean's target and dismisses the dialog; iv_close only
        // dismisses it.
        builder.setOnClickListener(R.id.tv_renew, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppRouter.route(context, bean.getRouter());
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });


        dialog.showSafely();
    }

    private void showOperateAlertDialog(HomeOperateResponse.RespBean.OperateAlertBean bean) {
        // No dialog is built or shown when the image URL is empty.
        if (!TextUtils.isEmpty(bean.getUrl())) {
            CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_home);
            final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                    .setLayoutSize(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                    .create();

            ImageView ivHome = (ImageView) builder.findViewById(R.id.iv_home);
            View vClick = builder.findViewById(R.id.v_click);

            int screenWidth = DensityUtils.getScreenWidth(context);
            // The box height is derived from the screen width. For a 1080 px wide screen, 1080 *
            // 28 / 25 = 30240 / 25, which gives 1209 after integer division.
            int height = DensityUtils.getScreenWidth(context) * 28 / 25;
            int width = screenWidth;

            // The clickable hotspot is a fraction of that box. For example, a bean width of 0.8 on
            // a 1080 px screen gives int(864.0) = 864 px. It is centred, with a 50 dp bottom
            // margin.
            RelativeLayout.LayoutParams adParams = new RelativeLayout.LayoutParams(
                    (int) (width * bean.getWidth()), (int) (height * bean.getHeight()));
            adParams.addRule(RelativeLayout.CENTER_IN_PARENT);
            adParams.bottomMargin = DensityUtils.dp2px(context, 50f);
            vClick.setLayoutParams(adParams);

            // The image itself is a square of screen width on each side, pushed down by a 50 dp
            // top margin.
            RelativeLayout.LayoutParams paramsImgAd = new RelativeLayout.LayoutParams(
                    width, width);
            paramsImgAd.topMargin = DensityUtils.dp2px(context, 50f);
            ivHome.setLayoutParams(paramsImgAd);
            ImageLoader2.loadImage(context, ivHome, bean.getUrl());

            // Both the close button and the hotspot dismiss the dialog and report the operate id
            // through closeAdvert. Only the hotspot then routes to the bean's target.
            builder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AdvertUtils.closeAdvert(context, bean.getOperate_id());
                }
            }).setOnClickListener(R.id.v_click, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dialog.dismiss();
                    AdvertUtils.closeAdvert(context, bean.getOperate_id());
                    AppRouter.route(context, bean.getRouter());
                }
            });
            dialog.showSafely();

            // Runs after showSafely, and overwrites the window's width attribute with the full
            // screen width, so the MATCH_PARENT content can span the screen.
            WindowManager.LayoutParams wmLp = dialog.getWindow().getAttributes();
            wmLp.width = DensityUtils.getScreenWidth(context);
            dialog.getWindow().setAttributes(wmLp);
        }
    }


    @Override
    public void showLoading() {
        // After the base loading state, this reissues the same three home requests that initData
        // starts.
        super.showLoading();
        loadFootball(true);
        loadHomeAlert();
        fetchHomeOperate();
    }

    private void fetchHomeOperate() {
        HomeOperateRequest request = new HomeOperateRequest();
        ApiServiceLocator.createSocketFactory()
                .getHomeOperate(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<HomeOperateResponse>(context, false, false) {
                    @Override
                    protected void onSuccess(HomeOperateResponse response) {
                        // Only the first operate entry is applied. A null or empty list leaves
                        // both floats as they were.
                        if (response.getResp() != null && !response.getResp().isEmpty()) {
                            HomeOperateResponse.RespBean respBean = response.getResp().get(0);
                            applyHomeOperate(respBean);
                        }
                    }
                });
    }

    private void showMatchGuessDialog(MatchGuessAlertResponse.RespBean bean) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_award);
        final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setText(R.id.tv_defeat, bean.getDefeat())
                .setText(R.id.tv_defeat_rate, bean.getDefeat_rate())
                .setText(R.id.tv_defeat_joiner, bean.getDefeat_joiner())
                .setText(R.id.tv_team_name, bean.getTeam_msg())
                .setText(R.id.tv_look_detail, bean.getBtn_desc())
                .create();

        TextView tvGuessAward = (TextView) builder.findViewById(R.id.tv_guess_award);
        // The award message goes through RichText rather than setText, so its markup is rendered
        // in tv_guess_award.
        com.zzhoujay.richtext.RichText.from(bean.getAward_msg()).into(tvGuessAward);

        builder.setOnClickListener(R.id.tv_look_detail, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The detail button dismisses the dialog before routing; iv_close only dismisses
                // it.
                dialog.dismiss();
                AppRouter.route(context, bean.getRouter());
            }
        }).setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.showSafely();
    }

    private void applyHomeOperate(HomeOperateResponse.RespBean respBean) {
        // The bound views are null once unbind has run, and the request may finish after the
        // view is gone.
        if (flFloatRight == null) {
            return;
        }
        operateIcon = respBean.getOperate_icon();
        // Each float is shown only when its bean has a non-empty URL and is hidden otherwise. This
        // way a later response can hide a float that an earlier one showed.
        if (!TextUtils.isEmpty(operateIcon.getUrl())) {
            flFloatRight.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, ivFloatRight, operateIcon.getUrl());
        } else {
            flFloatRight.setVisibility(View.GONE);
        }

        operateFloat = respBean.getOperate_float();
        if (!TextUtils.isEmpty(operateFloat.getUrl())) {
            flFloatBottom.setVisibility(View.VISIBLE);
            ImageLoader2.loadImage(context, ivFloatBottom, operateFloat.getUrl());
        } else {
            flFloatBottom.setVisibility(View.GONE);
        }
    }


    private void bindListeners() {
        // 下拉刷新和加载更多
        srlFootball.setOnRefreshLoadMoreListener(new com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // Load-more pages on from the last loaded prediction; refresh starts over from the
                // first page.
                loadFootball(false);
            }

            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                //刷新布局
                loadFootball(true);
            }
        });

        // Tapping a float image reports its operate id through closeAdvert and then routes. The
        // close controls hide the container and report the id without routing.
        ivFloatRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateIcon != null) {
                    AdvertUtils.closeAdvert(context, operateIcon.getOperate_id());
                    AppRouter.route(context, operateIcon.getRouter());
                }
            }
        });
        ivCloseRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateIcon != null) {
                    flFloatRight.setVisibility(View.GONE);
                    AdvertUtils.closeAdvert(context, operateIcon.getOperate_id());
                }
            }
        });


        ivFloatBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateFloat != null) {
                    AdvertUtils.closeAdvert(context, operateFloat.getOperate_id());
                    AppRouter.route(context, operateFloat.getRouter());
                }
            }
        });
        vCloseBottom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (operateFloat != null) {
                    flFloatBottom.setVisibility(View.GONE);
                    AdvertUtils.closeAdvert(context, operateFloat.getOperate_id());
                }
            }
        });

    }

    private void loadFootball(boolean refresh) {
        FootballRequest request;
        // A refresh asks with an empty cursor. Load-more passes the match_id of the last list
        // item's today prediction as the cursor.
        if (refresh) {
            request = new FootballRequest("200", "");
        } else {
            // Load-more with nothing loaded yet only stops the load-more spinner.
            if (items.isEmpty()) {
                srlFootball.finishLoadMore();
                return;
            }
            // If the last item is not a today-prediction item, there is no cursor to page from.
            // This is treated as all data loaded, and a toast says so.
            if (items.get(items.size() - 1).getTodayPredictions() == null) {
                srlFootball.finishLoadMore();
                ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
                return;
            }
            request = new FootballRequest("200", items.get(items.size() - 1).getTodayPredictions().getMatch_id());
        }

        ApiServiceLocator.createSocketFactory().getFootball(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((MainActivity) getActivity()))
                .compose(new SchedulerTransformer()).subscribe(new ApiObserver<FootBallResponse>(context, false, false) {

            @Override
            protected void onSuccess(FootBallResponse response) {
                // Only refresh responses are cached under home_data. The cache therefore holds a
                // first page that can rebuild the whole list.
                if (refresh) {
                    String json = new Gson().toJson(response);
                    CacheManager.get(context).put("home_data", json);
                    LogUtil.log("home_data", json);
                }
                buildItems(response, refresh);
            }

            @Override
            public void onCompleted() {
                super.onCompleted();
                // onCompleted stops both the refresh and the load-more animation. srlFootball is
                // null once the views are unbound, so it is checked first.
                if (srlFootball != null) {
                    srlFootball.finishRefresh();
                    srlFootball.finishLoadMore();
                }
                MainForecastFragment.this.hideLoading();
            }

            @Override
            protected void onError(ApiException e) {
                super.onError(e);
                // On failure, the cached first page is the fallback. With no cache, the
                // network-error state is shown. With a cache, only a refresh rebuilds the list
                // from it; after a failed load-more the list is left as it was.
                String json = CacheManager.get(context).getAsString("home_data");
                LogUtil.log("home_data", json);
                if (TextUtils.isEmpty(json)) {
                    MainForecastFragment.this.showNetInvalid();
                } else {
                    if (refresh) {
                        MainForecastFragment.this.hideLoading();
                        FootBallResponse response = new Gson().fromJson(json, FootBallResponse.class);
                        buildItems(response, refresh);
                    }
                }
            }

            @Override
            protected void showBusinessError(FootBallResponse response) {
                super.showBusinessError(response);
                // A business error still has to clear the loading state, so the spinner does not
                // stay up.
                MainForecastFragment.this.hideLoading();
            }
        });

    }


    private void buildItems(FootBallResponse response, boolean refresh) {
        List<FootBallResponse.RespBean> respBeans = response.getResp();

        // Only the first RespBean is used. A null or empty response leaves items and the adapter
        // untouched.
        if (respBeans != null && !respBeans.isEmpty()) {
            FootBallResponse.RespBean respBean = respBeans.get(0);

            // only the first selected-predictions item of any kind carries the title
            boolean firstPredictions = true;

            // On refresh the list is rebuilt from scratch. A banner item of type 0 always comes
            // first, then at most one section per sort_list key, in the server's order. A section
            // is added only when its data is present, and unknown keys are skipped.
            if (refresh) {
                items.clear();
                List<String> sortList = respBean.getSort_list();
                HomeItem item = new HomeItem();
                item.setItemType(0);
                item.setBannerUrls(respBean.getBanner_urls());
                items.add(item);

                for (String s : sortList) {
                    switch (s) {
                        case "plays":
                            if (respBean.getPlays() != null && !respBean.getPlays().isEmpty()) {
                                item = new HomeItem();
                                item.setItemType(1);
                                item.setPlays(respBean.getPlays());
                                items.add(item);
                            }
                            break;
                        case "news_flash":
                            if (respBean.getNews_flash() != null && !respBean.getNews_flash().isEmpty()) {
                                item = new HomeItem();
                                item.setItemType(2);
                                item.setNewsFlash(respBean.getNews_flash());
                                items.add(item);
                            }
                            break;
                        case "special_areas":
                            if (respBean.getSpecial_areas() != null && !respBean.getSpecial_areas().isEmpty()) {
                                item = new HomeItem();
                                item.setItemType(3);
                                item.setSpecialAreas(respBean.getSpecial_areas());
                                items.add(item);
                            }
                            break;
                        case "weekly_inventory":
                            if (respBean.getWeekly_inventory() != null) {
                                item = new HomeItem();
                                item.setItemType(4);
                                item.setWeeklyInventory(respBean.getWeekly_inventory());
                                items.add(item);
                            }
                            break;
                        case "match_guess":
                            if (respBean.getMatch_guess() != null && !respBean.getMatch_guess().isEmpty()) {
                                item = new HomeItem();
                                item.setItemType(5);
                                item.setMatchGuess(respBean.getMatch_guess());
                                items.add(item);
                            }
                            break;
                        case "selected_predictions":
                            if (respBean.getSelected_predictions() != null && !respBean.getSelected_predictions().isEmpty()) {
                                item = new HomeItem();
                                item.setTitle(firstPredictions ? respBean.getSelected_predictions_title() : "");
                                firstPredictions = false;
                                item.setItemType(6);
                                item.setSelectedPredictions(respBean.getSelected_predictions());
                                items.add(item);
                            }
                            break;
                        case "selected_predictions_2":
                            if (respBean.getSelected_predictions_2() != null && !respBean.getSelected_predictions_2().isEmpty()) {
                                // Types 10 and 11 add one item per bean, not one item for the
                                // whole list. For example, selected_predictions_2 with 3 beans
                                // followed by selected_predictions adds three type 10 items, then
                                // one type 6 item, and only the first type 10 item carries the
                                // title.
                                for (FootBallResponse.RespBean.SelectedPredictions2Bean s2Bean : respBean.getSelected_predictions_2()) {
                                    item = new HomeItem();
                                    item.setTitle(firstPredictions ? respBean.getSelected_predictions_title() : "");
                                    firstPredictions = false;
                                    item.setItemType(10);
                                    item.setSelectedPredictions2(s2Bean);
                                    items.add(item);
                                }
                            }
                            break;
                        case "selected_predictions_3":
                            if (respBean.getSelected_predictions_3() != null && !respBean.getSelected_predictions_3().isEmpty()) {
                                for (FootBallResponse.RespBean.SelectedPredictions3Bean s3Bean : respBean.getSelected_predictions_3()) {
                                    item = new HomeItem();
                                    item.setTitle(firstPredictions ? respBean.getSelected_predictions_title() : "");
                                    firstPredictions = false;
                                    item.setItemType(11);
                                    item.setSelectedPredictions3(s3Bean);
                                    items.add(item);
                                }
                            }
                            break;
                        case "selected_predictions_4":
                            // This key is matched but adds no item.
                            break;
                        case "center_image":
                            // The centre image is added only when it has a non-empty URL, the same
                            // rule applyHomeOperate uses for the floats.
                            if (respBean.getCenter_image() != null && !TextUtils.isEmpty(respBean.getCenter_image().getUrl())) {
                                item = new HomeItem();
                                item.setItemType(7);
                                item.setCenterImage(respBean.getCenter_image());
                                items.add(item);
                            }
                            break;
                        case "hot_leagues":
                            if (respBean.getHot_leagues() != null && !respBean.getHot_leagues().isEmpty()) {
                                item = new HomeItem();
                                // Hot leagues carry their own title and the top league alongside
                                // the league list.
                                item.setTitle(respBean.getHot_leagues_title());
                                item.setItemType(8);
                                item.setHotLeagues(respBean.getHot_leagues());
                                item.setTopHotLeague(respBean.getTop_hot_league());
                                items.add(item);
                            }
                            break;
                        case "world_cup_score_board":
                            if (respBean.getWorld_cup_score_board() != null) {
                                item = new HomeItem();
                                item.setItemType(12);
                                item.setWorldCupScoreBoard(respBean.getWorld_cup_score_board());
                                items.add(item);
                            }
                            break;

                        default:
                            break;
                    }
                }
            }

            // Today's predictions are appended on both refresh and load-more. They also supply the
            // next load-more cursor in loadFootball.
            List<FootBallResponse.RespBean.TodayPredictionsBean> todayPredictions = respBean.getToday_predictions();
            if (todayPredictions != null && !todayPredictions.isEmpty()) {
                for (int i = 0; i < todayPredictions.size(); i++) {
                    HomeItem item;
                    item = new HomeItem();
                    // Only the first item of a refresh gets the section title, so later pages
                    // continue the list without a new heading.
                    item.setTitle(refresh && i == 0 ? respBean.getToday_predictions_title() : "");
                    item.setItemType(9);
                    item.setTodayPredictions(todayPredictions.get(i));
                    items.add(item);
                }
            } else {
                // An empty page on load-more marks the end of the data. On refresh, an empty today
                // list shows no message.
                if (!refresh) {
                    ToastUtil.show(context.getResources().getString(R.string.all_data_loaded));
                }
            }

            adapter.notifyDataSetChanged();
        }

    }

    private void setupRecyclerView() {

        // Load-more stays enabled even when the content does not fill the screen, with auto
        // load-more on. onLoadMore can therefore fire soon after a short first page is shown.
        srlFootball.setEnableRefresh(true).setEnableLoadMore(true).setEnableAutoLoadMore(true).setEnableLoadMoreWhenContentNotFull(true).setEnableOverScrollBounce(false).setEnableHeaderTranslationContent(true).setEnableFooterTranslationContent(false).setEnableScrollContentWhenLoaded(true).setEnablePureScrollMode(false);
        rvFootball.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new MainForecastRVAdapter(context, items);
        rvFootball.setAdapter(adapter);

    }


    @Override
    public void onResume() {
        super.onResume();
        if (adapter != null) {
            // The adapter's playback is started here and stopped in onStop.
            adapter.startPlayback();
        }
        if (reloadOnResume) {
            // The flag is cleared before fetching, so one stop causes at most one extra alert
            // request.
            reloadOnResume = false;
            loadHomeAlert();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        reloadOnResume = true;
        if (adapter != null) {
            adapter.stopPlayback();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Sets every bound view to null. Callbacks that arrive later depend on the null checks in
        // applyHomeOperate and onCompleted.
        unbinder.unbind();
    }
}
