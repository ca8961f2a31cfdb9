/*
 * Builds a multi-line text description of a key. It writes a header, a fixed prefix with a
 * fingerprint, and a fixed prefix with a hexadecimal value, each line ended by the separator from
 * AlgorithmNames2. encodeRsa first derives y as the Curve4 generator raised to x modulo the
 * modulus and describes y, while encodeRawRsa describes x itself. Both fingerprint the value
 * together with the modulus and generator through digestKeyPart, which uses Bouncy Castle's
 * Fingerprint.
 */
package solretia;

import java.math.BigInteger;
import org.bouncycastle.util.Fingerprint;

public class RsaEncoder {

	/**
	 * Package-private and empty, since every method is static.
	 */
	RsaEncoder() {

	}

	static String encodeRsa(String header, BigInteger x, Curve4 u) {
		StringBuffer writer = new StringBuffer();

		String lineSep = AlgorithmNames2.separator();

		// For example, generator 2, x 5 and modulus 11 give 32 mod 11 = 10, printed as a in hex
		// below. modPow throws ArithmeticException for a non-positive modulus.
		BigInteger y = u.getGenerator().modPow(x, u.getModulus());

		writer.append(header);
		// Each fixed text piece comes from a char array whose slots are XOR-derived from one
		// seeded slot, so the assignment order must stay as written.
		char[] chars = new char[14];
		chars[8] = (char) (0xffffa26c ^ 0xffffa24c);
		chars[10] = (char) (chars[8] ^ 0x45);
		chars[2] = (char) (chars[10] ^ 0x17);
		chars[6] = (char) (chars[10] ^ 0x11);
		chars[12] = (char) (chars[10] ^ 0x45);
		chars[9] = (char) (chars[10] ^ 0x2e);
		chars[1] = (char) (chars[9] ^ 0x1b);
		chars[7] = (char) (chars[6] ^ 0x11);
		chars[13] = (char) (chars[2] ^ 0x29);
		chars[4] = (char) (chars[6] ^ 2);
		chars[5] = (char) (chars[13] ^ 0x3a);
		chars[3] = (char) (chars[8] ^ 0x49);
		chars[11] = (char) (chars[9] ^ 0x32);
		chars[0] = (char) (chars[2] ^ 0x52);
		// The fingerprint is taken over the derived y, not the input x.
		writer.append(new String(chars).intern()).append(digestKeyPart(y, u));
		char[] chars0 = new char[1];
		chars0[0] = (char) (0xffffd618 ^ 0xffffd645);
		// A one-character suffix follows the fingerprint, then the line separator.
		writer.append(new String(chars0).intern()).append(lineSep);

		char[] chars1 = new char[17];
		chars1[9] = (char) (0x67a ^ 0x65a);
		chars1[8] = (char) (chars1[9] ^ 0);
		chars1[11] = (char) (chars1[9] ^ 0);
		chars1[15] = (char) (chars1[8] ^ 0x1a);
		chars1[12] = (char) (chars1[15] ^ 0x1a);
		chars1[2] = (char) (chars1[9] ^ 0);
		chars1[4] = (char) (chars1[8] ^ 0);
		chars1[10] = (char) (chars1[9] ^ 0);
		chars1[16] = (char) (chars1[12] ^ 0);
		chars1[7] = (char) (chars1[2] ^ 0);
		chars1[14] = (char) (chars1[12] ^ 0x79);
		chars1[3] = (char) (chars1[11] ^ 0);
		chars1[0] = (char) (chars1[16] ^ 0);
		chars1[13] = (char) (chars1[15] ^ 0x1a);
		chars1[5] = (char) (chars1[7] ^ 0);
		chars1[1] = (char) (chars1[15] ^ 0x1a);
		chars1[6] = (char) (chars1[14] ^ 0x79);
		// toString(16) writes lowercase hex with no leading zeros and a leading minus sign for
		// negative values.
		writer.append(new String(chars1).intern()).append(y.toString(16)).append(
				lineSep);

		return writer.toString();
	}

	private static String digestKeyPart(BigInteger y2, Curve4 u) {
		// Hashes the two's-complement bytes of the value, modulus and generator, concatenated in
		// that order. toByteArray adds a leading zero byte when a positive number's top bit is
		// set, and that byte changes the fingerprint.
		Fingerprint digest = new Fingerprint(
				ByteArrays3.concat(y2.toByteArray(), u.getModulus().toByteArray(),
						u.getGenerator().toByteArray()));
		return digest.toString();
	}

	/**
	 * Same layout as encodeRsa, but with no exponentiation: x itself is fingerprinted and printed.
	 */
	static String encodeRawRsa(String header, BigInteger x, Curve4 u) {
		StringBuffer writer = new StringBuffer();
		String lineSep = AlgorithmNames2.separator();
		writer.append(header);
		char[] chars = new char[13];
		chars[2] = (char) (0x6ac1 ^ 0x6ab4);
		chars[5] = (char) (chars[2] ^ 0x1c);
		chars[12] = (char) (chars[2] ^ 0x2e);
		chars[10] = (char) (chars[5] ^ 0x10);
		chars[0] = (char) (chars[10] ^ 0x59);
		chars[6] = (char) (chars[12] ^ 0x38);
		chars[8] = (char) (chars[2] ^ 0x3e);
		chars[1] = (char) (chars[2] ^ 0x25);
		chars[11] = (char) (chars[5] ^ 0x49);
		chars[9] = (char) (chars[8] ^ 0x2e);
		chars[3] = (char) (chars[6] ^ 1);
		chars[7] = (char) (chars[2] ^ 0x55);
		chars[4] = (char) (chars[9] ^ 9);
		writer.append(new String(chars).intern()).append(
				digestKeyPart(x, u));
		char[] chars0 = new char[1];
		chars0[0] = (char) (0x2c81 ^ 0x2cdc);
		writer.append(new String(chars0).intern()).append(lineSep);

		char[] chars1 = new char[16];
		chars1[7] = (char) (0xffffba60 ^ 0xffffba40);
		chars1[12] = (char) (chars1[7] ^ 0);
		chars1[4] = (char) (chars1[12] ^ 0);
		chars1[11] = (char) (chars1[4] ^ 0);
		chars1[10] = (char) (chars1[7] ^ 0);
		chars1[5] = (char) (chars1[10] ^ 0);
		chars1[15] = (char) (chars1[7] ^ 0);
		chars1[3] = (char) (chars1[15] ^ 0);
		chars1[9] = (char) (chars1[3] ^ 0);
		chars1[14] = (char) (chars1[5] ^ 0x1a);
		chars1[13] = (char) (chars1[7] ^ 0x79);
		chars1[1] = (char) (chars1[12] ^ 0);
		chars1[8] = (char) (chars1[5] ^ 0);
		chars1[0] = (char) (chars1[1] ^ 0);
		chars1[6] = (char) (chars1[5] ^ 0);
		chars1[2] = (char) (chars1[8] ^ 0);
		// x is written in hex exactly as given, so a negative x appears with a minus sign.
		writer.append(new String(chars1).intern()).append(
				x.toString(16)).append(lineSep);
		return writer.toString();
	}
}
