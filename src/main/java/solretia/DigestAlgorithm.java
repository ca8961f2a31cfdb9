/*
 * Defines named digest algorithm identifiers on the Nimbus JOSE Algorithm type, each carrying a
 * requirement level and a bit count. Nine shared constants are created once in the static
 * initializer, each from a name assembled at class load. fromName maps a string back to one of
 * them by exact name match. Any non-null name that matches none yields a fresh instance, so a
 * non-null name always gets a non-null result.
 */
package solretia;

import com.nimbusds.jose.Algorithm;
import com.nimbusds.jose.Requirement;
import com.nimbusds.jose.shaded.jcip.Immutable;

/**
 * The jcip annotation is documentation only; nothing enforces it at compile time or run time.
 */
@Immutable
public final class DigestAlgorithm extends Algorithm {

	/**
	 * Fixed serialization version for the Serializable chain inherited from Algorithm; changing it
	 * makes earlier serialized instances unreadable.
	 */
	private static final long serialVersionUID = 1L;
	
	/**
	 * These constants are final without initializers, so the static block must assign each exactly
	 * once or the class does not compile.
	 */
	public static final DigestAlgorithm STRONG256;
	
	public static final DigestAlgorithm STRONG384;
	
	public static final DigestAlgorithm STRONG512;
	
	public static final DigestAlgorithm STANDARD256;
	
	public static final DigestAlgorithm STANDARD512;
	
	public static final DigestAlgorithm BASIC128;
	
	public static final DigestAlgorithm BASIC192;
	
	public static final DigestAlgorithm COMPACT256;
	
	public static final DigestAlgorithm COMPACT512;
	
