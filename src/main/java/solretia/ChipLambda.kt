package solretia

import androidx.compose.runtime.Composable

// Content that provides the dimension set and renders the wrapped content inside it.
internal fun ChipLambda(
    host: DimensionSet,
    flags: Int,
    theme: Typography2,
    shape: ColorScheme,
    style: PaddingValues2,
    scope: StateHolder2,
    content: @Composable () -> Unit
): @Composable () -> Unit = {
    ProvideDimensions(
        dimensions = host,
        content = WrappedContentLambda3(
            theme = theme,
            flags = flags,
            shape = shape,
            colors = style,
            scope = scope,
            content = content
        )
    )
}
