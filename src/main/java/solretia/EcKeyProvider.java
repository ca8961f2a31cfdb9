/*
 * Builds elliptic-curve parameters and a key holder from fixed numeric text that is assembled
 * character by character at run time. createCurve fills four 128-character arrays and parses each
 * resulting string with CryptoFactory.parseBigInteger. It passes those four numbers and
 * BigIntegerConstants.ONE to Bouncy Castle's ECCurve.Fp, then hands that curve to
 * CryptoFactory.configureCurve. createKeyHolder takes a curve from the inherited getConfig, parses
 * a fifth assembled string, turns the curve, BigIntegerConstants.TWO and that number into a
 * KeyHandle, and wraps curve, handle, order and cofactor in an EcKeyHolder. The class declares no
 * fields, so the two methods share no state of their own, and each call rebuilds its strings from
 * scratch.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Declared final, so no subclass can replace the two overrides below. Every value both methods
 * work from is a literal, a BigIntegerConstants value or the curve that getConfig returns.
 */
public final class EcKeyProvider extends LazyProvider {
   /**
    * Runs in a fixed sequence: fetch the curve, assemble and parse the seed text, build the
    * handle, then build the holder. getConfig runs before anything else, so it has already run by
    * the time any parsing failure surfaces. curve_p is dereferenced for getOrder and getCofactor
    * in the return statement, so a null from getConfig fails there with a NullPointerException at
    * the latest. Nothing is cached in this class, so every call repeats the full assembly and
    * parse.
    */
   @Override
   public EcKeyHolder createKeyHolder() {
      // getConfig is not declared in this class, so it comes from LazyProvider or one of its
      // supertypes. This one curve_p reference is passed to createKeyHandle and also stored in the
      // returned holder.
      ECCurve curve_p = getConfig();
      // A fixed value that nothing in this method changes. It becomes the second argument to
      // createKeyHandle.
      BigInteger secret_p = BigIntegerConstants.TWO;
      char[] seedchars_p = new char[128];
      // Seed slot, and the only assignment in this array whose value does not read the array. Both
      // literals are negative ints with the same upper 16 bits, so those bits cancel in the XOR,
      // and the cast to char keeps only the low 16 bits. Changing either literal changes this slot
      // and every slot computed from it through the chain below.
      seedchars_p[73] = (char) (0xffffbfbf ^ 0xffffbffa);
      // XOR with 0 leaves a char unchanged, so this copies slot 73 into slot 5. The char is
      // promoted to int for the ^, and because both operands fit in 16 bits, the cast back to char
      // loses nothing. The same holds for each small constant used in this array.
      seedchars_p[5] = (char) (seedchars_p[73] ^ 0);
      seedchars_p[37] = (char) (seedchars_p[5] ^ 7);
      seedchars_p[24] = (char) (seedchars_p[73] ^ 0x71);
      seedchars_p[107] = (char) (seedchars_p[5] ^ 6);
      seedchars_p[103] = (char) (seedchars_p[73] ^ 0x70);
      seedchars_p[122] = (char) (seedchars_p[73] ^ 3);
      // XOR chains compose: slot 122 is slot 73 ^ 3 and this step adds ^ 4, so slot 48 ends up as
      // slot 73 ^ 7. That is the same value slot 37 received, so two different routes through the
      // chain can yield equal chars.
      seedchars_p[48] = (char) (seedchars_p[122] ^ 4);
      seedchars_p[42] = (char) (seedchars_p[37] ^ 0x75);
      seedchars_p[2] = (char) (seedchars_p[48] ^ 0x7a);
      seedchars_p[23] = (char) (seedchars_p[73] ^ 0x73);
      seedchars_p[93] = (char) (seedchars_p[48] ^ 0x7b);
      seedchars_p[87] = (char) (seedchars_p[93] ^ 0x78);
      // A plain copy through ^ 0, so slot 59 always matches slot 107. Changing slot 107's own
      // constant would move both.
      seedchars_p[59] = (char) (seedchars_p[107] ^ 0);
      seedchars_p[121] = (char) (seedchars_p[42] ^ 7);
      seedchars_p[85] = (char) (seedchars_p[73] ^ 6);
      seedchars_p[22] = (char) (seedchars_p[73] ^ 0x76);
      seedchars_p[50] = (char) (seedchars_p[48] ^ 0x74);
      seedchars_p[0] = (char) (seedchars_p[85] ^ 0x72);
      seedchars_p[61] = (char) (seedchars_p[0] ^ 2);
      seedchars_p[35] = (char) (seedchars_p[5] ^ 0x77);
      seedchars_p[64] = (char) (seedchars_p[24] ^ 0x70);
      seedchars_p[31] = (char) (seedchars_p[5] ^ 3);
      seedchars_p[47] = (char) (seedchars_p[48] ^ 0x71);
      seedchars_p[44] = (char) (seedchars_p[22] ^ 0x70);
      seedchars_p[69] = (char) (seedchars_p[37] ^ 0x7a);
      seedchars_p[12] = (char) (seedchars_p[22] ^ 3);
      seedchars_p[117] = (char) (seedchars_p[73] ^ 0x71);
      seedchars_p[14] = (char) (seedchars_p[93] ^ 0xd);
      seedchars_p[92] = (char) (seedchars_p[64] ^ 0x77);
      seedchars_p[57] = (char) (seedchars_p[14] ^ 0xc);
      seedchars_p[101] = (char) (seedchars_p[92] ^ 3);
      seedchars_p[51] = (char) (seedchars_p[121] ^ 0x74);
      seedchars_p[62] = (char) (seedchars_p[103] ^ 6);
      seedchars_p[125] = (char) (seedchars_p[64] ^ 0x75);
      seedchars_p[75] = (char) (seedchars_p[12] ^ 0x76);
      seedchars_p[46] = (char) (seedchars_p[2] ^ 9);
      seedchars_p[15] = (char) (seedchars_p[92] ^ 0x70);
      seedchars_p[58] = (char) (seedchars_p[125] ^ 0x74);
      seedchars_p[55] = (char) (seedchars_p[73] ^ 0x73);
      seedchars_p[86] = (char) (seedchars_p[46] ^ 0x70);
      seedchars_p[110] = (char) (seedchars_p[31] ^ 3);
      seedchars_p[83] = (char) (seedchars_p[117] ^ 0x77);
      seedchars_p[81] = (char) (seedchars_p[37] ^ 0x77);
      // Slot 61 is slot 0 ^ 2, so this gives slot 10 the value slot 0 ^ 2 ^ 0xa, which is slot 0 ^
      // 8.
      seedchars_p[10] = (char) (seedchars_p[61] ^ 0xa);
      seedchars_p[82] = (char) (seedchars_p[59] ^ 0x71);
      seedchars_p[43] = (char) (seedchars_p[103] ^ 0xd);
      seedchars_p[116] = (char) (seedchars_p[117] ^ 7);
      seedchars_p[4] = (char) (seedchars_p[0] ^ 6);
      seedchars_p[120] = (char) (seedchars_p[14] ^ 0xc);
      seedchars_p[26] = (char) (seedchars_p[31] ^ 7);
      seedchars_p[29] = (char) (seedchars_p[42] ^ 3);
      seedchars_p[7] = (char) (seedchars_p[86] ^ 0);
      seedchars_p[45] = (char) (seedchars_p[121] ^ 2);
      seedchars_p[65] = (char) (seedchars_p[42] ^ 0x74);
      seedchars_p[94] = (char) (seedchars_p[116] ^ 0xb);
      seedchars_p[96] = (char) (seedchars_p[125] ^ 3);
      seedchars_p[49] = (char) (seedchars_p[87] ^ 4);
      seedchars_p[53] = (char) (seedchars_p[47] ^ 0xa);
      // Same source slot and same constant as the assignment to slot 10, so slots 10 and 79 hold
      // equal chars. Editing only one of the two constants would make them differ.
      seedchars_p[79] = (char) (seedchars_p[61] ^ 0xa);
      seedchars_p[84] = (char) (seedchars_p[64] ^ 6);
      seedchars_p[39] = (char) (seedchars_p[101] ^ 9);
      seedchars_p[127] = (char) (seedchars_p[103] ^ 0x71);
      seedchars_p[76] = (char) (seedchars_p[110] ^ 0x71);
      seedchars_p[123] = (char) (seedchars_p[0] ^ 0x74);
      seedchars_p[66] = (char) (seedchars_p[61] ^ 0x71);
      seedchars_p[100] = (char) (seedchars_p[39] ^ 8);
      seedchars_p[52] = (char) (seedchars_p[82] ^ 0x76);
      seedchars_p[88] = (char) (seedchars_p[31] ^ 0);
      seedchars_p[17] = (char) (seedchars_p[44] ^ 0);
      seedchars_p[102] = (char) (seedchars_p[31] ^ 0x73);
      seedchars_p[78] = (char) (seedchars_p[45] ^ 1);
      seedchars_p[114] = (char) (seedchars_p[94] ^ 0xa);
      seedchars_p[90] = (char) (seedchars_p[61] ^ 0x70);
      seedchars_p[124] = (char) (seedchars_p[37] ^ 0x76);
      seedchars_p[68] = (char) (seedchars_p[90] ^ 0x71);
      seedchars_p[106] = (char) (seedchars_p[88] ^ 0x72);
      seedchars_p[119] = (char) (seedchars_p[64] ^ 0x73);
      seedchars_p[16] = (char) (seedchars_p[69] ^ 0xa);
      seedchars_p[89] = (char) (seedchars_p[107] ^ 0x7b);
      seedchars_p[27] = (char) (seedchars_p[68] ^ 0xa);
      seedchars_p[11] = (char) (seedchars_p[51] ^ 6);
      seedchars_p[30] = (char) (seedchars_p[79] ^ 9);
      seedchars_p[6] = (char) (seedchars_p[24] ^ 0x70);
      seedchars_p[118] = (char) (seedchars_p[124] ^ 4);
      seedchars_p[74] = (char) (seedchars_p[101] ^ 0x74);
      seedchars_p[63] = (char) (seedchars_p[64] ^ 0x71);
      // Copies slot 49 unchanged. The assignment to slot 77 a few lines further down reads the
      // same slot 49 with ^ 4, so slots 108 and 77 differ only in the bit that 4 sets.
      seedchars_p[108] = (char) (seedchars_p[49] ^ 0);
      seedchars_p[25] = (char) (seedchars_p[78] ^ 4);
      seedchars_p[98] = (char) (seedchars_p[79] ^ 9);
      seedchars_p[77] = (char) (seedchars_p[49] ^ 4);
      seedchars_p[3] = (char) (seedchars_p[103] ^ 0x73);
      seedchars_p[95] = (char) (seedchars_p[68] ^ 0xa);
      seedchars_p[60] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[19] = (char) (seedchars_p[121] ^ 7);
      seedchars_p[109] = (char) (seedchars_p[45] ^ 0x77);
      seedchars_p[104] = (char) (seedchars_p[127] ^ 2);
      seedchars_p[70] = (char) (seedchars_p[122] ^ 0);
      seedchars_p[71] = (char) (seedchars_p[37] ^ 6);
      seedchars_p[32] = (char) (seedchars_p[19] ^ 4);
      seedchars_p[56] = (char) (seedchars_p[86] ^ 2);
      seedchars_p[105] = (char) (seedchars_p[69] ^ 1);
      seedchars_p[38] = (char) (seedchars_p[43] ^ 0xe);
      seedchars_p[34] = (char) (seedchars_p[95] ^ 9);
      seedchars_p[40] = (char) (seedchars_p[75] ^ 0x71);
      seedchars_p[13] = (char) (seedchars_p[124] ^ 0xd);
      seedchars_p[67] = (char) (seedchars_p[13] ^ 0xb);
      seedchars_p[54] = (char) (seedchars_p[23] ^ 0x73);
      seedchars_p[72] = (char) (seedchars_p[52] ^ 0x75);
      seedchars_p[9] = (char) (seedchars_p[31] ^ 0x7e);
      seedchars_p[115] = (char) (seedchars_p[64] ^ 0x75);
      seedchars_p[21] = (char) (seedchars_p[65] ^ 6);
      seedchars_p[126] = (char) (seedchars_p[45] ^ 0x70);
      seedchars_p[41] = (char) (seedchars_p[42] ^ 2);
      seedchars_p[36] = (char) (seedchars_p[15] ^ 0x70);
      seedchars_p[18] = (char) (seedchars_p[110] ^ 0x75);
      seedchars_p[80] = (char) (seedchars_p[98] ^ 1);
      seedchars_p[1] = (char) (seedchars_p[102] ^ 0x74);
      seedchars_p[113] = (char) (seedchars_p[95] ^ 0x7d);
      seedchars_p[99] = (char) (seedchars_p[89] ^ 0xc);
      seedchars_p[111] = (char) (seedchars_p[78] ^ 0x70);
      seedchars_p[97] = (char) (seedchars_p[49] ^ 0x7d);
      seedchars_p[33] = (char) (seedchars_p[107] ^ 0);
      seedchars_p[112] = (char) (seedchars_p[56] ^ 0x74);
      seedchars_p[20] = (char) (seedchars_p[62] ^ 2);
      seedchars_p[91] = (char) (seedchars_p[16] ^ 2);
      seedchars_p[8] = (char) (seedchars_p[125] ^ 2);
      seedchars_p[28] = (char) (seedchars_p[118] ^ 9);
      // new String(char[]) copies the array contents, so the String does not change even if
      // seedchars_p were written afterwards. The array is not used again after this point.
      String seedstring_p = new String(seedchars_p);

      // intern returns the pooled String with equal contents and leaves its receiver untouched, so
      // the result must be reassigned to take effect. The characters, and so the parsed number,
      // are the same whether or not this step runs. Because the text is identical on each call,
      // repeated calls can share one pooled object.
      seedstring_p = seedstring_p.intern();

      // The 128-character text is handed to CryptoFactory.parseBigInteger as it stands. Whatever that
      // method rejects or accepts applies to this fixed text on every call, not to caller input.
      BigInteger randomb_p = CryptoFactory.parseBigInteger(seedstring_p);
      // The handle is built from curve_p, BigIntegerConstants.TWO and the parsed seed, in that
      // argument order. Apart from curve_p, these arguments are equal on every call. The handle
      // goes into the holder as its second argument.
      KeyHandle random_p = CryptoFactory.createKeyHandle(curve_p, secret_p, randomb_p);

      // The argument order is positional: curve, key, the curve's order, the curve's cofactor,
      // then null. Order and cofactor are read from the same curve object that produced the key,
      // so all of them refer to one curve.
      return new EcKeyHolder(
         curve_p,
         random_p,
         curve_p.getOrder(),
         curve_p.getCofactor(),
         null
      );
   }

