// Plain stand-in for the ad SDK's app-open ad: a load always succeeds, and a shown ad is dismissed 5 seconds later.
package m3;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import k3.g_2;
import k3.k_2;
import k3.l_2;

public class a_2 {
    private k_2 callback;

    public static void c(Context context, String adUnitId, g_2 request, a_3 loadCallback) {
        new Handler(Looper.getMainLooper()).post(() -> loadCallback.b(new a_2()));
    }

    public void d(k_2 callback) {
        this.callback = callback;
    }

    public void e(Activity activity) {
        this.callback.e();
        // The ad dismisses itself after 5 seconds, unlike the SDK, where the user closes it.
        new Handler(Looper.getMainLooper()).postDelayed(this.callback::b, 5000);
    }

    public abstract static class a_3 {
        public abstract void a(l_2 error);

        public abstract void b(Object ad);
    }
}
