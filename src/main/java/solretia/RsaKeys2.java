/*
 * Converts JCA RSA keys into RsaKeyParams, checks algorithm identifiers against a fixed list of
 * four RSA OIDs, and formats big integers as Fingerprint strings.
 */
package solretia;

import org.bouncycastle.util.BigIntegers;
import org.bouncycastle.util.Fingerprint;
import java.math.BigInteger;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

public class RsaKeys2
{

	public static final ObjectIdentifier[] supportedAlgorithms
			= {Constants3.rsaEncryptionOid, CertificateEntrySupport.rsaOid, Constants3.rsaCipherOid, Constants3.rsaSignatureOid};

	static RsaKeyParams toPrivateParams(RSAPrivateKey k)
	{
		// Adapter keys return their getParams result; CRT keys keep all eight CRT values; any
		// other private key keeps only modulus and private exponent.
		if (k instanceof RsaPrivateKeyAdapter)
			return ((RsaPrivateKeyAdapter) k).getParams();
		if (k instanceof RSAPrivateCrtKey)
		{
			RSAPrivateCrtKey c = (RSAPrivateCrtKey) k;
			return new RsaPrivateCrtKeyParams(c.getModulus(), c.getPublicExponent(), c.getPrivateExponent(),
					c.getPrimeP(), c.getPrimeQ(), c.getPrimeExponentP(), c.getPrimeExponentQ(), c.getCrtCoefficient());
		}
		return new RsaKeyParams(true, k.getModulus(), k.getPrivateExponent());
	}

	static RsaKeyParams toPublicParams(RSAPublicKey k)
	{
		if (k instanceof RsaPublicKeyAdapter)
			return ((RsaPublicKeyAdapter) k).getParams();
		return new RsaKeyParams(false, k.getModulus(), k.getPublicExponent());
	}

	static String toHexString(BigInteger v)
	{
		// toByteArray is two's complement and may start with a zero sign byte, e.g. 128 gives 00
		// 80, while toHexStringUnsigned fingerprints just 80, so the two can differ for the same
		// value.
		byte[] bytes = v.toByteArray();
		return new Fingerprint(bytes, 32).toString();
	}

	public static boolean supports(ObjectIdentifier algorithm)
	{
		for (int i = 0; i != supportedAlgorithms.length; i++)
		{
			if (algorithm.matches(supportedAlgorithms[i]))
			{
				return true;
			}
		}
		return false;
	}

	static String toHexStringUnsigned(BigInteger v)
	{
		byte[] bytes = BigIntegers.asUnsignedByteArray(v);
		return new Fingerprint(bytes).toString();
	}

}
