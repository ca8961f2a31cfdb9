/*
 * Fans out each analytics call to every AnalyticsService in the list that start installed, and
 * keeps the wallet id locally as well. start must run first: the list begins empty, so earlier
 * calls reach no service. Calls that take EventParams hand each service its own clone, except
 * logParams. Services are called in list order.
 */
package bank.telvoro.mobilepay.service.analytics;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import bank.telvoro.mobilepay.service.sl.IService;

import solretia.AnalyticsScreen;
import solretia.AnalyticsService;
import solretia.EventParams;
import solretia.StringTable;

import java.util.LinkedList;
import java.util.List;

import static solretia.EventParams.create;
import static solretia.LocalizedStrings.formatSafe;

public class RpcHceAnalyticsService implements IService {
    /**
     * Starts empty, so calls made before start reach no service; start replaces the contents
     * rather than adding to them.
     */
    private List<AnalyticsService> analyticsServices = new LinkedList<>();
    /**
     * The default comes from the string table; setWalletId overwrites it after passing the new id
     * to each service.
     */
    private String walletId = StringTable.get(1351);

    public void start(final Context context, final List<AnalyticsService> analyticsServices) {
        // Clearing first means a second start call replaces the earlier services instead of
        // duplicating them; init then runs on each new service in list order.
        this.analyticsServices.clear();
        this.analyticsServices.addAll(analyticsServices);
        this.analyticsServices.forEach(service -> service.init(context));
    }

    public void setActivity(final Activity activity) {
        analyticsServices.forEach(service -> service.setActivity(activity));
    }

    public void stop() {
        analyticsServices.forEach(AnalyticsService::stop);
    }

    public void setWalletId(final String walletId) {
        analyticsServices.forEach(service -> service.setWalletId(walletId));
        this.walletId = walletId;
    }

    public String getWalletId() {
        return walletId;
    }

    public void trackFragment(final AnalyticsScreen fragment, final EventParams params) {
        // Each service gets its own clone of params, so a service that changes its copy affects
        // neither the next service nor the caller's instance; params must not be null here.
        analyticsServices.forEach(service -> service.trackFragment(fragment, params.clone()));
    }

    public void trackFragment(final AnalyticsScreen fragment) {
        trackFragment(fragment, create());
    }

    public void logFormattedEvent(final String eventKey, final String message, final Object... args) {
        String resultMessage;

        // A null or empty message falls back to a table string; otherwise formatSafe fills args
        // into it. The result is put as the error value of freshly created params for each
        // service.
        if (message == null || TextUtils.isEmpty(message))
            resultMessage = StringTable.get(1353);
        else
            resultMessage = formatSafe(message, args);

        analyticsServices.forEach(service -> service.logEvent(eventKey, create().putError(resultMessage)));
    }

    public final void logError(final String eventKey, final Exception exception, final EventParams params) {
        analyticsServices.forEach(service -> service.logError(eventKey, exception, params.clone()));
    }

    public final void logError(final String eventKey, final Exception exception) {
        logError(eventKey, exception, create());
    }

    public final void trackViewItem(final String viewItemId, final EventParams params) {
        analyticsServices.forEach(service -> service.logEvent(viewItemId, params.clone()));
    }

    public final void trackViewItem(final String viewItemId) {
        trackViewItem(viewItemId, create());
    }

    public final void logEvent(final String eventKey, final EventParams params) {
        analyticsServices.forEach(service -> service.logEvent(eventKey, params.clone()));
    }

    public final void logEventWithSum(final String eventKey, final EventParams params, final Double sum) {
        // A null sum falls back to logEvent without a sum; otherwise each service gets its own
        // clone of params plus the sum.
        if (sum == null)
            logEvent(eventKey, params);
        else
            analyticsServices.forEach(service -> service.logEventWithSum(eventKey, params.clone(), sum));
    }

    public final void logEvent(final String eventKey) {
        logEvent(eventKey, create());
    }

    public void setPhoneNumber(final String phoneNumber) {
        analyticsServices.forEach(service -> service.setPhoneNumber(phoneNumber));
    }

    public void logParams(final EventParams eventParams) {
        analyticsServices.forEach(service -> {
            // Unlike the other methods, each service receives the caller's eventParams instance
            // itself, first as an event under a fixed table key, then converted to a map.
            service.logEvent(StringTable.get(1352), eventParams);
            service.logParams(eventParams.toMap());
        });
    }

    public final void logChildEvent(final String eventKey, String parentKey) {
        analyticsServices.forEach(service -> service.logChildEvent(eventKey, parentKey));
    }

    public final void trackEvent(final String eventKey, EventParams params) {
        // A null params is passed on as null to each service; otherwise each service gets its own
        // clone.
        if (params == null)
            analyticsServices.forEach(service -> service.trackEvent(eventKey, null));
        else
            analyticsServices.forEach(service -> service.trackEvent(eventKey, params.clone()));
    }

    public final void trackEvent(final String eventKey) {
        trackEvent(eventKey, create());
    }

    public final void endEvent(final String eventKey) {
        analyticsServices.forEach(service -> service.endEvent(eventKey));
    }

    public final void skipEvent(final String eventKey, final EventParams params) {
    }

    public void setAttribute(final String key, final String value) {
        analyticsServices.forEach(service -> service.setAttribute(key, value));
    }

    public final void endSession() {
        analyticsServices.forEach(AnalyticsService::endSession);
    }
}
