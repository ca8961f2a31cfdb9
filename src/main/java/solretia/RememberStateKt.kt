/*
 * Builds the card-side state with rememberSaveable, using a saver made from the same
 * potentialFrontState predicate so a restored state gets that predicate back.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable

private const val HalfFlipDegrees = 90f
private const val FlipDurationMillis = 400
private const val FullFlipDegrees = 180f
private const val StartDegrees = 0f

/**
 * Remembers a [CardSideState] that survives configuration changes and process death.
 */
@Composable
fun rememberSaveableState(
    initialValue: CardSide = CardSide.Back,
    potentialFrontState: (CardSide) -> Boolean = { true },
): CardSideState {
    return rememberSaveable(
        saver = CardSideState.saver(potentialFrontState),
    ) {
        // Runs only when nothing was saved, so initialValue matters only on first composition.
        CardSideState(
            initialValue,
            potentialFrontState,
        )
    }
}