   /**
    * Assembles four strings in the order base, order, b, prime, interning and parsing each one
    * before the next array is built. If parseBigInteger throws for one string, the later arrays
    * are never built and no curve is created. The ECCurve.Fp constructor takes all four parsed
    * numbers at once, so every parse has to finish before the curve can be built.
    */
   @Override
   public ECCurve createCurve() {
      char[] seedchars_p = new char[128];
      // Seed slot for this array. Both literals lie within the char range, so the cast keeps the
      // whole XOR result.
      seedchars_p[89] = (char) (0x4ee2 ^ 0x4ed2);
      // Most assignments in this array XOR with 0 and so copy another slot unchanged. Only a few
      // use 8, 0x76 or 6, which means a large share of slots trace back to this seed without
      // alteration.
      seedchars_p[123] = (char) (seedchars_p[89] ^ 0);
      seedchars_p[124] = (char) (seedchars_p[89] ^ 0);
      seedchars_p[119] = (char) (seedchars_p[123] ^ 0);
      seedchars_p[78] = (char) (seedchars_p[89] ^ 0);
      seedchars_p[14] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[1] = (char) (seedchars_p[124] ^ 0);
      seedchars_p[74] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[4] = (char) (seedchars_p[74] ^ 0);
      seedchars_p[98] = (char) (seedchars_p[89] ^ 0);
      seedchars_p[80] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[115] = (char) (seedchars_p[74] ^ 0);
      seedchars_p[6] = (char) (seedchars_p[115] ^ 0);
      seedchars_p[90] = (char) (seedchars_p[98] ^ 0);
      seedchars_p[75] = (char) (seedchars_p[1] ^ 0);
      seedchars_p[36] = (char) (seedchars_p[4] ^ 0);
      seedchars_p[117] = (char) (seedchars_p[4] ^ 0);
      seedchars_p[2] = (char) (seedchars_p[80] ^ 0);
      // Slot 0 is slot 115 ^ 8. Several later slots (60, 55, 111, 83, 43) take slot 0 ^ 8 again,
      // and since x ^ 8 ^ 8 = x, they end up equal to slot 115 rather than slot 0. Changing only
      // the 8 here would therefore change those five slots as well.
      seedchars_p[0] = (char) (seedchars_p[115] ^ 8);
      seedchars_p[120] = (char) (seedchars_p[98] ^ 0);
      seedchars_p[69] = (char) (seedchars_p[117] ^ 0);
      seedchars_p[114] = (char) (seedchars_p[1] ^ 0);
      seedchars_p[118] = (char) (seedchars_p[124] ^ 0);
      seedchars_p[31] = (char) (seedchars_p[74] ^ 0);
      seedchars_p[77] = (char) (seedchars_p[120] ^ 0);
      seedchars_p[60] = (char) (seedchars_p[0] ^ 8);
      seedchars_p[113] = (char) (seedchars_p[78] ^ 0);
      seedchars_p[125] = (char) (seedchars_p[36] ^ 0);
      seedchars_p[79] = (char) (seedchars_p[60] ^ 0);
      seedchars_p[82] = (char) (seedchars_p[80] ^ 0);
      seedchars_p[55] = (char) (seedchars_p[0] ^ 8);
      seedchars_p[18] = (char) (seedchars_p[125] ^ 0);
      seedchars_p[59] = (char) (seedchars_p[74] ^ 0);
      seedchars_p[42] = (char) (seedchars_p[79] ^ 0);
      seedchars_p[121] = (char) (seedchars_p[14] ^ 0);
      seedchars_p[107] = (char) (seedchars_p[78] ^ 0);
      seedchars_p[116] = (char) (seedchars_p[115] ^ 0);
      seedchars_p[108] = (char) (seedchars_p[79] ^ 0);
      seedchars_p[51] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[37] = (char) (seedchars_p[114] ^ 0);
      seedchars_p[7] = (char) (seedchars_p[123] ^ 0);
      seedchars_p[71] = (char) (seedchars_p[123] ^ 0);
      seedchars_p[111] = (char) (seedchars_p[0] ^ 8);
      seedchars_p[48] = (char) (seedchars_p[115] ^ 0);
      seedchars_p[35] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[62] = (char) (seedchars_p[123] ^ 0);
      seedchars_p[109] = (char) (seedchars_p[42] ^ 0);
      seedchars_p[49] = (char) (seedchars_p[82] ^ 0);
      seedchars_p[10] = (char) (seedchars_p[69] ^ 0);
      seedchars_p[100] = (char) (seedchars_p[123] ^ 0);
      seedchars_p[38] = (char) (seedchars_p[49] ^ 0);
      seedchars_p[102] = (char) (seedchars_p[115] ^ 0);
      seedchars_p[34] = (char) (seedchars_p[59] ^ 0);
      seedchars_p[85] = (char) (seedchars_p[119] ^ 0);
      seedchars_p[8] = (char) (seedchars_p[109] ^ 0);
      // Slot 127 is slot 1 ^ 0x76. The assignment to slot 32 then XORs slot 127 with the same
      // 0x76, which cancels back to slot 1's value. The two constants must stay equal for slot 32
      // to keep matching slot 1.
      seedchars_p[127] = (char) (seedchars_p[1] ^ 0x76);
      seedchars_p[84] = (char) (seedchars_p[114] ^ 0);
      seedchars_p[32] = (char) (seedchars_p[127] ^ 0x76);
      seedchars_p[29] = (char) (seedchars_p[2] ^ 0);
      seedchars_p[16] = (char) (seedchars_p[55] ^ 0);
      seedchars_p[13] = (char) (seedchars_p[2] ^ 0);
      seedchars_p[66] = (char) (seedchars_p[107] ^ 0);
      seedchars_p[91] = (char) (seedchars_p[125] ^ 0);
      seedchars_p[76] = (char) (seedchars_p[114] ^ 0);
      seedchars_p[96] = (char) (seedchars_p[91] ^ 0);
      seedchars_p[81] = (char) (seedchars_p[108] ^ 0);
      seedchars_p[95] = (char) (seedchars_p[66] ^ 0);
      seedchars_p[73] = (char) (seedchars_p[42] ^ 0);
      seedchars_p[19] = (char) (seedchars_p[62] ^ 0);
      seedchars_p[22] = (char) (seedchars_p[48] ^ 0);
      seedchars_p[83] = (char) (seedchars_p[0] ^ 8);
      seedchars_p[94] = (char) (seedchars_p[29] ^ 0);
      seedchars_p[33] = (char) (seedchars_p[84] ^ 0);
      seedchars_p[52] = (char) (seedchars_p[2] ^ 0);
      seedchars_p[17] = (char) (seedchars_p[94] ^ 0);
      seedchars_p[24] = (char) (seedchars_p[75] ^ 0);
      seedchars_p[5] = (char) (seedchars_p[6] ^ 0);
      seedchars_p[54] = (char) (seedchars_p[4] ^ 0);
      seedchars_p[40] = (char) (seedchars_p[37] ^ 0);
      seedchars_p[97] = (char) (seedchars_p[96] ^ 0);
      seedchars_p[43] = (char) (seedchars_p[0] ^ 8);
      // Slot 126 is slot 75 ^ 6. The assignment to slot 58 XORs it with 6 again, so slot 58 equals
      // slot 75, following the same cancel-out pattern used with 8 and 0x76 above.
      seedchars_p[126] = (char) (seedchars_p[75] ^ 6);
      seedchars_p[57] = (char) (seedchars_p[125] ^ 0);
      seedchars_p[58] = (char) (seedchars_p[126] ^ 6);
      seedchars_p[106] = (char) (seedchars_p[7] ^ 0);
      seedchars_p[15] = (char) (seedchars_p[108] ^ 0);
      seedchars_p[92] = (char) (seedchars_p[6] ^ 0);
      seedchars_p[27] = (char) (seedchars_p[118] ^ 0);
      seedchars_p[105] = (char) (seedchars_p[83] ^ 0);
      seedchars_p[41] = (char) (seedchars_p[94] ^ 0);
      seedchars_p[44] = (char) (seedchars_p[96] ^ 0);
      seedchars_p[3] = (char) (seedchars_p[124] ^ 0);
      seedchars_p[12] = (char) (seedchars_p[117] ^ 0);
      seedchars_p[88] = (char) (seedchars_p[59] ^ 0);
      seedchars_p[26] = (char) (seedchars_p[51] ^ 0);
      seedchars_p[25] = (char) (seedchars_p[27] ^ 0);
      seedchars_p[20] = (char) (seedchars_p[97] ^ 0);
      seedchars_p[21] = (char) (seedchars_p[78] ^ 0);
      seedchars_p[112] = (char) (seedchars_p[88] ^ 0);
      seedchars_p[93] = (char) (seedchars_p[62] ^ 0);
      seedchars_p[28] = (char) (seedchars_p[90] ^ 0);
      seedchars_p[56] = (char) (seedchars_p[62] ^ 0);
      seedchars_p[11] = (char) (seedchars_p[78] ^ 0);
      seedchars_p[99] = (char) (seedchars_p[3] ^ 0);
      seedchars_p[110] = (char) (seedchars_p[81] ^ 0);
      seedchars_p[87] = (char) (seedchars_p[74] ^ 0);
      seedchars_p[68] = (char) (seedchars_p[55] ^ 0);
      seedchars_p[65] = (char) (seedchars_p[69] ^ 0);
      seedchars_p[63] = (char) (seedchars_p[3] ^ 0);
      seedchars_p[67] = (char) (seedchars_p[121] ^ 0);
      seedchars_p[46] = (char) (seedchars_p[68] ^ 0);
      seedchars_p[45] = (char) (seedchars_p[113] ^ 0);
      seedchars_p[39] = (char) (seedchars_p[99] ^ 0);
      seedchars_p[23] = (char) (seedchars_p[59] ^ 0);
      seedchars_p[47] = (char) (seedchars_p[106] ^ 0);
      seedchars_p[101] = (char) (seedchars_p[63] ^ 0);
      seedchars_p[9] = (char) (seedchars_p[75] ^ 0);
      seedchars_p[86] = (char) (seedchars_p[5] ^ 0);
      seedchars_p[64] = (char) (seedchars_p[118] ^ 0);
      seedchars_p[122] = (char) (seedchars_p[112] ^ 0);
      seedchars_p[53] = (char) (seedchars_p[102] ^ 0);
      seedchars_p[103] = (char) (seedchars_p[6] ^ 0);
      seedchars_p[30] = (char) (seedchars_p[83] ^ 0);
      seedchars_p[72] = (char) (seedchars_p[28] ^ 0);
      seedchars_p[70] = (char) (seedchars_p[10] ^ 0);
      seedchars_p[61] = (char) (seedchars_p[34] ^ 0);
      seedchars_p[104] = (char) (seedchars_p[15] ^ 0);
      seedchars_p[50] = (char) (seedchars_p[90] ^ 0);
      // Copies all 128 chars, including any slot that was never written, into an independent
      // String.
      String basestring_p = new String(seedchars_p);

      // Interning changes only which String object holds the text, not its characters, so the
      // parsed value is unaffected.
      basestring_p = basestring_p.intern();

      // This is parsed before the other three numbers, but it is passed to ECCurve.Fp first. Its
      // position there is set by the constructor's argument order, not by build order.
      BigInteger base_p = CryptoFactory.parseBigInteger(basestring_p);

      // Second array, for the value named order. Its constants reach up to 0x7b and its chains are
      // longer than in the base array, so one slot can depend on several earlier ones.
      char[] orderchars_p = new char[128];
      // Seed slot for this array. Both literals share their upper byte and fit in a char, so the
      // cast keeps the XOR result whole.
      orderchars_p[88] = (char) (0x369c ^ 0x36d8);
      orderchars_p[74] = (char) (orderchars_p[88] ^ 0x72);
      orderchars_p[25] = (char) (orderchars_p[88] ^ 0x74);
      // Slot 74 is slot 88 ^ 0x72, and 0x72 ^ 6 = 0x74, so slot 53 becomes slot 88 ^ 0x74. That
      // matches slots 25, 2 and 40, which take slot 88 ^ 0x74 directly.
      orderchars_p[53] = (char) (orderchars_p[74] ^ 6);
      orderchars_p[2] = (char) (orderchars_p[88] ^ 0x74);
      orderchars_p[70] = (char) (orderchars_p[2] ^ 1);
      orderchars_p[111] = (char) (orderchars_p[53] ^ 0x75);
      orderchars_p[109] = (char) (orderchars_p[53] ^ 0x71);
      orderchars_p[73] = (char) (orderchars_p[109] ^ 0x74);
      orderchars_p[64] = (char) (orderchars_p[73] ^ 1);
      orderchars_p[40] = (char) (orderchars_p[88] ^ 0x74);
      orderchars_p[82] = (char) (orderchars_p[74] ^ 0x70);
      orderchars_p[5] = (char) (orderchars_p[109] ^ 0x71);
      orderchars_p[51] = (char) (orderchars_p[111] ^ 0x75);
      orderchars_p[121] = (char) (orderchars_p[74] ^ 1);
      orderchars_p[31] = (char) (orderchars_p[2] ^ 0);
      orderchars_p[61] = (char) (orderchars_p[109] ^ 0x71);
      orderchars_p[92] = (char) (orderchars_p[82] ^ 0x76);
      orderchars_p[28] = (char) (orderchars_p[70] ^ 1);
      orderchars_p[108] = (char) (orderchars_p[31] ^ 0x75);
      orderchars_p[60] = (char) (orderchars_p[40] ^ 0);
      orderchars_p[45] = (char) (orderchars_p[92] ^ 0);
      orderchars_p[115] = (char) (orderchars_p[2] ^ 4);
      orderchars_p[78] = (char) (orderchars_p[60] ^ 4);
      orderchars_p[37] = (char) (orderchars_p[61] ^ 0);
      orderchars_p[104] = (char) (orderchars_p[28] ^ 1);
      orderchars_p[30] = (char) (orderchars_p[5] ^ 0);
      orderchars_p[100] = (char) (orderchars_p[31] ^ 6);
      orderchars_p[81] = (char) (orderchars_p[37] ^ 0x73);
      orderchars_p[23] = (char) (orderchars_p[74] ^ 6);
      orderchars_p[105] = (char) (orderchars_p[53] ^ 0);
      // Slot 109 is slot 53 ^ 0x71 and slot 61 is slot 109 ^ 0x71, so slot 61 equals slot 53, and
      // slot 0 here works out to slot 53 ^ 8.
      orderchars_p[0] = (char) (orderchars_p[61] ^ 8);
      // Slot 81 is slot 37 ^ 0x73, so XORing it with 0x73 again gives back slot 37's value, which
      // was itself copied from slot 61.
      orderchars_p[19] = (char) (orderchars_p[81] ^ 0x73);
      orderchars_p[76] = (char) (orderchars_p[104] ^ 0x70);
      orderchars_p[49] = (char) (orderchars_p[115] ^ 4);
      orderchars_p[124] = (char) (orderchars_p[105] ^ 2);
      orderchars_p[107] = (char) (orderchars_p[81] ^ 1);
      orderchars_p[102] = (char) (orderchars_p[124] ^ 3);
      orderchars_p[7] = (char) (orderchars_p[19] ^ 0);
      orderchars_p[9] = (char) (orderchars_p[37] ^ 0);
      orderchars_p[12] = (char) (orderchars_p[109] ^ 0x71);
      orderchars_p[119] = (char) (orderchars_p[92] ^ 4);
      orderchars_p[14] = (char) (orderchars_p[49] ^ 0);
      orderchars_p[85] = (char) (orderchars_p[115] ^ 3);
      orderchars_p[114] = (char) (orderchars_p[7] ^ 3);
      orderchars_p[65] = (char) (orderchars_p[53] ^ 9);
      orderchars_p[8] = (char) (orderchars_p[53] ^ 0);
      orderchars_p[10] = (char) (orderchars_p[102] ^ 1);
      orderchars_p[72] = (char) (orderchars_p[28] ^ 2);
      orderchars_p[56] = (char) (orderchars_p[12] ^ 0);
      orderchars_p[16] = (char) (orderchars_p[49] ^ 0);
      orderchars_p[24] = (char) (orderchars_p[30] ^ 0);
      orderchars_p[86] = (char) (orderchars_p[108] ^ 0x72);
      orderchars_p[79] = (char) (orderchars_p[104] ^ 4);
      orderchars_p[55] = (char) (orderchars_p[79] ^ 5);
      orderchars_p[125] = (char) (orderchars_p[23] ^ 5);
      orderchars_p[93] = (char) (orderchars_p[111] ^ 6);
      orderchars_p[116] = (char) (orderchars_p[104] ^ 7);
      orderchars_p[98] = (char) (orderchars_p[64] ^ 0xd);
      orderchars_p[33] = (char) (orderchars_p[109] ^ 0x71);
      orderchars_p[99] = (char) (orderchars_p[25] ^ 9);
      orderchars_p[36] = (char) (orderchars_p[51] ^ 0);
      orderchars_p[103] = (char) (orderchars_p[111] ^ 0x77);
      orderchars_p[47] = (char) (orderchars_p[116] ^ 6);
      orderchars_p[90] = (char) (orderchars_p[33] ^ 0x74);
      orderchars_p[15] = (char) (orderchars_p[8] ^ 0);
      orderchars_p[91] = (char) (orderchars_p[109] ^ 0x75);
      orderchars_p[6] = (char) (orderchars_p[107] ^ 0x72);
      orderchars_p[46] = (char) (orderchars_p[86] ^ 7);
      orderchars_p[95] = (char) (orderchars_p[15] ^ 0x71);
      orderchars_p[59] = (char) (orderchars_p[51] ^ 0);
      orderchars_p[117] = (char) (orderchars_p[0] ^ 0x7b);
      orderchars_p[94] = (char) (orderchars_p[60] ^ 0x76);
      orderchars_p[101] = (char) (orderchars_p[65] ^ 0xe);
      orderchars_p[27] = (char) (orderchars_p[7] ^ 0);
      orderchars_p[63] = (char) (orderchars_p[7] ^ 1);
      orderchars_p[41] = (char) (orderchars_p[30] ^ 0);
      orderchars_p[1] = (char) (orderchars_p[16] ^ 0);
      orderchars_p[42] = (char) (orderchars_p[100] ^ 6);
      orderchars_p[17] = (char) (orderchars_p[72] ^ 2);
      orderchars_p[13] = (char) (orderchars_p[9] ^ 0);
      orderchars_p[29] = (char) (orderchars_p[25] ^ 0);
      orderchars_p[57] = (char) (orderchars_p[81] ^ 0x73);
      orderchars_p[22] = (char) (orderchars_p[98] ^ 9);
      orderchars_p[87] = (char) (orderchars_p[12] ^ 0x72);
      orderchars_p[110] = (char) (orderchars_p[49] ^ 0);
      orderchars_p[84] = (char) (orderchars_p[102] ^ 0x73);
      orderchars_p[18] = (char) (orderchars_p[102] ^ 1);
      orderchars_p[83] = (char) (orderchars_p[57] ^ 0x74);
      orderchars_p[112] = (char) (orderchars_p[116] ^ 0x75);
      orderchars_p[106] = (char) (orderchars_p[111] ^ 0x74);
      orderchars_p[34] = (char) (orderchars_p[82] ^ 0x76);
      orderchars_p[11] = (char) (orderchars_p[60] ^ 0);
      orderchars_p[44] = (char) (orderchars_p[45] ^ 0);
      orderchars_p[118] = (char) (orderchars_p[10] ^ 5);
      orderchars_p[38] = (char) (orderchars_p[11] ^ 0);
      orderchars_p[35] = (char) (orderchars_p[36] ^ 0);
      orderchars_p[43] = (char) (orderchars_p[24] ^ 0);
      orderchars_p[52] = (char) (orderchars_p[34] ^ 0);
      orderchars_p[113] = (char) (orderchars_p[76] ^ 0x77);
      orderchars_p[21] = (char) (orderchars_p[38] ^ 0);
      orderchars_p[66] = (char) (orderchars_p[41] ^ 0x71);
      orderchars_p[77] = (char) (orderchars_p[104] ^ 4);
      orderchars_p[122] = (char) (orderchars_p[59] ^ 4);
      orderchars_p[54] = (char) (orderchars_p[60] ^ 0);
      orderchars_p[20] = (char) (orderchars_p[83] ^ 0x74);
      orderchars_p[67] = (char) (orderchars_p[100] ^ 7);
      orderchars_p[69] = (char) (orderchars_p[14] ^ 0x73);
      orderchars_p[97] = (char) (orderchars_p[54] ^ 0x72);
      orderchars_p[80] = (char) (orderchars_p[31] ^ 0x71);
      orderchars_p[89] = (char) (orderchars_p[54] ^ 9);
      orderchars_p[26] = (char) (orderchars_p[1] ^ 0);
      orderchars_p[75] = (char) (orderchars_p[111] ^ 0x70);
      orderchars_p[4] = (char) (orderchars_p[16] ^ 0);
      orderchars_p[58] = (char) (orderchars_p[94] ^ 0x76);
      orderchars_p[62] = (char) (orderchars_p[6] ^ 0);
      orderchars_p[32] = (char) (orderchars_p[29] ^ 0);
      orderchars_p[126] = (char) (orderchars_p[83] ^ 6);
      orderchars_p[96] = (char) (orderchars_p[81] ^ 0x7b);
      orderchars_p[50] = (char) (orderchars_p[9] ^ 0);
      orderchars_p[48] = (char) (orderchars_p[29] ^ 0);
      orderchars_p[39] = (char) (orderchars_p[25] ^ 0);
      orderchars_p[68] = (char) (orderchars_p[117] ^ 6);
      orderchars_p[127] = (char) (orderchars_p[101] ^ 0x73);
      orderchars_p[123] = (char) (orderchars_p[0] ^ 0x7e);
      orderchars_p[120] = (char) (orderchars_p[2] ^ 3);
      orderchars_p[71] = (char) (orderchars_p[67] ^ 5);
      orderchars_p[3] = (char) (orderchars_p[31] ^ 0);
      // Takes a snapshot of orderchars_p as a 128-char String. The array is not read after this.
      String orderstring_p = new String(orderchars_p);

      // Same pooling step as for the other strings; the characters handed to parseBigInteger do
      // not change.
      orderstring_p = orderstring_p.intern();

      // The parsed order is passed to ECCurve.Fp as the fourth argument, after the prime.
      BigInteger order_p = CryptoFactory.parseBigInteger(orderstring_p);

      // Third array, for the value named b. Apart from the seed, its assignments use only the
      // constants 0, 6, 0x73 and 8, so most slots are direct copies of another slot.
      char[] bchars_p = new char[128];
      // Seed slot for this array. Both literals are negative ints with equal upper 16 bits, which
      // cancel, and the cast keeps the low 16 bits.
      bchars_p[125] = (char) (0xfffff20b ^ 0xfffff23b);
      bchars_p[74] = (char) (bchars_p[125] ^ 0);
      bchars_p[41] = (char) (bchars_p[125] ^ 0);
      bchars_p[83] = (char) (bchars_p[125] ^ 0);
      bchars_p[8] = (char) (bchars_p[41] ^ 0);
      bchars_p[30] = (char) (bchars_p[41] ^ 0);
      bchars_p[23] = (char) (bchars_p[74] ^ 0);
      bchars_p[39] = (char) (bchars_p[125] ^ 0);
      bchars_p[69] = (char) (bchars_p[74] ^ 0);
      bchars_p[46] = (char) (bchars_p[39] ^ 0);
      bchars_p[70] = (char) (bchars_p[69] ^ 0);
      bchars_p[53] = (char) (bchars_p[39] ^ 0);
      bchars_p[4] = (char) (bchars_p[30] ^ 0);
      bchars_p[111] = (char) (bchars_p[30] ^ 0);
      bchars_p[79] = (char) (bchars_p[30] ^ 0);
      bchars_p[14] = (char) (bchars_p[79] ^ 0);
      bchars_p[22] = (char) (bchars_p[30] ^ 0);
      bchars_p[10] = (char) (bchars_p[30] ^ 0);
      // Slot 126 is slot 74 ^ 6. The assignment to slot 9 applies ^ 6 again, so slot 9 ends up
      // equal to slot 74.
      bchars_p[126] = (char) (bchars_p[74] ^ 6);
      bchars_p[58] = (char) (bchars_p[74] ^ 0);
      bchars_p[37] = (char) (bchars_p[70] ^ 0);
      bchars_p[64] = (char) (bchars_p[41] ^ 0);
      bchars_p[106] = (char) (bchars_p[4] ^ 0);
      bchars_p[5] = (char) (bchars_p[53] ^ 0);
      bchars_p[57] = (char) (bchars_p[64] ^ 0);
      bchars_p[56] = (char) (bchars_p[64] ^ 0);
      bchars_p[95] = (char) (bchars_p[30] ^ 0);
      bchars_p[26] = (char) (bchars_p[41] ^ 0);
      bchars_p[82] = (char) (bchars_p[39] ^ 0);
      bchars_p[19] = (char) (bchars_p[53] ^ 0);
      bchars_p[100] = (char) (bchars_p[19] ^ 0);
      bchars_p[105] = (char) (bchars_p[14] ^ 0);
      bchars_p[97] = (char) (bchars_p[30] ^ 0);
      bchars_p[112] = (char) (bchars_p[22] ^ 0);
      bchars_p[35] = (char) (bchars_p[95] ^ 0);
      bchars_p[3] = (char) (bchars_p[57] ^ 0);
      bchars_p[85] = (char) (bchars_p[4] ^ 0);
      bchars_p[40] = (char) (bchars_p[105] ^ 0);
      bchars_p[93] = (char) (bchars_p[37] ^ 0);
      bchars_p[27] = (char) (bchars_p[93] ^ 0);
      bchars_p[67] = (char) (bchars_p[39] ^ 0);
      bchars_p[54] = (char) (bchars_p[5] ^ 0);
      bchars_p[77] = (char) (bchars_p[106] ^ 0);
      bchars_p[49] = (char) (bchars_p[58] ^ 0);
      bchars_p[28] = (char) (bchars_p[27] ^ 0);
      bchars_p[107] = (char) (bchars_p[30] ^ 0);
      bchars_p[124] = (char) (bchars_p[100] ^ 0);
      bchars_p[6] = (char) (bchars_p[79] ^ 0);
      bchars_p[98] = (char) (bchars_p[83] ^ 0);
      bchars_p[94] = (char) (bchars_p[28] ^ 0);
      bchars_p[7] = (char) (bchars_p[64] ^ 0);
      // Slot 127 is slot 4 ^ 0x73. The assignment to slot 88 applies ^ 0x73 again, so slot 88
      // equals slot 4.
      bchars_p[127] = (char) (bchars_p[4] ^ 0x73);
      bchars_p[60] = (char) (bchars_p[37] ^ 0);
      bchars_p[92] = (char) (bchars_p[112] ^ 0);
      bchars_p[113] = (char) (bchars_p[8] ^ 0);
      bchars_p[63] = (char) (bchars_p[92] ^ 0);
      bchars_p[110] = (char) (bchars_p[19] ^ 0);
      bchars_p[32] = (char) (bchars_p[6] ^ 0);
      bchars_p[108] = (char) (bchars_p[28] ^ 0);
      bchars_p[76] = (char) (bchars_p[56] ^ 0);
      bchars_p[31] = (char) (bchars_p[54] ^ 0);
      bchars_p[109] = (char) (bchars_p[79] ^ 0);
      bchars_p[62] = (char) (bchars_p[79] ^ 0);
      bchars_p[86] = (char) (bchars_p[4] ^ 0);
      bchars_p[11] = (char) (bchars_p[82] ^ 0);
      bchars_p[51] = (char) (bchars_p[3] ^ 0);
      bchars_p[44] = (char) (bchars_p[7] ^ 0);
      bchars_p[116] = (char) (bchars_p[7] ^ 0);
      bchars_p[68] = (char) (bchars_p[19] ^ 0);
      bchars_p[84] = (char) (bchars_p[5] ^ 0);
      bchars_p[123] = (char) (bchars_p[14] ^ 0);
      bchars_p[72] = (char) (bchars_p[108] ^ 0);
      bchars_p[13] = (char) (bchars_p[123] ^ 0);
      bchars_p[9] = (char) (bchars_p[126] ^ 6);
      bchars_p[18] = (char) (bchars_p[86] ^ 0);
      bchars_p[20] = (char) (bchars_p[39] ^ 0);
      bchars_p[59] = (char) (bchars_p[107] ^ 0);
      bchars_p[66] = (char) (bchars_p[62] ^ 0);
      bchars_p[36] = (char) (bchars_p[94] ^ 0);
      bchars_p[1] = (char) (bchars_p[7] ^ 0);
      bchars_p[45] = (char) (bchars_p[4] ^ 0);
      bchars_p[87] = (char) (bchars_p[1] ^ 0);
      bchars_p[61] = (char) (bchars_p[125] ^ 0);
      bchars_p[91] = (char) (bchars_p[40] ^ 0);
      bchars_p[34] = (char) (bchars_p[19] ^ 0);
      bchars_p[102] = (char) (bchars_p[39] ^ 0);
      bchars_p[71] = (char) (bchars_p[106] ^ 0);
      bchars_p[47] = (char) (bchars_p[98] ^ 0);
      bchars_p[99] = (char) (bchars_p[91] ^ 0);
      bchars_p[52] = (char) (bchars_p[20] ^ 0);
      bchars_p[29] = (char) (bchars_p[52] ^ 0);
      bchars_p[117] = (char) (bchars_p[68] ^ 0);
      bchars_p[103] = (char) (bchars_p[112] ^ 0);
      bchars_p[73] = (char) (bchars_p[28] ^ 0);
      bchars_p[78] = (char) (bchars_p[8] ^ 0);
      bchars_p[50] = (char) (bchars_p[5] ^ 0);
      bchars_p[120] = (char) (bchars_p[82] ^ 0);
      bchars_p[12] = (char) (bchars_p[77] ^ 0);
      bchars_p[24] = (char) (bchars_p[20] ^ 0);
      bchars_p[65] = (char) (bchars_p[71] ^ 0);
      bchars_p[43] = (char) (bchars_p[85] ^ 0);
      bchars_p[21] = (char) (bchars_p[39] ^ 0);
      bchars_p[81] = (char) (bchars_p[40] ^ 0);
      bchars_p[104] = (char) (bchars_p[66] ^ 0);
      // Slot 0 is slot 109 ^ 8, and no other assignment in this array reads slot 0, so changing
      // this constant affects only the first char of the text.
      bchars_p[0] = (char) (bchars_p[109] ^ 8);
      bchars_p[96] = (char) (bchars_p[65] ^ 0);
      bchars_p[88] = (char) (bchars_p[127] ^ 0x73);
      bchars_p[75] = (char) (bchars_p[41] ^ 0);
      bchars_p[25] = (char) (bchars_p[23] ^ 0);
      bchars_p[115] = (char) (bchars_p[83] ^ 0);
      bchars_p[101] = (char) (bchars_p[30] ^ 0);
      bchars_p[89] = (char) (bchars_p[53] ^ 0);
      bchars_p[90] = (char) (bchars_p[59] ^ 0);
      bchars_p[2] = (char) (bchars_p[117] ^ 0);
      bchars_p[16] = (char) (bchars_p[2] ^ 0);
      bchars_p[48] = (char) (bchars_p[11] ^ 0);
      bchars_p[80] = (char) (bchars_p[92] ^ 0);
      bchars_p[121] = (char) (bchars_p[82] ^ 0);
      bchars_p[17] = (char) (bchars_p[120] ^ 0);
      bchars_p[33] = (char) (bchars_p[23] ^ 0);
      bchars_p[118] = (char) (bchars_p[41] ^ 0);
      bchars_p[15] = (char) (bchars_p[71] ^ 0);
      bchars_p[119] = (char) (bchars_p[27] ^ 0);
      bchars_p[55] = (char) (bchars_p[37] ^ 0);
      bchars_p[42] = (char) (bchars_p[57] ^ 0);
      bchars_p[122] = (char) (bchars_p[61] ^ 0);
      bchars_p[38] = (char) (bchars_p[61] ^ 0);
      bchars_p[114] = (char) (bchars_p[81] ^ 0);
      // Copies the finished array into an independent 128-char String.
      String bstring_p = new String(bchars_p);

      // Reassignment is required because intern leaves its receiver as it is and returns the
      // pooled instance.
      bstring_p = bstring_p.intern();

      // The parsed b is the second argument to ECCurve.Fp, even though it is built third.
      BigInteger b_p = CryptoFactory.parseBigInteger(bstring_p);

      // Fourth array, for the value named prime. Its constants range up to 0x7f and its chains are
      // the deepest of the four, so reordering or editing one line here can shift many slots.
      char[] primechars_p = new char[128];
      // Seed slot for this array. Both literals are negative ints with equal upper 16 bits, which
      // cancel before the cast keeps the low 16 bits.
      primechars_p[86] = (char) (0xfffff0b3 ^ 0xfffff085);
      primechars_p[43] = (char) (primechars_p[86] ^ 7);
      primechars_p[109] = (char) (primechars_p[86] ^ 6);
      primechars_p[79] = (char) (primechars_p[43] ^ 0);
      // Slot 79 copies slot 43, which is slot 86 ^ 7, so slot 18 becomes slot 86 ^ 7 ^ 2, that is
      // slot 86 ^ 5.
      primechars_p[18] = (char) (primechars_p[79] ^ 2);
      primechars_p[22] = (char) (primechars_p[86] ^ 0x75);
      primechars_p[106] = (char) (primechars_p[18] ^ 0x72);
      primechars_p[52] = (char) (primechars_p[106] ^ 5);
      primechars_p[59] = (char) (primechars_p[18] ^ 0x71);
      primechars_p[8] = (char) (primechars_p[86] ^ 0xf);
      primechars_p[85] = (char) (primechars_p[43] ^ 6);
      primechars_p[20] = (char) (primechars_p[79] ^ 1);
      primechars_p[67] = (char) (primechars_p[59] ^ 0x74);
      primechars_p[83] = (char) (primechars_p[106] ^ 3);
      // Slot 8 is slot 86 ^ 0xf and 0xf ^ 0xd = 2, so slot 123 is slot 86 ^ 2. The assignment to
      // slot 40 uses the same source and constant, so slots 123 and 40 match.
      primechars_p[123] = (char) (primechars_p[8] ^ 0xd);
      primechars_p[110] = (char) (primechars_p[52] ^ 0x72);
      primechars_p[7] = (char) (primechars_p[52] ^ 0x71);
      primechars_p[95] = (char) (primechars_p[109] ^ 0x73);
      primechars_p[0] = (char) (primechars_p[52] ^ 0x72);
      primechars_p[3] = (char) (primechars_p[67] ^ 0x72);
      primechars_p[10] = (char) (primechars_p[52] ^ 7);
      primechars_p[80] = (char) (primechars_p[3] ^ 0x73);
      primechars_p[40] = (char) (primechars_p[8] ^ 0xd);
      primechars_p[92] = (char) (primechars_p[7] ^ 0x77);
      primechars_p[46] = (char) (primechars_p[106] ^ 3);
      primechars_p[57] = (char) (primechars_p[67] ^ 0x75);
      primechars_p[113] = (char) (primechars_p[83] ^ 0);
      primechars_p[11] = (char) (primechars_p[46] ^ 0x7a);
      primechars_p[4] = (char) (primechars_p[10] ^ 0x72);
      primechars_p[102] = (char) (primechars_p[110] ^ 0x73);
      primechars_p[61] = (char) (primechars_p[80] ^ 0xf);
      primechars_p[5] = (char) (primechars_p[18] ^ 0x71);
      primechars_p[124] = (char) (primechars_p[86] ^ 6);
      primechars_p[27] = (char) (primechars_p[0] ^ 0x73);
      primechars_p[68] = (char) (primechars_p[40] ^ 1);
      primechars_p[78] = (char) (primechars_p[59] ^ 0x70);
      primechars_p[31] = (char) (primechars_p[78] ^ 5);
      primechars_p[37] = (char) (primechars_p[106] ^ 5);
      primechars_p[51] = (char) (primechars_p[79] ^ 4);
      primechars_p[88] = (char) (primechars_p[110] ^ 0x77);
      primechars_p[64] = (char) (primechars_p[95] ^ 0x70);
      primechars_p[9] = (char) (primechars_p[59] ^ 6);
      primechars_p[19] = (char) (primechars_p[22] ^ 6);
      primechars_p[75] = (char) (primechars_p[95] ^ 0x72);
      primechars_p[6] = (char) (primechars_p[51] ^ 1);
      primechars_p[70] = (char) (primechars_p[80] ^ 5);
      primechars_p[36] = (char) (primechars_p[106] ^ 0x76);
      primechars_p[58] = (char) (primechars_p[27] ^ 0x71);
      primechars_p[25] = (char) (primechars_p[20] ^ 0x76);
      primechars_p[103] = (char) (primechars_p[7] ^ 0x70);
      primechars_p[60] = (char) (primechars_p[25] ^ 0x74);
      primechars_p[53] = (char) (primechars_p[31] ^ 0x74);
      primechars_p[1] = (char) (primechars_p[68] ^ 0xd);
      primechars_p[2] = (char) (primechars_p[5] ^ 0x75);
      primechars_p[29] = (char) (primechars_p[3] ^ 0x71);
      primechars_p[33] = (char) (primechars_p[40] ^ 0xd);
      primechars_p[84] = (char) (primechars_p[3] ^ 0x76);
      primechars_p[12] = (char) (primechars_p[75] ^ 5);
      primechars_p[39] = (char) (primechars_p[68] ^ 4);
      // Slot 112 is slot 8 ^ 0x7f. The assignment to slot 23 uses the same source and constant, so
      // the two slots hold equal chars.
      primechars_p[112] = (char) (primechars_p[8] ^ 0x7f);
      primechars_p[32] = (char) (primechars_p[1] ^ 0x7a);
      primechars_p[30] = (char) (primechars_p[83] ^ 0x73);
      primechars_p[34] = (char) (primechars_p[60] ^ 5);
      primechars_p[105] = (char) (primechars_p[88] ^ 7);
      primechars_p[114] = (char) (primechars_p[64] ^ 0xb);
      primechars_p[98] = (char) (primechars_p[58] ^ 0x72);
      primechars_p[45] = (char) (primechars_p[68] ^ 0xd);
      primechars_p[94] = (char) (primechars_p[114] ^ 1);
      primechars_p[44] = (char) (primechars_p[7] ^ 6);
      primechars_p[89] = (char) (primechars_p[6] ^ 0x70);
      primechars_p[127] = (char) (primechars_p[110] ^ 0);
      primechars_p[93] = (char) (primechars_p[114] ^ 0xe);
      primechars_p[48] = (char) (primechars_p[45] ^ 0x7a);
      primechars_p[116] = (char) (primechars_p[103] ^ 6);
      primechars_p[118] = (char) (primechars_p[102] ^ 6);
      primechars_p[24] = (char) (primechars_p[114] ^ 0xe);
      primechars_p[13] = (char) (primechars_p[67] ^ 7);
      primechars_p[76] = (char) (primechars_p[34] ^ 1);
      primechars_p[54] = (char) (primechars_p[105] ^ 0x7e);
      primechars_p[66] = (char) (primechars_p[19] ^ 0x7c);
      primechars_p[73] = (char) (primechars_p[36] ^ 6);
      primechars_p[65] = (char) (primechars_p[95] ^ 6);
      primechars_p[119] = (char) (primechars_p[8] ^ 0xe);
      primechars_p[104] = (char) (primechars_p[57] ^ 0x72);
      primechars_p[63] = (char) (primechars_p[102] ^ 3);
      primechars_p[41] = (char) (primechars_p[52] ^ 5);
      primechars_p[62] = (char) (primechars_p[39] ^ 8);
      primechars_p[49] = (char) (primechars_p[29] ^ 0x73);
      primechars_p[26] = (char) (primechars_p[113] ^ 0x77);
      primechars_p[74] = (char) (primechars_p[124] ^ 4);
      primechars_p[100] = (char) (primechars_p[63] ^ 0x7e);
      primechars_p[28] = (char) (primechars_p[65] ^ 0x77);
      primechars_p[81] = (char) (primechars_p[100] ^ 0x7e);
      primechars_p[115] = (char) (primechars_p[112] ^ 5);
      primechars_p[14] = (char) (primechars_p[64] ^ 7);
      primechars_p[96] = (char) (primechars_p[58] ^ 1);
      primechars_p[16] = (char) (primechars_p[4] ^ 6);
      primechars_p[120] = (char) (primechars_p[83] ^ 1);
      primechars_p[107] = (char) (primechars_p[36] ^ 4);
      primechars_p[35] = (char) (primechars_p[70] ^ 0x71);
      primechars_p[21] = (char) (primechars_p[88] ^ 0x77);
      primechars_p[90] = (char) (primechars_p[53] ^ 0x72);
      primechars_p[117] = (char) (primechars_p[32] ^ 0);
      primechars_p[97] = (char) (primechars_p[104] ^ 1);
      primechars_p[121] = (char) (primechars_p[4] ^ 4);
      primechars_p[101] = (char) (primechars_p[34] ^ 0x75);
      primechars_p[122] = (char) (primechars_p[44] ^ 2);
      primechars_p[91] = (char) (primechars_p[0] ^ 0x77);
      primechars_p[69] = (char) (primechars_p[30] ^ 0x75);
      primechars_p[72] = (char) (primechars_p[115] ^ 1);
      primechars_p[42] = (char) (primechars_p[10] ^ 5);
      primechars_p[56] = (char) (primechars_p[67] ^ 0);
      primechars_p[82] = (char) (primechars_p[40] ^ 0xc);
      primechars_p[99] = (char) (primechars_p[74] ^ 3);
      primechars_p[55] = (char) (primechars_p[29] ^ 5);
      primechars_p[15] = (char) (primechars_p[13] ^ 4);
      primechars_p[17] = (char) (primechars_p[35] ^ 6);
      primechars_p[111] = (char) (primechars_p[92] ^ 7);
      primechars_p[38] = (char) (primechars_p[122] ^ 7);
      // Slot 38 is slot 122 ^ 7, so applying ^ 7 again makes slot 126 equal to slot 122.
      primechars_p[126] = (char) (primechars_p[38] ^ 7);
      primechars_p[50] = (char) (primechars_p[40] ^ 0xc);
      primechars_p[47] = (char) (primechars_p[64] ^ 0x70);
      primechars_p[87] = (char) (primechars_p[30] ^ 0x77);
      primechars_p[125] = (char) (primechars_p[8] ^ 8);
      primechars_p[23] = (char) (primechars_p[8] ^ 0x7f);
      primechars_p[108] = (char) (primechars_p[15] ^ 4);
      primechars_p[71] = (char) (primechars_p[57] ^ 7);
      primechars_p[77] = (char) (primechars_p[7] ^ 0x71);
      // Copies the finished prime array into an independent 128-char String.
      String primestring_p = new String(primechars_p);

      // Only the object identity can change here, not the content passed to parseBigInteger.
      primestring_p = primestring_p.intern();

      // The parsed prime is the third argument to ECCurve.Fp.
      BigInteger prime_p = CryptoFactory.parseBigInteger(primestring_p);
      // The only one of the five numbers given to ECCurve.Fp that is not parsed from assembled
      // text. It fills the fifth argument position.
      BigInteger a_p = BigIntegerConstants.ONE;

      // ECCurve.Fp takes its arguments by position in this order: base, b, prime, order, a, then
      // the flag true. The local variables were built in a different order, so swapping two of
      // them here would compile and still describe a different curve.
      ECCurve.Fp seedcurve_p = new ECCurve.Fp(base_p, b_p, prime_p, order_p, a_p, true);
      // The ECCurve returned to the caller is whatever CryptoFactory.configureCurve produces from this
      // spec. This method adds no check or fallback of its own.
      return CryptoFactory.configureCurve(seedcurve_p);
   }
}
