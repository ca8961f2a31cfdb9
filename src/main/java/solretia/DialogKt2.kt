/*
 * Builds full-width Compose dialogs on a shared themed surface. IconDialog does the core work. It
 * turns an optional dismiss callback into both the dialog's dismiss handler and its back-press and
 * outside-tap flags, then renders DialogSurface, which stacks an optional image, a title, a
 * subtitle and optional extra content in a column. TextDialog forwards to IconDialog with no icon,
 * and ContentDialog applies the same dismissal rule around bare content. The preview code supplies
 * sample values, with its strings rebuilt at run time by XOR-chained decoders.
 */
package solretia

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties

/**
 * Draws the themed card for IconDialog. The padding sits before Surface's own background and shape
 * in the modifier chain, so it acts as an outer margin around the visible card rather than as
 * inner spacing.
 */
@Composable
private fun DialogSurface(
    modifier: Modifier,
    dismissible: Boolean,
    onDismiss: () -> Unit,
    icon: Painter?,
    iconDescription: String?,
    title: String,
    subtitle: String,
    toolbar: ToolbarConfig2,
    dialogConfig: DialogConfig2 = DialogConfig2(),
    content: (@Composable () -> Unit)? = null
) {
    Surface(
        modifier = modifier.fillMaxWidth().padding(AppTheme.spacing.dialogPadding),
        elevation = AppTheme.elevations.dialog,
        shape = AppTheme.shapes.dialog,
        color = AppTheme.colors.dialogBackground
    ) {
        Column {
            // With a null icon no image is drawn and the column starts at the title, which is
            // always the case when the call comes through TextDialog.
            if (icon != null) {
                Image(painter = icon, contentDescription = iconDescription)
            }
            Text(text = title)
            Text(text = subtitle)
            // A null content adds nothing after the subtitle.
            content?.invoke()
        }
    }
}

