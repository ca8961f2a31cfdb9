/*
 * Fills a private string-to-string map with two entries, once, while the class initialises. Each
 * key is built from 19 XOR-linked chars. Each value comes from a long subtraction that is narrowed
 * to int and passed as a seed to decodeShort or decodeLong, which expand it into a fixed-length
 * char array. The map is written only inside the static initializer, which the JVM runs once under
 * its class-initialisation lock, so both entries are in place before other code can use the class.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public class StringTable4
{
  private static final String className = "solretia.dji";
  /**
   * Package-visible, with no initialiser and no assignment in this class, so it stays null until
   * other solretia code sets it.
   */
  static AlgorithmProvider helper;
  /**
   * Plain HashMap whose writes happen only in the static block below. A second put with an equal
   * key would replace the first value.
   */
  private static final Map<String, String> strings = new HashMap<>();
  
  static
  {
	  // All 19 slots are assigned, each from a slot set on an earlier line, so the order of these
	  // statements is part of the encoding.
	  char[] zb=new char[19];
	    zb[8]=(char)(0xffffb5dc ^ 0xffffb5b8);
	    zb[7]=(char)(zb[8] ^ 1);
	    zb[12]=(char)(zb[8] ^ 0x27);
	    zb[14]=(char)(zb[8] ^ 5);
	    zb[15]=(char)(zb[8] ^ 0x17);
	    zb[4]=(char)(zb[7] ^ 0xa);
	    zb[18]=(char)(zb[7] ^ 0x16);
	    zb[5]=(char)(zb[7] ^ 0x17);
	    zb[11]=(char)(zb[14] ^ 0x18);
	    zb[17]=(char)(zb[11] ^ 0x1c);
	    zb[13]=(char)(zb[18] ^ 0x1f);
	    zb[3]=(char)(zb[5] ^ 2);
	    zb[1]=(char)(zb[11] ^ 0xc);
	    zb[2]=(char)(zb[4] ^ 0x1f);
	    zb[16]=(char)(zb[11] ^ 0xa);
	    zb[9]=(char)(zb[8] ^ 0x2f);
	    zb[6]=(char)(zb[3] ^ 4);
	    zb[0]=(char)(zb[5] ^ 0x21);
	    zb[10]=(char)(zb[12] ^ 0x26);
	    String kv = new String(zb).intern();
	    // The subtraction is done in long and the result is cast to int, which keeps the low 32
	    // bits. The decoders then use only the low 16 bits of the seed XORed with their constant,
	    // so seeds that differ only above bit 15 give the same chars.
	    long luron1=2014880664;
	    long tron1=1291204593;
	    luron1=luron1-tron1-47;
	    
	    char[] zbq =decodeLong((int)luron1);
	    
	    // intern() returns the pooled copy, so an equal string interned elsewhere shares this
	    // instance.
	    strings.put(kv, new String(zbq).intern());
	    

	    // new String copied the first array, so filling a fresh zb for the second key leaves the
	    // first key unchanged.
	    zb = new char[19];
	    zb[9]=(char)(0x48b1 ^ 0x48fa);
	    zb[2]=(char)(zb[9] ^ 0x3b);
	    zb[7]=(char)(zb[2] ^ 0x15);
	    zb[4]=(char)(zb[9] ^ 0x24);
	    zb[5]=(char)(zb[7] ^ 0x17);
	    zb[18]=(char)(zb[5] ^ 1);
	    zb[14]=(char)(zb[7] ^ 0x17);
	    zb[11]=(char)(zb[7] ^ 0x1c);
	    zb[10]=(char)(zb[18] ^ 0x16);
	    zb[8]=(char)(zb[10] ^ 1);
	    zb[1]=(char)(zb[10] ^ 0x10);
	    zb[3]=(char)(zb[14] ^ 2);
	    zb[17]=(char)(zb[10] ^ 0x11);
	    zb[16]=(char)(zb[4] ^ 0xe);
	    zb[6]=(char)(zb[9] ^ 0x3f);
	    zb[15]=(char)(zb[17] ^ 0x19);
	    zb[13]=(char)(zb[6] ^ 0x1b);
	    zb[0]=(char)(zb[13] ^ 0x3c);
	    zb[12]=(char)(zb[14] ^ 0x34);
	    kv = new String(zb).intern();
	    
	    // Same pattern as the first entry, but this seed goes to decodeShort and gives a 12-char
	    // value.
	    luron1=1688835110;
	    tron1=1162539800;
	    luron1=luron1-tron1-61;
	    
	    zbq =decodeShort((int)luron1);
	    
	    strings.put(kv, new String(zbq).intern());
  }

  /**
   * Expands one seed into 12 chars. Slot 5 is the seed XORed with a constant, and every other slot
   * is a fixed XOR of a slot set before it, so any change in the seed's low 16 bits changes all
   * twelve.
   */
  private static char[] decodeShort(int ser) {
	  char[] ascChar=new char[12];
		// The char cast keeps only the low 16 bits, so the constant's ffff high half has no effect
		// on the result.
		ascChar[5]=(char)(ser ^ 0xffffa0e9);
    	ascChar[3]=(char)(ascChar[5] ^ 0x6b);
    	ascChar[4]=(char)(ascChar[3] ^ 0x70);
    	ascChar[9]=(char)(ascChar[5] ^ 0x0d);
    	ascChar[8]=(char)(ascChar[9] ^ 0x1b);
    	ascChar[6]=(char)(ascChar[8] ^ 0x52);
    	ascChar[1]=(char)(ascChar[3] ^ 0x18);
    	ascChar[11]=(char)(ascChar[3] ^ 0x6a);
    	ascChar[7]=(char)(ascChar[6] ^ 0x24);
    	ascChar[10]=(char)(ascChar[9] ^ 0x05);
    	ascChar[2]=(char)(ascChar[3] ^ 0x10);
    	ascChar[0]=(char)(ascChar[1] ^ 0x1b);
    	
    	return ascChar;
	}
	private static char[] decodeLong(int ser) {
		char[] ascChar=new char[86];
		
    	ascChar[84]=(char)(ser ^ 0x6b1d);
    	ascChar[45]=(char)(ascChar[84] ^ 0x02);
        ascChar[33]=(char)(ascChar[84] ^ 0x35);
        ascChar[2]=(char)(ascChar[45] ^ 0x00);
        ascChar[20]=(char)(ascChar[2] ^ 0x0d);
        ascChar[8]=(char)(ascChar[33] ^ 0x33);
        ascChar[39]=(char)(ascChar[33] ^ 0x1b);
        ascChar[77]=(char)(ascChar[20] ^ 0x18);
        ascChar[53]=(char)(ascChar[77] ^ 0x11);
        ascChar[9]=(char)(ascChar[33] ^ 0x29);
        ascChar[63]=(char)(ascChar[33] ^ 0x3a);
        ascChar[74]=(char)(ascChar[84] ^ 0x11);
        ascChar[37]=(char)(ascChar[84] ^ 0x0c);
        ascChar[26]=(char)(ascChar[74] ^ 0x19);
        ascChar[42]=(char)(ascChar[74] ^ 0x08);
        ascChar[11]=(char)(ascChar[26] ^ 0x0c);
        ascChar[21]=(char)(ascChar[37] ^ 0x0a);
        ascChar[57]=(char)(ascChar[42] ^ 0x10);
        ascChar[3]=(char)(ascChar[11] ^ 0x4f);
        ascChar[81]=(char)(ascChar[37] ^ 0x1d);
        ascChar[51]=(char)(ascChar[74] ^ 0x17);
        ascChar[82]=(char)(ascChar[21] ^ 0x06);
        ascChar[32]=(char)(ascChar[26] ^ 0x08);
        ascChar[60]=(char)(ascChar[26] ^ 0x07);
        ascChar[83]=(char)(ascChar[60] ^ 0x21);
        ascChar[75]=(char)(ascChar[39] ^ 0x2e);
        ascChar[18]=(char)(ascChar[3] ^ 0x4d);
        ascChar[35]=(char)(ascChar[63] ^ 0x08);
        ascChar[78]=(char)(ascChar[84] ^ 0x0c);
        ascChar[43]=(char)(ascChar[75] ^ 0x0a);
        ascChar[41]=(char)(ascChar[20] ^ 0x13);
        ascChar[13]=(char)(ascChar[78] ^ 0x1d);
        ascChar[64]=(char)(ascChar[37] ^ 0x0a);
        ascChar[48]=(char)(ascChar[42] ^ 0x13);
        ascChar[50]=(char)(ascChar[11] ^ 0x0f);
        ascChar[22]=(char)(ascChar[8] ^ 0x06);
        ascChar[47]=(char)(ascChar[3] ^ 0x4c);
        ascChar[0]=(char)(ascChar[35] ^ 0x0d);
        ascChar[15]=(char)(ascChar[57] ^ 0x09);
        ascChar[44]=(char)(ascChar[60] ^ 0x18);
        ascChar[24]=(char)(ascChar[3] ^ 0x6d);
        ascChar[19]=(char)(ascChar[22] ^ 0x04);
        ascChar[30]=(char)(ascChar[44] ^ 0x1b);
        ascChar[55]=(char)(ascChar[9] ^ 0x0a);
        ascChar[62]=(char)(ascChar[21] ^ 0x02);
        ascChar[27]=(char)(ascChar[22] ^ 0x15);
        ascChar[70]=(char)(ascChar[45] ^ 0x17);
        ascChar[1]=(char)(ascChar[42] ^ 0x0e);
        ascChar[72]=(char)(ascChar[37] ^ 0x1a);
        ascChar[61]=(char)(ascChar[13] ^ 0x17);
        ascChar[12]=(char)(ascChar[45] ^ 0x14);
        ascChar[14]=(char)(ascChar[63] ^ 0x06);
        ascChar[80]=(char)(ascChar[1] ^ 0x13);
        ascChar[40]=(char)(ascChar[77] ^ 0x17);
        ascChar[66]=(char)(ascChar[81] ^ 0x5a);
        ascChar[85]=(char)(ascChar[43] ^ 0x16);
        ascChar[10]=(char)(ascChar[40] ^ 0x06);
        ascChar[71]=(char)(ascChar[81] ^ 0x1b);
        ascChar[49]=(char)(ascChar[85] ^ 0x0c);
        ascChar[46]=(char)(ascChar[47] ^ 0x4c);
        ascChar[56]=(char)(ascChar[32] ^ 0x11);
        ascChar[7]=(char)(ascChar[70] ^ 0x1e);
        // Copied without XOR, so slots 31 and 81 always hold the same char.
        ascChar[31]=(char)(ascChar[81]);
        ascChar[34]=(char)(ascChar[8] ^ 0x16);
        ascChar[38]=(char)(ascChar[11] ^ 0x02);
        ascChar[4]=(char)(ascChar[60] ^ 0x08);
        ascChar[29]=(char)(ascChar[43] ^ 0x1c);
        ascChar[36]=(char)(ascChar[49] ^ 0x19);
        ascChar[69]=(char)(ascChar[43] ^ 0x02);
        ascChar[65]=(char)(ascChar[39] ^ 0x2e);
        ascChar[73]=(char)(ascChar[21] ^ 0x0a);
        ascChar[23]=(char)(ascChar[18] ^ 0x4d);
        ascChar[28]=(char)(ascChar[70] ^ 0x1f);
        ascChar[58]=(char)(ascChar[2] ^ 0x02);
        ascChar[16]=(char)(ascChar[39] ^ 0x65);
        ascChar[52]=(char)(ascChar[8] ^ 0x1a);
        ascChar[54]=(char)(ascChar[75] ^ 0x04);
        ascChar[6]=(char)(ascChar[35] ^ 0x17);
        ascChar[5]=(char)(ascChar[53] ^ 0x0c);
        ascChar[68]=(char)(ascChar[78] ^ 0x06);
        ascChar[59]=(char)(ascChar[50] ^ 0x40);
        ascChar[17]=(char)(ascChar[30] ^ 0x03);
        ascChar[79]=(char)(ascChar[41] ^ 0x0f);
        ascChar[25]=(char)(ascChar[83] ^ 0x24);
        ascChar[76]=(char)(ascChar[61] ^ 0x33);
        ascChar[67]=(char)(ascChar[82] ^ 0x26);
        
    	return ascChar;
	}
}
