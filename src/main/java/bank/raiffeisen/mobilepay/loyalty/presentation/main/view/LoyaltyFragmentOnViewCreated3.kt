/*
 * Adapts LoyaltyFragment.showEmptyView into a one-argument function that takes a
 * Consumable<Boolean> empty-state flag. The superclass receives the bound receiver, the fragment
 * class and two strings produced by nameOf3 and sigOf3. invoke forwards the flag to that receiver
 * unchanged.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view

import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * The name and signature strings are computed again for each instance, before the superclass
 * constructor runs.
 */
public class LoyaltyFragmentOnViewCreated3(
  receiver: Any?,
): FunctionReferenceBase(
  1,
  receiver,
  LoyaltyFragment::class.java,
  nameOf3(),
  sigOf3(),
  0,
), (Consumable<Boolean>) -> Unit {
  /**
   * The cast to LoyaltyFragment happens on each call, so a null or mistyped receiver fails only
   * when this function is invoked. The flag is passed along without being consumed.
   */
  public override fun invoke(empty: Consumable<Boolean>): Unit {
    (this.receiver as LoyaltyFragment).showEmptyView(empty)
  }
}

/**
 * Derives 13 characters from slot 3. Slot 12 is an exact copy of slot 3 because its mask is 0x0,
 * and slots 7 and 6 are then built from that copy.
 */
private fun nameOf3(): String {
  val cs = CharArray(13)
  cs[3] = (0x5517 xor 0x5560).toChar()
  cs[12] = (cs[3].code xor 0x0).toChar()
  cs[7] = (cs[12].code xor 0x3).toChar()
  cs[2] = (cs[3].code xor 0x18).toChar()
  cs[9] = (cs[7].code xor 0x22).toChar()
  cs[0] = (cs[7].code xor 0x7).toChar()
  cs[6] = (cs[12].code xor 0x7).toChar()
  cs[11] = (cs[2].code xor 0xA).toChar()
  cs[10] = (cs[0].code xor 0x1A).toChar()
  cs[8] = (cs[6].code xor 0x9).toChar()
  cs[4] = (cs[0].code xor 0x36).toChar()
  cs[1] = (cs[6].code xor 0x18).toChar()
  cs[5] = (cs[0].code xor 0x1E).toChar()
  // The result is interned, so repeated calls share one pooled String.
  return String(cs).intern()
}

/**
 * Fills 66 slots starting from slot 36. Each slot gets one assignment and reads only slots
 * assigned above it, so the lines cannot be reordered freely.
 */
