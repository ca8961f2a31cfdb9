package solretia;

import java.io.Serializable;
import java.security.cert.X509Certificate;
import java.text.ParseException;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

/**
 * A key usage specification
 */
public final class KeyUsage implements Serializable {

	private static final long serialVersionUID = 1L;
	public static final KeyUsage SIGNING;
	public static final KeyUsage ENCRYPTION;

	static {
		// Builds the value strings of the two shared constants. parse hands back these same
		// instances for matching input.
		char[] chars = new char[3];
		chars[2] = (char) (0xffffcb20 ^ 0xffffcb47);
		chars[0] = (char) (chars[2] ^ 20);
		chars[1] = (char) (chars[0] ^ 26);
		SIGNING = new KeyUsage(new String(chars).intern());

		char[] chars1 = new char[3];
		chars1[2] = (char) (0xffffb3d2 ^ 0xffffb3b1);
		chars1[1] = (char) (chars1[2] ^ 13);
		chars1[0] = (char) (chars1[2] ^ 6);
		ENCRYPTION = new KeyUsage(new String(chars1).intern());
	}

	/**
	 * The value.
	 */
	private final String value;

	/**
	 * Creates a new key usage object with the specified value.
	 *
	 * @param value The key usage value. Must not be {@code null}.
	 */
	public KeyUsage(String value) {
		// Only null is rejected here. Any other string, blank included, is accepted; parse is what
		// rejects blank text.
		if (value != null) {
			this.value = value;
		} else {
			char[] chars = new char[32 + 7];
			chars[20] = (char) (0xffff9369 ^ 0xffff930c);
			chars[5] = (char) (chars[20] ^ 0);
			chars[28] = (char) (chars[20] ^ 0xb);
			chars[25] = (char) (chars[28] ^ 0x1d);
			chars[4] = (char) (chars[25] ^ 0x18);
			chars[17] = (char) (chars[4] ^ 2);
			chars[31] = (char) (chars[28] ^ 0x4e);
			chars[27] = (char) (chars[31] ^ 0);
			chars[35] = (char) (chars[5] ^ 0xb);
			chars[32] = (char) (chars[27] ^ 0x42);
			chars[15] = (char) (chars[31] ^ 0x4e);
			chars[22] = (char) (chars[17] ^ 0x49);
			chars[6] = (char) (chars[15] ^ 0x17);
			chars[36] = (char) (chars[28] ^ 0x1b);
			chars[33] = (char) (chars[28] ^ 0xb);
			chars[19] = (char) (chars[28] ^ 7);
			chars[13] = (char) (chars[27] ^ 0x44);
			chars[9] = (char) (chars[28] ^ 0x1d);
			chars[37] = (char) (chars[33] ^ 9);
			chars[18] = (char) (chars[36] ^ 0x13);
			chars[38] = (char) (chars[5] ^ 9);
			chars[2] = (char) (chars[33] ^ 0);
			chars[30] = (char) (chars[35] ^ 0x1a);
			chars[1] = (char) (chars[31] ^ 0x48);
			chars[14] = (char) (chars[4] ^ 0xe);
			chars[3] = (char) (chars[27] ^ 0);
			chars[24] = (char) (chars[9] ^ 6);
			chars[12] = (char) (chars[31] ^ 0x49);
			chars[10] = (char) (chars[33] ^ 0);
			chars[21] = (char) (chars[25] ^ 1);
			chars[34] = (char) (chars[21] ^ 0x52);
			chars[16] = (char) (chars[25] ^ 7);
			chars[11] = (char) (chars[2] ^ 0x45);
			chars[29] = (char) (chars[20] ^ 0xa);
			chars[8] = (char) (chars[24] ^ 0);
			chars[7] = (char) (chars[37] ^ 0x4c);
			chars[23] = (char) (chars[22] ^ 0x4d);
			chars[26] = (char) (chars[36] ^ 1);
			chars[0] = (char) (chars[32] ^ 0x36);
			String s = new String(chars).intern();
			throw new IllegalArgumentException(s);
		}
	}

	/**
	 * Gets the value of this key usage.
	 *
	 * @return The key usage value, never {@code null}.
	 */
	public String getValue() {
		return value;
	}

	/**
	 * Alias of getValue.
	 */
	public String getName() {
		return getValue();
	}

	/**
	 * Returns a string representation of this key usage.
	 *
	 * @return The key usage value.
	 */
	@Override
	public String toString() {
		return getValue();
	}

