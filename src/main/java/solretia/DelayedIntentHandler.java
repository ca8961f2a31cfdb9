/*
 * Passes Intent messages to the service on the given Looper and lets the service release that
 * looper once a delay passes with no new Intent message.
 */
package solretia;

import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

public final class DelayedIntentHandler extends Handler {

    final SafeLocationService delegate;

    public DelayedIntentHandler(SafeLocationService listenerLO, Looper looperL) {
        super(looperL);
        delegate = listenerLO;
    }

    // Message 101 is the delayed follow-up; any other message carries an Intent and re-arms it.
    @Override
    public void handleMessage(Message msg) {
        if (msg.what != 101) {
            delegate.handleIntent((Intent) msg.obj);
            // Cancelling the pending 101 first keeps a single timer that each Intent restarts; a
            // non-positive getServiceFlags value becomes a zero delay.
            removeMessages(101);
            sendEmptyMessageDelayed(101, (delegate.getServiceFlags() > 0 ? delegate.getServiceFlags() : 0L));
            return;
        }
        delegate.releaseLooper();
    }

}
