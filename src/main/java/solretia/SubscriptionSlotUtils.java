/*
 * Maps a telephony subscription id to its SIM slot index, returning -1 when the id is -1 or no
 * index can be obtained. From API 29 it calls SubscriptionManagerApi29; before that it looks up
 * SubscriptionManager's declared getSlotIndex by reflection and caches the Method in a static
 * field.
 */
package solretia;

import android.os.Build;
import android.telephony.SubscriptionManager;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class SubscriptionSlotUtils {

    /**
     * Set on first use below and reused afterwards; without synchronization, concurrent first
     * calls may each perform the lookup.
     */
    private static Method slotIndexMethod = null;

    public static int getSlotIndex(int subscriptionId) {
        // -1 is handled before any lookup and returned as is.
        if (subscriptionId == -1) return -1;

        // Build.VERSION_CODES.Q is API level 29.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) return SubscriptionManagerApi29.getSlotIndex(subscriptionId);

        try {
            // Before API 29 the lookup is only reachable through reflection.
            if (slotIndexMethod == null) {
                slotIndexMethod = SubscriptionManager.class.getDeclaredMethod("getSlotIndex", int.class);
                slotIndexMethod.setAccessible(true);
            }

            // A null receiver is passed, so the method is invoked as static; a null result also
            // maps to -1.
            Integer result = (Integer) slotIndexMethod.invoke(null, subscriptionId);
            return result != null ? result : -1;
        } catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
            return -1;
        }
    }

    private SubscriptionSlotUtils() {}
}
