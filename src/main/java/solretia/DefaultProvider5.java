/*
 * Sets up a key generator by giving its superclass an algorithm name, the value 384 and a new
 * SecureRandomKeyGen.
 */
package solretia;

public class DefaultProvider5 extends SecretKeyGenerator3 {
    public DefaultProvider5() {
        super(algorithmName(), 384, new SecureRandomKeyGen());
    }

    /**
     * Rebuilds the 13-character name on every call by chaining XORs off earlier slots, so changing
     * one seed changes several characters. intern() then returns the pooled copy.
     */
    private static String algorithmName() {
        char[] cArr = new char[13];
        cArr[6] = (char) (0xffffcbc5 ^ 0xffffcb86);
        cArr[9] = (char) (cArr[6] ^ '\b');
        cArr[12] = (char) (cArr[6] ^ 'w');
        cArr[2] = (char) (cArr[6] ^ 2);
        cArr[5] = (char) (cArr[12] ^ 'q');
        cArr[1] = (char) (cArr[9] ^ 6);
        cArr[3] = (char) (cArr[6] ^ 0);
        cArr[0] = (char) (cArr[6] ^ 11);
        cArr[10] = (char) (cArr[12] ^ 7);
        cArr[4] = (char) (cArr[2] ^ '\n');
        cArr[8] = (char) (cArr[1] ^ '\f');
        cArr[7] = (char) (cArr[8] ^ 2);
        cArr[11] = (char) (cArr[10] ^ 11);
        return new String(cArr).intern();
    }
}
