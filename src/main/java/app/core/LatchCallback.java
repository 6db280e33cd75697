/*
 * Lets a thread wait for any one of several callback types: every callback method counts the same
 * latch down, whatever its argument, errors included.
 */
package app.core;

import java.util.concurrent.CountDownLatch;

/** Counts down a latch on any completion, error, result or event callback. */
public final class LatchCallback implements CompletionListener, ErrorListener, ResultListener, EventListener, SuccessListener {
    public final CountDownLatch latch;

    public LatchCallback(CountDownLatch latch) {
        this.latch = latch;
    }

    /**
     * With a count of 1, the first callback of any kind releases waiters; later calls leave the
     * count at zero.
     */
    public LatchCallback() {
        this.latch = new CountDownLatch(1);
    }


    @Override
    public void onDone() {
        this.latch.countDown();
    }

    @Override
    public void onError(Exception e) {
        this.latch.countDown();
    }

    @Override
    public void onResult(Object o) {
        this.latch.countDown();
    }

    @Override
    public void onSuccess(Object result) {
        this.latch.countDown();
    }

    @Override
    public void onEvent(Task change) {
        this.latch.countDown();
    }
}
