/*
 * Collects key/value pairs in a map and passes them to a new ClaimSet. Each put method returns the
 * builder so that calls can be chained.
 */
package solretia;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.Map;

public class BundleBuilder2 {

    private final Map<String, Object> params = MapFactory.newMap();

    public BundleBuilder2() {

    }

    /**
     * Stores the value under a fixed three-character key built at runtime, so a second call
     * replaces the first value.
     */
    public BundleBuilder2 putStringValue (@NonNull String val) {
        char[] arrC = new char[3];
        arrC[2] = (char)(0xfffffef4 ^ 0xfffffe90);
        arrC[1] = (char)(arrC[2] ^ 13);
        arrC[0] = (char)(arrC[2] ^ 15);
        params.put(new String(arrC).intern(), val);
        return this;
    }

    public BundleBuilder2 put(@NonNull String key, @Nullable Object value) {
        params.put(key, value);
        return this;
    }

    /**
     * Passes the params map collected so far to a new ClaimSet.
     */
    public ClaimSet build() {
        return new ClaimSet(params);
    }

}
