/*
 * Static helpers around StringEscaper: a shared default escaper, a SubstitutionBuilder factory,
 * conversion to a CharLookup, and single-character escaping that turns char[] results into
 * strings.
 */
package solretia;


import javax.annotation.CheckForNull;

@ElementTypesAreNonnullByDefault
public final class EscaperUtil {
    /**
     * One shared instance is handed out by every getEscaper call.
     */
    private static final StringEscaper DEFAULT = new DefaultStringEscaper();

    private EscaperUtil() {
    }

    public static StringEscaper getEscaper() {
        return DEFAULT;
    }

    public static SubstitutionBuilder newBuilder() {
        return new SubstitutionBuilder();
    }

    /**
     * A CharLookup is returned as is and a Decomposer is wrapped in a ComposedCharLookup. Any
     * other escaper type throws IllegalArgumentException naming its class.
     */
    static CharLookup toUnicodeEscaper(StringEscaper escaper) {
        Preconditions5.checkNotNull(escaper);
        if (escaper instanceof CharLookup) {
            return (CharLookup) escaper;
        }
        if (escaper instanceof Decomposer) {
            return wrapEscaper((Decomposer) escaper);
        }
        String valueOf = String.valueOf(escaper.getClass().getName());
        throw new IllegalArgumentException(valueOf.length() != 0 ? "Cannot create a UnicodeEscaper from: ".concat(valueOf) : new String("Cannot create a UnicodeEscaper from: "));
    }

    @CheckForNull
    public static String escapeChar(Decomposer arrayStringEscaper, char ch) {
        return toStringOrNull(arrayStringEscaper.escape(ch));
    }

    @CheckForNull
    public static String escapeCodePoint(CharLookup arrayUnicodeEscaper, int cp) {
        return toStringOrNull(arrayUnicodeEscaper.escape(cp));
    }

    /**
     * A null array from an escape call stays null instead of becoming a string.
     */
    @CheckForNull
    private static String toStringOrNull(@CheckForNull char[] cArr) {
        return cArr == null ? null : new String(cArr);
    }

    private static CharLookup wrapEscaper(Decomposer arrayStringEscaper) {
        return new ComposedCharLookup(arrayStringEscaper);
    }
}
