// updateChangedFlags is internal to the Compose runtime
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import java.math.BigDecimal

/** Re-runs [DecimalField] with the arguments and flags of its original call. */
class DecimalFieldContent(
    private val value: BigDecimal,
    private val onValueChange: (BigDecimal) -> Unit,
    private val formatter: AmountInputFormatter,
    private val modifier: Modifier,
    private val config: AbstractConfigHolder,
    private val emptyContent: EmptyContent2,
    private val wrapper: BaseWrapper,
    private val focusRequester: FocusRequester,
    private val enabled: Boolean,
    private val readOnly: Boolean,
    private val priceTag: PriceTag,
    private val changedFlags: Int,
    private val changedFlags1: Int,
    private val defaultMask: Int
) : (Composer, Int) -> Unit {

    /**
     * Calls DecimalField with the stored arguments and the given composer, ignoring its own
     * changed argument. The first flag word is passed with bit 0 forced on (or 1), then through
     * updateChangedFlags. The second flag word goes through updateChangedFlags as is, and
     * defaultMask is passed unchanged.
     */
    fun Content(composer: Composer, changed: Int) {
        DecimalField(
            value,
            onValueChange,
            formatter,
            modifier,
            config,
            emptyContent,
            wrapper,
            focusRequester,
            enabled,
            readOnly,
            priceTag,
            composer,
            updateChangedFlags(changedFlags or 1),
            updateChangedFlags(changedFlags1),
            defaultMask
        )
    }

    /**
     * Lets the instance stand in wherever a (Composer, Int) -> Unit function is expected. It
     * simply delegates to Content with the same arguments.
     */
    override fun invoke(composer: Composer, changed: Int) {
        Content(composer, changed)
    }
}
