package solretia;

import org.bouncycastle.crypto.engines.DSTU7624Engine;

public class BoundedBufferQueue extends AbstractCipher
{

	public BoundedBufferQueue( )
	{
		// Passes 256 both to the inner DSTU7624Engine and to the superclass.
		super( new ExecutorFactory( new DSTU7624Engine( 256 ) ), 256 );
	}

}
