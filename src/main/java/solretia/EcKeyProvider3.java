/*
 * Builds an elliptic-curve setup and a key holder tied to it by rebuilding several text constants
 * at runtime and passing them to parser and factory methods. createCurve assembles four numeric
 * strings, turns them into BigIntegers and wraps them in an ECCurve.Fp, which
 * CryptoFactory.configureCurve receives before it is returned. createKeyHolder gets an ECCurve
 * from getConfig, decodes a seed and a key handle from two more assembled strings, and combines
 * them with that curve's order and cofactor. Both methods use the same pattern: a char array is
 * filled slot by slot, each slot XORed from an earlier one, then turned into an interned String.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * The class is final, so these two overrides are the last word for it. It keeps no fields, so each
 * call rebuilds its strings from scratch and keeps nothing between calls.
 */
public final class EcKeyProvider3 extends LazyProvider {
   /**
    * Each call returns a new EcKeyHolder, because nothing here is cached. The seed is decoded
    * before getConfig is called, so a failure in BaseCodec.decodeAll surfaces before any curve is
    * fetched or any handle is decoded.
    */
   @Override
   public EcKeyHolder createKeyHolder() {
      // String constants are assembled character by character at runtime
      char[] seedChars = new char[40];
      // Only this slot starts from constants. Both operands carry 0xffff in their upper half, and
      // XOR cancels those bits, so the result fits a char with nothing cut off. Every later slot
      // in this array derives from this one, either directly or through a chain of earlier slots.
      seedChars[19] = (char) (0xffffc5fb ^ 0xffffc599);
      seedChars[10] = (char) (seedChars[19] ^ 82);
      seedChars[28] = (char) (seedChars[10] ^ 85);
      seedChars[15] = (char) (seedChars[28] ^ 86);
      seedChars[22] = (char) (seedChars[15] ^ 10);
      seedChars[14] = (char) (seedChars[22] ^ 9);
      seedChars[17] = (char) (seedChars[22] ^ 88);
      // A mask of 0 copies its source, so slot 0 ends up equal to slot 28. The same holds for
      // every line below that XORs with 0.
      seedChars[0] = (char) (seedChars[28] ^ 0);
      seedChars[7] = (char) (seedChars[19] ^ 84);
      seedChars[1] = (char) (seedChars[14] ^ 8);
      seedChars[13] = (char) (seedChars[15] ^ 0);
      seedChars[38] = (char) (seedChars[1] ^ 9);
      seedChars[34] = (char) (seedChars[15] ^ 10);
      seedChars[6] = (char) (seedChars[22] ^ 8);
      seedChars[39] = (char) (seedChars[14] ^ 6);
      seedChars[24] = (char) (seedChars[17] ^ 88);
      seedChars[26] = (char) (seedChars[39] ^ 4);
      seedChars[35] = (char) (seedChars[38] ^ 80);
      seedChars[4] = (char) (seedChars[28] ^ 85);
      seedChars[16] = (char) (seedChars[7] ^ 85);
      seedChars[30] = (char) (seedChars[14] ^ 9);
      seedChars[5] = (char) (seedChars[28] ^ 84);
      seedChars[8] = (char) (seedChars[1] ^ 8);
      seedChars[37] = (char) (seedChars[26] ^ 4);
      seedChars[32] = (char) (seedChars[14] ^ 83);
      seedChars[9] = (char) (seedChars[28] ^ 81);
      seedChars[3] = (char) (seedChars[39] ^ 2);
      seedChars[33] = (char) (seedChars[38] ^ 83);
      seedChars[20] = (char) (seedChars[35] ^ 89);
      seedChars[18] = (char) (seedChars[24] ^ 10);
      seedChars[29] = (char) (seedChars[14] ^ 0);
      seedChars[31] = (char) (seedChars[4] ^ 86);
      seedChars[21] = (char) (seedChars[16] ^ 83);
      seedChars[36] = (char) (seedChars[8] ^ 85);
      seedChars[2] = (char) (seedChars[37] ^ 84);
      seedChars[27] = (char) (seedChars[26] ^ 80);
      seedChars[11] = (char) (seedChars[27] ^ 91);
      seedChars[12] = (char) (seedChars[8] ^ 5);
      seedChars[25] = (char) (seedChars[6] ^ 9);
      seedChars[23] = (char) (seedChars[15] ^ 10);
      byte[] seed = BaseCodec.decodeAll(new String(seedChars).intern());
      // The same ECCurve instance feeds both the handle and the holder below, so the handle and the
      // key parameters come from one configuration.
      ECCurve curve = this.getConfig();
      // The handle text is 62 chars long and is built like the seed: one slot seeded from two
      // constants, then XOR chains over slots already filled.
      char[] handleChars = new char[62];
      // As with the seed, the shared 0xffff upper halves cancel, so the cast to char keeps the
      // whole XOR result.
      handleChars[20] = (char) (0xffffc2f4 ^ 0xffffc297);
      handleChars[57] = (char) (handleChars[20] ^ 91);
      handleChars[51] = (char) (handleChars[57] ^ 89);
      handleChars[4] = (char) (handleChars[20] ^ 2);
      handleChars[24] = (char) (handleChars[57] ^ 90);
      handleChars[30] = (char) (handleChars[57] ^ 10);
      handleChars[11] = (char) (handleChars[4] ^ 86);
      handleChars[23] = (char) (handleChars[11] ^ 6);
      handleChars[52] = (char) (handleChars[11] ^ 81);
      handleChars[12] = (char) (handleChars[30] ^ 0);
      handleChars[15] = (char) (handleChars[52] ^ 86);
      handleChars[45] = (char) (handleChars[12] ^ 5);
      handleChars[13] = (char) (handleChars[12] ^ 5);
      handleChars[9] = (char) (handleChars[45] ^ 14);
      handleChars[34] = (char) (handleChars[45] ^ 1);
      handleChars[33] = (char) (handleChars[30] ^ 11);
      handleChars[49] = (char) (handleChars[15] ^ 0);
      handleChars[37] = (char) (handleChars[34] ^ 85);
      handleChars[44] = (char) (handleChars[15] ^ 5);
      handleChars[2] = (char) (handleChars[30] ^ 1);
      handleChars[10] = (char) (handleChars[23] ^ 9);
      handleChars[42] = (char) (handleChars[4] ^ 7);
      handleChars[22] = (char) (handleChars[10] ^ 10);
      handleChars[8] = (char) (handleChars[37] ^ 7);
      handleChars[36] = (char) (handleChars[11] ^ 4);
      handleChars[3] = (char) (handleChars[33] ^ 1);
      handleChars[5] = (char) (handleChars[33] ^ 95);
      handleChars[18] = (char) (handleChars[44] ^ 7);
      handleChars[48] = (char) (handleChars[24] ^ 3);
      handleChars[6] = (char) (handleChars[22] ^ 2);
      handleChars[59] = (char) (handleChars[57] ^ 8);
      handleChars[1] = (char) (handleChars[37] ^ 81);
      handleChars[28] = (char) (handleChars[22] ^ 11);
      handleChars[21] = (char) (handleChars[15] ^ 9);
      handleChars[50] = (char) (handleChars[8] ^ 1);
      handleChars[17] = (char) (handleChars[5] ^ 87);
      handleChars[32] = (char) (handleChars[44] ^ 7);
      handleChars[31] = (char) (handleChars[13] ^ 1);
      handleChars[39] = (char) (handleChars[11] ^ 84);
      handleChars[0] = (char) (handleChars[15] ^ 0);
      handleChars[25] = (char) (handleChars[49] ^ 82);
      handleChars[58] = (char) (handleChars[24] ^ 81);
      handleChars[43] = (char) (handleChars[44] ^ 6);
      handleChars[61] = (char) (handleChars[10] ^ 15);
      handleChars[26] = (char) (handleChars[11] ^ 2);
      handleChars[41] = (char) (handleChars[18] ^ 0);
      handleChars[38] = (char) (handleChars[58] ^ 87);
      handleChars[7] = (char) (handleChars[10] ^ 1);
      handleChars[35] = (char) (handleChars[33] ^ 88);
      handleChars[14] = (char) (handleChars[30] ^ 5);
      handleChars[29] = (char) (handleChars[59] ^ 85);
      handleChars[46] = (char) (handleChars[23] ^ 4);
      handleChars[60] = (char) (handleChars[34] ^ 83);
      handleChars[27] = (char) (handleChars[38] ^ 1);
      handleChars[47] = (char) (handleChars[41] ^ 5);
      handleChars[40] = (char) (handleChars[49] ^ 86);
      handleChars[55] = (char) (handleChars[28] ^ 14);
      handleChars[54] = (char) (handleChars[51] ^ 89);
      handleChars[56] = (char) (handleChars[36] ^ 81);
      handleChars[16] = (char) (handleChars[52] ^ 83);
      handleChars[19] = (char) (handleChars[18] ^ 2);
      handleChars[53] = (char) (handleChars[49] ^ 84);
      // decodeKeyHandle is given the same curve instance that goes into the holder, so the handle
      // is read against the parameters the holder will carry. An exception thrown there leaves
      // this method without a result, and no holder is built.
      KeyHandle handle = CryptoFactory.decodeKeyHandle(curve, new String(handleChars).intern());
      // Order and cofactor are read back with curve.getOrder and curve.getCofactor rather than
      // rebuilt from text, so they always match the curve object passed beside them. The
      // constructor receives curve, handle, order, cofactor and seed in that order.
      return new EcKeyHolder(curve, handle, curve.getOrder(), curve.getCofactor(), seed);
   }

