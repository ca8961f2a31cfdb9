package bank.telvoro.mobilepay.service.analytics;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

import solretia.AnalyticsScreen;
import solretia.AnalyticsService;
import solretia.EventParams;
import solretia.Logger8;

/**
 * Analytics backend that writes every event, with its parameters, to the app log.
 */
public class EventTracker implements AnalyticsService {
    private boolean started;

    @Override
    public void init(Context context) {
        started = true;
    }

    @Override
    public void setActivity(Activity activity) {
        if (started && activity != null) {
            Logger8.debug("screen %s", activity.getClass().getSimpleName());
        }
    }

    @Override
    public void stop() {
        started = false;
    }

    @Override
    public void setWalletId(String walletId) {
    }

    @Override
    public void trackFragment(AnalyticsScreen screen, EventParams params) {
        if (started) {
            Logger8.debug("screen %s %s", screen.getClass().getSimpleName(), params);
        }
    }

    @Override
    public void logEvent(String eventKey, EventParams params) {
        if (started) {
            Logger8.debug("event %s %s", eventKey, params);
        }
    }

    @Override
    public void logError(String eventKey, Exception exception, EventParams params) {
        if (started) {
            Logger8.error(exception, "event %s %s", eventKey, params);
        }
    }

    @Override
    public void logEventWithSum(String eventKey, EventParams params, Double sum) {
        if (started) {
            Logger8.debug("event %s %s sum %s", eventKey, params, sum);
        }
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
    }

    @Override
    public void logParams(Map<String, Object> params) {
        if (started) {
            Logger8.debug("params %s", params);
        }
    }

    @Override
    public void logChildEvent(String eventKey, String parentKey) {
        if (started) {
            Logger8.debug("event %s of %s", eventKey, parentKey);
        }
    }

    @Override
    public void trackEvent(String eventKey, EventParams params) {
        if (started) {
            Logger8.debug("start %s %s", eventKey, params);
        }
    }

    @Override
    public void endEvent(String eventKey) {
        if (started) {
            Logger8.debug("end %s", eventKey);
        }
    }

    @Override
    public void endSession() {
        if (started) {
            Logger8.debug("end session");
        }
    }

    @Override
    public void setAttribute(String key, String value) {
        if (started) {
            Logger8.debug("attribute %s %s", key, value);
        }
    }
}
