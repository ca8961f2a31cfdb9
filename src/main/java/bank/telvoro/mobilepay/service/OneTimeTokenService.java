/*
 * Keeps a per-day quota of virtual card token requests as a JSON-serialized UsageCounter in
 * preferences. The daily quota comes from BankProfileConfigurationProvider. requestVirtualToken
 * refuses locally when today's quota is used up. Otherwise it enqueues the API call with a
 * VirtualTokenCallback that holds this service. The static entry points let that callback
 * overwrite the remaining count or record an issued token. Loading falls back to a fresh counter
 * at the configured count when nothing is stored or the JSON cannot be parsed.
 */
package bank.telvoro.mobilepay.service;

import android.text.TextUtils;

import bank.telvoro.mobilepay.network.model.CardVirtualTokenRequestV2;
import bank.telvoro.mobilepay.network.model.CardVirtualTokenResponseV2;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.FailedCall;
import com.google.gson.Gson;
import com.google.gson.JsonParseException;
import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;
import solretia.UsageCounter;
import solretia.VirtualTokenCallback;

import java.util.Date;

import retrofit2.Callback;

public class OneTimeTokenService implements IService {
    /**
     * A counter from an earlier day never counts as exhausted. For example, remaining 0 dated
     * yesterday gives false, and remaining 0 dated today gives true.
     */
    public boolean isTokenExhausted() {
        UsageCounter info = loadTokenInfo();
        Date now = new Date();

        // when same day and no remaining -> token is exhausted
        return info.isSameDayAs(now) && info.getRemaining() <= 0;
    }

    public void requestVirtualToken(String cardId, String encryptionPublicKey,
                                    String sca, Callback<CardVirtualTokenResponseV2> callback) {

        // When exhausted, no network call is made, and the callback receives a FailedCall wrapping
        // null together with an IllegalStateException.
        if (isTokenExhausted()) {
            callback.onFailure(new FailedCall<>(null), new IllegalStateException(StringTable.get(1893)));
        } else {
            // getCrptKeyHash throws IllegalStateException if the key is missing, before anything
            // is enqueued.
            ServiceLocator.get(SecureRestClientProvider.class).getApiService()
                    .requestVirtualToken(ServiceLocator.get(DeviceIdService.class).getCrptKeyHash(), cardId,
                            new CardVirtualTokenRequestV2(encryptionPublicKey, sca))
                    .enqueue(new VirtualTokenCallback(this, callback));
        }
    }

    /**
     * Replaces the whole stored counter with a fresh one holding the given remaining count.
     */
    private void saveRemainingCount(int remaining) {
        UsageCounter info = new UsageCounter(remaining);
        saveTokenInfo(info);
    }

    /**
     * For example, with a configured count of 5, the first issue on a new day stores 4. A further
     * issue that day with 2 remaining stores 1.
     */
    private void updateTokenInfo(Date issuedDate) {
        UsageCounter info = loadTokenInfo();

        // The same day decrements the count. A new day starts again at the configured count, and
        // this issue is subtracted from it.
        if (info.isSameDayAs(issuedDate)) {
            info.decrement();
        } else {
            info = new UsageCounter(getDefaultCount());
            info.decrement();
        }

        saveTokenInfo(info);
    }

    private void saveTokenInfo(UsageCounter info) {
        Gson gson = new Gson();
        String infoRaw = gson.toJson(info);
        ServiceLocator.get(PrefsService.class).setInfoRaw(infoRaw);
    }

    private int getDefaultCount() {
        return ServiceLocator.get(BankProfileConfigurationProvider.class).getConfiguredInteger();
    }

    /**
     * Gson parse failures are caught here and replaced with a fresh counter at the configured
     * count.
     */
    public UsageCounter loadTokenInfo() {
        String infoJson = ServiceLocator.get(PrefsService.class).getInfoRaw();

        UsageCounter info;
        if (TextUtils.isEmpty(infoJson)) {
            info = new UsageCounter(getDefaultCount());
        } else {
            try {
                Gson gson = new Gson();
                info = gson.fromJson(infoJson, UsageCounter.class);
            } catch (JsonParseException e) {
                Logger8.warn(StringTable.get(1894));
                info = new UsageCounter(getDefaultCount());
            }
        }

        return info;
    }

    // entry points for the token request callback
    public static void persistRemainingCount(OneTimeTokenService service, int remaining) {
        service.saveRemainingCount(remaining);
    }

    public static void persistTokenIssued(OneTimeTokenService service, Date issuedDate) {
        service.updateTokenInfo(issuedDate);
    }
}
