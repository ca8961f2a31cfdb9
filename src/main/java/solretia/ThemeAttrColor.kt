package solretia

import android.content.Context
import android.util.TypedValue
import androidx.core.content.ContextCompat

/**
 * The color the current theme sets for the attribute [attr]; a color resource reference is
 * resolved to its color. 0 when the theme does not set the attribute.
 */
fun Context.resolveThemeColor(attr: Int): Int {
    val value = TypedValue()
    if (!theme.resolveAttribute(attr, value, true)) {
        return 0
    }
    return if (value.resourceId != 0) ContextCompat.getColor(this, value.resourceId) else value.data
}
