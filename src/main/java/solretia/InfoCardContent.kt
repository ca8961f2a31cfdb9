/*
 * Holds the arguments for a circular resource icon and draws it when invoked as a composable.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

class InfoCardContent(
    subscriptionId: Int,
    notificationId: String?,
    modifier: Modifier,
    borderWidth: Long,
    borderColor: Long,
    nudgeHalo: IconHalo,
    cardElevation: IconElevation
) {

    /**
     * All seven values are stored unchanged and only read by invoke.
     */
    private val subscriptionId: Int = subscriptionId
    private val notificationId: String? = notificationId
    private val modifier: Modifier = modifier
    private val borderWidth: Long = borderWidth
    private val borderColor: Long = borderColor
    private val nudgeHalo: IconHalo = nudgeHalo
    private val cardElevation: IconElevation = cardElevation

    /**
     * Passes the stored values to CircleIcons.CircleResIdIcon in constructor order, so any change
     * to that function's parameter order must be mirrored here.
     */
    @Composable
    operator fun invoke() {
        CircleIcons.CircleResIdIcon(
            subscriptionId,
            notificationId,
            modifier,
            borderWidth,
            borderColor,
            nudgeHalo,
            cardElevation
        )
    }
}
