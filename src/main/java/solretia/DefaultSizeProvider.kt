package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Trả về kích thước mặc định 56.dp.
 */
internal val DefaultSizeProvider: @Composable () -> Dp = {
    // Giá trị mặc định 56.dp.
    56.dp
}
