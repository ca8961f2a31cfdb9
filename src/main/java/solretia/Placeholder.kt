/*
 * Builds a preview catalog of sample UI items and renders each item in a grid of states.
 * createItems builds a list of label/item pairs, reading the Android context and painter
 * resources, and rebuilds every string at run time with a private XOR helper before interning it.
 * ShowPreview hands ItemList to render. ItemList walks that list, printing each label in caption
 * style and then previewing the item four times, once for each pairing of an interactive flag with
 * a Visibility value supplied through localState, all sharing one PreviewConfig. createSection is
 * separate: it only wraps OptionRow in a ComposableSlot3.
 */
package solretia

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Alignment
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

/**
 * Marked composable because it reads LocalContext.current and calls painterResource, which need a
 * composition, so it can only be called from another composable. Each call builds a fresh list,
 * with new item objects and newly rebuilt strings, so every recomposition of ItemList repeats the
 * whole construction.
 */
@Composable
fun createItems(): List<Pair<String, ItemContent>> {
    // The context is captured by ToastAction5 and ContextItemC below, so those two items hold the
    // Android context of the composition that built them.
    val context = LocalContext.current
    // Shared strings are rebuilt once and reused across entries; text, for example, is both an
    // entry label and the content of TitleItem, SubtitleItem and many others. The argument is
    // plain Int arithmetic, here 1234764743 - 631795908 - 5 = 602968830, and only its low 16 bits
    // can reach the characters, because each helper narrows with toChar. intern() returns the JVM
    // pool's canonical instance, so equal strings share one object.
    val text = String(xorChars47(1234764743 - 631795908 - 5)).intern()
    // buttonText is used only by ButtonItem and ButtonAction, where it sits in opposite argument
    // positions relative to text.
    val buttonText = String(xorChars7(1144340945 - -132696330 + 121)).intern()
    // actionText feeds AccessibilityAction, AccessibilityActionElement, ListItemC,
    // CaptionedLabel2, ThemeState and CaptionedChoice.
    val actionText = String(xorChars36(298982075 - 66863065 + 54)).intern()
    // valueText is paired with text or otherText in most two-argument items, sometimes as the
    // first argument and sometimes as the second.
    val valueText = String(xorChars16(899105559 + 621161388 + 13)).intern()
    // The parenthesised xor is evaluated before the subtraction, so 6 is taken off the XOR of the
    // two hex literals. The result is the fifty-one character otherText, used only in the second
    // CustomActionItem2 entry.
    val otherText = String(xorChars60((0x402ef4f xor 0x741b9ec0) - 6)).intern()
    // detailText is passed twice to both CustomActionItem and CaptionedLabel2, and once each to
    // AccessibilityActionItem4, DialogItemC and AccessibilityActionItem.
    val detailText = String(xorChars59((0x31f8bde6 xor 0x6be88d67) - 38)).intern()
    // 0xdfc7ee9c exceeds Int.MAX_VALUE, so Kotlin types the literal as Long; toInt() keeps its low
    // 32 bits as a negative Int, which keeps the xor in Int arithmetic. captionText appears only
    // in ThemeState and CaptionedChoice.
    val captionText = String(xorChars57((90 - 1452057464) xor 0xdfc7ee9c.toInt())).intern()
    // Same literal pattern as captionText; choiceText is the third argument of ThemeState and
    // CaptionedChoice only.
    val choiceText = String(xorChars51((-54 - 963553610) xor 0xff33cfb4.toInt())).intern()

    // Each pair is a caption label and the item previewed beneath it, and list order is on-screen
    // order from top to bottom. Items nest: RowSlots combines two items, and the iconPrimary,
    // iconSecondary and imageSample painters are each used by more than one entry with different
    // text. ThemeLocals.colors and TextDefaults are read while the list is built, so those values
    // follow the theme active at that moment.
    return listOf(
        String(xorChars63(32015682 - -274847227 + 65)).intern() to BoolOptionA(false),
        String(xorChars33(502046465 - 448177487 + 34)).intern() to RadioState(false),
        String(xorChars14((0x290687d5 xor 0x7b7d54b4) - 104)).intern() to SwitchSemantics(false),
        String(xorChars28((0x6d720d6b xor 0x42cd6cab) + 111)).intern() to IconData(painterResource(ResourceIds41.iconPrimary), String(xorChars2((0x4e950a5f xor 0x3a43e721) - 67)).intern()),
        String(xorChars53(511187389 + 1380946422 - 4)).intern() to TextItem(painterResource(ResourceIds41.iconText), String(xorChars20((0x1215f862 xor 0xc44f09) + 5)).intern()),
        String(xorChars1(1569935779 - 209990839 - 7)).intern() to RowSlots(IconData(painterResource(ResourceIds41.iconPrimary), String(xorChars25((-51 - 1786425736) xor 0xf6fa6106.toInt())).intern()), IconData(painterResource(ResourceIds41.iconSecondary), String(xorChars9(1664973011 + 171137498 + 25)).intern())),
        String(xorChars38(40656132 - -1872490231 + 75)).intern() to ActionButton(),
        String(xorChars56((0x6b504acb xor 0x2783eb6c) - 58)).intern() to ImageItem(painterResource(ResourceIds41.imageSample), String(xorChars19((-15 - 201466787) xor 0xfb1442d0.toInt())).intern()),
        String(xorChars27(2134422758 - 228769732 + 82)).intern() to RowSlots(ImageItem(painterResource(ResourceIds41.imageSample), String(xorChars43(411368418 + 1375038982 + 35)).intern()), ActionButton()),
        String(xorChars35(1265249061 + 49575795 - 40)).intern() to AccessibleClickable(String(xorChars42(380932203 - 163647121 - 63)).intern()),
        text to TitleItem(text),
        String(xorChars6(1909266849 - 314551124 + 107)).intern() to SubtitleItem(text),
        String(xorChars44((0x657cc4b5 xor 0xf94494c) - 105)).intern() to ContextItemB(text, ToastAction5(context)),
        String(xorChars11(1206366981 - 420332466 + 31)).intern() to CustomAction(text, ContextItemC(context)),
        String(xorChars54(76403693 - -431503965 - 23)).intern() to RowSlots(TitleItem(text), ActionButton()),
        String(xorChars23(802886674 + 1077851865 + 93)).intern() to RowSlots(TitleItem(text), IconData(painterResource(ResourceIds41.iconSecondary), String(xorChars41(1160427237 - 817290163 + 8)).intern())),
        String(xorChars22(1531184034 - 326874411 - 100)).intern() to AccessibilityActionItem2(text),
        String(xorChars46((0x619a2e xor 0x48e2d47a) - 21)).intern() to RowSlots(AccessibilityActionItem2(text, TextDefaults.defaultTextColors()), ActionButton()),
        String(xorChars64(664139316 + 457123718 + 18)).intern() to RowSlots(SemanticTextProperty(text), IconData(painterResource(ResourceIds41.iconTinted), String(xorChars32((115 - 819428768) xor 0xb73d9485.toInt())).intern(), ThemeLocals.colors.iconTint)),
        String(xorChars55(105146790 - -1088286103 - 64)).intern() to ButtonItem(text, buttonText),
        String(xorChars31(1237419932 + 60570164 + 11)).intern() to ButtonAction(buttonText, text),
        String(xorChars29((0x51d58f71 xor 0x6283842d) - 82)).intern() to AccessibilityAction(actionText),
        String(xorChars5((-118 - 998897840) xor 0xa676d2ea.toInt())).intern() to AccessibilityActionElement(actionText),
        String(xorChars21(2023841476 - 1886972812 + 108)).intern() to ListItemC(actionText),
        String(xorChars50((-20 - 1717935076) xor 0xf343d73e.toInt())).intern() to CustomActionItem2(text, valueText),
        String(xorChars52(407677340 - -1429548408 + 124)).intern() to CustomActionItem2(otherText, valueText),
        String(xorChars37(591778109 - -296128422 + 65)).intern() to KeyValueSemantics(text, valueText),
        String(xorChars3((0x656bdef1 xor 0x30706ee6) + 76)).intern() to LabeledSemanticsItem(text, valueText),
        String(xorChars45((88 - 1181301047) xor 0xb7a1f889.toInt())).intern() to TextProvider3(valueText, text),
        String(xorChars18((37 - 801020032) xor 0xe327e6e9.toInt())).intern() to AccessibilityActionItem3(valueText, text),
        String(xorChars8(347443476 - -593305310 - 62)).intern() to LabeledCustomAction(valueText, text),
        String(xorChars4((48 - 638243924) xor 0xe7f195ad.toInt())).intern() to CustomActionItem(text, detailText, detailText),
        String(xorChars34((0x7e83f091 xor 0x1dfad86) - 107)).intern() to AccessibilityActionItem4(valueText, detailText),
        String(xorChars39(1157959233 - -420633090 + 58)).intern() to DialogItemC(valueText, detailText),
        String(xorChars10((0x21de241e xor 0x51793573) - 81)).intern() to AccessibilityActionItem(valueText, detailText),
        String(xorChars58((-41 - 626424531) xor 0x80bef244.toInt())).intern() to CaptionedLabel2(actionText, detailText, detailText),
        String(xorChars24((0xa47c52c xor 0x2dcc2889) + 23)).intern() to ThemeState(actionText, captionText, choiceText),
        String(xorChars49((122 - 872268301) xor 0xd51156f3.toInt())).intern() to CaptionedChoice(actionText, captionText, choiceText)
    )
}

