/*
 * Wraps a text string as a SemanticsActionsHolder whose accessibility work is done in
 * SemanticsBridge. createContent returns a composable that builds LimitLabelContent from this
 * holder and calls it with the enabled flag and tags.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticTextProperty(val text: String) : SemanticsActionsHolder {
    override
            /**
             * Both semantics methods pass this holder to SemanticsBridge.
             */
            fun applySemantics(merge: Boolean,
                  receiver: SemanticsPropertyReceiver,
                  supplier: () -> Unit): Unit =
        SemanticsBridge.applyCustomActions(this, merge, receiver, supplier)

    override
            /**
             * The result may be null, and callers must handle that case.
             */
            fun customActions(): List<CustomAccessibilityAction>? =
        SemanticsBridge.getCustomActions(this)

    /**
     * The content is the limit label of this text.
     */
    override fun createContent(resultSupplier: () -> Unit):
            @Composable (Boolean, StringDecoder5) -> Unit =
        { enabled, tags -> LimitLabelContent(this)(enabled, tags) }
}
