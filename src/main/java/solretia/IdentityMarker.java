/*
 * Singleton marker: readResolve replaces a deserialized copy with INSTANCE, and equals and
 * hashCode treat every IdentityMarker as equal.
 */
package solretia;

public final class IdentityMarker extends SingletonBase {
    public static final IdentityMarker INSTANCE = new IdentityMarker();

    @Deprecated
    public IdentityMarker() {
    }

    @Override
    public IdentityMarker readResolve() {
        return INSTANCE;
    }

    @Override
    public int hashCode() {
        return IdentityMarker.class.hashCode();
    }

    @Override
    public boolean equals(Object object) {
        return object instanceof IdentityMarker;
    }
}
