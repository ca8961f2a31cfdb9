/*
 * A PublicKey that is also an EncodableKey and exposes its raw key bytes.
 */
package solretia;

import java.security.PublicKey;

public interface PinnedPublicKey extends EncodableKey, PublicKey {
    byte[] getRawKey();
}
