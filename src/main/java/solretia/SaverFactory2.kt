package solretia

import androidx.compose.runtime.saveable.Saver

/**
 * Returns a [Saver] for [ActionRunner4] whose restore step is built from [of].
 */
fun saverFor(of: (CardSide) -> Boolean): Saver<ActionRunner4, CardSide> {
    // Save uses the shared ActionRunnerSave; each call gets a restore step that captures its own
    // of.
    return Saver<ActionRunner4, CardSide>(
        save = ActionRunnerSave,
        restore = ActionRunnerRestore(of)
    )
}
