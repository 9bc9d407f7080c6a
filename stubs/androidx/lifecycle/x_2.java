// Replacement for androidx ProcessLifecycleOwner: counts the running Application's started activities and tells
// its observers onStart when the first one starts and onStop when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class x_2 implements n_2, Application.ActivityLifecycleCallbacks {
    private static x_2 instance;
    private final Application application;
    private final List<d_2> observers = new ArrayList<>();
    private int started;

    private x_2(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static x_2 o() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.application != current) {
            instance = new x_2(current);
        }
        return instance;
    }

    /** The lifecycle: this owner, whose a(observer) adds an observer. */
    public x_2 n() {
        return this;
    }

    public void a(d_2 observer) {
        this.observers.add(observer);
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (this.started++ == 0) {
            for (d_2 observer : this.observers) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        if (--this.started == 0) {
            for (d_2 observer : this.observers) {
                observer.onStop(this);
            }
        }
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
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
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
