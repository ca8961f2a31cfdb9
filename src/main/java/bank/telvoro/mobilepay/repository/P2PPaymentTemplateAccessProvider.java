/*
 * Manages P2P payment templates held in a local store reached through DatabaseService and on the
 * secure REST API. Every API call is keyed by the device crypto key hash. Loading always posts the
 * stored list to the listener on the main thread first. It then asks the network only when the
 * in-memory fetch time is older than the configured cache age or the store is empty. List, fetch,
 * create and update results go to callback classes that receive this provider, and the static
 * accessors give them its store and analytics. Delete handles its own response inline.
 */
package bank.telvoro.mobilepay.repository;

import android.os.Handler;
import android.os.Looper;

import bank.telvoro.mobilepay.core.database.DatabaseService;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplate;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateCreateRequest;
import bank.telvoro.mobilepay.network.model.P2PPaymentTemplateUpdateRequest;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sarom.SaromService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.P2PPaymentTemplateCallback;
import solretia.P2PPaymentTemplateFetchCallback;
import solretia.P2PPaymentTemplateUpdateCallback;
import solretia.P2PTemplatesCallback;
import solretia.BackendApi;
import solretia.Logger8;
import solretia.P2PTemplateStore;
import solretia.PaymentListener;
import solretia.ResponseHandler;
import solretia.ServiceLocator;
import solretia.TemplateListener;

import java.util.List;
import java.util.concurrent.TimeUnit;

import retrofit2.Call;
import retrofit2.Response;

public class P2PPaymentTemplateAccessProvider implements IService {
  /**
   * Listener notifications are posted to the main looper, so onTemplatesLoaded runs on the UI
   * thread whichever thread loads.
   */
  private Handler mainHandler = new Handler(Looper.getMainLooper());
  /**
   * Epoch millis of the last list request, kept only in this instance. Starting at 0 makes the
   * first load count as expired unless the max age exceeds the current epoch time.
   */
  private long lastFetchTime = 0L;
  /**
   * Set once in the constructor from a seconds value; for example, 300 seconds becomes 300000 ms.
   */
  private long cacheMaxAgeMillis;

  /**
   * Looked up through ServiceLocator on every call rather than kept in a field.
   */
  private P2PTemplateStore getTemplateDao() {
    return ServiceLocator.get(DatabaseService.class).getDatabaseConfig().getPaymentTemplateDao();
  }

  private BackendApi getSecureRestApi() {
    return ServiceLocator.get(SecureRestClientProvider.class).getApiService();
  }

  /**
   * Reads the cache age from SaromService at construction, so that service must be reachable
   * through ServiceLocator before the provider is created.
   */
  public P2PPaymentTemplateAccessProvider() {
    this.cacheMaxAgeMillis =
        TimeUnit.SECONDS.toMillis(ServiceLocator.get(SaromService.class).getCommon().getCacheMaxAge());
  }

  public void loadTemplates(final TemplateListener listener) {
    loadTemplatesCached(listener, false);
  }

  /**
   * getTemplates runs synchronously on the caller's thread, and only the listener call is posted.
   */
  public void loadTemplatesCached(final TemplateListener listener, boolean fromDbOnly) {
    final List<P2PPaymentTemplate> templates;
    templates = getTemplateDao().getTemplates();
    mainHandler.post(() -> listener.onTemplatesLoaded(templates));
    // With fromDbOnly set, the listener only ever sees the stored list and no request is sent.
    if (fromDbOnly) {
      return;
    }

    // Example: with a 300000 ms max age and the last request 200000 ms ago, a non-empty store
    // skips the request, while an empty store triggers it anyway. The same listener is then handed
    // to P2PTemplatesCallback.
    if (isCacheExpired() || templates.isEmpty()) {
      // The time is recorded when the request is sent, not when it succeeds. A failed request
      // therefore still holds off further requests until the max age passes, unless the store is
      // empty.
      lastFetchTime = System.currentTimeMillis();
      getSecureRestApi()
          .getPaymentTemplates(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash())
          .enqueue(new P2PTemplatesCallback(this, listener));
    }
  }