/**
 * Passes ItemList as the trailing content lambda of render.
 */
@Composable
fun ShowPreview() {
    render {
        ItemList()
    }
}

/**
 * Private because it depends on createItems running inside its Column scope and is reached only
 * through ShowPreview.
 */
@Composable
private fun ItemList() {
    // One PreviewConfig is created per composition of ItemList and passed to every ItemPreview
    // call, so all previews in the grid share that instance. It is not wrapped in remember, so
    // each recomposition creates a new one.
    val section = PreviewConfig()

    // The Column stacks each caption/row pair vertically from the top-start corner.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Entries are not wrapped in key(), so Compose tracks them by position; inserting an entry
        // into createItems shifts the identity of every entry after it.
        createItems().forEach { entry ->
            Text(
                text = entry.first,
                style = ThemeLocals.typography.caption
            )

            // The outer loop runs interactive as true and then false, and the inner loop runs
            // visible as false and then true. Left to right, the order is therefore (true, false),
            // (true, true), (false, false), (false, true) for (interactive, visible).
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // Every item is shown in each combination of interactive and visible states.
                listOf(true, false).forEach { interactive ->
                    listOf(false, true).forEach { visible ->
                        CompositionLocalProvider(localState provides Visibility(visible)) {
                            // localState is provided only around this call, so the Visibility
                            // value reaches ItemPreview and whatever it composes, while the
                            // caption Text above stays outside it.
                            ItemPreview(entry, interactive, section)
                        }
                    }
                }
            }
        }
    }
}

/**
 * Not composable itself: it only builds the slot, and OptionRow runs when the ComposableSlot3 is
 * invoked inside a composition. Parameters are forwarded in a different order than they are
 * declared, with onAction first and label last. label and value are both Strings, so reordering
 * either signature without updating this call would swap them silently.
 */
fun createSection(hasContent: Boolean, label: String, value: String, onAction: () -> Unit): ComposableSlot3 {
    return ComposableSlot3 {
        // The lambda captures all four parameters, so every invocation of the slot renders
        // OptionRow with the values given to this createSection call.
        OptionRow(onAction, value, hasContent, label)
    }
}

// Each helper rebuilds a string's characters through chained XORs.
private fun xorChars1(i: Int): CharArray {
    // Allocates eight slots. Each index is written exactly once below, and each write reads only
    // slots that are already filled.
    val ca = CharArray(8)
    // The seed is the only line that reads i: the constant is XORed with i, and toChar keeps just
    // the low 16 bits, so higher bits of i never reach the result.
    ca[4] = (0x1cac xor i).toChar()
    ca[2] = (ca[4].code xor 0x28).toChar()
    ca[7] = (ca[2].code xor 0xf).toChar()
    ca[5] = (ca[7].code xor 0xd).toChar()
    ca[1] = (ca[5].code xor 0x16).toChar()
    ca[3] = (ca[4].code xor 0x25).toChar()
    ca[6] = (ca[1].code xor 0x1a).toChar()
    ca[0] = (ca[7].code xor 0x2a).toChar()
    return ca
}

/**
 * Eight characters seeded at index 6, used as the second argument of the single IconData entry.
 * The 0xffff prefix of the constant only flips bits 16 to 31, which toChar discards. ca[2] and
 * ca[3] both take ca[0] XOR 7, so those two characters always match.
 */
private fun xorChars2(i: Int): CharArray {
    val ca = CharArray(8)
    ca[6] = (0xffffed5c.toInt() xor i).toChar()
    ca[5] = (ca[6].code xor 9).toChar()
    ca[1] = (ca[6].code xor 2).toChar()
    ca[0] = (ca[1].code xor 0x16).toChar()
    ca[3] = (ca[0].code xor 7).toChar()
    ca[4] = (ca[5].code xor 7).toChar()
    ca[7] = (ca[4].code xor 0x1a).toChar()
    ca[2] = (ca[0].code xor 7).toChar()
    return ca
}

/**
 * Seventeen characters for the LabeledSemanticsItem label, seeded at index 13. Repeated masks make
 * slots coincide: ca[3] equals ca[15] and ca[1] equals ca[7]. ca[10] copies ca[3] through an XOR
 * with 0, and ca[4] equals ca[8].
 */
private fun xorChars3(i: Int): CharArray {
    val ca = CharArray(17)
    ca[13] = (0xffffb00d.toInt() xor i).toChar()
    ca[3] = (ca[13].code xor 0xb).toChar()
    ca[15] = (ca[13].code xor 0xb).toChar()
    ca[1] = (ca[13].code xor 0xf).toChar()
    ca[7] = (ca[13].code xor 0xf).toChar()
    ca[10] = (ca[3].code xor 0).toChar()
    ca[9] = (ca[10].code xor 0x10).toChar()
    ca[16] = (ca[7].code xor 0x13).toChar()
    ca[12] = (ca[10].code xor 4).toChar()
    ca[14] = (ca[13].code xor 9).toChar()
    ca[6] = (ca[3].code xor 0x33).toChar()
    ca[5] = (ca[14].code xor 0x4c).toChar()
    ca[2] = (ca[12].code xor 3).toChar()
    ca[11] = (ca[14].code xor 0x23).toChar()
    ca[0] = (ca[11].code xor 8).toChar()
    ca[4] = (ca[10].code xor 9).toChar()
    ca[8] = (ca[10].code xor 9).toChar()
    return ca
}

/**
 * Twenty-one characters for the CustomActionItem label, seeded at index 2. Masks cancel in pairs:
 * ca[15] is ca[11] XOR 0xe and ca[19] is ca[15] XOR 0xe, so ca[19] always equals ca[11]. ca[7]
 * copies ca[15] via XOR 0.
 */
private fun xorChars4(i: Int): CharArray {
    val ca = CharArray(21)
    ca[2] = (0xffffbe13.toInt() xor i).toChar()
    ca[0] = (ca[2].code xor 0x2e).toChar()
    ca[12] = (ca[2].code xor 0xc).toChar()
    ca[13] = (ca[2].code xor 0x49).toChar()
    ca[8] = (ca[12].code xor 0x1e).toChar()
    ca[14] = (ca[12].code xor 0x2d).toChar()
    ca[11] = (ca[12].code xor 1).toChar()
    ca[15] = (ca[11].code xor 0xe).toChar()
    ca[3] = (ca[13].code xor 0x4e).toChar()
    ca[18] = (ca[11].code xor 6).toChar()
    ca[17] = (ca[12].code xor 0x1a).toChar()
    ca[19] = (ca[15].code xor 0xe).toChar()
    ca[1] = (ca[14].code xor 0x22).toChar()
    ca[10] = (ca[12].code xor 7).toChar()
    ca[5] = (ca[15].code xor 0x4a).toChar()
    ca[9] = (ca[10].code xor 0x1d).toChar()
    ca[7] = (ca[15].code xor 0).toChar()
    ca[20] = (ca[15].code xor 0xf).toChar()
    ca[16] = (ca[3].code xor 0x15).toChar()
    ca[4] = (ca[11].code xor 3).toChar()
    ca[6] = (ca[2].code xor 0x21).toChar()
    return ca
}

/**
 * Twelve characters for the AccessibilityActionElement label, seeded at index 2, with most slots
 * one step from that seed. ca[4] copies ca[9] via XOR 0, so the two always match.
 */
private fun xorChars5(i: Int): CharArray {
    val ca = CharArray(12)
    ca[2] = (0xffffd45c.toInt() xor i).toChar()
    ca[1] = (ca[2].code xor 0xd).toChar()
    ca[9] = (ca[2].code xor 9).toChar()
    ca[11] = (ca[2].code xor 0x1f).toChar()
    ca[3] = (ca[2].code xor 0x19).toChar()
    ca[5] = (ca[1].code xor 0x32).toChar()
    ca[8] = (ca[2].code xor 0xf).toChar()
    ca[4] = (ca[9].code xor 0).toChar()
    ca[6] = (ca[4].code xor 0x10).toChar()
    ca[0] = (ca[4].code xor 0x33).toChar()
    ca[10] = (ca[1].code xor 0x12).toChar()
    ca[7] = (ca[9].code xor 6).toChar()
    return ca
}

