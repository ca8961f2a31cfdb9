package solretia

import androidx.compose.material.ScaffoldState
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarResult
import bank.telvoro.mobilepay.servererror.ServerError
import kotlinx.coroutines.CoroutineScope

/**
 * A session screen's answer to a server error broadcast: a snackbar with the error's result code
 * and request URL whose action opens ServerErrorActivity with the error (as AppLauncher.showServerError
 * does for the view-based screens).
 */
internal suspend fun ShowErrorSnackbar(
    scope: CoroutineScope,
    scaffoldState: ScaffoldState,
    owner: SessionActivity,
    serverError: ServerError,
) {
    val message = owner.getString(ResourceIds81.serverErrorPrefix) + String(charArrayOf((0x1436 xor 0x1416).toChar())).intern() +
        serverError.resultCode + String(charArrayOf((0x3fd2 xor 0x3fd8).toChar())).intern() + serverError.requestUrl
    val result = scaffoldState.snackbarHostState.showSnackbar(
        message,
        owner.getString(ResourceIds81.serverErrorDetails),
        SnackbarDuration.Long,
    )
    if (result == SnackbarResult.ActionPerformed) {
        owner.startActivity(ServerErrorActivity.createIntent(owner, serverError))
    }
}
