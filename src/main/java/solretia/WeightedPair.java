/*
 * Holds a source and target DataCharacter, a FinderPattern weight and a directed flag in final
 * fields. Equality and hashing treat null members as ordinary values.
 */
package solretia;

import com.google.zxing.oned.rss.DataCharacter;
import com.google.zxing.oned.rss.FinderPattern;

public final class WeightedPair {
    private final DataCharacter source;
    private final DataCharacter target;
    private final FinderPattern weight;
    private final boolean directed;

    WeightedPair(DataCharacter source, DataCharacter target, FinderPattern weight,
            boolean directed) {
        this.source = source;
        this.target = target;
        this.weight = weight;
        this.directed = directed;
    }

    boolean isDirected() {
        return directed;
    }

    DataCharacter getSource() {
        return source;
    }

    DataCharacter getTarget() {
        return target;
    }

    FinderPattern getWeight() {
        return weight;
    }

    /**
     * Whether this pair has no target.
     */
    public boolean isTargetAbsent() {
        return this.target == null;
    }

    /**
     * A null source or target prints as "null" through StringBuilder. A null weight is written
     * explicitly, because getValue cannot be called on null.
     */
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("[ ").append(source).append(" , ").append(target).append(" : ");
        sb.append(this.weight == null ? "null" : weight.getValue()).append(" ]");
        return sb.toString();
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof WeightedPair)) {
            return false;
        }
        WeightedPair that = (WeightedPair) obj;
        // The directed flag takes no part in equality, so two pairs that differ only in that flag
        // compare equal.
        return objectsEqual(this.source, that.source)
                && objectsEqual(this.target, that.target)
                && objectsEqual(this.weight, that.weight);
    }

    private static boolean objectsEqual(Object a, Object b) {
        return (a == null) ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // XOR of the three member hashes, using 0 for null. Swapping source and target never
        // changes the result. If source and target share a hash h, then h ^ h cancels and only the
        // weight's hash remains.
        return hashOrZero(source) ^ hashOrZero(target) ^ hashOrZero(weight);
    }

    private static int hashOrZero(Object o) {
        return (o == null) ? 0 : o.hashCode();
    }
}
