/*
 * Renders LoginScreen with default settings, the shared app executor, a login view model whose
 * draft is already loaded, and one sample event queued.
 */
package solretia

import androidx.compose.runtime.Composable

private object AppPreview {

    @Composable
    fun Content() {
        val settingsBundle = SettingsBundle()
        val apiExecutor = ApiExecutorProvider.appExecutor

        val loginViewModel = LoginViewModelBundle.create().apply { loadLoginDraft() }

        val commandStream = CommandStream<UiEvent>().apply { send(UiEvent.Sample) }
        LoginScreen(settingsBundle, apiExecutor, loginViewModel, commandStream)
    }
}