/**
 * Nine characters for the SubtitleItem label. The seed constant has no 0xffff prefix, which makes
 * no difference after toChar. Chained masks combine: ca[5] is ca[8] XOR 0x18 XOR 0x38, which is
 * ca[8] XOR 0x20.
 */
private fun xorChars6(i: Int): CharArray {
    val ca = CharArray(9)
    ca[1] = (0x6ed7 xor i).toChar()
    ca[4] = (ca[1].code xor 0x4f).toChar()
    ca[8] = (ca[4].code xor 0x54).toChar()
    ca[3] = (ca[8].code xor 0x10).toChar()
    ca[7] = (ca[8].code xor 0xc).toChar()
    ca[2] = (ca[8].code xor 0x18).toChar()
    ca[5] = (ca[2].code xor 0x38).toChar()
    ca[0] = (ca[8].code xor 0x36).toChar()
    ca[6] = (ca[4].code xor 0x45).toChar()
    return ca
}

/**
 * Seven characters that become buttonText, seeded at index 4. ca[2] is three steps from the seed:
 * seed XOR 0xa XOR 0xc XOR 0x1f, which is the seed XOR 0x19.
 */
private fun xorChars7(i: Int): CharArray {
    val ca = CharArray(7)
    ca[4] = (0xb3d xor i).toChar()
    ca[0] = (ca[4].code xor 0xa).toChar()
    ca[5] = (ca[0].code xor 0xc).toChar()
    ca[6] = (ca[0].code xor 0xd).toChar()
    ca[2] = (ca[5].code xor 0x1f).toChar()
    ca[1] = (ca[0].code xor 2).toChar()
    ca[3] = (ca[6].code xor 0x1a).toChar()
    return ca
}

/**
 * Seventeen characters for the LabeledCustomAction label, seeded at index 0. ca[16] repeats the
 * mask used for ca[2], so the two match, and ca[6] and ca[1] both copy ca[13] via XOR 0.
 */
private fun xorChars8(i: Int): CharArray {
    val ca = CharArray(17)
    ca[0] = (0xffffafe2.toInt() xor i).toChar()
    ca[2] = (ca[0].code xor 0x3a).toChar()
    ca[14] = (ca[0].code xor 0x34).toChar()
    ca[5] = (ca[2].code xor 0x28).toChar()
    ca[8] = (ca[2].code xor 0xb).toChar()
    ca[7] = (ca[14].code xor 0xc).toChar()
    ca[13] = (ca[14].code xor 3).toChar()
    ca[12] = (ca[2].code xor 0x20).toChar()
    ca[11] = (ca[2].code xor 0x47).toChar()
    ca[10] = (ca[13].code xor 0x13).toChar()
    ca[9] = (ca[0].code xor 0x33).toChar()
    ca[3] = (ca[2].code xor 0x19).toChar()
    ca[16] = (ca[0].code xor 0x3a).toChar()
    ca[6] = (ca[13].code xor 0).toChar()
    ca[4] = (ca[7].code xor 0xb).toChar()
    ca[15] = (ca[12].code xor 0x29).toChar()
    ca[1] = (ca[13].code xor 0).toChar()
    return ca
}

/**
 * Six characters, the second argument of the second IconData in the two-icon RowSlots. After ca[3]
 * is set, ca[1] and ca[5] copy it via XOR 0, so three of the six characters are identical.
 */
private fun xorChars9(i: Int): CharArray {
    val ca = CharArray(6)
    ca[0] = (0xffffd2a2.toInt() xor i).toChar()
    ca[3] = (ca[0].code xor 1).toChar()
    ca[1] = (ca[3].code xor 0).toChar()
    ca[2] = (ca[3].code xor 9).toChar()
    ca[5] = (ca[3].code xor 0).toChar()
    ca[4] = (ca[1].code xor 0x11).toChar()
    return ca
}

/**
 * Nineteen characters for the AccessibilityActionItem label, seeded at index 10. ca[9] is ca[18]
 * XOR 0xb and ca[7] is ca[9] XOR 0xb, so ca[7] comes back equal to ca[18].
 */
private fun xorChars10(i: Int): CharArray {
    val ca = CharArray(19)
    ca[10] = (0x116e xor i).toChar()
    ca[16] = (ca[10].code xor 0x1b).toChar()
    ca[17] = (ca[16].code xor 6).toChar()
    ca[14] = (ca[10].code xor 2).toChar()
    ca[1] = (ca[10].code xor 0x13).toChar()
    ca[3] = (ca[14].code xor 5).toChar()
    ca[18] = (ca[10].code xor 0x1c).toChar()
    ca[9] = (ca[18].code xor 0xb).toChar()
    ca[6] = (ca[17].code xor 0xe).toChar()
    ca[0] = (ca[14].code xor 0x26).toChar()
    ca[4] = (ca[1].code xor 4).toChar()
    ca[15] = (ca[4].code xor 0x11).toChar()
    ca[8] = (ca[3].code xor 0x12).toChar()
    ca[12] = (ca[18].code xor 0x2d).toChar()
    ca[2] = (ca[18].code xor 2).toChar()
    ca[11] = (ca[4].code xor 0x4e).toChar()
    ca[13] = (ca[16].code xor 8).toChar()
    ca[7] = (ca[9].code xor 0xb).toChar()
    ca[5] = (ca[8].code xor 0x23).toChar()
    return ca
}

/**
 * Four characters for the CustomAction label; ca[0], ca[2] and ca[3] are each the seed ca[1] XOR a
 * single mask.
 */
private fun xorChars11(i: Int): CharArray {
    val ca = CharArray(4)
    ca[1] = (0xffffef1b.toInt() xor i).toChar()
    ca[0] = (ca[1].code xor 0x25).toChar()
    ca[2] = (ca[1].code xor 7).toChar()
    ca[3] = (ca[1].code xor 2).toChar()
    return ca
}

/**
 * Six characters for the SwitchSemantics label, seeded at index 4. ca[3] and ca[5] lie two steps
 * from the seed, through ca[2] and ca[1] respectively.
 */
private fun xorChars14(i: Int): CharArray {
    val ca = CharArray(6)
    ca[4] = (0xffffd29a.toInt() xor i).toChar()
    ca[2] = (ca[4].code xor 0xa).toChar()
    ca[1] = (ca[4].code xor 0x14).toChar()
    ca[3] = (ca[2].code xor 0x1d).toChar()
    ca[5] = (ca[1].code xor 0x1f).toChar()
    ca[0] = (ca[4].code xor 0x30).toChar()
    return ca
}

/**
 * Six characters that become valueText; ca[0] and ca[2] copy the seed at index 3. The 0x209c mask
 * on ca[5] also flips bit 13, so that character's code differs from the seed's by at least 8192,
 * unlike the small masks used elsewhere.
 */
private fun xorChars16(i: Int): CharArray {
    val ca = CharArray(6)
    ca[3] = (0x6ee0 xor i).toChar()
    ca[2] = (ca[3].code xor 0).toChar()
    ca[4] = (ca[3].code xor 0x10).toChar()
    ca[5] = (ca[3].code xor 0x209c).toChar()
    ca[0] = (ca[3].code xor 0).toChar()
    ca[1] = (ca[3].code xor 0x1e).toChar()
    return ca
}

/**
 * Eighteen characters for the AccessibilityActionItem3 label, seeded at index 3. ca[4] and ca[9]
 * both take ca[1] XOR 4 and ca[16] copies ca[9], so three slots match. ca[7] and ca[8] both take
 * ca[12] XOR 0x48.
 */
private fun xorChars18(i: Int): CharArray {
    val ca = CharArray(18)
    ca[3] = (0xffff8139.toInt() xor i).toChar()
    ca[1] = (ca[3].code xor 0x14).toChar()
    ca[9] = (ca[1].code xor 4).toChar()
    ca[15] = (ca[9].code xor 7).toChar()
    ca[5] = (ca[1].code xor 0x32).toChar()
    ca[17] = (ca[1].code xor 0xd).toChar()
    ca[6] = (ca[17].code xor 0x19).toChar()
    ca[12] = (ca[5].code xor 0x78).toChar()
    ca[16] = (ca[9].code xor 0).toChar()
    ca[13] = (ca[5].code xor 0x1f).toChar()
    ca[8] = (ca[12].code xor 0x48).toChar()
    ca[2] = (ca[5].code xor 0x3f).toChar()
    ca[10] = (ca[16].code xor 0x16).toChar()
    ca[14] = (ca[6].code xor 0x14).toChar()
    ca[4] = (ca[1].code xor 4).toChar()
    ca[11] = (ca[3].code xor 6).toChar()
    ca[7] = (ca[12].code xor 0x48).toChar()
    ca[0] = (ca[11].code xor 0x25).toChar()
    return ca
}

