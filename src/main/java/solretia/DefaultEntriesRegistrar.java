/*
 * Registers a fixed set of defaults into a SettingsStore2 when registerDefaults is called. Every
 * key, value, name and alias it passes is rebuilt at call time from a char array, either by one of
 * the private decoders from an int seed or by XOR chains written inline. The calls run in a set
 * order: two plain key/value pairs, one entry with an id, three entries each with a name and an
 * alias, and last one SharedEntry object registered under thirteen ids. Nothing is kept in fields,
 * so each call repeats all the work.
 */
package solretia;

public class DefaultEntriesRegistrar extends ResponseWriter
{
	
	// each decoder builds a constant string from the given seed
	private char[] decodePrimary(int u)
	{  
		// Only y[3] is taken from the seed; each other slot is an earlier slot XORed with a small
		// constant, so the seed alone fixes all nine chars and a slot must be set before it is
		// read.
		char[] y = new char[9];
		// The cast keeps only the low 16 bits of u ^ 0xffffa8d8, so seeds that agree in their low
		// 16 bits give the same array.
		y[3] = (char) (u ^ 0xffffa8d8);
		y[1] = (char) (y[3] ^ 15);
		y[2] = (char) (y[1] ^ 6);
		y[8] = (char) (y[1] ^ 29);
		y[0] = (char) (y[2] ^ 14);
		y[6] = (char) (y[0] ^ 15);
		y[4] = (char) (y[1] ^ 0);
		y[7] = (char) (y[3] ^ 53);
		y[5] =(char) (y[7] ^ 122);
		return y;
	}
	
	
	private char[]  decodeSecondary(int c)
	{  
		// Same scheme over 17 slots, seeded into p[16]; moving a line above the one that sets its
		// source would read the default zero char instead.
		char[] p = new char[17];
		p[16] =(char)( c ^ 0xfffff159);
		p[5] =(char) (p[16] ^ 32);
		p[6] =(char)( p[16] ^ 55);
		p[11] =(char)( p[5] ^ 51);
		p[7] =(char)( p[16] ^ 44);
		p[2] =(char)( p[6] ^ 13);
		p[3] =(char)( p[2] ^ 63);
		p[9] =(char)( p[16] ^ 58);
		p[15] =(char)( p[3] ^ 15);
		p[8] =(char)( p[6] ^ 6);
		p[0] =(char)( p[2] ^ 50);
		p[14] =(char)( p[3] ^ 8);
		p[1] =(char)( p[15] ^ 44);
		p[12] =(char)( p[2] ^ 48);
		p[13] =(char)( p[3] ^ 5);
		p[4] =(char)( p[8] ^ 19);
		p[10] =(char)( p[1] ^ 75);
	return p;
	} 
	

	private char[] decodeTertiary(int d)
	{  
		// Nine slots seeded into a1[2]; the char cast still drops any seed bits above bit 15.
		char[] a1 = new char[9];
		a1[2] =(char) (d ^ 25265);
		a1[6] =(char)( a1[2] ^ 15);
		a1[1] =(char)( a1[2] ^ 6);
		a1[8] =(char)( a1[6] ^ 40);
		a1[3] =(char)( a1[1] ^ 15);
		a1[7] =(char)( a1[2] ^ 1);
		a1[5] =(char)( a1[1] ^ 64);
		a1[0] =(char)( a1[8] ^ 41);
		a1[4] =(char)( a1[3] ^ 15);
	return a1 ;
	} 


	private char[] decodeQuaternary(int y)
	{  
		// Nine slots seeded into n[2]; n[6] and n[8] come from the same expression, so they always
		// hold the same char.
		char[] n = new char[9];
		n[2] = (char)(y ^ 0xffff8138);
		n[5] = (char)(n[2] ^ 70);
		n[6] = (char)(n[5] ^ 75);
		n[8] = (char)(n[5] ^ 75);
		n[7] = (char)(n[5] ^ 97);
		n[0] = (char)(n[7] ^ 41);
		n[1] = (char)(n[7] ^ 33);
		n[3] =(char)( n[2] ^ 9);
		n[4] = (char)(n[0] ^ 8);
	return n;
	} 


