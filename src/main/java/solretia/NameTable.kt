/*
 * Builds the single NameTable instance, an AssetSection whose constructor receives an interned
 * 14-character name, a table that AssetTables.build makes from 36 name-to-drawable pairs, and the
 * fixed values 0, 4 and null. Both strings and the pair list are assembled at run time from
 * CharArray writes rather than stored as literals. Data flows one way: nameValue() supplies the
 * first argument, and assetList() fills a 36-slot array that is handed whole to AssetTables.build.
 * Nothing is shared between the two helpers, and neither keeps state between calls.
 */
package solretia

/**
 * As a Kotlin object, NameTable is created once, on first access, and its superclass arguments are
 * evaluated left to right: nameValue() first, then assetList(), then AssetTables.build on that
 * result. If any of these throws, for example requireNoNulls in assetList, initialization fails,
 * and on the JVM that error comes back wrapped in ExceptionInInitializerError rather than as a
 * normal exception at the call site.
 */
object NameTable : AssetSection(
        nameValue().intern(),
        AssetTables.build(assetList()),
        0,
        4,
        null
)

//region Private helpers
// Each string is rebuilt character by character through chained XORs
private fun nameValue(): String
{
    val chars = CharArray(14)
    // Only this line uses a constant pair. Both operands share the high byte 0x75, which cancels
    // under xor, so the result is below 0x100. Every other character in the array is derived from
    // this one.
    chars[4] = (0x75ce xor 0x75ab).toChar()
    chars[13] = (chars[4].code xor 0x16).toChar()
    chars[6] = (chars[4].code xor 0x11).toChar()
    chars[0] = (chars[4].code xor 0x35).toChar()
    // chars[8] depends on chars[0], which was written just above, so these two lines cannot be
    // swapped.
    chars[8] = (chars[0].code xor 0x12).toChar()
    chars[5] = (chars[4].code xor 0xb).toChar()
    chars[1] = (chars[0].code xor 0x31).toChar()
    chars[10] = (chars[4].code xor 1).toChar()
    chars[9] = (chars[8].code xor 0x23).toChar()
    chars[3] = (chars[5].code xor 3).toChar()
    chars[2] = (chars[10].code xor 0x1d).toChar()
    chars[12] = (chars[3].code xor 8).toChar()
    chars[11] = (chars[10].code xor 3).toChar()
    chars[7] = (chars[9].code xor 0x41).toChar()
    // concatToString copies all 14 chars in slot order, not in the order they were written, so
    // slot 0 comes first even though slot 4 was filled first.
    return chars.concatToString()
}

/**
 * Fills 36 AssetInfo entries, each pairing a runtime-built interned string with one DrawableIds8
 * value. Every block follows the same pattern as nameValue: one constant xor seeds a slot, and the
 * rest of the slots follow from already-written ones.
 */
