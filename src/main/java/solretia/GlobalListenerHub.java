/*
 * Keeps one process-wide list of Listener6 callbacks. Any instance adds to it, and the static
 * notifyListeners calls each listener's onEvent.
 */
package solretia;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Global listener hub for application-wide events
 */
public class GlobalListenerHub extends ListenerRegistry {

    private static final List<Listener6> listeners = new CopyOnWriteArrayList<>();

    public static void notifyListeners() {
        // Safe iteration during concurrent modifications
        for (Listener6 listener : listeners) {
            listener.onEvent();
        }
    }

    @Override
    public void addListener(Listener6 listener) {
        // Null is dropped, while duplicates are kept and each copy is called once.
        if (listener != null) {
            listeners.add(listener);
        }
    }
}
