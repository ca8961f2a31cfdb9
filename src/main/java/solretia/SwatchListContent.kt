/*
 * Draws a column of red swatches, one row per flag in a false/true array. Each row reads the
 * current theme for the swatch size and border tint, and passes its flag to animatedBorder.
 */
package solretia

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val SwatchListContent: @Composable () -> Unit = {
  Column(
    modifier = Modifier,
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.Start,
  ) {
    // The boolean array goes through UtilityHolder14.listOf, and each element it yields becomes
    // the flag t for one row.
    val team = UtilityHolder14.listOf(arrayOf(false, true))
    // One bordered row per selection state, each holding a single swatch.
    for (t in team) {
      // The light-gray border marks each full-width row's extent around its swatch.
      Row(modifier = Modifier
        .fillMaxWidth()
        .border(
          width = 1.dp,
          color = Color.LightGray,
        ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top) {
        // The theme is read once per row, so that row's size and tint come from the same theme
        // object.
        val start = ThemeLocals.current()
        val tree =
          Modifier
            .background(color = Color.Red)
            .animatedBorder(t, rememberBorderColor(start.borderTint()))
            .size(start.swatchSize())
        Box(modifier = tree)
      }
    }
  }
}
