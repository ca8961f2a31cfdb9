package solretia;

/** A matcher that is already as fast as a precomputed one (Guava's package-private FastMatcher). */
public abstract class FastCharMatcher extends CharMatcher2 {
}
