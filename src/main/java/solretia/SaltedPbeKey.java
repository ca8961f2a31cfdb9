/*
 * A PKCS12Key password key that also carries a salt and an iteration count, exposed through the
 * PBEKey interface. The boolean flag is passed on to PKCS12Key.
 */
package solretia;

import javax.crypto.interfaces.PBEKey;
import org.bouncycastle.jcajce.PKCS12Key;

public class SaltedPbeKey
extends PKCS12Key
implements PBEKey {

	private final byte[] salt;
	private final int iterationCount;

	public SaltedPbeKey(char[] password, boolean utf8,
			byte[] salt, int iterationCount)
	{
		super(password, utf8);
		this.salt = ByteArrays3.copy(salt);
		this.iterationCount = iterationCount;
	}
	
	public SaltedPbeKey(char[] data, byte[] salt, int iterations)
	{
		super(data);
		this.salt = ByteArrays3.copy(salt);
		iterationCount = iterations;
	}

	@Override
	public int getIterationCount()
	{ return iterationCount; }

	/**
	 * Returns the stored array itself, not a copy.
	 */
	@Override
	public byte[] getSalt()
	{ return salt; }
}
