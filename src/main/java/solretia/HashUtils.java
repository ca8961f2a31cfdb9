package solretia;

import android.util.Base64;

import bank.telvoro.mobilepay.network.cipher.SecureCipherService;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;
import java.util.List;

/**
 * Digests of several values for the SRP requests: the values' texts are joined in order and
 * hashed with the cipher service's digest; the result is Base64 without line breaks.
 */
public final class HashUtils {

    private HashUtils() {
    }

    public static String hash(final List<?> values) {
        StringBuilder joined = new StringBuilder();
        for (Object value : values) {
            joined.append(value);
        }
        byte[] bytes = joined.toString().getBytes(StandardCharsets.UTF_8);
        byte[] digest = ServiceLocator.get(SecureCipherService.class).hash(bytes);
        CardBalances.wipe(bytes);
        return Base64.encodeToString(digest, Base64.NO_WRAP);
    }

    public static String hashJoined(final String... values) {
        return hash(Arrays.asList(values));
    }
}
