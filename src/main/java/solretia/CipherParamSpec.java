/*
 * Holds a key and an optional IV as cipher parameters. A static table, filled once at class load
 * from character arithmetic, maps object identifiers to algorithm names. An identifier is first
 * resolved to a name, and NamedKeys.forName turns a name into key bytes. The byte-array
 * constructors copy the caller's arrays with System.arraycopy. Both getters return
 * ByteArrays3.copyOf of the stored field.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class CipherParamSpec implements AlgorithmParameterSpec {

    /**
     * Raw map keyed by object identifier with five entries, all put in the static block below;
     * only nameOf reads it.
     */
    private static Map names = new HashMap();
    /**
     * Stays null unless a constructor that takes an iv sets it, so getIv may be handed a null
     * field.
     */
    private byte[] iv = null;
    private byte[] key = null;

    static {
        // parameter names are assembled at runtime
        char[] cs = new char[3];
        cs[2] = (char) (0x58fe ^ 0x58bf);
        cs[1] = (char) (cs[2] ^ 0x6c);
        cs[0] = (char) (cs[2] ^ 4);
        names.put(Constants9.PRIMARY_PARAMS, new String(cs).intern());
        char[] cs1 = new char[3];
        cs1[2] = (char) (0xfffff63b ^ 0xfffff679);
        cs1[0] = (char) (cs1[2] ^ 7);
        cs1[1] = (char) (cs1[0] ^ 0x68);
        names.put(Constants9.SECONDARY_PARAMS, new String(cs1).intern());
        char[] cs2 = new char[3];
        cs2[2] = (char) (0xffffc68f ^ 0xffffc6cc);
        cs2[0] = (char) (cs2[2] ^ 6);
        cs2[1] = (char) (cs2[0] ^ 0x68);
        names.put(Constants9.TERTIARY_PARAMS, new String(cs2).intern());
        char[] cs3 = new char[3];
        cs3[1] = (char) (0xffffee3a ^ 0xffffee17);
        cs3[2] = (char) (cs3[1] ^ 0x69);
        cs3[0] = (char) (cs3[1] ^ 0x68);
        names.put(Constants9.QUATERNARY_PARAMS, new String(cs3).intern());
        char[] cs4 = new char[7];
        cs4[3] = (char) (0x51e1 ^ 0x5180);
        cs4[2] = (char) (cs4[3] ^ 0x13);
        cs4[1] = (char) (cs4[3] ^ 0);
        cs4[4] = (char) (cs4[3] ^ 0xc);
        cs4[0] = (char) (cs4[2] ^ 0x22);
        cs4[6] = (char) (cs4[4] ^ 0x37);
        cs4[5] = (char) (cs4[0] ^ 0x7d);
        names.put(AlgorithmOids.EXTENDED_PARAMS, new String(cs4).intern());
    }

    /**
     * Resolves the identifier through nameOf before anything else, so an unknown identifier throws
     * IllegalArgumentException and no key lookup happens.
     */
    public CipherParamSpec(ObjectIdentifier objectIdentifier, byte[] iv) {

        this(nameOf(objectIdentifier));
        this.iv = ByteArrays3.copyOf(iv);
    }

    public CipherParamSpec(String algname) {
        this.key = NamedKeys.forName(algname);

    }

    public CipherParamSpec(String algname, byte[] iv) {

        this(algname);
        // Reading iv.length here means a null iv throws NullPointerException.
        this.iv = new byte[iv.length];
        System.arraycopy(iv, 0, this.iv, 0,
                iv.length);
    }

    public CipherParamSpec(byte[] key) {
        // A null key throws NullPointerException at key.length; an empty array gives an empty key.
        this.key = new byte[key.length];
        System.arraycopy(key, 0, this.key, 0,
                key.length);

    }

    public CipherParamSpec(byte[] key, byte[] iv) {

        this(key);
        this.iv = new byte[iv.length];
        System.arraycopy(iv, 0, this.iv, 0, iv.length);

    }

    /**
     * A name found in the table is returned directly; any other identifier throws
     * IllegalArgumentException whose message ends with the identifier's string form.
     */
    private static String nameOf(ObjectIdentifier oid) {

        String algname = (String) names.get(oid);
        if (algname != null) {
            return algname;
        }
        // message text is assembled at runtime
        char[] cs = new char[13];
        cs[8] = (char) (0xfffff452 ^ 0xfffff41d);
        cs[1] = (char) (cs[8] ^ 0x21);
        cs[11] = (char) (cs[8] ^ 0x75);
        cs[12] = (char) (cs[1] ^ 0x4e);
        cs[6] = (char) (cs[1] ^ 0);
        cs[2] = (char) (cs[8] ^ 0x24);
        cs[5] = (char) (cs[1] ^ 0x19);
        cs[0] = (char) (cs[2] ^ 0x1e);
        cs[3] = (char) (cs[6] ^ 0);
        cs[7] = (char) (cs[1] ^ 0x4e);
        cs[9] = (char) (cs[6] ^ 0x27);
        cs[4] = (char) (cs[5] ^ 0x18);
        cs[10] = (char) (cs[11] ^ 0x7e);
        throw new IllegalArgumentException(new String(cs).intern() + oid);

    }

    public byte[] getIv() {
        byte[] result = null;
        result = ByteArrays3.copyOf(this.iv);
        return result;
    }

    public byte[] getKey() {
        byte[] result = null;
        result = ByteArrays3.copyOf(this.key);
        return result;
    }
}
