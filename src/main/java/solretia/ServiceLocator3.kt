package solretia

import android.content.Context

/**
 * Attaches a Context to ActivityStateListener's shared config and exposes that config as
 * ContextSource.
 */
object ServiceLocator3 {
    @JvmStatic
    fun setLocation(
        context: Context,
    ) {
        ActivityStateListener.getConfig().attach(context)
    }

    /**
     * The cast throws if the config is not a ContextSource.
     */
    @JvmStatic
    val config: ContextSource
        get() = ActivityStateListener.getConfig() as ContextSource
}
