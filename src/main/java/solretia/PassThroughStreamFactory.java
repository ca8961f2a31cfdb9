/*
 * A stream codec that changes nothing: openStream returns the given input stream, wrapStream
 * returns the given output stream, and all other arguments are ignored.
 */
package solretia;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class PassThroughStreamFactory extends BaseStreamCodec {
    PassThroughStreamFactory() {
    }

    @Override
    public InputStream openStream(final String feName, final InputStream preSegment, final long length, ByteRecord record, byte[] eventKey, int eventKind) throws IOException {
        return preSegment;
    }

    @Override
    public OutputStream wrapStream(final OutputStream formData, Object context) {
        return formData;
    }
}
