package solretia

import androidx.activity.OnBackPressedCallback
import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

/**
 * Convenience extension to register a callback on an [OnBackPressedDispatcher].
 */

fun OnBackPressedDispatcher.addBackHandler(
    owner: LifecycleOwner? = null,
    enabled: Boolean = true,
    onBackPressed: (OnBackPressedCallback) -> Unit
): OnBackPressedCallback = BackHandlerCallback(enabled, onBackPressed).apply {
    // With an owner the callback goes through addCallback(owner, ...); without one, addCallback
    // registers it directly.
    if (owner != null) addCallback(owner, this) else addCallback(this)
}
