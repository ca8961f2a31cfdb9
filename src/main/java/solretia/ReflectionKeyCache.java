/*
 * A BaseConverter whose rejectSource resolves the key's binding through Resolver.resolveBinding,
 * passing false.
 */
package solretia;

public final class ReflectionKeyCache extends BaseConverter {
    public ReflectionKeyCache(Class keyClass, int referenceType) {
        super(keyClass, referenceType);
    }

    @Override
    public Binding rejectSource(CacheKey2 key) {
        return Resolver.resolveBinding(key.getKey(), false);
    }
}
