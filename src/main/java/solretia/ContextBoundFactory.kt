/*
 * Abstract source of an AdIdResult future, obtained via create, which delegates to a single shared
 * ProviderFactory5.
 */
package solretia

import android.content.Context

abstract class ContextBoundFactory {
    companion object {
        private val instance = ProviderFactory5()
        @JvmStatic fun create(context: Context): ContextBoundFactory = instance.create(context)
    }

    abstract fun getState(): ListenableFuture2<AdIdResult>
}