private fun sigOf3(): String {
  val cs1 = CharArray(66)
  // The upper bits of the two constants match and cancel, which leaves a small value for toChar.
  cs1[36] = (0xFFFFB982.toInt() xor 0xFFFFB9E7.toInt()).toChar()
  cs1[27] = (cs1[36].code xor 0x16).toChar()
  cs1[18] = (cs1[36].code xor 0xE).toChar()
  cs1[19] = (cs1[27].code xor 0x5C).toChar()
  cs1[52] = (cs1[27].code xor 0x5).toChar()
  cs1[17] = (cs1[36].code xor 0xB).toChar()
  cs1[15] = (cs1[52].code xor 0x14).toChar()
  cs1[7] = (cs1[18].code xor 0x1F).toChar()
  cs1[29] = (cs1[52].code xor 0x18).toChar()
  cs1[16] = (cs1[52].code xor 0x17).toChar()
  cs1[65] = (cs1[36].code xor 0x33).toChar()
  // Slot 65 holds slot 36 XOR 0x33, and XORing 0x33 again cancels out, so slot 44 equals slot 36.
  // Slot 11 on the next line equals it as well.
  cs1[44] = (cs1[65].code xor 0x33).toChar()
  cs1[11] = (cs1[65].code xor 0x33).toChar()
  cs1[57] = (cs1[36].code xor 0x4).toChar()
  cs1[59] = (cs1[11].code xor 0x13).toChar()
  cs1[54] = (cs1[7].code xor 0x30).toChar()
  cs1[21] = (cs1[44].code xor 0x4).toChar()
  cs1[51] = (cs1[59].code xor 0x1F).toChar()
  cs1[39] = (cs1[65].code xor 0x2F).toChar()
  cs1[13] = (cs1[59].code xor 0x5E).toChar()
  cs1[23] = (cs1[15].code xor 0x4).toChar()
  cs1[37] = (cs1[19].code xor 0x5F).toChar()
  cs1[43] = (cs1[7].code xor 0x2).toChar()
  cs1[9] = (cs1[15].code xor 0x34).toChar()
  cs1[32] = (cs1[44].code xor 0xA).toChar()
  cs1[62] = (cs1[52].code xor 0x2).toChar()
  cs1[24] = (cs1[18].code xor 0xD).toChar()
  cs1[63] = (cs1[15].code xor 0x59).toChar()
  cs1[56] = (cs1[44].code xor 0x11).toChar()
  cs1[40] = (cs1[11].code xor 0x4A).toChar()
  cs1[50] = (cs1[29].code xor 0x22).toChar()
  // A 0x0 mask makes a plain copy of the source slot, as it also does for slots 38 and 48 below.
  cs1[49] = (cs1[19].code xor 0x0).toChar()
  cs1[38] = (cs1[57].code xor 0x0).toChar()
  cs1[41] = (cs1[43].code xor 0x1A).toChar()
  cs1[46] = (cs1[43].code xor 0x17).toChar()
  cs1[45] = (cs1[21].code xor 0x5).toChar()
  cs1[48] = (cs1[16].code xor 0x0).toChar()
  cs1[60] = (cs1[19].code xor 0x4A).toChar()
  cs1[12] = (cs1[27].code xor 0x4).toChar()
  cs1[26] = (cs1[50].code xor 0x25).toChar()
  cs1[31] = (cs1[37].code xor 0x1D).toChar()
  cs1[25] = (cs1[13].code xor 0x4D).toChar()
  cs1[28] = (cs1[37].code xor 0x15).toChar()
  cs1[4] = (cs1[44].code xor 0x20).toChar()
  cs1[14] = (cs1[12].code xor 0x3B).toChar()
  cs1[33] = (cs1[44].code xor 0x7).toChar()
  cs1[61] = (cs1[57].code xor 0xF).toChar()
  cs1[53] = (cs1[18].code xor 0xE).toChar()
  cs1[3] = (cs1[33].code xor 0x15).toChar()
  cs1[47] = (cs1[61].code xor 0x1A).toChar()
  cs1[6] = (cs1[16].code xor 0x11).toChar()
  cs1[5] = (cs1[60].code xor 0x8).toChar()
  cs1[8] = (cs1[46].code xor 0x18).toChar()
  cs1[20] = (cs1[23].code xor 0x14).toChar()
  cs1[64] = (cs1[33].code xor 0x4B).toChar()
  cs1[10] = (cs1[28].code xor 0xC).toChar()
  cs1[2] = (cs1[28].code xor 0xA).toChar()
  cs1[0] = (cs1[11].code xor 0x16).toChar()
  cs1[35] = (cs1[36].code xor 0x9).toChar()
  cs1[42] = (cs1[54].code xor 0x2D).toChar()
  cs1[34] = (cs1[56].code xor 0x1D).toChar()
  cs1[58] = (cs1[19].code xor 0x6A).toChar()
  cs1[22] = (cs1[29].code xor 0x7).toChar()
  cs1[1] = (cs1[10].code xor 0x1).toChar()
  cs1[55] = (cs1[39].code xor 0x18).toChar()
  cs1[30] = (cs1[51].code xor 0x46).toChar()
  // Interning returns the same pooled String on every call, even though a new array is built each
  // time.
  return String(cs1).intern()
}
