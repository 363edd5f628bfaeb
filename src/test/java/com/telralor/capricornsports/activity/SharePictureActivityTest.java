/*
 * Checks the share card for a guessed match. Once loaded, it shows the teams with the score, how
 * many guess items hit out of two, and the QR caption. The card stays open when WeChat sharing
 * fails. A user who did not guess the match gets the server's message as a toast.
 */
package com.telralor.capricornsports.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.telralor.capricornsports.R;
import com.telralor.capricornsports.testing.AppTestCase;

import org.junit.Test;

public class SharePictureActivityTest extends AppTestCase {

    private SharePictureActivity openCard(String matchId) {
        return open(SharePictureActivity.class, new Intent(app, SharePictureActivity.class).putExtra("match_id", matchId));
    }

    private static String text(SharePictureActivity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }

    @Test
    public void guessCardShowsTheResultAndStaysWhenTheShareFails() throws Exception {
        login("13800000001");
        SharePictureActivity share = openCard("2001");
        await(() -> "曼城 2:1 利物浦".equals(text(share, R.id.tv_name_score)));
        // The hit count is matched by pattern, as any single digit out of 2.
        assertTrue(text(share, R.id.tv_hit_title).matches("猜中\\d/2项"));
        assertEquals("扫码下载，一起竞猜", text(share, R.id.tv_qr_desc));

        // no WeChat on this device: the share fails and the card stays for another choice
        tap(share, R.id.ll_wx);
        assertFalse(share.isFinishing());
    }

    @Test
    public void matchNotGuessedShowsTheServersMessage() throws Exception {
        login("13800000002");
        SharePictureActivity share = openCard("2001");
        await(() -> "您还没有参与该场竞猜".equals(toast()));
    }
}
