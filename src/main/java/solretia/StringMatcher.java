package solretia;

/**
 * Tells whether a serial string is accepted; PatternMatcher accepts the serials its regular expression matches whole.
 */
public interface StringMatcher {
    boolean matches2(String serial);
}
