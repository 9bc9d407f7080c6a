/*
 * Names of the app's preferences file and of the flag in it that turns ads off.
 */
package config;

public final class PreferenceKeys {
    public static final String PREFS_NAME = "image_converter_prefs";
    public static final String ADS_REMOVED = "ads_removed";
}
