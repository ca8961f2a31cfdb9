/*
 * Fills a SettingsStore2 with name, label and OID-entry bindings through the inherited populate
 * hook. Every string it uses is rebuilt at run time from XOR chains over char arrays, and each is
 * interned. Seventeen private decoders each turn an int seed into one key string, and populate
 * builds further label strings inline in the same way. populate makes two direct put calls, then
 * six register calls and six registerAlternate calls, then six attachFactory calls that all share
 * one EncodedKeyFactory. Each label is built once and passed to every call that needs it.
 */
package solretia;

public class HeaderPopulator extends ResponseWriter {
	// Each decodeName method rebuilds a string from its seed by chained XOR.
	private char[] decodeNameA(int tag) {
		// Slot 7 is the seed, and each later slot is the XOR of a slot already set with a small
		// constant. All nine slots are written exactly once. Order matters: moving a line above
		// the one that sets the slot it reads would make it read the array's default '\0', and the
		// result would change silently.
		char[] name = new char[9];
		// The (char) cast keeps only the low 16 bits of the int. So only the low 16 bits of tag
		// affect the string, and the 0xffff in the constant's high half has no effect on the
		// result.
		name[7] = (char) (0xffffbd54 ^ tag);
		name[5] = (char) (name[7] ^ 87);
		name[8] = (char) (name[5] ^ 87);
		name[0] = (char) (name[7] ^ 31);
		name[3] = (char) (name[0] ^ 7);
		name[1] = (char) (name[7] ^ 23);
		name[4] = (char) (name[0] ^ 8);
		name[6] = (char) (name[4] ^ 12);
		name[2] = (char) (name[8] ^ 17);
		return name;
	}

	/**
	 * Same scheme with slot 3 as the seed. All nine slots are set once, each from a slot assigned
	 * above it, so the whole string follows from one tag value.
	 */
	private char[] decodeNameB(int tag) {
		char[] name = new char[9];
		name[3] = (char) (0xffffe4c8 ^ tag);
		name[1] = (char) (name[3] ^ 15);
		name[2] = (char) (name[3] ^ 9);
		name[5] = (char) (name[2] ^ 70);
		name[8] = (char) (name[1] ^ 40);
		name[0] = (char) (name[3] ^ 7);
		name[7] = (char) (name[5] ^ 120);
		name[4] = (char) (name[7] ^ 56);
		name[6] = (char) (name[0] ^ 2);
		return name;
	}

	private char[] decodeNameC(int tag) {
		char[] name = new char[9];
		name[6] = (char) (0x1a9e ^ tag);
		name[2] = (char) (name[6] ^ 14);
		name[5] = (char) (name[2] ^ 70);
		name[4] = (char) (name[2] ^ 6);
		name[0] = (char) (name[4] ^ 8);
		name[8] = (char) (name[5] ^ 89);
		name[3] = (char) (name[0] ^ 7);
		name[1] = (char) (name[8] ^ 25);
		name[7] = (char) (name[1] ^ 30);
		return name;
	}

	private char[] decodeNameD(int tag) {
		char[] name = new char[9];
		name[6] = (char) (0xffffca33 ^ tag);
		name[0] = (char) (name[6] ^ 1);
		name[2] = (char) (name[0] ^ 14);
		name[7] = (char) (name[6] ^ 33);
		name[8] = (char) (name[2] ^ 4);
		name[1] = (char) (name[8] ^ 2);
		name[3] = (char) (name[6] ^ 6);
		name[5] = (char) (name[2] ^ 70);
		name[4] = (char) (name[6] ^ 9);
		return name;
	}

