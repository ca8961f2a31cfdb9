package solretia

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/** Builds composable content that lays out [content], if any, centered inside a [Box]. */
internal fun boxContent(content: (@Composable BoxScope.() -> Unit)?): @Composable () -> Unit = {
    Box(modifier = Modifier, contentAlignment = Alignment.Center) {
        // A null content still emits an empty Box; passing this gives content its BoxScope
        // receiver.
        content?.invoke(this)
    }
}
