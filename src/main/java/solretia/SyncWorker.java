package solretia;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.ExistingPeriodicWorkPolicy;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkManager;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import java.io.IOException;
import java.util.List;
import java.util.concurrent.TimeUnit;

import bank.telvoro.mobilepay.network.model.RestCard;
import bank.telvoro.mobilepay.network.provider.SecureRestClientProvider;
import bank.telvoro.mobilepay.service.DeviceIdService;
import bank.telvoro.mobilepay.service.session.SessionService;
import retrofit2.Response;

/**
 * Keeps the stored card list in step with the bank's in the background (WorkManager): reset starts or restarts the
 * periodic sync (CardSyncHelper once the device has cards, NotificationHelper2 when a card was issued), stop ends it
 * (a blocked card). Each run fetches the card list for the current session level, as the dashboard does, and hands it
 * to CardSyncHelper; without an active session there is nothing to fetch.
 */
public class SyncWorker extends Worker {
    private static final String WORK_NAME = "card-sync";

    public SyncWorker(@NonNull final Context context, @NonNull final WorkerParameters params) {
        super(context, params);
    }

    public static void reset(final Context context) {
        final PeriodicWorkRequest request = new PeriodicWorkRequest.Builder(SyncWorker.class,
                PeriodicWorkRequest.MIN_PERIODIC_INTERVAL_MILLIS, TimeUnit.MILLISECONDS).build();
        WorkManager.getInstance(context).enqueueUniquePeriodicWork(WORK_NAME, ExistingPeriodicWorkPolicy.UPDATE, request);
    }

    public static void stop(final Context context) {
        WorkManager.getInstance(context).cancelUniqueWork(WORK_NAME);
    }

    @NonNull
    @Override
    public Result doWork() {
        final SessionService sessionService = ServiceLocator.get(SessionService.class);
        if (!sessionService.isSessionActive()) {
            return Result.success();
        }
        final boolean isMediumSession = sessionService.isMediumSession();
        final String keyHash = ServiceLocator.get(DeviceIdService.class).getCrptKeyHash();
        try {
            final Response<List<RestCard>> response = isMediumSession
                    ? ServiceLocator.get(SecureRestClientProvider.class).getApiService().getCardsForMediumSession(keyHash).execute()
                    : ServiceLocator.get(SecureRestClientProvider.class).getApiService().getCardsForLowSession(keyHash).execute();
            if (!response.isSuccessful() || response.body() == null) {
                return Result.retry();
            }
            new CardSyncHelper().syncCards(response.body(), isMediumSession);
            return Result.success();
        } catch (IOException e) {
            Logger8.error(e, "card sync failed", new Object[0]);
            return Result.retry();
        }
    }
}
