package solretia;

import com.google.common.hash.PrimitiveSink;

/** Funnels a char sequence as its chars, with no encoding (Guava's Funnels.unencodedCharsFunnel()). */
enum UnencodedCharsFunnel implements ResultConsumer2<CharSequence> {
    INSTANCE;

    @Override
    public void accept(CharSequence from, PrimitiveSink into) {
        into.putUnencodedChars(from);
    }
}
