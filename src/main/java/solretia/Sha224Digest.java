/*
 * Subclass of CloneableBuffer2 whose no-argument constructor passes 224 to its parent.
 */
package solretia;

public class Sha224Digest
    extends CloneableBuffer2
{

    public Sha224Digest()
    {
        super(224);
    }
}
