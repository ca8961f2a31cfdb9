/*
 * Holds fifteen LocalizedText values and gives them value semantics written out by hand:
 * positional destructuring, a copy that overrides chosen fields, field-by-field equality with a
 * matching hash, and a toString. A constructor argument that is left out gets a StringResource
 * built from the ResourceIds42 entry of the same name. toString gets each label from a private
 * decoder, which builds a fixed-length CharArray from one integer key. It then alternates those
 * labels with the field values and ends with a one-character suffix. All fields are read-only and
 * set once, at construction.
 */
package solretia

/**
 * Kotlin classes are final by default, which lets equals rely on an `is` check alone. The
 * parameter order here also fixes the componentN numbering, the positional call in copy and the
 * order of the hash fold, so adding or moving a field means updating all of them together.
 */
class GeneratedStringSource(
    val background: LocalizedText = StringResource(ResourceIds42.background),
    val foreground: LocalizedText = StringResource(ResourceIds42.foreground),
    val border: LocalizedText = StringResource(ResourceIds42.border),
    val shadow: LocalizedText = StringResource(ResourceIds42.shadow),
    val hover: LocalizedText = StringResource(ResourceIds42.hover),
    val pressed: LocalizedText = StringResource(ResourceIds42.pressed),
    val disabled: LocalizedText = StringResource(ResourceIds42.disabled),
    val focus: LocalizedText = StringResource(ResourceIds42.focus),
    val selected: LocalizedText = StringResource(ResourceIds42.selected),
    val icon: LocalizedText = StringResource(ResourceIds42.icon),
    val outline: LocalizedText = StringResource(ResourceIds42.outline),
    val underline: LocalizedText = StringResource(ResourceIds42.underline),
    val text: LocalizedText = StringResource(ResourceIds42.text),
    val accent: LocalizedText = StringResource(ResourceIds42.accent),
    val overlay: LocalizedText = StringResource(ResourceIds42.overlay)
) {

    /**
     * Enables destructuring such as val (bg, fg) = source, which binds background and then
     * foreground. Numbering follows constructor order, so component10 is icon.
     */
    operator fun component1(): LocalizedText = background

    operator fun component2(): LocalizedText = foreground

    operator fun component3(): LocalizedText = border

    operator fun component4(): LocalizedText = shadow

    operator fun component5(): LocalizedText = hover

    operator fun component6(): LocalizedText = pressed

    operator fun component7(): LocalizedText = disabled

    operator fun component8(): LocalizedText = focus

    operator fun component9(): LocalizedText = selected

    operator fun component10(): LocalizedText = icon

    operator fun component11(): LocalizedText = outline

    operator fun component12(): LocalizedText = underline

    operator fun component13(): LocalizedText = text

    operator fun component14(): LocalizedText = accent

    /**
     * This is the last component, so destructuring can bind at most these fifteen positions.
     */
    operator fun component15(): LocalizedText = overlay

    /**
     * Each parameter defaults to this instance's current value. So copy(border = x) returns a new
     * instance that differs only in border, and the other fourteen references are passed on
     * unchanged.
     */
    fun copy(
        background: LocalizedText = this.background,
        foreground: LocalizedText = this.foreground,
        border: LocalizedText = this.border,
        shadow: LocalizedText = this.shadow,
        hover: LocalizedText = this.hover,
        pressed: LocalizedText = this.pressed,
        disabled: LocalizedText = this.disabled,
        focus: LocalizedText = this.focus,
        selected: LocalizedText = this.selected,
        icon: LocalizedText = this.icon,
        outline: LocalizedText = this.outline,
        underline: LocalizedText = this.underline,
        text: LocalizedText = this.text,
        accent: LocalizedText = this.accent,
        overlay: LocalizedText = this.overlay
    ): GeneratedStringSource {
        // Arguments are passed by position, so this list must keep the constructor's order.
        // Swapping two names would still compile, because all share one type, but would put values
        // in the wrong slots.
        return GeneratedStringSource(background, foreground, border, shadow, hover, pressed, disabled, focus, selected, icon, outline, underline, text, accent, overlay)
    }

    /**
     * Two instances are equal when the other is the same class and every pair of fields is equal
     * by LocalizedText.equals. Fields are checked in declaration order, and the method returns
     * false at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: an instance equals itself without any field being compared.
        if (this === other) {
            return true
        }
        // This also rejects null, since null is not an instance of any class.
        if (other !is GeneratedStringSource) {
            return false
        }

        if (background != other.background) {
            return false
        }

        if (foreground != other.foreground) {
            return false
        }

        if (border != other.border) {
            return false
        }

        if (shadow != other.shadow) {
            return false
        }

        if (hover != other.hover) {
            return false
        }

        if (pressed != other.pressed) {
            return false
        }

        if (disabled != other.disabled) {
            return false
        }

        if (focus != other.focus) {
            return false
        }

        if (selected != other.selected) {
            return false
        }

        if (icon != other.icon) {
            return false
        }

        if (outline != other.outline) {
            return false
        }

        if (underline != other.underline) {
            return false
        }

        if (text != other.text) {
            return false
        }

        if (accent != other.accent) {
            return false
        }

        if (overlay != other.overlay) {
            return false
        }

        // Reached only when all fifteen fields compared equal.
        return true
    }

    /**
     * Folds the fifteen field hashes in declaration order as result = result * 31 + next. Equal
     * instances have equal fields, so they get equal hashes, as the equals contract requires.
     */
    override fun hashCode(): Int {
        // Seeds the fold with the first field's hash instead of a constant, so background is
        // weighted by the highest power of 31.
        var result = background.hashCode()
        // Worked example: if background hashes to 1 and foreground to 2, result is 1 * 31 + 2 = 33
        // before border is added. Int overflow wraps silently here, which does not break the hash
        // contract.
        result = result * 31 + foreground.hashCode()
        result = result * 31 + border.hashCode()
        result = result * 31 + shadow.hashCode()
        result = result * 31 + hover.hashCode()
        result = result * 31 + pressed.hashCode()
        result = result * 31 + disabled.hashCode()
        result = result * 31 + focus.hashCode()
        result = result * 31 + selected.hashCode()
        result = result * 31 + icon.hashCode()
        result = result * 31 + outline.hashCode()
        result = result * 31 + underline.hashCode()
        result = result * 31 + text.hashCode()
        result = result * 31 + accent.hashCode()
        result = result * 31 + overlay.hashCode()
        // Position is weighted by powers of 31, so swapping the values of two fields generally
        // changes the hash.
        return result
    }

    /**
     * Builds the text as fifteen label-value pairs in declaration order, followed by one trailing
     * suffix character.
     */
    override fun toString(): String {
        // Each key is a constant Int expression, evaluated with ordinary wrapping arithmetic, that
        // goes to its own decoder. String(CharArray) builds a string from the chars, and intern()
        // returns the pooled canonical instance, so repeated calls share label strings. Each field
        // is appended through its own toString during concatenation.
        return String(decodeBackgroundLabel(-79 - 677884302 xor 0xA6A16C3B.toInt())).intern() + background + String(decodeForegroundLabel(2034794025 - 1651210310 + 23)).intern() + foreground + String(decodeBorderLabel(1743870879 - 640721005 - 72)).intern() + border + String(decodeShadowLabel(-73 - 1805565602 xor 0x9EB3C583.toInt())).intern() + shadow + String(decodeHoverLabel((0x13e961c4 xor 0x2fc3ae7e) - 71)).intern() + hover + String(decodePressedLabel(104 - 1377553826 xor 0xBD385FFC.toInt())).intern() + pressed + String(decodeDisabledLabel(2139790564 - 141693614 - 65)).intern() + disabled + String(decodeFocusLabel(1736155297 - 1703329655 + 75)).intern() + focus + String(decodeSelectedLabel((0x303a6c9a xor 0x36ecf394) + 119)).intern() + selected + String(decodeIconLabel((0x2A9051DB xor 0x1752eb9c) + 21)).intern() + icon + String(decodeOutlineLabel((0x7fa862e6 xor 0x6221728) + 97)).intern() + outline + String(decodeUnderlineLabel(118 - 70333976 xor 0xD24BC7E4.toInt())).intern() + underline + String(decodeTextLabel(1008706599 - -185279317 - 12)).intern() + text + String(decodeAccentLabel(117 - 100114815 xor 0xFBBCBC8A.toInt())).intern() + accent + String(
            decodeOverlayLabel(
                1466146477 - 1021816519 + 54
            )
        ).intern() + overlay + String(
            decodeSuffix(732143761 - 218783054 + 10)
        ).intern()
    }


    // Each decoder rebuilds an obfuscated label from its key through a chain of XORs.
    private fun decodeIconLabel(key: Int): CharArray {
        // Builds a 16-char label. Slot 3 is the anchor taken from the key, and each other slot is
        // an earlier slot XORed with a fixed mask, so a statement must run after the one that sets
        // the slot it reads. If reordered, it would read the default zero char instead. toChar
        // keeps only the low 16 bits, so the 0xFFFF high half of the constant has no effect.
        val cs = CharArray(16)
        cs[3] = (0xFFFFBA35.toInt() xor key).toChar()
        cs[2] = (cs[3].code xor 0x05).toChar()
        // Slots 2 and 11 are slot 3 XORed with 0x05 and 0x01, so they always differ from each
        // other by 0x04.
        cs[11] = (cs[3].code xor 0x01).toChar()
        cs[1] = (cs[11].code xor 0x48).toChar()
        cs[4] = (cs[3].code xor 0x1A).toChar()
        cs[6] = (cs[2].code xor 0x2F).toChar()
        cs[5] = (cs[2].code xor 0x18).toChar()
        cs[12] = (cs[6].code xor 0x2C).toChar()
        cs[10] = (cs[12].code xor 0x3F).toChar()
        cs[15] = (cs[3].code xor 0x54).toChar()
        // Every slot is the anchor XORed with a fixed chain of masks. Changing the key by XOR d
        // therefore changes every char by the same d.
        cs[0] = (cs[1].code xor 0x0C).toChar()
        cs[13] = (cs[11].code xor 0x06).toChar()
        cs[9] = (cs[0].code xor 0x40).toChar()
        cs[7] = (cs[12].code xor 0x0A).toChar()
        cs[8] = (cs[1].code xor 0x4c).toChar()
        cs[14] = (cs[15].code xor 0x58).toChar()
        return cs
    }


    /**
     * Same scheme over 17 slots, anchored at slot 16. Slot 12 is slot 11 xor 0x08 and slot 15 is
     * slot 11 xor 0x13, so those three always keep fixed bit differences from one another.
     */
    private fun decodeTextLabel(key: Int): CharArray {
        val cs = CharArray(17)
        cs[16] = (0xFFFFC74D.toInt() xor key).toChar()
        cs[11] = (cs[16].code xor 0x5c).toChar()
        cs[3] = (cs[16].code xor 0x58).toChar()
        cs[12] = (cs[11].code xor 0x08).toChar()
        cs[15] = (cs[11].code xor 0x13).toChar()
        cs[13] = (cs[15].code xor 0x1f).toChar()
        cs[14] = (cs[15].code xor 0x17).toChar()
        cs[4] = (cs[13].code xor 0x15).toChar()
        cs[1] = (cs[12].code xor 0x49).toChar()
        cs[8] = (cs[1].code xor 0x53).toChar()
        cs[0] = (cs[16].code xor 0x11).toChar()
        cs[10] = (cs[1].code xor 0x4c).toChar()
        cs[5] = (cs[1].code xor 0x54).toChar()
        cs[6] = (cs[0].code xor 0x68).toChar()
        cs[2] = (cs[8].code xor 0x07).toChar()
        cs[7] = (cs[1].code xor 0x49).toChar()
        cs[9] = (cs[5].code xor 0x17).toChar()
        return cs
    }


    /**
     * The only single-character result: it is the low 16 bits of 0x4364 xor key, with no chain of
     * derived slots.
     */
    private fun decodeSuffix(key: Int): CharArray = charArrayOf((0x4364 xor key).toChar())


    /**
     * The longest label, 37 slots anchored at slot 29. A 0x00 mask makes an exact copy, so slot 34
     * always equals slot 19 and slot 11 equals slot 30.
     */
    private fun decodeBackgroundLabel(key: Int): CharArray {
        val cs = CharArray(37)
        cs[29] = (0x2279 xor key).toChar()
        cs[1] = (cs[29].code xor 0x0c).toChar()
        cs[4] = (cs[29].code xor 0x18).toChar()
        cs[30] = (cs[29].code xor 0x13).toChar()
        cs[19] = (cs[4].code xor 0x15).toChar()
        cs[24] = (cs[29].code xor 0x49).toChar()
        cs[21] = (cs[30].code xor 0x08).toChar()
        cs[6] = (cs[21].code xor 0x15).toChar()
        cs[12] = (cs[30].code xor 0x17).toChar()
        cs[15] = (cs[24].code xor 0x64).toChar()
        cs[16] = (cs[29].code xor 0x0e).toChar()
        cs[34] = (cs[19].code xor 0x00).toChar()
        cs[14] = (cs[12].code xor 0x0b).toChar()
        cs[13] = (cs[24].code xor 0x4d).toChar()
        cs[9] = (cs[29].code xor 0x32).toChar()
        cs[28] = (cs[19].code xor 0x2e).toChar()
        cs[11] = (cs[30].code xor 0x00).toChar()
        cs[33] = (cs[29].code xor 0x15).toChar()
        cs[35] = (cs[34].code xor 0x09).toChar()
        cs[7] = (cs[21].code xor 0x08).toChar()
        cs[32] = (cs[11].code xor 0x1b).toChar()
        cs[26] = (cs[7].code xor 0x1d).toChar()
        cs[22] = (cs[28].code xor 0x27).toChar()
        cs[23] = (cs[4].code xor 0x0b).toChar()
        cs[18] = (cs[26].code xor 0x0e).toChar()
        cs[36] = (cs[19].code xor 0x51).toChar()
        cs[10] = (cs[6].code xor 0x0c).toChar()
        cs[5] = (cs[9].code xor 0x15).toChar()
        cs[27] = (cs[11].code xor 0x02).toChar()
        cs[20] = (cs[27].code xor 0x19).toChar()
        cs[2] = (cs[21].code xor 0x0a).toChar()
        cs[8] = (cs[32].code xor 0x04).toChar()
        cs[3] = (cs[11].code xor 0x06).toChar()
        cs[25] = (cs[6].code xor 0x1b).toChar()
        cs[0] = (cs[32].code xor 0x2c).toChar()
        cs[31] = (cs[29].code xor 0x35).toChar()
        cs[17] = (cs[32].code xor 0x0a).toChar()
        return cs
    }


    /**
     * 13 slots anchored at slot 2. Slots 4 and 5 are both slot 2 xor 0x16, so they always hold the
     * same char.
     */
    private fun decodeOverlayLabel(key: Int): CharArray {
        val cs = CharArray(13)
        cs[2] = (0xFFFFF07E.toInt() xor key).toChar()
        cs[9] = (cs[2].code xor 0x07).toChar()
        cs[4] = (cs[2].code xor 0x16).toChar()
        cs[6] = (cs[2].code xor 0x0d).toChar()
        cs[11] = (cs[6].code xor 0x1b).toChar()
        cs[7] = (cs[2].code xor 0x0c).toChar()
        cs[10] = (cs[4].code xor 0x0c).toChar()
        cs[1] = (cs[7].code xor 0x4e).toChar()
        cs[0] = (cs[4].code xor 0x58).toChar()
        cs[5] = (cs[2].code xor 0x16).toChar()
        cs[3] = (cs[10].code xor 0x0d).toChar()
        cs[12] = (cs[2].code xor 0x5f).toChar()
        cs[8] = (cs[7].code xor 0x20).toChar()
        return cs
    }


    /**
     * The shortest multi-char label, 9 slots anchored at slot 5. After slot 6 is set, most slots
     * are derived from slot 6 rather than from the anchor.
     */
    private fun decodeAccentLabel(key: Int): CharArray {
        val cs = CharArray(9)
        cs[5] = (0xFFFFE21D.toInt() xor key).toChar()
        cs[6] = (cs[5].code xor 0x15).toChar()
        cs[8] = (cs[6].code xor 0x49).toChar()
        cs[7] = (cs[6].code xor 0x15).toChar()
        cs[1] = (cs[8].code xor 0x1d).toChar()
        cs[2] = (cs[6].code xor 0x1a).toChar()
        cs[3] = (cs[6].code xor 0x1b).toChar()
        cs[4] = (cs[6].code xor 0x30).toChar()
        cs[0] = (cs[2].code xor 0x42).toChar()
        return cs
    }


    /**
     * 27 slots anchored at slot 5. Slots 11 and 16 are both slot 23 xor 0x08, and slot 3 is slot
     * 11 xor 0x08, which cancels back to slot 23's char.
     */
    private fun decodeBorderLabel(key: Int): CharArray {
        val cs = CharArray(27)
        cs[5] = (0xFFFFBA9E.toInt() xor key).toChar()
        cs[26] = (cs[5].code xor 0x49).toChar()
        cs[9] = (cs[5].code xor 0x3c).toChar()
        cs[0] = (cs[26].code xor 0x11).toChar()
        cs[23] = (cs[0].code xor 0x45).toChar()
        cs[15] = (cs[9].code xor 0x0b).toChar()
        cs[2] = (cs[15].code xor 0x2f).toChar()
        cs[24] = (cs[0].code xor 0x40).toChar()
        cs[11] = (cs[23].code xor 0x08).toChar()
        cs[18] = (cs[23].code xor 0x0d).toChar()
        cs[3] = (cs[11].code xor 0x08).toChar()
        cs[1] = (cs[2].code xor 0x4c).toChar()
        cs[17] = (cs[26].code xor 0x4f).toChar()
        cs[7] = (cs[26].code xor 0x48).toChar()
        cs[12] = (cs[5].code xor 0x10).toChar()
        cs[8] = (cs[26].code xor 0x5f).toChar()
        cs[14] = (cs[12].code xor 0x16).toChar()
        cs[19] = (cs[9].code xor 0x0c).toChar()
        cs[4] = (cs[23].code xor 0x1a).toChar()
        cs[22] = (cs[4].code xor 0x12).toChar()
        cs[10] = (cs[22].code xor 0x04).toChar()
        cs[13] = (cs[5].code xor 0x11).toChar()
        cs[21] = (cs[24].code xor 0x18).toChar()
        cs[16] = (cs[23].code xor 0x08).toChar()
        cs[6] = (cs[18].code xor 0x37).toChar()
        cs[20] = (cs[23].code xor 0x0c).toChar()
        cs[25] = (cs[1].code xor 0x53).toChar()
        return cs
    }


    /**
     * 15 slots anchored at slot 13. The anchor constant 0x6D5F has no high-half prefix, and slot 2
     * is an exact copy of slot 8 through a 0x00 mask.
     */
    private fun decodePressedLabel(key: Int): CharArray {
        val cs = CharArray(15)
        cs[13] = (0x6D5F xor key).toChar()
        cs[5] = (cs[13].code xor 0x11).toChar()
        cs[12] = (cs[13].code xor 0x08).toChar()
        cs[10] = (cs[5].code xor 0x3a).toChar()
        cs[8] = (cs[10].code xor 0x22).toChar()
        cs[14] = (cs[13].code xor 0x58).toChar()
        cs[0] = (cs[8].code xor 0x40).toChar()
        cs[9] = (cs[12].code xor 0x01).toChar()
        cs[1] = (cs[8].code xor 0x4c).toChar()
        cs[2] = (cs[8].code xor 0x00).toChar()
        cs[3] = (cs[2].code xor 0x05).toChar()
        cs[11] = (cs[1].code xor 0x41).toChar()
        cs[7] = (cs[9].code xor 0x09).toChar()
        cs[6] = (cs[12].code xor 0x2e).toChar()
        cs[4] = (cs[11].code xor 0x12).toChar()
        return cs
    }


    /**
     * 16 slots anchored at slot 8. Slots 2, 9 and 14 copy the anchor through 0x00 masks, and slots
     * 3 and 13 are both slot 4 xor 0x1a, so they match too.
     */
    private fun decodeUnderlineLabel(key: Int): CharArray {
        val cs = CharArray(16)
        cs[8] = (0x0DD6 xor key).toChar()
        cs[6] = (cs[8].code xor 0x2f).toChar()
        cs[4] = (cs[8].code xor 0x1f).toChar()
        cs[1] = (cs[4].code xor 0x53).toChar()
        cs[13] = (cs[4].code xor 0x1a).toChar()
        cs[12] = (cs[6].code xor 0x22).toChar()
        cs[3] = (cs[4].code xor 0x1a).toChar()
        cs[5] = (cs[13].code xor 0x1d).toChar()
        cs[2] = (cs[8].code xor 0x00).toChar()
        cs[0] = (cs[6].code xor 0x6f).toChar()
        cs[14] = (cs[8].code xor 0x00).toChar()
        cs[11] = (cs[8].code xor 0x01).toChar()
        cs[7] = (cs[12].code xor 0x04).toChar()
        cs[9] = (cs[2].code xor 0x00).toChar()
        cs[15] = (cs[14].code xor 0x51).toChar()
        cs[10] = (cs[5].code xor 0x31).toChar()
        return cs
    }


    /**
     * 21 slots anchored at slot 12. Slot 8 is slot 14 xor 0x00, so the two always hold the same
     * char.
     */
    private fun decodeOutlineLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[12] = (0x764E xor key).toChar()
        cs[15] = (cs[12].code xor 0x24).toChar()
        cs[20] = (cs[15].code xor 0x78).toChar()
        cs[9] = (cs[20].code xor 0x51).toChar()
        cs[13] = (cs[9].code xor 0x05).toChar()
        cs[4] = (cs[20].code xor 0x4e).toChar()
        cs[3] = (cs[20].code xor 0x54).toChar()
        cs[14] = (cs[4].code xor 0x1f).toChar()
        cs[6] = (cs[3].code xor 0x2a).toChar()
        cs[5] = (cs[12].code xor 0x15).toChar()
        cs[11] = (cs[5].code xor 0x19).toChar()
        cs[18] = (cs[9].code xor 0x18).toChar()
        cs[2] = (cs[15].code xor 0x29).toChar()
        cs[1] = (cs[11].code xor 0x4d).toChar()
        cs[16] = (cs[2].code xor 0x01).toChar()
        cs[10] = (cs[1].code xor 0x65).toChar()
        cs[17] = (cs[4].code xor 0x03).toChar()
        cs[0] = (cs[20].code xor 0x11).toChar()
        cs[19] = (cs[6].code xor 0x3a).toChar()
        cs[7] = (cs[6].code xor 0x26).toChar()
        cs[8] = (cs[14].code xor 0x00).toChar()
        return cs
    }


    /**
     * 20 slots anchored at slot 6. Slot 12 is slot 2 xor 0x01 and slot 8 is slot 12 xor 0x01, so
     * slot 8 ends up equal to slot 2.
     */
    private fun decodeHoverLabel(key: Int): CharArray {
        val cs = CharArray(20)
        cs[6] = (0xFFFFCF30.toInt() xor key).toChar()
        cs[0] = (cs[6].code xor 0x6f).toChar()
        cs[18] = (cs[6].code xor 0x3a).toChar()
        cs[16] = (cs[6].code xor 0x33).toChar()
        cs[2] = (cs[0].code xor 0x40).toChar()
        cs[7] = (cs[2].code xor 0x09).toChar()
        cs[12] = (cs[2].code xor 0x01).toChar()
        cs[11] = (cs[7].code xor 0x04).toChar()
        cs[4] = (cs[2].code xor 0x1f).toChar()
        cs[8] = (cs[12].code xor 0x01).toChar()
        cs[14] = (cs[18].code xor 0x3c).toChar()
        cs[10] = (cs[8].code xor 0x22).toChar()
        cs[5] = (cs[7].code xor 0x11).toChar()
        cs[17] = (cs[0].code xor 0x58).toChar()
        cs[19] = (cs[8].code xor 0x51).toChar()
        cs[13] = (cs[17].code xor 0x11).toChar()
        cs[3] = (cs[18].code xor 0x10).toChar()
        cs[1] = (cs[2].code xor 0x4c).toChar()
        cs[9] = (cs[19].code xor 0x51).toChar()
        cs[15] = (cs[13].code xor 0x08).toChar()
        return cs
    }


    /**
     * 18 slots anchored at slot 5. Slot 14 is slot 8 xor 0x09 and slot 2 is slot 14 xor 0x09, so
     * slot 2 repeats slot 8.
     */
    private fun decodeFocusLabel(key: Int): CharArray {
        val cs = CharArray(18)
        cs[5] = (0xFFFFE101.toInt() xor key).toChar()
        cs[17] = (cs[5].code xor 0x49).toChar()
        cs[8] = (cs[17].code xor 0x51).toChar()
        cs[4] = (cs[17].code xor 0x4e).toChar()
        cs[3] = (cs[8].code xor 0x05).toChar()
        cs[13] = (cs[5].code xor 0x06).toChar()
        cs[14] = (cs[8].code xor 0x09).toChar()
        cs[6] = (cs[3].code xor 0x2a).toChar()
        cs[10] = (cs[13].code xor 0x33).toChar()
        cs[2] = (cs[14].code xor 0x09).toChar()
        cs[16] = (cs[3].code xor 0x1a).toChar()
        cs[11] = (cs[5].code xor 0x10).toChar()
        cs[9] = (cs[6].code xor 0x2f).toChar()
        cs[7] = (cs[16].code xor 0x16).toChar()
        cs[15] = (cs[5].code xor 0x07).toChar()
        cs[0] = (cs[4].code xor 0x5f).toChar()
        cs[1] = (cs[10].code xor 0x61).toChar()
        cs[12] = (cs[16].code xor 0x17).toChar()
        return cs
    }


    /**
     * 24 slots anchored at slot 5. Each statement here reads only slots already assigned above it,
     * so the listed order is a valid evaluation order.
     */
    private fun decodeShadowLabel(key: Int): CharArray {
        val cs = CharArray(24)
        cs[5] = (0xFFFF84E2.toInt() xor key).toChar()
        cs[10] = (cs[5].code xor 0x11).toChar()
        cs[11] = (cs[5].code xor 0x15).toChar()
        cs[0] = (cs[11].code xor 0x4d).toChar()
        cs[16] = (cs[10].code xor 0x0a).toChar()
        cs[19] = (cs[16].code xor 0x0e).toChar()
        cs[3] = (cs[16].code xor 0x06).toChar()
        cs[13] = (cs[0].code xor 0x49).toChar()
        cs[21] = (cs[19].code xor 0x15).toChar()
        cs[15] = (cs[5].code xor 0x37).toChar()
        cs[2] = (cs[13].code xor 0x09).toChar()
        cs[8] = (cs[21].code xor 0x16).toChar()
        cs[12] = (cs[3].code xor 0x0d).toChar()
        cs[7] = (cs[2].code xor 0x19).toChar()
        cs[4] = (cs[15].code xor 0x30).toChar()
        cs[9] = (cs[4].code xor 0x3b).toChar()
        cs[14] = (cs[3].code xor 0x1b).toChar()
        cs[6] = (cs[8].code xor 0x31).toChar()
        cs[20] = (cs[3].code xor 0x0a).toChar()
        cs[18] = (cs[12].code xor 0x10).toChar()
        cs[1] = (cs[3].code xor 0x49).toChar()
        cs[23] = (cs[14].code xor 0x4f).toChar()
        cs[22] = (cs[9].code xor 0x3b).toChar()
        cs[17] = (cs[11].code xor 0x0f).toChar()
        return cs
    }


    /**
     * 23 slots anchored at slot 14. Slots 2 and 9 share a source and mask, and slot 16 copies slot
     * 15 through 0x00, so each of these pairs always matches.
     */
    private fun decodeDisabledLabel(key: Int): CharArray {
        val cs = CharArray(23)
        cs[14] = (0xFFFF8990.toInt() xor key).toChar()
        cs[11] = (cs[14].code xor 0x01).toChar()
        cs[2] = (cs[14].code xor 0x09).toChar()
        cs[9] = (cs[14].code xor 0x09).toChar()
        cs[4] = (cs[9].code xor 0x1f).toChar()
        cs[15] = (cs[14].code xor 0x16).toChar()
        cs[6] = (cs[4].code xor 0x30).toChar()
        cs[22] = (cs[4].code xor 0x4e).toChar()
        cs[21] = (cs[15].code xor 0x0a).toChar()
        cs[8] = (cs[15].code xor 0x1f).toChar()
        cs[3] = (cs[22].code xor 0x54).toChar()
        cs[20] = (cs[21].code xor 0x0d).toChar()
        cs[10] = (cs[21].code xor 0x38).toChar()
        cs[13] = (cs[8].code xor 0x1e).toChar()
        cs[16] = (cs[15].code xor 0x00).toChar()
        cs[0] = (cs[10].code xor 0x6d).toChar()
        cs[1] = (cs[9].code xor 0x4c).toChar()
        cs[19] = (cs[21].code xor 0x09).toChar()
        cs[7] = (cs[0].code xor 0x49).toChar()
        cs[17] = (cs[1].code xor 0x65).toChar()
        cs[18] = (cs[15].code xor 0x1e).toChar()
        cs[5] = (cs[4].code xor 0x07).toChar()
        cs[12] = (cs[8].code xor 0x08).toChar()
        return cs
    }


    /**
     * 14 slots anchored at slot 1, from 0x05DA xor key. Slot 0 is slot 1 xor 0x0c and slot 9 is
     * slot 1 xor 0x4c, so slots 0 and 9 always differ by 0x40.
     */
    private fun decodeForegroundLabel(key: Int): CharArray {
        val cs = CharArray(14)
        cs[1] = (0x05DA xor key).toChar()
        cs[9] = (cs[1].code xor 0x4c).toChar()
        cs[11] = (cs[9].code xor 0x1f).toChar()
        cs[2] = (cs[1].code xor 0x54).toChar()
        cs[7] = (cs[9].code xor 0x1e).toChar()
        cs[3] = (cs[11].code xor 0x1c).toChar()
        cs[13] = (cs[7].code xor 0x4f).toChar()
        cs[12] = (cs[1].code xor 0x45).toChar()
        cs[0] = (cs[1].code xor 0x0c).toChar()
        cs[8] = (cs[0].code xor 0x6f).toChar()
        cs[5] = (cs[11].code xor 0x31).toChar()
        cs[4] = (cs[1].code xor 0x50).toChar()
        cs[10] = (cs[9].code xor 0x03).toChar()
        cs[6] = (cs[3].code xor 0x0e).toChar()
        return cs
    }


    /**
     * 21 slots anchored at slot 19. Slot 2 copies slot 9, and slot 8 is slot 14 xor 0x09, where
     * slot 14 is slot 9 xor 0x09, so slot 8 equals slot 9 as well.
     */
    private fun decodeSelectedLabel(key: Int): CharArray {
        val cs = CharArray(21)
        cs[19] = (0xFFFF9FFC.toInt() xor key).toChar()
        cs[9] = (cs[19].code xor 0x15).toChar()
        cs[14] = (cs[9].code xor 0x09).toChar()
        cs[6] = (cs[14].code xor 0x26).toChar()
        cs[5] = (cs[19].code xor 0x0d).toChar()
        cs[3] = (cs[9].code xor 0x05).toChar()
        cs[2] = (cs[9].code xor 0x00).toChar()
        cs[10] = (cs[3].code xor 0x39).toChar()
        cs[16] = (cs[6].code xor 0x2e).toChar()
        cs[13] = (cs[2].code xor 0x02).toChar()
        cs[4] = (cs[3].code xor 0x1a).toChar()
        cs[17] = (cs[13].code xor 0x1e).toChar()
        cs[20] = (cs[13].code xor 0x53).toChar()
        cs[1] = (cs[4].code xor 0x53).toChar()
        cs[15] = (cs[17].code xor 0x35).toChar()
        cs[0] = (cs[5].code xor 0x58).toChar()
        cs[8] = (cs[14].code xor 0x09).toChar()
        cs[7] = (cs[2].code xor 0x09).toChar()
        cs[18] = (cs[4].code xor 0x07).toChar()
        cs[11] = (cs[1].code xor 0x48).toChar()
        cs[12] = (cs[11].code xor 0x07).toChar()
        return cs
    }

}