/**
 * Ten characters, the second argument of the standalone ImageItem; ca[6] copies the seed at index
 * 2 via XOR 0.
 */
private fun xorChars19(i: Int): CharArray {
    val ca = CharArray(10)
    ca[2] = (0xffff9ef7.toInt() xor i).toChar()
    ca[8] = (ca[2].code xor 0xc).toChar()
    ca[7] = (ca[8].code xor 0x16).toChar()
    ca[3] = (ca[8].code xor 3).toChar()
    ca[4] = (ca[2].code xor 0xf).toChar()
    ca[1] = (ca[4].code xor 7).toChar()
    ca[9] = (ca[7].code xor 0x1d).toChar()
    ca[0] = (ca[1].code xor 0x13).toChar()
    ca[5] = (ca[0].code xor 0x17).toChar()
    ca[6] = (ca[2].code xor 0).toChar()
    return ca
}

/**
 * Six characters passed to TextItem with the iconText painter. ca[0] copies ca[3], which is the
 * seed XOR 0x15. ca[1] is ca[0] XOR 0x15, which cancels that mask, so ca[1] equals the seed ca[2].
 */
private fun xorChars20(i: Int): CharArray {
    val ca = CharArray(6)
    ca[2] = (0xffffb704.toInt() xor i).toChar()
    ca[3] = (ca[2].code xor 0x15).toChar()
    ca[0] = (ca[3].code xor 0).toChar()
    ca[4] = (ca[0].code xor 2).toChar()
    ca[5] = (ca[0].code xor 9).toChar()
    ca[1] = (ca[0].code xor 0x15).toChar()
    return ca
}

/**
 * Eleven characters for the ListItemC label, seeded at index 0 from a constant without prefix.
 * ca[9] is the source for four later slots.
 */
private fun xorChars21(i: Int): CharArray {
    val ca = CharArray(11)
    ca[0] = (0x73f2 xor i).toChar()
    ca[1] = (ca[0].code xor 0x37).toChar()
    ca[7] = (ca[0].code xor 0x38).toChar()
    ca[5] = (ca[0].code xor 0x12).toChar()
    ca[9] = (ca[1].code xor 4).toChar()
    ca[2] = (ca[1].code xor 0xd).toChar()
    ca[8] = (ca[9].code xor 2).toChar()
    ca[10] = (ca[9].code xor 0x17).toChar()
    ca[6] = (ca[9].code xor 4).toChar()
    ca[3] = (ca[9].code xor 0x10).toChar()
    ca[4] = (ca[2].code xor 9).toChar()
    return ca
}

/**
 * Four characters for the label of the AccessibilityActionItem2(text) entry. ca[3] is ca[0] XOR
 * 0x39 XOR 5, which is ca[0] XOR 0x3c, the same as ca[2].
 */
private fun xorChars22(i: Int): CharArray {
    val ca = CharArray(4)
    ca[0] = (0x4e43 xor i).toChar()
    ca[1] = (ca[0].code xor 0x39).toChar()
    ca[3] = (ca[1].code xor 5).toChar()
    ca[2] = (ca[0].code xor 0x3c).toChar()
    return ca
}

/**
 * Thirteen characters for the RowSlots of TitleItem and the secondary icon, seeded at index 3. In
 * the chains ca[6] to ca[2] to ca[5] to ca[1], and ca[10] to ca[0] to ca[12] to ca[9] to ca[8],
 * editing one early mask shifts every later slot in that chain.
 */
private fun xorChars23(i: Int): CharArray {
    val ca = CharArray(13)
    ca[3] = (0xffffcb2d.toInt() xor i).toChar()
    ca[10] = (ca[3].code xor 6).toChar()
    ca[6] = (ca[3].code xor 0xc).toChar()
    ca[0] = (ca[10].code xor 0x2f).toChar()
    ca[12] = (ca[0].code xor 0x22).toChar()
    ca[2] = (ca[6].code xor 0xb).toChar()
    ca[5] = (ca[2].code xor 0x35).toChar()
    ca[7] = (ca[3].code xor 0x11).toChar()
    ca[1] = (ca[5].code xor 0x36).toChar()
    ca[9] = (ca[12].code xor 0x27).toChar()
    ca[11] = (ca[3].code xor 0xa).toChar()
    ca[4] = (ca[2].code xor 0xe).toChar()
    ca[8] = (ca[9].code xor 0x21).toChar()
    return ca
}

/**
 * Twenty characters for the ThemeState label, seeded at index 0. Slots branch from ca[10], ca[14],
 * ca[17] and ca[1]. ca[11] depends on ca[17] and in turn feeds ca[5], so these lines must keep
 * their relative order.
 */
private fun xorChars24(i: Int): CharArray {
    val ca = CharArray(20)
    ca[0] = (0xffffedea.toInt() xor i).toChar()
    ca[14] = (ca[0].code xor 0x12).toChar()
    ca[10] = (ca[14].code xor 0x30).toChar()
    ca[4] = (ca[0].code xor 0x33).toChar()
    ca[18] = (ca[10].code xor 0x11).toChar()
    ca[8] = (ca[10].code xor 0x15).toChar()
    ca[17] = (ca[14].code xor 0x23).toChar()
    ca[13] = (ca[14].code xor 0x2a).toChar()
    ca[1] = (ca[18].code xor 4).toChar()
    ca[15] = (ca[17].code xor 6).toChar()
    ca[2] = (ca[14].code xor 0x28).toChar()
    ca[6] = (ca[10].code xor 0x46).toChar()
    ca[16] = (ca[1].code xor 0xf).toChar()
    ca[12] = (ca[1].code xor 0xe).toChar()
    ca[3] = (ca[10].code xor 1).toChar()
    ca[11] = (ca[17].code xor 0xe).toChar()
    ca[9] = (ca[0].code xor 0x26).toChar()
    ca[5] = (ca[11].code xor 0x42).toChar()
    ca[7] = (ca[12].code xor 0x2c).toChar()
    ca[19] = (ca[14].code xor 0x36).toChar()
    return ca
}

/**
 * Eight characters, the second argument of the first IconData in the two-icon row. ca[0] and ca[7]
 * both take the seed XOR 0x14, and ca[2] and ca[3] both take the seed XOR 0x13.
 */
private fun xorChars25(i: Int): CharArray {
    val ca = CharArray(8)
    ca[6] = (0x2f24 xor i).toChar()
    ca[2] = (ca[6].code xor 0x13).toChar()
    ca[0] = (ca[6].code xor 0x14).toChar()
    ca[1] = (ca[6].code xor 2).toChar()
    ca[5] = (ca[0].code xor 0x1d).toChar()
    ca[4] = (ca[0].code xor 0x1a).toChar()
    ca[7] = (ca[6].code xor 0x14).toChar()
    ca[3] = (ca[6].code xor 0x13).toChar()
    return ca
}

/**
 * Fifteen characters for the RowSlots of ImageItem and ActionButton, seeded at index 13. ca[0],
 * ca[6] and ca[11] all branch from ca[2], which is the seed XOR 4.
 */
private fun xorChars27(i: Int): CharArray {
    val ca = CharArray(15)
    ca[13] = (0xfffff511.toInt() xor i).toChar()
    ca[3] = (ca[13].code xor 2).toChar()
    ca[2] = (ca[13].code xor 4).toChar()
    ca[0] = (ca[2].code xor 0x28).toChar()
    ca[6] = (ca[2].code xor 8).toChar()
    ca[14] = (ca[0].code xor 0x3b).toChar()
    ca[5] = (ca[13].code xor 0x32).toChar()
    ca[12] = (ca[6].code xor 2).toChar()
    ca[4] = (ca[6].code xor 0xc).toChar()
    ca[8] = (ca[0].code xor 0x21).toChar()
    ca[7] = (ca[14].code xor 6).toChar()
    ca[10] = (ca[7].code xor 0x1d).toChar()
    ca[11] = (ca[2].code xor 2).toChar()
    ca[9] = (ca[14].code xor 0x22).toChar()
    ca[1] = (ca[8].code xor 5).toChar()
    return ca
}

/**
 * Four characters for the single IconData entry label; each other slot is the seed ca[2] XOR one
 * mask.
 */
private fun xorChars28(i: Int): CharArray {
    val ca = CharArray(4)
    ca[2] = (0x6240 xor i).toChar()
    ca[3] = (ca[2].code xor 1).toChar()
    ca[0] = (ca[2].code xor 0x26).toChar()
    ca[1] = (ca[2].code xor 0xc).toChar()
    return ca
}

/**
 * Five characters for the AccessibilityAction label, seeded at index 3. Only ca[0] takes two
 * steps, through ca[4].
 */
private fun xorChars29(i: Int): CharArray {
    val ca = CharArray(5)
    ca[3] = (0xb7f xor i).toChar()
    ca[2] = (ca[3].code xor 0x19).toChar()
    ca[4] = (ca[3].code xor 0x10).toChar()
    ca[1] = (ca[3].code xor 0x14).toChar()
    ca[0] = (ca[4].code xor 0x33).toChar()
    return ca
}

