/*
 * Shows an image list row whose click stays disabled until two seconds after it first composes.
 * PlaceholderContent holds the enabled flag, sets it from a launched effect after the delay, and
 * hands it with a painter and a toast click action to PlaceholderImage, which puts a ListItemRow
 * inside an AlignedBox. The title and the effect key are built from character codes when the
 * file's top-level values initialize.
 */
package solretia

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.tooling.preview.Preview
import kotlinx.coroutines.delay

/**
 * Wait in milliseconds before the row's button becomes enabled.
 */
private const val DELAY_MILLIS = 2000L

@Composable
fun ShowPlaceholder() {
    PlaceholderContent()
}

@Composable
fun PlaceholderImage(
    painter: Painter,
    title: String,
    modifier: Modifier = Modifier,
    enabled: Boolean = false,
    label: String? = null,
    iconDescription: String? = null,
    subtitle: String? = null,
    chatHeader: ChatHeader = ChatHeader(),
    onClick: () -> Unit,
) {
    AlignedBox(
        modifier = modifier
            .testTag(chatHeader.chatSubheader),
        layoutDirection = Placement.Default,
    ) {
        ListItemRow(
            onClick,
            enabled,
            chatHeader,
            painter,
            subtitle,
            title,
            label,
            iconDescription
        )
    }
}

@Composable
private fun PlaceholderContent() {
    val context = LocalContext.current
    var statusText by remember { mutableStateOf<String?>(null) }
    var isButtonEnabled by remember { mutableStateOf(false) }
    // The key is a constant string, so the effect runs once each time this content enters
    // composition, not on recomposition.
    LaunchedEffect(effectKey) {
        delay(DELAY_MILLIS)
        // Writing the state triggers recomposition, which passes enabled = true down to the row.
        isButtonEnabled = true
    }
    val placeholderPainter = painterResource(ResourceIds.placeholderImage)

    PlaceholderImage(
        painter = placeholderPainter,
        title = titleText,
        onClick = ShowToastAction(
            context = context
        ),
        enabled = isButtonEnabled,
        label = "",
        iconDescription = "",
        subtitle = statusText
    )
}

@Preview
@Composable
fun PlaceholderPreview() {
    ThemedSurface {
        PlaceholderContent()
    }
}

// Key of the launched effect, built from an encoded character table.
private val effectKey: String = String(
    CharArray(4).apply {
        // Every other character derives from index 0 by xor, so it must be set first.
        this[0] = (0x69b3 xor ((110 - 21389392) xor 0xe344c9d9.toInt())).toChar()
        this[2] = (this[0].code xor 7).toChar()
        this[3] = (this[0].code xor 0).toChar()
        // Index 1 reads index 2, so it has to come after index 2 is set.
        this[1] = (this[2].code xor 0x16).toChar()
    }
).intern()

// Title text, built from an encoded character table.
private val titleText: String = String(
    CharArray(9).apply {
        // Index 2 is set first because every other character depends on it, either directly or
        // through another character; 6 precedes 5, 1 precedes 7, and 0 precedes 4.
        this[2] = (0x75fc xor (661099503 - 187178504 - 89)).toChar()
        this[1] = (this[2].code xor 0x1a).toChar()
        this[3] = (this[2].code xor 0x1b).toChar()
        this[8] = (this[2].code xor 0x1c).toChar()
        this[0] = (this[2].code xor 0x31).toChar()
        this[6] = (this[3].code xor 0).toChar()
        this[4] = (this[0].code xor 0x30).toChar()
        this[5] = (this[6].code xor 0x1d).toChar()
        this[7] = (this[1].code xor 9).toChar()
    }
).intern()
