package solretia;

public class BoundedBufferQueue extends AbstractCipher
{

	public BoundedBufferQueue( )
	{
		// Passes 256 both to the inner BlockCipher and to the superclass.
		super( new ExecutorFactory( new BlockCipher( 256 ) ), 256 );
	}

}
