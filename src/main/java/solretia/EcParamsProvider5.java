/*
 * Supplies an elliptic curve and a key holder for it. createCurve fills four char arrays, parses
 * each into a BigInteger and builds a prime-field curve from them with cofactor 1. createKeyHolder
 * takes the curve returned by getConfig, decodes a byte array and a key handle from two more
 * arrays, and combines them. Each array is filled by a chain of XOR steps whose order matters,
 * because every step reads a slot written by an earlier one. No fields are declared here, and both
 * methods rebuild their texts on every call.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Supplies elliptic-curve parameters and a key holder, both built from texts assembled character
 * by character at runtime and then parsed by CryptoFactory helpers.
 */
public final class EcParamsProvider5 extends LazyProvider {

   /**
    * Builds the holder from three inputs: bytes decoded from a 40-character text, a key handle
    * decoded against the configured curve, and that curve's order and cofactor. Nothing is cached,
    * so each call repeats all of the decoding.
    */
   @Override
   public EcKeyHolder createKeyHolder() {
      // the input text is assembled character by character at runtime
      char[] inputChars = new char[40];
      // Seed of the chain: the two literals share the same high bits, which cancel under XOR, and
      // the cast to char keeps only the low 16 bits. Every other slot in this array comes from
      // this one, directly or through earlier slots, so changing it changes the whole text.
      inputChars[3] = (char) (0xffffd7a1 ^ 0xffffd7e3);
      // Each step XORs a slot that is already written with a small mask. If a line were moved
      // above the line that writes its source slot, it would read the default '\0' and yield a
      // different character.
      inputChars[29] = (char) (inputChars[3] ^ 0x74);
      inputChars[26] = (char) (inputChars[3] ^ 7);
      inputChars[6] = (char) (inputChars[29] ^ 0x74);
      inputChars[20] = (char) (inputChars[26] ^ 4);
      inputChars[39] = (char) (inputChars[3] ^ 0x73);
      inputChars[28] = (char) (inputChars[3] ^ 0x75);
      inputChars[4] = (char) (inputChars[29] ^ 0xf);
      inputChars[25] = (char) (inputChars[6] ^ 0x74);
      inputChars[24] = (char) (inputChars[3] ^ 0x7b);
      inputChars[15] = (char) (inputChars[3] ^ 0x72);
      inputChars[10] = (char) (inputChars[29] ^ 0x74);
      inputChars[38] = (char) (inputChars[3] ^ 0x77);
      inputChars[0] = (char) (inputChars[4] ^ 0x7b);
      inputChars[13] = (char) (inputChars[24] ^ 0xa);
      inputChars[22] = (char) (inputChars[39] ^ 0x75);
      inputChars[17] = (char) (inputChars[6] ^ 0x75);
      inputChars[1] = (char) (inputChars[20] ^ 0x78);
      inputChars[12] = (char) (inputChars[1] ^ 0xb);
      inputChars[36] = (char) (inputChars[0] ^ 0x73);
      inputChars[11] = (char) (inputChars[29] ^ 5);
      inputChars[32] = (char) (inputChars[29] ^ 3);
      inputChars[5] = (char) (inputChars[39] ^ 8);
      inputChars[23] = (char) (inputChars[24] ^ 0xf);
      inputChars[31] = (char) (inputChars[15] ^ 7);
      inputChars[14] = (char) (inputChars[25] ^ 0x73);
      inputChars[33] = (char) (inputChars[11] ^ 5);
      // XOR with 0 copies slot 5 unchanged, so slots 9 and 5 always hold the same character.
      inputChars[9] = (char) (inputChars[5] ^ 0);
      inputChars[2] = (char) (inputChars[25] ^ 0xf);
      inputChars[21] = (char) (inputChars[39] ^ 5);
      inputChars[16] = (char) (inputChars[24] ^ 0xb);
      inputChars[35] = (char) (inputChars[25] ^ 3);
      inputChars[30] = (char) (inputChars[12] ^ 0xa);
      inputChars[7] = (char) (inputChars[38] ^ 5);
      inputChars[19] = (char) (inputChars[15] ^ 9);
      inputChars[37] = (char) (inputChars[17] ^ 0);
      // Slot 8 comes from slot 6, which came from slot 29, which came from the seed in slot 3, so
      // it sits three steps down the chain.
      inputChars[8] = (char) (inputChars[6] ^ 0x7b);
      inputChars[34] = (char) (inputChars[5] ^ 8);
      inputChars[18] = (char) (inputChars[23] ^ 6);
      // This is the last of 40 assignments. Together they write each slot from 0 to 39 exactly
      // once, so no position is left as '\0'.
      inputChars[27] = (char) (inputChars[22] ^ 0x72);
      // new String copies the filled array, and intern returns the pooled instance for equal text.
      // BaseCodec.decodeAll turns that text into the bytes passed to EcKeyHolder as its last
      // argument.
      byte[] inner = BaseCodec.decodeAll(new String(inputChars).intern());
      // The curve comes from LazyProvider.getConfig. The same object is used to decode the key
      // handle and to supply the order and cofactor, so all three belong to one curve.
      ECCurve n = this.getConfig();
      char[] idChars = new char[82];
      // Seeds the second text in the same way as the first: the shared high bits of the literals
      // cancel, and the char cast keeps the low 16 bits. The 82 assignments that follow write each
      // slot from 0 to 81 exactly once.
      idChars[3] = (char) (0xffffb51d ^ 0xffffb52f);
      idChars[74] = (char) (idChars[3] ^ 0x73);
      idChars[4] = (char) (idChars[3] ^ 0x76);
      idChars[1] = (char) (idChars[4] ^ 0x70);
      idChars[46] = (char) (idChars[74] ^ 7);
      idChars[60] = (char) (idChars[4] ^ 0x73);
      idChars[9] = (char) (idChars[46] ^ 0x72);
      idChars[30] = (char) (idChars[3] ^ 3);
      idChars[29] = (char) (idChars[4] ^ 0x73);
      idChars[26] = (char) (idChars[9] ^ 7);
      idChars[55] = (char) (idChars[29] ^ 5);
      idChars[35] = (char) (idChars[1] ^ 5);
      idChars[64] = (char) (idChars[9] ^ 4);
      idChars[19] = (char) (idChars[55] ^ 0x74);
      // XOR with 0, so slot 78 duplicates slot 26.
      idChars[78] = (char) (idChars[26] ^ 0);
      idChars[59] = (char) (idChars[46] ^ 0x76);
      idChars[80] = (char) (idChars[78] ^ 1);
      idChars[51] = (char) (idChars[59] ^ 3);
      idChars[48] = (char) (idChars[60] ^ 0x71);
      idChars[66] = (char) (idChars[48] ^ 0);
      idChars[65] = (char) (idChars[29] ^ 0x73);
      idChars[13] = (char) (idChars[60] ^ 0x76);
      idChars[36] = (char) (idChars[13] ^ 0x75);
      idChars[47] = (char) (idChars[3] ^ 0x77);
      idChars[39] = (char) (idChars[9] ^ 0x71);
      idChars[54] = (char) (idChars[80] ^ 0x74);
      idChars[2] = (char) (idChars[48] ^ 0x73);
      idChars[17] = (char) (idChars[78] ^ 0x76);
      idChars[79] = (char) (idChars[4] ^ 2);
      idChars[27] = (char) (idChars[78] ^ 3);
      idChars[70] = (char) (idChars[59] ^ 2);
      idChars[71] = (char) (idChars[29] ^ 0x74);
      idChars[38] = (char) (idChars[70] ^ 0x71);
      idChars[45] = (char) (idChars[79] ^ 0);
      idChars[50] = (char) (idChars[59] ^ 0x75);
      idChars[52] = (char) (idChars[39] ^ 0x76);
      idChars[14] = (char) (idChars[13] ^ 0x70);
      idChars[20] = (char) (idChars[26] ^ 7);
      idChars[18] = (char) (idChars[30] ^ 0);
      idChars[23] = (char) (idChars[50] ^ 0x74);
      idChars[28] = (char) (idChars[70] ^ 0x74);
      idChars[5] = (char) (idChars[20] ^ 0x77);
      idChars[0] = (char) (idChars[38] ^ 0x73);
      idChars[8] = (char) (idChars[9] ^ 7);
      idChars[57] = (char) (idChars[13] ^ 0x77);
      idChars[76] = (char) (idChars[70] ^ 0x76);
      idChars[10] = (char) (idChars[47] ^ 0x77);
      idChars[77] = (char) (idChars[9] ^ 0);
      idChars[24] = (char) (idChars[71] ^ 0x72);
      idChars[68] = (char) (idChars[52] ^ 0xa);
      idChars[58] = (char) (idChars[68] ^ 0x7c);
      idChars[37] = (char) (idChars[30] ^ 5);
      idChars[12] = (char) (idChars[45] ^ 0x75);
      idChars[42] = (char) (idChars[0] ^ 0x76);
      idChars[25] = (char) (idChars[55] ^ 0x70);
      idChars[22] = (char) (idChars[39] ^ 3);
      idChars[44] = (char) (idChars[46] ^ 7);
      idChars[40] = (char) (idChars[47] ^ 0x73);
      idChars[6] = (char) (idChars[17] ^ 7);
      idChars[49] = (char) (idChars[52] ^ 1);
      idChars[73] = (char) (idChars[80] ^ 0x77);
      idChars[16] = (char) (idChars[18] ^ 6);
      idChars[53] = (char) (idChars[52] ^ 2);
      idChars[63] = (char) (idChars[13] ^ 0);
      idChars[81] = (char) (idChars[54] ^ 3);
      idChars[31] = (char) (idChars[29] ^ 0xe);
      idChars[43] = (char) (idChars[13] ^ 4);
      idChars[69] = (char) (idChars[47] ^ 0x7d);
      idChars[72] = (char) (idChars[24] ^ 0x77);
      idChars[11] = (char) (idChars[45] ^ 0x7f);
      idChars[32] = (char) (idChars[9] ^ 0xd);
      idChars[67] = (char) (idChars[4] ^ 0x7d);
      idChars[75] = (char) (idChars[37] ^ 3);
      idChars[21] = (char) (idChars[49] ^ 0x74);
      idChars[61] = (char) (idChars[77] ^ 5);
      idChars[33] = (char) (idChars[81] ^ 1);
      idChars[15] = (char) (idChars[12] ^ 2);
      idChars[34] = (char) (idChars[49] ^ 1);
      idChars[41] = (char) (idChars[51] ^ 0x77);
      idChars[7] = (char) (idChars[11] ^ 9);
      idChars[56] = (char) (idChars[17] ^ 0x7c);
      // Slot 62 is the last one written; its source, slot 47, was set early in the chain.
      idChars[62] = (char) (idChars[47] ^ 3);
      // decodeKeyHandle receives the curve together with the assembled text, and the handle it
      // returns goes straight into the holder.
      KeyHandle identifier = CryptoFactory.decodeKeyHandle(n, new String(idChars).intern());
      // Order and cofactor are read back from the curve rather than stored here, so they follow
      // whatever curve getConfig returns.
      return new EcKeyHolder(n, identifier, n.getOrder(), n.getCofactor(), inner);
   }

