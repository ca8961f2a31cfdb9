/*
 * Pairs an EcPoint with an int array. Both are stored as given, and getIndices returns that same
 * array, so edits made through either reference are visible through the other.
 */
package solretia;

public class ValueHolder17 {

    private EcPoint key;
    private int[] indices;

    public ValueHolder17(EcPoint key, int[] indices) {
        this.key = key;
        this.indices = indices;
    }

    public int[] getIndices() {
        return indices;
    }

    public EcPoint getKey() {
        return key;
    }
}
