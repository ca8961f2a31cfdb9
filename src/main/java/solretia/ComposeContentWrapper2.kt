/*
 * Captures theme arguments at construction and replays them into AppTheme2.Theme each time it is
 * rendered.
 */
package solretia

import androidx.compose.runtime.Composable

/**
 * Wrapper for [AppTheme2] composable function
 */
class ComposeContentWrapper2 internal constructor(
    private val visible: Boolean,
    private val colors: ColorScheme,
    private val shapes: Typography2,
    private val typography: ShapeScheme,
    private val contentColor: DimensionSet,
    private val content: @Composable () -> Unit
) {

    @Composable
    fun renderContent() {
        // Each stored field goes to the parameter of the same name, so every render passes the
        // values fixed at construction.
        AppTheme2.Theme(
            visible = visible,
            colors = colors,
            shapes = shapes,
            typography = typography,
            contentColor = contentColor,
            content = content
        )
    }
}
