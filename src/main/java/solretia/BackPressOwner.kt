package solretia

import androidx.activity.OnBackPressedDispatcher

/**
 * Implementers must provide both a lifecycle and a back-press dispatcher.
 */
interface BackPressOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
