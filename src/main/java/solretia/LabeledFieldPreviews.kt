/*
 * Draws a labeled row and previews it in two setups. LabeledField lays out a row at least 55 dp
 * tall: a text label that takes the spare width, then optional trailing content from the item,
 * which gets the enabled flag and the toolbar's right action. One preview shows DividedSections
 * with a shared holder's content. The other builds its label and item text at runtime and shows
 * LabeledField in PLAIN style.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp

@Composable
fun LabeledField(
    modifier: Modifier = Modifier,
    label: String,
    enabled: Boolean = true,
    titleStyle: TitleStyle = TitleStyle.UPPERCASE,
    colorVariant: ColorVariant = ColorVariant.PRIMARY,
    item: ComposableItem2? = null,
    toolbar: ToolbarModel = ToolbarModel(),
    ) {
    // The 55 dp minimum keeps the row height fixed when the label is short, and the label and
    // trailing content stay centered vertically.
    Row (
        modifier = modifier.defaultMinSize(
            minHeight = 55.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the label all width the trailing content leaves, so that content sits
        // at the row's end; the test tag comes from toolbar.title, not from the label.
        Text(
            modifier = Modifier
                .weight(1f)
                .padding(
                    ThemeLocals.dimensions.contentPadding())
                .testTag(toolbar.title),
                text = titleStyle.transformTitle(label),
                color = colorVariant.colorProvider(),
                style = titleStyle.styleProvider())
        // A null item, or a null trailingContent result, skips the call, so only the label shows.
        item
            ?.trailingContent()
            ?.invoke(enabled, toolbar.rightAction)
    }
}

@Preview
@Composable
fun PreviewEmpty() {
    SectionDividers.DividedSections(ComposableHolder2.content)
}

@Preview
@Composable
fun PreviewDefaultField() {
    // Sample texts are assembled character by character at runtime
    val labelChars = CharArray(17)
    // Index 4 is the seed; each later line XORs a slot set on an earlier line, so moving a line
    // would read an unset zero char.
    labelChars[4] = (0x3aea xor 0x3aca).toChar()
    labelChars[0] = (labelChars[4].code xor 0x6a).toChar()
    labelChars[12] = (labelChars[4].code xor 0x6f).toChar()
    // XOR with 0 copies index 4 unchanged.
    labelChars[10] = (labelChars[4].code xor 0).toChar()
    labelChars[1] = (labelChars[4].code xor 0x75).toChar()
    labelChars[6] = (labelChars[10].code xor 0x14).toChar()
    labelChars[8] = (labelChars[1].code xor 0x1d).toChar()
    labelChars[15] = (labelChars[0].code xor 0xb).toChar()
    labelChars[7] = (labelChars[12].code xor 0x1b).toChar()
    labelChars[3] = (labelChars[7].code xor 0xd).toChar()
    labelChars[5] = (labelChars[15].code xor 0x73).toChar()
    labelChars[2] = (labelChars[15].code xor 0xd).toChar()
    labelChars[14] = (labelChars[10].code xor 0x64).toChar()
    labelChars[11] = (labelChars[6].code xor 0x79).toChar()
    labelChars[13] = (labelChars[8].code xor 6).toChar()
    labelChars[16] = (labelChars[12].code xor 0x16).toChar()
    labelChars[9] = (labelChars[0].code xor 0x66).toChar()

    val itemChars = CharArray(6)
    // Same scheme with index 3 as the seed, taken from the low 16 bits after toChar.
    itemChars[3] = (0xffff92ff.toInt() xor 0xffff928b.toInt()).toChar()
    itemChars[4] = (itemChars[3].code xor 0x1b).toChar()
    itemChars[0] = (itemChars[4].code xor 0x2d).toChar()
    itemChars[1] = (itemChars[3].code xor 1).toChar()
    itemChars[5] = (itemChars[4].code xor 1).toChar()
    itemChars[2] = (itemChars[3].code xor 0).toChar()

    // concatToString joins all slots in index order, and LocalContext.current supplies the context
    // to LabeledContent.
    LabeledField(
        label = labelChars.concatToString(),
        enabled = true,
        titleStyle = TitleStyle.PLAIN,
        colorVariant = ColorVariant.PRIMARY,
        item = LabeledContent(
            itemChars.concatToString(),
            ContextSupplier(LocalContext.current)
        )
    )
}
