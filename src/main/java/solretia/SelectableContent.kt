/*
 * Draws a Controller as a circular icon, taking its description and image from the controller and
 * its size from the supplied typography.
 */
package solretia

import androidx.compose.runtime.Composable

internal class SelectableContent(
    val controller: Controller,
) {

    @Composable
    fun Content(
        selected: Boolean,
        active: Boolean,
        typography: Typography,
    ) {
        // A controller that can activate is always shown as selected.
        val showSelected =
            if (controller.ableToActivate()) true else selected

        // Passes showSelected rather than selected, so the icon of a controller that can activate
        // never looks unselected.
        controller.CircleIcon(
            selected = showSelected,
            description = controller.description,
            painter = controller.icon,
            diameter = typography.infoButton,
        )
    }
}
