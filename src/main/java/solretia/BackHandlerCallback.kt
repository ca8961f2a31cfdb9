package solretia

import androidx.activity.OnBackPressedCallback

/**
 * The callback addBackHandler registers: enabled as given, and on a back press it runs the handler
 * with itself, so the handler can disable or remove it.
 */
internal class BackHandlerCallback(
    enabled: Boolean,
    private val onBackPressed: (OnBackPressedCallback) -> Unit,
) : OnBackPressedCallback(enabled) {
    override fun handleOnBackPressed() {
        onBackPressed(this)
    }
}
