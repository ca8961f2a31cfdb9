package app.session9;

import android.content.Context;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.Semaphore;
import java.util.concurrent.TimeUnit;

// The SDK's process-wide controller: its start (init, isReady, awaitReady) and the gate that serialises wallet
// changes (acquireGateSafe, releaseGate), written from its callers (auth2.AuthFlow, events.SecureChannel,
// rules.GroupRules, session4.*, session2.DeleteWalletTask, sync3.*, menu.MenuPresenter, audio.PaymentHandler and its
// own pieces SessionController$3/$4/$5). The storage, identity, settings and key-store accessors other callers
// use are not written yet.
// dispatch routes by the sum of the two keys: 0 starts the controller of args[0] with the context in args[1],
// 4 takes the gate; the third argument is the callers' identity hash or the time and selects nothing.
public final class SessionController {
    // How long awaitReady waits for init before it reports the controller not ready.
    private static final long READY_TIMEOUT_SECONDS = 30;

    private static SessionController instance;
    private static final Semaphore gate = new Semaphore(1);

    private final CountDownLatch ready = new CountDownLatch(1);
    private Context context;

    private SessionController() {
    }

    public static synchronized SessionController getInstance() {
        if (instance == null) {
            instance = new SessionController();
        }
        return instance;
    }

    public static Object dispatch(Object[] args, int first, int second, int hash) {
        switch (first + second) {
            case 0:
                ((SessionController) args[0]).init((Context) args[1]);
                return null;
            case 4:
                return acquireGateSafe(args, first, second, hash);
            default:
                throw new IllegalArgumentException(String.valueOf(first + second));
        }
    }

    // Takes the gate, waiting for it without giving up on interrupts.
    public static Object acquireGateSafe(Object[] args, int first, int second, int hash) {
        gate.acquireUninterruptibly();
        return null;
    }

    // Gives the gate back; a release without a holder leaves it open once, not more.
    public static synchronized void releaseGate() {
        if (gate.availablePermits() == 0) {
            gate.release();
        }
    }

    // Starts the controller once, with the application context; later calls change nothing.
    public final synchronized void init(Context context) {
        if (this.context == null) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
            ready.countDown();
        }
    }

    public final boolean isReady() {
        return ready.getCount() == 0;
    }

    // Waits for init; false when it has not happened within READY_TIMEOUT_SECONDS or the wait is interrupted.
    public final boolean awaitReady() {
        try {
            return ready.await(READY_TIMEOUT_SECONDS, TimeUnit.SECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            return false;
        }
    }
}
