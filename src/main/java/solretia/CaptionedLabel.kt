/*
 * Supplies a captioned label's accessibility setup and sheet content, passing this instance onward
 * so shared helpers can read its label and captions.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

/**
 * A label with a left and a right caption; its semantics are handled by [SemanticsBridge].
 */
public class CaptionedLabel public constructor(
    public val label: String,
    private val captionRight: String,
    private val captionLeft: String
) : SemanticsActionsHolder {
    /**
     * The Boolean parameter captionRight is passed straight through and is separate from the
     * private field of the same name.
     */
    public override fun applySemantics(
        captionRight: Boolean,
        a11yRules: SemanticsPropertyReceiver,
        action: () -> Unit
    ): Unit = SemanticsBridge.applySemantics(this, captionRight, a11yRules, action)

    /**
     * Delegates with this instance, so the returned list depends on the bridge.
     */
    public override fun customActions(): List<CustomAccessibilityAction> = SemanticsBridge.customActions(this)

    /**
     * onClickText is not used; the lambda is built with a fixed key and tracking on, then cast to
     * the four-argument composable type.
     */
    public override fun content(onClickText: () -> Unit):
            Function4<Boolean, StringDecoder5, Composer, Int, Unit> =
        composableLambdaInstance(-1387729240, true, SheetContentLambda(this))
                as Function4<Boolean, StringDecoder5, Composer, Int, Unit>
}
