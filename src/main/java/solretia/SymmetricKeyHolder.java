/*
 * Wraps a single symmetric key, built from raw bytes or from a SecretKey, in an immutable
 * one-entry JWK set.
 */
package solretia;

import com.nimbusds.jose.jwk.JWKSet;
import com.nimbusds.jose.jwk.OctetSequenceKey;
import com.nimbusds.jose.jwk.source.ImmutableJWKSet;
import com.nimbusds.jose.proc.SecurityContext;
import com.nimbusds.jose.shaded.jcip.Immutable;

import javax.crypto.SecretKey;

@Immutable
public class SymmetricKeyHolder<C extends SecurityContext> extends ImmutableJWKSet<C> {

    public SymmetricKeyHolder(byte[] keyBytes) {
        // The OctetSequenceKey builder turns the bytes into the set's only key.
        super(new JWKSet(new OctetSequenceKey.Builder(keyBytes).build()));
    }

    public SymmetricKeyHolder(SecretKey key) {
        super(new JWKSet(new OctetSequenceKey.Builder(key).build()));
    }

    public byte[] getKeyBytes() {
        // Both getters read entry 0 and cast it to OctetSequenceKey. Any other entry type at that
        // position throws ClassCastException.
        return ((OctetSequenceKey) getJWKSet().getKeys().get(0)).toByteArray();
    }

    /**
     * Returns the same first entry as getKeyBytes, as a SecretKey.
     */
    public SecretKey getKey() {
        return ((OctetSequenceKey) getJWKSet().getKeys().get(0)).toSecretKey();
    }
}
