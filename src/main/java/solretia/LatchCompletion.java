package solretia;

import java.util.concurrent.CountDownLatch;

/**
 * One-shot latch released by either accept (an error) or run (completion). failure is set before countDown, so a
 * thread returning from await sees it.
 */
public final class LatchCompletion extends CountDownLatch implements ThrowingConsumer2<Throwable>, Action {
    public Throwable failure;

    public LatchCompletion() {
        super(1);
    }

    @Override
    public void accept(Throwable e) {
        failure = e;
        countDown();
    }

    @Override
    public void run() {
        countDown();
    }
}
