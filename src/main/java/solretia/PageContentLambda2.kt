/*
 * Supplies a fixed composable page through PageScaffold, with the FIRST card status,
 * ResourceIds123's container icon and ComposableSingletons18's preview as card content. The
 * primary and secondary actions take their labels from PhrasesMarker and no-op handlers, and the
 * secondary action also shows the outlined phone icon. The title, message and card title are
 * rebuilt on every invoke from integer seeds by the three private char-array builders below.
 */
package solretia

import androidx.compose.runtime.Composable

object PageContentLambda2 : LambdaBase<Unit>(2), @Composable Function0<Unit> {
    @Composable
    override fun invoke() {
        // Both action handlers are shared no-op objects. The three text fields are built fresh
        // from char arrays and then interned, so equal text resolves to one pooled String
        // instance.
        PageScaffold(
            cardStatus = CardStatus2.FIRST,
            primaryAction = ActionSpec(
                label = PhrasesMarker.primaryActionLabel,
                onClick = NoOpCallback3
            ),
            secondaryAction = ActionSpec(
                label = PhrasesMarker.secondaryActionLabel,
                icon = IconName.PHONE_OUTLINED.asset,
                onClick = NoOpHandler2
            ),
            title = String(decodeTitle(757210320 - -158089485 - 113)).intern(),
            message = String(decodeMessage((0x26a55b47 xor 0x72a6f257) + 39)).intern(),
            containerIcon = ResourceIds123.containerIcon,
            cardTitle = String(decodeCardTitle((80 - 295054767) xor 0xc26d4bc0.toInt())).intern(),
            cardContent = ComposableSingletons18.previewLambda,
        )
    }

    // Rebuilds an obfuscated string from the seed
    private fun decodeTitle(seed: Int): CharArray {
    // Fills a 7-char array. a[2] comes from the seed, and every later entry XORs an entry that is
    // already set, so reordering these lines would read unset zero chars.
    val a = CharArray(7)
    a[2] = (23823 xor seed).toChar()
    a[6] = (a[2].code xor 16).toChar()
    a[5] = (a[2].code xor 16).toChar()
    // XOR with 0 leaves the value unchanged, so a[3] is a copy of a[2].
    a[3] = (a[2].code xor 0).toChar()
    a[4] = (a[2].code xor 6).toChar()
    a[0] = (a[3].code xor 48).toChar()
    a[1] = (a[3].code xor 22).toChar()
    return a
}

    // Rebuilds an obfuscated string from the seed
    private fun decodeMessage(seed: Int): CharArray {
    val a = CharArray(29)
    // Only the low 16 bits survive toChar, so the 0xffff high half of the mask has no effect on
    // the result.
    a[10] = (0xffffa917.toInt() xor seed).toChar()
    a[4] = (a[10].code xor 89).toChar()
    a[6] = (a[4].code xor 17).toChar()
    a[1] = (a[10].code xor 86).toChar()
    a[0] = (a[4].code xor 60).toChar()
    a[20] = (a[0].code xor 54).toChar()
    a[12] = (a[1].code xor 5).toChar()
    a[23] = (a[6].code xor 29).toChar()
    a[21] = (a[20].code xor 27).toChar()
    a[26] = (a[4].code xor 89).toChar()
    a[25] = (a[20].code xor 23).toChar()
    a[3] = (a[1].code xor 4).toChar()
    a[2] = (a[10].code xor 69).toChar()
    a[15] = (a[4].code xor 10).toChar()
    a[27] = (a[21].code xor 10).toChar()
    a[14] = (a[4].code xor 24).toChar()
    a[5] = (a[14].code xor 21).toChar()
    a[17] = (a[3].code xor 27).toChar()
    a[22] = (a[25].code xor 11).toChar()
    a[28] = (a[14].code xor 4).toChar()
    a[9] = (a[2].code xor 2).toChar()
    a[13] = (a[5].code xor 84).toChar()
    a[18] = (a[28].code xor 17).toChar()
    a[8] = (a[17].code xor 7).toChar()
    a[11] = (a[8].code xor 7).toChar()
    a[16] = (a[14].code xor 65).toChar()
    a[24] = (a[22].code xor 3).toChar()
    a[7] = (a[9].code xor 14).toChar()
    a[19] = (a[7].code xor 73).toChar()
    return a
}

    // Rebuilds an obfuscated string from the seed
    private fun decodeCardTitle(seed: Int): CharArray {
    val a = CharArray(14)
    // This uses the same scheme for 14 chars, anchored at a[2]. Some entries chain through others,
    // such as a[9] from a[13], which comes from a[6].
    a[2] = (0xffff9900.toInt() xor seed).toChar()
    a[6] = (a[2].code xor 65).toChar()
    a[1] = (a[2].code xor 9).toChar()
    a[10] = (a[2].code xor 21).toChar()
    a[4] = (a[10].code xor 19).toChar()
    a[0] = (a[1].code xor 43).toChar()
    a[7] = (a[6].code xor 79).toChar()
    a[12] = (a[10].code xor 16).toChar()
    a[13] = (a[6].code xor 69).toChar()
    a[9] = (a[13].code xor 69).toChar()
    a[5] = (a[4].code xor 2).toChar()
    a[11] = (a[10].code xor 29).toChar()
    a[3] = (a[2].code xor 15).toChar()
    a[8] = (a[11].code xor 15).toChar()
    return a
}
}
