/*
 * Starts ViolationMonitor with the stored context and a new CardEventHandler, and does nothing
 * more once it is running. An Exception thrown during start is reported as an error event to
 * RpcHceAnalyticsService and is not rethrown, so startDetection returns normally. Errors that are
 * not Exceptions still propagate.
 */
package bank.telvoro.mobilepay.service.violation;

import android.content.Context;

import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.service.sl.IService;

import solretia.CardEventHandler;
import solretia.EventParams;
import solretia.Logger8;
import solretia.ServiceLocator;
import solretia.StringTable;
import solretia.ViolationMonitor;

import java.util.Objects;

public class ViolationDetectorService implements IService {

    public static final String LOG_TAG = null;
    private static final String TAG = null;

    private final Context context;

    static {
        StringTable.init(ViolationDetectorService.class, 51);
    }

    public ViolationDetectorService(final Context context) {
        this.context = context;
    }

    public void startDetection() {
        Logger8.debugFormat(StringTable.get(842));
        runDetection();
    }

    private void runDetection() {
        try {
            ViolationMonitor.start(context, new CardEventHandler());
            Logger8.debug(StringTable.get(835));
        }
        catch (Exception e) {
            ServiceLocator.get3(RpcHceAnalyticsService.class).logError(
                    StringTable.get(841),
                    e,
                    EventParams.create()
                            .put(StringTable.get(836), StringTable.get(837))
                            .put(StringTable.get(838), StringTable.get(839))
                            .put(StringTable.get(840), Objects.toString(e.getLocalizedMessage()))
            );
        }
    }
}
