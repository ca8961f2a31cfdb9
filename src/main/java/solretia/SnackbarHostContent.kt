/*
 * Returns content for a SnackbarHost slot; each snackbar it hosts is drawn by a new
 * SnackbarContentLambda for the owner.
 */
package solretia

import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable

internal fun snackbarHostContent(owner: SessionActivity): @Composable (SnackbarHostState) -> Unit = { hostState ->
    SnackbarHost(hostState = hostState, snackbar = { data -> SnackbarContentLambda(owner).show(data) })
}
