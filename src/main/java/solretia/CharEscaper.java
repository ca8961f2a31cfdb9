package solretia;

import java.io.IOException;
import java.io.Writer;
import java.util.Locale;

/** Escapes text one code point at a time; a subclass says for each code point whether and how it is escaped. */
public abstract class CharEscaper {

    /** The hexadecimal digits, upper case. */
    static final char[] HEX_DIGITS = {'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'A', 'B', 'C', 'D', 'E', 'F'};

    /** Writes the escape of codePoint to writer and returns true, or writes nothing and returns false. */
    public abstract boolean escape(int codePoint, Writer writer) throws IOException;

    /** The code point in upper-case hexadecimal, without leading zeros. */
    public static String hex(int codePoint) {
        return Integer.toHexString(codePoint).toUpperCase(Locale.ENGLISH);
    }
}
