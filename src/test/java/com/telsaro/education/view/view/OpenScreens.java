package com.telsaro.education.view.view;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;

import androidx.test.platform.app.InstrumentationRegistry;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * The screens a test opened, closed when it ends or when another user signs in: the app's event
 * bus is static, so a screen left open would go on answering the events of what follows.
 */
public class OpenScreens extends ExternalResource {
    private static final List<Activity> OPEN = new ArrayList<>();
    private static Application tracked;

    @Override
    protected void before() {
        track();
    }

    @Override
    protected void after() {
        closeAll();
    }

    static void track() {
        Application app = RuntimeEnvironment.getApplication();
        if (tracked == app) {
            return;
        }
        tracked = app;
        OPEN.clear();
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle state) {
                OPEN.add(activity);
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                OPEN.remove(activity);
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle state) {
            }
        });
    }

    /** Closes every screen still open, the last opened first. */
    static void closeAll() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        for (int i = OPEN.size() - 1; i >= 0; i--) {
            Activity activity = OPEN.get(i);
            try {
                instrumentation.callActivityOnPause(activity);
                instrumentation.callActivityOnStop(activity);
            } catch (RuntimeException alreadyPaused) {
                // closing is what matters
            }
            instrumentation.callActivityOnDestroy(activity);
            // as the platform does, the window goes with the screen: no later layout pass binds its views
            if (activity.getWindow().peekDecorView() != null && activity.getWindow().peekDecorView().isAttachedToWindow()) {
                activity.getWindowManager().removeViewImmediate(activity.getWindow().peekDecorView());
            }
        }
        OPEN.clear();
    }
}
