/*
 * Adapts a java.util.regex.Pattern to BaseRegex. The pattern text, flags and toString are taken
 * directly from the wrapped Pattern, and each matcher call wraps a fresh Matcher in a
 * PatternMatcher.
 */
package solretia;


import java.io.Serializable;
import java.util.regex.Pattern;

@ElementTypesAreNonnullByDefault
public final class JavaPattern extends BaseRegex implements Serializable {
    private static final long serialVersionUID = 0L;
    private final Pattern pattern;

    JavaPattern(Pattern pattern) {
        // A null pattern is rejected here, so the other methods can use the field without checking
        // it.
        this.pattern = Preconditions5.checkNotNull(pattern);
    }

    @Override
    public AbstractOption matcher(CharSequence t) {
        return new PatternMatcher(pattern.matcher(t));
    }

    @Override
    public String getPattern() {
        return pattern.pattern();
    }

    @Override
    public int getFlags() {
        return pattern.flags();
    }

    @Override
    public String toString() {
        return pattern.toString();
    }
}
