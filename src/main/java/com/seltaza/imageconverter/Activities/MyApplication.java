/*
 * Shows an app-open ad each time the app as a whole comes to the foreground, and loads none while
 * the ads-removed preference is set. onCreate registers the application as an activity lifecycle
 * callback, to track the latest started activity. It also registers it as a process lifecycle
 * observer, whose onStart asks AppOpenAdManager to show an ad on that activity. The manager holds
 * at most one loaded ad and treats it as expired after four hours. It loads a replacement after
 * each show or show failure.
 */
package com.seltaza.imageconverter.Activities;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ProcessLifecycleOwner;

import com.google.android.gms.ads.MobileAds;

import java.util.Date;

import k3.g_2;
import k3.k_2;
import k3.l_2;

import config.PreferenceKeys;

public class MyApplication extends Application implements Application.ActivityLifecycleCallbacks, DefaultLifecycleObserver {
    /**
     * Set in onActivityStarted and read in onStart(owner); it is null until some activity has
     * started.
     */
    private Activity currentActivity;
    public AppOpenAdManager adManager;

    public class AppOpenAdManager {
        /**
         * Null when nothing is loaded, and reset to null once the ad is dismissed or fails to
         * show.
         */
        private m3.a_2 appOpenAd = null;
        /**
         * Stops overlapping load requests; both load callbacks clear it.
         */
        private boolean isLoading = false;
        /**
         * Milliseconds since the epoch when the current ad arrived; 0 before any load.
         */
        private long loadedAt = 0;
        public boolean isShowingAd = false;
        public long shownAt = 0;

        private boolean isAdAvailable() {
            // Both conditions are needed: a loaded ad older than four hours counts as unavailable
            // and will be replaced.
            return this.appOpenAd != null && wasLoadedWithin(4L);
        }

        private static void doNothing() {
        }

        private void loadAd(final Context context) {
            boolean adsRemoved = context.getSharedPreferences(PreferenceKeys.PREFS_NAME, 0).getBoolean(PreferenceKeys.ADS_REMOVED, false);
            // Returns early if a request is still pending, a fresh ad is already held, or ads have
            // been removed.
            if (this.isLoading || isAdAvailable() || adsRemoved) {
                return;
            }
            this.isLoading = true;
            // The first override handles a failed load by clearing isLoading so a later call can
            // retry. The second receives the loaded ad and stores it.
            m3.a_2.c(context, "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX", new g_2.a_2().g(), new m3.a_2.a_3() {
                @Override
                public void a(l_2 loadAdError) {
                    AppOpenAdManager.this.isLoading = false;
                    Log.d("AppOpenAdManager", "onAdFailedToLoad: " + loadAdError.c());
                }

                @Override
                public void b(Object ad) {
                    handleLoadedAd((m3.a_2) ad);
                }

                public void handleLoadedAd(m3.a_2 appOpenAd) {
                    AppOpenAdManager.this.appOpenAd = appOpenAd;
                    AppOpenAdManager.this.isLoading = false;
                    // Stamping the arrival time starts the four-hour window used by
                    // wasLoadedWithin.
                    AppOpenAdManager.this.loadedAt = new Date().getTime();
                    Log.d("AppOpenAdManager", "onAdLoaded.");
                }
            });
        }

        private void showAdIfAvailable(final Activity activity) {
            // The callback does nothing, so this call only shows an ad or starts a load.
            showAd(activity, new OnFinishedCallback() {
                @Override
                public void onFinished() {
                    MyApplication.AppOpenAdManager.doNothing();
                }
            });
        }

        private boolean wasLoadedWithin(long hours) {
            // The hours are converted to milliseconds. For 4 the limit is 14,400,000, so an ad
            // loaded 14,400,001 ms ago fails the test.
            return new Date().getTime() - this.loadedAt < hours * 3600000;
        }

        private void showAd(final Activity activity, final OnFinishedCallback onFinishedCallback) {
            // While an ad is already on screen, neither the callback nor a new load runs.
            if (this.isShowingAd) {
                Log.d("AppOpenAdManager", "The app open ad is already showing.");
            } else if (!isAdAvailable()) {
                Log.d("AppOpenAdManager", "The app open ad is not ready yet.");
                // The caller is told to go on at once, and a load then begins so that an ad can be
                // ready next time.
                onFinishedCallback.onFinished();
                loadAd(activity);
            } else {
                Log.d("AppOpenAdManager", "Will show ad.");
                // The listener is set before showing. Dismissal and show failure both clear the ad
                // and the showing flag, call the callback and load a replacement. A successful
                // show only logs.
                this.appOpenAd.d(new k_2() {
                    @Override
                    public void b() {
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdDismissedFullScreenContent.");
                        onFinishedCallback.onFinished();
                        AppOpenAdManager.this.loadAd(activity);
                    }

                    @Override
                    public void c(k3.b_2 adError) {
                        AppOpenAdManager.this.appOpenAd = null;
                        AppOpenAdManager.this.isShowingAd = false;
                        Log.d("AppOpenAdManager", "onAdFailedToShowFullScreenContent: " + adError.c());
                        onFinishedCallback.onFinished();
                        AppOpenAdManager.this.loadAd(activity);
                    }

                    @Override
                    public void e() {
                        Log.d("AppOpenAdManager", "onAdShowedFullScreenContent.");
                    }
                });
                // Set before the show call so that activities starting while the ad is up do not
                // replace currentActivity.
                this.isShowingAd = true;
                this.shownAt = new Date().getTime();
                this.appOpenAd.e(activity);
            }
        }
    }

    public interface OnFinishedCallback {
        void onFinished();
    }

    @Override
    public void onResume(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onResume(owner);
    }

    @Override
    public void onCreate(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onCreate(owner);
    }

    @Override
    public void onPause(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onPause(owner);
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onCreate() {
        super.onCreate();
        registerActivityLifecycleCallbacks(this);
        Log.d("MyApplication", "Google Mobile Ads SDK Version: " + MobileAds.a());
        MobileAds.b(this, initializationStatus -> onInitComplete(initializationStatus));
        // Observing the process lifecycle makes onStart(owner) run when the app as a whole comes
        // to the foreground, not on every activity change.
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
        this.adManager = new AppOpenAdManager();
    }

    private static void onInitComplete(q3.b_2 initializationStatus) {
    }

    @Override
    public void onDestroy(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onDestroy(owner);
    }

    @Override
    public void onStart(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStart(owner);
        this.adManager.showAdIfAvailable(this.currentActivity);
    }

    @Override
    public void onStop(LifecycleOwner owner) {
        DefaultLifecycleObserver.super.onStop(owner);
    }

    @Override
    public void onActivityStarted(Activity activity) {
        // While an ad is showing, the previously current activity is kept as the target for the
        // next show.
        if (this.adManager.isShowingAd) {
            return;
        }
        this.currentActivity = activity;
    }
}
