// Guava's Uninterruptibles under the name the futures code calls: hands on to Guava.
package com.google.common.util.concurrent;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class e_2 {
    public static Object a(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
