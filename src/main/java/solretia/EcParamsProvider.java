/*
 * Supplies the parameters of one prime-field elliptic curve and a key holder tied to it.
 * createCurve builds four text values (order, prime, coefficient a and coefficient b) one char at
 * a time, turns each into a BigInteger with CryptoFactory.parseBigInteger, and passes an
 * ECCurve.Fp with cofactor one through CryptoFactory.configureCurve. createKeyHolder takes a curve
 * from the inherited getConfig, builds one more text value the same way, and decodes it into a
 * KeyHandle against that curve. It then wraps the curve, the handle, the curve's order and the
 * curve's cofactor in an EcKeyHolder. The class declares no fields, so the two methods share
 * nothing directly; any link between them runs through LazyProvider.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

/**
 * Declares no fields of its own, and each call rebuilds its local char arrays from scratch, so
 * nothing here is cached or carried from one call to the next.
 */
public final class EcParamsProvider extends LazyProvider {

	// =====================================================
	// Public interface methods
	// =====================================================
	/**
	 * @see solretia.LazyProvider#createKeyHolder()
	 */
	@Override
	public final EcKeyHolder createKeyHolder() {
		// The curve is fetched before anything else because both the handle decoding and the order
		// and cofactor given to EcKeyHolder read from it; if getConfig returned null,
		// curve.getOrder() on the last line would throw at the latest.
		ECCurve curve = getConfig();

		// encoded string assembled at runtime
		char[] arr = new char[130];
		// Seed slot: the two int operands share the same upper 16 bits, so those bits cancel in
		// the XOR and the cast to char keeps only the low 16; every later slot is derived from
		// this one, directly or through a chain.
		arr[96] = (char)(0xffffac28 ^ 0xffffac6b);
		// Each line XORs a slot that was already set with a small constant, so the order of these
		// assignments matters: moving a line above the one that sets its source would make it read
		// the default zero char. Because XOR is associative, chains fold. For example, slot 123 is
		// slot 129 ^ 0x71, and slot 129 is slot 96 ^ 0x74, so slot 123 equals slot 96 ^ 0x05.
		arr[129] = (char)(arr[96] ^ 0x74);
		arr[89] = (char)(arr[96] ^ 2);
		arr[62] = (char)(arr[96] ^ 0x70);
		arr[30] = (char)(arr[89] ^ 3);
		arr[8] = (char)(arr[62] ^ 0x71);
		arr[114] = (char)(arr[129] ^ 2);
		arr[75] = (char)(arr[30] ^ 0x71);
		// A deeper chain traced: slot 62 is slot 96 ^ 0x70, slot 8 is slot 62 ^ 0x71, and this
		// slot is slot 8 ^ 0x73. Folding 0x70 ^ 0x71 ^ 0x73 gives 0x72, so slot 104 equals slot 96
		// ^ 0x72.
		arr[104] = (char)(arr[8] ^ 0x73);
		arr[108] = (char)(arr[75] ^ 0x76);
		arr[7] = (char)(arr[96] ^ 6);
		arr[102] = (char)(arr[129] ^ 3);
		arr[127] = (char)(arr[30] ^ 0x7b);
		arr[59] = (char)(arr[108] ^ 4);
		arr[47] = (char)(arr[59] ^ 0x72);
		arr[15] = (char)(arr[104] ^ 6);
		arr[125] = (char)(arr[59] ^ 0x75);
		// Slot 114 is also slot 129 ^ 2, so slots 73 and 114 always hold the same char; changing
		// either source line breaks that equality.
		arr[73] = (char)(arr[129] ^ 2);
		arr[123] = (char)(arr[129] ^ 0x71);
		arr[87] = (char)(arr[73] ^ 3);
		arr[79] = (char)(arr[30] ^ 0x76);
		arr[78] = (char)(arr[75] ^ 0x70);
		arr[91] = (char)(arr[73] ^ 1);
		arr[70] = (char)(arr[104] ^ 0x77);
		arr[10] = (char)(arr[8] ^ 1);
		arr[106] = (char)(arr[73] ^ 7);
		arr[115] = (char)(arr[108] ^ 6);
		arr[42] = (char)(arr[104] ^ 0x74);
		arr[39] = (char)(arr[73] ^ 2);
		arr[0] = (char)(arr[102] ^ 4);
		arr[97] = (char)(arr[0] ^ 9);
		arr[52] = (char)(arr[78] ^ 0x77);
		arr[33] = (char)(arr[42] ^ 3);
		arr[3] = (char)(arr[62] ^ 0x71);
		arr[118] = (char)(arr[97] ^ 0xc);
		arr[76] = (char)(arr[87] ^ 0x72);
		arr[63] = (char)(arr[8] ^ 0x70);
		arr[20] = (char)(arr[3] ^ 0x76);
		arr[90] = (char)(arr[3] ^ 0x73);
		arr[103] = (char)(arr[102] ^ 1);
		// XOR with zero leaves a char unchanged, so this simply copies slot 15 into slot 100.
		arr[100] = (char)(arr[15] ^ 0);
		arr[112] = (char)(arr[118] ^ 0);
		arr[56] = (char)(arr[76] ^ 6);
		arr[49] = (char)(arr[118] ^ 7);
		arr[60] = (char)(arr[47] ^ 0x70);
		arr[40] = (char)(arr[10] ^ 6);
		arr[25] = (char)(arr[73] ^ 0x73);
		arr[51] = (char)(arr[47] ^ 0x72);
		arr[122] = (char)(arr[79] ^ 6);
		arr[18] = (char)(arr[89] ^ 0x73);
		arr[29] = (char)(arr[129] ^ 6);
		arr[94] = (char)(arr[112] ^ 4);
		arr[34] = (char)(arr[96] ^ 1);
		arr[101] = (char)(arr[122] ^ 5);
		arr[121] = (char)(arr[78] ^ 0x74);
		arr[35] = (char)(arr[73] ^ 0xc);
		arr[124] = (char)(arr[73] ^ 5);
		arr[88] = (char)(arr[101] ^ 6);
		arr[9] = (char)(arr[114] ^ 0xc);
		arr[69] = (char)(arr[104] ^ 0x74);
		arr[11] = (char)(arr[125] ^ 0x76);
		arr[2] = (char)(arr[75] ^ 0xb);
		arr[36] = (char)(arr[40] ^ 1);
		arr[120] = (char)(arr[20] ^ 0x77);
		arr[109] = (char)(arr[39] ^ 0x73);
		arr[82] = (char)(arr[124] ^ 9);
		arr[66] = (char)(arr[34] ^ 0x77);
		arr[50] = (char)(arr[30] ^ 0x71);
		arr[23] = (char)(arr[20] ^ 0xc);
		arr[105] = (char)(arr[122] ^ 1);
		arr[81] = (char)(arr[122] ^ 0x76);
		arr[44] = (char)(arr[30] ^ 0);
		arr[116] = (char)(arr[121] ^ 6);
		arr[86] = (char)(arr[36] ^ 0x70);
		// Slot 89 is also slot 96 ^ 2, so slots 77 and 89 always hold the same char.
		arr[77] = (char)(arr[96] ^ 2);
		arr[98] = (char)(arr[127] ^ 0x7a);
		arr[31] = (char)(arr[91] ^ 3);
		arr[24] = (char)(arr[125] ^ 6);
		arr[74] = (char)(arr[30] ^ 1);
		arr[111] = (char)(arr[105] ^ 0x76);
		arr[43] = (char)(arr[96] ^ 0x70);
		arr[110] = (char)(arr[59] ^ 0x79);
		arr[65] = (char)(arr[36] ^ 0x76);
		arr[57] = (char)(arr[33] ^ 2);
		arr[128] = (char)(arr[122] ^ 0xb);
		arr[13] = (char)(arr[81] ^ 1);
		arr[22] = (char)(arr[124] ^ 4);
		arr[37] = (char)(arr[39] ^ 0x72);
		arr[85] = (char)(arr[18] ^ 0xa);
		arr[55] = (char)(arr[69] ^ 0x76);
		arr[17] = (char)(arr[103] ^ 0x77);
		arr[61] = (char)(arr[104] ^ 0x74);
		arr[21] = (char)(arr[55] ^ 0x71);
		arr[38] = (char)(arr[109] ^ 0x76);
		arr[126] = (char)(arr[73] ^ 3);
		arr[14] = (char)(arr[21] ^ 0x77);
		arr[113] = (char)(arr[70] ^ 0x72);
		arr[99] = (char)(arr[129] ^ 5);
		arr[58] = (char)(arr[59] ^ 0x78);
		arr[28] = (char)(arr[44] ^ 0x7a);
		arr[26] = (char)(arr[29] ^ 0x77);
		arr[27] = (char)(arr[43] ^ 0x70);
		arr[48] = (char)(arr[57] ^ 7);
		arr[72] = (char)(arr[86] ^ 7);
		arr[84] = (char)(arr[109] ^ 2);
		arr[12] = (char)(arr[113] ^ 3);
		arr[71] = (char)(arr[102] ^ 0xc);
		arr[1] = (char)(arr[49] ^ 6);
		arr[83] = (char)(arr[94] ^ 6);
		arr[53] = (char)(arr[110] ^ 0xc);
		arr[119] = (char)(arr[3] ^ 0x76);
		arr[19] = (char)(arr[60] ^ 0);
		arr[68] = (char)(arr[58] ^ 0xe);
		arr[4] = (char)(arr[3] ^ 6);
		arr[41] = (char)(arr[100] ^ 6);
		arr[64] = (char)(arr[90] ^ 7);
		arr[67] = (char)(arr[76] ^ 0x70);
		arr[16] = (char)(arr[82] ^ 0x7a);
		arr[32] = (char)(arr[100] ^ 0x76);
		arr[54] = (char)(arr[85] ^ 0xd);
		arr[95] = (char)(arr[1] ^ 0x70);
		arr[6] = (char)(arr[2] ^ 0x79);
		arr[80] = (char)(arr[89] ^ 7);
		arr[46] = (char)(arr[88] ^ 3);
		arr[45] = (char)(arr[55] ^ 0x77);
		arr[117] = (char)(arr[98] ^ 7);
		arr[93] = (char)(arr[56] ^ 0x73);
		arr[92] = (char)(arr[128] ^ 0xf);
		arr[107] = (char)(arr[74] ^ 7);
		arr[5] = (char)(arr[3] ^ 0x70);
		// The assembled text is interned, so equal results from repeated calls resolve to one
		// pooled String instance. The array is not used after this point. How the text is read,
		// and what happens if it does not decode, is left to CryptoFactory.decodeKeyHandle.
		KeyHandle curveIdentifier= CryptoFactory.decodeKeyHandle(curve, new String(arr).intern());
		// The order and cofactor are read back from the curve object rather than rebuilt, so they
		// match whatever curve getConfig supplied. If that curve came from createCurve, the
		// cofactor is one. The last constructor argument is passed as null.
		return new EcKeyHolder(curve,curveIdentifier, curve.getOrder(), curve.getCofactor(), null);
	}

