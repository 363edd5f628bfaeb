/*
 * Builds and shows two reward popups: a weekly sign-in dialog and a red-packet prize dialog. The
 * sign-in dialog lays out one cell per day from the response, and its button sends a sign-in
 * status request. A plain result plays an award animation and marks the signable cell as signed. A
 * result carrying alert info instead closes the dialog and opens the red-packet dialog. Either
 * outcome posts a SignInEvent on the default EventBus. The animators are created before any click
 * and are shared by the click handler and the dismiss listener, which cancels them.
 */
package com.telralor.capricornsports.utils;

import android.animation.Animator;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.content.Context;
import android.content.DialogInterface;
import android.support.v4.content.ContextCompat;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.model.SignInEvent;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SignInStatusRequest;
import com.telralor.base.network.response.CheckOrderStatusResponse;
import com.telralor.base.network.response.SignInResponse;
import com.telralor.base.network.response.SignInStatusResponse;
import com.telralor.capricornsports.R;
import com.telralor.customviews.SignInView;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.ToastUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

/**
 * <p>描述：签到，中奖等详情弹窗类<br>
 */
public class RewardDialogs {

    //签到对话框
    public static void showSignInDialog(final Context context, SignInResponse.RespBean respBean) {
        final CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_sign_in);
        final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme).setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setText(R.id.tv_sign_in, respBean.getDesc()).create();
        ImageView ivTopTag = (ImageView) builder.findViewById(R.id.iv_sign_top);
        final TextView tvSignIn = (TextView) builder.findViewById(R.id.tv_sign_in);
        LinearLayout llTopContainer = (LinearLayout) builder.findViewById(R.id.ll_top_container);
        LinearLayout llBottomContainer = (LinearLayout) builder.findViewById(R.id.ll_bottom_container);
        final FrameLayout flAward = (FrameLayout) builder.findViewById(R.id.fl_award);
        final ImageView ivAward = (ImageView) builder.findViewById(R.id.iv_award);
        final ImageView ivAwardBg = (ImageView) builder.findViewById(R.id.iv_award_bg);
        final TextView tvAwardDesc = (TextView) builder.findViewById(R.id.tv_award_desc);
        ImageView ivClose = (ImageView) builder.findViewById(R.id.iv_close);

        // One shared params object sizes every day cell at 60×75 dp with 5 dp on each side. Each
        // cell therefore takes 70 dp of row width, so a row of four needs 280 dp.
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(DensityUtils.dp2px(context, 60), DensityUtils.dp2px(context, 75));
        lp.leftMargin = DensityUtils.dp2px(context, 5);
        lp.rightMargin = DensityUtils.dp2px(context, 5);
        final List<SignInView> signViews = new ArrayList<>();
        for (int i = 0; i < respBean.getWeek_gift_list().size(); i++) {
            SignInResponse.RespBean.WeekGiftListBean weekWeekGiftListBean = respBean.getWeek_gift_list().get(i);
            SignInView signInView = new SignInView(context);
            signInView.setLayoutParams(lp);
            signInView.init(weekWeekGiftListBean.getDesc(), context.getResources().getString(R.string.got), weekWeekGiftListBean.getDay_url(), weekWeekGiftListBean.getImg(), R.drawable.selector_sign_in_bg, R.drawable.shape_tran_bg2);
            // Status 2 (the day that can be signed) gets the highlight colour and the can-sign
            // flag, and status 1 is shown as signed. Any other value leaves both flags false and
            // uses the normal text colour.
            signInView.setAwardNameColor(ContextCompat.getColor(context, weekWeekGiftListBean.getIs_registered() == 2 ? R.color.red_fc : R.color.text_black));
            signInView.setCanSign(weekWeekGiftListBean.getIs_registered() == 2 ? true : false); //可以签到的
            signInView.setSigned(weekWeekGiftListBean.getIs_registered() == 1 ? true : false); //已经签到的
            // Cells are placed in list order: indices 0 to 3 fill the top row and the rest go to
            // the bottom row, so a seven-day list gives four on top and three below.
            if (i < 4) {
                llTopContainer.addView(signInView);
            } else {
                llBottomContainer.addView(signInView);
            }
            // ivAward is only loaded for status-2 days, so it holds the prize that a successful
            // sign-in later reveals inside flAward.
            if (weekWeekGiftListBean.getIs_registered() == 2) { //显示可签到那天的奖品图
                ImageLoader2.loadImage(context, ivAward, weekWeekGiftListBean.getImg());
            }
            signViews.add(signInView);
        }
        // The banner gets rounded top corners of radius 3 and falls back to the default big image.
        ImageLoader2.loadRoundedImage(context, ivTopTag, respBean.getBanner_url(), R.drawable.ic_big_img_default, 3,
                RoundedCornersTransformation.CornerType.TOP);

        // The button is clickable only when the overall status is 0; any other value shows it
        // disabled from the start.
        tvSignIn.setEnabled(respBean.getIs_registered() == 0 ? true : false);

        dialog.showSafely();

        // The set scales the award image from 0.4 up to 1.2 and back to 1.0. Its 1000 ms duration
        // overrides the durations of both child animators.
        final AnimatorSet animatorSet = new AnimatorSet();
        // The glow background fades in unevenly over 3500 ms. Its end listener hides flAward, so
        // the award overlay stays up about 3.5 s after a sign-in.
        final ObjectAnimator alphaBgAnimator = ObjectAnimator.ofFloat(ivAwardBg, "alpha", 0, 0.4f, 0.8f, 0.4f, 1f);
        ObjectAnimator scaleXAnimator = ObjectAnimator.ofFloat(ivAward, "scaleX", 0.4f, 1.2f, 1.0f);
        ObjectAnimator scaleYAnimator = ObjectAnimator.ofFloat(ivAward, "scaleY", 0.4f, 1.2f, 1.0f);
        animatorSet.setDuration(1000);
        alphaBgAnimator.setDuration(3500);
        animatorSet.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaBgAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        animatorSet.playTogether(scaleXAnimator, scaleYAnimator);
        alphaBgAnimator.addListener(new Animator.AnimatorListener() {
            @Override
            public void onAnimationStart(Animator animator) {

            }

            @Override
            public void onAnimationEnd(Animator animator) {
                flAward.setVisibility(View.GONE);
            }

            @Override
            public void onAnimationCancel(Animator animator) {

            }

            @Override
            public void onAnimationRepeat(Animator animator) {

            }
        });

        tvSignIn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SignInStatusRequest signInStatusRequest = new SignInStatusRequest();
                // The context is cast to BaseActivity for the progress indicator, so this dialog
                // has to be shown from a BaseActivity.
                ApiServiceLocator.createSocketFactory().getSignInStatus(signInStatusRequest.getSign(), signInStatusRequest.getRequestMap())
                        .compose(new ProgressTransformer((BaseActivity) context))
                        .compose(new SchedulerTransformer()).subscribe(new ApiObserver<SignInStatusResponse>(context, true) {
                    @Override
                    protected void onSuccess(SignInStatusResponse response) {
                        // A null or empty list does nothing: no animation, no state change and no
                        // SignInEvent.
                        if (null != response.getResp() && !response.getResp().isEmpty()) {
                            // Only the first entry is used. This local respBean is the status
                            // result, not the method's parameter.
                            SignInStatusResponse.RespBean respBean = response.getResp().get(0);
                            if (respBean.getAlert_info() == null) { //没有中奖详情 就是正常签到
                                // Both animators start and then flAward is made visible; the alpha
                                // animator later hides it again.
                                animatorSet.start();
                                alphaBgAnimator.start();

                                flAward.setVisibility(View.VISIBLE);
                                tvSignIn.setEnabled(false);
                                tvSignIn.setText(respBean.getBtn_desc());
                                tvAwardDesc.setText(respBean.getDesc());
                                // Only the first cell still flagged as signable switches to
                                // signed; the break leaves any later signable cell unchanged.
                                for (int i = 0; i < signViews.size(); i++) {
                                    if (signViews.get(i).isCanSign()) {
                                        signViews.get(i).setAwardNameColor(ContextCompat.getColor(context, R.color.text_black));
                                        signViews.get(i).setCanSign(false);
                                        signViews.get(i).setSigned(true);
                                        break;
                                    }
                                }
                            } else { //有中奖，要显示中奖的弹窗
                                // Closing first means the two dialogs never show together. The
                                // dismiss also runs the listener below, which cancels the
                                // animators.
                                dialog.dismiss();
                                showRedPacketDialog(context, respBean.getAlert_info());
                            }
                            EventBus.getDefault().post(new SignInEvent()); //通知签到完成
                        }
                    }
                });
            }

        });
        // Every way of closing the dialog (the close icon, the prize path or a system dismissal)
        // cancels both animators, so they do not keep running after the dialog closes.
        dialog.setOnDismissListener(new DialogInterface.OnDismissListener() {
            @Override
            public void onDismiss(DialogInterface dialogInterface) {
                animatorSet.cancel();
                alphaBgAnimator.cancel();
            }
        });
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
    }


    //红包领取对话框
    public static CustomDialog showRedPacketDialog(final Context context, final CheckOrderStatusResponse.RespBean.AlertInfoBean alertInfoBean) {
        // The discount name and unit are read from getRed_name(), which must therefore be
        // non-null. The other alert fields fill the title, description, validity text, button
        // label and bottom text.
        final CustomDialog.Builder builder = new CustomDialog.Builder(context, R.layout.view_get_red_packet);
        final CustomDialog dialog = builder.setThemeResId(R.style.TransparentTheme).setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).setText(R.id.tv_title, alertInfoBean.getTitle())
                .setText(R.id.tv_discount_name, alertInfoBean.getRed_name().getContent()).setText(R.id.tv_discount_info, alertInfoBean.getRed_name().getUnit())
                .setText(R.id.tv_red_packet_desc, alertInfoBean.getRed_desc()).setText(R.id.tv_red_packet_date, alertInfoBean.getValid_str())
                .setText(R.id.tv_look_detail, alertInfoBean.getBtn_str()).setText(R.id.tv_red_packet_remind, alertInfoBean.getBottom_text()).create();
        // The close icon only dismisses the dialog. The detail button either routes or shows a
        // toast, then dismisses in both cases.
        builder.setOnClickListener(R.id.iv_close, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        }).setOnClickListener(R.id.tv_look_detail, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A non-empty router string navigates through AppRouter. A null or empty one only
                // shows a success toast.
                if (!TextUtils.isEmpty(alertInfoBean.getRouter())) {
                    AppRouter.route(context, alertInfoBean.getRouter());
                } else {
                    ToastUtil.show("领取成功");
                }
                dialog.dismiss();
            }
        });
        dialog.showSafely();
        // The dialog is returned so a caller can dismiss it or attach further listeners.
        return dialog;
    }
}
