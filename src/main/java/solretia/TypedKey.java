/*
 * Mutable key with value equality on name and WorkInfo.State kind.
 */
package solretia;

import androidx.work.WorkInfo;

public class TypedKey {

    public String name;

    public WorkInfo.State kind;

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TypedKey)) {
            return false;
        }
        TypedKey other = (TypedKey) obj;
        if (kind != other.kind) {
            return false;
        }
        return name.equals(other.name);
    }

    @Override
    public int hashCode() {
        // A null name or kind throws NullPointerException here; otherwise the result is 31 times
        // the name hash plus the kind hash, wrapping on overflow.
        return name.hashCode() * 31 + kind.hashCode();
    }

}
