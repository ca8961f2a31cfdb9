/*
 * Sets up SignatureEngine3 with a fixed algorithm name, a new ByteOutputBuffer and a new
 * SealedStreamCipher, with both objects created afresh for each NamedAlgorithm4 instance.
 */
package solretia;

public class NamedAlgorithm4 extends SignatureEngine3 {
    public NamedAlgorithm4() {
        super
        (algorithmName(),
        new ByteOutputBuffer(),
        new SealedStreamCipher());
        }
        
        /**
         * Builds the 11-character name from a chain of XOR steps on every call. Interning makes
         * repeated calls return the same String instance.
         */
        private static String algorithmName() {
                char[] chars = new char[11];
                
                chars[5] = (char)(0x296e ^ 0x293d);
                chars[4] = (char)(chars[5] ^ 0x7e);
                chars[0] = (char)(chars[4] ^ 0x75);
                chars[2] = (char)(chars[0] ^ 0xb);
                chars[7] = (char)(chars[4] ^ 0x6c);
                chars[10] = (char)(chars[2] ^ 0x61);
                chars[1] = (char)(chars[4] ^ 0x60);
                chars[3] = (char)(chars[5] ^ 0);
                chars[6] = (char)(chars[7] ^ 9);
                chars[9] = (char)(chars[1] ^ 0x7c);
                chars[8] = (char)(chars[2] ^ 0x66);
                                  
                return new String(chars).intern();
                }
}