   /**
    * Builds a curve over a prime field from four parsed numbers and a cofactor of 1, then passes
    * it through CryptoFactory.configureCurve. All four texts are rebuilt and parsed again on every
    * call.
    */
   @Override
   public ECCurve createCurve() {
      char[] firstChars = new char[40];
      // Seed for the first number's text. Most lines below XOR with 0 and so repeat a character
      // unchanged; only a few slots apply a nonzero mask.
      firstChars[15] = (char) (0x3305 ^ 0x3343);
      firstChars[25] = (char) (firstChars[15] ^ 0);
      firstChars[21] = (char) (firstChars[25] ^ 0);
      firstChars[10] = (char) (firstChars[21] ^ 0);
      firstChars[23] = (char) (firstChars[25] ^ 0);
      firstChars[30] = (char) (firstChars[15] ^ 0);
      firstChars[19] = (char) (firstChars[21] ^ 0);
      firstChars[22] = (char) (firstChars[30] ^ 0);
      firstChars[36] = (char) (firstChars[30] ^ 7);
      firstChars[12] = (char) (firstChars[25] ^ 0);
      firstChars[2] = (char) (firstChars[10] ^ 0);
      firstChars[17] = (char) (firstChars[25] ^ 0);
      firstChars[37] = (char) (firstChars[30] ^ 5);
      firstChars[28] = (char) (firstChars[30] ^ 0);
      firstChars[16] = (char) (firstChars[12] ^ 0);
      firstChars[3] = (char) (firstChars[16] ^ 0);
      firstChars[34] = (char) (firstChars[22] ^ 0);
      firstChars[26] = (char) (firstChars[10] ^ 0);
      firstChars[32] = (char) (firstChars[28] ^ 0);
      firstChars[8] = (char) (firstChars[22] ^ 0);
      firstChars[1] = (char) (firstChars[16] ^ 0);
      firstChars[33] = (char) (firstChars[12] ^ 0);
      firstChars[29] = (char) (firstChars[2] ^ 0);
      firstChars[18] = (char) (firstChars[23] ^ 0);
      firstChars[4] = (char) (firstChars[19] ^ 0);
      // Slot 36 is slot 30 XOR 7, and applying 7 again undoes that, so slot 9 ends up equal to
      // slot 30.
      firstChars[9] = (char) (firstChars[36] ^ 7);
      firstChars[35] = (char) (firstChars[3] ^ 0);
      firstChars[6] = (char) (firstChars[19] ^ 0);
      firstChars[20] = (char) (firstChars[29] ^ 0);
      firstChars[27] = (char) (firstChars[25] ^ 0);
      firstChars[5] = (char) (firstChars[8] ^ 0);
      firstChars[0] = (char) (firstChars[26] ^ 0);
      firstChars[39] = (char) (firstChars[30] ^ 0x75);
      firstChars[7] = (char) (firstChars[19] ^ 0);
      firstChars[31] = (char) (firstChars[28] ^ 3);
      firstChars[24] = (char) (firstChars[9] ^ 0);
      firstChars[11] = (char) (firstChars[7] ^ 0);
      firstChars[38] = (char) (firstChars[11] ^ 0x71);
      firstChars[13] = (char) (firstChars[32] ^ 0);
      firstChars[14] = (char) (firstChars[0] ^ 0);
      // All four texts go through the same CryptoFactory.parseBigInteger parser to become BigIntegers.
      BigInteger first = CryptoFactory.parseBigInteger(new String(firstChars).intern());
      char[] secondChars = new char[40];
      // Seed for the second number's text. As in the first text, most of its slots are plain
      // copies made by XOR with 0.
      secondChars[37] = (char) (0x5e64 ^ 0x5e27);
      secondChars[0] = (char) (secondChars[37] ^ 5);
      secondChars[24] = (char) (secondChars[0] ^ 0);
      secondChars[11] = (char) (secondChars[0] ^ 0);
      secondChars[25] = (char) (secondChars[0] ^ 0);
      secondChars[16] = (char) (secondChars[11] ^ 0);
      secondChars[19] = (char) (secondChars[25] ^ 0);
      secondChars[23] = (char) (secondChars[25] ^ 0);
      secondChars[18] = (char) (secondChars[16] ^ 0);
      secondChars[29] = (char) (secondChars[19] ^ 0);
      secondChars[7] = (char) (secondChars[0] ^ 0);
      secondChars[1] = (char) (secondChars[18] ^ 0);
      secondChars[5] = (char) (secondChars[23] ^ 0);
      secondChars[9] = (char) (secondChars[16] ^ 0);
      secondChars[35] = (char) (secondChars[29] ^ 0);
      secondChars[2] = (char) (secondChars[18] ^ 0);
      // Uses the same source and mask as slot 0, so slots 6 and 0 hold the same character.
      secondChars[6] = (char) (secondChars[37] ^ 5);
      secondChars[39] = (char) (secondChars[25] ^ 0x76);
      secondChars[22] = (char) (secondChars[23] ^ 0);
      secondChars[4] = (char) (secondChars[23] ^ 0);
      secondChars[33] = (char) (secondChars[25] ^ 0);
      secondChars[36] = (char) (secondChars[4] ^ 7);
      secondChars[32] = (char) (secondChars[25] ^ 0);
      secondChars[17] = (char) (secondChars[1] ^ 0);
      secondChars[14] = (char) (secondChars[16] ^ 0);
      secondChars[10] = (char) (secondChars[9] ^ 0);
      // Slot 39 is slot 25 XOR 0x76, and slot 25 is a copy of slot 0. Applying 0x76 again
      // therefore makes slot 15 equal to slot 0.
      secondChars[15] = (char) (secondChars[39] ^ 0x76);
      secondChars[12] = (char) (secondChars[22] ^ 0);
      secondChars[21] = (char) (secondChars[11] ^ 0);
      secondChars[3] = (char) (secondChars[22] ^ 0);
      secondChars[13] = (char) (secondChars[35] ^ 0);
      secondChars[27] = (char) (secondChars[29] ^ 0);
      secondChars[31] = (char) (secondChars[27] ^ 3);
      secondChars[26] = (char) (secondChars[10] ^ 0);
      secondChars[20] = (char) (secondChars[35] ^ 0);
      secondChars[28] = (char) (secondChars[35] ^ 0);
      secondChars[30] = (char) (secondChars[12] ^ 0);
      secondChars[8] = (char) (secondChars[20] ^ 0);
      secondChars[34] = (char) (secondChars[24] ^ 0);
      secondChars[38] = (char) (secondChars[24] ^ 0x71);
      BigInteger second = CryptoFactory.parseBigInteger(new String(secondChars).intern());
      char[] thirdChars = new char[40];
      // Seed for the third number's text. Unlike the first two texts, almost every slot here uses
      // a nonzero mask, so few characters repeat.
      thirdChars[30] = (char) (0x35e5 ^ 0x35d0);
      thirdChars[12] = (char) (thirdChars[30] ^ 0x70);
      thirdChars[22] = (char) (thirdChars[12] ^ 0x71);
      thirdChars[3] = (char) (thirdChars[12] ^ 0x74);
      thirdChars[33] = (char) (thirdChars[12] ^ 0x70);
      thirdChars[0] = (char) (thirdChars[22] ^ 0x76);
      thirdChars[11] = (char) (thirdChars[33] ^ 0xc);
      thirdChars[38] = (char) (thirdChars[11] ^ 0x7b);
      // XOR with 0 makes slot 13 a copy of slot 38. Slot 1 is copied from slot 5 in the same way.
      thirdChars[13] = (char) (thirdChars[38] ^ 0);
      thirdChars[37] = (char) (thirdChars[13] ^ 0x7a);
      thirdChars[5] = (char) (thirdChars[30] ^ 1);
      thirdChars[1] = (char) (thirdChars[5] ^ 0);
      thirdChars[6] = (char) (thirdChars[22] ^ 0x70);
      thirdChars[36] = (char) (thirdChars[38] ^ 0x7a);
      thirdChars[35] = (char) (thirdChars[13] ^ 0x71);
      thirdChars[31] = (char) (thirdChars[22] ^ 0x75);
      thirdChars[17] = (char) (thirdChars[36] ^ 0x7a);
      thirdChars[19] = (char) (thirdChars[22] ^ 3);
      thirdChars[8] = (char) (thirdChars[0] ^ 4);
      thirdChars[29] = (char) (thirdChars[17] ^ 6);
      thirdChars[21] = (char) (thirdChars[31] ^ 0x76);
      thirdChars[25] = (char) (thirdChars[12] ^ 0x71);
      thirdChars[24] = (char) (thirdChars[37] ^ 8);
      thirdChars[39] = (char) (thirdChars[30] ^ 0x74);
      thirdChars[32] = (char) (thirdChars[36] ^ 0x7e);
      thirdChars[2] = (char) (thirdChars[6] ^ 1);
      thirdChars[28] = (char) (thirdChars[33] ^ 1);
      thirdChars[27] = (char) (thirdChars[28] ^ 2);
      thirdChars[34] = (char) (thirdChars[19] ^ 7);
      thirdChars[16] = (char) (thirdChars[12] ^ 4);
      thirdChars[20] = (char) (thirdChars[0] ^ 0x70);
      thirdChars[26] = (char) (thirdChars[29] ^ 0x72);
      thirdChars[4] = (char) (thirdChars[0] ^ 0x71);
      thirdChars[9] = (char) (thirdChars[37] ^ 0x7a);
      thirdChars[15] = (char) (thirdChars[3] ^ 0x73);
      thirdChars[23] = (char) (thirdChars[13] ^ 0x7b);
      thirdChars[10] = (char) (thirdChars[2] ^ 0x70);
      thirdChars[7] = (char) (thirdChars[2] ^ 0x76);
      thirdChars[14] = (char) (thirdChars[26] ^ 0xe);
      thirdChars[18] = (char) (thirdChars[22] ^ 1);
      BigInteger third = CryptoFactory.parseBigInteger(new String(thirdChars).intern());
      char[] fourthChars = new char[42];
      // Seed for the fourth text, which has 42 slots, two more than each of the other three.
      fourthChars[19] = (char) (0xefb ^ 0xecb);
      fourthChars[12] = (char) (fourthChars[19] ^ 0);
      fourthChars[38] = (char) (fourthChars[19] ^ 0x71);
      fourthChars[40] = (char) (fourthChars[38] ^ 0x77);
      fourthChars[31] = (char) (fourthChars[40] ^ 0xe);
      fourthChars[18] = (char) (fourthChars[31] ^ 8);
      fourthChars[10] = (char) (fourthChars[19] ^ 0);
      fourthChars[32] = (char) (fourthChars[12] ^ 1);
      fourthChars[4] = (char) (fourthChars[12] ^ 0);
      fourthChars[5] = (char) (fourthChars[12] ^ 0);
      fourthChars[8] = (char) (fourthChars[5] ^ 0);
      fourthChars[36] = (char) (fourthChars[8] ^ 0x71);
      fourthChars[16] = (char) (fourthChars[8] ^ 0);
      fourthChars[23] = (char) (fourthChars[4] ^ 5);
      fourthChars[1] = (char) (fourthChars[10] ^ 1);
      fourthChars[25] = (char) (fourthChars[32] ^ 0x74);
      fourthChars[35] = (char) (fourthChars[8] ^ 3);
      fourthChars[30] = (char) (fourthChars[32] ^ 0x70);
      fourthChars[27] = (char) (fourthChars[1] ^ 6);
      fourthChars[34] = (char) (fourthChars[5] ^ 0x76);
      fourthChars[33] = (char) (fourthChars[16] ^ 8);
      fourthChars[26] = (char) (fourthChars[25] ^ 0);
      fourthChars[2] = (char) (fourthChars[36] ^ 0x71);
      fourthChars[13] = (char) (fourthChars[34] ^ 0x76);
      fourthChars[20] = (char) (fourthChars[36] ^ 0x71);
      fourthChars[21] = (char) (fourthChars[36] ^ 0x71);
      fourthChars[37] = (char) (fourthChars[8] ^ 1);
      fourthChars[24] = (char) (fourthChars[33] ^ 9);
      fourthChars[6] = (char) (fourthChars[34] ^ 0x76);
      fourthChars[17] = (char) (fourthChars[25] ^ 0x75);
      fourthChars[29] = (char) (fourthChars[21] ^ 6);
      fourthChars[11] = (char) (fourthChars[4] ^ 0);
      fourthChars[14] = (char) (fourthChars[2] ^ 0);
      fourthChars[9] = (char) (fourthChars[2] ^ 0);
      fourthChars[22] = (char) (fourthChars[30] ^ 0x72);
      fourthChars[3] = (char) (fourthChars[11] ^ 0);
      fourthChars[0] = (char) (fourthChars[31] ^ 8);
      // Slot 41 is the final extra position. It derives from slot 40, which derives from slot 38,
      // which derives from the seed in slot 19.
      fourthChars[41] = (char) (fourthChars[40] ^ 0x74);
      fourthChars[28] = (char) (fourthChars[8] ^ 8);
      fourthChars[7] = (char) (fourthChars[21] ^ 0);
      fourthChars[39] = (char) (fourthChars[33] ^ 9);
      fourthChars[15] = (char) (fourthChars[18] ^ 0);
      BigInteger fourth = CryptoFactory.parseBigInteger(new String(fourthChars).intern());
      // The cofactor is fixed at 1 and passed as the fifth constructor argument.
      BigInteger one = BigInteger.valueOf(1L);
      // In ECCurve.Fp parameter order, first is the field modulus q, second and third are the
      // coefficients a and b, fourth is the group order, and one is the cofactor. The curve is y^2
      // = x^3 + a*x + b over the integers mod q.
      ECCurve.Fp spec = new ECCurve.Fp(first, second, third, fourth, one, true);
      // CryptoFactory.configureCurve turns the spec into the ECCurve that this provider returns.
      return CryptoFactory.configureCurve(spec);
   }
}
