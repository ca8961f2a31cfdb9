/*
 * Holds an enabled flag and six integers fixed at construction, and passes them to HashEngineImpl
 * in the same order on every create call. getFirst exposes only the first of the six values.
 */
package solretia;

public class ConfigFactory2 implements KeyProvider {
    private final boolean enabled;
    private final int first;
    private final int fifth;
    private final int fourth;
    private final int second;
    private final int sixth;
    private final int third;

    public ConfigFactory2(boolean enabled2, int first2, int second2, int third2, int fourth2, int fifth2, int sixth2) {
        this.enabled = enabled2;
        this.first = first2;
        this.second = second2;
        this.third = third2;
        this.fourth = fourth2;
        this.fifth = fifth2;
        this.sixth = sixth2;
    }

    @Override
    public HashEngine create() {
        // A new engine is built on each call rather than cached, and the argument order must match
        // HashEngineImpl's constructor.
        return new HashEngineImpl(this.enabled, this.first, this.second, this.third, this.fourth, this.fifth, this.sixth);
    }

    @Override
    public int getFirst() {
        return this.first;
    }
}
