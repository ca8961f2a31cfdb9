/*
 * Builds an Intent callback that reads a server error through the owning SessionActivity and shows
 * it in a snackbar.
 */
package solretia

import android.content.Intent
import androidx.compose.material.ScaffoldState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun serverErrorIntentHandler(
    owner: SessionActivity,
    scope: CoroutineScope,
    scaffoldState: ScaffoldState
): (Intent?) -> Unit = { intent ->
    if (intent != null) {
        val serverError = owner.readServerError(intent)
        // Nothing happens for a null intent or when no error is read.
        if (serverError != null) scope.launch {
            ShowErrorSnackbar(scope, scaffoldState, owner, serverError)
        }
    }
}
