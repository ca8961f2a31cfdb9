/*
 * Buffer container that starts with a 256-sized StateBuffer; clone gives the copy a new
 * StateBuffer built from this one, not the same object.
 */
package solretia;

public class DuplicableBuffer
	extends BaseContainer
    implements Cloneable
{
    public DuplicableBuffer()
    {
        super(new StateBuffer(256));
    }

    @Override
    public Object clone()
        throws CloneNotSupportedException
    {
        DuplicableBuffer c = (DuplicableBuffer)super.clone();
        c.buffer = new StateBuffer((StateBuffer)buffer);

		return c;
    }
}
