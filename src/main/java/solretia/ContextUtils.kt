package solretia

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import app.async.DeviceInfo2
import com.google.android.gms.common.ConnectionResult
import kotlin.jvm.internal.Intrinsics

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
    fun toContext(owner: LifecycleOwner): Context? {
        // Owner types other than these two give null.
        return when (owner) {
            is Activity -> owner
            is Fragment -> owner.context
            else -> null
        }
    }

    /**
     * Fails with a NullPointerException naming [expression] when [value] is null.
     */
    @JvmStatic
    fun prepare(value: Any?, expression: String) {
        Intrinsics.checkNotNullExpressionValue(value, expression)
    }
}

/**
 * True when Google Play services are usable on this device, which the Google map needs.
 */
val Context.isSupported: Boolean
    get() = DeviceInfo2.getGooglePlayStatus(this) == ConnectionResult.SUCCESS
