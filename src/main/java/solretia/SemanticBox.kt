/*
 * Renders a CircleBadge as the content of a Box and attaches accessibility semantics built from a
 * Notice. The constructor captures every value, so an instance can be passed wherever a BoxScope
 * content lambda is expected.
 */
package solretia

import androidx.compose.foundation.layout.BoxScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.semantics

class SemanticBox(
    private val state: Notice,
    private val stateFlags: Int,
    private val label: String,
    private val contentIndex: Int,
    private val colors: ColorScheme3,
    private val enabled: Boolean,
    private val painter: Painter,
    private val description: String
) : @Composable BoxScope.() -> Unit {

    @Composable
    override fun invoke(scope: BoxScope) {
        // with(scope) makes the BoxScope receiver available inside the body, which the implemented
        // function type expects.
        with(scope) {
            val size = Alignment3
            // The semantics are remembered with state as the key, so NoticeSemantics is rebuilt
            // only when a different Notice arrives.
            val m = Modifier
                .semantics(properties = remember(state) { NoticeSemantics(state) })
            CircleBadge(
                modifier = m,
                label = label,
                contentIndex = contentIndex,
                colors = colors,
                size = size,
                enabled = enabled,
                painter = painter,
                description = description,
            )
        }
    }
}
