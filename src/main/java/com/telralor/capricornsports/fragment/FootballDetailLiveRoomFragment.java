/*
 * Shows the live chat room and team-support bar for one football match. When the page first
 * becomes visible, or loading is shown again, it asks the server for the room's init data by match
 * id. It then sizes the host and away support bar from the two counts and shows or hides the
 * talk-ban label. On the first load it also sets the team names, adds a pinned notice and opens a
 * Socket.IO connection, whose "message" events add chat lines and whose "update" events redraw the
 * bar. The input box, send button, ban label and mask view are looked up in the hosting activity's
 * layout, not the fragment's own. A login event re-requests the init data with flag true, which
 * refreshes only the bar and the ban label.
 */
package com.telralor.capricornsports.fragment;

import android.animation.Animator;
import android.animation.ValueAnimator;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.BaseFragment;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.model.LiveChatMessage;
import com.telralor.base.model.LoginStateEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.RetrofitFactory;
import com.telralor.base.network.request.LiveRoomInitRequest;
import com.telralor.base.network.request.LiveRoomLikeTeamRequest;
import com.telralor.base.network.request.LiveRoomReportRequest;
import com.telralor.base.network.request.LiveRoomSendMsgRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.base.network.response.LiveRoomInitResponse;
import com.telralor.base.network.response.LiveRoomLikeTeamResponse;
import com.telralor.base.utils.KeyboardVisibilityObserver;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.adapter.FootballLiveRoomRVAdapter;
import com.telralor.capricornsports.utils.CustomDialog;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.commonutil.DensityUtils;
import com.commonutil.KeyboardUtils;
import com.commonutil.LogUtil;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.exception.ApiException;
import com.network.transformer.SchedulerTransformer;

import io.socket.client.IO;
import io.socket.client.Socket;
import io.socket.emitter.Emitter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 直播间fragment
 */
public class FootballDetailLiveRoomFragment extends BaseFragment {

    @BindView(R.id.ll_like)
    LinearLayout llLike;

    @BindView(R.id.ll_like_left)
    LinearLayout llLikeLeft;

    @BindView(R.id.ll_like_right)
    LinearLayout llLikeRight;

    @BindView(R.id.v_bg)
    View vBg;

    @BindView(R.id.iv_like_left)
    ImageView ivLikeLeft;

    @BindView(R.id.iv_like_left_bottom)
    ImageView ivLikeLeftBottom;

    @BindView(R.id.iv_like_right)
    ImageView ivLikeRight;

    @BindView(R.id.iv_like_right_bottom)
    ImageView ivLikeRightBottom;

    @BindView(R.id.v_left)
    View vLeft;

    @BindView(R.id.v_right)
    View vRight;

    @BindView(R.id.tv_like_left_supported)
    TextView tvLikeLeftSupported;

    @BindView(R.id.tv_like_right_supported)
    TextView tvLikeRightSupported;

    @BindView(R.id.tv_like_num_left)
    TextView tvLikeNumLeft;

    @BindView(R.id.tv_like_num_right)
    TextView tvLikeNumRight;

    @BindView(R.id.tv_host_name)
    TextView tvHostName;

    @BindView(R.id.tv_away_name)
    TextView tvAwayName;

    @BindView(R.id.ll_team)
    FrameLayout llTeam;

    @BindView(R.id.rv_live_room)
    RecyclerView rvLiveRoom;

    private FootballLiveRoomRVAdapter adapter;
    private List<LiveChatMessage> messages = new ArrayList<>();
    Unbinder unbinder;
    private TextView banTalkView;//禁言标识
    private EditText liveRoomEditText;//聊天输入框
    private TextView sendTextView;//发送按钮
    private FrameLayout sendTextLayout;//发送布局

