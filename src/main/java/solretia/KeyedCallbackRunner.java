/*
 * When a load result arrives, takes the callback list stored under this key in
 * FontLoader.pendingRequests and passes the result to each callback.
 */
package solretia;

import java.util.ArrayList;

public class KeyedCallbackRunner implements Listener<Event3> {
    final String key;

    KeyedCallbackRunner(String key) {
        this.key = key;
    }

    @Override
    public void accept(Event3 loadResult) {
        ArrayList<Listener<Event3>> pendingCallbacks;
        synchronized (FontLoader.pendingLock) {
            pendingCallbacks = FontLoader.pendingRequests.get(key);
            if (pendingCallbacks == null) {
                return;
            }

            // The list is removed while the lock is still held, so a second call for the same key
            // finds null and returns. Callbacks then run outside the lock.
            FontLoader.pendingRequests.remove(key);
        }

        for (int i = 0; i < pendingCallbacks.size(); i++) {
            Listener<Event3> pendingCallback = pendingCallbacks.get(i);

            pendingCallback.accept(loadResult);
        }
    }
}
