package solretia

import android.content.Context

object ProviderFactory5 {
    /**
     * Wraps the delegate created for [context].
     *
     * @return a [ContextBoundFactory] instance if available, or `null` if not
     */
    @JvmStatic
    fun create(context: Context): ContextBoundFactory? {
        val delegate = ScreenFactory.create(context)
        // A null delegate yields null instead of a wrapper.
        return if (delegate != null) AdIdFetcher(delegate) else null
    }
}
