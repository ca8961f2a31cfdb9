/*
 * Creates a CardLimitsFragment with its argument bundle already attached. newInstance builds the
 * two argument keys at call time: decodeB and decodeA each turn an integer seed into a char array,
 * and each array becomes an interned String. Each key is paired with the caller's method or data
 * value, and both pairs go to BundleBuilder.bundleOf. The class keeps no state, and its private
 * constructor leaves the companion object as the only entry point.
 */
package solretia

class FragmentFactory private constructor() {

  companion object {
    /**
     * Java callers can call this as a static method on FragmentFactory. The method value is paired
     * with the key from decodeB, and the data value with the key from decodeA. Both keys are
     * rebuilt on every call, and intern returns the pooled instance, so equal keys from repeated
     * calls are the same String object.
     */
    @JvmStatic
    fun newInstance(method: String, data: String): CardLimitsFragment {
      val fragment = CardLimitsFragment()
      // In the seed expressions, additive operators bind tighter than the infix xor, so the
      // subtraction runs before the XOR. In the second seed, subtracting a negative literal adds
      // it. The fragment gets its arguments before it is returned, so callers never see it without
      // both values.
      fragment.arguments = BundleBuilder.bundleOf(
        PairFactory8.pair(
          String(decodeB(31 - 93036229 xor 0xa3c3cf04.toInt())).intern(), method
        ), PairFactory8.pair(String(decodeA(92364293 - -95253534 + 10)).intern(), data)
      )
      return fragment
    }

    // Rebuilds an encoded string from the given seed.
    private fun decodeA(seed: Int): CharArray {
      // The result has 38 chars and is written slot by slot, not left to right.
      val data = CharArray(38)
      var key = seed
      // Only this slot reads the seed. toChar keeps just the low 16 bits of the Int XOR, so the
      // high bits of the seed and of the mask cannot affect the output.
      data[15] = (key xor 0xffffd248.toInt()).toChar()
      data[26] = (data[15].code xor 0x2c).toChar()
      data[21] = (data[26].code xor 0xe).toChar()
      data[20] = (data[26].code xor 0x1b).toChar()
      data[9] = (data[21].code xor 0x34).toChar()
      data[29] = (data[9].code xor 0x2c).toChar()
      data[37] = (data[26].code xor 0x10).toChar()
      data[19] = (data[9].code xor 0x32).toChar()
      data[36] = (data[20].code xor 0x11).toChar()
      data[3] = (data[19].code xor 0x25).toChar()
      data[34] = (data[3].code xor 0x21).toChar()
      data[4] = (data[37].code xor 0x15).toChar()
      data[13] = (data[37].code xor 0x3e).toChar()
      data[23] = (data[37].code xor 0xa).toChar()
      data[28] = (data[4].code xor 0xb).toChar()
      data[5] = (data[20].code xor 0x3b).toChar()
      data[0] = (data[23].code xor 0x10).toChar()
      data[33] = (data[23].code xor 1).toChar()
      data[10] = (data[19].code xor 0x7).toChar()
      data[7] = (data[13].code xor 0xe).toChar()
      data[30] = (data[28].code xor 0x4).toChar()
      data[6] = (data[29].code xor 0x32).toChar()
      data[16] = (data[28].code xor 0x29).toChar()
      data[1] = (data[3].code xor 0x5).toChar()
      data[11] = (data[33].code xor 0x20).toChar()
      data[32] = (data[6].code xor 0x3f).toChar()
      data[25] = (data[5].code xor 0x3b).toChar()
      data[24] = (data[4].code xor 0x18).toChar()
      data[8] = (data[21].code xor 0x33).toChar()
      data[2] = (data[8].code xor 0x6).toChar()
      data[22] = (data[21].code xor 0x18).toChar()
      data[27] = (data[9].code xor 0x3d).toChar()
      data[17] = (data[33].code xor 0x26).toChar()
      data[35] = (data[16].code xor 0x20).toChar()
      data[12] = (data[26].code xor 0x28).toChar()
      data[31] = (data[37].code xor 0xc).toChar()
      data[18] = (data[37].code xor 0x77).toChar()
      data[14] = (data[4].code xor 0x21).toChar()
      return data
    }

    // Rebuilds an encoded string from the given seed.
    private fun decodeB(seed: Int): CharArray {
      // The result has 32 chars and uses the same scheme as decodeA, with a different mask and its
      // own dependency order.
      val data = CharArray(32)
      var key = seed
      // The seed enters only here, at slot 7, and toChar truncates the XOR to 16 bits.
      data[7] = (key xor 0xffffae37.toInt()).toChar()
      // Each later slot reads a slot filled on an earlier line. For example, data[0] is data[13]
      // xor 0x24, which is data[7] xor 0xe xor 0x24. Flipping a low bit of the seed therefore
      // flips that same bit in each slot built from it.
      data[13] = (data[7].code xor 0xe).toChar()
      data[14] = (data[7].code xor 0x4).toChar()
      data[6] = (data[13].code xor 0xa).toChar()
      data[10] = (data[13].code xor 0x21).toChar()
      data[21] = (data[13].code xor 0x20).toChar()
      data[2] = (data[7].code xor 0x1b).toChar()
      data[0] = (data[13].code xor 0x24).toChar()
      data[31] = (data[0].code xor 0x7).toChar()
      data[22] = (data[13].code xor 0x38).toChar()
      data[20] = (data[10].code xor 0x14).toChar()
      data[29] = (data[6].code xor 0x32).toChar()
      data[24] = (data[21].code xor 0x13).toChar()
      data[28] = (data[7].code xor 0x2e).toChar()
      data[5] = (data[31].code xor 0x2d).toChar()
      data[1] = (data[21].code xor 0x26).toChar()
      data[19] = (data[2].code xor 0x33).toChar()
      data[8] = (data[7].code xor 0x1d).toChar()
      data[11] = (data[29].code xor 0x2d).toChar()
      data[27] = (data[11].code xor 0x3c).toChar()
      data[9] = (data[27].code xor 0x3d).toChar()
      data[15] = (data[27].code xor 0x2b).toChar()
      data[30] = (data[1].code xor 0x28).toChar()
      data[4] = (data[0].code xor 0xf).toChar()
      data[26] = (data[5].code xor 0x20).toChar()
      data[3] = (data[26].code xor 0x2d).toChar()
      data[18] = (data[8].code xor 0x5a).toChar()
      data[17] = (data[24].code xor 0x20).toChar()
      data[23] = (data[6].code xor 0x3e).toChar()
      data[25] = (data[7].code xor 0x3b).toChar()
      data[16] = (data[2].code xor 0x1c).toChar()
      data[12] = (data[22].code xor 0x3e).toChar()
      return data
    }
  }
}
