package solretia;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * App-wide message bus: send may be called from any thread; every registered global listener
 * receives the message on the main thread, in registration order.
 */
public final class LocalMessageManager {
    private static final LocalMessageManager INSTANCE = new LocalMessageManager();

    private final List<LocalMessageHandler> globalListeners = new CopyOnWriteArrayList<>();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    private LocalMessageManager() {
    }

    public static LocalMessageManager getInstance() {
        return INSTANCE;
    }

    /** A listener already registered is not added twice. */
    public void addGlobalListener(final LocalMessageHandler listener) {
        if (!globalListeners.contains(listener)) {
            globalListeners.add(listener);
        }
    }

    public void removeGlobalListener(final LocalMessageHandler listener) {
        globalListeners.remove(listener);
    }

    public void send(final int what) {
        send(new LocalMessage(what, 0, null));
    }

    public void send(final int what, final Object obj) {
        send(new LocalMessage(what, 0, obj));
    }

    public void send(final int what, final int arg) {
        send(new LocalMessage(what, arg, null));
    }

    public void send(final LocalMessage message) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            dispatch(message);
        } else {
            mainHandler.post(() -> dispatch(message));
        }
    }

    private void dispatch(final LocalMessage message) {
        for (LocalMessageHandler listener : new ArrayList<>(globalListeners)) {
            listener.handle(message);
        }
    }
}
