/*
 * Wraps DataSource3.from(context) in an AdSelectionClient as a ContentLoader, and returns null
 * when from returns null.
 */
package solretia

import android.content.Context

internal class CardServiceFactory private constructor() {
    companion object {
        @JvmStatic
        fun createService(context: Context): ContentLoader? {
            return DataSource3.from(context)?.let { adSelectionManager ->
                AdSelectionClient(adSelectionManager)
            }
        }
    }
}
