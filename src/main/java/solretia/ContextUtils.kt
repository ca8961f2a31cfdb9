package solretia

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ContextUtils {
    // Unwraps context wrappers until an Activity is found
    @JvmStatic
    fun findActivity(context: Context?): Activity? {
        // Walks the baseContext chain recursively and gives null for a null context or a chain
        // with no Activity.
        return when (context) {
            is Activity -> context
            is ContextWrapper -> findActivity(context.baseContext)
            else -> null
        }
    }

    @JvmStatic
    fun toContext(owner: ComponentOwner): Context? {
        // Owner types other than these two give null.
        return when (owner) {
            is Activity -> owner
            is ScreenComponent -> owner.hostContext()
            else -> null
        }
    }
}
