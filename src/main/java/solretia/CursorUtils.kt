/*
 * Forwards a Bundle to Cursor.setExtras, and @JvmStatic lets Java call it without INSTANCE.
 */
package solretia

import android.database.Cursor
import android.os.Bundle

internal object CursorUtils {
    @JvmStatic
    fun setExtras(cursor: Cursor, extras: Bundle) {
        cursor.setExtras(extras)
    }
}
