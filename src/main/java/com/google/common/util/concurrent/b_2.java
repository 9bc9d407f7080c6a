package com.google.common.util.concurrent;

import a6.h_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends c_2 {
    /**
     * Runs once the future is done and passes its value to the callback's a, or its failure to the
     * callback's b; only one of the two is called.
     */
    private static final class a_2 implements Runnable {
        final Future a;
        final com.google.common.util.concurrent.a_2 b;

        a_2(Future future, com.google.common.util.concurrent.a_2 callback) {
            this.a = future;
            this.b = callback;
        }

        @Override
        public void run() {
            Future future = this.a;
            Object object;
            try {
                object = b_2.b(future);
            } catch (RuntimeException | Error e) {
                this.b.b(e);
                return;
            } catch (ExecutionException executionException) {
                this.b.b(executionException.getCause());
                return;
            }
            this.b.a(object);
        }

        @Override
        public String toString() {
            return a6.d_2.a(this).c(this.b).toString();
        }
    }

    public static void a(d_2 future, com.google.common.util.concurrent.a_2 callback, Executor executor) {
        h_2.i(callback);
        Runnable runnable = new a_2(future, callback);
        future.c(runnable, executor);
    }

    /**
     * Callers must pass a future that has already finished; isDone is checked first.
     */
    public static Object b(Future future) throws ExecutionException {
        h_2.o(future.isDone(), "Future was expected to be done: %s", future);
        return e_2.a(future);
    }
}
