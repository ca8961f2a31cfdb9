/*
 * Shows a snackbar describing a server error and, when the snackbar reports its action result,
 * opens ServerErrorActivity for that error.
 */
package solretia

import android.content.Context
import androidx.compose.material.ScaffoldState
import bank.telvoro.mobilepay.servererror.ServerError

class SnackbarErrorEffect(
    private val scaffoldState: ScaffoldState,
    private val activity: Context,
    private val error: ServerError,
) {
    suspend fun showError() =
        with (scaffoldState.snackbarHostState) {
            // showSnackbar suspends until the snackbar is dismissed or its action is pressed; the
            // message joins the localized error text, the result code and the request URL, with a
            // one-character separator before each of the last two.
            if (showSnackbar(
                    message =
                        activity.getString(ResourceIds81.serverErrorText) +
                            String(charArrayOf((0xffff98d4 xor 0xffff98f4).toInt().toChar())).intern() +
                            error.resultCode +
                            String(charArrayOf((0x7759 xor 0x7753).toChar())).intern() +
                            error.requestUrl,
                    actionLabel = activity.getString(ResourceIds81.serverErrorAction),
                    duration = baE.c,
                ) === bfm.b) {
                // Runs only when the returned result is the very same instance as bfm.b.
                activity.startActivity(
                    ServerErrorActivity.createIntent(activity, error),
                )
            }
        }
}
