package com.telsaro.education.view.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import com.google.android.material.tabs.TabLayout;
import com.telsaro.education.view.AppTestSupport;
import com.telsaro.education.view.R;
import com.telsaro.education.view.Taps;

import org.robolectric.Robolectric;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the goods, web, statistics and two-factor tests do between screens: open an entry of the
 * home grid or the 应用 tab, open the screen the app started, hand a result back to its caller.
 */
final class ScreenTaps {
    private ScreenTaps() {
    }

    /** Taps an entry of the home grid. */
    static void tapHome(MainActivity main, String text) {
        Taps.tap(main.findViewById(R.id.gridlist), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Switches to the 应用 tab and taps an entry of the section grid with this id. */
    static void tapApp(MainActivity main, int sectionGrid, String text) {
        TabLayout tabs = main.findViewById(R.id.mainTab);
        tabs.getTabAt(2).select();
        shadowOf(Looper.getMainLooper()).idle();
        Taps.tap(main.findViewById(sectionGrid), text);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Creates and shows the screen of this class that from has started. */
    static <T extends Activity> T open(Activity from, Class<T> screen) {
        return Robolectric.buildActivity(screen, AppTestSupport.startedActivity(from, screen)).setup().get();
    }

    /** Hands the result that callee set back to caller, which started it with the intent started. */
    static void answer(Activity caller, Intent started, Activity callee) {
        shadowOf(caller).receiveResult(started, shadowOf(callee).getResultCode(), shadowOf(callee).getResultIntent());
        shadowOf(Looper.getMainLooper()).idle();
    }
}
