/*
 * Builds a fixed lookup from names to ObjectIdentifier constants held in StringKeys, filled
 * entirely in the constructor. Each name is assembled character by character from a single seed
 * constant through a chain of XORs. It is then turned into a String and interned before being put
 * into the map. Because the class is the map itself, callers read entries with the usual HashMap
 * methods, and nothing stops later changes through put or remove.
 */
package solretia;

import java.util.HashMap;

/**
 * Maps names to identifiers.
 */
public final class AlgorithmRegistry extends HashMap<String, ObjectIdentifier>
{
  /**
   * Package-private, so only code in the solretia package can build a registry. It makes twelve
   * put calls in a fixed order; as with any HashMap, a later call with an equal name would replace
   * the earlier value rather than add a second entry.
   */
  AlgorithmRegistry()
  {
    // Each name gets its own 8-element buffer. The first element written comes from two literals,
    // and every other element is the XOR of an element already written with a small constant. The
    // statements of each block must therefore stay in this order, or an element would be read
    // before it is set.
    char[] builder = new char[8];
    
    builder[2] = (char)(81 ^ 34);
    builder[7] = (char)(builder[2] ^ 69);
    builder[6] = (char)(builder[7] ^ 3);
    builder[3] = (char)(builder[2] ^ 7);
    builder[4] = (char)(builder[6] ^ 69);
    builder[0] = (char)(builder[7] ^ 88);
    builder[1] = (char)(builder[0] ^ 7);
    builder[5] = (char)(builder[1] ^ 91);
    
    // new String copies the buffer into a fresh String, and intern returns the canonical instance,
    // so the key is the same object as any equal interned string.
    put(new String(builder).intern(), StringKeys.KEY_F);
    
    // A fresh array is allocated for each name rather than reusing the old one, so no character
    // from the previous name can carry into a slot a block leaves unset.
    builder = new char[8];
    
    builder[5] = (char)(-21386 ^ -21435);
    builder[2] = (char)(builder[5] ^ 64);
    builder[0] = (char)(builder[2] ^ 29);
    builder[7] = (char)(builder[2] ^ 71);
    builder[6] = (char)(builder[2] ^ 75);
    builder[1] = (char)(builder[6] ^ 81);
    builder[3] = (char)(builder[2] ^ 7);
    builder[4] = (char)(builder[0] ^ 30);
    
    put(new String(builder).intern(), StringKeys.KEY_E);
    
    builder = new char[8];
    
    builder[2] = (char)(-27086 ^ -27071);
    builder[3] = (char)(builder[2] ^ 7);
    builder[5] = (char)(builder[3] ^ 65);
    builder[0] = (char)(builder[5] ^ 91);
    builder[7] = (char)(builder[2] ^ 66);
    builder[6] = (char)(builder[0] ^ 92);
    builder[4] = (char)(builder[3] ^ 4);
    builder[1] = (char)(builder[2] ^ 26);
        
    put(new String(builder).intern(), StringKeys.KEY_Q);
    
    builder = new char[8];
    
    builder[7] = (char)(28148 ^ 28103);
    builder[5] = (char)(builder[7] ^ 2);
    builder[1] = (char)(builder[5] ^ 88);
    builder[2] = (char)(builder[7] ^ 64);
    builder[3] = (char)(builder[2] ^ 7);
    builder[6] = (char)(builder[2] ^ 69);
    builder[0] = (char)(builder[1] ^ 7);
    builder[4] = (char)(builder[1] ^ 2);
    
    put(new String(builder).intern(), StringKeys.KEY_S);
    
    builder = new char[8];
    
    builder[6] = (char)(-4305 ^ -4330);
    builder[1] = (char)(builder[6] ^ 80);
    builder[5] = (char)(builder[1] ^ 88);
    builder[2] = (char)(builder[5] ^ 66);
    builder[3] = (char)(builder[1] ^ 29);
    builder[4] = (char)(builder[2] ^ 3);
    builder[0] = (char)(builder[2] ^ 29);
    builder[7] = (char)(builder[1] ^ 91);
        
    put(new String(builder).intern(), StringKeys.KEY_H);
    
    builder = new char[8];
    
    builder[1] = (char)(1483 ^ 1442);
    builder[0] = (char)(builder[1] ^ 7);
    builder[3] = (char)(builder[0] ^ 26);
    builder[5] = (char)(builder[1] ^ 91);
    builder[2] = (char)(builder[1] ^ 26);
    builder[7] = (char)(builder[1] ^ 93);
    builder[6] = (char)(builder[7] ^ 6);
    builder[4] = (char)(builder[7] ^ 68);
    
    put(new String(builder).intern(), StringKeys.KEY_J);
    
    builder = new char[8];
    
    builder[2] = (char)(-30352 ^ -30461);
    builder[6] = (char)(builder[2] ^ 64);
    builder[7] = (char)(builder[2] ^ 64);
    builder[1] = (char)(builder[7] ^ 90);
    builder[4] = (char)(builder[7] ^ 88);
    builder[0] = (char)(builder[6] ^ 93);
    builder[5] = (char)(builder[1] ^ 91);
    builder[3] = (char)(builder[2] ^ 7);
    
    put(new String(builder).intern(), StringKeys.KEY_V);
    
    builder = new char[8];
    
    builder[1] = (char)(26783 ^ 26870);
    builder[0] = (char)(builder[1] ^ 7);
    builder[6] = (char)(builder[1] ^ 90);
    builder[2] = (char)(builder[1] ^ 26);
    builder[4] = (char)(builder[1] ^ 11);
    // XOR with 0 copies the character, so positions 6 and 7 of this name hold the same character.
    builder[7] = (char)(builder[6] ^ 0);
    builder[5] = (char)(builder[0] ^ 92);
    builder[3] = (char)(builder[4] ^ 22);
        
    put(new String(builder).intern(), StringKeys.KEY_W);
    
    builder = new char[8];
    
    builder[6] = (char)(-12733 ^ -12677);
    builder[2] = (char)(builder[6] ^ 75);
    builder[1] = (char)(builder[6] ^ 81);
    builder[7] = (char)(builder[2] ^ 64);
    builder[4] = (char)(builder[2] ^ 24);
    builder[3] = (char)(builder[4] ^ 31);
    builder[5] = (char)(builder[2] ^ 65);
    builder[0] = (char)(builder[1] ^ 7);
    
    put(new String(builder).intern(), StringKeys.KEY_T);
    
    builder = new char[8];
    
    builder[7] = (char)(-24946 ^ -24905);
    builder[1] = (char)(builder[7] ^ 80);
    builder[5] = (char)(builder[1] ^ 93);
    builder[3] = (char)(builder[1] ^ 29);
    builder[0] = (char)(builder[7] ^ 87);
    builder[2] = (char)(builder[0] ^ 29);
    builder[6] = (char)(builder[0] ^ 94);
    builder[4] = (char)(builder[2] ^ 24);
    
    put(new String(builder).intern(), StringKeys.KEY_O);
    
    builder = new char[8];
    
    builder[2] = (char)(7336 ^ 7387);
    builder[3] = (char)(builder[2] ^ 7);
    builder[0] = (char)(builder[2] ^ 29);
    builder[5] = (char)(builder[3] ^ 64);
    builder[1] = (char)(builder[3] ^ 29);
    builder[4] = (char)(builder[1] ^ 11);
    builder[6] = (char)(builder[3] ^ 68);
    builder[7] = (char)(builder[3] ^ 77);
    
    put(new String(builder).intern(), StringKeys.KEY_v);
    
    builder = new char[8];
    
    builder[2] = (char)(3373 ^ 3422);
    builder[4] = (char)(builder[2] ^ 7);
    builder[1] = (char)(builder[2] ^ 26);
    builder[0] = (char)(builder[2] ^ 29);
    builder[5] = (char)(builder[2] ^ 70);
    builder[7] = (char)(builder[1] ^ 88);
    // Likewise an XOR with 0, making positions 3 and 4 equal.
    builder[3] = (char)(builder[4] ^ 0);
    builder[6] = (char)(builder[2] ^ 68);
    
    // Last entry; when the constructor returns the map is fully populated and needs no further
    // setup before use.
    put(new String(builder).intern(), StringKeys.KEY_L);
  }
}
