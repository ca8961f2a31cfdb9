/*
 * Sets up the inherited key generator with three things: a name built at run time, a key size that
 * defaults to 256, and a new SecureRandomKeyGen.
 */
package solretia;

public class NamedBufferPool extends SecretKeyGenerator3 {
    public NamedBufferPool() {
        // The no-argument form passes 256; neither constructor checks the size before handing it
        // on.
        this(256);
    }

    public NamedBufferPool(final int keySize) {
        super(buildName(), keySize, new SecureRandomKeyGen());
    }

    private static String buildName() {
        // Builds a 13-character name from a character table, then interns it so that every
        // instance shares one String object.
        char[] myArray = new char[13];
        myArray[6] = (char) (0x1ad3 ^ 0x1ae2);
        myArray[4] = (char) (myArray[6] ^ 0x2);
        myArray[5] = (char) (myArray[4] ^ 0x7);
        myArray[3] = (char) (myArray[5] ^ 0x60);
        myArray[0] = (char) (myArray[4] ^ 0x74);
        myArray[8] = (char) (myArray[3] ^ 0x79);
        myArray[9] = (char) (myArray[0] ^ 0x75);
        myArray[7] = (char) (myArray[4] ^ 0x1);
        myArray[10] = (char) (myArray[3] ^ 0x64);
        myArray[11] = (char) (myArray[7] ^ 0x3);
        myArray[1] = (char) (myArray[6] ^ 0x7e);
        myArray[2] = (char) (myArray[8] ^ 0x7e);
        myArray[12] = (char) (myArray[2] ^ 0x66);

        return new String(myArray).intern();
    }
}
