/*
 * Builds a composable that stacks optional caller content above a horizontal row of dialog
 * buttons, wiring each button to its ActionSpec's onClick through a small invokable class. The
 * handlers are remembered per ActionSpec, so a recomposition with the same spec reuses the
 * existing click object.
 */
package solretia

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.res.stringResource

// Optional content on top, followed by the primary and, when given, the secondary button.
internal fun actionDialogContent(
    content: (@Composable () -> Unit)?,
    primaryAction: ActionSpec,
    secondaryAction: ActionSpec?,
): @Composable () -> Unit = {
    Column {
        // Skipped when content is null, so only the buttons render.
        content?.invoke()
        val primaryButton = DialogButton(
            text = stringResource(primaryAction.labelRes),
            icon = primaryAction.iconRes,
            tone = ButtonTone.Primary,
            onClick = remember(primaryAction) { PrimaryClickHandler(primaryAction) },
        )
        // Stays null when secondaryAction is null and is passed to DialogButtons as null.
        val secondaryButton = secondaryAction?.let { action ->
            DialogButton(
                text = stringResource(action.labelRes),
                icon = action.iconRes,
                outline = ButtonOutline.Default,
                onClick = remember(action) { ProviderAction(action) },
            )
        }
        DialogButtons(
            layout = ButtonGroupLayout.Horizontal,
            primary = primaryButton,
            secondary = secondaryButton,
        )
    }
}

/**
 * Calls the spec's onClick on every invocation, using the spec this handler was built with.
 */
private class PrimaryClickHandler(private val primaryAction: ActionSpec) : () -> Unit {
    override fun invoke() {
        primaryAction.onClick()
    }
}

private class ProviderAction(private val secondaryAction: ActionSpec) : () -> Unit {
    override fun invoke() {
        secondaryAction.onClick()
    }
}
