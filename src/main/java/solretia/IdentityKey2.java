/*
 * Map key that compares the wrapped object by reference rather than by equals(), with
 * System.identityHashCode cached at construction.
 */
package solretia;

public final class IdentityKey2 {

    private final int hash;
    private final Object ref;

    IdentityKey2(Object obj) {
        this.hash = System.identityHashCode(obj);
        this.ref = obj;
    }

    @Override
    public int hashCode() {
        return this.hash;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof IdentityKey2)) {
            return false;
        }
        IdentityKey2 otherKey = (IdentityKey2) other;
        // Both the cached hash and the reference must match, so different objects that share a
        // hash stay distinct.
        return (this.hash == otherKey.hash ? this.ref == otherKey.ref ? 1 : 0 : 0) != 0;
    }
}
