/*
 * Shows the current font scale as a value such as "1.0x" beside a label built at runtime from a
 * character array, with a DecimalFieldPreview stacked below that row. Both texts take their styles
 * from ThemeHolder typography.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalDensity

object DensityInfoComposable {
    @Composable
    fun renderDensityInfo(){
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top){
                // fontScale is a Float read from LocalDensity, so it recomposes when the density
                // changes.
                Text(text = LocalDensity.current.fontScale.toString() + "x",
                    style = ThemeHolder.typography().valueStyle())
                Text(text = String(decodeChars5((0x72161fd2 xor 0x5fa51e89)-45)).intern(),
                    style = ThemeHolder.typography().labelStyle())
            }
            DecimalFieldPreview()
        }
    }

    /**
     * Only q[0] depends on i; q[2], q[3] and q[4] all equal q[0] xor 1, and q[1] is q[0] xor 0x1f.
     */
    private fun decodeChars5(i: Int): CharArray { val q = CharArray(5); q[0] = (0x11f xor i).toChar(); q[4] = (q[0].code xor 1).toChar(); q[3] = (q[0].code xor 1).toChar(); q[1] = (q[0].code xor 0x1f).toChar(); q[2] = (q[0].code xor 1).toChar(); return q }
}
