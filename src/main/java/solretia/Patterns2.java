package solretia;

import java.util.regex.Pattern;

/** Shared patterns. */
final class Patterns2 {
    private Patterns2() {
    }

    /**
     * The encoding of an XML declaration, {@code <?xml ... encoding="UTF-8"}: group 1 is the quoted name, quotes
     * (double or single) included.
     */
    static final Pattern CHARSET = Pattern.compile(
            "<\\?xml.*encoding[\\s]*=[\\s]*((?:\".[^\"]*\")|(?:'.[^']*'))", Pattern.MULTILINE);
}
