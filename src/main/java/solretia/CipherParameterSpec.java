/*
 * Carries a key and an optional IV as an AlgorithmParameterSpec. The key comes either from caller
 * bytes, which the constructors copy, or from ParameterTables.forName for a name. The
 * ObjectIdentifier constructor first maps the identifier to such a name through a static table
 * filled when the class loads. The getters pass the stored arrays through ByteArrays3.copy.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class CipherParameterSpec implements AlgorithmParameterSpec {
    /**
     * Maps each of five ObjectIdentifier constants to an interned name. Only the static block
     * below fills it, and only nameOf reads it. Because it is declared above the block, it already
     * holds a HashMap when the block runs.
     */
    private static Map nameCache = new HashMap();
    /**
     * Stays null unless a constructor that takes a second array or an ObjectIdentifier sets it.
     */
    private byte[] iv = null;
    private byte[] key = null;

    /**
     * Resolves the key bytes by name through ParameterTables.forName and leaves the IV unset.
     */
    public CipherParameterSpec(String str) {
        this.key = ParameterTables.forName(str);
    }

    public CipherParameterSpec(String str, byte[] bArr) {
        this(str);
        // Copies the IV with System.arraycopy, so later changes to the caller's array do not reach
        // this spec. A null bArr throws NullPointerException at bArr.length.
        this.iv = new byte[bArr.length];
        System.arraycopy(bArr, 0, this.iv, 0, bArr.length);
    }

    public CipherParameterSpec(byte[] bArr) {
        // Copies the key the same way, with the same NullPointerException on a null array.
        this.key = new byte[bArr.length];
        System.arraycopy(bArr, 0, this.key, 0, bArr.length);
    }

    public CipherParameterSpec(byte[] bArr, byte[] bArr2) {
        this(bArr);
        this.iv = new byte[bArr2.length];
        System.arraycopy(bArr2, 0, this.iv, 0, bArr2.length);
    }

    static {
        // Each entry builds a short name by XOR-ing characters against entries already set in the
        // same array, so the assignment order within each group matters. The names are interned
        // before they are stored.
        Map map = nameCache;
        ObjectIdentifier objectIdentifier = Constants9.firstParamSet;
        char[] cArr = new char[3];
        cArr[1] = (char) (0xffffaf26 ^ 0xffffaf0b);
        cArr[2] = (char) (cArr[1] ^ 'l');
        cArr[0] = (char) (cArr[2] ^ 4);
        map.put(objectIdentifier, new String(cArr).intern());
        map = nameCache;
        objectIdentifier = Constants9.secondParamSet;
        cArr = new char[3];
        cArr[1] = (char) (17048 ^ 17077);
        cArr[2] = (char) (cArr[1] ^ 'o');
        cArr[0] = (char) (cArr[1] ^ 'h');
        map.put(objectIdentifier, new String(cArr).intern());
        map = nameCache;
        objectIdentifier = Constants9.thirdParamSet;
        cArr = new char[3];
        cArr[2] = (char) (0x6442 ^ 0x6401);
        cArr[0] = (char) (cArr[2] ^ 6);
        cArr[1] = (char) (cArr[0] ^ 'h');
        map.put(objectIdentifier, new String(cArr).intern());
        map = nameCache;
        objectIdentifier = Constants9.fourthParamSet;
        cArr = new char[3];
        cArr[1] = (char) (0xffffe339 ^ 0xffffe314);
        cArr[0] = (char) (cArr[1] ^ 'h');
        cArr[2] = (char) (cArr[1] ^ 'i');
        map.put(objectIdentifier, new String(cArr).intern());
        map = nameCache;
        objectIdentifier = AlgorithmOids.paramSet;
        cArr = new char[7];
        cArr[1] = (char) (0xffffb50c ^ 0xffffb56d);
        cArr[3] = (char) (cArr[1] ^ 0);
        cArr[4] = (char) (cArr[3] ^ '\f');
        cArr[6] = (char) (cArr[4] ^ '7');
        cArr[2] = (char) (cArr[3] ^ 19);
        cArr[5] = (char) (cArr[6] ^ 'w');
        cArr[0] = (char) (cArr[3] ^ '1');
        map.put(objectIdentifier, new String(cArr).intern());
    }

    /**
     * Throws IllegalArgumentException from nameOf, before any IV is copied, when the identifier is
     * not one of the five mapped ones.
     */
    public CipherParameterSpec(ObjectIdentifier objectIdentifier, byte[] bArr) {
        this(nameOf(objectIdentifier));
        this.iv = ByteArrays3.copy(bArr);
    }

    public byte[] getKey() {
        return ByteArrays3.copy(this.key);
    }

    public byte[] getIv() {
        return ByteArrays3.copy(this.iv);
    }

    /**
     * Returns the same result as getKey.
     */
    public byte[] getKeyCopy() {
        return ByteArrays3.copy(this.key);
    }

    /**
     * A hit returns the cached name. A miss builds a message prefix with the same XOR scheme and
     * throws IllegalArgumentException with the identifier appended, so this method never returns
     * null.
     */
    private static String nameOf(ObjectIdentifier objectIdentifier) {
        String str = (String) nameCache.get(objectIdentifier);
        if (str != null) {
            return str;
        }
        char[] cArr = new char[13];
        cArr[12] = (char) (0x24b1 ^ 0x2491);
        cArr[2] = (char) (cArr[12] ^ 'K');
        cArr[4] = (char) (cArr[12] ^ 79);
        cArr[1] = (char) (cArr[4] ^ 1);
        cArr[7] = (char) (cArr[2] ^ 75);
        cArr[0] = (char) (cArr[7] ^ 'U');
        cArr[3] = (char) (cArr[7] ^ 78);
        cArr[6] = (char) (cArr[1] ^ 0);
        cArr[10] = (char) (cArr[4] ^ 43);
        cArr[9] = (char) (cArr[10] ^ 13);
        cArr[8] = (char) (cArr[7] ^ 'o');
        cArr[11] = (char) (cArr[9] ^ 's');
        cArr[5] = (char) (cArr[9] ^ 62);
        str = new String(cArr).intern();
        throw new IllegalArgumentException(str + objectIdentifier);
    }
}
