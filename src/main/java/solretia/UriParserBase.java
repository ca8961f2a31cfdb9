package solretia;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

/** Base of the parsers that turn a decoded barcode's text into a typed result (geo:, mailto:, tel: ...). */
public abstract class UriParserBase {

    private static final Pattern AMPERSAND = Pattern.compile("&");

    /** The result the text stands for, or null when the text is not of this parser's kind. */
    public abstract ScanResult parse(DecodedResult result);

    /** The decoded text the parsers read. */
    protected static String getText(DecodedResult result) {
        return result.getText();
    }

    /** URL-decodes (UTF-8); a malformed escape throws IllegalArgumentException. */
    protected static String decodeUrl(String encoded) {
        try {
            return URLDecoder.decode(encoded, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The name=value pairs of the query after the first '?', values URL-decoded; null when there is no '?'.
     * A pair without '=' or with a malformed value is skipped.
     */
    protected static Map<String, String> parseQuery(String uri) {
        int queryStart = uri.indexOf('?');
        if (queryStart < 0) {
            return null;
        }
        Map<String, String> result = new HashMap<>(3);
        for (String pair : AMPERSAND.split(uri.substring(queryStart + 1))) {
            int eq = pair.indexOf('=');
            if (eq < 0) {
                continue;
            }
            try {
                result.put(pair.substring(0, eq), decodeUrl(pair.substring(eq + 1)));
            } catch (IllegalArgumentException e) {
                // skipped
            }
        }
        return result;
    }
}