	static {
		// Each name is rebuilt from a char array. The first slot written comes from XOR of two int
		// constants, and the char cast keeps only the low 16 bits. Every later slot is an earlier
		// slot XORed with a small constant, so the statements must keep their order: each right
		// side reads a slot already set.
		char[] strong256Chars = new char[13];
		strong256Chars[10] = (char) (0xffffb3a8 ^ 0xffffb39a);
		strong256Chars[2] = (char) (strong256Chars[10] ^ 0);
		strong256Chars[0] = (char) (strong256Chars[10] ^ 0x73);
		strong256Chars[11] = (char) (strong256Chars[2] ^ 7);
		strong256Chars[12] = (char) (strong256Chars[10] ^ 4);
		strong256Chars[9] = (char) (strong256Chars[0] ^ 0x12);
		strong256Chars[4] = (char) (strong256Chars[2] ^ 0x71);
		strong256Chars[1] = (char) (strong256Chars[4] ^ 0x72);
		strong256Chars[3] = (char) (strong256Chars[9] ^ 0x6b);
		strong256Chars[5] = (char) (strong256Chars[11] ^ 0x77);
		strong256Chars[7] = (char) (strong256Chars[9] ^ 0x7e);
		strong256Chars[6] = (char) (strong256Chars[3] ^ 0x7b);
		strong256Chars[8] = (char) (strong256Chars[4] ^ 0xb);
		// Interning makes equal names share one String instance; this constant gets REQUIRED and
		// 256 bits.
		STRONG256 = new DigestAlgorithm(new String(strong256Chars).intern(),
			  Requirement.REQUIRED, 256);
		
		// Same scheme with a different seed slot; the 13-slot array yields a 13-character name,
		// marked OPTIONAL with 384 bits.
		char[] strong384Chars = new char[13];
		strong384Chars[5] = (char) (0xffffeb3f ^ 0xffffeb7d);
		strong384Chars[0] = (char) (strong384Chars[5] ^ 3);
		strong384Chars[9] = (char) (strong384Chars[0] ^ 0x12);
		strong384Chars[7] = (char) (strong384Chars[9] ^ 0x7e);
		strong384Chars[11] = (char) (strong384Chars[7] ^ 0x15);
		strong384Chars[10] = (char) (strong384Chars[9] ^ 0x60);
		strong384Chars[4] = (char) (strong384Chars[0] ^ 2);
		strong384Chars[12] = (char) (strong384Chars[7] ^ 0x19);
		strong384Chars[3] = (char) (strong384Chars[11] ^ 0xa);
		strong384Chars[6] = (char) (strong384Chars[12] ^ 0x77);
		strong384Chars[8] = (char) (strong384Chars[3] ^ 0x7a);
		strong384Chars[1] = (char) (strong384Chars[9] ^ 0x62);
		strong384Chars[2] = (char) (strong384Chars[9] ^ 0x6a);
		STRONG384 = new DigestAlgorithm(new String(strong384Chars).intern(),
				  Requirement.OPTIONAL, 384);
		
		// Slot 3 is seeded first here and the remaining twelve chain from it or from slots derived
		// from it.
		char[] strong512Chars = new char[13];
		strong512Chars[3] = (char) (0xfffff517 ^ 0xfffff521);
		strong512Chars[9] = (char) (strong512Chars[3] ^ 0x65);
		strong512Chars[2] = (char) (strong512Chars[3] ^ 3);
		strong512Chars[11] = (char) (strong512Chars[2] ^ 4);
		strong512Chars[10] = (char) (strong512Chars[2] ^ 0);
		strong512Chars[5] = (char) (strong512Chars[3] ^ 0x74);
		strong512Chars[6] = (char) (strong512Chars[5] ^ 1);
		strong512Chars[7] = (char) (strong512Chars[10] ^ 0x18);
		strong512Chars[8] = (char) (strong512Chars[5] ^ 0xa);
		strong512Chars[12] = (char) (strong512Chars[2] ^ 7);
		strong512Chars[0] = (char) (strong512Chars[11] ^ 0x70);
		strong512Chars[4] = (char) (strong512Chars[9] ^ 0x10);
		strong512Chars[1] = (char) (strong512Chars[6] ^ 0x71);
		STRONG512 = new DigestAlgorithm(new String(strong512Chars).intern(),
	    		Requirement.REQUIRED, 512);
		
		// Another 13-character name; the constant built from it is OPTIONAL with 256 bits.
		char[] standard256Chars = new char[13];
		standard256Chars[4] = (char) (0xffffbe82 ^ 0xffffbec1);
		standard256Chars[3] = (char) (standard256Chars[4] ^ 0x7b);
		standard256Chars[1] = (char) (standard256Chars[3] ^ 9);
		standard256Chars[12] = (char) (standard256Chars[1] ^ 7);
		standard256Chars[6] = (char) (standard256Chars[12] ^ 0x75);
		standard256Chars[8] = (char) (standard256Chars[6] ^ 0xb);
		standard256Chars[7] = (char) (standard256Chars[8] ^ 0x63);
		standard256Chars[10] = (char) (standard256Chars[6] ^ 0x71);
		standard256Chars[9] = (char) (standard256Chars[4] ^ 0x10);
		standard256Chars[0] = (char) (standard256Chars[6] ^ 2);
		standard256Chars[5] = (char) (standard256Chars[4] ^ 1);
		standard256Chars[2] = (char) (standard256Chars[8] ^ 0x7a);
		standard256Chars[11] = (char) (standard256Chars[0] ^ 0x74);
		STANDARD256 = new DigestAlgorithm(new String(standard256Chars).intern(),
	    		Requirement.OPTIONAL, 256);
		
		// Slot 9 seeds this chain; the resulting constant is OPTIONAL with 512 bits.
		char[] standard512Chars = new char[13];
		standard512Chars[9] = (char) (0xffffd589 ^ 0xffffd5da);
		standard512Chars[12] = (char) (standard512Chars[9] ^ 0x61);
		standard512Chars[5] = (char) (standard512Chars[9] ^ 0x11);
		standard512Chars[4] = (char) (standard512Chars[9] ^ 0x10);
		standard512Chars[6] = (char) (standard512Chars[9] ^ 0x10);
		standard512Chars[7] = (char) (standard512Chars[4] ^ 0x68);
		standard512Chars[10] = (char) (standard512Chars[12] ^ 7);
		standard512Chars[1] = (char) (standard512Chars[5] ^ 0x70);
		standard512Chars[11] = (char) (standard512Chars[9] ^ 0x62);
		standard512Chars[2] = (char) (standard512Chars[4] ^ 0x76);
		standard512Chars[3] = (char) (standard512Chars[1] ^ 4);
		standard512Chars[0] = (char) (standard512Chars[5] ^ 3);
		standard512Chars[8] = (char) (standard512Chars[11] ^ 0x79);
		STANDARD512 = new DigestAlgorithm(new String(standard512Chars).intern(),
	    		Requirement.OPTIONAL, 512);
		
		// Seven slots here, so this name is shorter than the 13-character ones above; its constant
		// is RECOMMENDED with 128 bits.
		char[] basic128Chars = new char[7];
		basic128Chars[5] = (char) (0x258 ^ 0x21b);
		basic128Chars[0] = (char) (basic128Chars[5] ^ 2);
		basic128Chars[2] = (char) (basic128Chars[0] ^ 0x73);
		basic128Chars[6] = (char) (basic128Chars[0] ^ 0xc);
		basic128Chars[1] = (char) (basic128Chars[5] ^ 0x72);
		basic128Chars[4] = (char) (basic128Chars[2] ^ 0x75);
		basic128Chars[3] = (char) (basic128Chars[2] ^ 0xa);
		BASIC128 = new DigestAlgorithm(new String(basic128Chars).intern(),
				  Requirement.RECOMMENDED, 128);
		
		// Also seven characters long, seeded at slot 0; the constant is OPTIONAL with 192 bits.
		char[] basic192Chars = new char[7];
		basic192Chars[0] = (char) (0xffffae35 ^ 0xffffae74);
		basic192Chars[3] = (char) (basic192Chars[0] ^ 0x73);
		basic192Chars[4] = (char) (basic192Chars[0] ^ 6);
		basic192Chars[5] = (char) (basic192Chars[0] ^ 2);
		basic192Chars[1] = (char) (basic192Chars[3] ^ 3);
		basic192Chars[2] = (char) (basic192Chars[4] ^ 0x7e);
		basic192Chars[6] = (char) (basic192Chars[1] ^ 0x7c);
		BASIC192 = new DigestAlgorithm(new String(basic192Chars).intern(),
			  Requirement.OPTIONAL, 192);
		
		// Seven characters, seeded at slot 0; the constant is RECOMMENDED with 256 bits.
		char[] compact256Chars = new char[7];
		compact256Chars[0] = (char) (0x5f80 ^ 0x5fc1);
		compact256Chars[4] = (char) (compact256Chars[0] ^ 6);
		compact256Chars[5] = (char) (compact256Chars[0] ^ 2);
		compact256Chars[3] = (char) (compact256Chars[5] ^ 0x75);
		compact256Chars[2] = (char) (compact256Chars[3] ^ 3);
		compact256Chars[1] = (char) (compact256Chars[2] ^ 7);
		compact256Chars[6] = (char) (compact256Chars[2] ^ 0x78);
		COMPACT256 = new DigestAlgorithm(new String(compact256Chars).intern(),
				  Requirement.RECOMMENDED, 256);
		
		// Only five slots, giving the shortest name in the set.
		char[] compact512Chars = new char[5];
		compact512Chars[3] = (char) (0x5308 ^ 0x5338);
		compact512Chars[4] = (char) (compact512Chars[3] ^ 0x60);
		compact512Chars[1] = (char) (compact512Chars[3] ^ 0x73);
		compact512Chars[2] = (char) (compact512Chars[4] ^ 0x62);
		compact512Chars[0] = (char) (compact512Chars[3] ^ 0x68);
		COMPACT512 = new DigestAlgorithm(new String(compact512Chars).intern(),
              Requirement.OPTIONAL, 256);
	}
	
