/*
 * Fixes BufferedWorkerBase to an AuthenticatedCipher(256) and a SignatureEngine5.
 */
package solretia;

public class Buffered256Worker
        extends BufferedWorkerBase
{
    public Buffered256Worker()
    {
        super(new AuthenticatedCipher(256), new SignatureEngine5());
    }
}
