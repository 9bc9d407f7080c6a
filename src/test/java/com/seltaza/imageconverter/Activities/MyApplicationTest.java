/*
 * Robolectric tests of the app-open ad held in MyApplication.adManager. The ad classes in stubs
 * load at once on the main looper and dismiss a shown ad after 5 seconds, so leaving the app and
 * coming back is enough to show one. The second test stores the ads-removed flag first and expects
 * no ad at all.
 */
package com.seltaza.imageconverter.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import config.PreferenceKeys;

@RunWith(RobolectricTestRunner.class)
public class MyApplicationTest {
    final MyApplication app = (MyApplication) RuntimeEnvironment.getApplication();

    /** Opens the app, leaves it and comes back. */
    void openLeaveReturn() {
        ActivityController<GalleryFolderActivity> screen = Robolectric.buildActivity(GalleryFolderActivity.class).setup();
        // Nothing may show on the first start; an ad is expected only after the app returns.
        assertFalse(app.adManager.isShowingAd);
        // In the ProcessLifecycleOwner from stubs, stopping the only activity brings the count to
        // 0 and fires onStop, and the restart brings it back to 1 and fires onStart.
        screen.pause().stop();
        screen.restart().resume();
    }

    @Test
    public void adLoadedOnFirstStartShowsOnReturnUntilDismissed() {
        openLeaveReturn();
        assertTrue(app.adManager.isShowingAd);
        assertTrue(app.adManager.shownAt > 0);
        // Running the main looper 5 seconds ahead fires the delayed dismissal.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertFalse(app.adManager.isShowingAd);
    }

    @Test
    public void noAdWhenAdsRemoved() {
        app.getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).edit().putBoolean(PreferenceKeys.ADS_REMOVED, true).commit();
        openLeaveReturn();
        assertFalse(app.adManager.isShowingAd);
        // shownAt staying 0 shows that no ad was ever displayed.
        assertEquals(0, app.adManager.shownAt);
    }
}