	/**
	 * The longest decoder, filling 24 slots from the seed in slot 11. Slots 10 and 1 are both
	 * name[11] ^ 23, so they always hold the same char. Any change to the seed XOR shifts every
	 * slot, because all of them descend from slot 11.
	 */
	private char[] decodeNameE(int tag) {
		char[] name = new char[24];
		name[11] = (char) (0x29ab ^ tag);
		name[10] = (char) (name[11] ^ 23);
		name[1] = (char) (name[11] ^ 23);
		name[19] = (char) (name[11] ^ 59);
		name[14] = (char) (name[11] ^ 29);
		name[17] = (char) (name[1] ^ 55);
		name[8] = (char) (name[17] ^ 55);
		name[21] = (char) (name[11] ^ 48);
		name[20] = (char) (name[10] ^ 43);
		name[3] = (char) (name[20] ^ 30);
		name[18] = (char) (name[21] ^ 3);
		name[0] = (char) (name[3] ^ 27);
		name[2] = (char) (name[18] ^ 56);
		name[23] = (char) (name[18] ^ 22);
		name[15] = (char) (name[1] ^ 23);
		name[22] = (char) (name[0] ^ 4);
		name[6] = (char) (name[10] ^ 23);
		name[4] = (char) (name[11] ^ 19);
		name[16] = (char) (name[22] ^ 97);
		name[7] = (char) (name[15] ^ 53);
		name[9] = (char) (name[11] ^ 28);
		name[13] = (char) (name[21] ^ 54);
		name[12] = (char) (name[7] ^ 38);
		name[5] = (char) (name[8] ^ 12);
		return name;
	}

	private char[] decodeNameF(int tag) {
		char[] name = new char[9];
		name[3] = (char) (0x67be ^ tag);
		name[1] = (char) (name[3] ^ 15);
		name[5] = (char) (name[3] ^ 79);
		// XOR with 0 copies the value unchanged, so name[4] always equals name[1].
		name[4] = (char) (name[1] ^ 0);
		name[2] = (char) (name[1] ^ 6);
		name[8] = (char) (name[4] ^ 38);
		name[7] = (char) (name[1] ^ 22);
		name[6] = (char) (name[5] ^ 70);
		name[0] = (char) (name[8] ^ 46);
		return name;
	}

	private char[] decodeNameG(int tag) {
		char[] name = new char[9];
		name[3] = (char) (0x47ed ^ tag);
		name[8] = (char) (name[3] ^ 27);
		name[0] = (char) (name[3] ^ 7);
		name[7] = (char) (name[0] ^ 23);
		name[2] = (char) (name[0] ^ 14);
		name[5] = (char) (name[0] ^ 72);
		name[6] = (char) (name[0] ^ 15);
		name[4] = (char) (name[6] ^ 7);
		name[1] = (char) (name[7] ^ 31);
		return name;
	}

	private char[] decodeNameH(int tag) {
		char[] name = new char[9];
		// The (char) cast drops the high half of the 0xffffa1f7 constant, so only its low 16 bits
		// combine with tag.
		name[4] = (char) (0xffffa1f7 ^ tag);
		name[5] = (char) (name[4] ^ 64);
		name[7] = (char) (name[4] ^ 39);
		name[2] = (char) (name[7] ^ 33);
		name[0] = (char) (name[5] ^ 72);
		name[8] = (char) (name[7] ^ 13);
		name[3] = (char) (name[7] ^ 40);
		name[6] = (char) (name[8] ^ 37);
		name[1] = (char) (name[2] ^ 6);
		return name;
	}

	private char[] decodeNameI(int tag) {
		char[] name = new char[9];
		name[0] = (char) (0x6ab5 ^ tag);
		name[1] = (char) (name[0] ^ 8);
		name[8] = (char) (name[1] ^ 28);
		name[7] = (char) (name[1] ^ 24);
		name[4] = (char) (name[8] ^ 28);
		name[5] = (char) (name[0] ^ 72);
		name[2] = (char) (name[8] ^ 26);
		name[6] = (char) (name[4] ^ 6);
		name[3] = (char) (name[6] ^ 9);
		return name;
	}

	private char[] decodeNameJ(int tag) {
		char[] name = new char[9];
		name[1] = (char) (0xffffdfb1 ^ tag);
		name[0] = (char) (name[1] ^ 8);
		name[2] = (char) (name[1] ^ 6);
		name[8] = (char) (name[2] ^ 46);
		name[5] = (char) (name[1] ^ 64);
		name[6] = (char) (name[2] ^ 14);
		name[3] = (char) (name[0] ^ 7);
		name[4] = (char) (name[1] ^ 0);
		name[7] = (char) (name[6] ^ 23);
		return name;
	}

