/*
 * Pairs a registration Uri with a debug-key flag, and toString prints both inside braces instead
 * of the data-class default format.
 */
package solretia

import android.net.Uri

public data class WebTriggerParams(val registrationUri: Uri, val debugKeyAllowed: Boolean) {
    override fun toString(): String {
        return "WebTriggerParams { " +
                "RegistrationUri=" + registrationUri + ", " +
                "DebugKeyAllowed=" + debugKeyAllowed + " " +
                "}"
    }
}
