/*
 * Arms a 3-second one-shot timer on the main looper for a payment card. If the timer fires first,
 * the payment instruction screen opens with a TRANSACTION_TIMEOUT error. cancelTimeout removes the
 * timer and marks it as timed out, and isTimeoutPending tells callers whether a timer is still
 * armed.
 */
package bank.telvoro.mobilepay.service.transaction;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.Logger8;
import solretia.PaymentInstructionActivity;
import solretia.ResourceIds81;
import solretia.StringTable;

public class TransactionTimeoutService implements IService {

    private final static long timeoutMillis = 0;
    private static final String logTag = null;

    private Runnable timeoutRunnable;
    private Handler handler;
    private boolean timeoutPending = false;
    private boolean timedOut = false;

    static {
        StringTable.init(TransactionTimeoutService.class, 23);
    }

    public void startTimeout(final Context context, final String payCardId) {
        Logger8.debugFormat(StringTable.get(1158));
        timeoutPending = true;
        timedOut = false;

        // Each call makes a new runnable and a new handler, and does not remove one posted by an
        // earlier call. cancelTimeout only reaches the latest runnable.
        timeoutRunnable = () -> onTimeout(context, payCardId);

        handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(timeoutRunnable, 3000L);
    }

    @SuppressWarnings("WeakerAccess")
    private void onTimeout(Context context, String payCardId) {
        timeoutPending = false;
        // timedOut is set only by cancelTimeout. This branch runs when an earlier runnable, left
        // queued by a second startTimeout, fires after a cancel, and then it only logs.
        if (timedOut) {
            Logger8.debug(StringTable.get(1152));
        }
        else {
            Logger8.debug(StringTable.get(1153));
            PaymentInstructionActivity.startWithError(context, payCardId, ResourceIds81.TRANSACTION_TIMEOUT, StringTable.get(1154));
        }
    }

    public boolean isTimeoutPending() {
        Logger8.debug(StringTable.get(1156) + timeoutPending + StringTable.get(1157) + timedOut);
        return timeoutPending;
    }

    public void cancelTimeout() {
        Logger8.debugFormat(StringTable.get(1155));
        timeoutPending = false;
        timedOut = true;
        // handler is null until startTimeout has run, so calling this method first throws a
        // NullPointerException.
        handler.removeCallbacks(timeoutRunnable);
    }
}