   /**
    * Builds four integers from assembled text and passes them to CryptoFactory.configureCurve. A parse
    * failure in any of them propagates out of this method, and no curve is returned.
    */
   @Override
   public ECCurve createCurve() {
      // ECCurve parameters are assembled character by character at runtime
      char[] pChars = new char[60];
      // The p text starts here. Both operands are below 0x10000, so their XOR already fits a char.
      // Every other slot in this array is reached through a chain rooted in slot 3.
      pChars[3] = (char) (0x251e ^ 0x2578);
      pChars[39] = (char) (pChars[3] ^ 85);
      pChars[36] = (char) (pChars[39] ^ 6);
      pChars[18] = (char) (pChars[3] ^ 0);
      pChars[56] = (char) (pChars[18] ^ 84);
      pChars[4] = (char) (pChars[3] ^ 0);
      pChars[19] = (char) (pChars[3] ^ 0);
      pChars[28] = (char) (pChars[36] ^ 5);
      pChars[7] = (char) (pChars[56] ^ 84);
      pChars[55] = (char) (pChars[18] ^ 94);
      pChars[40] = (char) (pChars[39] ^ 4);
      pChars[6] = (char) (pChars[56] ^ 84);
      pChars[21] = (char) (pChars[39] ^ 85);
      pChars[37] = (char) (pChars[40] ^ 14);
      pChars[44] = (char) (pChars[40] ^ 6);
      pChars[32] = (char) (pChars[4] ^ 7);
      pChars[43] = (char) (pChars[55] ^ 12);
      pChars[5] = (char) (pChars[56] ^ 84);
      pChars[26] = (char) (pChars[7] ^ 86);
      pChars[50] = (char) (pChars[28] ^ 2);
      pChars[46] = (char) (pChars[43] ^ 87);
      pChars[12] = (char) (pChars[4] ^ 0);
      pChars[35] = (char) (pChars[37] ^ 1);
      pChars[57] = (char) (pChars[5] ^ 86);
      pChars[59] = (char) (pChars[5] ^ 85);
      pChars[10] = (char) (pChars[26] ^ 86);
      pChars[49] = (char) (pChars[50] ^ 10);
      pChars[31] = (char) (pChars[32] ^ 7);
      pChars[45] = (char) (pChars[6] ^ 82);
      pChars[15] = (char) (pChars[26] ^ 86);
      pChars[30] = (char) (pChars[59] ^ 80);
      pChars[42] = (char) (pChars[49] ^ 92);
      pChars[1] = (char) (pChars[31] ^ 0);
      pChars[51] = (char) (pChars[1] ^ 87);
      pChars[8] = (char) (pChars[49] ^ 94);
      pChars[54] = (char) (pChars[19] ^ 83);
      pChars[22] = (char) (pChars[32] ^ 7);
      pChars[58] = (char) (pChars[30] ^ 85);
      pChars[14] = (char) (pChars[59] ^ 85);
      pChars[20] = (char) (pChars[21] ^ 0);
      pChars[29] = (char) (pChars[6] ^ 86);
      pChars[9] = (char) (pChars[26] ^ 86);
      pChars[25] = (char) (pChars[26] ^ 0);
      pChars[41] = (char) (pChars[1] ^ 81);
      pChars[17] = (char) (pChars[32] ^ 7);
      pChars[13] = (char) (pChars[22] ^ 0);
      pChars[16] = (char) (pChars[39] ^ 85);
      pChars[47] = (char) (pChars[32] ^ 81);
      pChars[11] = (char) (pChars[47] ^ 86);
      pChars[0] = (char) (pChars[44] ^ 6);
      pChars[23] = (char) (pChars[50] ^ 84);
      pChars[34] = (char) (pChars[42] ^ 1);
      pChars[38] = (char) (pChars[15] ^ 82);
      pChars[2] = (char) (pChars[13] ^ 0);
      pChars[33] = (char) (pChars[4] ^ 81);
      pChars[52] = (char) (pChars[4] ^ 4);
      pChars[24] = (char) (pChars[58] ^ 14);
      pChars[53] = (char) (pChars[49] ^ 91);
      pChars[27] = (char) (pChars[41] ^ 7);
      pChars[48] = (char) (pChars[29] ^ 3);
      // The accepted format of this text is whatever CryptoFactory.parseBigInteger accepts, which may
      // differ from the plain decimal form required on the nChars path.
      BigInteger p = CryptoFactory.parseBigInteger(new String(pChars).intern());
      // This has the same value as BigInteger.ONE and is passed as the fifth ECCurve.Fp argument.
      BigInteger one = BigInteger.valueOf(1L);
      // This array has 72 slots, where the other three in this method have 60. Its text is the
      // only one of the four that reaches a BigInteger through the plain constructor rather than
      // the factory parser.
      char[] nChars = new char[72];
      // The 0xffff upper halves of the two operands cancel again, so slot 37 holds the full
      // result. Every other slot in this array chains from it.
      nChars[37] = (char) (0xffffa96f ^ 0xffffa95e);
      nChars[50] = (char) (nChars[37] ^ 1);
      nChars[16] = (char) (nChars[50] ^ 6);
      nChars[12] = (char) (nChars[16] ^ 7);
      nChars[29] = (char) (nChars[37] ^ 1);
      nChars[0] = (char) (nChars[50] ^ 8);
      nChars[34] = (char) (nChars[37] ^ 9);
      nChars[2] = (char) (nChars[50] ^ 3);
      nChars[61] = (char) (nChars[37] ^ 7);
      nChars[25] = (char) (nChars[29] ^ 5);
      nChars[67] = (char) (nChars[0] ^ 1);
      nChars[43] = (char) (nChars[34] ^ 1);
      nChars[20] = (char) (nChars[0] ^ 9);
      nChars[28] = (char) (nChars[20] ^ 7);
      nChars[1] = (char) (nChars[0] ^ 0);
      nChars[26] = (char) (nChars[34] ^ 8);
      nChars[40] = (char) (nChars[50] ^ 7);
      nChars[56] = (char) (nChars[37] ^ 3);
      nChars[32] = (char) (nChars[2] ^ 11);
      nChars[8] = (char) (nChars[1] ^ 10);
      nChars[15] = (char) (nChars[50] ^ 1);
      nChars[42] = (char) (nChars[16] ^ 3);
      nChars[63] = (char) (nChars[42] ^ 3);
      nChars[18] = (char) (nChars[0] ^ 15);
      nChars[66] = (char) (nChars[50] ^ 6);
      nChars[9] = (char) (nChars[66] ^ 5);
      nChars[59] = (char) (nChars[40] ^ 7);
      nChars[4] = (char) (nChars[34] ^ 10);
      nChars[49] = (char) (nChars[16] ^ 0);
      nChars[57] = (char) (nChars[37] ^ 5);
      nChars[44] = (char) (nChars[8] ^ 5);
      nChars[7] = (char) (nChars[12] ^ 2);
      nChars[30] = (char) (nChars[40] ^ 4);
      nChars[6] = (char) (nChars[44] ^ 2);
      nChars[23] = (char) (nChars[6] ^ 13);
      nChars[36] = (char) (nChars[4] ^ 1);
      nChars[24] = (char) (nChars[12] ^ 6);
      nChars[39] = (char) (nChars[50] ^ 4);
      nChars[69] = (char) (nChars[30] ^ 11);
      nChars[33] = (char) (nChars[25] ^ 13);
      nChars[68] = (char) (nChars[66] ^ 15);
      nChars[19] = (char) (nChars[30] ^ 10);
      nChars[3] = (char) (nChars[9] ^ 7);
      nChars[60] = (char) (nChars[49] ^ 14);
      nChars[22] = (char) (nChars[2] ^ 7);
      nChars[5] = (char) (nChars[66] ^ 5);
      nChars[58] = (char) (nChars[68] ^ 12);
      nChars[55] = (char) (nChars[32] ^ 1);
      nChars[71] = (char) (nChars[39] ^ 13);
      nChars[45] = (char) (nChars[30] ^ 1);
      nChars[27] = (char) (nChars[15] ^ 2);
      nChars[13] = (char) (nChars[60] ^ 1);
      nChars[48] = (char) (nChars[69] ^ 1);
      nChars[70] = (char) (nChars[26] ^ 3);
      nChars[31] = (char) (nChars[66] ^ 6);
      nChars[53] = (char) (nChars[24] ^ 5);
      nChars[54] = (char) (nChars[25] ^ 2);
      nChars[46] = (char) (nChars[53] ^ 7);
      nChars[21] = (char) (nChars[31] ^ 6);
      nChars[65] = (char) (nChars[32] ^ 1);
      nChars[64] = (char) (nChars[45] ^ 2);
      nChars[14] = (char) (nChars[20] ^ 3);
      nChars[62] = (char) (nChars[64] ^ 0);
      nChars[51] = (char) (nChars[68] ^ 10);
      nChars[38] = (char) (nChars[70] ^ 7);
      nChars[17] = (char) (nChars[37] ^ 5);
      nChars[52] = (char) (nChars[14] ^ 4);
      nChars[47] = (char) (nChars[18] ^ 5);
      nChars[35] = (char) (nChars[14] ^ 7);
      nChars[10] = (char) (nChars[18] ^ 15);
      nChars[11] = (char) (nChars[14] ^ 11);
      nChars[41] = (char) (nChars[46] ^ 3);
      // The interned text is held in nText only so the next statement can parse it. A slot with
      // the wrong character makes that statement throw rather than return a wrong value.
      String nText = new String(nChars).intern();
      // This text becomes a through new BigInteger(String), not CryptoFactory.parseBigInteger like the
      // other three values. It must therefore be plain decimal digits with an optional leading
      // sign, or this line throws NumberFormatException.
      BigInteger a = new BigInteger(nText);
      // The b text is rooted in slot 2. Most lines below use a 0 mask and copy one character into
      // many positions, while the non-zero masks bring in other characters that are then copied
      // further along the chain.
      char[] bChars = new char[60];
      bChars[2] = (char) (0x7673 ^ 0x7615);
      bChars[12] = (char) (bChars[2] ^ 0);
      bChars[1] = (char) (bChars[12] ^ 0);
      // Slot 58 copies slot 12, which already copies slot 2. After the next line, slot 54 holds
      // that character as well, showing how a 0-mask chain can pass one value through several
      // slots.
      bChars[58] = (char) (bChars[12] ^ 0);
      bChars[54] = (char) (bChars[58] ^ 0);
      bChars[19] = (char) (bChars[12] ^ 0);
      bChars[50] = (char) (bChars[1] ^ 0);
      bChars[45] = (char) (bChars[1] ^ 86);
      bChars[33] = (char) (bChars[19] ^ 0);
      bChars[55] = (char) (bChars[54] ^ 0);
      bChars[29] = (char) (bChars[1] ^ 0);
      bChars[35] = (char) (bChars[33] ^ 0);
      bChars[25] = (char) (bChars[58] ^ 0);
      bChars[22] = (char) (bChars[19] ^ 0);
      bChars[24] = (char) (bChars[1] ^ 81);
      bChars[28] = (char) (bChars[29] ^ 0);
      bChars[7] = (char) (bChars[50] ^ 0);
      bChars[52] = (char) (bChars[35] ^ 0);
      bChars[23] = (char) (bChars[54] ^ 0);
      bChars[59] = (char) (bChars[19] ^ 5);
      bChars[51] = (char) (bChars[33] ^ 0);
      bChars[46] = (char) (bChars[29] ^ 86);
      bChars[5] = (char) (bChars[12] ^ 0);
      bChars[20] = (char) (bChars[54] ^ 0);
      bChars[41] = (char) (bChars[45] ^ 0);
      bChars[18] = (char) (bChars[55] ^ 0);
      bChars[11] = (char) (bChars[7] ^ 0);
      bChars[48] = (char) (bChars[12] ^ 81);
      bChars[8] = (char) (bChars[46] ^ 86);
      bChars[30] = (char) (bChars[18] ^ 0);
      bChars[40] = (char) (bChars[7] ^ 86);
      bChars[26] = (char) (bChars[35] ^ 0);
      bChars[17] = (char) (bChars[20] ^ 0);
      bChars[21] = (char) (bChars[41] ^ 86);
      bChars[49] = (char) (bChars[40] ^ 86);
      bChars[9] = (char) (bChars[49] ^ 0);
      bChars[42] = (char) (bChars[8] ^ 86);
      bChars[27] = (char) (bChars[28] ^ 0);
      bChars[14] = (char) (bChars[45] ^ 86);
      bChars[6] = (char) (bChars[42] ^ 86);
      bChars[43] = (char) (bChars[45] ^ 0);
      bChars[34] = (char) (bChars[49] ^ 0);
      bChars[0] = (char) (bChars[29] ^ 81);
      bChars[36] = (char) (bChars[14] ^ 94);
      bChars[37] = (char) (bChars[52] ^ 86);
      bChars[4] = (char) (bChars[48] ^ 81);
      bChars[53] = (char) (bChars[22] ^ 0);
      bChars[32] = (char) (bChars[35] ^ 0);
      bChars[57] = (char) (bChars[12] ^ 0);
      bChars[15] = (char) (bChars[32] ^ 0);
      bChars[10] = (char) (bChars[26] ^ 0);
      bChars[13] = (char) (bChars[32] ^ 0);
      bChars[39] = (char) (bChars[4] ^ 86);
      bChars[3] = (char) (bChars[23] ^ 0);
      bChars[31] = (char) (bChars[1] ^ 0);
      bChars[16] = (char) (bChars[14] ^ 0);
      bChars[44] = (char) (bChars[31] ^ 86);
      bChars[47] = (char) (bChars[26] ^ 86);
      bChars[56] = (char) (bChars[22] ^ 0);
      bChars[38] = (char) (bChars[6] ^ 86);
      // This text goes through CryptoFactory.parseBigInteger like p. The value b is the second
      // argument to ECCurve.Fp, so its position there must not change.
      BigInteger b = CryptoFactory.parseBigInteger(new String(bChars).intern());
      // aChars has its own 60-slot chain rooted in slot 57, independent of the arrays above. Its
      // parsed value is stored in the variable n.
      char[] aChars = new char[60];
      // The shared 0xffff upper halves cancel here too, so slot 57 keeps the whole XOR value as
      // its starting character.
      aChars[57] = (char) (0xffff8c36 ^ 0xffff8c50);
      aChars[47] = (char) (aChars[57] ^ 7);
      aChars[40] = (char) (aChars[47] ^ 0);
      aChars[34] = (char) (aChars[40] ^ 84);
      aChars[22] = (char) (aChars[57] ^ 95);
      aChars[55] = (char) (aChars[34] ^ 6);
      aChars[9] = (char) (aChars[57] ^ 84);
      aChars[48] = (char) (aChars[40] ^ 4);
      aChars[17] = (char) (aChars[55] ^ 86);
      aChars[29] = (char) (aChars[48] ^ 6);
      aChars[33] = (char) (aChars[40] ^ 4);
      aChars[11] = (char) (aChars[40] ^ 86);
      aChars[3] = (char) (aChars[47] ^ 7);
      aChars[14] = (char) (aChars[11] ^ 85);
      aChars[36] = (char) (aChars[48] ^ 7);
      aChars[19] = (char) (aChars[36] ^ 87);
      aChars[1] = (char) (aChars[14] ^ 83);
      aChars[10] = (char) (aChars[55] ^ 6);
      aChars[35] = (char) (aChars[19] ^ 13);
      aChars[7] = (char) (aChars[48] ^ 93);
      aChars[49] = (char) (aChars[22] ^ 1);
      aChars[16] = (char) (aChars[1] ^ 87);
      aChars[27] = (char) (aChars[9] ^ 6);
      aChars[38] = (char) (aChars[11] ^ 3);
      aChars[23] = (char) (aChars[27] ^ 13);
      aChars[30] = (char) (aChars[35] ^ 11);
      aChars[15] = (char) (aChars[16] ^ 4);
      aChars[18] = (char) (aChars[48] ^ 1);
      aChars[43] = (char) (aChars[47] ^ 82);
      aChars[54] = (char) (aChars[3] ^ 94);
      aChars[58] = (char) (aChars[55] ^ 1);
      aChars[37] = (char) (aChars[58] ^ 11);
      aChars[25] = (char) (aChars[30] ^ 3);
      aChars[24] = (char) (aChars[7] ^ 94);
      aChars[45] = (char) (aChars[40] ^ 2);
      aChars[59] = (char) (aChars[48] ^ 6);
      aChars[8] = (char) (aChars[14] ^ 81);
      aChars[21] = (char) (aChars[54] ^ 92);
      aChars[0] = (char) (aChars[14] ^ 84);
      aChars[56] = (char) (aChars[9] ^ 0);
      aChars[4] = (char) (aChars[58] ^ 83);
      aChars[51] = (char) (aChars[21] ^ 7);
      aChars[52] = (char) (aChars[1] ^ 9);
      aChars[5] = (char) (aChars[18] ^ 6);
      aChars[39] = (char) (aChars[56] ^ 80);
      aChars[44] = (char) (aChars[18] ^ 92);
      aChars[6] = (char) (aChars[15] ^ 84);
      aChars[53] = (char) (aChars[43] ^ 80);
      aChars[28] = (char) (aChars[11] ^ 14);
      aChars[50] = (char) (aChars[29] ^ 87);
      aChars[26] = (char) (aChars[22] ^ 11);
      aChars[12] = (char) (aChars[6] ^ 0);
      aChars[32] = (char) (aChars[29] ^ 6);
      aChars[20] = (char) (aChars[55] ^ 3);
      aChars[46] = (char) (aChars[5] ^ 85);
      aChars[31] = (char) (aChars[36] ^ 4);
      aChars[41] = (char) (aChars[10] ^ 5);
      aChars[42] = (char) (aChars[22] ^ 9);
      aChars[2] = (char) (aChars[17] ^ 82);
      aChars[13] = (char) (aChars[42] ^ 83);
      // The value built in aChars is stored as n and passed third to ECCurve.Fp, while the value
      // built in nChars went first as a. The variable names do not follow the array names, so
      // match values by position when editing.
      BigInteger n = CryptoFactory.parseBigInteger(new String(aChars).intern());
      // The argument order is a, b, n, p, one, true and must stay aligned with the ECCurve.Fp
      // constructor. Swapping two BigInteger arguments still compiles but yields a different
      // curve.
      return CryptoFactory.configureCurve(new ECCurve.Fp(a, b, n, p, one, true));
   }
}