	private char[] decodeQuinary(int k)
	{  
		// Nine slots seeded into k1[8]; k1[6] and k1[7] are both k1[0] ^ 2 and so always equal.
		char[] k1 = new char[9];
		k1[8] = (char)(k ^ 0x446a);
		k1[0] =(char)( k1[8] ^ 7);
		k1[6] =(char)( k1[0] ^ 2);
		k1[5] = (char)(k1[0] ^ 72);
		k1[7] = (char)(k1[0] ^ 2);
		k1[1] = (char)(k1[0] ^ 8);
		k1[3] = (char)(k1[6] ^ 5);
		k1[2] =(char)( k1[5] ^ 70);
		k1[4] = (char)(k1[7] ^ 10);
	return k1;
	} 
	
 
	private char[] decodeSenary(int l)
	{  
		// Longest decoder, 23 slots seeded into n2[22]; chains run several steps deep, for example
		// n2[9] comes from n2[12], which comes from n2[3], which comes from n2[5], which comes
		// from the seed.
		char[] n2 = new char[23];
		n2[22] = (char)(l ^ 0x4f0f);
		n2[10] =(char)( n2[22] ^ 38);
		n2[17] =(char)( n2[10] ^ 53);
		n2[16] =(char)( n2[22] ^ 109);
		n2[11] =(char)( n2[10] ^ 23);
		n2[13] =(char)( n2[17] ^ 36);
		n2[5] =(char)( n2[22] ^ 42);
		n2[1] =(char)( n2[17] ^ 53);
		n2[14] =(char)( n2[22] ^ 44);
		n2[21] =(char)( n2[5] ^ 32);
		n2[15] =(char)( n2[1] ^ 23);
		n2[7] =(char)( n2[14] ^ 40);
		n2[19] =(char)( n2[5] ^ 42);
		n2[6] =(char)( n2[22] ^ 49);
		n2[20] =(char)( n2[13] ^ 58);
		n2[4] =(char)( n2[6] ^ 19);
		n2[3] =(char)( n2[5] ^ 57);
		n2[8] =(char)( n2[4] ^ 4);
		n2[0] =(char)( n2[1] ^ 46);
		n2[18] =(char)( n2[14] ^ 38);
		n2[12] =(char)( n2[3] ^ 49);
		n2[9] =(char)( n2[12] ^ 15);
		n2[2] =(char)( n2[7] ^ 62);
	return n2;
	} 


	private char[] decodeSeptenary(int c2)
	{  
		// Nine slots seeded into s[1]; s[4] is s[1] ^ 0, a plain copy of the seeded char.
		char[] s = new char[9];
		s[1] =(char) (c2 ^ 0xffffc53d);
		s[7] =(char)( s[1] ^ 5);
		s[2] =(char)( s[1] ^ 6);
		s[0] =(char)( s[2] ^ 14);
		s[4] =(char)( s[1] ^ 0);
		s[6] =(char)( s[1] ^ 13);
		s[5] = (char)(s[6] ^ 77);
		s[8] =(char)( s[0] ^ 12);
		s[3] =(char)( s[6] ^ 2);
	return s;
	} 


	private char[] decodeOctonary(int y2)
	{  
		char[] s1 = new char[9];
		s1[1] = (char)(y2 ^ 6467);
		s1[6] = (char)(s1[1] ^ 8);
		s1[4] =(char)( s1[1] ^ 0);
		s1[8] = (char)(s1[6] ^ 51);
		s1[5] = (char)(s1[1] ^ 64);
		s1[7] = (char)(s1[5] ^ 69);
		s1[3] = (char)(s1[8] ^ 52);
		s1[0] = (char)(s1[8] ^ 51);
		s1[2] = (char)(s1[3] ^ 9);
	return s1;
	} 
	  
