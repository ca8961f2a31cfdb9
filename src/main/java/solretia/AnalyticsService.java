package solretia;

import android.app.Activity;
import android.content.Context;

import java.util.Map;

/**
 * One analytics backend; RpcHceAnalyticsService fans every call out to each registered backend.
 */
public interface AnalyticsService {
    void init(Context context);

    void setActivity(Activity activity);

    void stop();

    void setWalletId(String walletId);

    void trackFragment(AnalyticsScreen screen, EventParams params);

    void logEvent(String eventKey, EventParams params);

    void logError(String eventKey, Exception exception, EventParams params);

    void logEventWithSum(String eventKey, EventParams params, Double sum);

    void setPhoneNumber(String phoneNumber);

    void logParams(Map<String, Object> params);

    void logChildEvent(String eventKey, String parentKey);

    void trackEvent(String eventKey, EventParams params);

    void endEvent(String eventKey);

    void endSession();

    /** Sets (or, with a null value, clears) a user attribute sent with later events. */
    void setAttribute(String key, String value);
}