  public void fetchTemplate(final P2PPaymentTemplate paymentTemplate,
                            final PaymentListener listener) {
    // Asks for one template by its id, and P2PPaymentTemplateFetchCallback gets the original
    // template and the listener.
    getSecureRestApi()
        .getPaymentTemplate(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
            paymentTemplate.getPaymentTemplateId())
        .enqueue(new P2PPaymentTemplateFetchCallback(this, paymentTemplate, listener));
  }

  public void createTemplate(final P2PPaymentTemplateCreateRequest paymentCreateRequest,
                             final PaymentListener listener) {
    // The create request is sent as given, and the result is handled by P2PPaymentTemplateCallback
    // together with this provider.
    getSecureRestApi()
        .createPaymentTemplate(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), paymentCreateRequest)
        .enqueue(new P2PPaymentTemplateCallback(this, listener));
  }

  public void updateTemplate(final P2PPaymentTemplate paymentTemplate,
                             final PaymentListener listener) {
    // Only the receiver name goes into the update request, so other changes to the template are
    // not sent.
    getSecureRestApi()
        .updatePaymentTemplate(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
            paymentTemplate.getPaymentTemplateId(),
            new P2PPaymentTemplateUpdateRequest(paymentTemplate.getReceiverName()))
        .enqueue(new P2PPaymentTemplateUpdateCallback(this, paymentTemplate, listener));
  }

  public void deleteTemplate(final P2PPaymentTemplate paymentTemplate,
                             final PaymentListener listener) {
    getSecureRestApi()
        .deletePaymentTemplate(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(),
            paymentTemplate.getPaymentTemplateId())
        .enqueue(new ResponseHandler<Void>() {
          @Override
          public void onSuccessAsync(final Call<Void> call, final Response<Void> response) {
            // The local row is removed only for a successful HTTP response, so a failed delete
            // leaves the store unchanged.
            if (response.isSuccessful()) {
              getTemplateDao().deleteById(paymentTemplate.getPaymentTemplateId());
            }
          }

          @Override
          public void onSuccessCore(final Call<Void> call, final Response<Void> response) {
            // A response that is not successful reaches the listener as onError rather than as a
            // failure.
            if (response.isSuccessful()) {
              listener.onSuccess(paymentTemplate);
            } else {
              listener.onError();
            }
          }

          @Override
          public void onFailureCore(final Call<Void> call, final Throwable t) {
            // Only logs here; the listener's onError for a failed call comes from onFailureAsync.
            Logger8.error(t, "payment template delete: call failed", new Object[0]);
          }

          @Override
          public void onFailureAsync(final Call<Void> call, final Throwable t) {
            listener.onError();
          }
        });
  }

  public void clearTemplates() {
    // lastFetchTime is left alone, but the next full load still goes to the network because the
    // store is then empty.
    getTemplateDao().clear();
  }

  private boolean isCacheExpired() {
    // Because the comparison uses >=, a max age of zero makes every check count as expired.
    return System.currentTimeMillis() - lastFetchTime >= cacheMaxAgeMillis;
  }

  private void trackEvent(final String eventKey) {
    // Logs the key through RpcHceAnalyticsService looked up at call time. It is reached from
    // outside only through trackEventOf.
    ServiceLocator.get(RpcHceAnalyticsService.class).logEvent(eventKey);
  }

  // Accessors used by the network callbacks.
  public static P2PTemplateStore templateDaoOf(P2PPaymentTemplateAccessProvider provider) {
    // Exposes the private store getter, and each call does a fresh ServiceLocator lookup.
    return provider.getTemplateDao();
  }

  public static void trackEventOf(P2PPaymentTemplateAccessProvider provider, String eventKey) {
    // Forwards to the private trackEvent, so the event key is logged unchanged.
    provider.trackEvent(eventKey);
  }
}
