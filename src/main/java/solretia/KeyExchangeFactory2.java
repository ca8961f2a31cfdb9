/*
 * Generates key pairs from random bytes and a hash engine taken from the parameters supplied to
 * init. init must run first, since createKeyPair reads both the random source and the parameters
 * it stores there. The two objects of each pair share the same KeyBytes, built from a random array
 * and the VerifyWorker output.
 */
package solretia;

import java.security.SecureRandom;

public class KeyExchangeFactory2
	implements KeyGenerator2
{
	private SecureRandom random;
	private CipherSuite3 params;
	
	private byte[] randomBytes(int paramInt)
	{
		byte[] arrayOfByte = new byte[paramInt];
		random.nextBytes(arrayOfByte);
		return arrayOfByte;
	}
	
	@Override
	public void init(Context5 paramContext5)
	{
		random = paramContext5.getRandom();
		// The context must be a ParamsSecureRandom, or this cast throws ClassCastException.
		params = ((ParamsSecureRandom)paramContext5).getParameters();
	}
	
	@Override
	public KeyPair4 createKeyPair()
	{
		Object localObject1 = params.getKeyParams();
		Object localObject2;
		Object localObject3;
		if ((localObject1 instanceof BlockCipherMarker))
		{
			// one random draw split into three equal parts
			localObject2 = randomBytes(3 * ((HashEngine)localObject1).size);
			// With size 32, the 96 drawn bytes split into bytes 0–31 and 32–63 for the KeyHalves
			// and bytes 64–95 for the third array.
			localObject3 = new byte[((HashEngine)localObject1).size];
			byte[] arrayOfByte1 = new byte[((HashEngine)localObject1).size];
			byte[] arrayOfByte2 = new byte[((HashEngine)localObject1).size];
			System.arraycopy(localObject2, 0, localObject3, 0, ((HashEngine)localObject1).size);
			System.arraycopy(localObject2, ((HashEngine)localObject1).size, arrayOfByte1, 0, ((HashEngine)localObject1).size);
			System.arraycopy(localObject2, 2 * ((HashEngine)localObject1).size, arrayOfByte2, 0, ((HashEngine)localObject1).size);
			localObject2 = new KeyHalves((byte[])localObject3, arrayOfByte1);
			localObject3 = arrayOfByte2;
		}
		else
		{
			localObject2 = new KeyHalves(randomBytes(((HashEngine)localObject1).size), randomBytes(((HashEngine)localObject1).size));
			localObject3 = randomBytes(((HashEngine)localObject1).size);
		}
		((HashEngine)localObject1).update((byte[])localObject3);
		KeyBytes localKeyBytes = new KeyBytes((byte[])localObject3, new VerifyWorker((HashEngine)localObject1, ((KeyHalves)localObject2).first, (byte[])localObject3).output);
		return new KeyPair4(new KeyMaterialParams(params, localKeyBytes), new KeyMaterial2(params, (KeyHalves)localObject2, localKeyBytes));
	}
}
