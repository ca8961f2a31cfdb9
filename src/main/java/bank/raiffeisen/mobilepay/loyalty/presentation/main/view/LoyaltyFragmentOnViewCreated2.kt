/*
 * Binds LoyaltyFragment.showLoading into a function object that takes a Consumable<Boolean>
 * loading flag. Construction passes FunctionReferenceBase the receiver, the fragment class and the
 * strings from nameOf2 and sigOf2. Each later invoke sends the flag straight to that receiver.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * Both private builders run for every new instance, so constructing many of these objects repeats
 * the character work each time.
 */
public class LoyaltyFragmentOnViewCreated2(
  receiver: Any?,
): FunctionReferenceBase(
  1,
  receiver,
  LoyaltyFragment::class.java,
  nameOf2(),
  sigOf2(),
  0,
), (Consumable<Boolean>) -> Unit {
  /**
   * If the receiver is null or of another type, the cast throws at call time. The loading flag is
   * not read or consumed here; showLoading receives the wrapper as is.
   */
  public override fun invoke(loading: Consumable<Boolean>): Unit {
    (this.receiver as LoyaltyFragment).showLoading(loading)
  }
}

/**
 * Assembles 11 characters from a single seed in slot 4. Each remaining slot is XORed from a slot
 * set earlier, so the order of the statements is part of the result.
 */
private fun nameOf2(): String {
  val cs = CharArray(11)
  // Only the low 16 bits reach toChar, and the matching upper halves of the two constants cancel
  // in any case.
  cs[4] = (0xFFFFF131.toInt() xor 0xFFFFF17D.toInt()).toChar()
  cs[5] = (cs[4].code xor 0x23).toChar()
  cs[6] = (cs[4].code xor 0x2D).toChar()
  cs[10] = (cs[5].code xor 0x8).toChar()
  cs[2] = (cs[6].code xor 0xE).toChar()
  cs[9] = (cs[4].code xor 0x22).toChar()
  cs[1] = (cs[2].code xor 0x7).toChar()
  cs[3] = (cs[4].code xor 0x3B).toChar()
  cs[8] = (cs[3].code xor 0x1E).toChar()
  cs[0] = (cs[5].code xor 0x1C).toChar()
  cs[7] = (cs[3].code xor 0x13).toChar()
  return String(cs).intern()
}

/**
 * Applies the same scheme across 64 slots, seeded at slot 26. Every slot is written once and is
 * read only after it has been written.
 */
private fun sigOf2(): String {
  val cs1 = CharArray(64)
  cs1[26] = (0xFFFFB8AA.toInt() xor 0xFFFFB8CF.toInt()).toChar()
  cs1[52] = (cs1[26].code xor 0x21).toChar()
  cs1[13] = (cs1[26].code xor 0x7).toChar()
  cs1[20] = (cs1[52].code xor 0x2D).toChar()
  cs1[48] = (cs1[20].code xor 0x25).toChar()
  cs1[5] = (cs1[52].code xor 0x2B).toChar()
  cs1[54] = (cs1[13].code xor 0x16).toChar()
  cs1[10] = (cs1[26].code xor 0x2).toChar()
  cs1[63] = (cs1[26].code xor 0x33).toChar()
  cs1[14] = (cs1[52].code xor 0x25).toChar()
  cs1[17] = (cs1[14].code xor 0x4E).toChar()
  cs1[3] = (cs1[5].code xor 0x18).toChar()
  cs1[35] = (cs1[3].code xor 0x7).toChar()
  cs1[25] = (cs1[52].code xor 0x37).toChar()
  cs1[24] = (cs1[54].code xor 0x1D).toChar()
  cs1[21] = (cs1[54].code xor 0x12).toChar()
  cs1[22] = (cs1[14].code xor 0x7).toChar()
  cs1[1] = (cs1[5].code xor 0x7).toChar()
  cs1[9] = (cs1[10].code xor 0x9).toChar()
  cs1[6] = (cs1[3].code xor 0x16).toChar()
  cs1[30] = (cs1[20].code xor 0x6).toChar()
  // 0x7F is the widest mask in this function, yet it still changes only the low seven bits of the
  // code in slot 63.
  cs1[62] = (cs1[63].code xor 0x7F).toChar()
  cs1[19] = (cs1[9].code xor 0xF).toChar()
  cs1[57] = (cs1[48].code xor 0x3A).toChar()
  cs1[33] = (cs1[3].code xor 0x1B).toChar()
  cs1[18] = (cs1[17].code xor 0x5D).toChar()
  cs1[7] = (cs1[1].code xor 0xC).toChar()
  cs1[37] = (cs1[52].code xor 0x3D).toChar()
  cs1[53] = (cs1[30].code xor 0xE).toChar()
  cs1[34] = (cs1[13].code xor 0x7).toChar()
  cs1[44] = (cs1[57].code xor 0x17).toChar()
  cs1[11] = (cs1[14].code xor 0x49).toChar()
  cs1[29] = (cs1[25].code xor 0x1E).toChar()
  cs1[50] = (cs1[7].code xor 0x12).toChar()
  cs1[12] = (cs1[33].code xor 0x20).toChar()
  cs1[15] = (cs1[13].code xor 0xC).toChar()
  cs1[42] = (cs1[35].code xor 0x15).toChar()
  cs1[31] = (cs1[63].code xor 0x34).toChar()
  cs1[38] = (cs1[7].code xor 0x4B).toChar()
  cs1[28] = (cs1[12].code xor 0x63).toChar()
  cs1[41] = (cs1[14].code xor 0x17).toChar()
  cs1[45] = (cs1[62].code xor 0x5D).toChar()
  cs1[59] = (cs1[11].code xor 0x46).toChar()
  cs1[39] = (cs1[5].code xor 0x3).toChar()
  cs1[56] = (cs1[26].code xor 0x20).toChar()
  cs1[46] = (cs1[10].code xor 0x6).toChar()
  cs1[36] = (cs1[1].code xor 0x9).toChar()
  cs1[4] = (cs1[9].code xor 0x22).toChar()
  cs1[58] = (cs1[59].code xor 0xB).toChar()
  cs1[8] = (cs1[39].code xor 0x5).toChar()
  cs1[55] = (cs1[62].code xor 0x48).toChar()
  cs1[49] = (cs1[5].code xor 0x6).toChar()
  cs1[40] = (cs1[55].code xor 0x8).toChar()
  cs1[0] = (cs1[55].code xor 0x12).toChar()
  cs1[2] = (cs1[36].code xor 0xE).toChar()
  cs1[47] = (cs1[25].code xor 0x5C).toChar()
  cs1[27] = (cs1[13].code xor 0xC).toChar()
  // Slot 56 holds slot 26 XOR 0x20, so XORing 0x20 again cancels out and slot 51 ends up equal to
  // slot 26.
  cs1[51] = (cs1[56].code xor 0x20).toChar()
  cs1[32] = (cs1[9].code xor 0x7).toChar()
  cs1[23] = (cs1[63].code xor 0x33).toChar()
  cs1[43] = (cs1[33].code xor 0x8).toChar()
  cs1[16] = (cs1[63].code xor 0x3D).toChar()
  cs1[60] = (cs1[24].code xor 0x1D).toChar()
  cs1[61] = (cs1[8].code xor 0x52).toChar()
  // Interning lets every call return the one pooled String, despite the fresh array.
  return String(cs1).intern()
}
