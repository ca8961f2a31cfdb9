package bank.telvoro.mobilepay.service.transaction;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Logger8;
import solretia.StringTable;

import java.util.concurrent.CountDownLatch;

/**
 * Hands authentication off between two threads. One thread blocks in waitForAuthentication until
 * another calls finishAuthentication, which releases it through a one-shot latch.
 */
public class TransactionAuthenticationLoopSemaphore implements IService {

    private final static long authenticationTimeoutMillis = 0;
    private final static int authenticationAttempts = 0;

    private CountDownLatch latch = null;
    private boolean authenticationRequested = false;
    private long authenticationStartTime = 0;

    static {
        StringTable.init(TransactionAuthenticationLoopSemaphore.class, 12);
    }

    /**
     * Stores the time when the authentication was started. A finish kept from an earlier
     * authentication is dropped, so it does not release a wait of this one.
     */
    public void startAuthentication() {
        Logger8.debugFormat(StringTable.get(100));
        authenticationStartTime = currentTimeMillis();
        synchronized (this) {
            if (latch != null && latch.getCount() == 0) {
                latch = null;
            }
        }
    }

    @SuppressWarnings("WeakerAccess")
    private long currentTimeMillis() {
        return System.currentTimeMillis();
    }

    /**
     * Pending needs both the request flag and a recent start. For example, a start at 10000 and a
     * check at 11500 gives diff 1500, which counts as pending. If startAuthentication was never
     * called, the start time is 0 and diff is never below 2000.
     */
    public boolean isAuthenticationPending() {
        final long diff = currentTimeMillis() - authenticationStartTime;
        // a requested authentication counts as pending for 2 seconds after it was started
        final boolean timeoutPending = diff < 2000L;
        final boolean isAuthenticationPending = authenticationRequested && timeoutPending;
        Logger8.debugFormat(StringTable.get(96), isAuthenticationPending, authenticationRequested, timeoutPending);
        return isAuthenticationPending;
    }

    public void setAuthenticationRequested(final boolean transactionAuthenticationRequested) {
        Logger8.debugFormat(StringTable.get(99), transactionAuthenticationRequested);
        authenticationRequested = transactionAuthenticationRequested;
    }

    public void waitForAuthentication() {
        Logger8.debugFormat(StringTable.get(97));
        // Waits with no timeout on the stored latch, making one if none is stored. The wait ends
        // only on finishAuthentication (also one made before this call) or an interrupt.
        final CountDownLatch newLatch;
        synchronized (this) {
            if (latch == null) {
                latch = new CountDownLatch(1);
            }
            newLatch = latch;
        }
        try {
            newLatch.await();
            synchronized (this) {
                if (latch == newLatch) {
                    latch = null;
                }
            }
        }
        catch (InterruptedException e) {
            Logger8.errorFormat(StringTable.get(98), e.getLocalizedMessage());
            e.printStackTrace();
            // Restore the interrupted status
            Thread.currentThread().interrupt();
        }
    }

    public void finishAuthentication(final boolean transactionAuthenticationPassed) {
        Logger8.debugFormat(StringTable.get(101));
        // A failed authentication leaves the request flag set, but the waiter is released either
        // way.
        if (transactionAuthenticationPassed) {
            setAuthenticationRequested(false);
        }

        // A released latch is kept until a waiter takes it, so a finish that comes before the
        // wait is not lost and a second finish call does nothing.
        synchronized (this) {
            if (latch == null) {
                latch = new CountDownLatch(1);
            }
            latch.countDown();
        }
    }
}
