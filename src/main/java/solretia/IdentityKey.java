/*
 * Hash key that matches by reference identity plus an int index, ignoring the referenced object's
 * own equals and hashCode.
 */
package solretia;

public final class IdentityKey {
    private final int index;
    private final Object reference;

    IdentityKey(Object obj, int i) {
        this.reference = obj;
        this.index = i;
    }

    @Override
    public int hashCode() {
        // Equal keys always hash alike, since both parts come from the same identity hash and
        // index.
        return (System.identityHashCode(this.reference) * 65535) + this.index;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof IdentityKey)) {
            return false;
        }
        IdentityKey want = (IdentityKey) obj;
        if (this.reference == want.reference && this.index == want.index) {
            return true;
        }
        return false;
    }
}
