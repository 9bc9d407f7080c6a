// Replacement for androidx DefaultLifecycleObserver: onStart when the owner comes to the foreground, onStop when it leaves.
package androidx.lifecycle;

public interface d_2 {
    void a(n_2 owner);

    void b(n_2 owner);

    void d(n_2 owner);

    void onStart(n_2 owner);

    void onStop(n_2 owner);

    void onDestroy(n_2 owner);
}
