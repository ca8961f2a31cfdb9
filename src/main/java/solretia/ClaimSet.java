/*
 * Wraps a claim map: get and keys read the wrapped map directly, toMap copies its entries into a
 * new JSON object map, and the static factory rebuilds a claim set by passing each entry through a
 * builder.
 */
package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import java.text.ParseException;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

@Immutable
public final class ClaimSet {

    private final Map<String, Object> claims;

    ClaimSet(Map<String, Object> claims) {
        Objects.requireNonNull(claims);
        this.claims = claims;
    }

    /**
     * Looks up the claim under a three-character key assembled at runtime and casts it to String,
     * so a non-string value there throws ClassCastException.
     */
    public String getType() {
        char[] chars = new char[3];
        chars[1] = (char) (0x56c5 ^ 0x56ac);
        chars[0] = (char) (chars[1] ^ 2);
        chars[2] = (char) (chars[0] ^ 15);
        return (String) claims.get(String.valueOf(chars).intern());
    }

    public Object get(String key) {
        return claims.get(key);
    }

    public Set<String> keys() {
        return claims.keySet();
    }

    public Map<String, Object> toMap() {
        Map<String, Object> map = com.nimbusds.jose.util.JSONObjectUtils.newJSONObject();
        map.putAll(claims);
        return map;
    }

    /**
     * A null map yields null, not an empty set; otherwise put returns the builder used for the
     * next entry.
     */
    public static ClaimSet of(Map<String, Object> claims) throws ParseException {
        if (claims == null) {
            return null;
        }

        BundleBuilder2 builder = new BundleBuilder2();

        for (String claim : claims.keySet()) {
            builder = builder.put(claim, claims.get(claim));
        }

        return builder.build();
    }
}
