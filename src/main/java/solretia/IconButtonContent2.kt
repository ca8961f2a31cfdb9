/*
 * Wraps caller content in a full-width box that can overlay an action icon, and exposes the result
 * as a plain (Composer, Int) -> Unit function. The instance stores every input up front; invoking
 * it runs the stored composable body with the supplied composer.
 */
package solretia

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.semantics

/**
 * Callers pass this object wherever a composable function value is expected; the click, semantics
 * and tint inputs stay fixed for each instance.
 */
class IconButtonContent2 internal constructor(
    private val onContainerClick: (() -> Unit)?,
    private val content: (Composer, Int) -> Unit,
    private val changedFlags: Int,
    private val onClick: (() -> Unit)?,
    private val popupInfo: PopupInfo,
    private val contentDescription: String?,
    private val tint: Color
) : (Composer, Int) -> Unit {

    /**
     * The box takes its height from the content's minimum intrinsic height. The icon is only drawn
     * when onClick is non-null.
     */
    private val body: @Composable () -> Unit = {
        Box(
            modifier = Modifier
                .height(IntrinsicSize.Min)
                .fillMaxWidth()
                .thenIfNotNull(value = onContainerClick, block = ClickableModifier),
            contentAlignment = Alignment.Center
        ) {
            // Bits 24 and up of changedFlags become the content's flags, with bit 0 cleared. For
            // example, 0x0F000000 gives 0x0F and 0xe, which is 0x0E.
            content(currentComposer, (changedFlags shr 24) and 0xe)
            if (onClick != null) {
                // The first padding sits outside the clip and click area. The clip shapes the
                // clickable region. The later padding enlarges the tappable area around the icon.
                Icon(
                    painter = painterResource(R.drawable.ic_action),
                    contentDescription = contentDescription,
                    modifier = Modifier
                        .semantics { popupInfo.applySemantics(this) }
                        .padding(AppTheme.dimensions.padding)
                        .clip(RoundedCornerShape(AppTheme.dimensions.cornerRadius))
                        .clickable(role = Role.Button, onClick = onClick)
                        .align(Alignment.TopEnd)
                        .padding(AppTheme.dimensions.padding)
                        .size(AppTheme.dimensions.iconSize),
                    tint = tint
                )
            }
        }
    }

    /**
     * The incoming changed value is forwarded unchanged to the body.
     */
    override fun invoke(composer: Composer, changed: Int) {
        // a @Composable () -> Unit is compiled to a (Composer, Int) -> Unit
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
