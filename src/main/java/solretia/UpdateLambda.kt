/*
 * Captures every argument of one StyledButton call and replays it as a (Composer, Int) function:
 * invoke forwards to renderContent, which calls StyledButton again with the stored values and the
 * composer it is given.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

class UpdateLambda internal constructor(
    private val label: String,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val checked: Boolean,
    private val width: Int?,
    private val height: Int?,
    private val style: Int,
    private val shape: ButtonColors2,
    private val visible: Boolean,
    private val focusable: Boolean,
    private val colors: ButtonConfig,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val changedExtra: Int,
    private val flags: Int
) : Function2<Composer, Int, Unit>, LambdaBase<Unit>(2) {
    // Runs StyledButton again with the captured arguments and its recorded changed and default flags
    fun renderContent(composer: Composer, changedFlags: Int) {
        // Only changed has its lowest bit set before going through updateChangedFlags;
        // changedExtra goes through updateChangedFlags as it is, and flags is passed on untouched.
        StyledButton(
            label,
            modifier,
            enabled,
            checked,
            width,
            height,
            style,
            shape,
            visible,
            focusable,
            colors,
            onClick,
            composer,
            updateChangedFlags(changed or 1),
            updateChangedFlags(changedExtra),
            flags
        )
    }

    /**
     * Implements the Function2 contract, where p1 is the composer that StyledButton runs in.
     */
    override fun invoke(
        p1: Composer,
        p2: Int
    ) {
        renderContent(p1, p2)
    }
}
