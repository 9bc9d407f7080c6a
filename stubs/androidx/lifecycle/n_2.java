// Replacement for androidx LifecycleOwner: what a lifecycle observer is told about.
package androidx.lifecycle;

public interface n_2 {
}
