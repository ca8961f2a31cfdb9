package solretia;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.IntentFilter;
import android.os.Build;

import androidx.core.content.ContextCompat;

import java.util.Map;

/**
 * Analytics backend that keeps the identity of the current user (the wallet id and phone number
 * the app reports) for other events, plus the context helpers the screens use.
 */
public class ContextHelper implements AnalyticsService {
    private static volatile String username;
    private static volatile String fullName;

    public static String getUsername() {
        return username;
    }

    public static String getFullName() {
        return fullName;
    }

    public static int getColorCompat(Context context, int colorRes) {
        return ContextCompat.getColor(context, colorRes);
    }

    public static void registerReceiverCompat(Context context, BroadcastReceiver receiver, IntentFilter filter, int flags) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(receiver, filter, flags);
        } else {
            context.registerReceiver(receiver, filter);
        }
    }

    @Override
    public void init(Context context) {
    }

    @Override
    public void setActivity(Activity activity) {
    }

    @Override
    public void stop() {
        username = null;
        fullName = null;
    }

    @Override
    public void setWalletId(String walletId) {
        username = walletId;
    }

    @Override
    public void trackFragment(AnalyticsScreen screen, EventParams params) {
    }

    @Override
    public void logEvent(String eventKey, EventParams params) {
    }

    @Override
    public void logError(String eventKey, Exception exception, EventParams params) {
    }

    @Override
    public void logEventWithSum(String eventKey, EventParams params, Double sum) {
    }

    @Override
    public void setPhoneNumber(String phoneNumber) {
        fullName = phoneNumber;
    }

    @Override
    public void logParams(Map<String, Object> params) {
    }

    @Override
    public void logChildEvent(String eventKey, String parentKey) {
    }

    @Override
    public void trackEvent(String eventKey, EventParams params) {
    }

    @Override
    public void endEvent(String eventKey) {
    }

    @Override
    public void endSession() {
        username = null;
        fullName = null;
    }

    @Override
    public void setAttribute(String key, String value) {
    }
}
