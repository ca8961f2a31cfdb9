package solretia;

import android.os.CountDownTimer;

import bank.telvoro.mobilepay.service.PresenceTracker;

/**
 * Started when the app goes to the background: when the session timeout runs out there, the
 * session ends (and the background time is cleared, as the expiry has been handled).
 */
public class SessionTimer extends CountDownTimer {
    private final PresenceTracker tracker;
    private final String setupSubId;

    public SessionTimer(final PresenceTracker tracker, final long millisInFuture, final long countDownInterval,
                        final String setupSubId) {
        super(millisInFuture, countDownInterval);
        this.tracker = tracker;
        this.setupSubId = setupSubId;
    }

    @Override
    public void onTick(final long millisUntilFinished) {
    }

    @Override
    public void onFinish() {
        PresenceTracker.setLastBackgroundTime(tracker, 0L);
        PresenceTracker.endSession(tracker);
    }
}
