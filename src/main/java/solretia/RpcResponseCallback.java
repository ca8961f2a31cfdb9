/*
 * Handles the result of an HTTP call that returns no body. A non-success status logs its code and
 * an analytics event, and success logs a message. A transport failure logs the error along with an
 * analytics event carrying its message. In each case the session service's pending-termination
 * mark is cleared afterward.
 */
package solretia;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.session.SessionService;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RpcResponseCallback implements Callback<Void> {

    final SecureSessionManager owner;

    RpcResponseCallback(final SecureSessionManager arg) {
        owner = arg;
    }

    @Override
    public void onResponse(final Call<Void> call, final Response<Void> res) {
        if (!res.isSuccessful()) {
            Logger8.logMessage(StringTable.get(2324), res.code());
            ServiceLocator.get3(RpcHceAnalyticsService.class)
                          .logEvent(StringTable.get(2325));
        } else {
            Logger8.logMessage(StringTable.get(2326));
        }
        // Cleared on both branches so that a rejected call does not leave the mark set.
        ServiceLocator.get3(SessionService.class).clearTerminationPending();
    }

    @Override
    public void onFailure(final Call<Void> call, final Throwable arg) {
        Logger8.logFailure(arg, StringTable.get(2322));
        ServiceLocator.get3(RpcHceAnalyticsService.class)
                      .logFormattedEvent(StringTable.get(2323), arg.getMessage());
        ServiceLocator.get3(SessionService.class).clearTerminationPending();
    }
}
