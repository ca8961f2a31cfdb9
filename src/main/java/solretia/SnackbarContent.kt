package solretia

import androidx.compose.material.Snackbar
import androidx.compose.material.SnackbarData
import androidx.compose.runtime.Composable

/**
 * One snackbar of a session screen (SessionActivity.showSnackbar), in the theme's colours.
 */
class SnackbarContent(private val colors: ThemeColorScheme, private val data: SnackbarData) {

    @Composable
    fun renderSnackbar() {
        Snackbar(
            snackbarData = data,
            backgroundColor = colors.dialogBackground,
            contentColor = colors.contentPrimary,
            actionColor = colors.accent,
        )
    }
}
