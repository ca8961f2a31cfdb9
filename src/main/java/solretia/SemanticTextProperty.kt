package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.CustomAccessibilityAction
import androidx.compose.ui.semantics.SemanticsPropertyReceiver

class SemanticTextProperty(val text: String) : SemanticsActionsHolder {
    override
            /**
             * Both semantics methods pass this holder to CustomActionsSemantics.
             */
            fun applySemantics(merge: Boolean,
                  receiver: SemanticsPropertyReceiver,
                  supplier: ResultSupplier<Unit>): Unit =
        CustomActionsSemantics.applyCustomActions(this, merge, receiver, supplier)

    override
            fun customActions(): List<CustomAccessibilityAction> =
        CustomActionsSemantics.getCustomActions(this)

    /**
     * The fixed key identifies this lambda to the composer. The cast to the four-argument type is
     * unchecked.
     */
    override fun content(resultSupplier: ResultSupplier<Unit>):
            FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit> =
        composableLambdaInstance(-810939386, true, LimitLabelContent(this))
                as FourArgFunction<Boolean, StringDecoder5, Composer, Int, Unit>
}
