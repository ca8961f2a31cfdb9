/*
 * Orders UUIDs first by version, then by field values compared as unsigned numbers: time-based
 * UUIDs by timestamp and then low bits, all others by high bits and then low bits.
 */
package solretia;

import com.fasterxml.uuid.UUIDType;

import java.util.Comparator;
import java.util.UUID;

public class UuidComparator implements Comparator<UUID> {
    @Override
    public int compare(UUID o1, UUID o2) {
        return compareUuids(o1, o2);
    }

    public static int compareUuids(UUID u1, UUID u2) {
        int vdiff = u1.version() - u2.version();
        if (vdiff != 0) {
            return vdiff;
        }
        int diff;
        // java.util.UUID.timestamp throws for non-version-1 UUIDs; this branch runs only when both
        // share the library's time-based version.
        if (u1.version() == UUIDType.TIME_BASED.raw()) {
            diff = compareLongs(u1.timestamp(), u2.timestamp());
            if (diff == 0) {
                diff = compareLongs(u1.getLeastSignificantBits(), u2.getLeastSignificantBits());
            }
        } else { // others are treated as unsigned
            diff = compareLongs(u1.getMostSignificantBits(), u2.getMostSignificantBits());
            if (diff == 0) {
                diff = compareLongs(u1.getLeastSignificantBits(),
                        u2.getLeastSignificantBits());
            }
        }
        return diff;
    }

    protected static final int compareLongs(long l1, long l2) {
        int i1 = (int) (l1 >> 32);
        int i2 = (int) (l2 >> 32);
        int diff = compareInts(i1, i2);
        if (diff == 0) {
            diff = compareInts((int) l1, (int) l2);
        }
        return diff;
    }

    protected static final int compareInts(int i1, int i2) {
        if (i1 < 0) {
            // Unsigned order: a negative int has its top bit set and ranks above any non-negative
            // one; for example compareInts(-1, 5) returns 1.
            return (i2 < 0) ? (i1 - i2) : 1;
        }
        return (i2 < 0) ? -1 : (i1 - i2);
    }
}
