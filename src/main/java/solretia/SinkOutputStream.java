/*
 * Adapts a Guava PrimitiveSink to an OutputStream: each write form passes its bytes straight to
 * the sink, and toString names the wrapped sink.
 */
package solretia;

import com.google.common.hash.PrimitiveSink;
import java.io.OutputStream;

public class SinkOutputStream extends OutputStream {
    final PrimitiveSink sink;

    SinkOutputStream(PrimitiveSink sink) {
        this.sink = Preconditions5.checkNotNull(sink);
    }

    @Override
    public void write(int b) {
        // Only the low 8 bits are kept, so 0x1FF is written as byte 0xFF.
        this.sink.putByte((byte) b);
    }

    @Override
    public void write(byte[] bytes) {
        this.sink.putBytes(bytes);
    }

    @Override
    public void write(byte[] bytes, int off, int len) {
        this.sink.putBytes(bytes, off, len);
    }

    @Override
    public String toString() {
        String value = String.valueOf(this.sink);
        // 24 covers the 23-char prefix plus the closing parenthesis.
        StringBuilder stringBuilder = new StringBuilder((String.valueOf(value).length() + 24));
        stringBuilder.append("Funnels.asOutputStream(");
        stringBuilder.append(value);
        stringBuilder.append(")");
        return stringBuilder.toString();
    }
}
