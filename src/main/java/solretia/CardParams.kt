/*
 * Bundles a card's composable slots, shape, elevation, state flags, optional click handler and
 * colors into one immutable value.
 */
package solretia

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Content, shape and both colors must be given, while an omitted header or footer is built by
 * calling its factory again for each new instance.
 */
data class CardParams(
    val content: @Composable ColumnScope.() -> Unit,
    val header: @Composable () -> Unit = DefaultFactories.FixedBytes.defaultHeader(),
    val footer: @Composable () -> Unit = DefaultFactories.FixedBytes.defaultFooter(),
    val shape: BottomSheetHolder,
    val elevation: Dp = 0.dp,
    val selected: Boolean = false,
    val enabled: Boolean = true,
    val onClick: (() -> Unit)? = null,
    val highlighted: Boolean = false,
    val containerColor: Color,
    val contentColor: Color,
)
