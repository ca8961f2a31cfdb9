/*
 * Pairs an algorithm identifier with encrypted key bytes for ASN.1. It is built either from the
 * two values or by fromObject from a sequence whose first two elements are read as algorithm and
 * key data. toASN1Object writes both back, in that order, as a CachedDERSet.
 */
package solretia;

import java.util.Enumeration;

public class EncryptedKeyInfo
	extends AbstractWrapper
{
	private AlgorithmIdentifier algorithm;
	private OctetString keyData;

	public EncryptedKeyInfo(
		AlgorithmIdentifier algorithm,
		byte[] keyData)
	{
		this.algorithm = algorithm;
		this.keyData = new solretia.AsnEncodable(ByteArrays2.copy(keyData));
	}

	private EncryptedKeyInfo(
		ElementSequence seq)
	{
		Enumeration e = seq.elementEnumeration();

		this.algorithm = AlgorithmIdentifier.fromObject(e.nextElement());
		this.keyData = OctetString.fromObject(e.nextElement());
	}

	/**
	 * An existing instance is returned as is and null gives null; anything else is parsed as an
	 * element sequence.
	 */
	public static EncryptedKeyInfo fromObject(Object o)
	{
		if (o instanceof EncryptedKeyInfo)
		{
			return (EncryptedKeyInfo)o;
		}
		else if (o != null)
		{
			return new EncryptedKeyInfo(solretia.ElementSequence.fromObject(o));
		}

		return null;
	}

	public byte[] getEncoded()
	{
		return ByteArrays2.copy(keyData.getOctets());
	}

	public AlgorithmIdentifier getAlgorithm()
	{
		return algorithm;
	}

	@Override
	public ValueNode toASN1Object()
	{
		ASN1EncodableVector v = new solretia.ASN1EncodableVector(2);

		v.add(algorithm);
		v.add(keyData);

		return new solretia.CachedDERSet(v);
	}
}
