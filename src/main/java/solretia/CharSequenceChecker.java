package solretia;

/**
 * Returns true only for ParseResult instances. A null text yields false, as instanceof does.
 */
public class CharSequenceChecker {
    public boolean matches(CharSequence text) {
        return text instanceof ParseResult;
    }
}
