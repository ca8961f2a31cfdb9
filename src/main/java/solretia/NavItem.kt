/*
 * Holds one navigation entry: a title plus an optional icon resource, painter and click action.
 */
package solretia

import androidx.compose.ui.graphics.painter.Painter

data class NavItem(val title: String, val iconRes: Int? = null, val painter: Painter? = null, val onClick: (() -> Unit)? = null)
