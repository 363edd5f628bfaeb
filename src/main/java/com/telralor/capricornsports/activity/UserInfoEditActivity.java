/*
 * Shows the user's avatar and nickname and lets the user replace the avatar. Tapping the avatar
 * row dims the window and opens a bottom popup offering camera, gallery or cancel; the chosen path
 * goes to an UploadUtil, and its callback drives the rest. Its onComplete opens a modal progress
 * dialog, asks the server for an upload token and image domain, and passes those with a generated
 * file name to imageUploader.upload. Its onFailure passes the image url to uploadHeaderImage,
 * which saves it on the server and then updates the view, the session and the stored preference.
 * Errors at each step and the final save are reported through showUploadResult, which swaps the
 * dialog's spinner for a result icon and then closes the dialog.
 */
package com.telralor.capricornsports.activity;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telralor.base.appbase.BaseActivity;
import com.telralor.base.appbase.UserSession;
import com.telralor.base.network.ApiObserver;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.GetQiNiuTokenRequest;
import com.telralor.base.network.request.UserHeaderImgEditRequest;
import com.telralor.base.network.response.GetQINiuTokenResponse;
import com.telralor.base.network.response.UserHeaderImgEditResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.utils.CustomDialog;
import com.telralor.capricornsports.utils.UploadCallback;
import com.telralor.capricornsports.utils.UploadUtil;
import com.telralor.customviews.LoadingView;
import com.commonutil.ImageLoader2;
import com.commonutil.SpUtils;
import com.network.ProgressTransformer;
import com.network.transformer.SchedulerTransformer;
import com.network.exception.ApiException;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.UUID;

/**
 * 个人信息编辑页面
 */
public class UserInfoEditActivity extends BaseActivity {

    @BindView(R.id.tv_title)
    TextView tvTitle;
    @BindView(R.id.iv_back)
    ImageView ivBack;
    @BindView(R.id.iv_user_header)
    ImageView ivUserHeader;
    @BindView(R.id.tv_user_name)
    TextView tvUserName;
    @BindView(R.id.ll_user_header)
    LinearLayout llUserHeader;
    @BindView(R.id.ll_nick_name)
    LinearLayout llNickName;

    /**
     * Built once in createHeaderPopup and reused for every avatar tap; its three option views are
     * kept in fields so initClick can attach listeners to them.
     */
    private PopupWindow headerPopup;
    private TextView takePhotoView;
    private TextView photoAlbumView;
    private TextView cancelView;

    /**
     * Modal dialog shown while an avatar upload is in progress; the three views below come from
     * its layout and are switched by showUploadResult.
     */
    private CustomDialog uploadDialog;
    private ImageView loadImage;
    private TextView loadText;
    private LoadingView loadingView2;

