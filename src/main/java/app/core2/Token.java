/*
 * Base type for small token values. It fixes equality, hashing and text to the identity behaviour
 * inherited from Object and forbids cloning. Its three nested final subclasses add either no state
 * or a pair of strings.
 */
package app.core2;

public class Token {

    @Override
    public final int hashCode() {
        // These overrides are final and delegate to Object, so two tokens are equal only when they
        // are the same instance. That holds even for two Pair2 objects holding equal strings.
        return super.hashCode();
    }

    @Override
    public final boolean equals(Object other) {
        return super.equals(other);
    }

    @Override
    public final String toString() {
        return super.toString();
    }

    @Override
    protected final void finalize() throws Throwable {
        super.finalize();
    }

    // Tokens are never copied.
    @Override
    protected final Object clone() throws CloneNotSupportedException {
        throw new CloneNotSupportedException();
    }

    public static final class Blank extends Token {
    }

    public static final class Pair2 extends Token {

        private final String first;
        private final String second;

        public Pair2(final String first, final String second) {
            this.first = first;
            this.second = second;
        }

        public final String getFirst() {
            return first;
        }

        public final String getSecond() {
            return second;
        }

    }

    public static final class Marker2 extends Token {
    }

}
