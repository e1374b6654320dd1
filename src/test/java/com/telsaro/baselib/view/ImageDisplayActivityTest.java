/*
 * Builds the full-screen image viewer from an intent with three picture strings, a start index and
 * a push flag. It then checks the pager's page count, its starting page, the load-failure toast
 * for pictures the test server lacks, and that a tap on a page finishes the activity.
 */
package com.telsaro.baselib.view;

import android.content.Intent;

import androidx.viewpager.widget.ViewPager;

import com.telsaro.baselib.R;
import com.telsaro.education.view.AppTestSupport;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The full-screen pictures that image grids open (extras as PushRepairImageAdapter sends
 * them).
 */
@RunWith(RobolectricTestRunner.class)
public class ImageDisplayActivityTest {

    @Test
    public void showsThePicturesAndATapCloses() {
        // Called first so that the app's server setting points at the test server before the
        // activity loads anything.
        AppTestSupport.server();
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ImageDisplayActivity.class);
        // a drawable id stored as text gets no page
        intent.putStringArrayListExtra("urls", new ArrayList<>(Arrays.asList("/upload/1-a.png", "2131230890", "/upload/2-b.png")));
        intent.putExtra("index", 1);
        intent.putExtra("push", false);
        ImageDisplayActivity screen = Robolectric.buildActivity(ImageDisplayActivity.class, intent).setup().get();
        ViewPager pager = screen.findViewById(R.id.image_pager);
        // Three strings give two pages once the numeric entry is dropped.
        assertEquals(2, pager.getAdapter().getCount());
        // Index 1 selects the second of the two remaining pages.
        assertEquals(1, pager.getCurrentItem());
        // the stand-in has no such picture: the screen says so
        AppTestSupport.waitUntil(() -> "加载失败,请重试!".equals(ShadowToast.getTextOfLatestToast()));

        // A click on the first page view must close the viewer.
        pager.getChildAt(0).performClick();
        assertTrue(screen.isFinishing());
    }
}
