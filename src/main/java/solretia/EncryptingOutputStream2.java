/*
 * Wraps an output stream so written bytes pass through a StreamEncoder, buffered by default. The
 * constructors differ only in how that encoder is built.
 */
package solretia;

import java.io.OutputStream;

public class EncryptingOutputStream2 extends TransformingOutputStream {

    public EncryptingOutputStream2(OutputStream out)
    {
        this(out, true);
    }

    public EncryptingOutputStream2(OutputStream out, boolean buffered)
    {
        super(out, new StreamEncoder(false), buffered);
    }

    public EncryptingOutputStream2(OutputStream out, boolean buffered,
                                   int secretSize, byte[] secRandom)
    {
        // secretSize and secRandom go straight to the new encoder; this class keeps no field of
        // its own.
        super(out, new StreamEncoder(secretSize, secRandom), buffered);
    }
}
