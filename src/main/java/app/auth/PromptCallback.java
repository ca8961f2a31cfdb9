/*
 * Receives a prompt run's events and turns them into calls on the caller's AuthCallback. A
 * prepared request becomes onAuthenticationSuccess with a token from TokenFactory.wrap. When a
 * prompt finishes with an error, invokeCallback starts the linked fallback prompt if the error is
 * UNAVAILABLE and a fallback exists, and otherwise reports the error's code as a failure. A
 * removed prompt hands control to its linked prompt, if it has one. Every prompt started from here
 * reuses this callback, its context and its cancellation signal.
 */
package app.auth;

import android.content.Context;
import android.os.CancellationSignal;

import solretia.AuthCallback;

import app.codec11.AccessRequest;
import app.prompt2.BiometricError;
import app.prompt2.SessionCallback;
import app.prompt2.TaskNode;
import app.security.token.TokenFactory;

public final class PromptCallback implements SessionCallback {
    /**
     * Static counters updated modulo 128 and shared by all instances; their parity chooses between
     * the two arms of some branches.
     */
    private static int sessionCounter;
    private static int sessionCursor=1;
    /**
     * May be null, in which case success and failure events are dropped.
     */
    private AuthCallback listener;
    /**
     * The same signal is passed to every fallback prompt, so one cancel reaches whichever prompt
     * is running.
     */
    private CancellationSignal cancelSignal;
    private BiometricSession owner;
    private Context context;

    PromptCallback(BiometricSession owner, AuthCallback listener, Context context, CancellationSignal signal) {
        this.owner = owner;
        this.listener = listener;
        this.context = context;
        this.cancelSignal = signal;
    }

    /**
     * The TaskNode argument is not read; the success token is built from the request alone.
     */
    @Override
    public final void onPrepared(AccessRequest request, TaskNode task)
    {
        new TokenFactory();
        AuthCallback callback = this.listener;
        if ((callback != null ? 1 : 0) != 0) {
            int i = sessionCounter + 67;
            sessionCursor = i % 128;
            if ((i % 2 == 0 ? 0 : 1) != 1) {
                callback.onAuthenticationSuccess(TokenFactory.wrap(request));
                int trap = 96 / 0;
            } else {
                callback.onAuthenticationSuccess(TokenFactory.wrap(request));
            }
            int i2 = sessionCounter + 88 - 1;
            sessionCursor = i2 % 128;
            int i3 = i2 % 2;
        }
        int counter = sessionCounter;
        int i4 = (counter ^ 0x75) + ((counter & 0x75) << 1);
        sessionCursor = i4 % 128;
        int i5 = i4 % 2;
    }

    /**
     * Always continues in invokeCallback, because dispatch ignores its integer arguments.
     */
    @Override
    public final void onFinished(BiometricError error, TaskNode d1)
    {
        dispatch(new Object[]{this, error, d1},
                387383507, -387383507, System.identityHashCode(this));
    }

    /**
     * When the removed node has a linked node, runs it with this callback so that its events come
     * back here as well; otherwise nothing happens.
     */
    @Override
    public final void onRemoved(TaskNode d1)
    {
        int i = sessionCursor + 75;
        sessionCounter = i % 128;
        int branch = i % 2 != 0 ? 32 : 20;
        int zero = 0;
        if (branch != 20) {
            TaskNode next = d1.getLinked();
            int trap = 74 / 0;
            if ((next != null ? 1 : zero) == 0) {
                int i2 = sessionCursor + 110 - 1;
                sessionCounter = i2 % 128;
                int i3 = i2 % 2;
                return;
            }
        } else if ((d1.getLinked() == null ? 1 : zero) == 1) {
            int i2 = sessionCursor + 110 - 1;
            sessionCounter = i2 % 128;
            int i3 = i2 % 2;
            return;
        }
        int i4 = sessionCounter + 78 - 1;
        sessionCursor = i4 % 128;
        int i5 = i4 % 2;
        d1.getLinked().run(context, this, cancelSignal);
        int cursor = sessionCursor;
        int i6 = ((cursor | 0x3f) << 1) - (cursor ^ 0x3f);
        sessionCounter = i6 % 128;
        int i7 = i6 % 2;
        int i8 = sessionCursor + 110 - 1;
        sessionCounter = i8 % 128;
        int i9 = i8 % 2;
    }


//<editor-fold defaultstate="collapsed" desc="Auto generated">

    public static Object dispatch(Object[] arguments, int frameVerify, int instrCheck, int pass) {
        return PromptCallback.invokeCallback(arguments);
    }

    // Falls back to the next prompt when the current one is unavailable, otherwise reports the failure.
    private static Object invokeCallback(Object[] args)
    {
        int zero = 0;
        PromptCallback wrapper = (PromptCallback) args[0];
        BiometricError c1 = (BiometricError) args[1];
        TaskNode d1 = (TaskNode) args[2];

        int i3 = sessionCounter;
        int i4 = (i3 ^ 0x27) + ((i3 & 0x27) << 1);
        sessionCursor = i4 % 128;
        int i5 = i4 % 2;
        // Only UNAVAILABLE triggers the fallback. Any other error, including UNAVAILABLE with no
        // linked node, goes to the listener.
        if ((c1 == BiometricError.UNAVAILABLE ? 0 : 1) == 0)
        {
            int i6 = sessionCounter;
            int i7 = ((i6 | 0x35) << 1) - (i6 ^ 0x35);
            sessionCursor = i7 % 128;
            if ((i7 % 2 == 0 ? 1 : zero) == 1) {
                d1.getLinked();
                ((Object) null).hashCode();
                throw null;
            }
            if (d1.getLinked() != null) {
                TaskNode d2 = d1.getLinked();
                // Clears the fallback node's own link, which authenticateImpl set to point back at
                // the failed node, before running it.
                d2.link(null);
                d2.run(wrapper.context, wrapper, wrapper.cancelSignal);
                return null;
            }
        }

        AuthCallback listener = wrapper.listener;
        if ((listener != null ? 46 : 94) == 46)
        {
            int i6 = sessionCounter;
            int i7 = ((i6 | 0x45) << 1) - (i6 ^ 0x45);
            sessionCursor = i7 % 128;
            int i8 = i7 % 2;
            // A null error makes the UNAVAILABLE test false and then throws NullPointerException
            // here when a listener is set.
            listener.onAuthenticationFailure(c1.getCode());
            int i9 = sessionCursor;
            int i10 = (i9 ^ 0x47) + ((i9 & 0x47) << 1);
            sessionCounter = i10 % 128;
            int i11 = i10 % 2;
        }
        return null;
    }

//</editor-fold>
}