/**
 * Thirteen characters for the ButtonAction label, seeded at index 11. ca[10] sits three steps from
 * the seed, via ca[2] and ca[7].
 */
private fun xorChars31(i: Int): CharArray {
    val ca = CharArray(13)
    ca[11] = (0xffffc1be.toInt() xor i).toChar()
    ca[5] = (ca[11].code xor 0xa).toChar()
    ca[2] = (ca[11].code xor 0x15).toChar()
    ca[12] = (ca[5].code xor 3).toChar()
    ca[7] = (ca[2].code xor 0x5b).toChar()
    ca[8] = (ca[12].code xor 0x20).toChar()
    ca[1] = (ca[2].code xor 0x11).toChar()
    ca[3] = (ca[5].code xor 0x1b).toChar()
    ca[6] = (ca[1].code xor 0xf).toChar()
    ca[4] = (ca[5].code xor 6).toChar()
    ca[9] = (ca[8].code xor 0x2d).toChar()
    ca[10] = (ca[7].code xor 0x49).toChar()
    ca[0] = (ca[2].code xor 0x33).toChar()
    return ca
}

/**
 * Six characters, the second argument of the tinted IconData. ca[5] copies the seed ca[1] and
 * ca[3] copies ca[5], so three slots match. ca[0], ca[2] and ca[4] each differ from that value by
 * a single mask.
 */
private fun xorChars32(i: Int): CharArray {
    val ca = CharArray(6)
    ca[1] = (0x1633 xor i).toChar()
    ca[0] = (ca[1].code xor 1).toChar()
    ca[5] = (ca[1].code xor 0).toChar()
    ca[3] = (ca[5].code xor 0).toChar()
    ca[4] = (ca[3].code xor 0x11).toChar()
    ca[2] = (ca[5].code xor 9).toChar()
    return ca
}

/**
 * Five characters for the RadioState label, seeded at index 1 from a 0xffff-prefixed constant.
 * ca[3] is three steps away, through ca[2] and ca[0].
 */
private fun xorChars33(i: Int): CharArray {
    val ca = CharArray(5)
    ca[1] = (0xfffff9b5.toInt() xor i).toChar()
    ca[2] = (ca[1].code xor 5).toChar()
    ca[0] = (ca[2].code xor 0x36).toChar()
    ca[3] = (ca[0].code xor 0x3b).toChar()
    ca[4] = (ca[1].code xor 0xe).toChar()
    return ca
}

/**
 * Thirteen characters for the AccessibilityActionItem4 label, seeded at index 3. ca[1] copies
 * ca[7], and ca[0] is reached only through ca[10], ca[2], ca[9] and ca[6].
 */
private fun xorChars34(i: Int): CharArray {
    val ca = CharArray(13)
    ca[3] = (0x5cd9 xor i).toChar()
    ca[7] = (ca[3].code xor 0x14).toChar()
    ca[1] = (ca[7].code xor 0).toChar()
    ca[10] = (ca[7].code xor 8).toChar()
    ca[11] = (ca[3].code xor 0x1a).toChar()
    ca[4] = (ca[10].code xor 0xc).toChar()
    ca[2] = (ca[10].code xor 5).toChar()
    ca[8] = (ca[1].code xor 0x11).toChar()
    ca[5] = (ca[11].code xor 0x44).toChar()
    ca[12] = (ca[4].code xor 0xb).toChar()
    ca[9] = (ca[2].code xor 0x18).toChar()
    ca[6] = (ca[9].code xor 0x37).toChar()
    ca[0] = (ca[6].code xor 0x15).toChar()
    return ca
}

/**
 * Eleven characters for the AccessibleClickable label. ca[6] is ca[3] XOR 0x27 and ca[2] is ca[6]
 * XOR 0x27, so ca[2] equals ca[3].
 */
private fun xorChars35(i: Int): CharArray {
    val ca = CharArray(11)
    ca[1] = (0xffffa205.toInt() xor i).toChar()
    ca[3] = (ca[1].code xor 1).toChar()
    ca[5] = (ca[1].code xor 0x1b).toChar()
    ca[6] = (ca[3].code xor 0x27).toChar()
    ca[2] = (ca[6].code xor 0x27).toChar()
    ca[0] = (ca[2].code xor 0x36).toChar()
    ca[4] = (ca[1].code xor 0x1a).toChar()
    ca[9] = (ca[4].code xor 3).toChar()
    ca[10] = (ca[1].code xor 0x19).toChar()
    ca[8] = (ca[9].code xor 0xd).toChar()
    ca[7] = (ca[3].code xor 0x19).toChar()
    return ca
}

/**
 * Seven characters that become actionText. ca[3] is the seed XOR 0x209c, a mask that reaches bit
 * 13, and ca[4] copies it. The remaining slots hang off ca[3] with small masks, so only ca[6]
 * differs from them in bit 13.
 */
private fun xorChars36(i: Int): CharArray {
    val ca = CharArray(7)
    ca[6] = (0xfffffbb4.toInt() xor i).toChar()
    ca[3] = (ca[6].code xor 0x209c).toChar()
    ca[5] = (ca[3].code xor 0x10).toChar()
    ca[0] = (ca[5].code xor 0x11).toChar()
    ca[4] = (ca[3].code xor 0).toChar()
    ca[2] = (ca[4].code xor 0x1e).toChar()
    ca[1] = (ca[3].code xor 9).toChar()
    return ca
}

/**
 * Eighteen characters for the KeyValueSemantics label, seeded at index 10. ca[3] copies the seed,
 * and ca[4] is reached through ca[6], ca[0], ca[15], ca[12], ca[7] and ca[16].
 */
private fun xorChars37(i: Int): CharArray {
    val ca = CharArray(18)
    ca[10] = (0x6141 xor i).toChar()
    ca[6] = (ca[10].code xor 0x33).toChar()
    ca[0] = (ca[6].code xor 0x1a).toChar()
    ca[8] = (ca[10].code xor 9).toChar()
    ca[15] = (ca[0].code xor 0x29).toChar()
    ca[12] = (ca[15].code xor 0x10).toChar()
    ca[2] = (ca[6].code xor 0x34).toChar()
    ca[1] = (ca[15].code xor 4).toChar()
    ca[13] = (ca[12].code xor 0x16).toChar()
    ca[17] = (ca[8].code xor 0x1f).toChar()
    ca[14] = (ca[1].code xor 2).toChar()
    ca[11] = (ca[10].code xor 0x36).toChar()
    ca[3] = (ca[10].code xor 0).toChar()
    ca[7] = (ca[12].code xor 0x14).toChar()
    ca[16] = (ca[7].code xor 0x12).toChar()
    ca[4] = (ca[16].code xor 0x1f).toChar()
    ca[9] = (ca[2].code xor 0x17).toChar()
    ca[5] = (ca[7].code xor 0x4a).toChar()
    return ca
}

/**
 * Six characters for the standalone ActionButton entry label. ca[5] is two steps from ca[0], and
 * ca[0] is the seed at index 3 XOR 0x3b.
 */
private fun xorChars38(i: Int): CharArray {
    val ca = CharArray(6)
    ca[3] = (0x4c2d xor i).toChar()
    ca[0] = (ca[3].code xor 0x3b).toChar()
    ca[4] = (ca[3].code xor 0xe).toChar()
    ca[2] = (ca[0].code xor 0x33).toChar()
    ca[1] = (ca[3].code xor 2).toChar()
    ca[5] = (ca[2].code xor 0x11).toChar()
    return ca
}

/**
 * Twenty characters for the DialogItemC label, seeded at index 17 from a constant without prefix.
 * ca[15] is ca[10] XOR 3 and ca[11] is ca[15] XOR 3, so ca[11] equals ca[10].
 */
private fun xorChars39(i: Int): CharArray {
    val ca = CharArray(20)
    ca[17] = (0x6814 xor i).toChar()
    ca[10] = (ca[17].code xor 0x1a).toChar()
    ca[15] = (ca[10].code xor 3).toChar()
    ca[5] = (ca[10].code xor 0x20).toChar()
    ca[8] = (ca[15].code xor 0x13).toChar()
    ca[11] = (ca[15].code xor 3).toChar()
    ca[14] = (ca[17].code xor 8).toChar()
    ca[2] = (ca[5].code xor 0x3f).toChar()
    ca[19] = (ca[14].code xor 0xf).toChar()
    ca[13] = (ca[10].code xor 0x30).toChar()
    ca[6] = (ca[13].code xor 0x36).toChar()
    ca[4] = (ca[11].code xor 0x16).toChar()
    ca[3] = (ca[19].code xor 0x1b).toChar()
    ca[7] = (ca[11].code xor 0x10).toChar()
    ca[1] = (ca[4].code xor 4).toChar()
    ca[9] = (ca[14].code xor 4).toChar()
    ca[16] = (ca[5].code xor 0x27).toChar()
    ca[0] = (ca[7].code xor 0x35).toChar()
    ca[18] = (ca[3].code xor 0x1a).toChar()
    ca[12] = (ca[7].code xor 0x48).toChar()
    return ca
}

