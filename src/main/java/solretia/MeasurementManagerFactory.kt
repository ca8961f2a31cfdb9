/*
 * Creates the measurement implementation only when AndroidVersionHelper.getApiFlag reports at
 * least 5; otherwise it returns null, and callers must handle that.
 */
package solretia

import android.content.Context
import android.util.Log

object MeasurementManagerFactory {
    @JvmStatic
    fun createMeasurementManager(context: Context): NavigationEvents? {
        // Logs the flag before checking it, so the logged value shows which branch was taken.
        Log.d("MeasurementManager", "AdServicesInfo.version=" + AndroidVersionHelper.getApiFlag())
        if (AndroidVersionHelper.getApiFlag() >= 5) {
            return MeasurementImpl(context)
        }
        return null;
    }
}
