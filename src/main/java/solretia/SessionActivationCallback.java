/*
 * Handles the outcome of an SRP session-verify call. A response counts as a success only when it
 * has a 2xx status and a non-null body. On success, onSuccessAsync records analytics, rotates the
 * session key and raises the session to MEDIUM, while onSuccessCore tells the listener the session
 * is active. Otherwise onSuccessCore parses the error body and reports either a temporary lock or
 * a plain authentication failure. When the call produces a Throwable instead of a response, the
 * failure methods log it, close the analytics event and pass the owner's activation error to the
 * listener.
 */
package solretia;

import bank.telvoro.mobilepay.network.model.APIError;
import bank.telvoro.mobilepay.network.model.SessionV2SRPVerifyResponse;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.secure.SecureRemotePasswordService;
import bank.telvoro.mobilepay.service.session.SessionLevel;
import bank.telvoro.mobilepay.service.session.SessionService;

import retrofit2.Call;
import retrofit2.Response;

public class SessionActivationCallback extends ResponseHandler<SessionV2SRPVerifyResponse> {
   final SecureSessionManager owner;
   final SessionListener2 sessionListener;

   SessionActivationCallback(final SecureSessionManager owner, final SessionListener2 sessionListener) {
      this.owner = owner;
      this.sessionListener = sessionListener;
   }

   @Override
   public void onSuccessAsync(final Call<SessionV2SRPVerifyResponse> call, final Response<SessionV2SRPVerifyResponse> response) {
      // A 2xx response with an empty body is treated as a failure, the same as an error status.
      if (response.isSuccessful() && response.body() != null) {
         ServiceLocator.get3(RpcHceAnalyticsService.class).trackEvent(StringTable.get(2331), null);
         Logger8.info(StringTable.get(2332));
         // The session key is rotated and the level raised to MEDIUM only after a successful
         // verification.
         ServiceLocator.get3(SecureRemotePasswordService.class).rotateSessionKey();
         ServiceLocator.get3(SessionService.class).setSessionLevel(SessionLevel.MEDIUM);
      } else {
         Logger8.warn(StringTable.get(2333));
         ServiceLocator.get3(RpcHceAnalyticsService.class)
                 .logEvent(StringTable.get(2334));
         ServiceLocator.get3(RpcHceAnalyticsService.class).endEvent(StringTable.get(2335));
      }
   }

   @Override
   public void onSuccessCore(final Call<SessionV2SRPVerifyResponse> call, final Response<SessionV2SRPVerifyResponse> response) {
      // Uses the same success test as onSuccessAsync, so both handlers agree on the outcome of a
      // given response.
      if (response.isSuccessful() && response.body() != null) {
         sessionListener.onSessionActivated();
      } else {
         ServiceLocator.get3(RpcHceAnalyticsService.class).endEvent(StringTable.get(2336));
         final APIError error = ServiceLocator.get3(SecureRestClientProvider.class).parseApiError(response.errorBody());
         // A null parse result, or any error other than a temporary lock, falls through to
         // onSessionAuthenticationFailed.
         if (error != null && error.isTemporaryLockError()) {
            final int temporaryLockMinutes = error.getTemporaryLockMinutes();
            // The lock duration reported by the server is recorded locally before the listener is
            // told about it.
            LockoutManager.lockFor(temporaryLockMinutes);
            sessionListener.onSessionActivationFailedWithLock(temporaryLockMinutes);
         } else {
            sessionListener.onSessionAuthenticationFailed();
         }
      }
   }

   @Override
   public void onFailureCore(final Call<SessionV2SRPVerifyResponse> call, final Throwable t) {
      // The Throwable is logged with its stack, and its message is also attached to the analytics
      // event before that event is closed.
      Logger8.error(t, StringTable.get(2327), new Object[0]);
      ServiceLocator.get3(RpcHceAnalyticsService.class).logFormattedEvent(StringTable.get(2328), t.getMessage(), new Object[0]);
      ServiceLocator.get3(RpcHceAnalyticsService.class).endEvent(StringTable.get(2329));
   }

   @Override
   public void onFailureAsync(final Call<SessionV2SRPVerifyResponse> call, final Throwable t) {
      // The listener gets the activation error derived from the owning SecureSessionManager, not
      // the raw Throwable.
      sessionListener.onSessionActivationFailed(SecureSessionManager.fetchActivationErrorFor(owner));
      ServiceLocator.get3(RpcHceAnalyticsService.class).endEvent(StringTable.get(2330));
   }
}