/**
 * Six characters, the second argument of the secondary IconData next to TitleItem. ca[4] is the
 * seed XOR 0x11 and ca[3] is ca[4] XOR 0x11, so ca[3] returns to the seed value, as does ca[1] via
 * XOR 0.
 */
private fun xorChars41(i: Int): CharArray {
    val ca = CharArray(6)
    ca[5] = (0xffffdb5f.toInt() xor i).toChar()
    ca[4] = (ca[5].code xor 0x11).toChar()
    ca[2] = (ca[5].code xor 9).toChar()
    ca[3] = (ca[4].code xor 0x11).toChar()
    ca[1] = (ca[5].code xor 0).toChar()
    ca[0] = (ca[3].code xor 1).toChar()
    return ca
}

/**
 * Seven characters passed to AccessibleClickable. ca[0] is ca[2] XOR 0x36 and ca[1] is ca[0] XOR
 * 0x36, so ca[1] equals ca[2], while ca[5] copies the seed ca[6].
 */
private fun xorChars42(i: Int): CharArray {
    val ca = CharArray(7)
    ca[6] = (0xffff81f7.toInt() xor i).toChar()
    ca[3] = (ca[6].code xor 0x4c).toChar()
    ca[2] = (ca[6].code xor 9).toChar()
    ca[4] = (ca[6].code xor 0x2d).toChar()
    ca[0] = (ca[2].code xor 0x36).toChar()
    ca[1] = (ca[0].code xor 0x36).toChar()
    ca[5] = (ca[6].code xor 0).toChar()
    return ca
}

/**
 * Ten characters, the second argument of the ImageItem paired with ActionButton. ca[1] is ca[2]
 * XOR 8 and ca[6] is ca[1] XOR 8, so ca[6] equals ca[2].
 */
private fun xorChars43(i: Int): CharArray {
    val ca = CharArray(10)
    ca[8] = (0x6a6e xor i).toChar()
    ca[2] = (ca[8].code xor 0xc).toChar()
    ca[1] = (ca[2].code xor 8).toChar()
    ca[9] = (ca[1].code xor 0xf).toChar()
    ca[4] = (ca[2].code xor 0xf).toChar()
    ca[3] = (ca[8].code xor 3).toChar()
    ca[0] = (ca[3].code xor 0x14).toChar()
    ca[6] = (ca[1].code xor 8).toChar()
    ca[7] = (ca[4].code xor 0x15).toChar()
    ca[5] = (ca[4].code xor 3).toChar()
    return ca
}

/**
 * Fourteen characters for the ContextItemB label, seeded at index 9. ca[8] copies ca[11], and
 * ca[3] is the source for four further slots.
 */
private fun xorChars44(i: Int): CharArray {
    val ca = CharArray(14)
    ca[9] = (0xffff8db0.toInt() xor i).toChar()
    ca[11] = (ca[9].code xor 0x45).toChar()
    ca[12] = (ca[9].code xor 0x58).toChar()
    ca[5] = (ca[11].code xor 4).toChar()
    ca[3] = (ca[12].code xor 0x1b).toChar()
    ca[2] = (ca[3].code xor 0xa).toChar()
    ca[1] = (ca[12].code xor 0x14).toChar()
    ca[13] = (ca[3].code xor 0x17).toChar()
    ca[4] = (ca[3].code xor 8).toChar()
    ca[6] = (ca[3].code xor 1).toChar()
    ca[0] = (ca[4].code xor 0x28).toChar()
    ca[7] = (ca[13].code xor 0x18).toChar()
    ca[10] = (ca[9].code xor 0x74).toChar()
    ca[8] = (ca[11].code xor 0).toChar()
    return ca
}

/**
 * Eleven characters for the TextProvider3 label, seeded at index 6. ca[2] and ca[10] both take
 * ca[3] XOR 0x19, so they match.
 */
private fun xorChars45(i: Int): CharArray {
    val ca = CharArray(11)
    ca[6] = (0x3fe4 xor i).toChar()
    ca[5] = (ca[6].code xor 0x67).toChar()
    ca[3] = (ca[6].code xor 0x39).toChar()
    ca[7] = (ca[3].code xor 0x14).toChar()
    ca[8] = (ca[6].code xor 0x2e).toChar()
    ca[2] = (ca[3].code xor 0x19).toChar()
    ca[10] = (ca[3].code xor 0x19).toChar()
    ca[0] = (ca[7].code xor 0x37).toChar()
    ca[1] = (ca[5].code xor 0x4a).toChar()
    ca[9] = (ca[7].code xor 4).toChar()
    ca[4] = (ca[10].code xor 9).toChar()
    return ca
}

/**
 * Fourteen characters for the RowSlots of AccessibilityActionItem2 with text colors and
 * ActionButton. ca[2] copies the seed ca[3], ca[5] and ca[9] both take the seed XOR 5, and ca[1]
 * copies ca[5].
 */
private fun xorChars46(i: Int): CharArray {
    val ca = CharArray(14)
    ca[3] = (0x4e53 xor i).toChar()
    ca[2] = (ca[3].code xor 0).toChar()
    ca[5] = (ca[3].code xor 5).toChar()
    ca[12] = (ca[3].code xor 9).toChar()
    ca[4] = (ca[5].code xor 0x3e).toChar()
    ca[9] = (ca[3].code xor 5).toChar()
    ca[10] = (ca[12].code xor 6).toChar()
    ca[13] = (ca[9].code xor 0x1b).toChar()
    ca[7] = (ca[4].code xor 0x3f).toChar()
    ca[1] = (ca[5].code xor 0).toChar()
    ca[0] = (ca[4].code xor 7).toChar()
    ca[11] = (ca[5].code xor 2).toChar()
    ca[8] = (ca[10].code xor 0x33).toChar()
    ca[6] = (ca[8].code xor 0x24).toChar()
    return ca
}

/**
 * Five characters that become text, the most reused string in createItems. Each slot is at most
 * two steps from the seed ca[0].
 */
private fun xorChars47(i: Int): CharArray {
    val ca = CharArray(5)
    ca[0] = (0xffff92b2.toInt() xor i).toChar()
    ca[2] = (ca[0].code xor 0x2e).toChar()
    ca[3] = (ca[0].code xor 0x29).toChar()
    ca[4] = (ca[3].code xor 9).toChar()
    ca[1] = (ca[2].code xor 3).toChar()
    return ca
}

/**
 * Twenty-one characters for the CaptionedChoice label, seeded at index 18. ca[8] and ca[3] act as
 * sources for many slots, and ca[15] is reached only through ca[5].
 */
private fun xorChars49(i: Int): CharArray {
    val ca = CharArray(21)
    ca[18] = (0x68fb xor i).toChar()
    ca[3] = (ca[18].code xor 0x10).toChar()
    ca[8] = (ca[18].code xor 4).toChar()
    ca[20] = (ca[3].code xor 6).toChar()
    ca[2] = (ca[18].code xor 9).toChar()
    ca[12] = (ca[8].code xor 0xe).toChar()
    ca[4] = (ca[8].code xor 4).toChar()
    ca[11] = (ca[12].code xor 6).toChar()
    ca[5] = (ca[8].code xor 0x4a).toChar()
    ca[17] = (ca[3].code xor 0x16).toChar()
    ca[15] = (ca[5].code xor 0x5e).toChar()
    ca[16] = (ca[8].code xor 2).toChar()
    ca[9] = (ca[4].code xor 0x15).toChar()
    ca[7] = (ca[18].code xor 0x26).toChar()
    ca[19] = (ca[12].code xor 0x1c).toChar()
    ca[1] = (ca[4].code xor 4).toChar()
    ca[0] = (ca[3].code xor 0x23).toChar()
    ca[13] = (ca[8].code xor 0xf).toChar()
    ca[14] = (ca[2].code xor 0x3f).toChar()
    ca[10] = (ca[12].code xor 0x1b).toChar()
    ca[6] = (ca[18].code xor 0x57).toChar()
    return ca
}

/**
 * Eleven characters for the CustomActionItem2(text, valueText) label, seeded at index 6. The chain
 * runs through ca[1], ca[5], ca[4], ca[9] and ca[8] before ca[3], the last slot, is set.
 */
