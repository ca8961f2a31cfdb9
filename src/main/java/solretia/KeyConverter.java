package solretia;

import java.security.InvalidKeyException;
import java.security.PrivateKey;
import java.security.PublicKey;

public class KeyConverter
{
	public static Descriptor7 toPrivateKeyParameters(final PrivateKey privateKey) throws InvalidKeyException
	{
		if (privateKey instanceof KeyPair2)
		{
			final KeyPair2 realPrivateKey = (KeyPair2)privateKey;
			final int version = realPrivateKey.getVersion();
			final int keyVersion = realPrivateKey.getKeyVersion();
			final DigestParams digestParams = realPrivateKey.getDigestParams();
			final CipherParams cipherParams = realPrivateKey.getCipherParams();
			final KeyMaterial seedKey = realPrivateKey.getSeedKey();
			final KeyMaterial subjectKey = realPrivateKey.getSubjectKey();
			final PublicParams publicParams = realPrivateKey.getPublicParams();
			return new PublicKeyParams(version, keyVersion, digestParams, cipherParams, seedKey, subjectKey, publicParams);
		}
		
		// message assembled from xor-encoded characters
		final char[] c = new char[36];
		c[15] = (char)(16099 ^ 16046);
		c[32] = (char)(c[15] ^ '&');
		c[23] = (char)(c[15] ^ 'm');
		c[20] = (char)(c[23] ^ 'E');
		c[30] = (char)(c[20] ^ '\000');
		c[26] = (char)(c[20] ^ '\f');
		c[8] = (char)(c[26] ^ '\f');
		c[3] = (char)(c[8] ^ 'B');
		c[22] = (char)(c[8] ^ '\000');
		c[9] = (char)(c[20] ^ '\013');
		c[13] = (char)(c[23] ^ 'Y');
		c[34] = (char)(c[23] ^ 'Y');
		c[16] = (char)(c[26] ^ '\n');
		c[25] = (char)(c[26] ^ '\033');
		c[6] = (char)(c[25] ^ '\033');
		c[17] = (char)(c[8] ^ ' ');
		c[21] = (char)(c[8] ^ '\u0006');
		c[31] = (char)(c[30] ^ 'E');
		c[1] = (char)(c[32] ^ '\n');
		c[10] = (char)(c[31] ^ 'T');
		c[11] = (char)(c[23] ^ 'I');
		c[29] = (char)(c[11] ^ '\035');
		c[5] = (char)(c[25] ^ 'R');
		c[33] = (char)(c[21] ^ '\u0006');
		c[27] = (char)(c[8] ^ '\023');
		c[2] = (char)(c[1] ^ '\017');
		c[35] = (char)(c[17] ^ 'k');
		c[7] = (char)(c[25] ^ '\026');
		c[28] = (char)(c[32] ^ '\n');
		c[14] = (char)(c[9] ^ 'N');
		c[24] = (char)(c[21] ^ '\023');
		c[12] = (char)(c[3] ^ 'A');
		c[18] = (char)(c[5] ^ 'L');
		c[4] = (char)(c[21] ^ '\027');
		c[0] = (char)(c[3] ^ 'D');
		c[19] = (char)(c[12] ^ '\017');
		final String s = new String(c).intern();
		throw new InvalidKeyException(s);
	}

	public static Descriptor7 toPublicKeyParameters(final PublicKey publicKey) throws InvalidKeyException
	{
		if (publicKey instanceof PrivateKeyImpl2)
		{
			return ((PrivateKeyImpl2)publicKey).getKeyParameters();
		}
		// message assembled from xor-encoded characters
		final char[] c = new char[36];
		c[10] = (char)(30861 ^ 30969);
		c[35] = (char)(c[10] ^ 'T');
		c[9] = (char)(c[10] ^ '\032');
		c[20] = (char)(c[9] ^ '\013');
		c[29] = (char)(c[20] ^ '\u0006');
		c[28] = (char)(c[10] ^ '\035');
		c[25] = (char)(c[28] ^ '\034');
		c[17] = (char)(c[25] ^ '0');
		c[27] = (char)(c[10] ^ '\030');
		c[32] = (char)(c[17] ^ ' ');
		c[15] = (char)(c[25] ^ '8');
		c[5] = (char)(c[28] ^ 'I');
		c[30] = (char)(c[15] ^ 'm');
		c[8] = (char)(c[35] ^ 'E');
		c[4] = (char)(c[9] ^ '\032');
		c[7] = (char)(c[32] ^ '\001');
		c[18] = (char)(c[4] ^ '\030');
		c[6] = (char)(c[15] ^ '$');
		c[34] = (char)(c[25] ^ 'O');
		c[24] = (char)(c[28] ^ '\031');
		c[16] = (char)(c[6] ^ '\n');
		c[19] = (char)(c[30] ^ 'I');
		c[21] = (char)(c[7] ^ '\007');
		c[2] = (char)(c[21] ^ '\r');
		c[33] = (char)(c[20] ^ '\034');
		c[11] = (char)(c[18] ^ '\u0005');
		c[3] = (char)(c[7] ^ 'C');
		c[26] = (char)(c[17] ^ '\'');
		c[12] = (char)(c[8] ^ '\003');
		c[1] = (char)(c[6] ^ '\b');
		c[31] = (char)(c[17] ^ '.');
		c[14] = (char)(c[34] ^ '\032');
		c[23] = (char)(c[12] ^ 'F');
		c[0] = (char)(c[34] ^ 'Y');
		c[13] = (char)(c[17] ^ '<');
		c[22] = (char)(c[31] ^ '\016');
		final String s = new String(c).intern();
		final StringBuilder sb = new StringBuilder(s);
		sb.append(publicKey.getClass().getName());
		throw new InvalidKeyException(sb.toString());
	}
}
