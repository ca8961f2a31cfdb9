/*
 * Builds an explicit Intent that starts PaneHostActivity from the given context, and the private
 * constructor leaves the static factory as the only way in.
 */
package solretia

import android.content.Context
import android.content.Intent

class IntentFactory private constructor() {
    companion object {
        @JvmStatic
        fun createIntent(context: Context): Intent {
            return Intent(context, PaneHostActivity::class.java)
        }
    }
}
