/*
 * A tokenizer that falls back on its Source2: a null buffer passed to tokenize means the whole
 * source buffer, and describe uses the source's toString when the superclass gives null.
 */
package solretia;

import java.util.List;

public class TokenReader extends BaseTokenizer {
    final Source2 source;

    TokenReader(Source2 source) {
        this.source = source;
    }

    @Override
    public List<String> tokenize(char[] b, int off, int len) {
        // When b is null, the given off and len are ignored, and the range becomes 0 to
        // source.length() within source.buffer.
        if (b == null) {
            b = source.buffer;
            off = 0;
            len = source.length();
        }
        return super.tokenize(b, off, len);
    }

    @Override
    public String describe() {
        String s = super.describe();
        return s == null ? source.toString() : s;
    }
}
