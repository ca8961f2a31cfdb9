/*
 * Wraps three Compose colors into a ComposeColors value, in argument order.
 */
package solretia

import androidx.compose.ui.graphics.Color

class ColorsFactory private constructor() {
    fun create(l: Color, m: Color, n: Color): ComposeColors {
        return ComposeColors(l, m, n)
    }
}
