/*
 * Drives the login flow under Robolectric against the CampusServer that AppTestSupport provides,
 * and checks what a successful login leaves behind: the stored token and user id, the push alias
 * and tags, and the tabs of the main screen. Each test starts either from AppTestSupport.logIn or
 * from a freshly built login screen, then inspects toasts, stored user data and the server's user
 * records. One test removes the token on the server so that the next start has to send the user
 * back to the login screen.
 */
package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import com.google.android.material.tabs.TabLayout;
import com.google.gson.JsonObject;
import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

import campus.stub.CampusServer;
import cn.jpush.android.api.JPushInterface;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Log in by SMS code from the start, reach the main screen, stay logged in.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Reads the label of tab i from its custom view, so every tab must carry a custom view holding
     * a tab_name TextView, or this throws.
     */
    private static String tabName(TabLayout tabs, int i) {
        return ((android.widget.TextView) tabs.getTabAt(i).getCustomView().findViewById(R.id.tab_name)).getText().toString();
    }

    @Test
    public void logInFromTheStartOpensMainAndStaysLoggedIn() {
        MainActivity main = AppTestSupport.logIn("13800000001");
        JsonObject user = AppTestSupport.server().find("users", "mobile", "13800000001");

        // the session the server issued is stored, push alias and tags name the user
        assertEquals(user.get("tokenKey").getAsString(), PublicUtil.getUserData(main, "TOKEN"));
        // The stored user id keeps its hyphen, while the push alias and tag below use the same id
        // without it.
        assertEquals("u-1001", PublicUtil.getUserData(main, "USER_ID"));
        assertEquals("u1001", JPushInterface.alias());
        assertEquals(Collections.singleton("u1001"), JPushInterface.tags());
        // the CAS device step ran
        assertTrue(user.has("mac"));

        // LINING "1": four tabs with 应用
        TabLayout tabs = main.findViewById(R.id.mainTab);
        // This user's main screen gets four tabs, with 应用 at index 2 and 我的 at index 3; the user
        // in the next test gets three.
        assertEquals(4, tabs.getTabCount());
        assertEquals("应用", tabName(tabs, 2));
        assertEquals("我的", tabName(tabs, 3));

        // a relaunch goes straight to the main screen
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        // Tapping the welcome view moves on without waiting, and because a token is stored the
        // screen it starts must be MainActivity.
        welcome.findViewById(R.id.welcome).performClick();
        AppTestSupport.startedActivity(welcome, MainActivity.class);
    }

    @Test
    public void withoutLiningTheMainScreenHasThreeTabs() {
        TabLayout tabs = AppTestSupport.logIn("13800000002").findViewById(R.id.mainTab);
        assertEquals(3, tabs.getTabCount());
        assertEquals("我的", tabName(tabs, 2));
    }

    @Test
    public void anEndedSessionEndsOnTheLoginScreen() {
        MainActivity main = AppTestSupport.logIn("13800000004");
        CampusServer server = AppTestSupport.server();
        // The record is changed while holding server.state, the same lock NoticeTest's lookups
        // take on this server.
        synchronized (server.state) {
            server.find("users", "mobile", "13800000004").remove("tokenKey");
        }
        // the next start: the main screen checks the session and sends the user to log in again
        ShadowToast.reset();
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome).performClick();
        // The main screen is built from the intent the welcome screen sent, so its start-up
        // session check runs against the token just removed.
        Activity again = Robolectric.buildActivity(MainActivity.class,
                AppTestSupport.startedActivity(welcome, MainActivity.class)).setup().get();
        AppTestSupport.startedActivity(again, BindLoginActivity.class);
        assertTrue(ShadowToast.showedToast("您的登录已经过期"));
        // The local token has been cleared as well; main serves here only as a Context for reading
        // stored data.
        assertEquals("", PublicUtil.getUserData(main, "TOKEN"));
    }

    private static Activity loginScreen() {
        // The result is dropped: the call only makes sure the server exists before the login
        // screen sends any request.
        AppTestSupport.server();
        return Robolectric.buildActivity(BindLoginActivity.class).setup().get();
    }

    @Test
    public void anEmptyNumberIsRefused() {
        Activity login = loginScreen();
        login.findViewById(R.id.get_havacode).performClick();
        assertEquals("请输入手机号码", ShadowToast.getTextOfLatestToast());
        login.findViewById(R.id.login).performClick();
        assertEquals("手机号码不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aNumberThatIsNotAMobileGetsNoCode() {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.username)).setText("1380000000");
        login.findViewById(R.id.get_havacode).performClick();
        assertEquals("请输入正确的手机号码", ShadowToast.getTextOfLatestToast());
        assertTrue(login.findViewById(R.id.get_havacode).isEnabled());
    }

    @Test
    public void aWrongCodeDoesNotLogIn() {
        Activity login = loginScreen();
        ((EditText) login.findViewById(R.id.username)).setText("13800000003");
        login.findViewById(R.id.get_havacode).performClick();
        // The code request is answered asynchronously, so the test polls for the success toast
        // before typing a code.
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("获取验证码成功"));
        ((EditText) login.findViewById(R.id.code)).setText("wrong");
        login.findViewById(R.id.login).performClick();
        AppTestSupport.waitUntil(() -> ShadowToast.showedToast("验证码错误"));
        // An empty TOKEN shows that nothing was stored, and the screen not finishing shows that
        // the user stays on it.
        assertEquals("", PublicUtil.getUserData(login, "TOKEN"));
        assertFalse(login.isFinishing());
    }
}
