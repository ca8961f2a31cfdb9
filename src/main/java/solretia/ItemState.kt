/*
 * Immutable description of one toggle item: its position, optional label, layout modifier, enabled
 * flag, arrangement, optional icon and color set, and optional click handler. Through
 * ToggleContentSource it exposes content, a composable built from CircleToggle over this same
 * instance, so the composable sees every field. toString is written out by hand and follows the
 * data-class layout: one labelled segment per property, then its value, then a closing
 * parenthesis. Each segment's text is rebuilt from character arrays on every call.
 */
package solretia

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Modifier

/**
 * As a data class, equals, hashCode and copy use all eight constructor properties, including the
 * modifier and the onClick lambda, so two items are equal only when those are equal too; every
 * property after label has a default, so ItemState(0, null) is a complete item.
 */
data class ItemState(
    val index: Int,
    val label: String?,
    val modifier: Modifier = Modifier,
    val enabled: Boolean = true,
    val style: Arrangement2 = Arrangement2.Default,
    val icon: StyleStates? = null,
    val shape: ColorSet? = null,
    val onClick: (()->Unit)? = null,
): ToggleContentSource {
    /**
     * A getter with no backing field: each read calls composableLambdaInstance again with key
     * 814834009 and tracking enabled, wrapping a new CircleToggle over the current item. The
     * result is then cast to the four-argument type that the interface requires.
     */
    override val content: FourArgFunction<Boolean, String, Composer, Int, Unit>
        get() = composableLambdaInstance(814834009, true, CircleToggle(this)) as FourArgFunction<Boolean, String, Composer, Int, Unit>

    override fun toString(): String {
        // Each segment array is filled by a chain: one seed character comes from XOR of two
        // constants, and every other slot is the XOR of an earlier-filled slot with a small
        // constant. The statements within a segment therefore cannot be reordered without reading
        // an unset zero character.
        val classPrefix = CharArray(14)
        // The operands are Long values sharing their upper bits, which XOR clears;
        // toInt().toChar() then keeps the low 16 bits as the seed.
        classPrefix[4] = (0xfffffc73 xor 0xfffffc01).toInt().toChar()
        classPrefix[7] = (classPrefix[4].code xor 0x17).toChar()
        classPrefix[2] = (classPrefix[7].code xor 0x10).toChar()
        classPrefix[5] = (classPrefix[4].code xor 0x11).toChar()
        classPrefix[8] = (classPrefix[7].code xor 0x4d).toChar()
        classPrefix[9] = (classPrefix[2].code xor 0x1c).toChar()
        classPrefix[1] = (classPrefix[2].code xor 4).toChar()
        classPrefix[11] = (classPrefix[1].code xor 0x1e).toChar()
        classPrefix[12] = (classPrefix[1].code xor 0x1f).toChar()
        classPrefix[10] = (classPrefix[9].code xor 0xa).toChar()
        classPrefix[3] = (classPrefix[9].code xor 0).toChar()
        classPrefix[0] = (classPrefix[4].code xor 0x21).toChar()
        classPrefix[13] = (classPrefix[10].code xor 0x5e).toChar()
        classPrefix[6] = (classPrefix[3].code xor 5).toChar()
        // The builder starts from the interned prefix, and the index is appended as its decimal
        // digits.
        val builder = StringBuilder(String(classPrefix).intern()).append(index)

        val labelPart = CharArray(18)
        labelPart[8] = (0x7170 xor 0x7103).toChar()
        labelPart[15] = (labelPart[8].code xor 0x1c).toChar()
        labelPart[2] = (labelPart[15].code xor 6).toChar()
        labelPart[12] = (labelPart[8].code xor 3).toChar()
        labelPart[17] = (labelPart[8].code xor 0x4e).toChar()
        labelPart[9] = (labelPart[12].code xor 0x13).toChar()
        labelPart[0] = (labelPart[2].code xor 0x45).toChar()
        labelPart[14] = (labelPart[2].code xor 0).toChar()
        labelPart[3] = (labelPart[9].code xor 0).toChar()
        labelPart[6] = (labelPart[8].code xor 0x37).toChar()
        labelPart[16] = (labelPart[6].code xor 0x2a).toChar()
        labelPart[13] = (labelPart[15].code xor 0x1b).toChar()
        labelPart[4] = (labelPart[6].code xor 0x2b).toChar()
        labelPart[7] = (labelPart[9].code xor 6).toChar()
        labelPart[11] = (labelPart[0].code xor 0x45).toChar()
        labelPart[5] = (labelPart[2].code xor 7).toChar()
        labelPart[1] = (labelPart[17].code xor 0x1d).toChar()
        labelPart[10] = (labelPart[8].code xor 1).toChar()
        // label is nullable; appending a null String? writes the four characters null, so an
        // unlabelled item still prints a value here.
        builder.append(String(labelPart).intern()).append(label)

        val modifierPart = CharArray(11)
        modifierPart[6] = (0xffff9483 xor 0xffff94e5).toInt().toChar()
        modifierPart[3] = (modifierPart[6].code xor 9).toChar()
        modifierPart[4] = (modifierPart[3].code xor 0xb).toChar()
        modifierPart[2] = (modifierPart[3].code xor 2).toChar()
        modifierPart[9] = (modifierPart[4].code xor 0x16).toChar()
        modifierPart[0] = (modifierPart[6].code xor 0x4a).toChar()
        modifierPart[7] = (modifierPart[2].code xor 4).toChar()
        modifierPart[5] = (modifierPart[2].code xor 4).toChar()
        modifierPart[10] = (modifierPart[9].code xor 0x4f).toChar()
        modifierPart[8] = (modifierPart[0].code xor 0x49).toChar()
        modifierPart[1] = (modifierPart[7].code xor 0x49).toChar()
        // Appends the modifier's own toString output, so this part of the text depends on the
        // Modifier chain that was supplied.
        builder.append(String(modifierPart).intern()).append(modifier)

        val enabledPart = CharArray(10)
        enabledPart[7] = (0xffffb10b xor 0xffffb16e).toInt().toChar()
        enabledPart[8] = (enabledPart[7].code xor 1).toChar()
        enabledPart[4] = (enabledPart[8].code xor 5).toChar()
        enabledPart[0] = (enabledPart[7].code xor 0x49).toChar()
        enabledPart[2] = (enabledPart[4].code xor 4).toChar()
        enabledPart[6] = (enabledPart[0].code xor 0x40).toChar()
        enabledPart[3] = (enabledPart[6].code xor 2).toChar()
        enabledPart[5] = (enabledPart[2].code xor 7).toChar()
        enabledPart[9] = (enabledPart[0].code xor 0x11).toChar()
        enabledPart[1] = (enabledPart[3].code xor 0x4e).toChar()
        // The Boolean is appended as true or false.
        builder.append(String(enabledPart).intern()).append(enabled)

        val stylePart = CharArray(10)
        stylePart[8] = (0xffff958a xor 0xffff95ef).toInt().toChar()
        stylePart[2] = (stylePart[8].code xor 0x15).toChar()
        stylePart[7] = (stylePart[2].code xor 4).toChar()
        stylePart[0] = (stylePart[8].code xor 0x49).toChar()
        stylePart[5] = (stylePart[2].code xor 0x15).toChar()
        stylePart[6] = (stylePart[5].code xor 0x11).toChar()
        stylePart[3] = (stylePart[8].code xor 4).toChar()
        stylePart[4] = (stylePart[3].code xor 0xd).toChar()
        stylePart[1] = (stylePart[7].code xor 0x54).toChar()
        stylePart[9] = (stylePart[4].code xor 0x51).toChar()
        // style defaults to Arrangement2.Default, so unless it is overridden, that object's
        // toString is printed.
        builder.append(String(stylePart).intern()).append(style)

        val iconPart = CharArray(8)
        iconPart[3] = (0xffff8689 xor 0xffff86fd).toInt().toChar()
        iconPart[5] = (iconPart[3].code xor 0x18).toChar()
        iconPart[7] = (iconPart[5].code xor 0x51).toChar()
        iconPart[1] = (iconPart[7].code xor 0x1d).toChar()
        iconPart[4] = (iconPart[1].code xor 0x59).toChar()
        iconPart[6] = (iconPart[1].code xor 0x45).toChar()
        iconPart[0] = (iconPart[3].code xor 0x58).toChar()
        iconPart[2] = (iconPart[4].code xor 0xa).toChar()
        // icon and shape default to null and are appended as Any?, so a missing value prints null
        // rather than failing.
        builder.append(String(iconPart).intern()).append(icon)

        val shapePart = CharArray(8)
        shapePart[0] = (0x629d xor 0x62b1).toChar()
        shapePart[4] = (shapePart[0].code xor 0x4d).toChar()
        shapePart[2] = (shapePart[4].code xor 0x12).toChar()
        shapePart[7] = (shapePart[2].code xor 0x4e).toChar()
        shapePart[3] = (shapePart[0].code xor 0x44).toChar()
        shapePart[5] = (shapePart[4].code xor 0x11).toChar()
        shapePart[6] = (shapePart[7].code xor 0x58).toChar()
        shapePart[1] = (shapePart[2].code xor 0x53).toChar()
        // Same null handling as icon: the default null shape prints as null.
        builder.append(String(shapePart).intern()).append(shape)

        val onClickPart = CharArray(10)
        onClickPart[6] = (0x42f4 xor 0x429d).toChar()
        onClickPart[9] = (onClickPart[6].code xor 0x54).toChar()
        onClickPart[1] = (onClickPart[9].code xor 0x1d).toChar()
        onClickPart[5] = (onClickPart[9].code xor 0x51).toChar()
        onClickPart[3] = (onClickPart[1].code xor 0x4e).toChar()
        onClickPart[7] = (onClickPart[5].code xor 0xf).toChar()
        onClickPart[0] = (onClickPart[3].code xor 0x42).toChar()
        onClickPart[4] = (onClickPart[7].code xor 0x20).toChar()
        onClickPart[2] = (onClickPart[0].code xor 0x43).toChar()
        onClickPart[8] = (onClickPart[9].code xor 0x56).toChar()
        // onClick appends the lambda object's toString, or null when absent, and the trailing ')'
        // ends the result.
        return builder.append(String(onClickPart).intern()).append(onClick).append(')').toString()
    }
}
