/*
 * Robolectric tests of the launcher screen GalleryFolderActivity and the app setup around it. They
 * cover the manifest's application class and launcher, the five folder buttons, the banner with
 * the ads-removed flag, and the storage permission flow below API 33. click finds views by visible
 * text and clicks the first match, so the tests address buttons by their labels. SDK_INT is forced
 * to 32 in one test and set to 35 after every test.
 */
package com.seltaza.imageconverter.Activities;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Build;
import android.view.View;
import android.widget.TextView;

import com.seltaza.imageconverter.R;

import java.util.ArrayList;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import config.PreferenceKeys;

@RunWith(RobolectricTestRunner.class)
public class GalleryFolderActivityTest {
    static final String READ = "android.permission.READ_EXTERNAL_STORAGE";
    /**
     * This is the application Robolectric created from the manifest; the first test checks that it
     * is MyApplication.
     */
    final Application app = RuntimeEnvironment.getApplication();

    static void click(Activity activity, String text) {
        ArrayList<View> found = new ArrayList<>();
        // Matching ignores case and accepts contained text, so a label must not appear in an
        // earlier view's text. get(0) throws when nothing matches.
        activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
        found.get(0).performClick();
    }

    @After
    public void restoreSdk() {
        // SDK_INT is a static field shared by every test in the process, so the value forced in
        // one test must not carry into the next.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 35);
    }

    @Test
    public void startCreatesApplicationAndOpensLauncher() {
        assertTrue(app instanceof MyApplication);
        // getLaunchIntentForPackage resolves the manifest's MAIN/LAUNCHER activity, so this line
        // checks the manifest entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertEquals(GalleryFolderActivity.class.getName(), launch.getComponent().getClassName());
        GalleryFolderActivity activity = Robolectric.buildActivity(GalleryFolderActivity.class, launch).setup().get();
        click(activity, "Back");
        assertTrue(activity.isFinishing());
    }

    @Test
    public void eachButtonOpensItsFolder() {
        GalleryFolderActivity activity = Robolectric.buildActivity(GalleryFolderActivity.class).setup().get();
        // Each row pairs a button label, which is also the expected "type" extra, with the folder
        // name expected under /Image Converter/.
        String[][] buttons = {{"GIF", "Gif Images"}, {"JPEG", "Jpeg Images"}, {"PDF", "Pdf Files"}, {"PNG", "Png Images"}, {"WEBP", "Webp Images"}};
        for (String[] button : buttons) {
            click(activity, button[0]);
            // Taking the Intent here removes it from the record, so the next turn of the loop
            // reads only its own click.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(GalleryActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals("/Image Converter/" + button[1], intent.getStringExtra("path"));
            assertEquals(button[0], intent.getStringExtra("type"));
        }
    }

    @Test
    public void bannerLoadsUnlessAdsRemoved() {
        GalleryFolderActivity shown = Robolectric.buildActivity(GalleryFolderActivity.class).setup().get();
        // The AdView in stubs shows "Ad" once a request is loaded, so this text means the banner
        // was loaded.
        assertEquals("Ad", ((TextView) shown.findViewById(R.id.ad_layout_folder)).getText().toString());
        // The flag is stored before the second activity is built, so that activity reads it while
        // setting up.
        app.getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).edit().putBoolean(PreferenceKeys.ADS_REMOVED, true).commit();
        GalleryFolderActivity hidden = Robolectric.buildActivity(GalleryFolderActivity.class).setup().get();
        assertEquals(View.GONE, hidden.findViewById(R.id.ad_layout_folder).getVisibility());
    }

    @Test
    public void belowApi33AsksForStorageAndAnswersTheResult() {
        // At API 32 the test expects the activity to request storage permission as soon as it
        // starts.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 32);
        GalleryFolderActivity activity = Robolectric.buildActivity(GalleryFolderActivity.class).setup().get();
        assertEquals(101, shadowOf(activity).getLastRequestedPermission().requestCode);
        // This clears anything started during setup, so the null check below sees only the GIF
        // click.
        shadowOf(activity).clearNextStartedActivities();
        click(activity, "GIF");
        assertNull(shadowOf(activity).getNextStartedActivity());
        // The values -1 and 0 are PackageManager.PERMISSION_DENIED and PERMISSION_GRANTED; each
        // result for code 101 is expected to show its own toast.
        activity.onRequestPermissionsResult(101, new String[]{READ}, new int[]{-1});
        assertEquals("Read storage permission needed", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(101, new String[]{READ}, new int[]{0});
        assertEquals("You can now choose a folder to view converted images", ShadowToast.getTextOfLatestToast());
        activity.onRequestPermissionsResult(102, new String[]{READ}, new int[]{-1});
        // The count is still two because a result for code 102 is expected to show nothing.
        assertEquals(2, ShadowToast.shownToastCount());
        // The grant goes through the shadow application, so the activity's permission check now
        // passes.
        shadowOf(app).grantPermissions(READ);
        click(activity, "GIF");
        assertEquals(GalleryActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
