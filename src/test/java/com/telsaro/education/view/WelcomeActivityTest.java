package com.telsaro.education.view;

import android.app.Activity;
import android.content.Intent;

import org.robolectric.RuntimeEnvironment;

import com.telsaro.baselib.util.PublicUtil;
import com.telsaro.education.view.view.BindLoginActivity;
import com.telsaro.education.view.view.MainActivity;
import com.telsaro.education.view.view.WelcomeActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class WelcomeActivityTest {

    private static Intent tapWelcome() {
        Activity welcome = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        welcome.findViewById(R.id.welcome).performClick();
        assertTrue(welcome.isFinishing());
        return shadowOf(welcome).getNextStartedActivity();
    }

    @Test
    public void withoutTokenOpensLogin() {
        assertEquals(BindLoginActivity.class.getName(), tapWelcome().getComponent().getClassName());
    }

    @Test
    public void withTokenOpensMain() {
        PublicUtil.saveUserData(RuntimeEnvironment.getApplication(), "TOKEN", "t-1");
        assertEquals(MainActivity.class.getName(), tapWelcome().getComponent().getClassName());
    }
}