	/**
	 * Indicates whether this key usage is equal to the specified object.
	 *
	 * @return True if the specified object is a key usage object with the same
	 *     value as this key usage.
	 */
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof KeyUsage)) {
			return false;
		}
		final KeyUsage other = (KeyUsage) obj;
		// Only the value string counts, so a KeyUsage built with the same value as SIGNING equals
		// SIGNING.
		return Objects.equals(value, other.value);
	}

	/**
	 * Returns the hash code of this key usage.
	 *
	 * @return The hash code.
	 */
	@Override
	public int hashCode() {
		return Objects.hash(value);
	}

	/**
	 * Parses a key usage from the specified string.
	 *
	 * @param s The string to parse as a key usage, may be {@code null}.
	 * @return The key usage, {@code null} if the string is {@code null}.
	 * @throws ParseException If the string is blank.
	 */
	public static KeyUsage parse(final String s)
			throws ParseException {
		// Null input gives null rather than an error.
		if (s == null) {
			return null;
		}
		// Known values return the shared constants, so parsed results can be compared by identity
		// with SIGNING and ENCRYPTION.
		if (s.equals(SIGNING.getValue())) {
			return SIGNING;
		} else if (s.equals(ENCRYPTION.getValue())) {
			return ENCRYPTION;
		} else {
			KeyUsage keyUse;
			// Blank means empty after trimming. For example, "  " throws ParseException at offset
			// 0, while any other unknown string becomes a new instance.
			if (s.trim().isEmpty() == false) {
				keyUse = new KeyUsage(s);
			} else {
				char[] chars = new char[33 + 7];
				chars[16] = (char) (0xffffb70e ^ 0xffffb77d);
				chars[24] = (char) (chars[16] ^ 0x16);
				chars[4] = (char) (chars[16] ^ 6);
				chars[0] = (char) (chars[16] ^ 0x39);
				chars[8] = (char) (chars[0] ^ 0x3c);
				chars[13] = (char) (chars[4] ^ 0x55);
				chars[29] = (char) (chars[8] ^ 2);
				chars[27] = (char) (chars[24] ^ 8);
				chars[5] = (char) (chars[13] ^ 0x53);
				chars[30] = (char) (chars[0] ^ 0x33);
				chars[7] = (char) (chars[24] ^ 0x45);
				chars[18] = (char) (chars[30] ^ 0x59);
				chars[33] = (char) (chars[18] ^ 0x52);
				chars[14] = (char) (chars[27] ^ 0);
				chars[9] = (char) (chars[18] ^ 0x41);
				chars[32] = (char) (chars[33] ^ 0x1d);
				chars[19] = (char) (chars[7] ^ 0x4e);
				chars[22] = (char) (chars[30] ^ 0x59);
				chars[39] = (char) (chars[22] ^ 0x4b);
				chars[20] = (char) (chars[29] ^ 0x1b);
				chars[34] = (char) (chars[30] ^ 0x59);
				chars[2] = (char) (chars[32] ^ 0x24);
				chars[11] = (char) (chars[34] ^ 0x55);
				chars[31] = (char) (chars[29] ^ 0x54);
				chars[28] = (char) (chars[9] ^ 0x11);
				chars[15] = (char) (chars[5] ^ 6);
				chars[25] = (char) (chars[5] ^ 0x53);
				chars[3] = (char) (chars[22] ^ 0);
				chars[26] = (char) (chars[29] ^ 0x11);
				chars[12] = (char) (chars[26] ^ 0);
				chars[17] = (char) (chars[31] ^ 0x54);
				chars[6] = (char) (chars[20] ^ 0xa);
				chars[37] = (char) (chars[16] ^ 0x12);
				chars[21] = (char) (chars[7] ^ 0x54);
				chars[38] = (char) (chars[14] ^ 3);
				chars[1] = (char) (chars[18] ^ 0x77);
				chars[35] = (char) (chars[37] ^ 3);
				chars[23] = (char) (chars[29] ^ 0x16);
				chars[36] = (char) (chars[33] ^ 0x1e);
				chars[10] = (char) (chars[37] ^ 0xd);
				String s2 = new String(chars).intern();
				throw new ParseException(s2, 0);
			}
			return keyUse;
		}
	}

	/**
	 * Returns the key usage derived from the key usage extension of the
	 * specified certificate. Only {@link #SIGNING} and
	 * {@link #ENCRYPTION} are derived. The
	 * <i>critical</i> flag of the certificate's key usage extension is
	 * ignored.
	 *
	 * @param cert The certificate. Must not be {@code null}.
	 * @return The key usage, {@code null} if none was specified or no
	 *     single one could be derived.
	 */
	public static KeyUsage fromCertificate(final X509Certificate cert) {
		// No key usage extension means no usage.
		if (cert.getKeyUsage() == null) {
			return null;
		} else {
			// A set is used, so several bits mapping to the same usage count once. Bits 0 and 5
			// give SIGNING alone; bits 0 and 2 give both usages and so null.
			final Set<KeyUsage> usages = new HashSet<>();
			// Bit 0 is digitalSignature.
			if (cert.getKeyUsage()[0]) {
				usages.add(SIGNING);
			}
			// Bit 1 is nonRepudiation.
			if (cert.getKeyUsage()[1]) {
				usages.add(SIGNING);
			}

			if (cert.getKeyUsage()[0] && cert.getKeyUsage()[2]) {
				usages.add(ENCRYPTION);
			}
			if (cert.getKeyUsage()[0] && cert.getKeyUsage()[4]) {
				usages.add(ENCRYPTION);
			}

			// b2: keyEncipherment
			if (cert.getKeyUsage()[2]) {
				usages.add(ENCRYPTION);
			}
			// b3: dataEncipherment
			if (cert.getKeyUsage()[3]) {
				usages.add(ENCRYPTION);
			}
			// b4: keyAgreement
			if (cert.getKeyUsage()[4]) {
				usages.add(ENCRYPTION);
			}

			if (cert.getKeyUsage()[5]) {
				usages.add(SIGNING); // certificate signing
			}
			if (cert.getKeyUsage()[6]) {
				// Bit 6 is cRLSign. Bits 7 and 8 are not read.
				usages.add(SIGNING);
			}
			if (usages.size() == 1) {
				return usages.iterator().next();
			}
			return null;
		}
	}
}
