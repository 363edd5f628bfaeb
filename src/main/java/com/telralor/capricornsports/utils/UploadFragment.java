/*
 * A fragment without its own view that lets the user take or pick an image, keeps its content uri
 * in imageUri, and posts the image as a multipart form. openCamera or openGallery starts the pick,
 * and onActivityResult reports the outcome to the callback. upload should follow a successful
 * pick: it sends the token, the key and the image bytes to the upload path of the api server and
 * hands the network result back on the main thread. setCallback must be called before any result
 * arrives, because every path calls the callback without a null check.
 */
package com.telralor.capricornsports.utils;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;
import android.text.TextUtils;

import com.commonutil.AppUtils;
import com.commonutil.SpUtils;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.base.network.ApiUrls;

import java.io.IOException;
import java.io.InputStream;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;
import okhttp3.Response;
import okio.BufferedSink;
import okio.Okio;

/**
 * <p>描述：无界面的上传Fragment，拍照或从图库选图，再把图片传到图片服务器<br>
 * UploadCallback is called as UserInfoEditActivity reads it: onComplete when a picture has been
 * picked, onFailure with the url of the uploaded picture, onCancel when picking or uploading fails.
 */
public class UploadFragment extends Fragment {

    /**
     * Request codes that tell the two pick flows apart in onActivityResult.
     */
    private static final int REQUEST_CAMERA = 1;
    private static final int REQUEST_GALLERY = 2;

    private UploadCallback callback;

    /**
     * The picked picture: a gallery item, or the MediaStore entry the camera writes into.
     */
    private Uri imageUri;

    public void setCallback(UploadCallback callback) {
        this.callback = callback;
    }

    public void openCamera() {
        // A MediaStore entry can be handed to the camera app without a file provider.
        imageUri = getContext().getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUri);
        startActivityForResult(intent, REQUEST_CAMERA);
    }

    public void openGallery() {
        // Cleared so that a cancelled gallery pick cannot leave an earlier picture in place.
        imageUri = null;
        startActivityForResult(new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI), REQUEST_GALLERY);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Results for any other request code are ignored here.
        if (requestCode != REQUEST_CAMERA && requestCode != REQUEST_GALLERY) {
            return;
        }
        // A gallery result replaces imageUri with the chosen item; a camera result keeps the uri
        // that openCamera inserted.
        if (requestCode == REQUEST_GALLERY && resultCode == Activity.RESULT_OK && data != null) {
            imageUri = data.getData();
        }
        // Any result other than OK, or a missing uri, ends in onCancel.
        if (resultCode == Activity.RESULT_OK && imageUri != null) {
            callback.onComplete();
        } else {
            // A cancelled shot leaves an empty MediaStore entry behind
            if (requestCode == REQUEST_CAMERA && imageUri != null) {
                getContext().getContentResolver().delete(imageUri, null, null);
            }
            callback.onCancel();
        }
    }

    /**
     * 上传选好的图片
     *
     * @param token  上传token
     * @param domain 图片域名，上传后的地址是 domain + key
     * @param key    图片在服务器上的名字
     */
    public void upload(String token, final String domain, final String key) {
        final ContentResolver resolver = getContext().getApplicationContext().getContentResolver();
        // The uri is captured now, so a later pick does not change what this upload sends.
        final Uri uri = imageUri;
        RequestBody file = new RequestBody() {
            @Override
            public MediaType contentType() {
                return MediaType.parse("image/jpeg");
            }

            @Override
            public void writeTo(BufferedSink sink) throws IOException {
                // The image is streamed from the content resolver only when OkHttp writes the
                // body, so the picture is read during the request rather than when upload is
                // called.
                InputStream in = resolver.openInputStream(uri);
                try {
                    sink.writeAll(Okio.source(in));
                } finally {
                    in.close();
                }
            }
        };
        // The file part uses the key as its file name as well as its form value.
        RequestBody body = new MultipartBody.Builder()
                .setType(MultipartBody.FORM)
                .addFormDataPart("token", token)
                .addFormDataPart("key", key)
                .addFormDataPart("file", key, file)
                .build();
        // The same server as the api calls, see RetrofitFactory
        String url = (String) SpUtils.get(AppUtils.getContext(), UserPrefKeys.apiUrl, "");
        // When no api_url is stored, ApiUrls.baseUrl is used instead; "upload" is appended with no
        // separator added.
        Request request = new Request.Builder()
                .url((TextUtils.isEmpty(url) ? ApiUrls.baseUrl : url) + "upload")
                .post(body)
                .build();
        // OkHttp calls back on its own threads; this handler moves every callback onto the main
        // thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        new OkHttpClient().newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        callback.onCancel();
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) {
                // Only the HTTP status decides the outcome; the response is closed unread, after
                // the status has been taken.
                final boolean success = response.isSuccessful();
                response.close();
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (success) {
                            callback.onFailure(domain + key);
                        } else {
                            callback.onCancel();
                        }
                    }
                });
            }
        });
    }
}
