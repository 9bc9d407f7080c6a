// Replacement for androidx ProcessLifecycleOwner: counts the running Application's started activities and tells
// its observers onStart when the first one starts and onStop when the last one stops.
package androidx.lifecycle;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;

public final class ProcessLifecycleOwner extends Lifecycle implements LifecycleOwner, Application.ActivityLifecycleCallbacks {
    private static ProcessLifecycleOwner instance;
    private final Application application;
    private final List<DefaultLifecycleObserver> observers = new ArrayList<>();
    private int started;

    private ProcessLifecycleOwner(Application application) {
        this.application = application;
        application.registerActivityLifecycleCallbacks(this);
    }

    public static ProcessLifecycleOwner get() {
        Application current;
        try {
            current = (Application) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        if (instance == null || instance.application != current) {
            instance = new ProcessLifecycleOwner(current);
        }
        return instance;
    }

    /** The owner is its own lifecycle. */
    @Override
    public Lifecycle getLifecycle() {
        return this;
    }

    @Override
    public void addObserver(LifecycleObserver observer) {
        // Any observer that isn't a DefaultLifecycleObserver throws ClassCastException here, and a
        // new observer gets no catch-up onStart, unlike AndroidX.
        this.observers.add((DefaultLifecycleObserver) observer);
    }

    @Override
    public void removeObserver(LifecycleObserver observer) {
        this.observers.remove(observer);
    }

    @Override
    public State getCurrentState() {
        return this.started > 0 ? State.STARTED : State.CREATED;
    }

    @Override
    public void onActivityPostStarted(Activity activity) {
        if (this.started++ == 0) {
            for (DefaultLifecycleObserver observer : this.observers) {
                observer.onStart(this);
            }
        }
    }

    @Override
    public void onActivityPostStopped(Activity activity) {
        // onStop fires as soon as the last activity stops, unlike AndroidX, which delays it by
        // about 700 ms.
        if (--this.started == 0) {
            for (DefaultLifecycleObserver observer : this.observers) {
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
