package solretia

import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * Conditionally applies an extra modifier chain to [modifier] when [condition] is true.
 *
 * The [content] lambda is invoked **only when** [condition] is `true`, so any expensive or
 * Compose-dependent modifier construction is skipped entirely otherwise.
 * The lambda is `@Composable`, so it can read Compose state (e.g. `Modifier.testTag`,
 * `Modifier.clickable` with `LocalIndication`, etc.).
 *
 * Equivalent to the common pattern:
 * ```kotlin
 * modifier.then(if (condition) Modifier.foo().bar() else Modifier)
 * ```
 * but avoids constructing the unused `Modifier` chain when [condition] is false.
 *
 * @param condition Gate that decides whether [content] is applied.
 * @param content   Builder returning the modifier(s) to append when [condition] is true.
 * @return [modifier] chained with the built modifier if [condition] is true; otherwise [modifier].
 */
@Composable
fun Modifier.thenIf(
    condition: Boolean,
    content: @Composable () -> Modifier
): Modifier {
    return then(if (condition) content() else Modifier)
}


/**
 * Unlike thenIf, block is not composable, so this works outside composition. block runs only for a
 * non-null value, and a null value returns this modifier unchanged.
 */
fun <T> Modifier.thenIfNotNull(
    value: T?,
    block: (T) -> Modifier
): Modifier {
    return then(
        if (value != null) {
            block(value)
        } else {
            Modifier
        }
    )
}
fun Modifier.imeAndNavPadding(): Modifier {
    // Navigation bar padding comes first, so the inner IME padding adds only keyboard height
    // beyond the insets already consumed.
    return this
        .navigationBarsPadding()
        .imePadding()
}
