package solretia;

import java.util.regex.Pattern;

/**
 * Default String matcher that relies on a {@link java.util.regex.Pattern}.
 *
 */
public final class PatternMatcher implements StringMatcher {

    private final Pattern pattern;

    /**
     * Default constructor that compiles the pattern for later matching.
     *
     * @param pattern String to be compiled as a {@link java.util.regex.Pattern}.
     */
    public PatternMatcher(String pattern) {
        // Pattern.compile throws PatternSyntaxException for an invalid expression, so bad patterns
        // fail at construction.
        this(Pattern.compile(pattern));
    }

    /**
     * Constructor that uses an already compiled pattern for later matching.
     *
     * @param pattern Pre-compiled {@link Pattern} object.
     */
    public PatternMatcher(Pattern pattern) {
        // A null pattern is rejected here, so matches2 can use the field without a check.
        if (pattern == null) {
            char[] chars = new char[12];
            chars[10] = (char) (0x5ce8 ^ 0x5c9a);
            chars[2] = (char) (chars[10] ^ 0x1e);
            chars[4] = (char) (chars[10] ^ 0x52);
            chars[6] = (char) (chars[4] ^ 0x41);
            chars[0] = (char) (chars[2] ^ 0x22);
            chars[7] = (char) (chars[6] ^ 0x15);
            chars[3] = (char) (chars[10] ^ 0x1e);
            chars[5] = (char) (chars[2] ^ 0x1c);
            chars[8] = (char) (chars[5] ^ 0x4);
            chars[11] = (char) (chars[3] ^ 0x2);
            chars[9] = (char) (chars[11] ^ 0xb);
            chars[1] = (char) (chars[7] ^ 0x1);
            String message = new String(chars).intern();
            throw new IllegalArgumentException(message);
        }
        this.pattern = pattern;
    }

    @Override
    public boolean matches2(String serial) {
        // matches() requires the whole serial to match. A partial or substring match returns
        // false.
        return pattern.matcher(serial).matches();
    }
}
