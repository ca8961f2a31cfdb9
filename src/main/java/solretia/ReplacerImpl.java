package solretia;

import com.google.common.escape.Escaper;
import com.google.common.escape.Escapers;

import java.util.Map;

/**
 * The escaper {@link SubstitutionBuilder#build()} returns: characters with a declared replacement
 * are replaced, other characters inside the builder's range are kept, and characters outside it
 * become the builder's fallback (kept when no fallback was set). The work is done by Guava's
 * escaper of the same rules ({@link Escapers#builder()}), built once from the builder's state.
 */
final class ReplacerImpl extends StringEscaper {
    private final Escaper escaper;

    ReplacerImpl(SubstitutionBuilder builder, Map<Character, String> replacements, char rangeStart, char rangeEnd) {
        Escapers.Builder served = Escapers.builder()
                .setSafeRange(rangeStart, rangeEnd)
                .setUnsafeReplacement(builder.fallback);
        for (Map.Entry<Character, String> entry : replacements.entrySet()) {
            served.addEscape(entry.getKey(), entry.getValue());
        }
        this.escaper = served.build();
    }

    @Override
    public String escape(String string) {
        return escaper.escape(string);
    }
}
