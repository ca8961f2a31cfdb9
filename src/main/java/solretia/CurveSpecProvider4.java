/*
 * Supplies an elliptic curve over a binary field and a key holder built on a curve. createCurve
 * assembles three strings at runtime, turns each into a BigInteger through
 * CryptoFactory.parseBigInteger, builds a BouncyCastle ECCurve.F2m from them and lets
 * CryptoFactory.configureCurve produce the returned curve. createKeyHolder takes the curve from
 * getConfig, assembles a key name the same way, decodes it into a KeyHandle and wraps curve, key,
 * order and cofactor in an EcKeyHolder. Every string is built by filling a char array in which
 * each slot is either a seed value or an XOR of a slot filled earlier, so the lines within each
 * block must keep their order.
 */
package solretia;

import org.bouncycastle.math.ec.ECCurve;
import java.math.BigInteger;

public final class CurveSpecProvider4 extends LazyProvider {
	/**
	 * Returns a new EcKeyHolder on each call; the curve object from getConfig is used both for
	 * decoding the key and as the source of the order and cofactor handed to the holder.
	 */
	@Override
	public EcKeyHolder createKeyHolder() {
		ECCurve spec = getConfig();

		// The key name is assembled at runtime and interned, then handed with the curve to
		// CryptoFactory.decodeKeyHandle.
		char[] buf = new char[44];
		// The cast to char keeps only the low 16 bits of each int XOR. Only this first slot is
		// seeded from two constants, and in this block every later line reads a slot already set
		// by a line above it, so moving a line ahead of the one that fills its source would read a
		// zero char instead.
		buf[18] = (char) (0xffffb4bc ^ 0xffffb4f8);
		buf[24] = (char) (buf[18] ^ 0x76);
		buf[11] = (char) (buf[24] ^ 0x71);
		buf[17] = (char) (buf[18] ^ 0x06);
		buf[9] = (char) (buf[24] ^ 0x70);
		buf[40] = (char) (buf[9] ^ 0x00);
		buf[28] = (char) (buf[40] ^ 0x77);
		buf[38] = (char) (buf[9] ^ 0x06);
		buf[26] = (char) (buf[17] ^ 0x07);
		buf[22] = (char) (buf[9] ^ 0x7a);
		buf[39] = (char) (buf[22] ^ 0x7d);
		buf[34] = (char) (buf[28] ^ 0x73);
		buf[20] = (char) (buf[24] ^ 0x71);
		buf[10] = (char) (buf[9] ^ 0x75);
		buf[15] = (char) (buf[24] ^ 0x76);
		buf[43] = (char) (buf[18] ^ 0x06);
		buf[16] = (char) (buf[11] ^ 0x73);
		buf[0] = (char) (buf[9] ^ 0x72);
		buf[41] = (char) (buf[0] ^ 0x74);
		buf[14] = (char) (buf[43] ^ 0x76);
		buf[31] = (char) (buf[16] ^ 0x07);
		buf[42] = (char) (buf[9] ^ 0x01);
		buf[3] = (char) (buf[0] ^ 0x02);
		buf[6] = (char) (buf[40] ^ 0x04);
		buf[32] = (char) (buf[22] ^ 0x0f);
		buf[25] = (char) (buf[43] ^ 0x70);
		buf[33] = (char) (buf[39] ^ 0x70);
		buf[19] = (char) (buf[34] ^ 0x03);
		buf[1] = (char) (buf[39] ^ 0x77);
		buf[5] = (char) (buf[42] ^ 0x7a);
		buf[7] = (char) (buf[40] ^ 0x7a);
		buf[23] = (char) (buf[41] ^ 0x05);
		buf[35] = (char) (buf[42] ^ 0x7a);
		buf[30] = (char) (buf[20] ^ 0x77);
		buf[29] = (char) (buf[14] ^ 0x06);
		buf[13] = (char) (buf[18] ^ 0x73);
		buf[2] = (char) (buf[42] ^ 0x73);
		buf[12] = (char) (buf[24] ^ 0x07);
		buf[4] = (char) (buf[14] ^ 0x72);
		buf[36] = (char) (buf[1] ^ 0x0a);
		buf[8] = (char) (buf[17] ^ 0x75);
		buf[37] = (char) (buf[36] ^ 0x7b);
		buf[27] = (char) (buf[24] ^ 4);
		buf[21] = (char) (buf[7] ^ 0x7e);
		String name = (new String(buf)).intern();
		// The curve is passed along with the name, so the key is decoded against the same curve
		// whose order and cofactor go into the holder below.
		KeyHandle key = CryptoFactory.decodeKeyHandle(spec, name);

		// The last constructor argument is null, and order and cofactor are read from the curve on
		// every call rather than cached.
		return new EcKeyHolder(spec, key, spec.getOrder(), spec.getCofactor(), null);
	}

