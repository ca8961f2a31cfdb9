/*
 * Declares one setup hook that is handed an Android Context.
 */
package solretia

import android.content.Context

interface ContextInitializer {
    fun initialize(context: Context)
}