	/**
	 * Builds the parameters in a fixed sequence: order, then prime, then a, then b. The ECCurve.Fp
	 * is constructed only after all four parse, so a failure while parsing any one of them stops
	 * the method before a curve exists.
	 */
	@Override
	public ECCurve createCurve() {
		// encoded strings assembled at runtime
		char[] orderChars = new char[64];
		// Seed slot for the order text: both constants share the upper bits 0x1f00, which cancel
		// in the XOR, leaving a small char that every other slot in this array derives from.
		orderChars[41] = (char)(0x1ffb ^ 0x1fce);
		// Slots 63, 30, 5 and, further down, 36 are each slot 41 ^ 2, so all four always hold the
		// same char; slot 57 is a copy of slot 30 via ^ 0, so it matches them too.
		orderChars[63] = (char)(orderChars[41] ^ 2);
		orderChars[30] = (char)(orderChars[41] ^ 2);
		orderChars[40] = (char)(orderChars[41] ^ 0x77);
		orderChars[5] = (char)(orderChars[41] ^ 2);
		orderChars[35] = (char)(orderChars[30] ^ 0xe);
		orderChars[57] = (char)(orderChars[30] ^ 0);
		orderChars[16] = (char)(orderChars[63] ^ 4);
		orderChars[45] = (char)(orderChars[63] ^ 1);
		orderChars[3] = (char)(orderChars[57] ^ 0x75);
		orderChars[27] = (char)(orderChars[41] ^ 6);
		orderChars[24] = (char)(orderChars[5] ^ 0xe);
		orderChars[20] = (char)(orderChars[63] ^ 7);
		orderChars[29] = (char)(orderChars[16] ^ 0x77);
		orderChars[10] = (char)(orderChars[16] ^ 0x76);
		orderChars[56] = (char)(orderChars[16] ^ 0xa);
		orderChars[9] = (char)(orderChars[41] ^ 4);
		orderChars[23] = (char)(orderChars[40] ^ 0x72);
		orderChars[53] = (char)(orderChars[10] ^ 0);
		orderChars[33] = (char)(orderChars[40] ^ 1);
		orderChars[50] = (char)(orderChars[40] ^ 0x73);
		orderChars[8] = (char)(orderChars[56] ^ 0x78);
		orderChars[52] = (char)(orderChars[45] ^ 6);
		orderChars[61] = (char)(orderChars[24] ^ 0xf);
		orderChars[59] = (char)(orderChars[8] ^ 0x79);
		orderChars[7] = (char)(orderChars[50] ^ 0x73);
		orderChars[12] = (char)(orderChars[3] ^ 3);
		orderChars[58] = (char)(orderChars[16] ^ 7);
		orderChars[13] = (char)(orderChars[61] ^ 0xf);
		orderChars[43] = (char)(orderChars[8] ^ 0x70);
		orderChars[25] = (char)(orderChars[3] ^ 6);
		orderChars[48] = (char)(orderChars[7] ^ 0x7b);
		orderChars[36] = (char)(orderChars[41] ^ 2);
		orderChars[6] = (char)(orderChars[63] ^ 0x73);
		orderChars[51] = (char)(orderChars[5] ^ 0x72);
		orderChars[11] = (char)(orderChars[8] ^ 4);
		orderChars[4] = (char)(orderChars[5] ^ 2);
		orderChars[44] = (char)(orderChars[51] ^ 4);
		orderChars[46] = (char)(orderChars[44] ^ 7);
		orderChars[15] = (char)(orderChars[48] ^ 0x7a);
		orderChars[26] = (char)(orderChars[50] ^ 9);
		orderChars[49] = (char)(orderChars[23] ^ 0);
		orderChars[37] = (char)(orderChars[16] ^ 0x72);
		orderChars[47] = (char)(orderChars[15] ^ 0x74);
		orderChars[0] = (char)(orderChars[26] ^ 0x79);
		orderChars[31] = (char)(orderChars[30] ^ 6);
		orderChars[55] = (char)(orderChars[10] ^ 0x77);
		orderChars[1] = (char)(orderChars[0] ^ 0x78);
		orderChars[17] = (char)(orderChars[43] ^ 0x74);
		orderChars[39] = (char)(orderChars[41] ^ 6);
		orderChars[60] = (char)(orderChars[3] ^ 0x77);
		orderChars[28] = (char)(orderChars[61] ^ 0xe);
		orderChars[18] = (char)(orderChars[47] ^ 1);
		orderChars[2] = (char)(orderChars[33] ^ 5);
		orderChars[32] = (char)(orderChars[63] ^ 0xf);
		orderChars[62] = (char)(orderChars[41] ^ 0x74);
		orderChars[19] = (char)(orderChars[50] ^ 7);
		orderChars[22] = (char)(orderChars[51] ^ 0x7c);
		orderChars[38] = (char)(orderChars[12] ^ 0);
		orderChars[14] = (char)(orderChars[11] ^ 7);
		orderChars[54] = (char)(orderChars[1] ^ 1);
		orderChars[42] = (char)(orderChars[28] ^ 0xe);
		orderChars[21] = (char)(orderChars[18] ^ 0x77);
		orderChars[34] = (char)(orderChars[0] ^ 0x72);
		// The 64-slot array becomes the order's text, and parseBigInteger turns it into the
		// number; the same order is handed to ECCurve.Fp, so a curve built here reports it through
		// getOrder().
		BigInteger order = CryptoFactory.parseBigInteger(new String(orderChars).intern());
		// The cofactor is the number of curve points divided by the order, so a cofactor of one
		// states that the order counts every point on the curve.
		BigInteger cofactor = BigInteger.valueOf(1L);
		char[] primeChars = new char[64];
		// Seed slot for the prime text: both int operands share their upper 16 bits, so the cast
		// to char keeps only the low 16 bits of their XOR.
		primeChars[9] = (char)(0xffffa7b7 ^ 0xffffa786);
		primeChars[22] = (char)(primeChars[9] ^ 8);
		primeChars[15] = (char)(primeChars[9] ^ 0x72);
		primeChars[46] = (char)(primeChars[22] ^ 0xb);
		primeChars[59] = (char)(primeChars[46] ^ 0x77);
		primeChars[25] = (char)(primeChars[22] ^ 0x7d);
		// Slot 44, set a few lines below, is also slot 59 ^ 0x77, so slots 44 and 48 always hold
		// the same char.
		primeChars[48] = (char)(primeChars[59] ^ 0x77);
		primeChars[30] = (char)(primeChars[46] ^ 5);
		primeChars[14] = (char)(primeChars[15] ^ 1);
		primeChars[53] = (char)(primeChars[22] ^ 1);
		primeChars[44] = (char)(primeChars[59] ^ 0x77);
		primeChars[21] = (char)(primeChars[44] ^ 0x73);
		primeChars[4] = (char)(primeChars[48] ^ 7);
		primeChars[58] = (char)(primeChars[21] ^ 0x77);
		primeChars[55] = (char)(primeChars[58] ^ 0x72);
		primeChars[27] = (char)(primeChars[21] ^ 0x72);
		primeChars[32] = (char)(primeChars[22] ^ 0xf);
		primeChars[45] = (char)(primeChars[9] ^ 1);
		primeChars[24] = (char)(primeChars[25] ^ 0x7d);
		primeChars[3] = (char)(primeChars[22] ^ 0x7b);
		primeChars[49] = (char)(primeChars[25] ^ 0x74);
		primeChars[37] = (char)(primeChars[46] ^ 4);
		primeChars[41] = (char)(primeChars[24] ^ 0xc);
		primeChars[8] = (char)(primeChars[58] ^ 0x77);
		primeChars[62] = (char)(primeChars[24] ^ 0xe);
		// Copies slot 32 via ^ 0; slot 34 on the next line is then slot 32 ^ 5 through this copy.
		primeChars[43] = (char)(primeChars[32] ^ 0);
		primeChars[34] = (char)(primeChars[43] ^ 5);
		primeChars[1] = (char)(primeChars[3] ^ 0x7b);
		primeChars[38] = (char)(primeChars[53] ^ 0xa);
		primeChars[23] = (char)(primeChars[15] ^ 0x73);
		primeChars[50] = (char)(primeChars[53] ^ 9);
		primeChars[11] = (char)(primeChars[37] ^ 0x73);
		primeChars[51] = (char)(primeChars[9] ^ 2);
		primeChars[6] = (char)(primeChars[43] ^ 0x72);
		primeChars[29] = (char)(primeChars[15] ^ 7);
		primeChars[13] = (char)(primeChars[48] ^ 0xb);
		primeChars[26] = (char)(primeChars[62] ^ 0xf);
		primeChars[31] = (char)(primeChars[8] ^ 0x73);
		primeChars[10] = (char)(primeChars[26] ^ 0x7d);
		primeChars[57] = (char)(primeChars[27] ^ 0x75);
		primeChars[63] = (char)(primeChars[59] ^ 0x72);
		primeChars[0] = (char)(primeChars[10] ^ 4);
		primeChars[36] = (char)(primeChars[10] ^ 3);
		primeChars[52] = (char)(primeChars[41] ^ 1);
		primeChars[47] = (char)(primeChars[48] ^ 0xa);
		primeChars[16] = (char)(primeChars[47] ^ 0xb);
		primeChars[60] = (char)(primeChars[63] ^ 2);
		primeChars[54] = (char)(primeChars[44] ^ 3);
		primeChars[42] = (char)(primeChars[45] ^ 2);
		primeChars[61] = (char)(primeChars[16] ^ 0);
		primeChars[17] = (char)(primeChars[55] ^ 1);
		primeChars[7] = (char)(primeChars[25] ^ 6);
		primeChars[33] = (char)(primeChars[60] ^ 0x70);
		primeChars[2] = (char)(primeChars[14] ^ 4);
		primeChars[5] = (char)(primeChars[22] ^ 0xe);
		primeChars[40] = (char)(primeChars[22] ^ 0x7d);
		primeChars[28] = (char)(primeChars[30] ^ 0xf);
		primeChars[39] = (char)(primeChars[24] ^ 0xa);
		primeChars[56] = (char)(primeChars[28] ^ 9);
		primeChars[12] = (char)(primeChars[34] ^ 0x72);
		primeChars[20] = (char)(primeChars[46] ^ 2);
		primeChars[18] = (char)(primeChars[44] ^ 4);
		primeChars[35] = (char)(primeChars[4] ^ 0x77);
		primeChars[19] = (char)(primeChars[22] ^ 0xf);
		// The prime is parsed on its own, like the order before it; nothing here checks that the
		// text forms a prime or relates it to the order before ECCurve.Fp receives both.
		BigInteger prime = CryptoFactory.parseBigInteger(new String(primeChars).intern());
		char[] coefficientAChars = new char[64];
		// Seed slot for coefficient a: both constants share the upper bits 0x5d00, which cancel,
		// and the remaining chain for this array hangs off slot 25.
		coefficientAChars[25] = (char)(0x5db0 ^ 0x5d81);
		coefficientAChars[19] = (char)(coefficientAChars[25] ^ 7);
		coefficientAChars[54] = (char)(coefficientAChars[19] ^ 2);
		coefficientAChars[55] = (char)(coefficientAChars[25] ^ 5);
		coefficientAChars[11] = (char)(coefficientAChars[54] ^ 0x77);
		coefficientAChars[62] = (char)(coefficientAChars[54] ^ 0x70);
		coefficientAChars[42] = (char)(coefficientAChars[19] ^ 0x72);
		coefficientAChars[8] = (char)(coefficientAChars[55] ^ 0x72);
		coefficientAChars[51] = (char)(coefficientAChars[11] ^ 2);
		coefficientAChars[39] = (char)(coefficientAChars[42] ^ 0x75);
		// Copies slot 8 via ^ 0, so slots 8 and 28 always match.
		coefficientAChars[28] = (char)(coefficientAChars[8] ^ 0);
		coefficientAChars[61] = (char)(coefficientAChars[55] ^ 1);
		coefficientAChars[33] = (char)(coefficientAChars[54] ^ 0x76);
		coefficientAChars[3] = (char)(coefficientAChars[39] ^ 0x70);
		coefficientAChars[37] = (char)(coefficientAChars[11] ^ 0x76);
		coefficientAChars[13] = (char)(coefficientAChars[3] ^ 0x71);
		coefficientAChars[7] = (char)(coefficientAChars[13] ^ 5);
		coefficientAChars[17] = (char)(coefficientAChars[8] ^ 3);
		coefficientAChars[15] = (char)(coefficientAChars[61] ^ 2);
		// Slot 50 copies slot 54 unchanged, because XOR with zero is the identity.
		coefficientAChars[50] = (char)(coefficientAChars[54] ^ 0);
		coefficientAChars[46] = (char)(coefficientAChars[51] ^ 0x77);
		coefficientAChars[16] = (char)(coefficientAChars[33] ^ 7);
		coefficientAChars[60] = (char)(coefficientAChars[54] ^ 0x76);
		coefficientAChars[22] = (char)(coefficientAChars[25] ^ 2);
		coefficientAChars[31] = (char)(coefficientAChars[17] ^ 0x72);
		coefficientAChars[38] = (char)(coefficientAChars[61] ^ 0x76);
		coefficientAChars[24] = (char)(coefficientAChars[60] ^ 0x76);
		coefficientAChars[48] = (char)(coefficientAChars[61] ^ 0x70);
		coefficientAChars[45] = (char)(coefficientAChars[3] ^ 2);
		coefficientAChars[0] = (char)(coefficientAChars[37] ^ 2);
		coefficientAChars[44] = (char)(coefficientAChars[48] ^ 0x70);
		coefficientAChars[32] = (char)(coefficientAChars[13] ^ 0x76);
		coefficientAChars[27] = (char)(coefficientAChars[38] ^ 2);
		coefficientAChars[20] = (char)(coefficientAChars[54] ^ 3);
		coefficientAChars[5] = (char)(coefficientAChars[62] ^ 0x7d);
		coefficientAChars[18] = (char)(coefficientAChars[55] ^ 0x72);
		coefficientAChars[52] = (char)(coefficientAChars[3] ^ 0x75);
		coefficientAChars[12] = (char)(coefficientAChars[0] ^ 4);
		coefficientAChars[63] = (char)(coefficientAChars[25] ^ 8);
		coefficientAChars[58] = (char)(coefficientAChars[45] ^ 0x70);
		coefficientAChars[2] = (char)(coefficientAChars[46] ^ 3);
		coefficientAChars[35] = (char)(coefficientAChars[19] ^ 6);
		coefficientAChars[43] = (char)(coefficientAChars[54] ^ 0x77);
		coefficientAChars[49] = (char)(coefficientAChars[42] ^ 0x7d);
		coefficientAChars[6] = (char)(coefficientAChars[33] ^ 0x75);
		coefficientAChars[10] = (char)(coefficientAChars[0] ^ 5);
		coefficientAChars[9] = (char)(coefficientAChars[46] ^ 0x75);
		coefficientAChars[4] = (char)(coefficientAChars[22] ^ 3);
		coefficientAChars[36] = (char)(coefficientAChars[19] ^ 3);
		coefficientAChars[57] = (char)(coefficientAChars[44] ^ 6);
		coefficientAChars[29] = (char)(coefficientAChars[3] ^ 7);
		coefficientAChars[40] = (char)(coefficientAChars[29] ^ 0x74);
		coefficientAChars[53] = (char)(coefficientAChars[22] ^ 0x71);
		coefficientAChars[14] = (char)(coefficientAChars[6] ^ 2);
		coefficientAChars[47] = (char)(coefficientAChars[44] ^ 0x76);
		coefficientAChars[34] = (char)(coefficientAChars[8] ^ 0x7e);
		coefficientAChars[23] = (char)(coefficientAChars[3] ^ 0x71);
		coefficientAChars[41] = (char)(coefficientAChars[62] ^ 0x72);
		coefficientAChars[26] = (char)(coefficientAChars[27] ^ 0x76);
		coefficientAChars[30] = (char)(coefficientAChars[61] ^ 0x70);
		coefficientAChars[56] = (char)(coefficientAChars[20] ^ 0x71);
		coefficientAChars[59] = (char)(coefficientAChars[53] ^ 0x72);
		coefficientAChars[21] = (char)(coefficientAChars[57] ^ 6);
		coefficientAChars[1] = (char)(coefficientAChars[3] ^ 5);
		// Coefficient a is parsed on its own; it is related to the prime only once ECCurve.Fp
		// combines them.
		BigInteger coefficientA = CryptoFactory.parseBigInteger(new String(coefficientAChars).intern());
		// Same 64-slot layout as the other three parameters; this array is filled and parsed last,
		// just before the curve is built.
		char[] coefficientBChars = new char[64];
		// Seed slot for coefficient b: both constants share the upper bits 0x1a00, which cancel in
		// the XOR, so this slot gets only the low byte difference.
		coefficientBChars[50] = (char)(0x1a3f ^ 0x1a7c);
		coefficientBChars[16] = (char)(coefficientBChars[50] ^ 5);
		coefficientBChars[4] = (char)(coefficientBChars[50] ^ 0x76);
		coefficientBChars[31] = (char)(coefficientBChars[4] ^ 0x73);
		coefficientBChars[10] = (char)(coefficientBChars[16] ^ 0x72);
		coefficientBChars[42] = (char)(coefficientBChars[31] ^ 0);
		coefficientBChars[59] = (char)(coefficientBChars[10] ^ 0x77);
		coefficientBChars[48] = (char)(coefficientBChars[10] ^ 2);
		coefficientBChars[22] = (char)(coefficientBChars[31] ^ 2);
		coefficientBChars[33] = (char)(coefficientBChars[22] ^ 0x71);
		coefficientBChars[23] = (char)(coefficientBChars[48] ^ 0xf);
		coefficientBChars[57] = (char)(coefficientBChars[10] ^ 0x72);
		coefficientBChars[41] = (char)(coefficientBChars[22] ^ 7);
		coefficientBChars[44] = (char)(coefficientBChars[23] ^ 0x7c);
		coefficientBChars[45] = (char)(coefficientBChars[59] ^ 0x72);
		coefficientBChars[7] = (char)(coefficientBChars[48] ^ 0x75);
		coefficientBChars[60] = (char)(coefficientBChars[33] ^ 5);
		coefficientBChars[46] = (char)(coefficientBChars[45] ^ 0x72);
		coefficientBChars[1] = (char)(coefficientBChars[48] ^ 0);
		coefficientBChars[49] = (char)(coefficientBChars[45] ^ 0x73);
		coefficientBChars[2] = (char)(coefficientBChars[48] ^ 0x72);
		coefficientBChars[34] = (char)(coefficientBChars[10] ^ 0xc);
		coefficientBChars[63] = (char)(coefficientBChars[22] ^ 0x72);
		coefficientBChars[55] = (char)(coefficientBChars[10] ^ 0xc);
		coefficientBChars[21] = (char)(coefficientBChars[55] ^ 0xd);
		coefficientBChars[51] = (char)(coefficientBChars[63] ^ 0x75);
		coefficientBChars[39] = (char)(coefficientBChars[34] ^ 1);
		coefficientBChars[14] = (char)(coefficientBChars[16] ^ 0x72);
		coefficientBChars[28] = (char)(coefficientBChars[44] ^ 0x72);
		coefficientBChars[30] = (char)(coefficientBChars[23] ^ 0x7b);
		coefficientBChars[27] = (char)(coefficientBChars[59] ^ 0x74);
		coefficientBChars[8] = (char)(coefficientBChars[34] ^ 0x7d);
		coefficientBChars[36] = (char)(coefficientBChars[63] ^ 7);
		coefficientBChars[13] = (char)(coefficientBChars[28] ^ 0x75);
		coefficientBChars[35] = (char)(coefficientBChars[39] ^ 0xd);
		coefficientBChars[0] = (char)(coefficientBChars[1] ^ 4);
		coefficientBChars[17] = (char)(coefficientBChars[7] ^ 0x70);
		coefficientBChars[61] = (char)(coefficientBChars[55] ^ 0xf);
		coefficientBChars[11] = (char)(coefficientBChars[0] ^ 0x73);
		coefficientBChars[53] = (char)(coefficientBChars[28] ^ 0x74);
		coefficientBChars[38] = (char)(coefficientBChars[53] ^ 0x71);
		coefficientBChars[26] = (char)(coefficientBChars[11] ^ 5);
		coefficientBChars[9] = (char)(coefficientBChars[13] ^ 0x7b);
		coefficientBChars[58] = (char)(coefficientBChars[39] ^ 1);
		coefficientBChars[29] = (char)(coefficientBChars[53] ^ 0);
		coefficientBChars[62] = (char)(coefficientBChars[0] ^ 0x70);
		coefficientBChars[43] = (char)(coefficientBChars[35] ^ 3);
		coefficientBChars[32] = (char)(coefficientBChars[61] ^ 0xe);
		coefficientBChars[15] = (char)(coefficientBChars[28] ^ 3);
		coefficientBChars[37] = (char)(coefficientBChars[38] ^ 4);
		coefficientBChars[25] = (char)(coefficientBChars[9] ^ 0x7b);
		coefficientBChars[52] = (char)(coefficientBChars[55] ^ 0x7c);
		coefficientBChars[24] = (char)(coefficientBChars[10] ^ 0x76);
		coefficientBChars[20] = (char)(coefficientBChars[39] ^ 0x7b);
		coefficientBChars[47] = (char)(coefficientBChars[44] ^ 0);
		coefficientBChars[18] = (char)(coefficientBChars[58] ^ 0xb);
		coefficientBChars[3] = (char)(coefficientBChars[50] ^ 0);
		coefficientBChars[6] = (char)(coefficientBChars[43] ^ 1);
		coefficientBChars[56] = (char)(coefficientBChars[31] ^ 0);
		coefficientBChars[19] = (char)(coefficientBChars[17] ^ 3);
		coefficientBChars[40] = (char)(coefficientBChars[53] ^ 0x76);
		coefficientBChars[5] = (char)(coefficientBChars[51] ^ 0);
		coefficientBChars[12] = (char)(coefficientBChars[8] ^ 0x71);
		coefficientBChars[54] = (char)(coefficientBChars[7] ^ 0x72);
		// At this point all four BigInteger parameters exist, and none of the char arrays is
		// referenced again.
		BigInteger coefficientB = CryptoFactory.parseBigInteger(new String(coefficientBChars).intern());
		// ECCurve.Fp takes the prime first, then a, b, the order and the cofactor, followed by a
		// true flag. The method returns whatever CryptoFactory.configureCurve gives back for this
		// curve, not necessarily the Fp instance created on this line.
		return CryptoFactory.configureCurve(new ECCurve.Fp(prime, coefficientA, coefficientB, order, cofactor, true));
	}
	
}
