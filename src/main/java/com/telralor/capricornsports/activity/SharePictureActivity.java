/*
 * Shows a shareable picture and sends it to a social target the user picks. Before launch, a
 * caller may hand in a screenshot through the static setSharedBitmap. onCreate reads an optional
 * match_id extra and shows the cropped screenshot; when a match id is present it also fetches a
 * match card from the server and fills the scroll view with it. A share click builds a bitmap,
 * either from that scroll view (with a match id) or by joining a header image onto the screenshot,
 * and passes it to ShareLoginHelper. onDestroy recycles and clears the static bitmap, so it has to
 * be set again before every launch.
 */
package com.telralor.capricornsports.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.constants.ViewIds;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.SharePictureRequest;
import com.telralor.base.network.response.SharePictureResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.ScreenShotUtils;
import com.telralor.capricornsports.utils.ShareLoginHelper;
import com.commonutil.DensityUtils;
import com.commonutil.ImageLoader2;
import com.commonutil.LogUtil;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;

import java.util.List;

/**
 * 描述： 分享图片</br>
 */

public class SharePictureActivity extends BaseActivity {
    /**
     * Set once a share starts; the next onResume, typically when the user comes back from the
     * target app, then closes this screen.
     */
    private boolean finishOnResume;

    @BindView(R.id.ll_qq)
    LinearLayout llQq;
    @BindView(R.id.ll_wb)
    LinearLayout llWb;
    @BindView(R.id.iv_share)
    ImageView ivShare;

