/*
 * Holds a fixed label, region and owner that together act as a value key. equals and hashCode both
 * go through the static dispatch method, which either hashes the three fields with Objects.hash or
 * compares them one by one in compareKeys. Every accessor and both dispatch paths also update the
 * static counters cursor and marker, which all instances share.
 */
package app.events2;

import java.util.Objects;

public final class AccountKey {
    private final String label;
    private final String region;
    private final ActionType owner;

    /**
     * cursor and marker are static, so all AccountKey instances read and overwrite the same pair.
     * Each update takes a sum modulo 128, which keeps both within 0 to 127, since they start at 1
     * and 0 and only positive constants are added.
     */
    private static int cursor = 1;
    private static int marker = 0;

    public AccountKey(String label, String region, ActionType owner) {
        this.label = label;
        this.region = region;
        this.owner = owner;
    }

    public final String getLabel() {
        // With the starting cursor of 1, next is 98, so marker becomes 98.
        int next = cursor + 97;
        marker = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return label;
    }

    public final String getRegion() {
        int base = marker;
        cursor = (base + 89) % 128;
        int next = base + 73;
        cursor = next % 128;
        if (next % 2 != 0) {
            return region;
        }
        int trap = 76 / 0;
        return region;
    }

    public final ActionType getOwner() {
        int next = marker + 117;
        cursor = next % 128;
        if (next % 2 != 0) {
            return owner;
        }
        int trap = 18 / 0;
        return owner;
    }

    @Override
    public final int hashCode() {
        // Passes this, two constants and its identity hash into dispatch, where the mixed
        // arithmetic on those values chooses the branch.
        return (Integer) dispatch(new Object[]{this}, 2080204147, -2080204146, System.identityHashCode(this));
    }

    @Override
    public final boolean equals(Object o) {
        return (Boolean) dispatch(new Object[]{this, o}, -83225877, 83225877, System.identityHashCode(this));
    }

    /**
     * Selects the hash computation or the equality check from the mixed arguments.
     */
    public static Object dispatch(Object[] args, int in, int op, int obj) {
        int notOp = ~op;
        int mask = ~(notOp | obj);
        Object result;
        // The mixed sum of in, op and obj is tested against 1. Any other value sends the call to
        // compareKeys, which needs args to hold two entries; a sum of 1 hashes args[0] alone.
        if (in * -244 + op * 246 + (~(~obj | notOp) | ~(notOp | in)) * -245 + mask * -245 + (in | mask) * 245 != 1) {
            result = compareKeys(args);
        } else {
            AccountKey key = (AccountKey) args[0];
            cursor = (marker + 27) % 128;
            // Objects.hash combines the same three fields that compareKeys checks, so keys whose
            // fields match give the same hash, and a null field is accepted.
            int hash = Objects.hash(key.label, key.region, key.owner);
            cursor = (marker + 31) % 128;
            result = hash;
        }
        return result;
    }

    private static Object compareKeys(Object[] objects) {
        AccountKey self = (AccountKey) objects[0];
        Object other = objects[1];
        int next = marker + 33;
        int low = next % 128;
        cursor = low;
        // A distinct reference goes on to the field checks in this block; the same reference is
        // handled after it.
        if (self != other) {
            // Because the class is final, only another AccountKey can get past this check; null
            // and every other type give false.
            if (other == null || self.getClass() != other.getClass()) {
                int step = cursor + 79;
                marker = step % 128;
                if (step % 2 != 0) {
                    int trap = 20 / 0;
                }
                return false;
            }
            AccountKey that = (AccountKey) other;
            // label is compared by calling equals on this key's own label, so that label must be
            // non-null here. region uses Objects.equals, which treats two nulls as equal, and
            // owner is compared by reference.
            if (self.label.equals(that.label)) {
                int step = cursor + 111;
                marker = step % 128;
                if (Objects.equals(self.region, that.region)) {
                    int base = marker;
                    cursor = (base + 125) % 128;
                    if (self.owner == that.owner) {
                        cursor = (base + 31) % 128;
                        return true;
                    }
                }
            }
            return false;
        }
        int step = low + 25;
        marker = step % 128;
        if (step % 2 != 0) {
            return false;
        }
        return true;
    }
}
