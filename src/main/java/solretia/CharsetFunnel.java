package solretia;

import com.google.common.hash.PrimitiveSink;

import java.nio.charset.Charset;

/** Funnels a char sequence as its bytes in the given charset (Guava's Funnels.stringFunnel(charset)). */
final class CharsetFunnel implements ResultConsumer2<CharSequence> {
    private static final long serialVersionUID = 0;

    private final Charset charset;

    CharsetFunnel(Charset charset) {
        this.charset = Preconditions5.checkNotNull(charset);
    }

    @Override
    public void accept(CharSequence from, PrimitiveSink into) {
        into.putString(from, charset);
    }
}
