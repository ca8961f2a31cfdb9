/*
 * Looks up three fixed ProfileSpec constants by textual name, each holding the name of a
 * CipherSpec3 mode as its value. A static block registers every constant in a lookup map under a
 * seven-character key built char by char. fromValue normalizes the caller's string with
 * AlgorithmNames2.normalize before the lookup, so a name that misses the map yields null.
 */
package solretia;

import java.security.spec.AlgorithmParameterSpec;
import java.util.HashMap;
import java.util.Map;

public class ProfileSpec implements AlgorithmParameterSpec {
    public static final ProfileSpec FIRST_TYPE = new ProfileSpec(CipherSpec3.MODE_SHORT);
    public static final ProfileSpec SECOND_TYPE = new ProfileSpec(CipherSpec3.MODE_MEDIUM);
    public static final ProfileSpec THIRD_TYPE = new ProfileSpec(CipherSpec3.MODE_LONG);
    /**
     * Filled only by the static block below, so it must be initialized before that block runs; the
     * declaration order ensures this.
     */
    private static Map valuesByKey = new HashMap();
    private final String value;

    static {
        // Each key is built from one seed character by chained XORs, so an entry may be assigned
        // only after the entries it reads.
        char cArr[] = new char[7];
        cArr[5] = (char) (5853 ^ 5871);
        cArr[0] = (char) (cArr[5] ^ 80);
        cArr[6] = (char) (cArr[0] ^ 90);
        cArr[4] = (char) (cArr[5] ^ 3);
        cArr[1] = (char) (cArr[0] ^ 11);
        cArr[3] = (char) (cArr[4] ^ 84);
        cArr[2] = (char) (cArr[4] ^ 90);
        valuesByKey.put(new String(cArr).intern(), FIRST_TYPE);
        char cArr2[] = new char[7];
        cArr2[4] = (char) (-21064 ^ -21111);
        cArr2[0] = (char) (cArr2[4] ^ 83);
        cArr2[5] = (char) (cArr2[0] ^ 91);
        cArr2[2] = (char) (cArr2[4] ^ 90);
        cArr2[3] = (char) (cArr2[5] ^ 92);
        cArr2[6] = (char) (cArr2[2] ^ 89);
        cArr2[1] = (char) (cArr2[2] ^ 2);
        valuesByKey.put(new String(cArr2).intern(), SECOND_TYPE);
        char cArr3[] = new char[7];
        cArr3[5] = (char) (27306 ^ 27295);
        cArr3[2] = (char) (cArr3[5] ^ 94);
        cArr3[1] = (char) (cArr3[5] ^ 92);
        cArr3[4] = (char) (cArr3[2] ^ 89);
        cArr3[0] = (char) (cArr3[4] ^ 80);
        cArr3[3] = (char) (cArr3[1] ^ 12);
        cArr3[6] = (char) (cArr3[0] ^ 84);
        valuesByKey.put(new String(cArr3).intern(), THIRD_TYPE);
    }

    /**
     * Private, so the three constants are the only instances this class creates; the mode name is
     * read once here.
     */
    private ProfileSpec(CipherSpec3 hpkeSealEnv) {
        this.value = hpkeSealEnv.getName();
    }

    public static ProfileSpec fromValue(String str) {
        return (ProfileSpec) valuesByKey.get(AlgorithmNames2.normalize(str));
    }

    public String getValue() {
        return this.value;
    }
}
