/*
 * Name-based UUID generator: it hashes an optional namespace UUID's 16 bytes followed by the name
 * bytes with one shared MessageDigest, and builds a UUID of the stored type from the hash. The
 * constructor picks that type from the digest's algorithm name when none is passed, falling back
 * to NAME_BASED_SHA1 with a logged warning for an unrecognised name. String names are encoded with
 * CHARSET before hashing. The class also exposes four fixed namespace UUIDs and that charset, all
 * built once in the static initializer.
 */
package solretia;

import java.nio.charset.Charset;
import java.security.MessageDigest;
import java.util.UUID;

import com.fasterxml.uuid.StringArgGenerator;
import com.fasterxml.uuid.UUIDType;
import com.fasterxml.uuid.impl.UUIDUtil;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * An implementation of {@link StringArgGenerator} for name-based UUIDs.
 */
public class NameUuidGenerator extends StringArgGenerator {

	/**
	 * Used only for the fallback warning in the constructor.
	 */
	private static final Logger LOGGER = LoggerFactory.getLogger(NameUuidGenerator.class);

	/**
	 * Charset for generate(String); Charset.forName throws during class initialization if the
	 * built name is unknown, which leaves the class unusable.
	 */
	public static final Charset CHARSET;

	/**
	 * Four predefined namespace UUIDs, each parsed from a 36-character string assembled in the
	 * static block; none is referenced elsewhere in this class.
	 */
	public static final UUID NAMESPACE_FIRST;

	public static final UUID NAMESPACE_SECOND;

	public static final UUID NAMESPACE_THIRD;

	public static final UUID NAMESPACE_FOURTH;

