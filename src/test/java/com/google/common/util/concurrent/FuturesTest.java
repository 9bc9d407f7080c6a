package com.google.common.util.concurrent;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class FuturesTest {
    static class Future extends AbstractFuture<Object> implements d_2<Object> {
        @Override
        public void c(Runnable listener, Executor executor) {
            addListener(listener, executor);
        }
    }

    @Test
    public void callbackGetsValueOrFailureOnceDone() {
        List<Object> got = new ArrayList<>();
        a_2 callback = new a_2() {
            @Override
            public void a(Object value) {
                got.add(value);
            }

            @Override
            public void b(Throwable failure) {
                got.add(failure);
            }
        };
        Future ok = new Future();
        Future failed = new Future();
        Future cancelled = new Future();
        for (Future future : List.of(ok, failed, cancelled)) {
            b_2.a(future, callback, Runnable::run);
        }
        assertTrue(got.isEmpty());
        IOException cause = new IOException();
        ok.set("value");
        failed.setException(cause);
        cancelled.cancel(false);
        assertEquals(List.of("value", cause), got.subList(0, 2));
        assertTrue(got.get(2) instanceof CancellationException);
    }

    @Test
    public void bGivesDoneValueAndRefusesUnfinished() throws Exception {
        Future future = new Future();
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
