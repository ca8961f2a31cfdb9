/*
 * Opens CardScanActivity from a caller's Context; the private constructor blocks creating
 * instances from outside the class.
 */
package solretia

import android.content.Context
import android.content.Intent

class ActivityLauncher private constructor() {
    fun launchActivity(context: Context) {
        val intent = Intent(context, CardScanActivity::class.java)
        context.startActivity(intent)
    }
}
