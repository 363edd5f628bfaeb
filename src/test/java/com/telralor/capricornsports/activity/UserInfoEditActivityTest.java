/*
 * Checks that a gallery picture becomes the signed-in user's avatar on the fake backend. It serves
 * a fixed byte array for a content URI, taps the album entry of the header popup and returns that
 * URI as the gallery result. It then waits until the session's head image URL points into the
 * server's file area, and compares the backend's user record and stored bytes with the picture.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.telralor.backend.State;
import com.telralor.base.appbase.UserSession;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowActivity;

import java.io.ByteArrayInputStream;

public class UserInfoEditActivityTest extends AppTestCase {

    @Test
    public void pictureFromTheGalleryIsUploadedAndBecomesTheAvatar() throws Exception {
        login("13800000002");
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        byte[] picture = {(byte) 0xff, (byte) 0xd8, 1, 2, 3, (byte) 0xff, (byte) 0xd9};
        Uri picked = Uri.parse("content://media/external/images/media/7");
        // The app reads the picked picture through the content resolver, so this stream is what
        // gets uploaded; the same array is compared with the stored file at the end.
        shadowOf(app.getContentResolver()).registerInputStream(picked, new ByteArrayInputStream(picture));

        UserInfoEditActivity edit = open(UserInfoEditActivity.class);
        tap(edit, R.id.ll_user_header);
        shadowOf(app).getLatestPopupWindow().getContentView()
                .findViewById(R.id.tv_photo_album).performClick();
        ShadowActivity.IntentForResult gallery = shadowOf(edit).getNextStartedActivityForResult();
        assertEquals(Intent.ACTION_PICK, gallery.intent.getAction());
        shadowOf(edit).receiveResult(gallery.intent, Activity.RESULT_OK, new Intent().setData(picked));
        // String.valueOf turns a still-null URL into "null", so the condition stays false instead
        // of throwing while the upload runs.
        await(() -> String.valueOf(UserSession.getInstance().getHeadImgUrl()).startsWith(server.filesUrl() + "icon_"));

        String key = UserSession.getInstance().getHeadImgUrl().substring(server.filesUrl().length());
        synchronized (server.state()) {
            State.User user = server.state().userByMobile("13800000002");
            assertEquals(server.filesUrl() + key, user.head_img_url);
            assertArrayEquals(picture, server.state().files.get(key).bytes);
        }
        // The stored key is "icon_", 32 lowercase hex characters and 14 digits, 51 characters in
        // all.
        assertTrue(key.matches("icon_[0-9a-f]{32}\\d{14}"));
    }
}
