package solretia;

import android.os.CountDownTimer;

import bank.telvoro.mobilepay.service.PresenceTracker;

/**
 * Started when an activity pauses: if no activity has resumed when it runs out, the app is handled
 * as gone to the background.
 */
public class IdleTimer extends CountDownTimer {
    private final PresenceTracker tracker;

    public IdleTimer(final PresenceTracker tracker, final long millisInFuture, final long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.tracker = tracker;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        if (PresenceTracker.getState(tracker) == PresenceState.PAUSED) {
            PresenceTracker.handleAppBackground(tracker);
        }
    }
}
