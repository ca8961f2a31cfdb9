/*
 * Supplies a Boolean-taking composable by forwarding ThemeProvider.INSTANCE's content unchanged.
 */
package solretia

import androidx.compose.runtime.Composable

object PermissionPrompt : ContentProvider4 {
    override fun getContent(): @Composable (Boolean) -> Unit {
        return ThemeProvider.INSTANCE.getContent()
    }
}
