/*
 * Immutable pair of a ClaimSet and a Base64UrlValue that converts to and from a JSON-style map.
 * toMap writes each part under its own fixed key only when present. fromMap reads two fixed keys
 * through JsonMaps and builds a new pair from the results.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import java.text.ParseException;
import java.util.Map;

@Immutable
public final class KeyMetadataPair {

    /**
     * May be null; toMap skips it when null or when it has no keys.
     */
    private final ClaimSet key;

    /**
     * May be null, in which case toMap leaves it out.
     */
    private final Base64UrlValue value;


    /**
     * Stores both references as given, with no null checks.
     */
    public KeyMetadataPair(final ClaimSet key,
                           final Base64UrlValue value) {

        this.key = key;
        this.value = value;
    }


    public ClaimSet getKey() {

        return key;
    }


    public Base64UrlValue getValue() {

        return value;
    }


    /**
     * Returns a map from JsonMaps.newMap holding zero, one or two entries, depending on which
     * parts are present.
     */
    public Map<String,Object> toMap() {

        Map<String,Object> o = JsonMaps.newMap();

        // An empty claim set is treated like a missing one and produces no entry.
        if (key != null && !key.keys().isEmpty()) {
            Map<String,Object> keyMap = key.toMap();
            // The six-character map key is assembled in this array, each character derived from
            // another by XOR, then turned into an interned String.
            char[] chars = new char[6];
            chars[2] = (char) (0x19f9 ^ 0x1998);
            chars[4] = (char) (chars[2] ^ 4);
            chars[5] = (char) (chars[2] ^ 0x13);
            chars[0] = (char) (chars[5] ^ 0x1a);
            chars[3] = (char) (chars[4] ^ 1);
            chars[1] = (char) (chars[0] ^ 0xd);
            o.put(new String(chars).intern(), keyMap);
        }

        if (value != null) {
            // The thirteen-character key for the value is assembled the same way.
            char[] chars = new char[13];
            chars[7] = (char) (0x69fd ^ 0x6998);
            chars[8] = (char) (chars[7] ^ 1);
            chars[6] = (char) (chars[7] ^ 0x11);
            chars[11] = (char) (chars[6] ^ 0x11);
            chars[1] = (char) (chars[8] ^ 0xa);
            chars[3] = (char) (chars[11] ^ 0x17);
            chars[2] = (char) (chars[1] ^ 0xd);
            chars[10] = (char) (chars[3] ^ 0x19);
            chars[5] = (char) (chars[1] ^ 0x1e);
            chars[12] = (char) (chars[1] ^ 0x17);
            chars[9] = (char) (chars[5] ^ 0x2f);
            chars[0] = (char) (chars[12] ^ 0x1c);
            chars[4] = (char) (chars[2] ^ 0x1a);
            // Stores value.toString(), not the object itself.
            o.put(new String(chars).intern(), value.toString());
        }

        return o;
    }


    /**
     * Reads the claim set and the value back from the given map, with parse problems surfacing as
     * ParseException.
     */
    public static KeyMetadataPair fromMap(final Map<String,Object> o)
            throws ParseException {

        // The six-character lookup key for the claim set is built the same way before reading it.
        char[] chars = new char[6];
        chars[3] = (char) (0xffffc8f0 ^ 0xffffc894);
        chars[1] = (char) (chars[3] ^ 1);
        chars[4] = (char) (chars[1] ^ 0);
        chars[5] = (char) (chars[1] ^ 0x17);
        chars[2] = (char) (chars[5] ^ 0x13);
        chars[0] = (char) (chars[5] ^ 0x1a);
        // The claim set is made from the object found under that key.
        ClaimSet key = ClaimSet.of(JsonMaps.getObject(o, new String(chars).intern()));
        // Thirteen-character key for the encoded value, built the same way.
        char[] chars1 = new char[13];
        chars1[3] = (char) (0xffffc785 ^ 0xffffc7f7);
        chars1[2] = (char) (chars1[3] ^ 0x11);
        chars1[4] = (char) (chars1[2] ^ 0x1a);
        chars1[7] = (char) (chars1[4] ^ 0x1c);
        chars1[5] = (char) (chars1[3] ^ 2);
        chars1[6] = (char) (chars1[7] ^ 0x11);
        chars1[0] = (char) (chars1[3] ^ 0x17);
        chars1[12] = (char) (chars1[6] ^ 0xd);
        chars1[10] = (char) (chars1[0] ^ 0xe);
        chars1[1] = (char) (chars1[4] ^ 0x17);
        chars1[11] = (char) (chars1[12] ^ 0x1c);
        chars1[9] = (char) (chars1[12] ^ 0x26);
        chars1[8] = (char) (chars1[10] ^ 0xf);
        Base64UrlValue value = JsonMaps.getBase64Url(o, new String(chars1).intern());

        // Neither parsed part is checked; both go straight into the constructor.
        return new KeyMetadataPair(key, value);
    }
}