    @BindView(R.id.sv_share_award)
    ScrollView svShareAward;
    @BindView(R.id.tv_share_cancel)
    TextView tvShareCancel;
    @BindView(R.id.tv_qr_desc)
    TextView tvQrDesc;
    @BindView(R.id.iv_qr_code)
    ImageView ivQrCode;
    @BindView(R.id.tv_awards)
    TextView tvAwards;
    @BindView(R.id.tv_awards_title)
    TextView tvAwardsTitle;
    @BindView(R.id.iv_away)
    ImageView ivAway;
    @BindView(R.id.tv_name_score)
    TextView tvNameScore;
    @BindView(R.id.iv_host)
    ImageView ivHost;
    @BindView(R.id.tv_join_match)
    TextView tvJoinMatch;
    @BindView(R.id.ll_wx)
    LinearLayout llWx;
    @BindView(R.id.tv_pk)
    TextView tvPk;
    @BindView(R.id.tv_defeat_joiner)
    TextView tvDefeatJoiner;
    @BindView(R.id.tv_defeat_rate)
    TextView tvDefeatRate;
    @BindView(R.id.iv_header)
    ImageView ivHeader;
    @BindView(R.id.tv_hit_title)
    TextView tvHitTitle;
    @BindView(R.id.tv_defeat)
    TextView tvDefeat;
    @BindView(R.id.tv_hit_item)
    TextView tvHitItem;
    @BindView(R.id.ll_wx_social)
    LinearLayout llWxSocial;
    /**
     * Static so a caller can hand the screenshot over before the activity exists; it outlives
     * instances until onDestroy recycles and nulls it.
     */
    private static Bitmap sharedBitmap;
    /**
     * True only when the match_id extra is non-empty; setupShareViews, loadSharePicture and
     * shareTo all branch on it to choose between the server card and the screenshot.
     */
    private boolean hasMatchId;
    private String matchId;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share_picture);
        // Binding has to come before setupShareViews and the request callbacks, which touch the
        // bound views.
        ButterKnife.bind(this);
        readIntentExtras();
        setupShareViews();
        loadSharePicture();
    }

    private void loadSharePicture() {
        // Without a match id there is no card to fetch, so no request is made and only the
        // screenshot is shown.
        if (!hasMatchId) return;
        SharePictureRequest request = new SharePictureRequest(matchId);
        // Sends the signature and parameter map built from matchId; onSuccess fills the card and
        // onCompleted hides the loading state.
        ApiServiceLocator.createSocketFactory()
                .getSharePicture(request.getSign(), request.getRequestMap())
                .compose(new ProgressTransformer(this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<SharePictureResponse>(appContext) {
                    @Override
                    protected void onSuccess(SharePictureResponse response) {
                        bindPicture(response);
                    }

                    @Override
                    public void onCompleted() {
                        super.onCompleted();
                        // Loading is hidden here once the request stream completes; on the path
                        // without a match id, setupShareViews hides it instead.
                        hideLoading();
                    }
                });
    }

    /**
     * Only the first entry of resp is used; a null or empty list leaves the card views as the
     * layout defines them.
     */
    private void bindPicture(SharePictureResponse response) {
        List<SharePictureResponse.RespBean> resp = response.getResp();
        if (resp == null || resp.isEmpty()) return;
        SharePictureResponse.RespBean bean = resp.get(0);
        ImageLoader2.loadAvatar(appContext, ivHeader, bean.getHeader(), R.drawable.ic_user_default);
        tvHitTitle.setText(bean.getHit_title());
        tvHitItem.setText(bean.getHit_item());
        tvDefeat.setText(bean.getDefeat());
        tvDefeatRate.setText(bean.getDefeat_rate());
        tvDefeatJoiner.setText(bean.getDefeat_joiner());
        tvJoinMatch.setText(bean.getJoin_match());
        ImageLoader2.loadImage(appContext, ivHost, bean.getHost_team_image(), R.drawable.ic_team_default);
        ImageLoader2.loadImage(appContext, ivAway, bean.getAway_team_image(), R.drawable.ic_team_default);
        StringBuilder builder = new StringBuilder();
        // Builds "host hostScore:awayScore away". For example, host A, scores 2 and 1, away B
        // gives "A 2:1 B"; a null part is appended by StringBuilder as the text null.
        builder.append(bean.getHost_name()).append(" ").append(bean.getHost_score()).append(":").append(bean.getAway_score()).append(" ").append(bean.getAway_name());
        tvNameScore.setText(builder);
        tvAwardsTitle.setText(bean.getAwards_title());
        tvAwards.setText(bean.getAwards());
        // Unlike the other image loads, this one passes no placeholder drawable.
        ImageLoader2.loadImage(appContext, ivQrCode, bean.getQr_code());
        tvQrDesc.setText(bean.getQr_desc());
    }

    private void readIntentExtras() {
        // With no intent, matchId stays null and hasMatchId stays false.
        if (getIntent() != null) {
            matchId = getIntent().getStringExtra("match_id");
            hasMatchId = !TextUtils.isEmpty(matchId);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Finishing here covers the share flow that started in onStart but never reached onResult.
        if (finishOnResume) {
            finish();
        }
    }

    private void setupShareViews() {
        // With no match id the server card is hidden and loading is cleared at once, since
        // loadSharePicture will not run.
        if (!hasMatchId) {
            hideLoading();
            svShareAward.setVisibility(View.GONE);
        }
        if (sharedBitmap != null) {
            // Width-to-height ratio of the screen after removing 68dp across and 114dp down. For
            // example, a 1080x1920 px screen at 3x density gives (1080-204)/(1920-342) = 876/1578
            // ≈ 0.555; the float cast keeps the division from truncating to 0.
            float scaleRatio = (float) (DensityUtils.getScreenWidth(appContext) - DensityUtils.dp2px(appContext, 68.0F)) / (DensityUtils.getScreenHeight(appContext) - DensityUtils.dp2px(appContext, 114.0F));
            LogUtil.log("scale=====",scaleRatio+"");
            // The preview shows the bitmap returned by cropBitmap for that ratio, while
            // sharedBitmap itself stays as handed in for shareTo.
            Bitmap bitmap = ScreenShotUtils.cropBitmap(sharedBitmap, scaleRatio);
            ivShare.setImageBitmap(bitmap);
        }
    }


    /**
     * One handler serves all five buttons. Each share target also logs a detailShare analytics
     * event naming that target, and cancel only closes the screen.
     */
    @OnClick({R.id.ll_wx_social, R.id.ll_wx, R.id.ll_qq, R.id.ll_wb, R.id.tv_share_cancel})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.ll_wx:
                shareTo(SHARE_MEDIA.WEIXIN);
                MobclickAgent.onEvent(appContext, ViewIds.detailShare, "WEIXIN");
                break;
            case R.id.ll_qq:
                shareTo(SHARE_MEDIA.QQ);
                MobclickAgent.onEvent(appContext, ViewIds.detailShare, "QQ");
                break;
            case R.id.ll_wb:
                shareTo(SHARE_MEDIA.SINA);
                MobclickAgent.onEvent(appContext, ViewIds.detailShare, "SINA");
                break;
            case R.id.tv_share_cancel:
                finish();
                break;
            case R.id.ll_wx_social:
                shareTo(SHARE_MEDIA.WEIXIN_CIRCLE);
                MobclickAgent.onEvent(appContext, ViewIds.detailShare, "WEIXIN_CIRCLE");
                break;
            default:
                break;
        }
    }

    private void shareTo(SHARE_MEDIA share_media) {
        // Any exception while building or sending the bitmap is only printed, and the screen stays
        // open.
        try {
            // Returns when there is neither a match id nor a screenshot, so there is nothing to
            // share.
            if (sharedBitmap == null && !hasMatchId) return;
            // With a match id, the rendered card scroll view is captured. Otherwise the header
            // drawable is decoded and joined to the screenshot, which the check above guarantees
            // is non-null.
            Bitmap bitmap = hasMatchId ? ScreenShotUtils.getScrollViewBitmap(svShareAward)
                    : ScreenShotUtils.concatBitmaps(BitmapFactory.decodeResource(getResources(), R.drawable.ic_share_header), sharedBitmap);
            ShareLoginHelper.shareImage(this, new UMImage(appContext, bitmap), share_media, new UMShareListener() {
                @Override
                public void onStart(SHARE_MEDIA share_media) {
                    LogUtil.log("ShareAction", "onStart");
                    // Arms onResume to close the screen once the user returns.
                    finishOnResume = true;
                }

                @Override
                public void onResult(SHARE_MEDIA share_media) {
                    LogUtil.log("ShareAction", "onResult");
                    // A completed share closes the screen directly.
                    finish();
                }

                @Override
                public void onError(SHARE_MEDIA share_media, Throwable throwable) {
                    // Errors are only logged; the screen stays open for another try.
                    LogUtil.log("ShareAction", throwable.toString());
                }

                @Override
                public void onCancel(SHARE_MEDIA share_media) {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every activity result is also forwarded to ShareLoginHelper.
        ShareLoginHelper.onActivityResult2(this, requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the share helper for this activity before the static screenshot is freed.
        ShareLoginHelper.release2(this);
        // The isRecycled check avoids a second recycle if the same bitmap was already freed
        // elsewhere.
        if (sharedBitmap != null && !sharedBitmap.isRecycled()) {
            sharedBitmap.recycle();
        }
        sharedBitmap = null;
    }

    @Override
    public void finish() {
        super.finish();
        // Every close path (cancel, share result and the onResume check) goes through here, so
        // each one uses the slide-out-to-bottom exit animation.
        overridePendingTransition(0, R.anim.slide_out_bottom);
    }

    /**
     * Call this before starting the activity; the preview is built from it only in onCreate, and
     * onDestroy clears it.
     */
    public static void setSharedBitmap(Bitmap bitmap) {
        SharePictureActivity.sharedBitmap = bitmap;
    }
}