	private char[] decodeNameK(int tag) {
		char[] name = new char[9];
		// name[5] is name[4] ^ 64 and name[1] is name[5] ^ 64. The two 64s cancel, so name[1]
		// always equals name[4].
		name[4] = (char) (0x17f1 ^ tag);
		name[5] = (char) (name[4] ^ 64);
		name[3] = (char) (name[5] ^ 79);
		name[1] = (char) (name[5] ^ 64);
		name[2] = (char) (name[3] ^ 9);
		name[8] = (char) (name[3] ^ 21);
		name[0] = (char) (name[2] ^ 14);
		name[7] = (char) (name[3] ^ 36);
		name[6] = (char) (name[8] ^ 17);
		return name;
	}

	/**
	 * Fills 18 slots from the seed in slot 11. Every slot is written once, so none keeps the '\0'
	 * default.
	 */
	private char[] decodeNameL(int tag) {
		char[] name = new char[18];
		name[11] = (char) (0x62a0 ^ tag);
		name[5] = (char) (name[11] ^ 49);
		name[12] = (char) (name[5] ^ 34);
		name[8] = (char) (name[5] ^ 17);
		name[16] = (char) (name[11] ^ 29);
		name[2] = (char) (name[16] ^ 54);
		name[3] = (char) (name[16] ^ 9);
		name[13] = (char) (name[12] ^ 8);
		name[0] = (char) (name[12] ^ 10);
		name[1] = (char) (name[5] ^ 6);
		name[17] = (char) (name[11] ^ 5);
		name[10] = (char) (name[12] ^ 111);
		name[9] = (char) (name[13] ^ 48);
		name[4] = (char) (name[10] ^ 79);
		name[15] = (char) (name[10] ^ 108);
		name[6] = (char) (name[12] ^ 53);
		name[14] = (char) (name[17] ^ 25);
		name[7] = (char) (name[0] ^ 36);
		return name;
	}

	private char[] decodeNameM(int tag) {
		char[] name = new char[9];
		name[3] = (char) (0x2387 ^ tag);
		name[6] = (char) (name[3] ^ 8);
		name[4] = (char) (name[6] ^ 7);
		name[5] = (char) (name[3] ^ 79);
		name[7] = (char) (name[6] ^ 2);
		name[0] = (char) (name[3] ^ 7);
		name[8] = (char) (name[6] ^ 8);
		name[1] = (char) (name[4] ^ 0);
		name[2] = (char) (name[6] ^ 1);
		return name;
	}

	private char[] decodeNameN(int tag) {
		char[] name = new char[9];
		name[6] = (char) (0x20e0 ^ tag);
		name[5] = (char) (name[6] ^ 74);
		name[4] = (char) (name[5] ^ 64);
		name[0] = (char) (name[6] ^ 2);
		name[2] = (char) (name[6] ^ 12);
		name[1] = (char) (name[4] ^ 0);
		name[7] = (char) (name[5] ^ 122);
		name[8] = (char) (name[4] ^ 32);
		name[3] = (char) (name[8] ^ 47);
		return name;
	}

	private char[] decodeNameO(int tag) {
		char[] name = new char[9];
		name[7] = (char) (0x87c ^ tag);
		name[2] = (char) (name[7] ^ 34);
		name[6] = (char) (name[2] ^ 13);
		name[3] = (char) (name[7] ^ 43);
		name[5] = (char) (name[7] ^ 100);
		name[8] = (char) (name[7] ^ 46);
		name[0] = (char) (name[3] ^ 7);
		name[4] = (char) (name[8] ^ 10);
		name[1] = (char) (name[3] ^ 15);
		return name;
	}