private fun xorChars50(i: Int): CharArray {
    val ca = CharArray(11)
    ca[6] = (0xffffb360.toInt() xor i).toChar()
    ca[1] = (ca[6].code xor 0x37).toChar()
    ca[5] = (ca[1].code xor 0x4a).toChar()
    ca[10] = (ca[5].code xor 0x4e).toChar()
    ca[4] = (ca[5].code xor 0x47).toChar()
    ca[9] = (ca[4].code xor 0x19).toChar()
    ca[2] = (ca[10].code xor 7).toChar()
    ca[7] = (ca[10].code xor 4).toChar()
    ca[8] = (ca[9].code xor 0x19).toChar()
    ca[0] = (ca[2].code xor 0x2e).toChar()
    ca[3] = (ca[8].code xor 9).toChar()
    return ca
}

/**
 * Twelve characters that become choiceText, seeded at index 1. ca[2] is the deepest slot, derived
 * through ca[0], ca[11] and ca[6].
 */
private fun xorChars51(i: Int): CharArray {
    val ca = CharArray(12)
    ca[1] = (0xffff9955.toInt() xor i).toChar()
    ca[5] = (ca[1].code xor 0xe).toChar()
    ca[9] = (ca[5].code xor 0x2a).toChar()
    ca[0] = (ca[1].code xor 0x22).toChar()
    ca[4] = (ca[1].code xor 8).toChar()
    ca[7] = (ca[5].code xor 0x4f).toChar()
    ca[11] = (ca[0].code xor 0x17).toChar()
    ca[8] = (ca[4].code xor 0x25).toChar()
    ca[3] = (ca[8].code xor 0x38).toChar()
    ca[10] = (ca[8].code xor 0xa).toChar()
    ca[6] = (ca[11].code xor 0x3a).toChar()
    ca[2] = (ca[6].code xor 0x1e).toChar()
    return ca
}

/**
 * Twenty-two characters for the CustomActionItem2(otherText, valueText) label, seeded at index 4.
 * ca[16] copies ca[13] and ca[14] copies ca[19], each via XOR 0.
 */
private fun xorChars52(i: Int): CharArray {
    val ca = CharArray(22)
    ca[4] = (0xffffd7dc.toInt() xor i).toChar()
    ca[13] = (ca[4].code xor 0x39).toChar()
    ca[8] = (ca[13].code xor 0x19).toChar()
    ca[10] = (ca[8].code xor 0x3a).toChar()
    ca[5] = (ca[13].code xor 0x14).toChar()
    ca[0] = (ca[8].code xor 0x20).toChar()
    ca[15] = (ca[8].code xor 0x3f).toChar()
    ca[18] = (ca[15].code xor 0x30).toChar()
    ca[1] = (ca[10].code xor 0x39).toChar()
    ca[6] = (ca[13].code xor 0x17).toChar()
    ca[12] = (ca[4].code xor 0x20).toChar()
    ca[20] = (ca[18].code xor 0x10).toChar()
    ca[3] = (ca[13].code xor 0x12).toChar()
    ca[16] = (ca[13].code xor 0).toChar()
    ca[11] = (ca[8].code xor 0xd).toChar()
    ca[9] = (ca[18].code xor 0x48).toChar()
    ca[21] = (ca[1].code xor 0x1c).toChar()
    ca[17] = (ca[11].code xor 2).toChar()
    ca[19] = (ca[17].code xor 6).toChar()
    ca[2] = (ca[15].code xor 0x3d).toChar()
    ca[7] = (ca[8].code xor 9).toChar()
    ca[14] = (ca[19].code xor 0).toChar()
    return ca
}

/**
 * Thirteen characters for the TextItem entry label. ca[1] and ca[7] both take the seed ca[10] XOR
 * 0xc and ca[11] copies ca[7], while ca[8] and ca[12] both take ca[9] XOR 0x27.
 */
private fun xorChars53(i: Int): CharArray {
    val ca = CharArray(13)
    ca[10] = (0xffffabcc.toInt() xor i).toChar()
    ca[1] = (ca[10].code xor 0xc).toChar()
    ca[5] = (ca[10].code xor 0x17).toChar()
    ca[0] = (ca[1].code xor 0x21).toChar()
    ca[7] = (ca[10].code xor 0xc).toChar()
    ca[9] = (ca[7].code xor 0x26).toChar()
    ca[8] = (ca[9].code xor 0x27).toChar()
    ca[12] = (ca[9].code xor 0x27).toChar()
    ca[11] = (ca[7].code xor 0).toChar()
    ca[3] = (ca[8].code xor 0x2f).toChar()
    ca[4] = (ca[0].code xor 0x2d).toChar()
    ca[2] = (ca[0].code xor 0x20).toChar()
    ca[6] = (ca[11].code xor 6).toChar()
    return ca
}

/**
 * Fifteen characters for the RowSlots of TitleItem and ActionButton, seeded at index 13 from a
 * short constant. ca[5] is ca[10] XOR 0x3e and ca[6] is ca[5] XOR 0x3e, so ca[6] equals ca[10].
 */
private fun xorChars54(i: Int): CharArray {
    val ca = CharArray(15)
    ca[13] = (0xe56 xor i).toChar()
    ca[1] = (ca[13].code xor 4).toChar()
    ca[0] = (ca[1].code xor 0x2d).toChar()
    ca[10] = (ca[0].code xor 0x25).toChar()
    ca[14] = (ca[0].code xor 0x3e).toChar()
    ca[5] = (ca[10].code xor 0x3e).toChar()
    ca[9] = (ca[10].code xor 0x39).toChar()
    ca[6] = (ca[5].code xor 0x3e).toChar()
    ca[12] = (ca[5].code xor 0x3c).toChar()
    ca[3] = (ca[12].code xor 0xe).toChar()
    ca[4] = (ca[6].code xor 5).toChar()
    ca[7] = (ca[5].code xor 0x23).toChar()
    ca[2] = (ca[10].code xor 0xb).toChar()
    ca[8] = (ca[9].code xor 0x38).toChar()
    ca[11] = (ca[14].code xor 0x11).toChar()
    return ca
}

/**
 * Thirteen characters for the ButtonItem label, seeded at index 3. ca[7] copies ca[1], which is
 * the seed XOR 0x4e XOR 0x4a, that is, the seed XOR 4.
 */
private fun xorChars55(i: Int): CharArray {
    val ca = CharArray(13)
    ca[3] = (0x5698 xor i).toChar()
    ca[5] = (ca[3].code xor 0x4e).toChar()
    ca[1] = (ca[5].code xor 0x4a).toChar()
    ca[0] = (ca[1].code xor 0x2d).toChar()
    ca[4] = (ca[1].code xor 0xd).toChar()
    ca[12] = (ca[4].code xor 2).toChar()
    ca[10] = (ca[4].code xor 5).toChar()
    ca[2] = (ca[12].code xor 0xc).toChar()
    ca[6] = (ca[0].code xor 0xf).toChar()
    ca[8] = (ca[2].code xor 0x12).toChar()
    ca[11] = (ca[6].code xor 0x2c).toChar()
    ca[7] = (ca[1].code xor 0).toChar()
    ca[9] = (ca[10].code xor 0x1d).toChar()
    return ca
}

/**
 * Five characters for the standalone ImageItem label. Once ca[0] is set from the seed at index 3,
 * the remaining slots derive from ca[0] alone.
 */
private fun xorChars56(i: Int): CharArray {
    val ca = CharArray(5)
    ca[3] = (0xffffa10a.toInt() xor i).toChar()
    ca[0] = (ca[3].code xor 0x2e).toChar()
    ca[2] = (ca[0].code xor 0x28).toChar()
    ca[4] = (ca[0].code xor 0x2c).toChar()
    ca[1] = (ca[0].code xor 0x24).toChar()
    return ca
}

/**
 * Thirteen characters that become captionText, seeded at index 6. ca[9] sits five steps away, via
 * ca[7], ca[10], ca[12] and ca[1].
 */
private fun xorChars57(i: Int): CharArray {
    val ca = CharArray(13)
    ca[6] = (0xffffb210.toInt() xor i).toChar()
    ca[4] = (ca[6].code xor 7).toChar()
    ca[7] = (ca[6].code xor 0x4e).toChar()
    ca[10] = (ca[7].code xor 0x67).toChar()
    ca[12] = (ca[10].code xor 0x13).toChar()
    ca[11] = (ca[6].code xor 0x26).toChar()
    ca[1] = (ca[12].code xor 0x35).toChar()
    ca[9] = (ca[1].code xor 0x28).toChar()
    ca[8] = (ca[7].code xor 0x72).toChar()
    ca[0] = (ca[7].code xor 0x63).toChar()
    ca[5] = (ca[11].code xor 0x27).toChar()
    ca[2] = (ca[6].code xor 0x1e).toChar()
    ca[3] = (ca[0].code xor 0x37).toChar()
    return ca
}

