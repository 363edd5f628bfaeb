/*
 * Exercises the chat room tab of match 2004's detail against the fake backend's live room.
 * openRoom waits until the pinned notice shows and the server counts a viewer; lines posted after
 * that arrive on this screen. postFromAnotherSession posts such lines by signing the app's own
 * send request with a second user's fresh session token. The tests cover posting, the send bar's
 * visibility per tab, team support, reporting another user's line, and the bar shown to guests and
 * banned users. They read the backend room under the state's lock.
 */
package com.telralor.capricornsports.fragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;

import com.telralor.backend.LiveRoom;
import com.telralor.backend.State;
import com.telralor.base.network.ApiServiceLocator;
import com.telralor.base.network.request.LiveRoomSendMsgRequest;
import com.telralor.base.network.response.BaseResponse;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.testing.MatchTestCase;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

public class FootballDetailLiveRoomFragmentTest extends MatchTestCase {

    /** The live room of match 2004 (阿森纳 - 切尔西), once its pinned notice shows and its socket joined. */
    private Activity openRoom() throws Exception {
        Activity detail = openMatch("2004");
        openTab(detail, "聊天室");
        // Waiting for the viewer count as well as the notice makes sure the socket has joined
        // before a test posts.
        await(() -> texts(room(detail)).contains("欢迎来到直播间") && server.liveRoomViewers("2004") > 0);
        return detail;
    }

    private static View room(Activity detail) {
        return detail.findViewById(R.id.rv_live_room);
    }

    /** Another user, on another device, posts through the app's request with their own session. */
    private void postFromAnotherSession(String userId, String text) {
        State state = server.state();
        String token;
        synchronized (state) {
            // The session is created under the state's lock; only its token leaves the block.
            token = state.newSession(state.user(userId)).token;
        }
        LiveRoomSendMsgRequest request = new LiveRoomSendMsgRequest("2004", text);
        Map<String, String> headers = request.getSign();
        // The token header is set after signing, so the request is made as that other user rather
        // than whoever is logged in on the device.
        headers.put("token", token);
        BaseResponse answer = ApiServiceLocator.createSocketFactory()
                .submitLiveRoomAction(headers, request.getRequestMap()).toBlocking().first();
        // Code 0 is the expected success; the backend's message becomes the failure message.
        assertEquals(answer.getMsg(), 0, answer.getCode());
    }

    private LiveRoom.Room backendRoom() {
        synchronized (server.state()) {
            return server.state().rooms.get("2004");
        }
    }

    @Test
    public void postedLineShowsInTheRoomAndTheSendBarOnlyOnItsPage() throws Exception {
        login("13800000001");
        Activity detail = openRoom();
        View sendBar = detail.findViewById(R.id.fl_send_text);
        assertEquals(View.VISIBLE, sendBar.getVisibility());
        assertEquals(View.GONE, detail.findViewById(R.id.tv_ban_talk).getVisibility());

        type(detail, R.id.et_live_room, "阿森纳加油");
        tap(detail, R.id.tv_send);
        await(() -> texts(room(detail)).contains("球迷老王：阿森纳加油"));
        // The first stored line of the room carries the text as typed, without the name prefix
        // shown in the list.
        assertEquals("阿森纳加油", backendRoom().lines.get(0).message);

        openTab(detail, "数据");
        // The send bar belongs to the chat page only; another tab hides it.
        assertEquals(View.GONE, sendBar.getVisibility());
    }

    @Test
    public void lineFromAnotherSessionReachesAConnectedViewer() throws Exception {
        // No login: the viewer here is a guest.
        Activity detail = openRoom();

        postFromAnotherSession("10003", "凯尔特人也在看");

        await(() -> texts(room(detail)).contains("篮球阿杰：凯尔特人也在看"));
        // the coloured name covers the start of its line, so the name reads once
        View line = withText(room(detail), "篮球阿杰：凯尔特人也在看");
        View name = ((View) line.getParent()).findViewById(R.id.tv_user_name);
        assertEquals("篮球阿杰：", ((android.widget.TextView) name).getText().toString());
        // Equal top and left edges mean the name view lies over the start of the line view.
        assertEquals(line.getTop(), name.getTop());
        assertEquals(line.getLeft(), name.getLeft());
    }

    @Test
    public void supportingATeamCountsOnceAndShowsTheSide() throws Exception {
        login("13800000001");
        Activity detail = openRoom();

        tap(detail, R.id.v_left);
        await(() -> "1".equals(text(detail, R.id.tv_like_num_left)));
        assertEquals(View.VISIBLE, detail.findViewById(R.id.tv_like_left_supported).getVisibility());

        tap(detail, R.id.v_right);
        // Tapping the other side afterwards changes neither count nor the backend: one support per
        // user.
        assertEquals("0", text(detail, R.id.tv_like_num_right));
        assertEquals(1, backendRoom().supports.size());
        assertEquals(Integer.valueOf(3), backendRoom().supports.get("10001"));
    }

    @Test
    public void reportingAnotherUsersLine() throws Exception {
        login("13800000001");
        Activity detail = openRoom();
        postFromAnotherSession("10003", "裁判黑哨");
        await(() -> texts(room(detail)).contains("篮球阿杰：裁判黑哨"));

        // Tapping the coloured name opens the report dialog naming that user.
        tapText(room(detail), "篮球阿杰：");
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(texts(dialog.getWindow().getDecorView()).contains("篮球阿杰"));
        tapText(dialog.getWindow().getDecorView(), "确定");

        await(() -> "举报成功".equals(toast()));
        LiveRoom.Report report = backendRoom().reports.get(0);
        // The reporter is the signed-in account and the reported user is the one who posted.
        assertEquals("10001", report.reporter_id);
        assertEquals("10003", report.reported_user_id);
    }

    @Test
    public void loggedOutOrBannedUsersSeeTheBanBarInsteadOfTheInput() throws Exception {
        Activity detail = openRoom();
        View banBar = detail.findViewById(R.id.tv_ban_talk);
        assertEquals(View.VISIBLE, banBar.getVisibility());
        assertEquals("登录后参与聊天", ((android.widget.TextView) banBar).getText().toString());
        // As a guest, tapping the ban bar and the support button both start LoginActivity.
        tap(detail, R.id.tv_ban_talk);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());
        tap(detail, R.id.v_left);
        assertEquals(LoginActivity.class.getName(), nextStarted().getComponent().getClassName());

        login("13800000002");
        // Logging in as this account switches the same bar to the banned text without reopening
        // the room; contentEquals compares the CharSequence directly.
        await(() -> "您已被禁言".contentEquals(((android.widget.TextView) banBar).getText()));
        assertEquals(View.VISIBLE, banBar.getVisibility());
    }

    private static String text(Activity a, int id) {
        return ((android.widget.TextView) a.findViewById(id)).getText().toString();
    }
}
