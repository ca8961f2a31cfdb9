/*
 * Draws an avatar as an 80dp tinted icon and, when its kind has a descriptor, adds a 32dp badge
 * from that descriptor over the lower right. The padding is split so that avatars with and without
 * a badge take the same outer size. IconRow lays three kinds side by side from the start, and
 * ContentPane passes a held lambda to DividedSections.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

@Composable
fun AvatarIcon(
    kind: AvatarKind,
    modifier: Modifier = Modifier
) {
    // The outer padding is reduced by this amount and the inner padding adds it back, so the start
    // and top edges always total the medium dimension.
    val iconAdjustValue = 10F

    val modifier2 =
        modifier
            .semantics(
                mergeDescendants = false,
                properties = {}
            )
            .padding(
                (ThemeLocals.dimensions.medium - iconAdjustValue.dp)
            )
            .then(
                if (kind.descriptor == null) {
                    Modifier.padding(iconAdjustValue.dp)
                } else {
                    // With a badge, the Box content is 58 + 32 = 90dp rather than 80dp. Dropping
                    // the end and bottom inner padding absorbs the extra 10dp, so both cases total
                    // 2 × medium + 80dp on each axis.
                    Modifier.padding(
                        start = iconAdjustValue.dp,
                        top = iconAdjustValue.dp
                    )
                }
            )
    Box(
        modifier = modifier2
    ) {
        Icon(
            painter = painterResource(
                if (kind.descriptor == null) {
                    R.drawable.compose_multiplatform
                } else {
                    R.drawable.avatar_badged
                }
            ),
            contentDescription = null,
            modifier = Modifier
                .size(80.dp),
            tint = ThemeLocals.colors.primary
        )
        // Small badge icon placed over the lower right part of the avatar
        kind.descriptor?.let {
            // The start and top padding of 58dp place the 32dp badge so that it spans 58 to 90dp,
            // overhanging the 80dp base icon by 10dp.
            Icon(
                painter = painterResource(it.key),
                contentDescription = null,
                modifier = Modifier
                    .padding(
                        start = 58.dp,
                        top = 58.dp
                    )
                    .size(32.dp),
                tint = it.content()
            )
        }
    }
}

@Composable
fun IconRow() {
    Row(
        modifier =
            Modifier,
        horizontalArrangement =
            Arrangement.Start,
        verticalAlignment =
            Alignment.Top
    ) {
        AvatarIcon(
            kind = AvatarKind.NONE
        )
        AvatarIcon(
            kind = AvatarKind.MAIN
        )
        AvatarIcon(
            kind = AvatarKind.ALT
        )
    }
}

@Composable
fun ContentPane() =
    DividedSections(
        ComposableLambdaHolder4.instance.contentLambda
    )
