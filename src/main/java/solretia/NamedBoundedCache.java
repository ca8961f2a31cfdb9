/*
 * Subclass of SecretKeyGenerator3 whose constructor passes the superclass a five-character name
 * assembled by XOR in decodeName, the value 256, and a new SecureRandomKeyGen.
 */
package solretia;

public class NamedBoundedCache extends SecretKeyGenerator3 { 

        public NamedBoundedCache() {
                super(decodeName(), 256, new SecureRandomKeyGen());
        }

        private static String decodeName() {
                char[] decoder = new char[5];
                decoder[4] = (char) (0x2f4 ^ 0x2c2);
                decoder[3] = (char) (decoder[4] ^ 0x62);
                decoder[1] = (char) (decoder[3] ^ 0x15);
                decoder[2] = (char) (decoder[1] ^ 0x12);
                decoder[0] = (char) (decoder[2] ^ 0x10);
                return new String(decoder).intern();
        }
}
