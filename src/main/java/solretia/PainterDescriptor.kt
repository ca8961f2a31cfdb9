/*
 * Pairs a painter with an optional content description and fulfils SemanticsActionsHolder by
 * handing itself to SemanticsBridge for semantics and custom actions. The icon content comes from
 * a TaggedIcon2 built around this descriptor.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * As a data class, equality and hashing use both painter and contentDescription, and two null
 * descriptions compare equal.
 */
data class PainterDescriptor(
    val painter: Painter,
    val contentDescription: String?
) : SemanticsActionsHolder {

    override fun applySemantics(
        semantics: Boolean,
        receiver: SemanticsPropertyReceiver,
        action: () -> Unit
    ) {
        SemanticsBridge.applyCustomActions(
            this,
            semantics,
            receiver,
            action
        )
    }

    override fun customActions(): List<CustomAccessibilityAction>? =
        SemanticsBridge.getCustomActions(this)

    /**
     * The returned lambda does not use action; each time it is invoked, it wraps this descriptor
     * in a new TaggedIcon2 and forwards the enabled flag and decoder to IconContent.
     */
    override fun createContent(action: () -> Unit): @Composable (Boolean, StringDecoder5) -> Unit =
        { enabled, content -> TaggedIcon2(this).IconContent(enabled, content) }

    companion object {
        const val stability: Int = 8
    }

}