	/**
	 * Everything is added through the lookup passed in; a null lookup fails with a
	 * NullPointerException at the first addValue, after the first key has already been decoded.
	 */
	@Override
	public void registerDefaults(
			SettingsStore2 lookup)
	{
		// The seed is a constant expression evaluated at run time; the key and its value are
		// decoded separately and then passed as one pair.
		String firstKey = new String(decodeSecondary((0x29764431 ^ 0x25f1b4e3) + 72)).intern(); 
		lookup.addValue(firstKey, new String(decodePrimary(1280493234 + 66380279 + 16)).intern()); 
		
		// Evaluated left to right as 1482899492 minus (-587992788) plus 88 minus 4, which gives
		// 2070892364, below Integer.MAX_VALUE, so no int overflow alters the seed.
		String secondKey = new String(decodeSenary(1482899492-(-587992792+4)+88-4)).intern(); 
		// Subtraction binds tighter than ^, so this is (-92 - 506326284) ^ 0xcdf593c8, not -92
		// minus the XOR result.
		lookup.addValue(secondKey, new String(decodeQuaternary(-92 - 506326284 ^ 0xcdf593c8)).intern()); 
		 
		String entryValue = new String(decodeOctonary(1355113643 - 108022544 - 110)).intern(); 
		// Inline XOR chain for a 6-char name: slot 1 is seeded from two constants, slot 4 copies
		// it via ^ 0, and the rest follow in the order written.
		char[] entryNameChars = new char[6];
		entryNameChars[1] = (char) (0xffffcc4d ^ 0xffffcc04);
		entryNameChars[4] = (char) (entryNameChars[1] ^ 0);
		entryNameChars[3] = (char) (entryNameChars[4] ^ 7);
		entryNameChars[5] = (char) (entryNameChars[4] ^ 0xa);
		entryNameChars[0] = (char) (entryNameChars[1] ^ 0x19);
		entryNameChars[2] = (char) (entryNameChars[3] ^ 0xd);
		addEntry(lookup, new String(entryNameChars).intern(), entryValue, HeaderNames.ENTRY_ID);
		 
		// Each name and alias below is built the same way, one slot from a XOR of two constants
		// and the rest chained from it, so slot order matters.
		char[] firstNameChars = new char[8];
		firstNameChars[2] = (char) (0xffffd4c2 ^ 0xffffd483);
		firstNameChars[3] = (char) (firstNameChars[2] ^ 0xa);
		firstNameChars[6] = (char) (firstNameChars[2] ^ 0x74);
		firstNameChars[1] = (char) (firstNameChars[2] ^ 9);
		firstNameChars[5] = (char) (firstNameChars[3] ^ 0x79);
		firstNameChars[4] = (char) (firstNameChars[6] ^ 0x70);
		firstNameChars[0] = (char) (firstNameChars[4] ^ 0x16);
		firstNameChars[7] = (char) (firstNameChars[6] ^ 3);
		String firstName = new String(firstNameChars).intern();
		char[] firstAliasChars = new char[6];
		firstAliasChars[5] = (char) (0xffff858b ^ 0xffff85c8);
		firstAliasChars[3] = (char) (firstAliasChars[5] ^ 0xd);
		firstAliasChars[2] = (char) (firstAliasChars[5] ^ 0);
		firstAliasChars[0] = (char) (firstAliasChars[2] ^ 0x13);
		firstAliasChars[4] = (char) (firstAliasChars[0] ^ 0x19);
		firstAliasChars[1] = (char) (firstAliasChars[3] ^ 7);
		String firstAlias = new String(firstAliasChars).intern();
		
		addEntryWithAlias(lookup, firstName,
		    firstAlias, new String(decodeSeptenary(-35 - 2011395984 ^ 0xaa634d1e)).intern(), HeaderNames.FIRST_ALIAS_ENTRY_ID);
 	
		char[] secondNameChars = new char[6];
		secondNameChars[4] = (char) (0xffffe910 ^ 0xffffe921);
		secondNameChars[2] = (char) (secondNameChars[4] ^ 0x70);
		secondNameChars[1] = (char) (secondNameChars[2] ^ 9);
		secondNameChars[5] = (char) (secondNameChars[1] ^ 0x7a);
		secondNameChars[3] = (char) (secondNameChars[2] ^ 0x74);
		secondNameChars[0] = (char) (secondNameChars[5] ^ 0x61);
		String secondName = new String(secondNameChars).intern(); 
		char[] secondAliasChars = new char[6];
		secondAliasChars[4] = (char) (0xffffc018 ^ 0xffffc051);
		secondAliasChars[2] = (char) (secondAliasChars[4] ^ 0xa);
		secondAliasChars[3] = (char) (secondAliasChars[4] ^ 7);
		secondAliasChars[0] = (char) (secondAliasChars[4] ^ 0x19);
		secondAliasChars[5] = (char) (secondAliasChars[4] ^ 0xa);
		secondAliasChars[1] = (char) (secondAliasChars[4] ^ 0);
		String secondAlias = new String(secondAliasChars).intern(); 
 
		addEntryWithAlias(lookup, secondName,
			    secondAlias , new String(decodeTertiary((0x4660b4a2 ^ 0x670ed7eb) - 112)).intern(), HeaderNames.SECOND_ALIAS_ENTRY_ID);
   
		char[] thirdNameChars = new char[8];
		thirdNameChars[3] = (char) (0x204f ^ 0x207c);
		thirdNameChars[5] = (char) (thirdNameChars[3] ^ 6);
		thirdNameChars[2] = (char) (thirdNameChars[5] ^ 0x74);
		thirdNameChars[0] = (char) (thirdNameChars[3] ^ 0x60);
		thirdNameChars[7] = (char) (thirdNameChars[2] ^ 0x73);
		thirdNameChars[1] = (char) (thirdNameChars[2] ^ 9);
		thirdNameChars[4] = (char) (thirdNameChars[2] ^ 0x6c);
		thirdNameChars[6] = (char) (thirdNameChars[0] ^ 0x62);
		String thirdName = new String(thirdNameChars).intern();   
		char[] thirdAliasChars = new char[6];
		thirdAliasChars[5] = (char) (0x7da0 ^ 0x7de3);
		thirdAliasChars[4] = (char) (thirdAliasChars[5] ^ 0xa);
		thirdAliasChars[3] = (char) (thirdAliasChars[5] ^ 0xd);
		thirdAliasChars[0] = (char) (thirdAliasChars[5] ^ 0x13);
		thirdAliasChars[2] = (char) (thirdAliasChars[3] ^ 0xd);
		thirdAliasChars[1] = (char) (thirdAliasChars[2] ^ 0xa);
		String thirdAlias = new String(thirdAliasChars).intern(); 

		addEntryWithAlias(lookup, thirdName,
			    thirdAlias , new String(decodeQuinary(47 - 132788890 ^ 0xa1ac899e)).intern(), HeaderNames.THIRD_ALIAS_ENTRY_ID);

		// One SharedEntry instance is created, and the same reference is passed to all thirteen
		// registerIdentifier calls below together with the same name.
		SharedEntry digestEntry = new SharedEntry();
		
		// Seeded into slot 3; slots 2 and 5 are both slot 3 ^ 0xd and so hold the same char.
		char[] sharedNameChars = new char[6];
		sharedNameChars[3] = (char) (0xffff9e3b ^ 0xffff9e55);
		sharedNameChars[2] = (char) (sharedNameChars[3] ^ 0xd);
		sharedNameChars[5] = (char) (sharedNameChars[3] ^ 0xd);
		sharedNameChars[0] = (char) (sharedNameChars[5] ^ 0x33);
		sharedNameChars[4] = (char) (sharedNameChars[2] ^ 0xa);
		sharedNameChars[1] = (char) (sharedNameChars[0] ^ 0x39);
		String sharedName = new String(sharedNameChars).intern();

		// Only the HeaderNames id differs between these calls; adding another id means one more
		// call with the same name and entry.
		registerIdentifier(lookup, HeaderNames.FIRST_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.SECOND_SHARED_ID,
				sharedName, digestEntry);

		registerIdentifier(lookup, HeaderNames.THIRD_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.FOURTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.FIFTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.SIXTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.SEVENTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.EIGHTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.NINTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.TENTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.ELEVENTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.TWELFTH_SHARED_ID,
				sharedName, digestEntry);
		registerIdentifier(lookup, HeaderNames.THIRTEENTH_SHARED_ID,
				sharedName, digestEntry);
 
  
	}
}
