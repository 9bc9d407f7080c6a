// Replacement for androidx AppCompatActivity: a plain Activity.
package androidx.appcompat.app;

/**
 * Adds nothing to Activity, unlike AndroidX, which adds a support action bar.
 */
public class AppCompatActivity extends android.app.Activity {
}
