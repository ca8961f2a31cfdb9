package solretia

import androidx.compose.foundation.gestures.ScrollScope

/**
 * Scroll block that performs no scrolling.
 */
val scrollScopeLambda: suspend ScrollScope.() -> Unit = {}
