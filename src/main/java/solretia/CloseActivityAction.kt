/*
 * Invoking it marks the host activity's result as RESULT_OK and then finishes the activity.
 */
package solretia

import android.app.Activity

internal class CloseActivityAction(private val activity: ComposeHostActivity) : Function0<Unit> {
    fun finishWithSuccess() {
        activity.setResult(Activity.RESULT_OK)
        activity.finish()
    }

    override fun invoke() {
        finishWithSuccess()
    }
}
