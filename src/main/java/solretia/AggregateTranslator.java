package solretia;

import java.io.IOException;
import java.io.Writer;

/**
 * Executes a sequence of translators one by one and returns the result of the first one that consumes input.
 */
@Deprecated
public class AggregateTranslator extends CharSequenceTranslator {
    private final CharSequenceTranslator[] translators;

    /**
     * Specify the translators to be used at creation time.
     *
     * @param translators CharSequenceTranslators to aggregate
     */
    public AggregateTranslator(CharSequenceTranslator... translators) {
        this.translators = ArrayChecks2.copyOf(translators);
    }

    @Override
    public int translate(CharSequence input, int index, Writer out) throws IOException {
        // Order matters. The first translator that consumes a nonzero count wins, and the later
        // ones are not tried at this index.
        for (CharSequenceTranslator translator : translators) {
            final int consumed = translator.translate(input, index, out);
            if (consumed != 0) {
                return consumed;
            }
        }
        // Zero tells the caller that no translator handled input at this index.
        return 0;
    }
}
