package com.telsaro.education.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import com.telsaro.baselib.util.OtherNetCenter;
import com.telsaro.education.view.view.BindLoginActivity;
import com.telsaro.education.view.view.MainActivity;
import com.telsaro.education.view.view.WelcomeActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.function.BooleanSupplier;

import campus.stub.CampusServer;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the tests share: one backend stand-in for the whole run, the app's server setting pointed
 * at it, and a wait for answers that arrive on RxJava's io thread.
 */
public class AppTestSupport {
    private static CampusServer server;

    public static synchronized CampusServer server() {
        if (server == null) {
            try {
                server = new CampusServer().start(0);
            } catch (java.io.IOException e) {
                throw new IllegalStateException(e);
            }
        }
        System.setProperty(OtherNetCenter.SERVER_SETTING, server.url());
        return server;
    }

    /** Runs the main looper until the condition holds; fails after 10 s. */
    public static void waitUntil(BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }

    /**
     * Waits until no thread runs code of the screen's own inner classes: the speech screens start
     * one in init that posts the keyboard event until they have handled it (300 ms), and a user's
     * first tap comes after it has ended.
     */
    public static void settled(Activity screen) {
        String inner = screen.getClass().getName() + "$";
        waitUntil(() -> Thread.getAllStackTraces().keySet().stream().noneMatch(t ->
                Arrays.stream(t.getStackTrace()).anyMatch(f -> f.getClassName().startsWith(inner))));
    }

    /**
     * Signs the user with this mobile in from the start, as a user does: the welcome screen, then
     * on the login screen the number, "get code", the code the stand-in issued, "login". Returns
     * the main screen that the login opens, created and resumed.
     */
    public static MainActivity logIn(String mobile) {
        CampusServer server = server();
        // screens that earlier steps started but no test opened (the welcome screen's timer) go
        shadowOf(RuntimeEnvironment.getApplication()).clearNextStartedActivities();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome).performClick();
        Activity login = Robolectric.buildActivity(BindLoginActivity.class,
                startedActivity(welcome, BindLoginActivity.class)).setup().get();
        ((EditText) login.findViewById(R.id.username)).setText(mobile);
        ShadowToast.reset();
        login.findViewById(R.id.get_havacode).performClick();
        waitUntil(() -> ShadowToast.showedToast("获取验证码成功"));
        String code;
        synchronized (server.state) {
            code = server.find("smsCodes", "phone", mobile).get("code").getAsString();
        }
        ((EditText) login.findViewById(R.id.code)).setText(code);
        login.findViewById(R.id.login).performClick();
        Intent main = startedActivity(login, MainActivity.class);
        return Robolectric.buildActivity(MainActivity.class, main).setup().get();
    }

    /**
     * Waits until the activity has started a screen of the given class, and returns its intent;
     * screens of other classes started meanwhile are passed over.
     */
    public static Intent startedActivity(Activity from, Class<? extends Activity> screen) {
        Intent[] found = new Intent[1];
        waitUntil(() -> {
            for (Intent i = shadowOf(from).getNextStartedActivity(); i != null; i = shadowOf(from).getNextStartedActivity()) {
                if (i.getComponent() != null && i.getComponent().getClassName().equals(screen.getName())) {
                    found[0] = i;
                    return true;
                }
            }
            return false;
        });
        return found[0];
    }
}
