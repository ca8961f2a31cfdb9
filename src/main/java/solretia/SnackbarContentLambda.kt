package solretia

import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * Content of the snackbar host: renders the snackbar data through the captured SessionActivity.
 */
class SnackbarContentLambda internal constructor(
    private val content: SessionActivity,
) {

    @Composable
    fun show(data: SnackbarData) {
        content.showSnackbar(data)
    }
}
