/*
 * Builds a ResultSource2 from the context's NavigationEvents, returning null whenever
 * NavigationEvents.from gives null.
 */
package solretia

import android.content.Context

class ProviderFactory2 private constructor() {
    companion object {
        @JvmStatic
        fun create(context: Context): ResultSource? = NavigationEvents.from(context)?.let(::ResultSource2)
    }
}
