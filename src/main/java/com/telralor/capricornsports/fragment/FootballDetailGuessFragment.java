/*
 * Shows a match's guessing page. loadData fetches the guess detail for matchId, and showData reads
 * the first response entry. A drawn match gets a prize header, a hit ranking and bar charts;
 * otherwise the page gets a guess header with either a selectable play list or bar charts. Taps
 * change selection flags in playGuessList, which playAdapter shares, and update the counters in a
 * confirm bar that lives in the host activity's layout. The confirm button encodes every play's
 * choices and submits them. A successful submit, a LoginStateEvent or a showLoading call reloads
 * the detail, and canGuess decides whether the confirm bar follows page visibility.
 */
package com.telralor.capricornsports.fragment;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.CommitMatchGuessItemRequest;
import com.telralor.base.network.request.DetailGuessRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.base.network.response.DetailGuessResponse;
import com.telralor.base.network.response.DetailGuessResponse.RespBean.PlayGuessListBean;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.activity.SharePictureActivity;
import com.telralor.capricornsports.adapter.FootballDetailGuessBarChartAdapter;
import com.telralor.capricornsports.adapter.FootballDetailGuessPlayAdapter;
import com.telralor.capricornsports.adapter.FootballDetailGuessRankingAdapter;
import com.telralor.customviews.CustomListView;
import com.commonutil.DensityUtils;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;
import com.zzhoujay.richtext.RichText;

import java.util.ArrayList;
import java.util.List;