private fun assetList(): Array<AssetInfo>
{
    // The size 36 must match the highest index written plus one. A smaller array would throw
    // ArrayIndexOutOfBoundsException, and a larger one would leave null slots that make
    // requireNoNulls throw.
    val result = arrayOfNulls<AssetInfo>(36)

    val chars0 = CharArray(6)
    // A Kotlin hex literal above Int.MAX_VALUE, such as 0xffff83d7, is a Long. toInt() keeps its
    // low 32 bits as a negative Int. Both operands share the upper 24 bits 0xffff83, so xor clears
    // them and leaves a value below 0x100 that toChar() can take directly.
    chars0[3] = (0xffff83d7.toInt() xor 0xffff83be.toInt()).toChar()
    chars0[2] = (chars0[3].code xor 0xf).toChar()
    chars0[5] = (chars0[2].code xor 0xb).toChar()
    chars0[0] = (chars0[2].code xor 7).toChar()
    chars0[1] = (chars0[3].code xor 0xf).toChar()
    chars0[4] = (chars0[5].code xor 0x1f).toChar()
    // The string's position in result is its index, 0 here, and that index is the only thing tying
    // the string to DrawableIds8.drawableUpperU in this array.
    result[0] = AssetInfo(chars0.concatToString().intern(), DrawableIds8.drawableUpperU)

    val chars1 = CharArray(6)
    chars1[3] = (0x5c7c xor 0x5c0c).toChar()
    chars1[4] = (chars1[3].code xor 0x11).toChar()
    // xor with 0 leaves the value unchanged, so slot 0 becomes a copy of slot 4. The two positions
    // hold the same character.
    chars1[0] = (chars1[4].code xor 0).toChar()
    chars1[1] = (chars1[4].code xor 0xd).toChar()
    chars1[2] = (chars1[0].code xor 8).toChar()
    chars1[5] = (chars1[1].code xor 0x15).toChar()
    result[1] = AssetInfo(chars1.concatToString().intern(), DrawableIds8.drawableLowerAd)

    val chars2 = CharArray(6)
    chars2[1] = (0xffff9cb2.toInt() xor 0xffff9cdf.toInt()).toChar()
    chars2[0] = (chars2[1].code xor 0xc).toChar()
    chars2[3] = (chars2[1].code xor 0x17).toChar()
    chars2[5] = (chars2[1].code xor 3).toChar()
    chars2[2] = (chars2[5].code xor 0xf).toChar()
    chars2[4] = (chars2[2].code xor 0xe).toChar()
    // Slot 4 was built from slot 2, and slot 2 from slot 5, so this block's reads chain back
    // through three earlier writes to the seed in slot 1.
    result[2] = AssetInfo(chars2.concatToString().intern(), DrawableIds8.drawableLowerAr)

    val chars3 = CharArray(8)
    chars3[2] = (0xffffec08.toInt() xor 0xffffec78.toInt()).toChar()
    chars3[7] = (chars3[2].code xor 9).toChar()
    chars3[0] = (chars3[7].code xor 0x18).toChar()
    // Slots 1 and 5 both copy slot 2 through xor 0. Slots 0 and 6 are both slot 7 xor 0x18. So
    // this 8-char string repeats one character three times and another twice.
    chars3[1] = (chars3[2].code xor 0).toChar()
    chars3[5] = (chars3[2].code xor 0).toChar()
    chars3[6] = (chars3[7].code xor 0x18).toChar()
    chars3[3] = (chars3[1].code xor 0x1c).toChar()
    chars3[4] = (chars3[3].code xor 9).toChar()
    result[3] = AssetInfo(chars3.concatToString().intern(), DrawableIds8.drawableLowerAk)

    val chars4 = CharArray(10)
    chars4[9] = (0x582 xor 0x5f6).toChar()
    chars4[0] = (chars4[9].code xor 0x16).toChar()
    chars4[1] = (chars4[9].code xor 0x15).toChar()
    chars4[7] = (chars4[1].code xor 0).toChar()
    chars4[8] = (chars4[9].code xor 0x17).toChar()
    chars4[6] = (chars4[1].code xor 0x15).toChar()
    chars4[3] = (chars4[6].code xor 0x17).toChar()
    chars4[4] = (chars4[3].code xor 0xc).toChar()
    chars4[2] = (chars4[1].code xor 0xf).toChar()
    chars4[5] = (chars4[0].code xor 0xc).toChar()
    result[4] = AssetInfo(chars4.concatToString().intern(), DrawableIds8.drawableUpperD)

    val chars5 = CharArray(4)
    // In this 4-char block every slot is a single xor away from the seed in slot 2, so the three
    // writes after it can run in any order.
    chars5[2] = (0xffffa216.toInt() xor 0xffffa265.toInt()).toChar()
    chars5[1] = (chars5[2].code xor 0x12).toChar()
    chars5[0] = (chars5[2].code xor 0x11).toChar()
    chars5[3] = (chars5[2].code xor 0x16).toChar()
    result[5] = AssetInfo(chars5.concatToString().intern(), DrawableIds8.drawableLowerH)

    val chars6 = CharArray(7)
    chars6[0] = (0xffffcb60.toInt() xor 0xffffcb02.toInt()).toChar()
    chars6[4] = (chars6[0].code xor 0xd).toChar()
    chars6[2] = (chars6[0].code xor 0x16).toChar()
    chars6[5] = (chars6[2].code xor 0x1d).toChar()
    chars6[3] = (chars6[5].code xor 0xa).toChar()
    chars6[6] = (chars6[2].code xor 0x1a).toChar()
    chars6[1] = (chars6[0].code xor 0xb).toChar()
    result[6] = AssetInfo(chars6.concatToString().intern(), DrawableIds8.drawableUpperQ)

    val chars7 = CharArray(11)
    chars7[8] = (0x566a xor 0x560b).toChar()
    chars7[9] = (chars7[8].code xor 0x12).toChar()
    chars7[0] = (chars7[8].code xor 3).toChar()
    chars7[4] = (chars7[9].code xor 0x1c).toChar()
    chars7[5] = (chars7[0].code xor 0xb).toChar()
    chars7[6] = (chars7[5].code xor 7).toChar()
    chars7[10] = (chars7[4].code xor 7).toChar()
    // Slots 7 and 3 are both slot 8 xor 2, so they end up with identical characters.
    chars7[7] = (chars7[8].code xor 2).toChar()
    chars7[3] = (chars7[8].code xor 2).toChar()
    chars7[1] = (chars7[0].code xor 0xb).toChar()
    chars7[2] = (chars7[8].code xor 0x15).toChar()
    result[7] = AssetInfo(chars7.concatToString().intern(), DrawableIds8.drawableLowerO)

    val chars8 = CharArray(6)
    chars8[1] = (0xffffc8da.toInt() xor 0xffffc8b3.toInt()).toChar()
    chars8[3] = (chars8[1].code xor 0x19).toChar()
    chars8[2] = (chars8[1].code xor 0x1d).toChar()
    chars8[5] = (chars8[3].code xor 9).toChar()
    chars8[0] = (chars8[5].code xor 0x1b).toChar()
    chars8[4] = (chars8[3].code xor 0x11).toChar()
    result[8] = AssetInfo(chars8.concatToString().intern(), DrawableIds8.drawableUpperZ)

    val chars9 = CharArray(8)
    chars9[6] = (0xffffc947.toInt() xor 0xffffc92b.toInt()).toChar()
    chars9[0] = (chars9[6].code xor 0xf).toChar()
    chars9[2] = (chars9[0].code xor 0x17).toChar()
    chars9[5] = (chars9[6].code xor 9).toChar()
    chars9[1] = (chars9[0].code xor 0xa).toChar()
    // xor 0 again: slot 7 is a copy of slot 5, so the two positions match.
    chars9[7] = (chars9[5].code xor 0).toChar()
    chars9[3] = (chars9[7].code xor 4).toChar()
    chars9[4] = (chars9[2].code xor 0x10).toChar()
    result[9] = AssetInfo(chars9.concatToString().intern(), DrawableIds8.drawableLowerD)

    val chars10 = CharArray(10)
    chars10[9] = (0xffffe883.toInt() xor 0xffffe8e1.toInt()).toChar()
    chars10[7] = (chars10[9].code xor 0xe).toChar()
    chars10[2] = (chars10[7].code xor 2).toChar()
    chars10[8] = (chars10[7].code xor 0x19).toChar()
    chars10[1] = (chars10[2].code xor 7).toChar()
    chars10[5] = (chars10[2].code xor 0x1d).toChar()
    chars10[4] = (chars10[7].code xor 0x1e).toChar()
    chars10[6] = (chars10[7].code xor 0xf).toChar()
    chars10[3] = (chars10[8].code xor 0x10).toChar()
    chars10[0] = (chars10[1].code xor 0xd).toChar()
    result[10] = AssetInfo(chars10.concatToString().intern(), DrawableIds8.drawableLowerAm)

    val chars11 = CharArray(8)
    chars11[6] = (0x5f8d xor 0x5fe8).toChar()
    chars11[7] = (chars11[6].code xor 0x17).toChar()
    chars11[4] = (chars11[6].code xor 0xa).toChar()
    chars11[5] = (chars11[7].code xor 4).toChar()
    chars11[1] = (chars11[6].code xor 0xc).toChar()
    chars11[0] = (chars11[1].code xor 0xd).toChar()
    chars11[2] = (chars11[4].code xor 0x1c).toChar()
    chars11[3] = (chars11[1].code xor 0xa).toChar()
    result[11] = AssetInfo(chars11.concatToString().intern(), DrawableIds8.drawableUpperP)

    val chars12 = CharArray(3)
    chars12[0] = (0xffffa461.toInt() xor 0xffffa404.toInt()).toChar()
    // The shortest strings, this one and chars18, have 3 slots. Both remaining slots derive
    // directly from slot 0.
    chars12[2] = (chars12[0].code xor 0xa).toChar()
    chars12[1] = (chars12[0].code xor 9).toChar()
    result[12] = AssetInfo(chars12.concatToString().intern(), DrawableIds8.drawableLowerAt)

    val chars13 = CharArray(8)
    chars13[6] = (0x11de xor 0x11ab).toChar()
    chars13[1] = (chars13[6].code xor 1).toChar()
    chars13[5] = (chars13[6].code xor 0x1c).toChar()
    chars13[2] = (chars13[5].code xor 1).toChar()
    chars13[3] = (chars13[5].code xor 0xc).toChar()
    chars13[7] = (chars13[6].code xor 0x18).toChar()
    chars13[0] = (chars13[2].code xor 0xd).toChar()
    chars13[4] = (chars13[5].code xor 0x1b).toChar()
    result[13] = AssetInfo(chars13.concatToString().intern(), DrawableIds8.drawableLowerF)

    val chars14 = CharArray(7)
    chars14[0] = (0x47ee xor 0x4789).toChar()
    chars14[4] = (chars14[0].code xor 0x17).toChar()
    chars14[2] = (chars14[4].code xor 2).toChar()
    chars14[5] = (chars14[0].code xor 6).toChar()
    chars14[1] = (chars14[4].code xor 0x19).toChar()
    chars14[3] = (chars14[5].code xor 0xe).toChar()
    chars14[6] = (chars14[3].code xor 0x16).toChar()
    result[14] = AssetInfo(chars14.concatToString().intern(), DrawableIds8.drawableLowerAg)

    val chars15 = CharArray(9)
    chars15[3] = (0x5af0 xor 0x5a97).toChar()
    chars15[2] = (chars15[3].code xor 8).toChar()
    chars15[7] = (chars15[2].code xor 0xe).toChar()
    chars15[5] = (chars15[2].code xor 0xa).toChar()
    chars15[8] = (chars15[5].code xor 0x1c).toChar()
    chars15[6] = (chars15[8].code xor 9).toChar()
    // Slot 1 copies slot 2, and slot 4 is derived through slots 7 and 0, which makes the chain
    // four writes long from the seed in slot 3.
    chars15[1] = (chars15[2].code xor 0).toChar()
    chars15[0] = (chars15[7].code xor 6).toChar()
    chars15[4] = (chars15[0].code xor 0xb).toChar()
    result[15] = AssetInfo(chars15.concatToString().intern(), DrawableIds8.drawableLowerAi)

    val chars16 = CharArray(5)
    chars16[1] = (0x3704 xor 0x3760).toChar()
    chars16[4] = (chars16[1].code xor 8).toChar()
    chars16[0] = (chars16[4].code xor 5).toChar()
    chars16[3] = (chars16[4].code xor 0xd).toChar()
    chars16[2] = (chars16[4].code xor 9).toChar()
    result[16] = AssetInfo(chars16.concatToString().intern(), DrawableIds8.drawableUpperT)

    val chars17 = CharArray(7)
    chars17[1] = (0x64f xor 0x621).toChar()
    chars17[4] = (chars17[1].code xor 0x1c).toChar()
    chars17[3] = (chars17[1].code xor 0xb).toChar()
    chars17[5] = (chars17[3].code xor 4).toChar()
    chars17[0] = (chars17[3].code xor 0xc).toChar()
    chars17[2] = (chars17[3].code xor 0x11).toChar()
    chars17[6] = (chars17[3].code xor 6).toChar()
    result[17] = AssetInfo(chars17.concatToString().intern(), DrawableIds8.drawableLowerAb)

    val chars18 = CharArray(3)
    chars18[2] = (0x42ae xor 0x42cc).toChar()
    chars18[0] = (chars18[2].code xor 8).toChar()
    chars18[1] = (chars18[2].code xor 1).toChar()
    result[18] = AssetInfo(chars18.concatToString().intern(), DrawableIds8.drawableLowerE)

    val chars19 = CharArray(6)
    chars19[5] = (0xffffdc3b.toInt() xor 0xffffdc5a.toInt()).toChar()
    // Slot 2 copies slot 5 through xor 0, and slots 0 and 1 are then derived from that copy, not
    // from slot 5 directly.
    chars19[2] = (chars19[5].code xor 0).toChar()
    chars19[0] = (chars19[2].code xor 0xa).toChar()
    chars19[4] = (chars19[5].code xor 0xf).toChar()
    chars19[3] = (chars19[5].code xor 0x13).toChar()
    chars19[1] = (chars19[2].code xor 0xd).toChar()
    result[19] = AssetInfo(chars19.concatToString().intern(), DrawableIds8.drawableUpperO)

    val chars20 = CharArray(9)
    chars20[4] = (0x5d1d xor 0x5d69).toChar()
    chars20[7] = (chars20[4].code xor 0x1d).toChar()
    chars20[5] = (chars20[4].code xor 0x17).toChar()
    chars20[8] = (chars20[5].code xor 0xd).toChar()
    // Slot 1 copies slot 7, which was itself slot 4 xor 0x1d, so the two positions share one
    // character.
    chars20[1] = (chars20[7].code xor 0).toChar()
    chars20[0] = (chars20[5].code xor 0xf).toChar()
    chars20[2] = (chars20[0].code xor 0xb).toChar()
    chars20[6] = (chars20[5].code xor 0xc).toChar()
    chars20[3] = (chars20[4].code xor 0x1c).toChar()
    result[20] = AssetInfo(chars20.concatToString().intern(), DrawableIds8.drawableLowerN)

    val chars21 = CharArray(7)
    chars21[5] = (0x2041 xor 0x2033).toChar()
    chars21[2] = (chars21[5].code xor 0x17).toChar()
    chars21[3] = (chars21[2].code xor 0x16).toChar()
    chars21[1] = (chars21[5].code xor 0x13).toChar()
    chars21[0] = (chars21[5].code xor 0x1f).toChar()
    chars21[6] = (chars21[0].code xor 2).toChar()
    chars21[4] = (chars21[0].code xor 0x19).toChar()
    result[21] = AssetInfo(chars21.concatToString().intern(), DrawableIds8.drawableUpperH)

    val chars22 = CharArray(10)
    chars22[3] = (0xfffff271.toInt() xor 0xfffff205.toInt()).toChar()
    chars22[5] = (chars22[3].code xor 6).toChar()
    chars22[2] = (chars22[5].code xor 1).toChar()
    chars22[0] = (chars22[2].code xor 0x1e).toChar()
    chars22[8] = (chars22[2].code xor 1).toChar()
    chars22[4] = (chars22[5].code xor 0x17).toChar()
    chars22[6] = (chars22[0].code xor 0xe).toChar()
    chars22[1] = (chars22[6].code xor 2).toChar()
    // Slot 7 copies slot 1, so slots 1 and 7 are equal, and slot 9 is that same character xor 5.
    chars22[7] = (chars22[1].code xor 0).toChar()
    chars22[9] = (chars22[1].code xor 5).toChar()
    result[22] = AssetInfo(chars22.concatToString().intern(), DrawableIds8.drawableLowerAh)

    val chars23 = CharArray(8)
    chars23[7] = (0xfffff915.toInt() xor 0xfffff967.toInt()).toChar()
    chars23[3] = (chars23[7].code xor 0x1d).toChar()
    chars23[2] = (chars23[3].code xor 0x16).toChar()
    chars23[0] = (chars23[7].code xor 2).toChar()
    chars23[5] = (chars23[7].code xor 0x17).toChar()
    chars23[4] = (chars23[0].code xor 0x1e).toChar()
    chars23[1] = (chars23[7].code xor 0x13).toChar()
    // Slot 6 copies slot 5 through xor 0, so the string ends with two identical characters.
    chars23[6] = (chars23[5].code xor 0).toChar()
    result[23] = AssetInfo(chars23.concatToString().intern(), DrawableIds8.drawableLowerT)

    val chars24 = CharArray(6)
    chars24[5] = (0x7cf3 xor 0x7c9f).toChar()
    chars24[3] = (chars24[5].code xor 0x1c).toChar()
    chars24[2] = (chars24[3].code xor 9).toChar()
    chars24[4] = (chars24[5].code xor 0xd).toChar()
    // Slots 4 and 1 are both slot 5 xor 0xd, and slot 0 copies slot 3 through xor 0, giving two
    // pairs of equal characters.
    chars24[1] = (chars24[5].code xor 0xd).toChar()
    chars24[0] = (chars24[3].code xor 0).toChar()
    result[24] = AssetInfo(chars24.concatToString().intern(), DrawableIds8.drawableLowerB)

    val chars25 = CharArray(7)
    chars25[5] = (0x3f97 xor 0x3ff1).toChar()
    chars25[3] = (chars25[5].code xor 0x15).toChar()
    chars25[0] = (chars25[5].code xor 0x16).toChar()
    chars25[4] = (chars25[3].code xor 0x12).toChar()
    chars25[2] = (chars25[0].code xor 9).toChar()
    chars25[1] = (chars25[3].code xor 0x12).toChar()
    chars25[6] = (chars25[4].code xor 4).toChar()
    result[25] = AssetInfo(chars25.concatToString().intern(), DrawableIds8.drawableLowerK)

    val chars26 = CharArray(4)
    chars26[3] = (0x17c5 xor 0x17ac).toChar()
    chars26[0] = (chars26[3].code xor 0x18).toChar()
    chars26[2] = (chars26[0].code xor 6).toChar()
    // Since xor undoes itself, slot 1 = (slot 3 xor 0x18) xor 0x18 = slot 3. Slot 1 therefore ends
    // up equal to slot 3 even though it is computed from slot 0.
    chars26[1] = (chars26[0].code xor 0x18).toChar()
    result[26] = AssetInfo(chars26.concatToString().intern(), DrawableIds8.drawableLowerS)

    val chars27 = CharArray(4)
    chars27[1] = (0x4961 xor 0x4904).toChar()
    chars27[2] = (chars27[1].code xor 0x15).toChar()
    chars27[3] = (chars27[2].code xor 0x11).toChar()
    // Each write reads the one just before it, 1 to 2 to 3 to 0, so this block's lines cannot be
    // reordered at all.
    chars27[0] = (chars27[3].code xor 0x12).toChar()
    result[27] = AssetInfo(chars27.concatToString().intern(), DrawableIds8.drawableLowerY)

    val chars28 = CharArray(6)
    chars28[1] = (0xffffc37c.toInt() xor 0xffffc317.toInt()).toChar()
    chars28[2] = (chars28[1].code xor 0x19).toChar()
    chars28[3] = (chars28[2].code xor 0x1b).toChar()
    chars28[0] = (chars28[3].code xor 0x1a).toChar()
    chars28[5] = (chars28[3].code xor 5).toChar()
    chars28[4] = (chars28[1].code xor 7).toChar()
    result[28] = AssetInfo(chars28.concatToString().intern(), DrawableIds8.drawableUpperS)

    val chars29 = CharArray(6)
    chars29[2] = (0xffffe1fd.toInt() xor 0xffffe18f.toInt()).toChar()
    chars29[4] = (chars29[2].code xor 2).toChar()
    chars29[3] = (chars29[2].code xor 0x1b).toChar()
    chars29[5] = (chars29[2].code xor 0x17).toChar()
    chars29[1] = (chars29[2].code xor 6).toChar()
    // Every slot here is one xor from the seed in slot 2, so apart from the seed line the order of
    // these writes does not matter.
    chars29[0] = (chars29[2].code xor 1).toChar()
    result[29] = AssetInfo(chars29.concatToString().intern(), DrawableIds8.drawableLowerAo)

    val chars30 = CharArray(8)
    chars30[5] = (0x2faa xor 0x2fda).toChar()
    chars30[1] = (chars30[5].code xor 0x1e).toChar()
    chars30[2] = (chars30[5].code xor 0x19).toChar()
    chars30[4] = (chars30[2].code xor 7).toChar()
    chars30[3] = (chars30[1].code xor 1).toChar()
    chars30[0] = (chars30[1].code xor 0x1b).toChar()
    chars30[6] = (chars30[0].code xor 0x14).toChar()
    chars30[7] = (chars30[3].code xor 0x16).toChar()
    result[30] = AssetInfo(chars30.concatToString().intern(), DrawableIds8.drawableLowerU)

    val chars31 = CharArray(8)
    chars31[6] = (0x7668 xor 0x7606).toChar()
    chars31[2] = (chars31[6].code xor 0x1c).toChar()
    chars31[4] = (chars31[2].code xor 0x14).toChar()
    chars31[7] = (chars31[4].code xor 3).toChar()
    chars31[3] = (chars31[7].code xor 0xc).toChar()
    // Slots 1 and 7 are both slot 4 xor 3, so the string holds the same character at both
    // positions.
    chars31[1] = (chars31[4].code xor 3).toChar()
    chars31[5] = (chars31[4].code xor 9).toChar()
    chars31[0] = (chars31[6].code xor 0x18).toChar()
    result[31] = AssetInfo(chars31.concatToString().intern(), DrawableIds8.drawableLowerW)

    val chars32 = CharArray(4)
    chars32[3] = (0xffffb6b6.toInt() xor 0xffffb6d7.toInt()).toChar()
    chars32[0] = (chars32[3].code xor 0x17).toChar()
    chars32[2] = (chars32[3].code xor 0x12).toChar()
    chars32[1] = (chars32[3].code xor 8).toChar()
    result[32] = AssetInfo(chars32.concatToString().intern(), DrawableIds8.drawableUpperC)

    val chars33 = CharArray(8)
    chars33[4] = (0x1952 xor 0x193d).toChar()
    chars33[0] = (chars33[4].code xor 0x18).toChar()
    chars33[1] = (chars33[0].code xor 0x12).toChar()
    chars33[2] = (chars33[4].code xor 0xd).toChar()
    // Slots 6 and 1 are both slot 0 xor 0x12 and so are equal; slot 5 then builds on slot 6.
    chars33[6] = (chars33[0].code xor 0x12).toChar()
    chars33[5] = (chars33[6].code xor 0xb).toChar()
    chars33[7] = (chars33[0].code xor 0xe).toChar()
    chars33[3] = (chars33[7].code xor 0x14).toChar()
    result[33] = AssetInfo(chars33.concatToString().intern(), DrawableIds8.drawableLowerAl)

    val chars34 = CharArray(6)
    chars34[5] = (0x6537 xor 0x6543).toChar()
    chars34[4] = (chars34[5].code xor 0x15).toChar()
    chars34[3] = (chars34[4].code xor 9).toChar()
    chars34[1] = (chars34[3].code xor 0xd).toChar()
    chars34[2] = (chars34[4].code xor 2).toChar()
    chars34[0] = (chars34[4].code xor 0x16).toChar()
    result[34] = AssetInfo(chars34.concatToString().intern(), DrawableIds8.drawableUpperV)

    val chars35 = CharArray(6)
    chars35[0] = (0xffffd4b8.toInt() xor 0xffffd4c1.toInt()).toChar()
    chars35[1] = (chars35[0].code xor 0x18).toChar()
    chars35[3] = (chars35[1].code xor 5).toChar()
    chars35[4] = (chars35[1].code xor 4).toChar()
    chars35[5] = (chars35[4].code xor 0x1d).toChar()
    chars35[2] = (chars35[0].code xor 0x17).toChar()
    result[35] = AssetInfo(chars35.concatToString().intern(), DrawableIds8.drawableUpperX)

    // requireNoNulls throws IllegalArgumentException if any element is null; otherwise it returns
    // the array typed as Array<AssetInfo>. All indices 0 to 35 are assigned above, so it returns
    // here.
    return result.requireNoNulls()
}
//endregion
