/*
 * Wraps LoyaltyFragment.setAdapterData as a one-argument function object bound to a fragment
 * instance. The constructor passes FunctionReferenceBase the receiver, the LoyaltyFragment class
 * and two strings that nameOf1 and sigOf1 assemble during construction. invoke then forwards each
 * Consumable list of loyalty cards to the bound fragment. The class declares no fields of its own.
 */
package bank.raiffeisen.mobilepay.loyalty.presentation.main.view

import bank.raiffeisen.mobilepay.loyalty.domain.model.LoyaltyCard
import solretia.Consumable
import solretia.FunctionReferenceBase

/**
 * Each new instance calls nameOf1 and sigOf1 again, so both strings are rebuilt for every object.
 * The receiver reaches this class only through the superclass constructor.
 */
public class LoyaltyFragmentOnViewCreated1(
  receiver: Any?,
): FunctionReferenceBase(
  1,
  receiver,
  LoyaltyFragment::class.java,
  nameOf1(),
  sigOf1(),
  0,
), (Consumable<List<LoyaltyCard>>) -> Unit {
  /**
   * The receiver is cast on every call. A null receiver, or one that is not a LoyaltyFragment,
   * therefore throws here rather than at construction. The Consumable wrapper is passed on
   * untouched, so any consuming is left to setAdapterData.
   */
  public override fun invoke(cards: Consumable<List<LoyaltyCard>>): Unit {
    (this.receiver as LoyaltyFragment).setAdapterData(cards)
  }
}

/**
 * Fills a 14-character array in a fixed order. Slot 10 is seeded from two constants, and every
 * other slot is the XOR of a slot already filled with a small mask. Moving a line above the line
 * that fills its source would read that slot as the zero character and change the result.
 */
private fun nameOf1(): String {
  val cs = CharArray(14)
  // The two constants share the same upper byte, which cancels in the XOR, so the value fits in
  // one Char.
  cs[10] = (0x7B13 xor 0x7B57).toChar()
  cs[4] = (cs[10].code xor 0x20).toChar()
  cs[1] = (cs[4].code xor 0x1).toChar()
  cs[6] = (cs[10].code xor 0x34).toChar()
  cs[7] = (cs[10].code xor 0x30).toChar()
  cs[2] = (cs[4].code xor 0x10).toChar()
  cs[9] = (cs[10].code xor 0x36).toChar()
  cs[13] = (cs[10].code xor 0x25).toChar()
  cs[0] = (cs[9].code xor 0x1).toChar()
  cs[8] = (cs[0].code xor 0x16).toChar()
  cs[3] = (cs[2].code xor 0x35).toChar()
  cs[5] = (cs[4].code xor 0x5).toChar()
  cs[11] = (cs[4].code xor 0x5).toChar()
  cs[12] = (cs[9].code xor 0x6).toChar()
  // intern returns the pooled instance, so every call yields the same String reference even though
  // the array is rebuilt each time.
  return String(cs).intern()
}

/**
 * Builds a 67-character string by the same scheme, seeded at slot 40. The chains run deeper here:
 * slot 63 comes from 20, which comes from 56, then 35, then 40.
 */
