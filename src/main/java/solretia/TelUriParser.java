/*
 * Accepts tel: URIs in either case, rewrites the scheme to lower case, and returns the number
 * before any '?' together with the normalized text; other text yields null.
 */
package solretia;

public final class TelUriParser extends UriParserBase {
    @Override
    public ParsedUri parse(DecodedResult result) {
        String contents = getText(result);
        if (contents.startsWith("tel:") || contents.startsWith("TEL:")) {
            // Normalize "TEL:" to lower case
            if (contents.startsWith("TEL:")) {
                contents = "tel:" + contents.substring(4);
            }
            // The search starts at 4 to skip the scheme, so "tel:12?x" yields "12".
            int queryStart = contents.indexOf('?', 4);
            String number = queryStart < 0 ? contents.substring(4) : contents.substring(4, queryStart);
            return new ParsedUri(number, contents, null);
        }
        return null;
    }
}
