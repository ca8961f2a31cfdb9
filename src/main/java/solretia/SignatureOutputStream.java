/*
 * Adapts a java.security.Signature to an OutputStream, so bytes written by any stream writer feed
 * the signature's update. A SignatureException, such as one from a Signature that was never
 * initialized, is rethrown through ErrorFactory2 with its message and cause.
 */
package solretia;

import java.io.IOException;
import java.io.OutputStream;
import java.security.Signature;
import java.security.SignatureException;

public class SignatureOutputStream extends OutputStream
{
    private Signature  sig;

    SignatureOutputStream(Signature  sig)
    {
        this.sig = sig;
    }

    @Override
    public void write(int b)
        throws IOException
    {
        try {
            // The cast keeps only the low 8 bits, so writing 0x1FF updates with 0xFF.
            sig.update((byte)b);
        } catch (SignatureException e) {
            throw ErrorFactory2.create(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] bytes)
        throws IOException
    {
        try {
            sig.update(bytes);
        } catch (SignatureException e) {
            throw ErrorFactory2.create(e.getMessage(), e);
        }
    }

    @Override
    public void write(byte[] bytes, int off, int len)
        throws IOException
    {
        try {
            sig.update(bytes, off, len);
        } catch (SignatureException e) {
            throw ErrorFactory2.create(e.getMessage(), e);
        }
    }
}
