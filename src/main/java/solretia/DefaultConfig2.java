/*
 * Fixes an AbstractCodec to the 192-bit key size and adds nothing else.
 */
package solretia;

public class DefaultConfig2
    extends AbstractCodec
{
    public DefaultConfig2()
    {
        super(KeySize.Bits192);
    }
}