	static {
		// Every character is derived by XOR: one slot comes from two int literals and each later
		// slot from a slot already filled, so reordering these assignments would read a zero char
		// and change the result.
		char[] charsetChars = new char[5];
		charsetChars[0] = (char) (0x1ab7 ^ 0x1ae2);
		charsetChars[1] = (char) (charsetChars[0] ^ 1);
		charsetChars[2] = (char) (charsetChars[0] ^ 0x13);
		charsetChars[4] = (char) (charsetChars[1] ^ 0x6c);
		charsetChars[3] = (char) (charsetChars[2] ^ 0x6b);
		// The five chars form the charset name passed to Charset.forName.
		CHARSET = Charset.forName(new String(charsetChars).intern());
		// Same scheme for a 36-char array, the length of the canonical UUID text; UUID.fromString
		// throws IllegalArgumentException on malformed text, which would abort class
		// initialization.
		char[] firstChars = new char[36];
		firstChars[9] = (char) (0x1d4b ^ 0x1d72);
		firstChars[35] = (char) (firstChars[9] ^ 1);
		firstChars[8] = (char) (firstChars[9] ^ 0x14);
		firstChars[10] = (char) (firstChars[8] ^ 0x49);
		firstChars[1] = (char) (firstChars[9] ^ 0x5b);
		firstChars[12] = (char) (firstChars[10] ^ 0);
		firstChars[31] = (char) (firstChars[8] ^ 0x19);
		firstChars[16] = (char) (firstChars[1] ^ 6);
		firstChars[23] = (char) (firstChars[8] ^ 0);
		firstChars[34] = (char) (firstChars[35] ^ 0x5b);
		firstChars[6] = (char) (firstChars[23] ^ 0x1c);
		firstChars[28] = (char) (firstChars[31] ^ 0);
		firstChars[30] = (char) (firstChars[28] ^ 0x50);
		firstChars[22] = (char) (firstChars[31] ^ 0);
		firstChars[13] = (char) (firstChars[12] ^ 0x49);
		firstChars[4] = (char) (firstChars[30] ^ 6);
		firstChars[14] = (char) (firstChars[1] ^ 0x53);
		firstChars[5] = (char) (firstChars[34] ^ 0x5b);
		firstChars[17] = (char) (firstChars[35] ^ 9);
		firstChars[3] = (char) (firstChars[6] ^ 6);
		firstChars[27] = (char) (firstChars[35] ^ 8);
		firstChars[18] = (char) (firstChars[6] ^ 0x1c);
		firstChars[21] = (char) (firstChars[8] ^ 0x4f);
		firstChars[26] = (char) (firstChars[4] ^ 1);
		firstChars[29] = (char) (firstChars[9] ^ 0x5f);
		firstChars[20] = (char) (firstChars[6] ^ 1);
		firstChars[2] = (char) (firstChars[13] ^ 0x4c);
		firstChars[0] = (char) (firstChars[28] ^ 2);
		firstChars[25] = (char) (firstChars[18] ^ 0x1d);
		firstChars[19] = (char) (firstChars[6] ^ 9);
		firstChars[32] = (char) (firstChars[28] ^ 7);
		firstChars[24] = (char) (firstChars[34] ^ 0x53);
		firstChars[11] = (char) (firstChars[27] ^ 0x51);
		firstChars[7] = (char) (firstChars[34] ^ 0x53);
		firstChars[15] = (char) (firstChars[5] ^ 9);
		firstChars[33] = (char) (firstChars[32] ^ 3);
		NAMESPACE_FIRST = UUID.fromString(new String(firstChars).intern());
		// Second namespace, built the same way with its own seed pair and chain.
		char[] secondChars = new char[36];
		secondChars[24] = (char) (0x7ff ^ 0x7cf);
		secondChars[35] = (char) (secondChars[24] ^ 8);
		secondChars[15] = (char) (secondChars[35] ^ 9);
		secondChars[12] = (char) (secondChars[35] ^ 0x5c);
		secondChars[16] = (char) (secondChars[24] ^ 0x54);
		secondChars[28] = (char) (secondChars[12] ^ 0x50);
		secondChars[33] = (char) (secondChars[15] ^ 1);
		secondChars[2] = (char) (secondChars[12] ^ 5);
		secondChars[0] = (char) (secondChars[28] ^ 2);
		secondChars[3] = (char) (secondChars[2] ^ 0x56);
		secondChars[6] = (char) (secondChars[3] ^ 6);
		secondChars[26] = (char) (secondChars[3] ^ 0x54);
		secondChars[21] = (char) (secondChars[26] ^ 1);
		secondChars[32] = (char) (secondChars[21] ^ 0x51);
		secondChars[27] = (char) (secondChars[12] ^ 0x54);
		secondChars[5] = (char) (secondChars[6] ^ 9);
		secondChars[13] = (char) (secondChars[15] ^ 0x1c);
		secondChars[23] = (char) (secondChars[16] ^ 0x49);
		secondChars[30] = (char) (secondChars[21] ^ 6);
		secondChars[4] = (char) (secondChars[26] ^ 1);
		secondChars[14] = (char) (secondChars[30] ^ 0x55);
		secondChars[8] = (char) (secondChars[13] ^ 0);
		secondChars[31] = (char) (secondChars[3] ^ 3);
		secondChars[34] = (char) (secondChars[12] ^ 7);
		secondChars[19] = (char) (secondChars[28] ^ 0xc);
		secondChars[18] = (char) (secondChars[2] ^ 0x4c);
		secondChars[11] = (char) (secondChars[34] ^ 2);
		secondChars[9] = (char) (secondChars[30] ^ 0x5d);
		secondChars[29] = (char) (secondChars[8] ^ 0x4b);
		secondChars[1] = (char) (secondChars[35] ^ 0x5a);
		secondChars[20] = (char) (secondChars[1] ^ 0x52);
		secondChars[22] = (char) (secondChars[20] ^ 4);
		secondChars[17] = (char) (secondChars[15] ^ 0);
		secondChars[7] = (char) (secondChars[33] ^ 1);
		secondChars[10] = (char) (secondChars[27] ^ 0x54);
		secondChars[25] = (char) (secondChars[8] ^ 0x1d);
		NAMESPACE_SECOND = UUID.fromString(new String(secondChars).intern());
		// Third namespace, same construction.
		char[] thirdChars = new char[36];
		thirdChars[0] = (char) (0x6c8d ^ 0x6cbb);
		thirdChars[35] = (char) (thirdChars[0] ^ 0xe);
		thirdChars[3] = (char) (thirdChars[35] ^ 0xf);
		thirdChars[23] = (char) (thirdChars[0] ^ 0x1b);
		thirdChars[24] = (char) (thirdChars[23] ^ 0x1d);
		thirdChars[32] = (char) (thirdChars[35] ^ 0xb);
		thirdChars[7] = (char) (thirdChars[0] ^ 4);
		thirdChars[26] = (char) (thirdChars[3] ^ 0x54);
		thirdChars[6] = (char) (thirdChars[3] ^ 6);
		thirdChars[29] = (char) (thirdChars[32] ^ 0x55);
		thirdChars[11] = (char) (thirdChars[35] ^ 0x59);
		thirdChars[28] = (char) (thirdChars[24] ^ 4);
		thirdChars[34] = (char) (thirdChars[11] ^ 2);
		thirdChars[9] = (char) (thirdChars[28] ^ 0xd);
		thirdChars[30] = (char) (thirdChars[35] ^ 0x5c);
		thirdChars[22] = (char) (thirdChars[26] ^ 0x57);
		thirdChars[25] = (char) (thirdChars[7] ^ 2);
		thirdChars[14] = (char) (thirdChars[22] ^ 5);
		thirdChars[19] = (char) (thirdChars[14] ^ 9);
		thirdChars[13] = (char) (thirdChars[24] ^ 0x1d);
		thirdChars[5] = (char) (thirdChars[3] ^ 0xf);
		thirdChars[27] = (char) (thirdChars[28] ^ 4);
		thirdChars[21] = (char) (thirdChars[34] ^ 1);
		thirdChars[10] = (char) (thirdChars[21] ^ 6);
		thirdChars[4] = (char) (thirdChars[19] ^ 0x5a);
		thirdChars[33] = (char) (thirdChars[24] ^ 0);
		thirdChars[12] = (char) (thirdChars[11] ^ 5);
		thirdChars[2] = (char) (thirdChars[12] ^ 5);
		thirdChars[18] = (char) (thirdChars[24] ^ 0x1d);
		thirdChars[31] = (char) (thirdChars[12] ^ 0x50);
		thirdChars[8] = (char) (thirdChars[21] ^ 0x4f);
		thirdChars[1] = (char) (thirdChars[12] ^ 6);
		thirdChars[15] = (char) (thirdChars[34] ^ 0x52);
		thirdChars[17] = (char) (thirdChars[0] ^ 7);
		thirdChars[16] = (char) (thirdChars[14] ^ 0x55);
		thirdChars[20] = (char) (thirdChars[7] ^ 2);
		NAMESPACE_THIRD = UUID.fromString(new String(thirdChars).intern());
		// Fourth namespace, same construction.
		char[] fourthChars = new char[36];
		// The cast to char keeps only the low 16 bits of the int XOR, so the literals' shared high
		// bits do not matter.
		fourthChars[14] = (char) (0xffff8c98 ^ 0xffff8ca9);
		fourthChars[18] = (char) (fourthChars[14] ^ 0x1c);
		fourthChars[9] = (char) (fourthChars[18] ^ 0x14);
		fourthChars[13] = (char) (fourthChars[18] ^ 0);
		fourthChars[20] = (char) (fourthChars[18] ^ 0x1d);
		fourthChars[28] = (char) (fourthChars[13] ^ 0x19);
		fourthChars[3] = (char) (fourthChars[28] ^ 3);
		fourthChars[33] = (char) (fourthChars[28] ^ 4);
		fourthChars[4] = (char) (fourthChars[20] ^ 0x52);
		fourthChars[21] = (char) (fourthChars[13] ^ 0x4f);
		fourthChars[26] = (char) (fourthChars[4] ^ 1);
		fourthChars[34] = (char) (fourthChars[13] ^ 0x4e);
		fourthChars[16] = (char) (fourthChars[20] ^ 0x54);
		fourthChars[1] = (char) (fourthChars[20] ^ 0x52);
		fourthChars[10] = (char) (fourthChars[14] ^ 0x55);
		fourthChars[19] = (char) (fourthChars[10] ^ 0x5c);
		fourthChars[17] = (char) (fourthChars[1] ^ 0x53);
		fourthChars[11] = (char) (fourthChars[21] ^ 3);
		fourthChars[0] = (char) (fourthChars[9] ^ 0xf);
		fourthChars[22] = (char) (fourthChars[34] ^ 0x57);
		fourthChars[15] = (char) (fourthChars[26] ^ 0x52);
		fourthChars[8] = (char) (fourthChars[21] ^ 0x4f);
		fourthChars[23] = (char) (fourthChars[9] ^ 0x14);
		fourthChars[31] = (char) (fourthChars[16] ^ 0x50);
		fourthChars[27] = (char) (fourthChars[26] ^ 0x53);
		fourthChars[6] = (char) (fourthChars[17] ^ 0);
		fourthChars[5] = (char) (fourthChars[33] ^ 8);
		fourthChars[24] = (char) (fourthChars[20] ^ 0);
		fourthChars[35] = (char) (fourthChars[6] ^ 9);
		fourthChars[7] = (char) (fourthChars[23] ^ 0x19);
		fourthChars[12] = (char) (fourthChars[10] ^ 0);
		fourthChars[30] = (char) (fourthChars[24] ^ 0x54);
		fourthChars[32] = (char) (fourthChars[35] ^ 0xb);
		fourthChars[29] = (char) (fourthChars[13] ^ 0x4b);
		fourthChars[2] = (char) (fourthChars[8] ^ 0x4c);
		fourthChars[25] = (char) (fourthChars[29] ^ 0x56);
		NAMESPACE_FOURTH = UUID.fromString(new String(fourthChars).intern());
	}