private fun sigOf1(): String {
  val cs1 = CharArray(67)
  // Both operands are negative Ints whose upper 16 bits match, so the XOR is a small positive
  // value before toChar keeps its low 16 bits.
  cs1[40] = (0xFFFF920F.toInt() xor 0xFFFF9276.toInt()).toChar()
  cs1[35] = (cs1[40].code xor 0x10).toChar()
  cs1[56] = (cs1[35].code xor 0x8).toChar()
  cs1[37] = (cs1[40].code xor 0x1C).toChar()
  cs1[4] = (cs1[35].code xor 0xD).toChar()
  cs1[20] = (cs1[56].code xor 0x4E).toChar()
  cs1[63] = (cs1[20].code xor 0x5B).toChar()
  cs1[65] = (cs1[63].code xor 0x5D).toChar()
  cs1[32] = (cs1[65].code xor 0x44).toChar()
  cs1[16] = (cs1[63].code xor 0x16).toChar()
  cs1[1] = (cs1[40].code xor 0x1C).toChar()
  cs1[15] = (cs1[35].code xor 0x25).toChar()
  cs1[7] = (cs1[56].code xor 0x15).toChar()
  cs1[59] = (cs1[32].code xor 0x28).toChar()
  cs1[50] = (cs1[7].code xor 0x5B).toChar()
  cs1[44] = (cs1[20].code xor 0x59).toChar()
  cs1[25] = (cs1[50].code xor 0x49).toChar()
  cs1[61] = (cs1[15].code xor 0x29).toChar()
  cs1[29] = (cs1[15].code xor 0x29).toChar()
  cs1[39] = (cs1[37].code xor 0x4).toChar()
  cs1[57] = (cs1[29].code xor 0x11).toChar()
  cs1[6] = (cs1[59].code xor 0x35).toChar()
  cs1[23] = (cs1[7].code xor 0x1D).toChar()
  cs1[45] = (cs1[57].code xor 0x11).toChar()
  cs1[18] = (cs1[20].code xor 0x41).toChar()
  cs1[27] = (cs1[56].code xor 0x8).toChar()
  // With a mask of 0x0, slot 60 becomes a plain copy of slot 44.
  cs1[60] = (cs1[44].code xor 0x0).toChar()
  cs1[30] = (cs1[25].code xor 0x8).toChar()
  cs1[17] = (cs1[61].code xor 0x4).toChar()
  cs1[36] = (cs1[29].code xor 0x9).toChar()
  cs1[26] = (cs1[61].code xor 0x0).toChar()
  cs1[24] = (cs1[35].code xor 0xF).toChar()
  cs1[46] = (cs1[1].code xor 0x1).toChar()
  cs1[10] = (cs1[56].code xor 0x25).toChar()
  cs1[49] = (cs1[60].code xor 0x17).toChar()
  cs1[51] = (cs1[26].code xor 0x29).toChar()
  cs1[9] = (cs1[35].code xor 0x1B).toChar()
  cs1[62] = (cs1[27].code xor 0x7).toChar()
  cs1[13] = (cs1[18].code xor 0xF).toChar()
  cs1[47] = (cs1[23].code xor 0x8).toChar()
  cs1[14] = (cs1[35].code xor 0x41).toChar()
  cs1[52] = (cs1[13].code xor 0x8).toChar()
  cs1[21] = (cs1[50].code xor 0x5D).toChar()
  cs1[58] = (cs1[23].code xor 0x8).toChar()
  cs1[12] = (cs1[24].code xor 0x12).toChar()
  cs1[22] = (cs1[37].code xor 0x4).toChar()
  cs1[54] = (cs1[44].code xor 0x13).toChar()
  cs1[5] = (cs1[32].code xor 0xC).toChar()
  cs1[43] = (cs1[26].code xor 0xC).toChar()
  cs1[8] = (cs1[58].code xor 0x4).toChar()
  cs1[64] = (cs1[7].code xor 0x4F).toChar()
  cs1[28] = (cs1[47].code xor 0x12).toChar()
  cs1[33] = (cs1[28].code xor 0x1C).toChar()
  cs1[66] = (cs1[61].code xor 0x33).toChar()
  cs1[19] = (cs1[63].code xor 0x1F).toChar()
  cs1[2] = (cs1[6].code xor 0x4).toChar()
  cs1[41] = (cs1[22].code xor 0x4E).toChar()
  cs1[42] = (cs1[9].code xor 0x1E).toChar()
  cs1[34] = (cs1[5].code xor 0x3).toChar()
  cs1[3] = (cs1[51].code xor 0xD).toChar()
  cs1[31] = (cs1[18].code xor 0x41).toChar()
  cs1[0] = (cs1[6].code xor 0x3).toChar()
  cs1[38] = (cs1[66].code xor 0x26).toChar()
  cs1[11] = (cs1[66].code xor 0x37).toChar()
  cs1[55] = (cs1[42].code xor 0x28).toChar()
  cs1[53] = (cs1[33].code xor 0x19).toChar()
  cs1[48] = (cs1[43].code xor 0x1D).toChar()
  // Each of the 67 slots is assigned exactly once above, and each one is read only after its own
  // assignment.
  return String(cs1).intern()
}
