/*
 * Copies a ByteStream by building a new SeededHashState from it; other source types fail the cast.
 */
package solretia;

public final class CopyingOperator
    implements CopyFactoryContract
{
    CopyingOperator()
    {
    }
    
    @Override
    public ByteStream copy(ByteStream source)
    {
        return new SeededHashState((SeededHashState)source);
    }
}