	/**
	 * Optional namespace; when null, generate hashes the name bytes with no prefix.
	 */
	protected final UUID namespace;

	/**
	 * Shared, stateful digest; generate locks on it so concurrent calls do not interleave reset,
	 * update and digest.
	 */
	protected final MessageDigest digest;

	/**
	 * UUID type stamped into every generated UUID and reported by getType.
	 */
	protected final UUIDType variant;

	/**
	 * The constructor.
	 *
	 * @param namespace the {@link UUID} to use as namespace. May be {@code null}.
	 * @param digest the {@link MessageDigest} used as hash algorithm.
	 * @param variant the {@link UUIDType} variant specifier used for the used {@code digest}.
	 */
	public NameUuidGenerator(UUID namespace, MessageDigest digest, UUIDType variant) {

		super();
		this.namespace = namespace;
		// Only when no type is given is the digest consulted; a null digest then fails here with
		// NullPointerException, while with an explicit type a null digest is not checked until
		// generate.
		if (variant == null) {
			// getAlgorithm returns the name the digest was requested with, such as the one passed
			// to MessageDigest.getInstance.
			String digestAlgorithm = digest.getAlgorithm();
			// Three-character prefix built by XOR like the static fields; an algorithm name
			// starting with it selects NAME_BASED_MD5.
			char[] firstPrefix = new char[3];
			firstPrefix[2] = (char) (0x3b24 ^ 0x3b11);
			firstPrefix[1] = (char) (firstPrefix[2] ^ 0x71);
			firstPrefix[0] = (char) (firstPrefix[2] ^ 0x78);
			// startsWith compares a prefix only, so any algorithm name beginning with these three
			// characters takes this branch.
			if (digestAlgorithm.startsWith(new String(firstPrefix).intern())) {
				variant = UUIDType.NAME_BASED_MD5;
			} else {
				// A second three-character prefix selects NAME_BASED_SHA1.
				char[] secondPrefix = new char[3];
				secondPrefix[1] = (char) (0xffffc078 ^ 0xffffc030);
				secondPrefix[2] = (char) (secondPrefix[1] ^ 9);
				secondPrefix[0] = (char) (secondPrefix[2] ^ 0x12);
				// Checked only when the first prefix does not match.
				if (digestAlgorithm.startsWith(new String(secondPrefix).intern())) {
					variant = UUIDType.NAME_BASED_SHA1;
				} else {
					// Any other algorithm name still gets NAME_BASED_SHA1, and the warning below
					// records the actual algorithm name.
					variant = UUIDType.NAME_BASED_SHA1;
					// 69-character log message assembled the same way; digestAlgorithm is passed
					// as its single SLF4J argument.
					char[] messageChars = new char[69];
					messageChars[35] = (char) (0xffff97ef ^ 0xffff979d);
					messageChars[65] = (char) (messageChars[35] ^ 6);
					messageChars[59] = (char) (messageChars[35] ^ 0x3a);
					messageChars[61] = (char) (messageChars[35] ^ 0x5f);
					messageChars[45] = (char) (messageChars[35] ^ 0x55);
					messageChars[15] = (char) (messageChars[61] ^ 0x40);
					messageChars[46] = (char) (messageChars[45] ^ 0x1c);
					messageChars[47] = (char) (messageChars[15] ^ 0x4d);
					messageChars[25] = (char) (messageChars[35] ^ 0x1d);
					messageChars[13] = (char) (messageChars[61] ^ 0x48);
					messageChars[55] = (char) (messageChars[15] ^ 0xa);
					messageChars[14] = (char) (messageChars[25] ^ 0x1d);
					messageChars[24] = (char) (messageChars[35] ^ 0x52);
					messageChars[21] = (char) (messageChars[13] ^ 0x1c);
					messageChars[0] = (char) (messageChars[45] ^ 0x64);
					messageChars[23] = (char) (messageChars[0] ^ 0x26);
					messageChars[18] = (char) (messageChars[0] ^ 0x26);
					messageChars[41] = (char) (messageChars[47] ^ 0);
					messageChars[20] = (char) (messageChars[0] ^ 0x37);
					messageChars[36] = (char) (messageChars[61] ^ 0xd);
					messageChars[40] = (char) (messageChars[45] ^ 0x4a);
					messageChars[44] = (char) (messageChars[18] ^ 0x18);
					messageChars[4] = (char) (messageChars[21] ^ 0x1d);
					messageChars[16] = (char) (messageChars[14] ^ 0x1b);
					messageChars[26] = (char) (messageChars[23] ^ 3);
					messageChars[48] = (char) (messageChars[45] ^ 0x46);
					messageChars[22] = (char) (messageChars[23] ^ 0x15);
					messageChars[3] = (char) (messageChars[40] ^ 1);
					messageChars[43] = (char) (messageChars[23] ^ 0x1e);
					messageChars[32] = (char) (messageChars[24] ^ 0x53);
					messageChars[50] = (char) (messageChars[48] ^ 0x12);
					messageChars[49] = (char) (messageChars[40] ^ 0x1e);
					messageChars[63] = (char) (messageChars[13] ^ 0x42);
					messageChars[62] = (char) (messageChars[25] ^ 0x5e);
					messageChars[31] = (char) (messageChars[0] ^ 0x26);
					messageChars[29] = (char) (messageChars[23] ^ 0xc);
					messageChars[6] = (char) (messageChars[48] ^ 0xf);
					messageChars[38] = (char) (messageChars[61] ^ 0x5f);
					messageChars[42] = (char) (messageChars[22] ^ 0x57);
					messageChars[7] = (char) (messageChars[48] ^ 0xe);
					messageChars[10] = (char) (messageChars[45] ^ 0x43);
					messageChars[51] = (char) (messageChars[25] ^ 0x1a);
					messageChars[57] = (char) (messageChars[44] ^ 0x5a);
					messageChars[30] = (char) (messageChars[21] ^ 0x1e);
					messageChars[12] = (char) (messageChars[30] ^ 0x13);
					messageChars[64] = (char) (messageChars[40] ^ 0x4d);
					messageChars[60] = (char) (messageChars[42] ^ 0x66);
					messageChars[52] = (char) (messageChars[14] ^ 0x1f);
					messageChars[68] = (char) (messageChars[15] ^ 8);
					messageChars[37] = (char) (messageChars[30] ^ 1);
					messageChars[56] = (char) (messageChars[36] ^ 0);
					messageChars[8] = (char) (messageChars[36] ^ 0x54);
					messageChars[9] = (char) (messageChars[10] ^ 0x44);
					messageChars[39] = (char) (messageChars[55] ^ 8);
					messageChars[17] = (char) (messageChars[7] ^ 1);
					messageChars[33] = (char) (messageChars[15] ^ 0x19);
					messageChars[28] = (char) (messageChars[43] ^ 0x3f);
					messageChars[1] = (char) (messageChars[46] ^ 0x54);
					messageChars[53] = (char) (messageChars[46] ^ 0x52);
					messageChars[66] = (char) (messageChars[4] ^ 0x1d);
					messageChars[11] = (char) (messageChars[29] ^ 0xc);
					messageChars[5] = (char) (messageChars[18] ^ 0x45);
					messageChars[54] = (char) (messageChars[35] ^ 0x1c);
					messageChars[58] = (char) (messageChars[22] ^ 0x23);
					messageChars[19] = (char) (messageChars[17] ^ 0x4e);
					messageChars[67] = (char) (messageChars[59] ^ 0x38);
					messageChars[2] = (char) (messageChars[31] ^ 0x10);
					messageChars[27] = (char) (messageChars[3] ^ 0x4c);
					messageChars[34] = (char) (messageChars[50] ^ 0x16);
					// Logged once per construction that reaches this branch; the generator still
					// works, hashing with whatever digest was passed.
					LOGGER.warn(new String(messageChars).intern(), digestAlgorithm);
				}
			}
		}
		// Both fields are set after the detection so variant holds either the caller's type or the
		// derived one.
		this.digest = digest;
		this.variant = variant;
	}

