/*
 * Checks two static helpers of b_2 using SettableFuture, which each test completes by hand. The
 * first test expects one callback to get nothing before completion and then the value, the
 * exception and a CancellationException, in completion order. The second expects an
 * IllegalStateException for an unfinished future and the value once it is set.
 */
package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;

import org.junit.Test;

public class FuturesTest {
    @Test
    public void callbackGetsValueOrFailureOnceDone() {
        List<Object> got = new ArrayList<>();
        FutureCallback<Object> callback = new FutureCallback<>() {
            @Override
            public void onSuccess(Object value) {
                got.add(value);
            }

            @Override
            public void onFailure(Throwable failure) {
                got.add(failure);
            }
        };
        SettableFuture<Object> ok = SettableFuture.create();
        SettableFuture<Object> failed = SettableFuture.create();
        SettableFuture<Object> cancelled = SettableFuture.create();
        for (SettableFuture<Object> future : List.of(ok, failed, cancelled)) {
            // Runnable::run runs each callback on the thread that completes the future, so every
            // set or cancel below has already added its entry when the next line runs.
            b_2.a(future, callback, Runnable::run);
        }
        assertTrue(got.isEmpty());
        IOException cause = new IOException();
        ok.set("value");
        failed.setException(cause);
        cancelled.cancel(false);
        assertEquals(List.of("value", cause), got.subList(0, 2));
        // Only the type can be checked here, because the test never creates this exception and so
        // can't compare it by identity.
        assertTrue(got.get(2) instanceof CancellationException);
    }

    @Test
    public void bGivesDoneValueAndRefusesUnfinished() throws Exception {
        SettableFuture<Object> future = SettableFuture.create();
        try {
            b_2.b(future);
            fail();
        } catch (IllegalStateException e) {
            assertTrue(e.getMessage().startsWith("Future was expected to be done: "));
        }
        future.set(7);
        assertEquals(7, b_2.b(future));
    }
}
