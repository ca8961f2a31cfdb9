package solretia;

import java.io.IOException;
import java.io.Writer;

/**
 * Base of the text translators (LookupTranslator, UnicodeUnescaper, AggregateTranslator): translates the input at
 * index, writes the result to out and returns how many code points it consumed (0 when it does not apply there).
 */
public abstract class CharSequenceTranslator {
    public abstract int translate(CharSequence input, int index, Writer out) throws IOException;
}