	/**
	 * Part of StringArgGenerator's contract, reporting the type this generator produces.
	 */
	@Override
	public UUIDType getType() {

		// Never null: an explicit type is stored as given, and when it starts null every branch
		// above assigns a constant.
		return this.variant;
	}

	/**
	 * @return the namespace used to prefix the names when converting them to UUIDs.
	 */
	public UUID getNamespace() {

		// Null when the generator was built without a namespace.
		return this.namespace;
	}

	/**
	 * @param name the name in the namespace of this generator.
	 * @return a UUID representing the given {@code name} in this namespace.
	 */
	@Override
	public UUID generate(String name) {

		// Encodes the name with CHARSET and delegates to generate(byte[]); a null name throws
		// NullPointerException.
		return generate(name.getBytes(CHARSET));
	}

	/**
	 * @param name the name in the namespace of this generator.
	 * @return a UUID representing the given {@code name} in this namespace.
	 */
	@Override
	public UUID generate(byte[] name) {

		// Local so that the result leaves the lock without sharing the digest's state.
		byte[] hash;
		// MessageDigest keeps internal state between calls, so reset, both updates and digest must
		// run as one unit under this lock.
		synchronized (this.digest) {
			// reset clears anything left by an earlier call before this name is hashed.
			this.digest.reset();
			// A null namespace skips this update entirely rather than hashing placeholder bytes.
			if (this.namespace != null) {
				// The namespace's 16 bytes go in first, so the hash covers namespace then name;
				// swapping the two updates would change every UUID.
				this.digest.update(UUIDUtil.asByteArray(this.namespace));
			}
			// Name bytes are hashed as given; an empty array gives the hash of the namespace bytes
			// alone, or of nothing.
			this.digest.update(name);
			// digest() finishes the hash and also resets the digest.
			hash = this.digest.digest();
		}
		// Built outside the lock from the local hash; constructUUID stamps the stored type onto
		// the hash bytes.
		return UUIDUtil.constructUUID(this.variant, hash);
	}

}
