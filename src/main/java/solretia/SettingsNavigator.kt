/*
 * Launches ToolbarActivity from a context; createSettingsIntent builds the explicit intent, so
 * callers can also start it themselves.
 */
package solretia

import android.content.Context
import android.content.Intent

object SettingsNavigator {
    fun openSettings(context: Context) {
        context.startActivity(createSettingsIntent(context))
    }

    fun createSettingsIntent(context: Context): Intent {
        return Intent(context, ToolbarActivity::class.java)
    }
}
