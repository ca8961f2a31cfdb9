/*
 * A factory that builds an instance from a Context by delegating to ContextFactoryDefaults.
 */
package solretia

import android.content.Context

internal abstract class ContextFactory2 {
    abstract suspend fun run(progressCallback: ProgressCallbackCompat?): GetTopicsRequest2?

    companion object {
        @JvmStatic
        fun create(context: Context): ContextFactory2 = ContextFactoryDefaults().create(context)
    }
}
