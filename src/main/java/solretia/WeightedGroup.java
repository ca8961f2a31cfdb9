/*
 * Scales the sum of its parts' values by a fixed multiplier. Example: with multiplier 3 and parts
 * worth 2 and 5, total gives 3 × 7 = 21, and a group with no parts gives 0. getParts returns the
 * held array itself.
 */
package solretia;

public final class WeightedGroup {

    private final int multiplier;

    private final GroupPart[] parts;

    WeightedGroup(int multiplier, GroupPart... parts) {
        this.multiplier = multiplier;
        this.parts = parts;
    }

    public int getMultiplier() {
        return multiplier;
    }

    public int sumPartValues() {
        int total = 0;
        for (final GroupPart part : parts) {
            total += part.getValue();
        }
        return total;
    }

    public int total() {
        return multiplier * sumPartValues();
    }

    public GroupPart[] getParts() {
        return parts;
    }

}
