/*
 * Wraps streams in raw deflate compression and decompression for this codec. Both directions use
 * nowrap mode, so no zlib header or checksum is read or written. Reading appends one extra byte
 * after the caller's stream. Writing hands the Deflater to DeflatingOutputStream together with the
 * stream that uses it.
 */
package solretia;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.SequenceInputStream;
import java.util.zip.Deflater;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

public class DeflateCodec extends BaseStreamCodec {
    // Extra byte appended to the input, needed by the inflater in nowrap mode
    private static final byte[] trailer = new byte[1];

    DeflateCodec() {
        super(Number.class);
    }

    @Override
    public InputStream createInputStream(String str, InputStream inputStream, long from, ByteRecord to, byte[] bytes, int sia) throws IOException {
        Inflater inflater = new Inflater(true);
        // SequenceInputStream yields the caller's stream first and the trailer byte only after
        // that stream reports end of input. The same Inflater is shared by the InflaterInputStream
        // and the InflatingInputStream wrapper.
        return new InflatingInputStream(new InflaterInputStream(new SequenceInputStream(inputStream, new ByteArrayInputStream(trailer)), inflater), inflater);
    }

    @Override
    public OutputStream createOutputStream(OutputStream outputStream, Object obj) {
        // obj is passed to compressionLevel together with 9, the highest Deflater level. nowrap
        // true writes raw deflate data, which matches the nowrap Inflater in createInputStream.
        Deflater deflater = new Deflater(compressionLevel(obj, 9), true);
        return new DeflatingOutputStream(new DeflaterOutputStream(outputStream, deflater), deflater);
    }
}