import rx.Subscription;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class FootballDetailGuessFragment extends BaseFragment {

    /**
     * Set in initData and released in onDestroyView.
     */
    Unbinder unbinder;

    /**
     * Holds the most recent detail request so onDestroyView can cancel it.
     */
    private Subscription subscription;
    @BindView(R.id.lv_football_guess)
    CustomListView lvFootballGuess;
    /**
     * Views from the prize header, which showData uses only when draw_status is 1.
     */
    private TextView prizeTitleText;
    private TextView prizeDescText;
    private TextView joinNumText;
    private ImageView prizeImage;
    private TextView shareToFriendText;
    private CustomListView hitRankingList;
    private LinearLayout prizeLayout;
    private View prizeHeaderView;
    private View guessHeaderView;
    /**
     * Views from the guess header, which showData uses when the match is not drawn.
     */
    private TextView guessJoinNumText;
    private TextView guessGiftText;
    private TextView guessDescText;
    /**
     * Confirm-bar views that initViews finds in the host activity's view tree, not in this
     * fragment's layout.
     */
    private LinearLayout sureLayout;
    private TextView selectedNumText;
    private TextView unselectedNumText;
    private TextView sureText;
    private String matchId;
    private LinearLayout unselectedLayout;
    private String matchCode;
    /**
     * Set by showData; only when true does setUserVisibleHint show or hide the confirm bar.
     */
    private boolean canGuess;
    private FootballDetailGuessPlayAdapter playAdapter;
    /**
     * The same list instance is handed to playAdapter, so showData clears and refills it in place
     * rather than replacing it.
     */
    private List<PlayGuessListBean> playGuessList = new ArrayList<>();

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_guess;
    }

    @Override
    protected void initData() {
        // The order matters: setupListeners wires sureText from initViews and shareToFriendText
        // from initHeaderViews, so both must run first.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);
        readArguments();
        initViews();
        initHeaderViews();
        setupListeners();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (sureLayout != null && canGuess) {
            sureLayout.setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    @Override
    public void onLazyLoad() {
        loadData();
    }

    @Override
    public void showLoading() {
        super.showLoading();
        loadData();
    }

    private void setupListeners() {
        // A tap needs a logged-in user; otherwise the login screen slides up from the bottom and
        // nothing is selected.
        playAdapter.setListener(new FootballDetailGuessPlayAdapter.OnGuessSelectListener() {
            @Override
            public void onGuessSelected(int position, int index) {
                if (UserSession.getInstance().isLogin()) {
                    PlayGuessListBean playGuessListBean = playGuessList.get(position);
                    // Multi-choice play: the tapped item is toggled, then all selected items are
                    // counted. With max_choose 2, A and B selected, tapping C gives 3 > 2, so C is
                    // cleared again and a toast shows the limit. The play counts as selected while
                    // 1 to max_choose of its items are selected.
                    if (playGuessListBean.getMax_choose() > 1) {
                        PlayGuessListBean.ItemsBean itemsBean = playGuessListBean.getItems().get(index);
                        itemsBean.setSelected(!itemsBean.isSelected());
                        int selectedNum = 0;
                        for (int i = 0; i < playGuessListBean.getItems().size(); i++) {
                            PlayGuessListBean.ItemsBean itemsBean1 = playGuessListBean.getItems().get(i);
                            if (itemsBean1.isSelected()) {
                                selectedNum++;
                            }
                        }
                        if (selectedNum <= playGuessListBean.getMax_choose()) {
                            playGuessListBean.setSelected(selectedNum != 0);
                        } else {
                            // too many items chosen: undo this selection
                            itemsBean.setSelected(false);
                            ToastUtil.show("最多选择" + playGuessListBean.getMax_choose() + "项");
                        }
                    } else {
                        // Single-choice play: only the tapped index stays selected. Tapping the
                        // same item again keeps it selected, so the play cannot become unselected.
                        for (int i = 0; i < playGuessListBean.getItems().size(); i++) {
                            PlayGuessListBean.ItemsBean itemsBean = playGuessListBean.getItems().get(i);
                            itemsBean.setSelected(index == i);
                        }
                        playGuessListBean.setSelected(true);
                    }

                    playAdapter.notifyDataSetChanged();
                    // Recounts selected plays across the whole list. With 3 plays and 2 selected,
                    // the texts read "2" and "1" and the unselected row stays visible.
                    int selectedNum = 0;
                    for (int i = 0; i < playGuessList.size(); i++) {
                        PlayGuessListBean playGuessListBean1 = playGuessList.get(i);
                        if (playGuessListBean1.isSelected()) {
                            selectedNum++;
                        }
                    }

                    int unselectedNum = playGuessList.size() - selectedNum;
                    // The selected state of sureText only changes its look; onClick still checks
                    // every play itself.
                    sureText.setSelected(unselectedNum == 0);
                    unselectedLayout.setVisibility(unselectedNum == 0 ? View.GONE : View.VISIBLE);
                    selectedNumText.setText(selectedNum + "");
                    unselectedNumText.setText(unselectedNum + "");
                } else {
                    openActivity(LoginActivity.class, null);
                    ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
                }
            }
        });

        sureText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // builds "play_code:symbol,symbol;..." for every play
                StringBuilder guessStr = new StringBuilder();
                // A play that is not selected stops the loop with a reminder toast, and nothing is
                // sent. With plays P (items 1 and 3 chosen) and Q (item 2), the result is
                // "P:1,3;Q:2;".
                for (int i = 0; i < playGuessList.size(); i++) {
                    PlayGuessListBean playGuessListBean = playGuessList.get(i);
                    if (playGuessListBean.isSelected()) {
                        guessStr.append(playGuessListBean.getPlay_code());
                        guessStr.append(":");
                        for (PlayGuessListBean.ItemsBean itemsBean : playGuessListBean.getItems()) {
                            if (itemsBean.isSelected()) {
                                guessStr.append(itemsBean.getSymbol());
                                guessStr.append(",");
                            }
                        }
                        // Cuts the trailing comma after the play's last symbol before the
                        // semicolon closes the play.
                        guessStr = new StringBuilder(guessStr.substring(0, guessStr.length() - 1));
                        guessStr.append(";");
                    } else {
                        ToastUtil.show(context.getResources().getString(R.string.guess_remind_msg));
                        return;
                    }
                }
                // Reached only when every play is selected; an empty playGuessList sends an empty
                // string.
                commitGuess(guessStr);
            }
        });
        shareToFriendText.setOnClickListener(new View.OnClickListener() {
            // SharePictureActivity gets only the match_id.
            @Override
            public void onClick(View v) {
                Bundle bundle = new Bundle();
                bundle.putString("match_id", matchId);
                openActivity(SharePictureActivity.class, bundle);
                ((BaseActivity) context).overridePendingTransition(R.anim.slide_in_bottom, R.anim.slide_out_empty);
            }
        });
    }

    private void commitGuess(StringBuilder guessStr) {
        // Sends matchId, matchCode and the encoded guesses. On success the detail is reloaded, so
        // showData redraws from the server's new state.
        CommitMatchGuessItemRequest request = new CommitMatchGuessItemRequest(matchId, matchCode, guessStr.toString());
        ApiServiceLocator.createSocketFactory()
                .submitGuessAction(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<BaseResponse>(context, true) {
                    @Override
                    protected void onSuccess(BaseResponse data) {
                        loadData();
                    }
                });
    }

    private void initViews() {
        // The loading area fills the screen height minus 235dp.
        loadingLayout.setLayoutParams(new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, DensityUtils.getScreenHeight(context) - DensityUtils.dp2px(context, 235.0F)));
        // The adapter is created here and given its listener in setupListeners, so initViews must
        // run first.
        playAdapter = new FootballDetailGuessPlayAdapter(context, playGuessList);
        sureLayout = (LinearLayout) getActivity().findViewById(R.id.ll_guess_sure);
        unselectedLayout = (LinearLayout) getActivity().findViewById(R.id.ll_guess_item_unselected);
        selectedNumText = (TextView) getActivity().findViewById(R.id.tv_guess_item_selected_num);
        unselectedNumText = (TextView) getActivity().findViewById(R.id.tv_guess_item_unselected_num);
        sureText = (TextView) getActivity().findViewById(R.id.tv_guess_sure);
    }

    private void loadData() {
        // Progress is shown through the host BaseActivity. onCompleted hides the loading view, and
        // onError swaps in the network-error view.
        DetailGuessRequest request = new DetailGuessRequest(matchId);
        subscription = ApiServiceLocator.createSocketFactory()
                .getDetailGuess(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer((BaseActivity) context))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<DetailGuessResponse>(context) {
                    @Override
                    protected void onSuccess(DetailGuessResponse data) {
                        showData(data);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        hideLoading();
                    }

                    @Override
                    protected void onError(ApiException e) {
                        super.onError(e);
                        showNetInvalid();
                    }
                });
    }

    private void showData(DetailGuessResponse data) {
        // Only the first entry is used. A null or empty list returns early and leaves the screen
        // as it was.
        List<DetailGuessResponse.RespBean> respBeanList = data.getResp();
        if (respBeanList == null || respBeanList.isEmpty()) return;
        DetailGuessResponse.RespBean respBean = respBeanList.get(0);
        if (respBean.getDraw_status() == 1) {
            // Both headers are removed before one is added, so repeated loads never stack a header
            // twice.
            lvFootballGuess.removeHeaderView(guessHeaderView);
            lvFootballGuess.removeHeaderView(prizeHeaderView);
            lvFootballGuess.addHeaderView(prizeHeaderView);
            // join_status 1 shows the prize card, and hit_status 1 picks its hit layout: 103dp top
            // margin, 208dp height, a 200x123dp prize image and a visible share button. Otherwise
            // the values are 25dp, 138dp and 210x51dp, with no share button.
            if (respBean.getJoin_status() == 1) {
                prizeLayout.setVisibility(View.VISIBLE);
                FrameLayout.LayoutParams prizeLayoutParams = (FrameLayout.LayoutParams) prizeLayout.getLayoutParams();
                prizeLayoutParams.topMargin = DensityUtils.dp2px(context, respBean.getHit_status() == 1 ? 103.0F : 25.0F);
                prizeLayoutParams.height = DensityUtils.dp2px(context, respBean.getHit_status() == 1 ? 208.0F : 138.0F);
                shareToFriendText.setVisibility(respBean.getHit_status() == 1 ? View.VISIBLE : View.GONE);
                FrameLayout.LayoutParams prizeImageParams = (FrameLayout.LayoutParams) prizeImage.getLayoutParams();
                prizeImageParams.width = DensityUtils.dp2px(context, respBean.getHit_status() == 1 ? 200.0F : 210.0F);
                prizeImageParams.height = DensityUtils.dp2px(context, respBean.getHit_status() == 1 ? 123.0F : 51.0F);
                prizeImage.setBackgroundResource(respBean.getHit_status() == 1 ? R.drawable.ic_guess_prize : R.drawable.ic_guess_no_prize);
                prizeLayout.setSelected(respBean.getHit_status() == 1);
                RichText.from(respBean.getDraw_1_top().getTitle()).into(prizeTitleText);
                RichText.from(respBean.getDraw_1_top().getDesc()).into(prizeDescText);
            } else {
                prizeLayout.setVisibility(View.GONE);
            }
            // The ranking description and list show whether or not the user joined.
            joinNumText.setText(respBean.getHit_rank().getDesc());
            hitRankingList.setAdapter(new FootballDetailGuessRankingAdapter(context, respBean.getHit_rank().getRank_list()));
            lvFootballGuess.setAdapter(new FootballDetailGuessBarChartAdapter(context, respBean.getPlay_guess_list(), respBean.getDraw_status()));
        } else {
            List<DetailGuessResponse.RespBean.Draw0TopBean> draw0TopList = respBean.getDraw_0_top();
            // The header texts are filled only when there are exactly three entries; otherwise
            // they keep their earlier content.
            if (draw0TopList != null && draw0TopList.size() == 3) {
                RichText.from(draw0TopList.get(0).getContent()).into(guessJoinNumText);
                RichText.from(draw0TopList.get(1).getContent()).into(guessGiftText);
                RichText.from(draw0TopList.get(2).getContent()).into(guessDescText);
            }
            lvFootballGuess.removeHeaderView(prizeHeaderView);
            lvFootballGuess.removeHeaderView(guessHeaderView);
            lvFootballGuess.addHeaderView(guessHeaderView);
            // Guessing is open only while match_status is 0 or less and the user has not joined.
            // Otherwise the page shows bar charts and hides the confirm bar.
            if (respBean.getMatch_status() <= 0 && respBean.getJoin_status() != 1) {
                canGuess = true;
                sureLayout.setVisibility(getUserVisibleHint() ? View.VISIBLE : View.GONE);
                // Refilling from the server drops any local selections, so both counters are reset
                // to 0 selected and all plays unselected.
                playGuessList.clear();
                playGuessList.addAll(respBean.getPlay_guess_list());
                lvFootballGuess.setAdapter(playAdapter);
                selectedNumText.setText("0");
                unselectedNumText.setText(String.valueOf(respBean.getPlay_guess_list().size()));
            } else {
                canGuess = false;
                sureLayout.setVisibility(View.GONE);
                lvFootballGuess.setAdapter(new FootballDetailGuessBarChartAdapter(context, respBean.getPlay_guess_list(), respBean.getDraw_status()));
            }
        }
    }

    private void readArguments() {
        // Missing keys default to an empty string.
        matchId = getArguments().getString("match_id", "");
        matchCode = getArguments().getString("match_code", "");
    }

    private void initHeaderViews() {
        // Both headers are inflated once and reused across reloads. Each is attached only when
        // showData adds it.
        prizeHeaderView = View.inflate(context, R.layout.view_header_football_guess_prize, null);
        prizeLayout = (LinearLayout) prizeHeaderView.findViewById(R.id.ll_prize);
        shareToFriendText = (TextView) prizeHeaderView.findViewById(R.id.tv_share_to_friend);
        prizeTitleText = (TextView) prizeHeaderView.findViewById(R.id.tv_prize_title);
        prizeDescText = (TextView) prizeHeaderView.findViewById(R.id.tv_prize_desc);
        prizeImage = (ImageView) prizeHeaderView.findViewById(R.id.iv_prize);
        hitRankingList = (CustomListView) prizeHeaderView.findViewById(R.id.lv_hit_ranking);
        joinNumText = (TextView) prizeHeaderView.findViewById(R.id.tv_join_num);
        guessHeaderView = View.inflate(context, R.layout.view_header_football_guess, null);
        guessJoinNumText = (TextView) guessHeaderView.findViewById(R.id.tv_guess_join_num);
        guessGiftText = (TextView) guessHeaderView.findViewById(R.id.tv_guess_gift);
        guessDescText = (TextView) guessHeaderView.findViewById(R.id.tv_guess_desc);
    }

    /**
     * Every LoginStateEvent event reloads the data, on the thread that posted it.
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent flagHolder) {
        loadData();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (subscription != null) subscription.unsubscribe();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
    }
}