	/**
	 * Digest size in bits; it is 0 for instances made through the one- or two-argument
	 * constructors.
	 */
	private final int bits;
	
	/**
	 * Name and requirement go to Algorithm; bits is stored as given, with no range check.
	 */
	public DigestAlgorithm(String name, Requirement priority, int bits) {
		super(name, priority);
		this.bits = bits;
	}
	
	public DigestAlgorithm(String name, Requirement priority) {
		this(name, priority, 0);
	}
	
	/**
	 * Leaves the requirement null as well as the bits at 0; fromName uses this form for unknown
	 * names.
	 */
	public DigestAlgorithm(String name) {
		this(name, null, 0);
	}

	public int getBits() {
		return bits;
	}
	
	/**
	 * Checks the constants in the order written and returns the first whose name equals the
	 * argument, so a shared name would resolve to the earlier one. A null name throws
	 * NullPointerException at the first equals call. An unknown name gets a new, uncached instance
	 * on each call, so repeated lookups return distinct objects.
	 */
	public static DigestAlgorithm fromName(String name) {
		if (name.equals(STRONG256.getName())) return STRONG256;
		else if (name.equals(STRONG384.getName())) return STRONG384;
		else if (name.equals(STRONG512.getName())) return STRONG512;
		else if (name.equals(BASIC128.getName())) return BASIC128;
		else if (name.equals(BASIC192.getName())) return BASIC192;
		else if (name.equals(COMPACT256.getName())) return COMPACT256;
		else if (name.equals(STANDARD256.getName())) return STANDARD256;
		else if (name.equals(STANDARD512.getName())) return STANDARD512;
		else if (name.equals(COMPACT512.getName())) return COMPACT512;
		else return new DigestAlgorithm(name);
	}
	
}
