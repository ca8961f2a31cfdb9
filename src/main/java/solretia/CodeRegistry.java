/*
 * Keeps a fixed two-way mapping between small integer ids and name strings, plus a
 * predecessor/successor chain over ids 0, 1 and 2, all held in static maps that are filled once
 * when the class initialises. The static block builds each name by passing an int seed to a
 * private char-array builder. It interns the result and stores the same String both in valueNames
 * under its id and in idByName as the key for that id. The lookups nameOf, idOf, predecessorOf and
 * successorOf never return null: a null or unknown key gives -1 for an id and the empty string for
 * a name. The getters hand out the live maps and the two setters swap whole maps in, so whatever
 * callers do through them changes what later lookups return.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public class CodeRegistry {
	/**
	 * Sentinel returned by the three id lookups for a null, empty or unknown key; the ids the
	 * static block stores all lie between 0 and 10, so -1 does not clash with any of them.
	 */
	private static final Integer NOT_FOUND = -1;
	/**
	 * Id-to-name table holding nine entries after initialisation: ids 0 to 4 and 7 to 10, with no
	 * entry for 5 or 6. An initial capacity of 10 gives HashMap a 16-slot table with a resize
	 * threshold of 12, so the nine entries fit without rehashing.
	 */
	private static Map<Integer, String> valueNames = new HashMap<>(10);
	/**
	 * Reverse of valueNames, keyed by the very String objects stored there; setIds can replace it,
	 * and valueNames is not adjusted to match.
	 */
	private static Map<String, Integer> idByName = new HashMap<>(10);
	/**
	 * Forward links of the chain, 0 to 1 and 1 to 2; no setter exists, so it changes only through
	 * the map returned by getSuccessors.
	 */
	private static Map<Integer, Integer> successors = new HashMap<>(2);
	/**
	 * Inverse of successors, 1 to 0 and 2 to 1; together they form the chain 0-1-2, whose ends
	 * have no entry in one direction.
	 */
	private static Map<Integer, Integer> predecessors = new HashMap<>(2);
	static {
		// The chain maps do not depend on the names, so filling them before or after the names
		// gives the same state.
		successors.put(0, 1);
		successors.put(1, 2);
		predecessors.put(1, 0);
		predecessors.put(2, 1);
		// Subtraction binds tighter than XOR, so the seed is (121 - 1023442443) ^ 0xafdd2705, a
		// constant the compiler folds. Each seed goes only to its own builder, and changing either
		// the seed or that builder's first XOR constant alters every character, since all later
		// characters chain from the first.
		String name_0 = new String(nameCharsForId0(121 - 1023442443 ^ 0xafdd2705)).intern();
		valueNames.put(0, name_0);
		String name_1 = new String(nameCharsForId1(85 - 2015181350 ^ 0xaa79ee40)).intern();
		valueNames.put(1, name_1);
		String name_2 = new String(nameCharsForId2(-57 - 1527121848 ^ 0x8f5c2833)).intern();
		valueNames.put(2, name_2);
		String name_3 = new String(nameCharsForId3((0x5335b805 ^ 0x6ec9e05c) - 10)).intern();
		valueNames.put(3, name_3);
		// This seed uses only subtraction, with no XOR; the builder still applies its own XOR to
		// it.
		String name_4 = new String(nameCharsForId4(1224447677 - 258430323 - 2)).intern();
		valueNames.put(4, name_4);
		String name_7 = new String(nameCharsForId7(346862115 - 21519352 + 68)).intern();
		valueNames.put(7, name_7);
		String name_8 = new String(nameCharsForId8(58 - 372691318 ^ 0xf528aed3)).intern();
		valueNames.put(8, name_8);
		String name_10 = new String(nameCharsForId10((0x10d6b622 ^ 0x32987a75) + 65)).intern();
		valueNames.put(10, name_10);
		// Built after name_10, which does not matter, because each builder reads only its own
		// seed.
		String name_9 = new String(nameCharsForId9((0x3857d7b4 ^ 0x7356aa0f) - 99)).intern();
		valueNames.put(9, name_9);
		// idByName is filled only after every name exists, from the same locals. If two built
		// names had equal text, the later put would win: idOf would return the later id while
		// nameOf would still map both ids to that text.
		idByName.put(name_0, 0);
		idByName.put(name_1, 1);
		idByName.put(name_2, 2);
		idByName.put(name_3, 3);
		idByName.put(name_4, 4);
		idByName.put(name_7, 7);
		idByName.put(name_8, 8);
		idByName.put(name_10, 10);
		idByName.put(name_9, 9);
	}

	/**
	 * For example, predecessorOf(2) gives 1, predecessorOf(0) gives -1 because 0 has no entry, and
	 * predecessorOf(7) gives -1. After setPredecessors(null), any non-null id throws
	 * NullPointerException at the get below.
	 */
	public static Integer predecessorOf(Integer id) {
		if (id == null) {
			return NOT_FOUND;
		}
		Integer previousId = predecessors.get(id);
		// A missing key and a key a caller mapped to null are treated alike, both giving -1.
		if (previousId == null) {
			return NOT_FOUND;
		}
		return previousId;
	}

	public static Integer idOf(String name) {
		// Null and empty names are rejected before the lookup, so even an entry keyed by an empty
		// string would never be returned.
		if (name == null || "".intern().equals(name)) {
			return NOT_FOUND;
		}
		// HashMap matches keys with equals, so any string with the same characters finds the
		// entry, interned or not. For instance, idOf(nameOf(3)) gives 3, while text that is not a
		// key gives -1.
		Integer id = idByName.get(name);
		if (id == null) {
			return NOT_FOUND;
		}
		return id;
	}

	/**
	 * Returns the live map, not a copy; puts and removes through it change nameOf results but
	 * leave idByName as it was.
	 */
	public static Map<Integer, String> getNames() {
		return valueNames;
	}

	/**
	 * Swaps the whole reference and leaves successors untouched, so the two chain maps stop being
	 * inverses unless the caller supplies a matching map. Passing null makes later non-null
	 * predecessorOf calls throw NullPointerException.
	 */
	public static void setPredecessors(Map<Integer, Integer> predecessors) {
		CodeRegistry.predecessors = predecessors;
	}

	// Each nameCharsForIdN rebuilds an obfuscated name from a seed through chained XORs.
	private static char[] nameCharsForId9(int k) {
		// Each of the 41 slots is written exactly once. Slot 5 comes from k, and every later line
		// reads only a slot written above it, so the statement order is a dependency order. Moving
		// a line above its source would read the array's default '\0' instead.
		char[] resultStr = new char[41];
		resultStr[5] = (char) ((k) ^ (0x7d31));
		resultStr[21] = (char) ((resultStr[5]) ^ (0xe));
		// XOR with 0 copies the source unchanged, so slots 11, 13, 23 and 25 all equal slot 5.
		resultStr[11] = (char) ((resultStr[5]) ^ (0));
		resultStr[0] = (char) ((resultStr[11]) ^ (8));
		resultStr[13] = (char) ((resultStr[5]) ^ (0));
		resultStr[6] = (char) ((resultStr[13]) ^ (0xd));
		resultStr[3] = (char) ((resultStr[13]) ^ (0x1b));
		resultStr[23] = (char) ((resultStr[13]) ^ (0));
		resultStr[1] = (char) ((resultStr[21]) ^ (9));
		resultStr[22] = (char) ((resultStr[21]) ^ (9));
		resultStr[14] = (char) ((resultStr[1]) ^ (0x1a));
		resultStr[29] = (char) ((resultStr[6]) ^ (2));
		resultStr[7] = (char) ((resultStr[0]) ^ (0x4f));
		resultStr[30] = (char) ((resultStr[3]) ^ (0x13));
		resultStr[35] = (char) ((resultStr[22]) ^ (0xf));
		resultStr[9] = (char) ((resultStr[6]) ^ (7));
		resultStr[32] = (char) ((resultStr[23]) ^ (0x1d));
		resultStr[40] = (char) ((resultStr[6]) ^ (3));
		resultStr[26] = (char) ((resultStr[40]) ^ (8));
		resultStr[18] = (char) ((resultStr[3]) ^ (0x17));
		resultStr[2] = (char) ((resultStr[30]) ^ (5));
		resultStr[37] = (char) ((resultStr[11]) ^ (2));
		resultStr[25] = (char) ((resultStr[13]) ^ (0));
		resultStr[15] = (char) ((resultStr[40]) ^ (0x1e));
		resultStr[27] = (char) ((resultStr[23]) ^ (7));
		resultStr[17] = (char) ((resultStr[37]) ^ (0x19));
		resultStr[31] = (char) ((resultStr[17]) ^ (1));
		resultStr[20] = (char) ((resultStr[5]) ^ (6));
		resultStr[16] = (char) ((resultStr[20]) ^ (0x30));
		resultStr[4] = (char) ((resultStr[3]) ^ (0x1d));
		resultStr[28] = (char) ((resultStr[13]) ^ (0x47));
		resultStr[24] = (char) ((resultStr[7]) ^ (0x5a));
		resultStr[19] = (char) ((resultStr[22]) ^ (0xd));
		resultStr[8] = (char) ((resultStr[0]) ^ (0));
		resultStr[33] = (char) ((resultStr[16]) ^ (0));
		resultStr[10] = (char) ((resultStr[5]) ^ (0x1d));
		resultStr[34] = (char) ((resultStr[28]) ^ (0x59));
		resultStr[39] = (char) ((resultStr[34]) ^ (0x19));
		resultStr[12] = (char) ((resultStr[16]) ^ (0x29));
		resultStr[38] = (char) ((resultStr[21]) ^ (0xe));
		resultStr[36] = (char) ((resultStr[34]) ^ (0x1b));
		return resultStr;
	}

	/**
	 * Gives the empty string for a null or unknown id; intern() returns the pooled instance, so
	 * every blank result is the same object as the literal "". For example, nameOf(5) gives ""
	 * because the static block never stores id 5.
	 */
	public static String nameOf(Integer id) {
		String empty = new String("".toCharArray()).intern();
		if (id == null) {
			return empty;
		}
		// A missing id and an id a caller mapped to null both end in the empty string.
		String name = valueNames.get(id);
		if (name == null) {
			return empty;
		}
		return name;
	}

	/**
	 * Live map, not a copy; edits through it change only idOf, never nameOf.
	 */
	public static Map<String, Integer> getIds() {
		return idByName;
	}

	/**
	 * Replaces only the name-to-id side, so valueNames keeps its old contents. After setIds(null),
	 * idOf throws NullPointerException for any non-empty name.
	 */
	public static void setIds(Map<String, Integer> idByName) {
		CodeRegistry.idByName = idByName;
	}

	private static char[] nameCharsForId7(int k) {
		char[] resultStr = new char[36];
		// Only this line reads k; the rest of the array follows from this one character.
		resultStr[29] = (char) ((k) ^ (0x5618));
		resultStr[10] = (char) ((resultStr[29]) ^ (3));
		resultStr[3] = (char) ((resultStr[10]) ^ (6));
		resultStr[15] = (char) ((resultStr[10]) ^ (0xd));
		resultStr[26] = (char) ((resultStr[10]) ^ (0x1b));
		resultStr[4] = (char) ((resultStr[10]) ^ (0x1b));
		resultStr[23] = (char) ((resultStr[3]) ^ (0x1b));
		resultStr[24] = (char) ((resultStr[23]) ^ (0x1d));
		resultStr[1] = (char) ((resultStr[23]) ^ (7));
		resultStr[35] = (char) ((resultStr[23]) ^ (0xe));
		resultStr[16] = (char) ((resultStr[3]) ^ (0x2d));
		resultStr[31] = (char) ((resultStr[1]) ^ (2));
		resultStr[8] = (char) ((resultStr[29]) ^ (0x16));
		resultStr[12] = (char) ((resultStr[26]) ^ (0x19));
		resultStr[18] = (char) ((resultStr[1]) ^ (0xb));
		resultStr[22] = (char) ((resultStr[8]) ^ (0xf));
		resultStr[19] = (char) ((resultStr[22]) ^ (0xd));
		resultStr[27] = (char) ((resultStr[3]) ^ (0x1c));
		resultStr[0] = (char) ((resultStr[31]) ^ (0xd));
		resultStr[30] = (char) ((resultStr[1]) ^ (0xf));
		resultStr[11] = (char) ((resultStr[24]) ^ (0x1d));
		resultStr[17] = (char) ((resultStr[10]) ^ (6));
		resultStr[13] = (char) ((resultStr[10]) ^ (0x1d));
		resultStr[14] = (char) ((resultStr[22]) ^ (0x1a));
		resultStr[2] = (char) ((resultStr[26]) ^ (0xb));
		resultStr[9] = (char) ((resultStr[11]) ^ (0xa));
		resultStr[7] = (char) ((resultStr[2]) ^ (0x4a));
		resultStr[34] = (char) ((resultStr[30]) ^ (0xf));
		resultStr[20] = (char) ((resultStr[24]) ^ (0x1b));
		resultStr[25] = (char) ((resultStr[12]) ^ (0x1f));
		resultStr[21] = (char) ((resultStr[15]) ^ (0x1e));
		resultStr[32] = (char) ((resultStr[23]) ^ (2));
		resultStr[33] = (char) ((resultStr[15]) ^ (0x10));
		resultStr[5] = (char) ((resultStr[17]) ^ (0x1b));
		resultStr[28] = (char) ((resultStr[33]) ^ (0x47));
		resultStr[6] = (char) ((resultStr[25]) ^ (0xd));
		return resultStr;
	}

	/**
	 * For example, successorOf(0) gives 1, successorOf(1) gives 2, and successorOf(2) gives -1
	 * because 2 has no forward link.
	 */
	public static Integer successorOf(Integer id) {
		if (id == null) {
			return NOT_FOUND;
		}
		Integer successorId = successors.get(id);
		if (successorId == null) {
			return NOT_FOUND;
		}
		return successorId;
	}

	/**
	 * Returns whatever map setPredecessors last installed, live, so a caller can edit the chain
	 * through it.
	 */
	public static Map<Integer, Integer> getPredecessors() {
		return predecessors;
	}

	/**
	 * Same scheme over 36 slots, rooted at slot 25.
	 */
	private static char[] nameCharsForId8(int k) {
		char[] resultStr = new char[36];
		// The constant is a negative int, but only its low 16 bits survive the cast. Worked
		// example: k = 0x12340000 gives 0x12340000 ^ 0xffff807e = 0xedcb807e, and the (char) cast
		// keeps 0x807e.
		resultStr[25] = (char) ((k) ^ (0xffff807e));
		resultStr[30] = (char) ((resultStr[25]) ^ (0x1c));
		resultStr[5] = (char) ((resultStr[30]) ^ (0x1c));
		resultStr[35] = (char) ((resultStr[30]) ^ (0x12));
		resultStr[2] = (char) ((resultStr[30]) ^ (0x11));
		resultStr[16] = (char) ((resultStr[5]) ^ (0x36));
		resultStr[3] = (char) ((resultStr[5]) ^ (0x1b));
		resultStr[17] = (char) ((resultStr[30]) ^ (7));
		resultStr[0] = (char) ((resultStr[25]) ^ (8));
		resultStr[1] = (char) ((resultStr[35]) ^ (9));
		resultStr[7] = (char) ((resultStr[5]) ^ (0x47));
		resultStr[8] = (char) ((resultStr[16]) ^ (0x3e));
		resultStr[26] = (char) ((resultStr[3]) ^ (0x1d));
		resultStr[9] = (char) ((resultStr[1]) ^ (0xd));
		resultStr[22] = (char) ((resultStr[25]) ^ (7));
		resultStr[24] = (char) ((resultStr[2]) ^ (0x10));
		resultStr[31] = (char) ((resultStr[25]) ^ (7));
		resultStr[28] = (char) ((resultStr[22]) ^ (0x40));
		resultStr[32] = (char) ((resultStr[31]) ^ (0));
		resultStr[27] = (char) ((resultStr[8]) ^ (0xf));
		resultStr[12] = (char) ((resultStr[32]) ^ (0x18));
		resultStr[29] = (char) ((resultStr[7]) ^ (0x5c));
		resultStr[18] = (char) ((resultStr[31]) ^ (0xb));
		resultStr[14] = (char) ((resultStr[25]) ^ (0x1d));
		resultStr[34] = (char) ((resultStr[0]) ^ (0xf));
		resultStr[11] = (char) ((resultStr[14]) ^ (0x1d));
		resultStr[10] = (char) ((resultStr[28]) ^ (0x5a));
		resultStr[21] = (char) ((resultStr[28]) ^ (0x49));
		resultStr[19] = (char) ((resultStr[16]) ^ (0x3c));
		resultStr[15] = (char) ((resultStr[28]) ^ (0x57));
		resultStr[13] = (char) ((resultStr[24]) ^ (0x1d));
		resultStr[20] = (char) ((resultStr[29]) ^ (0x1d));
		resultStr[4] = (char) ((resultStr[14]) ^ (0x1b));
		resultStr[23] = (char) ((resultStr[25]) ^ (0));
		resultStr[6] = (char) ((resultStr[26]) ^ (0xb));
		resultStr[33] = (char) ((resultStr[0]) ^ (8));
		return resultStr;
	}

	/**
	 * The only way to reach successors from outside, since no setter exists for it; changes go
	 * straight into the live map.
	 */
	public static Map<Integer, Integer> getSuccessors() {
		return successors;
	}

	/**
	 * Same scheme over 36 slots, rooted at slot 17 with constant 0x413a.
	 */
	private static char[] nameCharsForId4(int k) {
		char[] resultStr = new char[36];
		resultStr[17] = (char) ((k) ^ (0x413a));
		resultStr[24] = (char) ((resultStr[17]) ^ (6));
		resultStr[1] = (char) ((resultStr[24]) ^ (0x1a));
		resultStr[25] = (char) ((resultStr[1]) ^ (7));
		resultStr[7] = (char) ((resultStr[25]) ^ (0x47));
		resultStr[15] = (char) ((resultStr[1]) ^ (0x17));
		resultStr[0] = (char) ((resultStr[24]) ^ (0x15));
		resultStr[16] = (char) ((resultStr[25]) ^ (0x36));
		resultStr[4] = (char) ((resultStr[7]) ^ (0x41));
		resultStr[2] = (char) ((resultStr[15]) ^ (0x1d));
		resultStr[19] = (char) ((resultStr[16]) ^ (0x3c));
		resultStr[34] = (char) ((resultStr[2]) ^ (0x13));
		resultStr[12] = (char) ((resultStr[1]) ^ (0x18));
		resultStr[23] = (char) ((resultStr[4]) ^ (6));
		resultStr[33] = (char) ((resultStr[2]) ^ (0xb));
		resultStr[21] = (char) ((resultStr[19]) ^ (4));
		resultStr[5] = (char) ((resultStr[12]) ^ (0x1f));
		resultStr[35] = (char) ((resultStr[33]) ^ (1));
		resultStr[14] = (char) ((resultStr[7]) ^ (0x5a));
		resultStr[31] = (char) ((resultStr[15]) ^ (0x12));
		resultStr[20] = (char) ((resultStr[34]) ^ (0x18));
		resultStr[22] = (char) ((resultStr[2]) ^ (0xa));
		resultStr[9] = (char) ((resultStr[2]) ^ (7));
		resultStr[28] = (char) ((resultStr[21]) ^ (0x49));
		resultStr[30] = (char) ((resultStr[31]) ^ (5));
		resultStr[10] = (char) ((resultStr[0]) ^ (0x15));
		resultStr[32] = (char) ((resultStr[33]) ^ (1));
		resultStr[11] = (char) ((resultStr[7]) ^ (0x47));
		resultStr[13] = (char) ((resultStr[35]) ^ (7));
		resultStr[26] = (char) ((resultStr[32]) ^ (1));
		resultStr[18] = (char) ((resultStr[14]) ^ (0x11));
		resultStr[8] = (char) ((resultStr[35]) ^ (0xf));
		resultStr[29] = (char) ((resultStr[0]) ^ (0x14));
		resultStr[27] = (char) ((resultStr[7]) ^ (0x40));
		// XOR with 0 copies slot 2, so slots 2 and 6 always hold the same character.
		resultStr[6] = (char) ((resultStr[2]) ^ (0));
		resultStr[3] = (char) ((resultStr[2]) ^ (0x16));
		return resultStr;
	}

	private static char[] nameCharsForId10(int k) {
		char[] resultStr = new char[37];
		resultStr[21] = (char) ((k) ^ (0xffffccff));
		resultStr[9] = (char) ((resultStr[21]) ^ (4));
		resultStr[16] = (char) ((resultStr[21]) ^ (0x38));
		resultStr[20] = (char) ((resultStr[21]) ^ (8));
		resultStr[5] = (char) ((resultStr[16]) ^ (0x36));
		resultStr[4] = (char) ((resultStr[21]) ^ (8));
		resultStr[12] = (char) ((resultStr[9]) ^ (0x15));
		resultStr[28] = (char) ((resultStr[21]) ^ (0x49));
		resultStr[27] = (char) ((resultStr[28]) ^ (0x40));
		resultStr[26] = (char) ((resultStr[5]) ^ (6));
		resultStr[1] = (char) ((resultStr[12]) ^ (0x18));
		resultStr[15] = (char) ((resultStr[28]) ^ (0x57));
		resultStr[30] = (char) ((resultStr[27]) ^ (2));
		resultStr[7] = (char) ((resultStr[27]) ^ (0x40));
		resultStr[10] = (char) ((resultStr[7]) ^ (0x5a));
		resultStr[13] = (char) ((resultStr[16]) ^ (0x36));
		resultStr[0] = (char) ((resultStr[9]) ^ (2));
		resultStr[2] = (char) ((resultStr[20]) ^ (0xb));
		resultStr[3] = (char) ((resultStr[26]) ^ (0x1d));
		resultStr[23] = (char) ((resultStr[1]) ^ (7));
		resultStr[22] = (char) ((resultStr[26]) ^ (1));
		resultStr[25] = (char) ((resultStr[5]) ^ (0));
		resultStr[32] = (char) ((resultStr[3]) ^ (4));
		resultStr[6] = (char) ((resultStr[9]) ^ (7));
		resultStr[31] = (char) ((resultStr[6]) ^ (1));
		// Slot 36 copies slot 3, which comes from slot 26 and ultimately from slot 21.
		resultStr[36] = (char) ((resultStr[3]) ^ (0));
		resultStr[8] = (char) ((resultStr[3]) ^ (0x13));
		resultStr[14] = (char) ((resultStr[27]) ^ (0x1a));
		resultStr[17] = (char) ((resultStr[28]) ^ (0x5c));
		resultStr[19] = (char) ((resultStr[21]) ^ (4));
		resultStr[34] = (char) ((resultStr[21]) ^ (0x13));
		resultStr[18] = (char) ((resultStr[7]) ^ (0x4b));
		resultStr[11] = (char) ((resultStr[32]) ^ (0x1f));
		resultStr[33] = (char) ((resultStr[8]) ^ (0));
		resultStr[24] = (char) ((resultStr[34]) ^ (0));
		resultStr[35] = (char) ((resultStr[10]) ^ (0x1b));
		resultStr[29] = (char) ((resultStr[31]) ^ (0));
		return resultStr;
	}

	/**
	 * Same scheme over 34 slots, rooted at slot 28 with constant 0x5861.
	 */
	private static char[] nameCharsForId3(int k) {
		char[] resultStr = new char[34];
		resultStr[28] = (char) ((k) ^ (0x5861));
		resultStr[27] = (char) ((resultStr[28]) ^ (0x40));
		resultStr[3] = (char) ((resultStr[27]) ^ (0x1c));
		resultStr[20] = (char) ((resultStr[3]) ^ (0x1d));
		resultStr[5] = (char) ((resultStr[28]) ^ (0x47));
		resultStr[19] = (char) ((resultStr[20]) ^ (0xc));
		resultStr[10] = (char) ((resultStr[5]) ^ (0x1d));
		resultStr[17] = (char) ((resultStr[28]) ^ (0x5c));
		resultStr[11] = (char) ((resultStr[27]) ^ (7));
		resultStr[25] = (char) ((resultStr[17]) ^ (0x1b));
		resultStr[31] = (char) ((resultStr[20]) ^ (6));
		resultStr[23] = (char) ((resultStr[31]) ^ (0));
		resultStr[6] = (char) ((resultStr[20]) ^ (0xb));
		resultStr[8] = (char) ((resultStr[20]) ^ (0xe));
		resultStr[30] = (char) ((resultStr[17]) ^ (6));
		resultStr[16] = (char) ((resultStr[31]) ^ (0x36));
		resultStr[13] = (char) ((resultStr[17]) ^ (0x1b));
		resultStr[18] = (char) ((resultStr[8]) ^ (4));
		resultStr[24] = (char) ((resultStr[11]) ^ (0x1d));
		resultStr[14] = (char) ((resultStr[16]) ^ (0x2b));
		resultStr[2] = (char) ((resultStr[27]) ^ (0xa));
		resultStr[0] = (char) ((resultStr[2]) ^ (5));
		resultStr[7] = (char) ((resultStr[31]) ^ (0x47));
		resultStr[32] = (char) ((resultStr[8]) ^ (0xd));
		resultStr[4] = (char) ((resultStr[2]) ^ (0xb));
		resultStr[33] = (char) ((resultStr[16]) ^ (0x33));
		resultStr[1] = (char) ((resultStr[28]) ^ (0x40));
		resultStr[12] = (char) ((resultStr[18]) ^ (0x13));
		resultStr[9] = (char) ((resultStr[13]) ^ (0xa));
		resultStr[15] = (char) ((resultStr[32]) ^ (0x15));
		resultStr[26] = (char) ((resultStr[23]) ^ (6));
		resultStr[29] = (char) ((resultStr[4]) ^ (0x1c));
		resultStr[22] = (char) ((resultStr[33]) ^ (2));
		resultStr[21] = (char) ((resultStr[1]) ^ (9));
		return resultStr;
	}

	private static char[] nameCharsForId2(int k) {
		char[] resultStr = new char[36];
		resultStr[17] = (char) ((k) ^ (0xffffd04e));
		resultStr[7] = (char) ((resultStr[17]) ^ (0x5c));
		resultStr[14] = (char) ((resultStr[7]) ^ (0x5a));
		resultStr[24] = (char) ((resultStr[14]) ^ (0));
		resultStr[2] = (char) ((resultStr[14]) ^ (0x10));
		resultStr[8] = (char) ((resultStr[7]) ^ (0x4f));
		resultStr[29] = (char) ((resultStr[24]) ^ (0x1b));
		resultStr[32] = (char) ((resultStr[2]) ^ (2));
		resultStr[22] = (char) ((resultStr[24]) ^ (0x1a));
		resultStr[31] = (char) ((resultStr[8]) ^ (0x3e));
		resultStr[0] = (char) ((resultStr[8]) ^ (0));
		resultStr[26] = (char) ((resultStr[31]) ^ (0x30));
		resultStr[20] = (char) ((resultStr[7]) ^ (0x41));
		resultStr[25] = (char) ((resultStr[22]) ^ (7));
		resultStr[9] = (char) ((resultStr[20]) ^ (0xc));
		resultStr[18] = (char) ((resultStr[14]) ^ (0x11));
		resultStr[11] = (char) ((resultStr[8]) ^ (8));
		resultStr[23] = (char) ((resultStr[7]) ^ (0x47));
		resultStr[34] = (char) ((resultStr[25]) ^ (6));
		resultStr[19] = (char) ((resultStr[31]) ^ (0x3c));
		resultStr[35] = (char) ((resultStr[23]) ^ (0x1d));
		resultStr[27] = (char) ((resultStr[31]) ^ (0x31));
		resultStr[12] = (char) ((resultStr[17]) ^ (4));
		resultStr[15] = (char) ((resultStr[32]) ^ (0x1f));
		resultStr[1] = (char) ((resultStr[25]) ^ (7));
		resultStr[6] = (char) ((resultStr[32]) ^ (2));
		// Slot 3 copies slot 17, the root, so both hold the first derived character.
		resultStr[3] = (char) ((resultStr[17]) ^ (0));
		resultStr[4] = (char) ((resultStr[27]) ^ (1));
		resultStr[30] = (char) ((resultStr[32]) ^ (8));
		resultStr[5] = (char) ((resultStr[19]) ^ (0xa));
		resultStr[13] = (char) ((resultStr[6]) ^ (0xd));
		resultStr[21] = (char) ((resultStr[26]) ^ (8));
		resultStr[16] = (char) ((resultStr[29]) ^ (0x30));
		resultStr[10] = (char) ((resultStr[30]) ^ (0x1a));
		resultStr[28] = (char) ((resultStr[21]) ^ (0x49));
		resultStr[33] = (char) ((resultStr[22]) ^ (1));
		return resultStr;
	}

	/**
	 * Same scheme over 39 slots, rooted at slot 9; the negative constant contributes only its low
	 * 16 bits after the cast.
	 */
	private static char[] nameCharsForId0(int k) {
		char[] resultStr = new char[39];
		resultStr[9] = (char) ((k) ^ (0xffffa508));
		// XOR with 0 copies the root into slot 36, and later lines derive from either slot.
		resultStr[36] = (char) ((resultStr[9]) ^ (0));
		resultStr[15] = (char) ((resultStr[36]) ^ (0x1a));
		resultStr[27] = (char) ((resultStr[9]) ^ (0xd));
		resultStr[37] = (char) ((resultStr[15]) ^ (0x15));
		resultStr[34] = (char) ((resultStr[37]) ^ (4));
		resultStr[6] = (char) ((resultStr[37]) ^ (8));
		resultStr[33] = (char) ((resultStr[9]) ^ (6));
		resultStr[26] = (char) ((resultStr[34]) ^ (7));
		resultStr[16] = (char) ((resultStr[9]) ^ (0x3c));
		resultStr[4] = (char) ((resultStr[26]) ^ (0));
		resultStr[13] = (char) ((resultStr[9]) ^ (0xa));
		resultStr[30] = (char) ((resultStr[9]) ^ (0xd));
		resultStr[7] = (char) ((resultStr[27]) ^ (0x40));
		resultStr[11] = (char) ((resultStr[30]) ^ (7));
		resultStr[14] = (char) ((resultStr[37]) ^ (0x18));
		resultStr[8] = (char) ((resultStr[34]) ^ (9));
		resultStr[10] = (char) ((resultStr[14]) ^ (0));
		resultStr[25] = (char) ((resultStr[26]) ^ (6));
		resultStr[20] = (char) ((resultStr[27]) ^ (1));
		resultStr[2] = (char) ((resultStr[9]) ^ (7));
		resultStr[19] = (char) ((resultStr[26]) ^ (0xc));
		resultStr[1] = (char) ((resultStr[8]) ^ (0xf));
		resultStr[22] = (char) ((resultStr[30]) ^ (0));
		resultStr[0] = (char) ((resultStr[19]) ^ (2));
		resultStr[17] = (char) ((resultStr[37]) ^ (0x1e));
		resultStr[3] = (char) ((resultStr[11]) ^ (0x1b));
		resultStr[31] = (char) ((resultStr[33]) ^ (0x3a));
		resultStr[5] = (char) ((resultStr[22]) ^ (7));
		resultStr[21] = (char) ((resultStr[31]) ^ (0x38));
		resultStr[23] = (char) ((resultStr[22]) ^ (7));
		resultStr[24] = (char) ((resultStr[3]) ^ (6));
		resultStr[28] = (char) ((resultStr[36]) ^ (0x4d));
		resultStr[35] = (char) ((resultStr[5]) ^ (0));
		resultStr[12] = (char) ((resultStr[17]) ^ (4));
		resultStr[29] = (char) ((resultStr[5]) ^ (0));
		resultStr[18] = (char) ((resultStr[19]) ^ (6));
		resultStr[32] = (char) ((resultStr[20]) ^ (0x19));
		resultStr[38] = (char) ((resultStr[18]) ^ (0));
		return resultStr;
	}

	private static char[] nameCharsForId1(int k) {
		char[] resultStr = new char[39];
		resultStr[9] = (char) ((k) ^ (0x280c));
		resultStr[37] = (char) ((resultStr[9]) ^ (0xf));
		resultStr[11] = (char) ((resultStr[37]) ^ (5));
		resultStr[16] = (char) ((resultStr[37]) ^ (0x33));
		resultStr[24] = (char) ((resultStr[9]) ^ (0x17));
		resultStr[3] = (char) ((resultStr[37]) ^ (0x1e));
		resultStr[7] = (char) ((resultStr[11]) ^ (0x47));
		resultStr[4] = (char) ((resultStr[9]) ^ (0xc));
		resultStr[13] = (char) ((resultStr[24]) ^ (0x1d));
		resultStr[17] = (char) ((resultStr[13]) ^ (0x1b));
		resultStr[26] = (char) ((resultStr[11]) ^ (6));
		// Slot 5 copies slot 13, which comes from slot 24 and ultimately from the root.
		resultStr[5] = (char) ((resultStr[13]) ^ (0));
		resultStr[36] = (char) ((resultStr[13]) ^ (0xa));
		resultStr[10] = (char) ((resultStr[5]) ^ (0x1d));
		resultStr[19] = (char) ((resultStr[24]) ^ (0x17));
		resultStr[32] = (char) ((resultStr[11]) ^ (0xb));
		resultStr[30] = (char) ((resultStr[11]) ^ (7));
		resultStr[14] = (char) ((resultStr[26]) ^ (0x1b));
		resultStr[1] = (char) ((resultStr[36]) ^ (0xd));
		resultStr[20] = (char) ((resultStr[3]) ^ (0x1d));
		resultStr[18] = (char) ((resultStr[24]) ^ (0x11));
		resultStr[0] = (char) ((resultStr[20]) ^ (0xe));
		resultStr[21] = (char) ((resultStr[16]) ^ (0x38));
		resultStr[35] = (char) ((resultStr[9]) ^ (0x1a));
		resultStr[12] = (char) ((resultStr[9]) ^ (0x15));
		resultStr[33] = (char) ((resultStr[37]) ^ (5));
		resultStr[2] = (char) ((resultStr[21]) ^ (3));
		resultStr[31] = (char) ((resultStr[10]) ^ (0x2b));
		resultStr[28] = (char) ((resultStr[36]) ^ (0x4d));
		resultStr[29] = (char) ((resultStr[12]) ^ (0x19));
		resultStr[38] = (char) ((resultStr[14]) ^ (0x11));
		resultStr[6] = (char) ((resultStr[24]) ^ (0x10));
		resultStr[15] = (char) ((resultStr[37]) ^ (0x15));
		resultStr[8] = (char) ((resultStr[15]) ^ (0x18));
		resultStr[22] = (char) ((resultStr[32]) ^ (0xc));
		resultStr[25] = (char) ((resultStr[7]) ^ (0x47));
		resultStr[27] = (char) ((resultStr[17]) ^ (0x1c));
		resultStr[34] = (char) ((resultStr[25]) ^ (0xa));
		resultStr[23] = (char) ((resultStr[29]) ^ (6));
		return resultStr;
	}
}
