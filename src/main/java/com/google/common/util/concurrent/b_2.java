/*
 * Registers a callback on a listenable future and, once the future completes, hands its outcome to
 * that callback. a wraps the future and callback in a listener that runs on the given executor.
 * The listener reads the result through b, which requires the future to be done already and waits
 * without reacting to interrupts. Exactly one of onSuccess or onFailure is then called.
 */
package com.google.common.util.concurrent;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends GwtFuturesCatchingSpecialization {
    /**
     * Runs once the future is done and passes its value to the callback's onSuccess, or its failure
     * to the callback's onFailure; only one of the two is called.
     */
    private static final class CallbackListener implements Runnable {
        final Future future;
        final FutureCallback callback;

        CallbackListener(Future future, FutureCallback callback) {
            this.future = future;
            this.callback = callback;
        }

        @Override
        public void run() {
            Object object;
            try {
                object = b_2.b(this.future);
            } catch (RuntimeException | Error e) {
                this.callback.onFailure(e);
                return;
            } catch (ExecutionException executionException) {
                this.callback.onFailure(executionException.getCause());
                return;
            }
            this.callback.onSuccess(object);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }

    public static void a(ListenableFuture future, FutureCallback callback, Executor executor) {
        // A null callback fails here, when the listener is registered, rather than later on the
        // executor when the listener would call it.
        Preconditions.checkNotNull(callback);
        future.addListener(new CallbackListener(future, callback), executor);
    }

    public static Object b(Future future) throws ExecutionException {
        // If the future is not done, an IllegalStateException is thrown, so the read below never
        // has to block.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }
}