	/**
	 * The only decoder that returns an 8-char array. Slots 4 and 1 are both name[3] ^ 15, so they
	 * always match.
	 */
	private char[] decodeNameP(int tag) {
		char[] name = new char[8];
		name[3] = (char) (0x90a ^ tag);
		name[4] = (char) (name[3] ^ 15);
		name[7] = (char) (name[4] ^ 37);
		name[1] = (char) (name[3] ^ 15);
		name[2] = (char) (name[7] ^ 35);
		name[0] = (char) (name[1] ^ 8);
		name[5] = (char) (name[1] ^ 64);
		name[6] = (char) (name[7] ^ 26);
		return name;
	}

	private char[] decodeNameQ(int tag) {
		char[] name = new char[9];
		name[8] = (char) (0x5d31 ^ tag);
		name[5] = (char) (name[8] ^ 93);
		name[1] = (char) (name[5] ^ 64);
		name[6] = (char) (name[8] ^ 16);
		name[4] = (char) (name[1] ^ 0);
		name[3] = (char) (name[8] ^ 18);
		name[7] = (char) (name[1] ^ 54);
		name[2] = (char) (name[1] ^ 6);
		name[0] = (char) (name[4] ^ 8);
		return name;
	}

	/**
	 * Registration runs in four phases: two plain put calls, six register calls (one per OID
	 * entry), six registerAlternate calls, then six attachFactory calls. Labels made in the
	 * register phase are held in locals so the later phases pass the identical interned strings.
	 */
	@Override
	public void populate(SettingsStore2 store) {
		// Each decoder argument is a constant int expression, so the seed never varies between
		// runs. intern() returns the pooled instance, which means equal strings built in different
		// places are one object.
		String name = new String(decodeNameL(1400634273 - 878745724 - 51)).intern();
		store.put(name, new String(decodeNameJ(261187793 + 15103806 - 48)).intern());
		// The parentheses make the XOR run before + 29. Without them, + would bind first and the
		// decoder would get a different seed.
		String secondName = new String(decodeNameE((0x45612448 ^ 0x34d20df4) + 29)).intern();
		store.put(secondName, new String(decodeNameA(1758734625 - 1141730308 + 16)).intern());

		// This is the first of seven blocks with the same shape: a key string from a decoder, an
		// OidEntry constant from AppConstants2, and a label from an inline XOR chain, passed
		// together to a register method.
		String identityKey = new String(decodeNameP(889305335 - -1239371913 - 21)).intern();
		OidEntry identityEntry = AppConstants2.identityOid;
		char[] identityChars = new char[19];
		// The two constants share their high bits, so the XOR clears them and the seed fits in a
		// char before the cast. The remaining 18 slots descend from slot 7 or from slots derived
		// from it.
		identityChars[7] = (char) (0xffffbee7 ^ 0xffffbeca);
		identityChars[0] = (char) (identityChars[7] ^ 0x7f);
		identityChars[3] = (char) (identityChars[0] ^ 0x1c);
		identityChars[9] = (char) (identityChars[7] ^ 0x64);
		identityChars[10] = (char) (identityChars[0] ^ 0x1b);
		identityChars[15] = (char) (identityChars[10] ^ 0x1a);
		identityChars[14] = (char) (identityChars[15] ^ 0x12);
		identityChars[17] = (char) (identityChars[15] ^ 0x1a);
		identityChars[6] = (char) (identityChars[0] ^ 5);
		identityChars[18] = (char) (identityChars[15] ^ 0x10);
		identityChars[2] = (char) (identityChars[14] ^ 8);
		identityChars[4] = (char) (identityChars[10] ^ 0xb);
		identityChars[16] = (char) (identityChars[0] ^ 1);
		identityChars[11] = (char) (identityChars[0] ^ 0x7f);
		// XOR with 0 makes slot 8 an exact copy of slot 17.
		identityChars[8] = (char) (identityChars[17] ^ 0);
		identityChars[13] = (char) (identityChars[18] ^ 0xf);
		identityChars[12] = (char) (identityChars[0] ^ 0x11);
		identityChars[1] = (char) (identityChars[0] ^ 0x13);
		identityChars[5] = (char) (identityChars[16] ^ 0x1c);
		String identityLabel = new String(identityChars).intern();
		// identityLabel stays in scope because the same label is passed again with a second key in
		// the registerAlternate call further down.
		register(store, identityLabel, identityKey, identityEntry);

		String signatureKey = new String(decodeNameF(408650861 - -1586881456 - 62)).intern();
		OidEntry signatureEntry = AppConstants2.signatureOid;
		char[] signatureChars = new char[26];
		signatureChars[16] = (char) (0x4d1b ^ 0x4d4e);
		signatureChars[10] = (char) (signatureChars[16] ^ 0x1c);
		signatureChars[1] = (char) (signatureChars[16] ^ 0x14);
		signatureChars[19] = (char) (signatureChars[16] ^ 0x10);
		signatureChars[6] = (char) (signatureChars[16] ^ 2);
		signatureChars[23] = (char) (signatureChars[6] ^ 0x1f);
		signatureChars[9] = (char) (signatureChars[10] ^ 0);
		signatureChars[8] = (char) (signatureChars[23] ^ 1);
		signatureChars[4] = (char) (signatureChars[8] ^ 0xb);
		signatureChars[0] = (char) (signatureChars[16] ^ 7);
		signatureChars[25] = (char) (signatureChars[16] ^ 0x19);
		signatureChars[14] = (char) (signatureChars[8] ^ 0x1b);
		signatureChars[13] = (char) (signatureChars[23] ^ 1);
		signatureChars[18] = (char) (signatureChars[4] ^ 0x18);
		signatureChars[15] = (char) (signatureChars[14] ^ 0x11);
		signatureChars[7] = (char) (signatureChars[6] ^ 0x7a);
		signatureChars[17] = (char) (signatureChars[18] ^ 0x17);
		signatureChars[11] = (char) (signatureChars[4] ^ 0x6f);
		signatureChars[2] = (char) (signatureChars[17] ^ 4);
		signatureChars[20] = (char) (signatureChars[14] ^ 0x1c);
		signatureChars[24] = (char) (signatureChars[13] ^ 8);
		signatureChars[5] = (char) (signatureChars[14] ^ 0x1d);
		signatureChars[3] = (char) (signatureChars[13] ^ 7);
		signatureChars[21] = (char) (signatureChars[15] ^ 0xa);
		signatureChars[12] = (char) (signatureChars[15] ^ 0);
		signatureChars[22] = (char) (signatureChars[6] ^ 3);
		String signatureLabel = new String(signatureChars).intern();
		// signatureLabel is kept for reuse by the matching registerAlternate call below.
		register(store, signatureLabel, signatureKey, signatureEntry);

		String publicKeyKey = new String(decodeNameD(1141638392 - 843987634 + 14)).intern();
		OidEntry publicKeyEntry = AppConstants2.publicKeyOid;
		char[] publicKeyChars = new char[22];
		publicKeyChars[8] = (char) (0x399b ^ 0x39d2);
		publicKeyChars[19] = (char) (publicKeyChars[8] ^ 0x1a);
		publicKeyChars[6] = (char) (publicKeyChars[19] ^ 4);
		publicKeyChars[15] = (char) (publicKeyChars[6] ^ 7);
		publicKeyChars[18] = (char) (publicKeyChars[6] ^ 4);
		publicKeyChars[14] = (char) (publicKeyChars[8] ^ 4);
		publicKeyChars[4] = (char) (publicKeyChars[14] ^ 0xf);
		publicKeyChars[0] = (char) (publicKeyChars[15] ^ 2);
		publicKeyChars[20] = (char) (publicKeyChars[8] ^ 0xc);
		publicKeyChars[1] = (char) (publicKeyChars[6] ^ 0x16);
		publicKeyChars[7] = (char) (publicKeyChars[0] ^ 0x7f);
		publicKeyChars[11] = (char) (publicKeyChars[7] ^ 0);
		publicKeyChars[5] = (char) (publicKeyChars[15] ^ 0x1f);
		publicKeyChars[13] = (char) (publicKeyChars[4] ^ 0xd);
		publicKeyChars[3] = (char) (publicKeyChars[1] ^ 0xf);
		publicKeyChars[16] = (char) (publicKeyChars[7] ^ 0x7f);
		publicKeyChars[2] = (char) (publicKeyChars[8] ^ 0);
		publicKeyChars[10] = (char) (publicKeyChars[19] ^ 0x1a);
		publicKeyChars[21] = (char) (publicKeyChars[0] ^ 0x16);
		publicKeyChars[9] = (char) (publicKeyChars[5] ^ 6);
		publicKeyChars[17] = (char) (publicKeyChars[11] ^ 0x68);
		publicKeyChars[12] = (char) (publicKeyChars[6] ^ 0x14);
		String publicKeyLabel = new String(publicKeyChars).intern();
		// publicKeyLabel is kept for reuse by its registerAlternate call below.
		register(store, publicKeyLabel, publicKeyKey, publicKeyEntry);

		String subjectKey = new String(decodeNameC(795689096 + 497212074 - 58)).intern();
		OidEntry subjectEntry = AppConstants2.subjectOid;
		char[] subjectChars = new char[17];
		subjectChars[9] = (char) (0xffff8915 ^ 0xffff8938);
		subjectChars[5] = (char) (subjectChars[9] ^ 0x62);
		subjectChars[14] = (char) (subjectChars[5] ^ 0x1c);
		subjectChars[8] = (char) (subjectChars[9] ^ 0x7b);
		subjectChars[6] = (char) (subjectChars[9] ^ 0x7a);
		subjectChars[10] = (char) (subjectChars[9] ^ 0x6e);
		subjectChars[12] = (char) (subjectChars[10] ^ 2);
		subjectChars[7] = (char) (subjectChars[5] ^ 0x62);
		subjectChars[4] = (char) (subjectChars[9] ^ 0x6f);
		subjectChars[2] = (char) (subjectChars[12] ^ 8);
		subjectChars[0] = (char) (subjectChars[9] ^ 0x7f);
		subjectChars[13] = (char) (subjectChars[5] ^ 0x1c);
		subjectChars[3] = (char) (subjectChars[14] ^ 0x1d);
		subjectChars[11] = (char) (subjectChars[0] ^ 0x1e);
		subjectChars[15] = (char) (subjectChars[12] ^ 8);
		subjectChars[16] = (char) (subjectChars[13] ^ 0x10);
		subjectChars[1] = (char) (subjectChars[10] ^ 2);
		String subjectLabel = new String(subjectChars).intern();
		// subjectLabel is likewise reused later with a second key.
		register(store, subjectLabel, subjectKey, subjectEntry);

		// Java binds subtraction tighter than ^. The seed is therefore (2 - 956063801) XOR
		// 0xe90a97ff, and the negative intermediate is fine because only the low 16 bits reach the
		// chars.
		String issuerKey = new String(decodeNameO(2 - 956063801 ^ 0xe90a97ff)).intern();
		OidEntry issuerEntry = AppConstants2.issuerOid;
		char[] issuerChars = new char[24];
		issuerChars[22] = (char) (0x1304 ^ 0x1345);
		issuerChars[20] = (char) (issuerChars[22] ^ 0x15);
		issuerChars[7] = (char) (issuerChars[20] ^ 0x79);
		issuerChars[14] = (char) (issuerChars[22] ^ 0x14);
		issuerChars[11] = (char) (issuerChars[14] ^ 0x1c);
		issuerChars[9] = (char) (issuerChars[11] ^ 0x64);
		issuerChars[17] = (char) (issuerChars[22] ^ 4);
		issuerChars[0] = (char) (issuerChars[7] ^ 0x7f);
		issuerChars[12] = (char) (issuerChars[0] ^ 0);
		issuerChars[3] = (char) (issuerChars[20] ^ 0x1a);
		issuerChars[15] = (char) (issuerChars[0] ^ 0x1f);
		issuerChars[19] = (char) (issuerChars[7] ^ 0x64);
		issuerChars[23] = (char) (issuerChars[20] ^ 0x18);
		issuerChars[6] = (char) (issuerChars[11] ^ 0x1e);
		issuerChars[13] = (char) (issuerChars[7] ^ 0x6e);
		issuerChars[5] = (char) (issuerChars[23] ^ 3);
		issuerChars[1] = (char) (issuerChars[3] ^ 0xf);
		issuerChars[4] = (char) (issuerChars[11] ^ 0xb);
		issuerChars[8] = (char) (issuerChars[20] ^ 2);
		issuerChars[16] = (char) (issuerChars[6] ^ 0xd);
		issuerChars[21] = (char) (issuerChars[9] ^ 0x65);
		issuerChars[2] = (char) (issuerChars[14] ^ 0x1c);
		issuerChars[18] = (char) (issuerChars[21] ^ 6);
		issuerChars[10] = (char) (issuerChars[20] ^ 0x17);
		String issuerLabel = new String(issuerChars).intern();
		// issuerLabel is reused by its registerAlternate call below.
		register(store, issuerLabel, issuerKey, issuerEntry);

		String serialKey = new String(decodeNameM(1222515245 - -600902035 + 38)).intern();
		OidEntry serialEntry = AppConstants2.serialOid;
		char[] serialChars = new char[20];
		serialChars[1] = (char) (0xffffad5c ^ 0xffffad1d);
		serialChars[18] = (char) (serialChars[1] ^ 4);
		serialChars[5] = (char) (serialChars[1] ^ 0xe);
		serialChars[9] = (char) (serialChars[18] ^ 0x68);
		serialChars[4] = (char) (serialChars[1] ^ 3);
		serialChars[15] = (char) (serialChars[4] ^ 7);
		serialChars[6] = (char) (serialChars[18] ^ 0x12);
		serialChars[13] = (char) (serialChars[4] ^ 0x12);
		serialChars[12] = (char) (serialChars[6] ^ 0x1a);
		serialChars[16] = (char) (serialChars[15] ^ 0x16);
		serialChars[10] = (char) (serialChars[16] ^ 0x10);
		serialChars[3] = (char) (serialChars[4] ^ 0xc);
		serialChars[14] = (char) (serialChars[4] ^ 0x10);
		serialChars[19] = (char) (serialChars[1] ^ 5);
		serialChars[7] = (char) (serialChars[12] ^ 0x60);
		serialChars[0] = (char) (serialChars[16] ^ 1);
		serialChars[8] = (char) (serialChars[14] ^ 4);
		serialChars[2] = (char) (serialChars[18] ^ 0xc);
		serialChars[17] = (char) (serialChars[3] ^ 0x1d);
		serialChars[11] = (char) (serialChars[9] ^ 0x62);
		// Unlike the other labels, the serial label is not stored in a variable. The alternate
		// serial registration further down builds its own label array from a separate chain
		// instead of reusing this one.
		register(store, new String(serialChars).intern(), serialKey, serialEntry);

		String extensionKey = new String(decodeNameG(12 - 1336584315 ^ 0xf040101d)).intern();
		OidEntry extensionEntry = AppConstants2.extensionOid;
		char[] extensionChars = new char[7];
		// A 7-char label. Every slot descends from slot 0, so the seed alone fixes the whole
		// string.
		extensionChars[0] = (char) (0xffff8d44 ^ 0xffff8d16);
		extensionChars[2] = (char) (extensionChars[0] ^ 0x1b);
		extensionChars[5] = (char) (extensionChars[2] ^ 6);
		extensionChars[1] = (char) (extensionChars[0] ^ 0x13);
		extensionChars[3] = (char) (extensionChars[5] ^ 1);
		extensionChars[6] = (char) (extensionChars[2] ^ 0x1e);
		extensionChars[4] = (char) (extensionChars[0] ^ 0x10);
		String extensionLabel = new String(extensionChars).intern();
		// The extension block is the only one of the seven that goes straight to registerAlternate
		// with no register call. Its label is also the one passed to all six attachFactory calls
		// at the end.
		registerAlternate(store, extensionLabel, extensionKey, extensionEntry);

		// The alternate phase pairs each saved label and its OidEntry constant with a fresh key
		// from a different decoder. Each OID therefore ends up under two keys with one shared
		// label.
		registerAlternate(store, identityLabel, new String(decodeNameN(51267987 - -631297791 - 14)).intern(), AppConstants2.identityOid);
		registerAlternate(store, signatureLabel, new String(decodeNameI((0x21710229 ^ 0x3e8a6895) + 23)).intern(), AppConstants2.signatureOid);
		registerAlternate(store, publicKeyLabel, new String(decodeNameK((0x539c526e ^ 0x42d745c2) - 13)).intern(), AppConstants2.publicKeyOid);
		registerAlternate(store, subjectLabel, new String(decodeNameQ(801958575 - 644189655 + 106)).intern(), AppConstants2.subjectOid);
		// As in the issuer key above, the subtraction runs before the XOR in this seed expression.
		registerAlternate(store, issuerLabel, new String(decodeNameB(71 - 534411149 ^ 0xc42d6c13)).intern(), AppConstants2.issuerOid);

		// Serial has no saved label, so this block rebuilds one from its own 20-slot chain, seeded
		// at slot 14, before calling registerAlternate with the serial OidEntry.
		String serialAltKey = new String(decodeNameH(51 - 1149560958 ^ 0x83e8b62c)).intern();
		OidEntry serialAltEntry = AppConstants2.serialOid;
		char[] serialAltChars = new char[20];
		serialAltChars[14] = (char) (0xfffff6b7 ^ 0xfffff6e5);
		serialAltChars[10] = (char) (serialAltChars[14] ^ 0x11);
		serialAltChars[2] = (char) (serialAltChars[14] ^ 0x1b);
		serialAltChars[17] = (char) (serialAltChars[14] ^ 1);
		serialAltChars[0] = (char) (serialAltChars[17] ^ 1);
		serialAltChars[5] = (char) (serialAltChars[0] ^ 0x1d);
		serialAltChars[15] = (char) (serialAltChars[10] ^ 6);
		serialAltChars[7] = (char) (serialAltChars[0] ^ 0x7f);
		serialAltChars[19] = (char) (serialAltChars[14] ^ 0x16);
		serialAltChars[12] = (char) (serialAltChars[15] ^ 8);
		serialAltChars[16] = (char) (serialAltChars[19] ^ 0x17);
		serialAltChars[4] = (char) (serialAltChars[10] ^ 1);
		serialAltChars[8] = (char) (serialAltChars[16] ^ 0x25);
		serialAltChars[13] = (char) (serialAltChars[4] ^ 0x12);
		serialAltChars[18] = (char) (serialAltChars[12] ^ 8);
		serialAltChars[11] = (char) (serialAltChars[14] ^ 0x1d);
		serialAltChars[3] = (char) (serialAltChars[14] ^ 0x1c);
		serialAltChars[9] = (char) (serialAltChars[2] ^ 0x64);
		serialAltChars[6] = (char) (serialAltChars[2] ^ 0x1e);
		serialAltChars[1] = (char) (serialAltChars[5] ^ 0xe);
		registerAlternate(store, new String(serialAltChars).intern(), serialAltKey, serialAltEntry);

		// A single factory instance is created and handed to all six attachFactory calls below, so
		// every OID is bound to the same object and not to separate copies.
		final EncodedKeyFactory keyMaker = new EncodedKeyFactory();
		// These calls come after every register and registerAlternate call. Each one links one OID
		// constant and the extension label to the shared factory. The six OIDs are the ones
		// registered above, and extensionOid itself is not among them.
		attachFactory(store, AppConstants2.identityOid, extensionLabel, keyMaker);
		attachFactory(store, AppConstants2.signatureOid, extensionLabel, keyMaker);
		attachFactory(store, AppConstants2.publicKeyOid, extensionLabel, keyMaker);
		attachFactory(store, AppConstants2.subjectOid, extensionLabel, keyMaker);
		attachFactory(store, AppConstants2.issuerOid, extensionLabel, keyMaker);
		attachFactory(store, AppConstants2.serialOid, extensionLabel, keyMaker);
	}

}