/**
 * Twenty-eight characters for the CaptionedLabel2 label, seeded at index 10. ca[6] and ca[14] both
 * take ca[9] XOR 0x37, so they match. ca[27] is reached through ca[3], ca[18], ca[13] and ca[0].
 */
private fun xorChars58(i: Int): CharArray {
    val ca = CharArray(28)
    ca[10] = (0x7729 xor i).toChar()
    ca[3] = (ca[10].code xor 0x1c).toChar()
    ca[21] = (ca[10].code xor 0x3a).toChar()
    ca[9] = (ca[21].code xor 0x27).toChar()
    ca[6] = (ca[9].code xor 0x37).toChar()
    ca[25] = (ca[3].code xor 0x10).toChar()
    ca[11] = (ca[6].code xor 0x2c).toChar()
    ca[18] = (ca[3].code xor 0x1c).toChar()
    ca[23] = (ca[21].code xor 0x30).toChar()
    ca[1] = (ca[9].code xor 0x15).toChar()
    ca[15] = (ca[25].code xor 4).toChar()
    ca[13] = (ca[18].code xor 0x42).toChar()
    ca[26] = (ca[11].code xor 0x1c).toChar()
    ca[4] = (ca[9].code xor 0x11).toChar()
    ca[22] = (ca[4].code xor 0x10).toChar()
    ca[12] = (ca[21].code xor 0x3d).toChar()
    ca[5] = (ca[11].code xor 0x44).toChar()
    ca[16] = (ca[23].code xor 0x13).toChar()
    ca[14] = (ca[9].code xor 0x37).toChar()
    ca[20] = (ca[26].code xor 0x1d).toChar()
    ca[8] = (ca[12].code xor 0x1e).toChar()
    ca[19] = (ca[21].code xor 0x3c).toChar()
    ca[2] = (ca[19].code xor 3).toChar()
    ca[0] = (ca[13].code xor 0x7d).toChar()
    ca[24] = (ca[9].code xor 0x17).toChar()
    ca[27] = (ca[0].code xor 0x25).toChar()
    ca[7] = (ca[23].code xor 2).toChar()
    ca[17] = (ca[18].code xor 0x1d).toChar()
    return ca
}

/**
 * Seven characters that become detailText, seeded at index 0. ca[6] is ca[5] XOR 1, two steps past
 * ca[2].
 */
private fun xorChars59(i: Int): CharArray {
    val ca = CharArray(7)
    ca[0] = (0x3018 xor i).toChar()
    ca[2] = (ca[0].code xor 0x33).toChar()
    ca[4] = (ca[0].code xor 0x2a).toChar()
    ca[1] = (ca[4].code xor 8).toChar()
    ca[5] = (ca[2].code xor 0x1f).toChar()
    ca[6] = (ca[5].code xor 1).toChar()
    ca[3] = (ca[4].code xor 0x1d).toChar()
    return ca
}

/**
 * Fifty-one characters that become otherText, seeded at index 46. Repeated masks make several
 * slots equal: ca[14] copies the seed; ca[9] and ca[35] both take ca[49] XOR 0xb, and ca[3] copies
 * ca[9]; ca[12] and ca[47] both take ca[38] XOR 5; ca[4] and ca[15] both take ca[27] XOR 0x18.
 */
private fun xorChars60(i: Int): CharArray {
    val ca = CharArray(51)
    ca[46] = (0x71a9 xor i).toChar()
    ca[14] = (ca[46].code xor 0).toChar()
    ca[49] = (ca[46].code xor 0x4e).toChar()
    ca[6] = (ca[49].code xor 0xf).toChar()
    ca[38] = (ca[6].code xor 8).toChar()
    ca[50] = (ca[38].code xor 0xe).toChar()
    ca[47] = (ca[38].code xor 5).toChar()
    ca[36] = (ca[14].code xor 0x54).toChar()
    ca[10] = (ca[47].code xor 0xd).toChar()
    ca[29] = (ca[46].code xor 0x53).toChar()
    ca[12] = (ca[38].code xor 5).toChar()
    ca[21] = (ca[12].code xor 2).toChar()
    ca[48] = (ca[38].code xor 6).toChar()
    ca[9] = (ca[49].code xor 0xb).toChar()
    ca[7] = (ca[12].code xor 0x4c).toChar()
    ca[37] = (ca[21].code xor 6).toChar()
    ca[35] = (ca[49].code xor 0xb).toChar()
    ca[19] = (ca[6].code xor 0x41).toChar()
    ca[16] = (ca[46].code xor 0x4f).toChar()
    ca[23] = (ca[35].code xor 0x45).toChar()
    ca[1] = (ca[36].code xor 0x15).toChar()
    ca[27] = (ca[9].code xor 0x11).toChar()
    ca[30] = (ca[47].code xor 0x18).toChar()
    ca[40] = (ca[30].code xor 0x13).toChar()
    ca[18] = (ca[7].code xor 0x47).toChar()
    ca[43] = (ca[19].code xor 0x49).toChar()
    ca[15] = (ca[27].code xor 0x18).toChar()
    ca[25] = (ca[7].code xor 0x4f).toChar()
    ca[34] = (ca[37].code xor 5).toChar()
    ca[0] = (ca[12].code xor 0x20).toChar()
    ca[42] = (ca[6].code xor 0x16).toChar()
    ca[26] = (ca[30].code xor 0x54).toChar()
    ca[33] = (ca[15].code xor 3).toChar()
    ca[3] = (ca[9].code xor 0).toChar()
    ca[4] = (ca[27].code xor 0x18).toChar()
    ca[41] = (ca[29].code xor 0x53).toChar()
    ca[13] = (ca[0].code xor 0x35).toChar()
    ca[45] = (ca[49].code xor 6).toChar()
    ca[24] = (ca[40].code xor 0x13).toChar()
    ca[44] = (ca[49].code xor 0x1a).toChar()
    ca[2] = (ca[40].code xor 5).toChar()
    ca[39] = (ca[47].code xor 2).toChar()
    ca[32] = (ca[12].code xor 0x1f).toChar()
    ca[31] = (ca[48].code xor 0x4f).toChar()
    ca[28] = (ca[29].code xor 0x16).toChar()
    ca[11] = (ca[28].code xor 9).toChar()
    ca[22] = (ca[12].code xor 9).toChar()
    ca[5] = (ca[15].code xor 0x4c).toChar()
    ca[20] = (ca[18].code xor 8).toChar()
    ca[17] = (ca[14].code xor 0x4e).toChar()
    ca[8] = (ca[45].code xor 0x1a).toChar()
    return ca
}

/**
 * Eight characters for the label of the first entry, BoolOptionA, seeded at index 5. ca[1] feeds
 * ca[2], ca[7] and ca[6], and ca[3] follows from ca[2].
 */
private fun xorChars63(i: Int): CharArray {
    val ca = CharArray(8)
    ca[5] = (0x5b1c xor i).toChar()
    ca[0] = (ca[5].code xor 0x21).toChar()
    ca[1] = (ca[0].code xor 0x2b).toChar()
    ca[2] = (ca[1].code xor 0xd).toChar()
    ca[3] = (ca[2].code xor 6).toChar()
    ca[7] = (ca[1].code xor 0x10).toChar()
    ca[6] = (ca[1].code xor 7).toChar()
    ca[4] = (ca[0].code xor 0x28).toChar()
    return ca
}

/**
 * Nineteen characters for the RowSlots of SemanticTextProperty and the tinted icon, seeded at
 * index 11. ca[6] copies ca[7]. ca[10] is ca[13] XOR 7 and ca[3] is ca[10] XOR 7, so ca[3] equals
 * ca[13].
 */
private fun xorChars64(i: Int): CharArray {
    val ca = CharArray(19)
    ca[11] = (0x1d9b xor i).toChar()
    ca[17] = (ca[11].code xor 0x38).toChar()
    ca[7] = (ca[11].code xor 0x34).toChar()
    ca[16] = (ca[17].code xor 0xc).toChar()
    ca[1] = (ca[17].code xor 0xa).toChar()
    ca[18] = (ca[7].code xor 0xd).toChar()
    ca[13] = (ca[7].code xor 0x17).toChar()
    ca[9] = (ca[18].code xor 0x1d).toChar()
    ca[10] = (ca[13].code xor 7).toChar()
    ca[4] = (ca[18].code xor 0x3d).toChar()
    ca[15] = (ca[16].code xor 0x2a).toChar()
    ca[5] = (ca[9].code xor 6).toChar()
    ca[3] = (ca[10].code xor 7).toChar()
    ca[2] = (ca[9].code xor 0xb).toChar()
    ca[0] = (ca[1].code xor 0x31).toChar()
    ca[12] = (ca[13].code xor 0x1d).toChar()
    ca[14] = (ca[10].code xor 0x1b).toChar()
    ca[6] = (ca[7].code xor 0).toChar()
    ca[8] = (ca[10].code xor 0x16).toChar()
    return ca
}