    private UploadUtil imageUploader;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Assigned before super.onCreate so the value is already in place while the base activity
        // creates itself.
        showLoadingOnCreate = false;
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_info_edit);
        ButterKnife.bind(this);
        // The helpers run in this order because initClick attaches listeners to the uploader and
        // to the popup's option views, and the callback uses the upload dialog, so all of them
        // must exist first; initData and every helper also need the views bound just above.
        createImageUploader();
        initData();
        createUploadDialog();
        createHeaderPopup();
        initClick();
    }

    private void createImageUploader() {
        imageUploader = new UploadUtil(this);
    }

    private void createUploadDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(this, R.layout.view_upload_img);
        uploadDialog = builder.setThemeResId(R.style.DialogTranTheme).setLayoutSize(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT).setCancelable(false).setCanceledOnTouchOutside(false).create();
        // These views are looked up from the builder after create and cached in fields, so
        // showUploadResult can change them later without searching again.
        loadingView2 = (LoadingView) builder.findViewById(R.id.loading_view);
        loadImage = (ImageView) builder.findViewById(R.id.iv_load);
        loadText = (TextView) builder.findViewById(R.id.tv_load);
    }

    private void createHeaderPopup() {
        View view = View.inflate(this, R.layout.view_change_header, null);
        takePhotoView = view.findViewById(R.id.tv_take_photo);
        photoAlbumView = view.findViewById(R.id.tv_photo_album);
        cancelView = view.findViewById(R.id.tv_cancel);
        headerPopup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        headerPopup.setAnimationStyle(R.style.popupAnim);
        // Outside touches and focus let a tap outside the popup or the back key dismiss it, which
        // also fires the dismiss listener that undims the window.
        headerPopup.setOutsideTouchable(true);
        headerPopup.setFocusable(true);
        headerPopup.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Read again on each resume, so a name changed in UserNickNameEditActivity shows as soon
        // as the user comes back.
        tvUserName.setText(UserSession.getInstance().getNickName());
    }

    private void initClick() {
        ivBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                UserInfoEditActivity.this.finish();
            }
        });

        llUserHeader.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showHeaderPopup();
            }
        });

        llNickName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(UserNickNameEditActivity.class, null);
            }
        });

        takePhotoView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts the capture through the uploader; what happens next arrives through the
                // callback set at the end of this method.
                imageUploader.uploadWithCamera();
                // Dismissing also restores the window alpha through the listener set in
                // showHeaderPopup.
                headerPopup.dismiss();
            }
        });

        photoAlbumView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imageUploader.uploadFromGallery();
                headerPopup.dismiss();
            }
        });

        cancelView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                headerPopup.dismiss();
            }
        });

        imageUploader.setCallback(new UploadCallback() {
            @Override
            public void onComplete() {
                // The dialog is shown before the token request so it already covers the screen
                // when a later step calls showUploadResult; the user cannot cancel it.
                uploadDialog.show();
                requestUploadToken();
            }

            @Override
            public void onFailure(String imgUrl) {
                // The image url given here goes straight to uploadHeaderImage, which saves it on
                // the server as the avatar.
                uploadHeaderImage(imgUrl);
            }

            @Override
            public void onCancel() {
                // A cancel from the uploader is reported with the failed icon and text.
                showUploadResult(false);
            }
        });
    }

    private void showHeaderPopup() {
        final WindowManager.LayoutParams layoutParams = getWindow().getAttributes();
        // Half opacity dims the whole activity window behind the popup.
        layoutParams.alpha = 0.5f;
        getWindow().setAttributes(layoutParams);

        // The listener captures the same LayoutParams object and is replaced on every show, so
        // dismissing by any route sets alpha back to 1.
        headerPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                layoutParams.alpha = 1f;
                getWindow().setAttributes(layoutParams);
            }
        });
        // Anchored at the bottom of the decor view with no offset, so the full-width popup sits
        // along the bottom edge.
        headerPopup.showAtLocation(getWindow().getDecorView(), Gravity.BOTTOM, 0, 0);
    }

    private void initData() {
        tvTitle.setText(getResources().getString(R.string.user_info));
        // Uses the url held by the session, with ic_user_default passed as the default image;
        // uploadHeaderImage later updates the same session value.
        ImageLoader2.loadImage(appContext, ivUserHeader, UserSession.getInstance().getHeadImgUrl(),
                R.drawable.ic_user_default);
    }

    @SuppressLint("SimpleDateFormat")
    private void requestUploadToken() {
        GetQiNiuTokenRequest qiNiuTokenRequest = new GetQiNiuTokenRequest();
        ApiServiceLocator.createSocketFactory()
                .getQiniuToken(qiNiuTokenRequest.getSign(), qiNiuTokenRequest.getRequestMap())
                .compose(new ProgressTransformer(UserInfoEditActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<GetQINiuTokenResponse>(appContext) {
                    @Override
                    protected void onSuccess(GetQINiuTokenResponse response) {
                        // Only the first record of the response list is used; a null or empty list
                        // ends the attempt as a failure.
                        if (response.getResp() != null && !response.getResp().isEmpty()) {
                            GetQINiuTokenResponse.RespBean respBean = response.getResp().get(0);

                            // The name is "icon_" plus the UUID with its four hyphens removed (36
                            // characters down to 32 hex digits) plus a 14-digit timestamp from
                            // this pattern, which gives a 51-character name that differs per
                            // upload.
                            SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMddHHmmss");
                            //命名规则
                            final String btName = "icon_" + UUID.randomUUID().toString().replace("-", "") + formatter.format(new Date());
                            // 上传token
                            String uploadToken = respBean.getUpload_token();
                            // 七牛图片域名
                            String domain = respBean.getDomain();
                            // 上传图片
                            imageUploader.upload(uploadToken, domain, btName);
                        } else {
                            showUploadResult(false);
                        }
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        // The base handler runs first, then the dialog switches to the failure
                        // state.
                        super.onError(ex);
                        showUploadResult(false);
                    }

                    @Override
                    protected void showBusinessError(GetQINiuTokenResponse response) {
                        super.showBusinessError(response);
                        showUploadResult(false);
                    }
                });
    }

    /**
     * 显示上传结果
     *
     * @param success true 成功，false 失败
     */
    private void showUploadResult(boolean success) {
        // The null check covers a call made before createUploadDialog has run.
        if (uploadDialog != null) {
            loadingView2.setVisibility(View.GONE);
            loadImage.setVisibility(View.VISIBLE);
            loadImage.setImageResource(success ? R.drawable.ic_upload_success : R.drawable.ic_upload_failed);
            loadText.setText(getResources().getString(success ? R.string.upload_success : R.string.upload_failed));

            // The Handler attaches to the calling thread's looper, and the half-second delay keeps
            // the result icon and text visible before the dialog closes.
            new Handler().postDelayed(new Runnable() {
                @Override
                public void run() {
                    uploadDialog.dismiss();
                }
            }, 500);
        }
    }

    /**
     * 上传用户图像地址
     *
     * @param headerImg 用户图像url地址
     */
    private void uploadHeaderImage(String headerImg) {
        UserHeaderImgEditRequest headerImgEditRequest = new UserHeaderImgEditRequest(headerImg);
        ApiServiceLocator.createSocketFactory()
                .editUserHeaderImg(headerImgEditRequest.getSign(), headerImgEditRequest.getRequestMap())
                .compose(new ProgressTransformer(UserInfoEditActivity.this))
                .compose(new SchedulerTransformer())
                .subscribe(new ApiObserver<UserHeaderImgEditResponse>(appContext) {
                    @Override
                    protected void onSuccess(UserHeaderImgEditResponse response) {
                        // A null or empty list skips the update, leaving the old avatar in the
                        // view and in the session.
                        if (response.getResp() != null && !response.getResp().isEmpty()) {
                            UserHeaderImgEditResponse.RespBean respBean = response.getResp().get(0);

                            ImageLoader2.loadImage(appContext, ivUserHeader,
                                    respBean.getUser_header_img(), R.drawable.ic_user_default);

                            // The new url goes into the session, which initData reads on the next
                            // visit, and is also put under the "headerUrl" key through SpUtils.
                            UserSession.getInstance().setHeadImgUrl(respBean.getUser_header_img());
                            SpUtils.put(appContext, "headerUrl", respBean.getUser_header_img());
                        }
                    }

                    @Override
                    public void onCompleted() {
                        // Success is reported once the stream completes, after onSuccess has run,
                        // rather than inside onSuccess.
                        super.onCompleted();
                        showUploadResult(true);
                    }

                    @Override
                    protected void showBusinessError(UserHeaderImgEditResponse response) {
                        super.showBusinessError(response);
                        showUploadResult(false);
                    }

                    @Override
                    protected void onError(ApiException ex) {
                        super.onError(ex);
                        showUploadResult(false);
                    }
                });
    }
}
