package solretia

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

// Both arguments are ignored; the content is a fixed 20dp gap.
internal val SpacerComposable: @Composable (Boolean, StringDecoder5) -> Unit = { _, _ ->
    Spacer(Modifier.size(20.dp))
}
