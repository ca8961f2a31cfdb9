/*
 * Holds ten string properties of a screen layout as an immutable data class, and each property can
 * default to a value built from an integer seed by a private companion function. A default
 * argument computes its seed with Int arithmetic, passes it to the matching builder, copies the
 * returned CharArray into a String and interns it. The overridden toString rebuilds ten label
 * strings in the companion and pairs each label with its property in declaration order. No state
 * is shared between builders, and each call fills a freshly allocated array.
 */
package solretia

/**
 * equals, hashCode, copy and componentN come from the data class and cover all ten properties;
 * only toString is replaced below. Kotlin evaluates a default expression only when its argument is
 * omitted, so a caller that passes a value skips that property's builder entirely.
 */
data class ScreenLayout(
    val container: String = String(defaultContainer((0x351503c7 xor 0x3afa3682) - 87)).intern(),
    val media: String = String(defaultMedia((123 - 314076361) xor 0x869b6f2b.toInt())).intern(),
    val leftSlot: String = String(defaultLeftSlot((0x45ab0e00 xor 0x30f5f559) - 67)).intern(),
    val rightSlot: String = String(defaultRightSlot((66 - 1212301196) xor 0xfc1a2fbe.toInt())).intern(),
    val title: String = String(defaultTitle((23 - 326515350) xor 0x9e0c807b.toInt())).intern(),
    val caption: String = String(defaultCaption(542284005 + 1415125458 + 74)).intern(),
    val action: String = String(defaultAction(1497965977 - 1162182332 - 72)).intern(),
    val paginationIndicator: String = String(defaultPaginationIndicator((40 - 1287457695) xor 0xf70d7eff.toInt())).intern(),
    val paginationBack: String = String(defaultPaginationBack((0x2fbd3590 xor 0x7877aa4f) + 114)).intern(),
    val paginationForward: String = String(defaultPaginationForward((0x1f3b85a8 xor 0x7d772adf) + 83)).intern()
) {

    /**
     * Appends label then value for all ten properties in constructor order, and closes with a
     * single ')'. The labels are rebuilt on every call because the label functions keep nothing
     * between calls. Values are appended exactly as stored, so a caller-supplied property appears
     * verbatim.
     */
    override fun toString(): String =
        StringBuilder(containerLabel()).append(container)
            .append(mediaLabel()).append(media)
            .append(leftSlotLabel()).append(leftSlot)
            .append(rightSlotLabel()).append(rightSlot)
            .append(titleLabel()).append(title)
            .append(captionLabel()).append(caption)
            .append(actionLabel()).append(action)
            .append(paginationIndicatorLabel()).append(paginationIndicator)
            .append(paginationBackLabel()).append(paginationBack)
            .append(paginationForwardLabel()).append(paginationForward)
            .append(')').toString()

    /**
     * Contains only stateless private helpers and one constant, so nothing here depends on call
     * order or on which thread calls it.
     */
    companion object {
        const val NONE: Int = 0

        // Applies the mask to the char's UTF-16 code and converts back. toChar keeps only the low
        // 16 bits, so a code of 0x41 with a mask of 0x10001 gives 0x10040, which narrows to 0x40.
        private infix fun Char.xor(mask: Int): Char = (code xor mask).toChar()

        // Each builder derives the characters of a fixed value from its seed, one character from another.
        private fun defaultContainer(seed: Int): CharArray = CharArray(22).also {
            // The seed is XORed with a fixed constant and narrowed to Char, so only the low 16
            // bits of that result survive, and every later slot is derived from this one. All 22
            // positions are written, and each step reads only a slot already set above. Moving a
            // line ahead of its source would read the zero char that CharArray starts with.
            it[14] = (0x348d xor seed).toChar()
            it[10] = it[14] xor 0x13
            it[4] = it[14] xor 0x17
            it[11] = it[14] xor 0x3c
            it[21] = it[10] xor 0x14
            it[9] = it[21] xor 0xd
            it[13] = it[4] xor 0x15
            it[3] = it[4] xor 0x2b
            it[0] = it[10] xor 5
            it[8] = it[14] xor 0x17
            it[20] = it[3] xor 0x31
            it[6] = it[9] xor 6
            it[16] = it[20] xor 9
            it[5] = it[13] xor 0xe
            it[2] = it[10] xor 3
            it[12] = it[4] xor 0x16
            it[17] = it[5] xor 0x1d
            it[19] = it[8] xor 1
            it[15] = it[17] xor 0x19
            it[1] = it[8] xor 0x10
            it[18] = it[17] xor 0x1d
            it[7] = it[13] xor 0xd
        }

        // Uses the same scheme with the first constant written through toInt(). Since toChar keeps
        // only the low 16 bits, the constant's high bits have no effect on any character.
        private fun defaultMedia(seed: Int): CharArray = CharArray(17).also {
            it[3] = (0xfffffcc6.toInt() xor seed).toChar()
            // A mask of 0 copies slot 3 unchanged, so positions 3 and 11 always hold the same
            // char.
            it[11] = it[3] xor 0
            it[8] = it[11] xor 0x2b
            it[16] = it[3] xor 0x3e
            it[14] = it[11] xor 0x3b
            it[0] = it[16] xor 0x14
            it[12] = it[0] xor 0x18
            it[1] = it[11] xor 0x3b
            it[5] = it[14] xor 0xb
            it[15] = it[14] xor 0xd
            it[6] = it[1] xor 0xb
            it[2] = it[11] xor 0x2c
            it[13] = it[5] xor 0xa
            it[4] = it[0] xor 1
            it[9] = it[15] xor 0
            it[10] = it[4] xor 4
            it[7] = it[0] xor 0x19
        }

        // Every slot equals the anchor at index 4 XORed with a fixed combination of masks, so
        // changing the seed shifts all 24 characters together. For example, it[2] is it[5] xor
        // 0x1c, and it[5] is it[4] xor 0x1b, so it[2] is it[4] xor 0x07.
        private fun defaultLeftSlot(seed: Int): CharArray = CharArray(24).also {
            it[4] = (0xfffffb62.toInt() xor seed).toChar()
            it[15] = it[4] xor 0x10
            it[5] = it[4] xor 0x1b
            it[2] = it[5] xor 0x1c
            it[20] = it[5] xor 0x1c
            it[7] = it[15] xor 8
            it[9] = it[5] xor 6
            it[18] = it[7] xor 0xb
            it[11] = it[20] xor 0x2c
            it[14] = it[9] xor 8
            it[12] = it[20] xor 0x1f
            it[19] = it[12] xor 0x33
            it[10] = it[5] xor 0x1f
            it[23] = it[2] xor 7
            it[3] = it[5] xor 0x30
            it[6] = it[15] xor 0xb
            it[17] = it[11] xor 0x31
            // Because of the zero mask, slot 1 equals slot 15, which is it[4] xor 0x10.
            it[1] = it[15] xor 0
            it[8] = it[9] xor 0x1d
            it[0] = it[17] xor 0x1b
            it[21] = it[6] xor 3
            it[16] = it[14] xor 8
            it[13] = it[0] xor 0x10
            it[22] = it[19] xor 0x30
        }

        // Starts from index 21, the second-to-last slot, and writes all 25 positions, each from a
        // slot set earlier in this function.
        private fun defaultRightSlot(seed: Int): CharArray = CharArray(25).also {
            it[21] = (0xffffef7b.toInt() xor seed).toChar()
            it[1] = it[21] xor 0x17
            it[7] = it[21] xor 0x1f
            it[0] = it[21] xor 6
            it[17] = it[21] xor 0x1a
            it[20] = it[0] xor 0x2a
            it[9] = it[1] xor 0xd
            it[14] = it[9] xor 8
            it[23] = it[21] xor 0x1c
            it[5] = it[1] xor 0xb
            it[12] = it[21] xor 7
            it[22] = it[12] xor 0x18
            // Slot 3 copies slot 20, which is it[0] xor 0x2a, and it[0] is it[21] xor 6, so slot 3
            // is it[21] xor 0x2c.
            it[3] = it[20] xor 0
            it[15] = it[3] xor 0x36
            it[18] = it[9] xor 7
            it[8] = it[22] xor 0x18
            it[10] = it[7] xor 0x1c
            it[13] = it[8] xor 6
            it[16] = it[12] xor 0x18
            it[4] = it[10] xor 4
            it[2] = it[12] xor 7
            it[11] = it[7] xor 0x33
            it[24] = it[12] xor 0
            it[19] = it[20] xor 0x38
            it[6] = it[8] xor 0x1b
        }

        // The constant here is a plain positive literal rather than a toInt() conversion. After
        // toChar, the outcome is the same low-16-bit combination with the seed.
        private fun defaultTitle(seed: Int): CharArray = CharArray(17).also {
            it[11] = (0x45a5 xor seed).toChar()
            it[6] = it[11] xor 0x30
            it[0] = it[6] xor 0x1a
            it[1] = it[0] xor 0x11
            it[12] = it[11] xor 0x2b
            it[5] = it[12] xor 0x1b
            it[3] = it[5] xor 0x30
            it[2] = it[11] xor 0x2c
            it[16] = it[12] xor 0x11
            it[14] = it[5] xor 0x1b
            it[7] = it[11] xor 0x33
            // Slots 8 and 4 are both zero-mask copies of slot 14, so they always match.
            it[8] = it[14] xor 0
            it[15] = it[8] xor 0x18
            it[4] = it[14] xor 0
            it[9] = it[14] xor 0x1d
            it[13] = it[16] xor 0xc
            it[10] = it[6] xor 0x1f
        }

        // Anchored at index 16 with 19 slots. Some masks cancel: it[0] is it[4] xor 1 and it[8] is
        // it[0] xor 1, so slot 8 equals slot 4.
        private fun defaultCaption(seed: Int): CharArray = CharArray(19).also {
            it[16] = (0xffffb368.toInt() xor seed).toChar()
            it[4] = it[16] xor 0x1d
            it[18] = it[4] xor 0x1a
            it[1] = it[18] xor 0xa
            it[6] = it[18] xor 1
            it[0] = it[4] xor 1
            it[8] = it[0] xor 1
            it[11] = it[6] xor 0x30
            it[12] = it[8] xor 0x17
            it[13] = it[1] xor 5
            it[7] = it[18] xor 2
            it[14] = it[11] xor 0x2f
            it[17] = it[11] xor 0x30
            it[5] = it[0] xor 0x1a
            it[9] = it[7] xor 5
            it[10] = it[17] xor 0x1f
            it[2] = it[13] xor 0x12
            it[3] = it[7] xor 0x33
            it[15] = it[7] xor 0x18
        }

        // Anchored at index 13. it[17] is it[14] xor 0x1a and it[8] is it[17] xor 0x1a, so slot 8
        // equals slot 14, while slot 11 is a zero-mask copy of slot 3.
        private fun defaultAction(seed: Int): CharArray = CharArray(18).also {
            it[13] = (0xffffa6f6.toInt() xor seed).toChar()
            it[14] = it[13] xor 0x17
            it[6] = it[14] xor 0x1b
            it[17] = it[14] xor 0x1a
            it[3] = it[13] xor 0x3c
            it[12] = it[17] xor 0xf
            it[15] = it[14] xor 0x1d
            it[7] = it[12] xor 0xd
            it[0] = it[17] xor 0x1b
            it[16] = it[0] xor 0x1a
            it[10] = it[16] xor 0x1f
            it[2] = it[3] xor 0x2c
            it[1] = it[2] xor 0x17
            it[9] = it[14] xor 0x1d
            it[4] = it[3] xor 0x2b
            it[8] = it[17] xor 0x1a
            it[11] = it[3] xor 0
            it[5] = it[3] xor 0x30
        }

        // Anchored at index 4 across 27 slots. it[18] copies it[4], so it[19], which is it[18] xor
        // 0x1d, equals it[15], which is it[4] xor 0x1d.
        private fun defaultPaginationIndicator(seed: Int): CharArray = CharArray(27).also {
            it[4] = (0xffff8a02.toInt() xor seed).toChar()
            it[17] = it[4] xor 0x15
            it[1] = it[17] xor 5
            it[13] = it[17] xor 0
            it[10] = it[13] xor 0x11
            it[7] = it[10] xor 0x1c
            it[24] = it[10] xor 0x1f
            it[5] = it[7] xor 3
            it[22] = it[1] xor 0x3b
            it[9] = it[22] xor 0x36
            it[12] = it[17] xor 0x11
            it[16] = it[4] xor 0x1a
            it[21] = it[24] xor 1
            it[25] = it[22] xor 0x2b
            it[0] = it[12] xor 5
            it[23] = it[7] xor 8
            it[26] = it[0] xor 6
            // A zero mask makes slot 18 a duplicate of the anchor.
            it[18] = it[4] xor 0
            it[2] = it[10] xor 3
            it[14] = it[22] xor 0x38
            it[11] = it[1] xor 0x3b
            it[15] = it[4] xor 0x1d
            it[8] = it[14] xor 0x13
            it[6] = it[16] xor 1
            it[20] = it[21] xor 1
            it[19] = it[18] xor 0x1d
            it[3] = it[25] xor 0x2b
        }

        // Anchored at index 3, and slots 11 and 22 copy it through zero masks. Both it[21] and
        // it[16] are it[0] xor 0x1b, so those two positions always match.
        private fun defaultPaginationBack(seed: Int): CharArray = CharArray(27).also {
            it[3] = (0xffffa00e.toInt() xor seed).toChar()
            // Slot 7 and the later slots are derived from this copy, so the copy must stay ahead
            // of them.
            it[11] = it[3] xor 0
            it[7] = it[11] xor 0x33
            it[22] = it[3] xor 0
            it[18] = it[11] xor 0x2b
            it[0] = it[3] xor 0x2a
            it[9] = it[18] xor 0x1d
            it[23] = it[18] xor 0x16
            it[21] = it[0] xor 0x1b
            it[20] = it[18] xor 0x1b
            it[5] = it[0] xor 0x1a
            it[19] = it[9] xor 0
            it[24] = it[21] xor 0xf
            it[8] = it[9] xor 0x1d
            it[16] = it[0] xor 0x1b
            it[2] = it[7] xor 0x1f
            it[17] = it[20] xor 0xe
            it[12] = it[24] xor 0x11
            it[13] = it[22] xor 0x3e
            it[25] = it[23] xor 1
            it[6] = it[24] xor 0xe
            it[15] = it[7] xor 5
            it[1] = it[24] xor 5
            it[4] = it[13] xor 0x15
            it[10] = it[15] xor 0x19
            it[14] = it[0] xor 0x12
            it[26] = it[3] xor 0x34
        }

        // The longest builder at 30 slots, anchored at index 26. it[17] and it[13] are both it[3]
        // xor 0x3e, and it[27] copies it[17], so all three positions hold one char.
        private fun defaultPaginationForward(seed: Int): CharArray = CharArray(30).also {
            it[26] = (0xffffafbd.toInt() xor seed).toChar()
            it[3] = it[26] xor 0x28
            it[14] = it[26] xor 0x10
            it[10] = it[14] xor 0x17
            it[17] = it[3] xor 0x3e
            it[13] = it[3] xor 0x3e
            it[6] = it[14] xor 8
            it[16] = it[3] xor 0x31
            it[23] = it[14] xor 1
            it[7] = it[17] xor 0xd
            it[5] = it[26] xor 0x18
            it[29] = it[16] xor 0xa
            it[27] = it[17] xor 0
            it[18] = it[29] xor 0x10
            it[2] = it[16] xor 0x1d
            it[15] = it[2] xor 0x1a
            it[25] = it[13] xor 0x13
            it[20] = it[13] xor 0xe
            it[24] = it[3] xor 0x30
            it[28] = it[24] xor 0x1d
            it[19] = it[13] xor 8
            it[9] = it[28] xor 0x1b
            it[11] = it[7] xor 0x33
            it[4] = it[20] xor 0x1b
            it[1] = it[23] xor 2
            it[12] = it[28] xor 2
            // Zero mask: slot 8 repeats slot 4, which is it[20] xor 0x1b.
            it[8] = it[4] xor 0
            it[22] = it[1] xor 0x3b
            it[0] = it[12] xor 5
            it[21] = it[29] xor 0xa
        }

        // Label builders take no seed: the anchor comes from XORing two literals, so a label never
        // depends on the instance. toString calls each label function once per invocation. This
        // one fills 29 slots starting at index 25.
        private fun containerLabel(): String {
            val cs = CharArray(29)
            cs[25] = (0x4dd8 xor 0x4db6).toChar()
            cs[12] = cs[25] xor 0x1d
            cs[13] = cs[25] xor 0x1a
            cs[24] = cs[25] xor 7
            cs[1] = cs[24] xor 6
            cs[21] = cs[1] xor 1
            cs[7] = cs[25] xor 0x3b
            cs[5] = cs[21] xor 7
            cs[0] = cs[5] xor 0x3d
            cs[28] = cs[0] xor 0x69
            cs[6] = cs[25] xor 0x1e
            cs[4] = cs[1] xor 0x1b
            cs[3] = cs[0] xor 0x38
            cs[20] = cs[12] xor 0x1c
            cs[9] = cs[7] xor 6
            cs[14] = cs[3] xor 0x38
            cs[17] = cs[20] xor 0x1c
            cs[10] = cs[17] xor 0x27
            cs[16] = cs[7] xor 0x32
            cs[2] = cs[6] xor 0x1f
            cs[23] = cs[1] xor 0xe
            cs[15] = cs[12] xor 0x12
            cs[8] = cs[14] xor 0x10
            cs[27] = cs[14] xor 0x26
            cs[22] = cs[27] xor 6
            cs[18] = cs[12] xor 0x5b
            cs[11] = cs[18] xor 0x4d
            cs[19] = cs[3] xor 0xf
            cs[26] = cs[4] xor 0x11
            // The String constructor copies the array, and intern hands back one pooled instance.
            // Repeated toString calls therefore reuse the same label object even though the array
            // is rebuilt each time.
            return String(cs).intern()
        }

        // Eight slots anchored at index 2, each written once from a slot set above it.
        private fun mediaLabel(): String {
            val cs = CharArray(8)
            cs[2] = (0xffffe50a.toInt() xor 0xffffe567.toInt()).toChar()
            cs[1] = cs[2] xor 0x4d
            cs[5] = cs[2] xor 4
            cs[6] = cs[2] xor 0xc
            cs[0] = cs[6] xor 0x4d
            cs[4] = cs[0] xor 0x48
            cs[3] = cs[1] xor 0x45
            cs[7] = cs[2] xor 0x50
            return String(cs).intern()
        }

        // Eleven slots anchored at index 1. The chain passes through slots 9, 3, 5 and 0 before
        // the remaining slots are filled.
        private fun leftSlotLabel(): String {
            val cs = CharArray(11)
            cs[1] = (0xffffb4bc.toInt() xor 0xffffb49c.toInt()).toChar()
            cs[9] = cs[1] xor 0x54
            cs[3] = cs[9] xor 0x11
            cs[10] = cs[1] xor 0x1d
            cs[7] = cs[9] xor 0x18
            cs[5] = cs[3] xor 0x11
            cs[4] = cs[10] xor 0x5b
            cs[0] = cs[5] xor 0x58
            cs[8] = cs[0] xor 0x43
            cs[2] = cs[0] xor 0x40
            cs[6] = cs[0] xor 0x7f
            return String(cs).intern()
        }

        // Twelve slots anchored at index 9. Slot 0 must be written before slot 6, and slot 6
        // before slots 4 and 10.
        private fun rightSlotLabel(): String {
            val cs = CharArray(12)
            cs[9] = (0xffffe7b1.toInt() xor 0xffffe7de.toInt()).toChar()
            cs[5] = cs[9] xor 7
            cs[3] = cs[9] xor 6
            cs[0] = cs[3] xor 0x45
            cs[8] = cs[3] xor 5
            cs[6] = cs[0] xor 0x58
            cs[1] = cs[8] xor 0x4c
            cs[4] = cs[6] xor 0x13
            cs[7] = cs[4] xor 0x34
            cs[2] = cs[7] xor 0x21
            // A zero mask makes slot 10 repeat slot 6.
            cs[10] = cs[6] xor 0
            cs[11] = cs[2] xor 0x4f
            return String(cs).intern()
        }

        // Eight slots anchored at index 4.
        private fun titleLabel(): String {
            val cs = CharArray(8)
            cs[4] = (0xffffe449.toInt() xor 0xffffe43d.toInt()).toChar()
            cs[0] = cs[4] xor 0x58
            cs[5] = cs[4] xor 0x18
            cs[7] = cs[5] xor 0x51
            cs[3] = cs[7] xor 0x54
            cs[6] = cs[4] xor 0x11
            cs[1] = cs[7] xor 0x1d
            // Slot 2 copies the anchor unchanged, so slots 2 and 4 always match.
            cs[2] = cs[4] xor 0
            return String(cs).intern()
        }

        // Ten slots anchored at index 2, with every other slot derived directly or through one
        // intermediate.
        private fun captionLabel(): String {
            val cs = CharArray(10)
            cs[2] = (0x1bc6 xor 0x1ba5).toChar()
            cs[7] = cs[2] xor 0xc
            cs[3] = cs[2] xor 2
            cs[1] = cs[2] xor 0x43
            cs[4] = cs[3] xor 0x11
            cs[5] = cs[4] xor 4
            cs[6] = cs[4] xor 0x19
            cs[9] = cs[7] xor 0x52
            cs[8] = cs[2] xor 0xd
            cs[0] = cs[2] xor 0x4f
            return String(cs).intern()
        }

        // Nine slots anchored at index 2. Slot 4 depends on slot 7, which depends on slot 6, so
        // those three lines must keep their order.
        private fun actionLabel(): String {
            val cs = CharArray(9)
            cs[2] = (0xffffb3fd.toInt() xor 0xffffb39c.toInt()).toChar()
            cs[3] = cs[2] xor 2
            cs[5] = cs[3] xor 0xa
            cs[1] = cs[2] xor 0x41
            cs[6] = cs[2] xor 0xe
            cs[8] = cs[5] xor 0x54
            cs[7] = cs[6] xor 1
            cs[4] = cs[7] xor 0x1a
            cs[0] = cs[3] xor 0x4f
            return String(cs).intern()
        }

        // Twenty-two slots anchored at index 15.
        private fun paginationIndicatorLabel(): String {
            val cs = CharArray(22)
            cs[15] = (0xffffcab8.toInt() xor 0xffffcad1.toInt()).toChar()
            // A zero mask makes slot 9 equal the anchor.
            cs[9] = cs[15] xor 0
            cs[21] = cs[15] xor 0x54
            cs[20] = cs[21] xor 0x4f
            cs[0] = cs[21] xor 0x11
            cs[3] = cs[15] xor 8
            cs[19] = cs[20] xor 0x1d
            cs[11] = cs[20] xor 0x1c
            cs[16] = cs[21] xor 0x5e
            cs[14] = cs[19] xor 0xb
            cs[12] = cs[21] xor 0x74
            cs[8] = cs[9] xor 0x1d
            // Slot 17 copies slot 3, and slot 10 below copies slot 19, both through zero masks.
            cs[17] = cs[3] xor 0
            cs[18] = cs[0] xor 0x58
            cs[6] = cs[17] xor 0xf
            cs[4] = cs[19] xor 8
            cs[10] = cs[19] xor 0
            cs[13] = cs[3] xor 0xf
            cs[1] = cs[10] xor 0x4f
            cs[5] = cs[17] xor 8
            cs[7] = cs[20] xor 0x13
            cs[2] = cs[19] xor 0x1f
            return String(cs).intern()
        }

        // Seventeen slots anchored at index 15. it[6] and it[11] are both the anchor xor 5, so
        // they hold the same char.
        private fun paginationBackLabel(): String {
            val cs = CharArray(17)
            cs[15] = (0xffff8ddb.toInt() xor 0xffff8db0.toInt()).toChar()
            cs[6] = cs[15] xor 5
            cs[12] = cs[15] xor 0x29
            cs[0] = cs[15] xor 0x47
            cs[11] = cs[15] xor 5
            cs[3] = cs[6] xor 0xf
            cs[14] = cs[11] xor 0xd
            cs[5] = cs[0] xor 0x45
            cs[4] = cs[6] xor 9
            cs[2] = cs[15] xor 0x1b
            cs[16] = cs[4] xor 0x5a
            cs[13] = cs[14] xor 2
            cs[9] = cs[14] xor 0xa
            cs[1] = cs[4] xor 0x47
            cs[8] = cs[5] xor 0x1d
            cs[10] = cs[5] xor 6
            cs[7] = cs[4] xor 6
            return String(cs).intern()
        }

        // Twenty slots anchored at the last index, 19. Slot 3 is read from slot 18, so it must
        // come after it.
        private fun paginationForwardLabel(): String {
            val cs = CharArray(20)
            cs[19] = (0x2ca1 xor 0x2c9c).toChar()
            cs[2] = cs[19] xor 0x4d
            cs[1] = cs[19] xor 0x1d
            cs[7] = cs[1] xor 0x41
            cs[6] = cs[1] xor 0x4e
            cs[5] = cs[1] xor 0x49
            cs[14] = cs[6] xor 0x1c
            cs[8] = cs[2] xor 4
            cs[9] = cs[8] xor 0x1d
            cs[11] = cs[5] xor 7
            cs[15] = cs[5] xor 0x1e
            cs[12] = cs[15] xor 0x31
            cs[13] = cs[2] xor 0x1f
            // A zero mask makes slot 17 repeat slot 14, and slot 10 is then derived from this
            // copy.
            cs[17] = cs[14] xor 0
            cs[10] = cs[17] xor 0x1d
            cs[16] = cs[12] xor 0x27
            cs[4] = cs[12] xor 0x21
            cs[18] = cs[9] xor 0xd
            cs[3] = cs[18] xor 5
            cs[0] = cs[8] xor 0x58
            return String(cs).intern()
        }
    }
}
