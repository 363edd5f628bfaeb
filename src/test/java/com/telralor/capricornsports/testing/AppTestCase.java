package com.telralor.capricornsports.testing;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.widget.EditText;

import com.commonutil.CacheManager;
import com.commonutil.SpUtils;
import com.telralor.backend.BackendServer;
import com.telralor.base.constants.UserPrefKeys;
import com.telralor.capricornsports.R;
import com.telralor.capricornsports.activity.LoginActivity;
import com.telralor.capricornsports.utils.CustomDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

import rx.plugins.RxJavaHooks;

/**
 * Base of the app's tests: a fresh replacement backend per test, the app's api_url pointed at
 * it, and the user's moves (open a screen, type, tap, wait for the answers).
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestCase {

    /**
     * Scheduled RxJava actions (the app's requests) of this test that haven't finished yet. One
     * counter per test: a request that an earlier test left running counts down its own.
     */
    private final AtomicInteger inFlight = new AtomicInteger();

    protected BackendServer server;
    protected Application app;
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void startBackend() throws Exception {
        // The app's statics outlive a test here, not a process: each test starts as a new process.
        setStatic(CacheManager.class, "instance", null);
        setStatic(CustomDialog.class, "attachedToWindow", false);
        RxJavaHooks.setOnScheduleAction(action -> {
            inFlight.incrementAndGet();
            return () -> {
                try {
                    action.call();
                } finally {
                    inFlight.decrementAndGet();
                }
            };
        });
        server = new BackendServer().start(0);
        app = RuntimeEnvironment.getApplication();
        SpUtils.put(app, UserPrefKeys.apiUrl, server.baseUrl());
        // On a device, creating a WebView allows CookieSyncManager.getInstance(); Robolectric's
        // WebView doesn't, so the host does it here.
        CookieSyncManager.createInstance(app);
    }

    @After
    public void stopBackend() {
        // Destroying a screen closes its dialogs on a device; Robolectric leaves them open.
        for (Dialog d : ShadowDialog.getShownDialogs()) {
            if (d.isShowing()) d.dismiss();
        }
        for (ActivityController<?> c : opened) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished by the test
            }
        }
        server.stop();
    }

    private static void setStatic(Class<?> cls, String name, Object value) throws Exception {
        Field field = cls.getDeclaredField(name);
        field.setAccessible(true);
        field.set(null, value);
    }

    /** Opens a screen as the system would and lets its first requests answer. */
    protected <A extends Activity> A open(Class<A> cls, Intent intent) {
        ActivityController<A> c = Robolectric.buildActivity(cls, intent).setup();
        opened.add(c);
        settle();
        return c.get();
    }

    protected <A extends Activity> A open(Class<A> cls) {
        return open(cls, new Intent(app, cls));
    }

    /** Opens the screen that the app started last (by Intent or by route), with its extras. */
    protected Activity openStarted() throws ClassNotFoundException {
        Intent next = nextStarted();
        if (next == null) throw new AssertionError("no screen was started");
        return open(Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next);
    }

    /** The next Intent the app started, or null. */
    protected Intent nextStarted() {
        return shadowOf(app).getNextStartedActivity();
    }

    /** Lets the background requests answer, then runs what they posted to the main thread. */
    protected void settle() {
        for (int i = 0; i < 6; i++) {
            // the app's requests run on RxJava's io threads: wait until none is running
            for (int waited = 0; inFlight.get() > 0 && waited < 10000; waited += 5) {
                try {
                    Thread.sleep(5);
                } catch (InterruptedException e) {
                    Thread.currentThread().interrupt();
                }
            }
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
    }

    /** Settles until the condition holds (at most about 10 s: sockets and timers take real time). */
    protected void await(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 40; i++) {
            settle();
            if (condition.call()) return;
            Thread.sleep(250);
        }
        throw new AssertionError("condition not met");
    }

    protected void type(Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    protected void tap(Activity a, int id) {
        View v = a.findViewById(id);
        if (!v.performClick()) throw new AssertionError("nothing handles a tap on " + a.getResources().getResourceEntryName(id));
        settle();
    }

    protected String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    /** Logs in through the login screen with the SMS code the backend sent, as a user does. */
    protected void login(String phone) throws Exception {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_ph_number, phone);
        tap(login, R.id.tv_code);
        await(() -> server.lastCodeFor(phone) != null);
        type(login, R.id.et_code, server.lastCodeFor(phone));
        tap(login, R.id.tv_login);
        await(login::isFinishing);
    }
}
