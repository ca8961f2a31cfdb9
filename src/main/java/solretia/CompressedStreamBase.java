package solretia;

import java.io.OutputStream;

/**
 * Base of the compressing output streams (commons-compress's CompressorOutputStream): an
 * {@link OutputStream} whose subclasses encode what is written to them into the stream they wrap.
 */
public abstract class CompressedStreamBase extends OutputStream {
}
