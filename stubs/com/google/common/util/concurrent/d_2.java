// Guava's ListenableFuture under the name the futures code calls: c runs the listener on the executor once done.
package com.google.common.util.concurrent;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public interface d_2<V> extends Future<V> {
    void c(Runnable listener, Executor executor);
}
