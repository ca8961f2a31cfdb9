package solretia

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp

// Composable lambda that builds a Modifier padded on the start side only.
fun PaddingModifierLambda(start : Dp) : @Composable () -> Modifier = {
	Modifier.padding(start = start)
}
