/*
 * Provides a static factory that wraps a given Context in a new ConfigBuilder12.
 */
package solretia

import android.content.Context
import kotlin.jvm.JvmStatic

class ComponentFactory4 {
    companion object {
        @JvmStatic
        fun create(context: Context): ConfigBuilder12 {

            return ConfigBuilder12(context)
        }
    }
}