@Composable
fun IconDialog(
    title: String,
    subtitle: String,
    icon: Painter?,
    iconDescription: String?,
    toolbar: ToolbarConfig2,
    modifier: Modifier = Modifier,
    dialogConfig: DialogConfig2 = DialogConfig2(),
    content: @Composable (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    // A non-null onDismiss makes the dialog closable by back press and by an outside tap, and a
    // null one disables both.
    val isVisible = onDismiss != null
    // When there is no callback, an empty lambda is substituted, so dismiss requests are ignored
    // and the dialog stays until the caller stops composing it.
    val visibilityToggle = onDismiss ?: {}

    // Turning off usePlatformDefaultWidth removes the platform's width cap, so the surface's
    // fillMaxWidth reaches the window width minus dialogPadding.
    Dialog(
        onDismissRequest = visibilityToggle,
        properties = DialogProperties(
            dismissOnBackPress = isVisible,
            dismissOnClickOutside = isVisible,
            usePlatformDefaultWidth = false
        ),
        content = {
            DialogSurface(
                modifier,
                isVisible,
                visibilityToggle,
                icon,
                iconDescription,
                title,
                subtitle,
                toolbar,
                dialogConfig,
                content
            )
        })
}

/**
 * Same as IconDialog with both icon and iconDescription passed as null, so only text and the
 * optional content appear.
 */
@Composable
fun TextDialog(
    title: String,
    subtitle: String,
    toolbar: ToolbarConfig2,
    modifier: Modifier = Modifier,
    dialogConfig: DialogConfig2 = DialogConfig2(),
    content: (@Composable () -> Unit)? = null,
    onDismiss: (() -> Unit)? = null
) {
    IconDialog(
        title,
        subtitle,
        null,
        null,
        toolbar,
        modifier,
        dialogConfig,
        content,
        onDismiss
    )
}

/**
 * Uses the same rule as IconDialog, where a non-null toggle enables back-press and outside-tap
 * dismissal. The content is placed directly in the dialog with no surface, so the caller supplies
 * its own background, shape and sizing.
 */
@Composable
fun ContentDialog(content: @Composable () -> Unit, toggle: (() -> Unit)? = null) {
    val isVisible = toggle != null
    val toggleVisibility = toggle ?: {}
    Dialog(
        onDismissRequest = toggleVisibility,
        properties = DialogProperties(
            dismissOnBackPress = isVisible,
            dismissOnClickOutside = isVisible,
            usePlatformDefaultWidth = false
        ), content = {
            content()
        })
}

/**
 * Renders an empty ThemedSurface with no dialog inside.
 */
@Composable
fun EmptyDialogPreview() {
    ThemedSurface {
    }
}

/**
 * Passing onDismiss = {} makes this sample dismissible, but a dismiss request changes nothing. Its
 * strings come from the decoders below and are interned.
 */
@Composable
private fun PreviewContent() {
    TextDialog(
        title = String(decode7(1267093733 - 855162758 + 53)).intern(),
        subtitle = String(decode12((-39 - 929689466) xor 0xca148f40.toInt())).intern(),
        toolbar = ToolbarConfig2(
            colors = ButtonColors2.DEFAULT,
            style = ChipItem(String(decode2(521940949 - -1336661524 + 115)).intern(), onClick = {})
        ),
        content = {},
        onDismiss = {})
}

// Each decoder rebuilds an obfuscated string from its seed.
private fun decode2(seed: Int): CharArray {
    // Only chars[2] depends on the seed directly, keeping the low 16 bits of seed xor 1589. Each
    // later slot XORs an already assigned slot with a constant, so the assignment order matters:
    // reading a slot before it is set would give code 0 and change every character derived from
    // it.
    val chars = CharArray(7)
    chars[2] = (seed xor 1589).toChar()
    chars[3] = (chars[2].code xor 4).toChar()
    chars[1] = (chars[3].code xor 31).toChar()
    chars[4] = (chars[1].code xor 19).toChar()
    chars[5] = (chars[1].code xor 0).toChar()
    chars[6] = (chars[3].code xor 20).toChar()
    chars[0] = (chars[2].code xor 57).toChar()
    return chars
}

/**
 * Builds five chars, with chars[0] taken from the seed and the others chained from it by XOR. As
 * in decode2, each line must run after the slot it reads.
 */
private fun decode7(seed: Int): CharArray {
    val chars = CharArray(5)
    chars[0] = (seed xor -28224).toChar()
    chars[3] = (chars[0].code xor 56).toChar()
    chars[2] = (chars[0].code xor 32).toChar()
    chars[1] = (chars[2].code xor 29).toChar()
    chars[4] = (chars[1].code xor 12).toChar()
    return chars
}

/**
 * Builds a 55-char array. chars[29] is the only slot taken from the seed, and the other
 * assignments derive slots from already filled ones, so reordering lines would break the chain the
 * same way as in decode2.
 */
private fun decode12(seed: Int): CharArray {
    val chars = CharArray(55)
    chars[29] = (seed xor 40816).toChar()
    chars[19] = (chars[29].code xor 6).toChar()
    chars[48] = (chars[19].code xor 7).toChar()
    chars[16] = (chars[29].code xor 29).toChar()
    chars[38] = (chars[29].code xor 29).toChar()
    chars[34] = (chars[29].code xor 27).toChar()
    chars[24] = (chars[19].code xor 12).toChar()
    chars[11] = (chars[16].code xor 82).toChar()
    chars[54] = (chars[38].code xor 6).toChar()
    chars[45] = (chars[16].code xor 1).toChar()
    chars[23] = (chars[11].code xor 77).toChar()
    chars[42] = (chars[48].code xor 7).toChar()
    chars[20] = (chars[54].code xor 0).toChar()
    chars[8] = (chars[11].code xor 83).toChar()
    chars[33] = (chars[48].code xor 13).toChar()
    chars[14] = (chars[24].code xor 9).toChar()
    chars[5] = (chars[16].code xor 82).toChar()
    chars[18] = (chars[14].code xor 31).toChar()
    chars[40] = (chars[42].code xor 8).toChar()
    chars[4] = (chars[20].code xor 25).toChar()
    chars[7] = (chars[19].code xor 25).toChar()
    chars[2] = (chars[40].code xor 19).toChar()
    chars[52] = (chars[19].code xor 5).toChar()
    chars[12] = (chars[5].code xor 68).toChar()
    chars[46] = (chars[34].code xor 23).toChar()
    chars[32] = (chars[19].code xor 12).toChar()
    chars[41] = (chars[24].code xor 1).toChar()
    chars[53] = (chars[48].code xor 7).toChar()
    chars[51] = (chars[29].code xor 10).toChar()
    chars[0] = (chars[48].code xor 34).toChar()
    chars[21] = (chars[2].code xor 82).toChar()
    chars[43] = (chars[23].code xor 29).toChar()
    chars[27] = (chars[46].code xor 67).toChar()
    chars[17] = (chars[43].code xor 80).toChar()
    chars[44] = (chars[20].code xor 29).toChar()
    chars[13] = (chars[42].code xor 6).toChar()
    chars[1] = (chars[41].code xor 11).toChar()
    chars[28] = (chars[32].code xor 6).toChar()
    chars[49] = (chars[2].code xor 21).toChar()
    chars[30] = (chars[38].code xor 28).toChar()
    chars[9] = (chars[5].code xor 85).toChar()
    chars[37] = (chars[14].code xor 25).toChar()
    chars[31] = (chars[30].code xor 29).toChar()
    chars[15] = (chars[49].code xor 8).toChar()
    chars[6] = (chars[28].code xor 10).toChar()
    chars[10] = (chars[40].code xor 12).toChar()
    chars[39] = (chars[6].code xor 73).toChar()
    chars[47] = (chars[0].code xor 37).toChar()
    chars[26] = (chars[29].code xor 67).toChar()
    chars[22] = (chars[18].code xor 18).toChar()
    chars[50] = (chars[37].code xor 85).toChar()
    chars[35] = (chars[0].code xor 41).toChar()
    chars[25] = (chars[27].code xor 84).toChar()
    chars[36] = (chars[24].code xor 17).toChar()
    chars[3] = (chars[43].code xor 21).toChar()
    return chars
}
