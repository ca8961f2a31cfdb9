/*
 * Forwards stopForeground to the androidx ServiceCompat with the flags unchanged and names the
 * flag values; flagRemoveLegacy equals flagRemove.
 */
package solretia;

import android.app.Service;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public final class ForegroundCompat {
    @Retention(RetentionPolicy.SOURCE)
    public @interface StopForegroundFlags {
    }

    public static final int flagRemove = 1;
    public static final int flagDetach = 2;
    public static final int flagRemoveLegacy = 1;

    private ForegroundCompat() {
    }

    public static void stopForeground(Service service, int flags) {
        androidx.core.app.ServiceCompat.stopForeground(service, flags);
    }
}
