package solretia;

import com.nimbusds.jose.shaded.jcip.Immutable;

import javax.crypto.SecretKey;

@Immutable
public class SymmetricKeyHolder<C extends AttributeSource> extends KeySetSource<C> {

    public SymmetricKeyHolder(byte[] keyBytes) {
        super(new CacheKey(new SecretKeyBuilder(keyBytes).build()));
    }

    public SymmetricKeyHolder(SecretKey key) {
        super(new CacheKey(new SecretKeyBuilder(key).build()));
    }

    public byte[] getKeyBytes() {
        // Both getters read entry 0 and cast it to SymmetricKeyEntry. Any other entry type at that
        // position throws ClassCastException.
        return ((SymmetricKeyEntry) getKeySet().getEntries().get(0)).getBytes();
    }

    public SecretKey getKey() {
        return ((SymmetricKeyEntry) getKeySet().getEntries().get(0)).getSecretKey();
    }
}