	/**
	 * Builds the curve from four BigIntegers: p, c and d parsed from strings assembled at runtime,
	 * and z fixed at 2.
	 */
	@Override
	public ECCurve createCurve() {
		char[] buf = new char[42];
		buf[23] = (char) (0x2117 ^ 0x2156);
		buf[40] = (char) (buf[23] ^ 0x71);
		buf[11] = (char) (buf[23] ^ 0x07);
		buf[38] = (char) (buf[23] ^ 0x70);
		buf[24] = (char) (buf[40] ^ 0x75);
		buf[9] = (char) (buf[23] ^ 0x07);
		buf[34] = (char) (buf[23] ^ 0x07);
		buf[8] = (char) (buf[24] ^ 0x03);
		// The leading zero makes 07 an octal literal, but it still equals 7, the same as the 0x07
		// used on other lines of this block.
		buf[20] = (char) (buf[23] ^ 07);
		buf[32] = (char) (buf[38] ^ 0x01);
		buf[36] = (char) (buf[23] ^ 0x78);
		buf[25] = (char) (buf[40] ^ 0x75);
		buf[39] = (char) (buf[23] ^ 0x72);
		buf[0] = (char) (buf[36] ^ 0x09);
		buf[12] = (char) (buf[34] ^ 0x00);
		buf[7] = (char) (buf[0] ^ 0x76);
		buf[14] = (char) (buf[12] ^ 0x00);
		buf[29] = (char) (buf[25] ^ 0x03);
		buf[4] = (char) (buf[23] ^ 07);
		buf[15] = (char) (buf[38] ^ 0x77);
		buf[2] = (char) (buf[9] ^ 0x00);
		buf[10] = (char) (buf[9] ^ 0x00);
		buf[33] = (char) (buf[14] ^ 0x07);
		buf[26] = (char) (buf[20] ^ 0x77);
		buf[28] = (char) (buf[34] ^ 0x76);
		buf[41] = (char) (buf[33] ^ 0x78);
		buf[1] = (char) (buf[4] ^ 0x75);
		buf[18] = (char) (buf[24] ^ 03);
		buf[31] = (char) (buf[20] ^ 0x77);
		buf[16] = (char) (buf[26] ^ 0x77);
		buf[5] = (char) (buf[31] ^ 0x77);
		buf[19] = (char) (buf[7] ^ 0x00);
		buf[22] = (char) (buf[32] ^ 0x01);
		buf[21] = (char) (buf[40] ^ 0x75);
		buf[6] = (char) (buf[10] ^ 0x00);
		buf[37] = (char) (buf[19] ^ 0x70);
		buf[13] = (char) (buf[22] ^ 0x77);
		buf[27] = (char) (buf[12] ^ 0x72);
		buf[3] = (char) (buf[26] ^ 0x77);
		buf[17] = (char) (buf[11] ^ 0x00);
		buf[30] = (char) (buf[28] ^ 0x01);
		buf[35] = (char) (buf[34] ^ 0x00);
		String str = (new String(buf)).intern();
		// p ends up in the order position of the ECCurve.F2m constructor.
		BigInteger p = CryptoFactory.parseBigInteger(str);

		// z fills the cofactor position of the F2m constructor.
		BigInteger z = BigInteger.valueOf(2);

		{
			// Each braced block declares its own strBuf in its own scope, then overwrites str, so
			// every parseBigInteger call has to run before the next block replaces str.
			char[] strBuf = new char[42];
			strBuf[12] = (char) (0x5b39 ^ 0x5b0b);
			strBuf[3] = (char) (strBuf[12] ^ 0x07);
			strBuf[24] = (char) (strBuf[12] ^ 0x0b);
			strBuf[9] = (char) (strBuf[24] ^ 0x7d);
			strBuf[19] = (char) (strBuf[3] ^ 0x05);
			strBuf[39] = (char) (strBuf[12] ^ 0x07);
			strBuf[29] = (char) (strBuf[24] ^ 0x0e);
			strBuf[17] = (char) (strBuf[3] ^ 0x03);
			strBuf[35] = (char) (strBuf[24] ^ 0x0d);
			strBuf[1] = (char) (strBuf[3] ^ 0x02);
			strBuf[27] = (char) (strBuf[39] ^ 0x01);
			strBuf[40] = (char) (strBuf[12] ^ 0x02);
			strBuf[34] = (char) (strBuf[24] ^ 0x7c);
			strBuf[2] = (char) (strBuf[3] ^ 0x74);
			strBuf[8] = (char) (strBuf[17] ^ 0x05);
			strBuf[32] = (char) (strBuf[8] ^ 0x01);
			strBuf[11] = (char) (strBuf[34] ^ 0x00);
			strBuf[16] = (char) (strBuf[12] ^ 07);
			strBuf[7] = (char) (strBuf[34] ^ 0x73);
			strBuf[13] = (char) (strBuf[39] ^ 0x00);
			strBuf[10] = (char) (strBuf[19] ^ 0x03);
			strBuf[30] = (char) (strBuf[35] ^ 0x71);
			strBuf[22] = (char) (strBuf[2] ^ 0x77);
			strBuf[25] = (char) (strBuf[32] ^ 0x74);
			strBuf[15] = (char) (strBuf[16] ^ 0x07);
			strBuf[5] = (char) (strBuf[10] ^ 0x05);
			strBuf[33] = (char) (strBuf[10] ^ 0x72);
			strBuf[28] = (char) (strBuf[30] ^ 0x71);
			strBuf[21] = (char) (strBuf[34] ^ 0x72);
			strBuf[0] = (char) (strBuf[40] ^ 0x00);
			strBuf[26] = (char) (strBuf[1] ^ 0x02);
			strBuf[38] = (char) (strBuf[12] ^ 0x70);
			strBuf[31] = (char) (strBuf[1] ^ 0x04);
			strBuf[18] = (char) (strBuf[21] ^ 0x76);
			strBuf[36] = (char) (strBuf[19] ^ 0x05);
			strBuf[6] = (char) (strBuf[12] ^ 0x71);
			strBuf[23] = (char) (strBuf[15] ^ 0x0b);
			strBuf[41] = (char) (strBuf[34] ^ 0x00);
			strBuf[14] = (char) (strBuf[5] ^ 0x77);
			strBuf[37] = (char) (strBuf[25] ^ 0x70);
			strBuf[4] = (char) (strBuf[0] ^ 0x02);
			strBuf[20] = (char) (strBuf[27] ^ 4);
			str = (new String(strBuf)).intern();
		}

		// c fills the coefficient a position of the F2m constructor.
		BigInteger c = CryptoFactory.parseBigInteger(str);

		{
			char[] strBuf = new char[42];
			strBuf[2] = (char) (0x2dd3 ^ 0x2d95);
			strBuf[41] = (char) (strBuf[2] ^ 0x04);
			strBuf[28] = (char) (strBuf[41] ^ 0x76);
			strBuf[12] = (char) (strBuf[28] ^ 0x0d);
			strBuf[29] = (char) (strBuf[41] ^ 0x7a);
			strBuf[37] = (char) (strBuf[28] ^ 0x00);
			strBuf[24] = (char) (strBuf[28] ^ 0x72);
			strBuf[33] = (char) (strBuf[29] ^ 0x7a);
			strBuf[0] = (char) (strBuf[2] ^ 0x76);
			strBuf[19] = (char) (strBuf[24] ^ 0x02);
			strBuf[1] = (char) (strBuf[2] ^ 0x75);
			strBuf[6] = (char) (strBuf[33] ^ 0x73);
			strBuf[27] = (char) (strBuf[24] ^ 0x04);
			strBuf[8] = (char) (strBuf[19] ^ 0x7d);
			strBuf[4] = (char) (strBuf[12] ^ 0x09);
			strBuf[11] = (char) (strBuf[6] ^ 0x73);
			strBuf[26] = (char) (strBuf[8] ^ 0x0c);
			strBuf[35] = (char) (strBuf[12] ^ 0x01);
			strBuf[30] = (char) (strBuf[12] ^ 0x7f);
			strBuf[5] = (char) (strBuf[0] ^ 0x06);
			strBuf[14] = (char) (strBuf[28] ^ 0x71);
			strBuf[10] = (char) (strBuf[4] ^ 0x75);
			strBuf[22] = (char) (strBuf[41] ^ 0x73);
			strBuf[7] = (char) (strBuf[33] ^ 0x75);
			strBuf[34] = (char) (strBuf[0] ^ 0x04);
			strBuf[3] = (char) (strBuf[27] ^ 0x75);
			strBuf[13] = (char) (strBuf[41] ^ 0x7b);
			strBuf[18] = (char) (strBuf[33] ^ 0x04);
			strBuf[32] = (char) (strBuf[7] ^ 0x72);
			strBuf[21] = (char) (strBuf[41] ^ 0x04);
			strBuf[23] = (char) (strBuf[12] ^ 0x7b);
			strBuf[40] = (char) (strBuf[37] ^ 0x06);
			strBuf[38] = (char) (strBuf[8] ^ 0x0b);
			strBuf[31] = (char) (strBuf[29] ^ 0x7d);
			strBuf[25] = (char) (strBuf[33] ^ 0x7b);
			strBuf[15] = (char) (strBuf[0] ^ 0x02);
			strBuf[36] = (char) (strBuf[3] ^ 0x02);
			strBuf[39] = (char) (strBuf[2] ^ 0x73);
			strBuf[16] = (char) (strBuf[2] ^ 0x75);
			strBuf[20] = (char) (strBuf[40] ^ 4);
			strBuf[9] = (char) (strBuf[40] ^ 0x0a);
			strBuf[17] = (char) (strBuf[3] ^ 0x0f);
			str = (new String(strBuf)).intern();
		}

		// d is coefficient b. The F2m constructor's leading ints are m, k1, k2 and k3, so the
		// field is GF(2^163) reduced by x^163 + x^8 + x^2 + x + 1; BouncyCastle requires 0 < k1 <
		// k2 < k3 for this pentanomial form, and 1, 2 and 8 meet it.
		BigInteger d = CryptoFactory.parseBigInteger(str);

		// The integer arguments are passed as they stand. Argument order must match
		// ECCurve.F2m's constructor: c and d come before p and z.
		ECCurve.F2m bcp = new ECCurve.F2m(163, 1, 2, 8, c, d, p, z);
		// CryptoFactory turns the spec into the ECCurve that is returned.
		return CryptoFactory.configureCurve(bcp);
	}
}