    //遮罩
    private View maskingView;
    private String matchId;//比赛id
    private Socket socket;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_football_detail_live_room;
    }

    @Override
    protected void initData() {
        // Binding must come first, because initViews and initListeners both touch the bound views;
        // the EventBus registration made here is undone in onDestroyView.
        unbinder = ButterKnife.bind(this, rootView);
        EventBus.getDefault().register(this);

        // The match id has to be read before any request is built, since every request takes it;
        // with no arguments it stays null.
        readArguments();

        // initViews must run before initListeners, which uses the adapter and the activity-owned
        // views (mask, input box, send button, ban label) that initViews assigns.
        initViews();

        initListeners();
    }

    private void readArguments() {
        if (getArguments() != null) {
            matchId = getArguments().getString("match_id");
        }
    }

    @Override
    public void onLazyLoad() {
        // The first load passes false, so a successful response also sets the team names, adds the
        // pinned notice and connects the socket.
        requestLiveRoomInit(false);
    }

    @Override
    public void showLoading() {
        super.showLoading();
        // Re-requests the init data with flag false, which is the same path as the first load.
        requestLiveRoomInit(false);
    }

    /**
     * flag false means a full first load, while true refreshes only the support bar and the ban
     * label. The progress transformer needs the host activity to be a BaseActivity because of the
     * cast. On completion the loading view is hidden, and on an API error the network-invalid view
     * is shown.
     */
    private void requestLiveRoomInit(boolean flag) {
        LiveRoomInitRequest liveRoomInitRequest = new LiveRoomInitRequest(matchId);
        ApiServiceLocator.createSocketFactory().initLiveRoom(liveRoomInitRequest.getSign(), liveRoomInitRequest.getRequestMap()).compose(new ProgressTransformer<>((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer<>())
                .subscribe(new ApiObserver<LiveRoomInitResponse>(context) {
                    @Override
                    protected void onSuccess(LiveRoomInitResponse result) {
                        applyInitResponse(result, flag);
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

    private void applyInitResponse(LiveRoomInitResponse result, boolean flag) {
        List<LiveRoomInitResponse.RespBean> resp = result.getResp();
        // A null or empty list leaves the whole UI as it was, including the socket, which then
        // never connects.
        if (resp == null || resp.isEmpty()) {
            return;
        }
        LiveRoomInitResponse.RespBean respBean = resp.get(0);
        // Passing true here makes the "supported" marks follow the user_support value from the
        // server.
        updateLikeBars(respBean.getHost_support(), respBean.getAway_support(), respBean.getUser_support(), true);
        // A logged-in user gets the gray talk_ban label, shown unless allow_speak is 1. A
        // logged-out user keeps the label visible with the text and background it already had, and
        // the label's click listener sends them to login.
        if (UserSession.getInstance().isLogin()) {
            banTalkView.setBackgroundResource(R.drawable.shape_gray_bg15);
            banTalkView.setText(getResources().getString(R.string.talk_ban));
            //1允许发言,其余禁言
            if (respBean.getAllow_speak() == 1) {
                banTalkView.setVisibility(View.GONE);
            } else {
                banTalkView.setVisibility(View.VISIBLE);
            }
        } else {
            banTalkView.setVisibility(View.VISIBLE);
        }

        if (!flag) {
            //设置球队名字
            tvHostName.setText(respBean.getHost_name());
            tvAwayName.setText(respBean.getAway_name());
            //加上固定的消息
            LiveChatMessage chatMessage = new LiveChatMessage();
            // The pinned notice is not reportable so it can never be reported. Its nameColorRes
            // field carries a color resource, not a number.
            chatMessage.setReportable(false);
            chatMessage.setNameColorRes(R.color.red_fc);
            // The name gets the same trailing "：" that socket chat lines carry.
            chatMessage.setSenderName(respBean.getNotice_name() + "：");
            chatMessage.setMessageText(respBean.getNotice_name() + "：" + respBean.getNormal_fist_desc());
            messages.add(chatMessage);
            adapter.notifyDataSetChanged();
            // The socket is opened only on the flag-false path, after updateLikeBars has stored
            // the counts in the tags that "update" events later read.
            connectSocket(respBean);
        }
    }

    /**
     * Bar weights are whole percentages, clamped so neither side drops below 15. Example: host 10
     * and away 90 give 1000/100 = 10 and 90; left is 15 or less, so the result is 15:85. Host 3
     * and away 1 give 75:25, and integer division turns 1 and 2 into 33:66. With both counts at 0
     * the halves are equal at 1:1. flag decides whether the supported marks are touched at all.
     */
    private void updateLikeBars(int host_support, int away_support, int user_support, boolean flag) {
        //左右权重
        LinearLayout.LayoutParams llpLeft = (LinearLayout.LayoutParams) vLeft.getLayoutParams();
        LinearLayout.LayoutParams llpRight = (LinearLayout.LayoutParams) vRight.getLayoutParams();
        if (host_support == 0 && away_support == 0) {
            llpLeft.weight = 1;
            llpRight.weight = 1;
        } else {
            int leftTempWeight = host_support * 100 / (host_support + away_support);
            int rightTempWeight = away_support * 100 / (host_support + away_support);
            if (leftTempWeight <= 15) {
                leftTempWeight = 15;
                rightTempWeight = 85;
            }
            // Both sides can't be 15 or less at once, because the two truncated percentages always
            // add up to 98 or more, so at most one of these clamps fires.
            if (rightTempWeight <= 15) {
                leftTempWeight = 85;
                rightTempWeight = 15;
            }
            llpLeft.weight = leftTempWeight;
            llpRight.weight = rightTempWeight;
        }
        vLeft.setLayoutParams(llpLeft);
        vRight.setLayoutParams(llpRight);

        if (flag) {
            //判断是否已经点赞,3:点赞主队,0:点赞客队
            if (user_support == 3) {
                tvLikeLeftSupported.setVisibility(View.VISIBLE);
                tvLikeRightSupported.setVisibility(View.GONE);
            } else if (user_support == 0) {
                tvLikeLeftSupported.setVisibility(View.GONE);
                tvLikeRightSupported.setVisibility(View.VISIBLE);
            } else {
                tvLikeLeftSupported.setVisibility(View.GONE);
                tvLikeRightSupported.setVisibility(View.GONE);
            }
        }
        tvLikeNumLeft.setText(String.valueOf(host_support));
        // The counts are also kept as Integer tags, because an "update" event carries only the
        // changed side's count and the handler reads the other side back from these tags with an
        // (int) cast.
        tvLikeNumLeft.setTag(host_support);
        tvLikeNumRight.setText(String.valueOf(away_support));
        tvLikeNumRight.setTag(away_support);
    }

    private void connectSocket(LiveRoomInitResponse.RespBean respBean) {
        // The connection URL is socket_url followed by name_space, and the group is added as a
        // query parameter. The client reconnects up to 5 times, 10 seconds apart, using the SSL
        // context from RetrofitFactory.
        String url = respBean.getSocket_url() + respBean.getName_space();
        try {
            IO.Options option = new IO.Options();
            option.sslContext = RetrofitFactory.createSslContext();
            option.reconnection = true;
            option.reconnectionAttempts = 5;
            option.reconnectionDelay = 10000;
            socket = IO.socket(url + "?group=" + respBean.getGroup(), option);

            // The listener is attached before connect(), so it is in place for the first event.
            socket.on("message", onMessageListener);

            socket.connect();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Socket callbacks arrive off the main thread, so each one is posted to the activity's UI
     * thread before views or the message list are touched. args[0] is cast to a String and parsed
     * as JSON with a "type" and a "msg" object. Types other than "message" and "update" are
     * ignored, and only parse failures are caught.
     */
    private Emitter.Listener onMessageListener = new Emitter.Listener() {
        @Override
        public void call(final Object... args) {
            getActivity().runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    LogUtil.log("Emitter - onNewMessage: ", args);
                    if (args.length > 0) {
                        try {
                            JSONObject result = new JSONObject((String) args[0]);
                            String type = result.optString("type");
                            JSONObject messageObject = result.optJSONObject("msg");
                            switch (type) {
                                case "message":
                                    LiveChatMessage chatMessage = new LiveChatMessage();
                                    //不是自己可以点击
                                    chatMessage.setReportable(TextUtils.equals(messageObject.optString("user_id"), UserSession.getInstance().getUserId()) ? false : true);
                                    //自己的显示为黄色,别人的显示为蓝色
                                    chatMessage.setNameColorRes(TextUtils.equals(messageObject.optString("user_id"), UserSession.getInstance().getUserId()) ? R.color.yellow_ffaa33 : R.color.blue4d);

                                    // senderId holds the sender's user_id. It is later passed to
                                    // the report request.
                                    chatMessage.setSenderId(messageObject.optString("user_id"));
                                    // The trailing "：" matters: the report dialog strips exactly
                                    // one last character from the senderName to get the user name.
                                    chatMessage.setSenderName(messageObject.optString("user_name") + "：");
                                    chatMessage.setMessageText(messageObject.optString("user_name") + "：" + messageObject.optString("message"));
                                    messages.add(chatMessage);
                                    adapter.notifyDataSetChanged();
                                    // The 200 ms delay lets the adapter lay out the new row before
                                    // the list scrolls to the last index.
                                    rvLiveRoom.postDelayed(new Runnable() {
                                        @Override
                                        public void run() {
                                            rvLiveRoom.scrollToPosition(messages.size() - 1);
                                        }
                                    }, 200);
                                    break;
                                case "update":
                                    // Only the side named by user_support takes its new count from
                                    // the event, and the other side keeps the count stored in its
                                    // tag. Example: user_support 3 with host_support 12 gives left
                                    // 12 and the right side unchanged. For any other value both
                                    // sides come from the tags. The supported marks change only
                                    // when the event's user_id is the current user.
                                    int user_support = messageObject.optInt("user_support");
                                    updateLikeBars(user_support == 3 ? messageObject.optInt("host_support") : (int) tvLikeNumLeft.getTag(), user_support == 0 ? messageObject.optInt("away_support") : (int) tvLikeNumRight.getTag(), user_support, TextUtils.equals(messageObject.optString("user_id"), UserSession.getInstance().getUserId()));
                                    break;
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                }
            });
        }
    };

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        if (sendTextLayout != null) {
            sendTextLayout.setVisibility(isVisibleToUser ? View.VISIBLE : View.GONE);
        }
    }

    private void initViews() {
        // The tag on ivLikeLeft means the like panel is expanded. Scrolling down or showing the
        // keyboard collapses the panel and sets it false, and tapping vLeft while it is collapsed
        // expands the panel again.
        ivLikeLeft.setTag(true);
        rvLiveRoom.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false));
        adapter = new FootballLiveRoomRVAdapter(messages);
        rvLiveRoom.setAdapter(adapter);

        if (null != getActivity()) {
            maskingView = getActivity().findViewById(R.id.v_masking);
            sendTextLayout = getActivity().findViewById(R.id.fl_send_text);
            liveRoomEditText = getActivity().findViewById(R.id.et_live_room);
            sendTextView = getActivity().findViewById(R.id.tv_send);
            banTalkView = getActivity().findViewById(R.id.tv_ban_talk);
            // The send button stays disabled until the text watcher sees input.
            sendTextView.setEnabled(false);
        }
    }

    private void initListeners() {
        // vLeft does two jobs. While the panel is expanded it likes the host ("3") for a logged-in
        // user or opens login otherwise. While the panel is collapsed it only expands the panel
        // again.
        vLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ((boolean) ivLikeLeft.getTag()) {
                    if (UserSession.getInstance().isLogin()) {
                        playLikeAnimation(true);
                        likeTeam("3");
                    } else {
                        openActivity(LoginActivity.class, null);
                    }
                } else {
                    toggleLikePanel(false);
                    ivLikeLeft.setTag(true);
                }
            }
        });

        // vRight has no collapsed check: it always likes the away side ("0") or opens login.
        vRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (UserSession.getInstance().isLogin()) {
                    playLikeAnimation(false);
                    likeTeam("0");
                } else {
                    openActivity(LoginActivity.class, null);
                }
            }
        });

        rvLiveRoom.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                // The tag check makes this fire once per expansion, on the first scroll of more
                // than 1 px toward later rows.
                if ((boolean) ivLikeLeft.getTag() && dy > 1) {
                    ivLikeLeft.setTag(false);
                    toggleLikePanel(true);
                }
            }
        });

        /**
         * 软键盘显示监听
         */
        KeyboardVisibilityObserver keyboardVisible = new KeyboardVisibilityObserver(getActivity());
        keyboardVisible.setListener(new KeyboardVisibilityObserver.KeyboardStateListener() {
            @Override
            public void onKeyboardStateChanged(boolean visible, int keyboardHeight) {
                // The mask covers the screen while the keyboard is up, and tapping it hides the
                // keyboard.
                maskingView.setVisibility(visible ? View.VISIBLE : View.GONE);
                if (visible && (boolean) ivLikeLeft.getTag()) {
                    ivLikeLeft.setTag(false);
                    toggleLikePanel(true);
                }
            }
        });

        maskingView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                KeyboardUtils.hideSoftInput(liveRoomEditText, context);
            }
        });

        liveRoomEditText.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The button is enabled for any non-empty text, whitespace included.
                sendTextView.setEnabled(!TextUtils.isEmpty(s.toString()));
            }
        });

        banTalkView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!UserSession.getInstance().isLogin()) {
                    openActivity(LoginActivity.class, null);
                }
            }
        });

        // The message goes out by HTTP request, not over the socket. The box is cleared and the
        // keyboard hidden right after the request starts, without waiting for its result.
        sendTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //发送聊天消息
                String message = liveRoomEditText.getText().toString();
                sendMessage(message);
                liveRoomEditText.setText("");
                KeyboardUtils.hideSoftInput(liveRoomEditText, context);
            }
        });

        adapter.setOnItemChildClickListener(new BaseQuickAdapter.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
                LiveChatMessage chatMessage = (LiveChatMessage) adapter.getItem(i);
                //登录之后才可以点击
                if (UserSession.getInstance().isLogin()) {
                    if (chatMessage != null && chatMessage.isReportable()) {
                        // The full message text goes in as reportType and the sender's user_id as
                        // messageId. The senderName loses its last character, the "：".
                        showReportDialog(chatMessage.getMessageText(), chatMessage.getSenderId(), chatMessage.getSenderName().substring(0, chatMessage.getSenderName().length() - 1));
                    }
                } else {
                    openActivity(LoginActivity.class, null);
                }
            }
        });
    }

    /**
     * The button listeners are attached after create() through the same builder. Confirming
     * dismisses the dialog before it sends the report, and the dialog shows the user name passed
     * in.
     */
    private void showReportDialog(final String reportType, final String messageId, String userName) {
        CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_ensure_report);
        final CustomDialog dialog = builder
                .setThemeResId(R.style.TransparentTheme)
                .setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
                .setText(R.id.tv_user_name, userName)
                .create();

        builder.setOnClickListener(R.id.tv_cancel, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_sure, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                reportMessage(reportType, messageId);
            }
        });
        dialog.showSafely();
    }

    private void reportMessage(String reportType, String messageId) {
        // A successful report shows a toast; failures are left to ApiObserver's default handling.
        LiveRoomReportRequest liveRoomReportRequest = new LiveRoomReportRequest(matchId, reportType, messageId);
        ApiServiceLocator.createSocketFactory().submitReport(liveRoomReportRequest.getSign(), liveRoomReportRequest.getRequestMap()).compose(new ProgressTransformer<>((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer<>())
                .subscribe(new ApiObserver<BaseResponse>(context) {
                    @Override
                    protected void onSuccess(BaseResponse result) {
                        ToastUtil.show(getResources().getString(R.string.report_success));
                    }
                });
    }

    private void likeTeam(String support) {
        // A visible supported mark on either side means this user has already picked a side, so no
        // request is sent. playLikeAnimation runs in the click handler before this check, so the
        // animation still plays.
        if (tvLikeLeftSupported.getVisibility() == View.VISIBLE || tvLikeRightSupported.getVisibility() == View.VISIBLE) {
            return;
        }
        LiveRoomLikeTeamRequest liveRoomLikeTeamRequest = new LiveRoomLikeTeamRequest(matchId, support);
        ApiServiceLocator.createSocketFactory().getLiveRoomLikeTeam(liveRoomLikeTeamRequest.getSign(), liveRoomLikeTeamRequest.getRequestMap()).compose(new ProgressTransformer<>((BaseActivity) getActivity()))
                .compose(new SchedulerTransformer<>())
                .subscribe(new ApiObserver<LiveRoomLikeTeamResponse>(context) {
                    @Override
                    protected void onSuccess(LiveRoomLikeTeamResponse result) {
                    }
                });
    }

    private void sendMessage(String message) {
        // 判断字符串是否为空或空字符串
        if (!TextUtils.isEmpty(message)) {
            LiveRoomSendMsgRequest liveRoomSendMsgRequest = new LiveRoomSendMsgRequest(matchId, message);
            ApiServiceLocator.createSocketFactory().submitLiveRoomAction(liveRoomSendMsgRequest.getSign(), liveRoomSendMsgRequest.getRequestMap()).compose(new ProgressTransformer<>((BaseActivity) getActivity()))
                    .compose(new SchedulerTransformer<>())
                    .subscribe(new ApiObserver<BaseResponse>(context) {
                        @Override
                        protected void onSuccess(BaseResponse result) {

                        }
                    });
        }
    }

    /**
     * 点赞的动画
     */
    private void playLikeAnimation(boolean isLeft) {
        // The tapped icon grows 2.5x while fading out, and the bottom icon fades in at full size,
        // both over 300 ms. When the bottom icon's animation ends, the top icon is reset to opaque
        // and unscaled so it can play again on the next tap.
        if (isLeft) {
            ivLikeLeft.animate().alpha(0).scaleX(2.5f).scaleY(2.5f).setDuration(300).start();
            ivLikeLeftBottom.animate().alpha(1).scaleX(1).scaleY(1).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivLikeLeft.setAlpha(1);
                    ivLikeLeft.setScaleX(1);
                    ivLikeLeft.setScaleY(1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).setDuration(300).start();
        } else {
            ivLikeRight.animate().alpha(0).scaleX(2.5f).scaleY(2.5f).setDuration(300).start();
            ivLikeRightBottom.animate().alpha(1).scaleX(1).scaleY(1).setListener(new Animator.AnimatorListener() {
                @Override
                public void onAnimationStart(Animator animation) {

                }

                @Override
                public void onAnimationEnd(Animator animation) {
                    ivLikeRight.setAlpha(1);
                    ivLikeRight.setScaleX(1);
                    ivLikeRight.setScaleY(1);
                }

                @Override
                public void onAnimationCancel(Animator animation) {

                }

                @Override
                public void onAnimationRepeat(Animator animation) {
                }
            }).setDuration(300).start();
        }
    }

    /**
     * 动画和view 一些控制
     */
    private void toggleLikePanel(boolean flag) {
        // flag true collapses the panel: the list's top margin goes from 82dp to 0, the background
        // fades out, and the like views slide right by the screen width minus 55dp, with the right
        // panel and the team row also fading. flag false reverses every step, all over 300 ms.
        float right_width = DensityUtils.getScreenWidth(context) - DensityUtils.dp2px(context, 55);
        RelativeLayout.LayoutParams likeRlp = (RelativeLayout.LayoutParams) rvLiveRoom.getLayoutParams();
        // The margin is animated frame by frame through the layout params, because
        // ViewPropertyAnimator has no way to animate margins.
        ValueAnimator likeAnimator = ValueAnimator.ofInt(DensityUtils.dp2px(context, flag ? 82 : 0), DensityUtils.dp2px(context, flag ? 0 : 82));
        likeAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator valueAnimator) {
                likeRlp.topMargin = (Integer) valueAnimator.getAnimatedValue();
                rvLiveRoom.setLayoutParams(likeRlp);
            }
        });
        likeAnimator.setDuration(300);
        likeAnimator.start();

        vBg.animate().alpha(flag ? 0 : 1).setDuration(300).start();

        llLikeLeft.animate().translationX(flag ? right_width : 0.0f).setDuration(300).start();
        llLikeRight.animate().alpha(flag ? 0 : 1).setDuration(300).start();
        llLikeRight.animate().translationX(flag ? right_width : 0.0f).setDuration(300).start();
        llTeam.animate().alpha(flag ? 0 : 1).translationX(flag ? right_width : 0.0f).setDuration(300).start();
        llLike.animate().translationX(flag ? right_width : 0.0f).setDuration(300).start();
    }

    /**
     * 登录成功回调
     */
    @Subscribe(threadMode = ThreadMode.POSTING)
    public void isLogined(LoginStateEvent flagHolder) {
        requestLiveRoomInit(true);
    }

    @Override
    public void onDestroyView() {
        // The views are unbound and EventBus is unregistered here. An open socket is disconnected
        // and its "message" listener is removed.
        super.onDestroyView();
        unbinder.unbind();
        EventBus.getDefault().unregister(this);
        if (socket != null) {
            socket.disconnect();
            socket.off("message", onMessageListener);
        }
    }
}
