// Guava's FutureCallback under the name the futures code calls: a(value) on success, b(failure) on failure.
package com.google.common.util.concurrent;

public interface a_2 {
    void a(Object value);

    void b(Throwable failure);
}
