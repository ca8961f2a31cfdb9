package solretia

import androidx.navigation.NavType

/**
 * A navigation argument as NavArgumentBuilder builds it: its type, whether null is accepted (an
 * optional argument), its default value and whether a default was given (an explicit null counts).
 */
class ArgumentInfo(
    val type: NavType<Any?>,
    val isOptional: Boolean,
    val defaultValue: Any?,
    val hasDefault: Boolean
)
