/*
 * Marks a lifecycle owner that also exposes a dispatcher for back-press callbacks.
 */
package solretia

import androidx.activity.OnBackPressedDispatcher
import androidx.lifecycle.LifecycleOwner

interface BackPressOwner : LifecycleOwner {
    val onBackPressedDispatcher: OnBackPressedDispatcher
}
