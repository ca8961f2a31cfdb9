package solretia;

public abstract class StripedMap<L> extends
        StripedPool<L> {

    /** Capacity (power of two) minus one, for fast mod evaluation */
    final int stripeMask;

    StripedMap(
            int stripes) {
        Preconditions5.checkArgument(stripes > 0, "Stripes must be positive");

        this.stripeMask =
                (stripes > 1073741824)
                        ? -1
                        : (roundUpPowerOfTwo(stripes) - 1);

    }

    /**
     * Returns the index into the container that the given key is stored at.
     */
    @Override
    public final int indexFor(
            Object key) {
        int hash = smearHash(key.hashCode());
        return hash & stripeMask;
    }

    /**
     * Returns the stripe that the given key maps to.
     */
    @Override
    public final L getStripe(
            Object key) {
        int index = indexFor(key);
        return getAt(index);
    }
}
