/*
 * Reports the first locale of the system-wide resource configuration, which ignores any locale the
 * app overrides for itself.
 */
package solretia

import android.content.res.Resources
import java.util.Locale

internal object SystemLocale : Function0<Locale> {
    override operator fun invoke(): Locale {
        val systemResources = Resources.getSystem()
        val config = systemResources.configuration
        return config.getLocales()[0]
    }
}
