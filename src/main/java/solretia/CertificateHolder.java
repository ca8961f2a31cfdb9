/*
 * Wraps a parsed certificate made of a three-element sequence: the to-be-signed body, the
 * signature algorithm and the signature value. The constructor splits the sequence once and keeps
 * it. The static getInstance overloads turn tagged objects or other inputs into that sequence, and
 * the field getters forward to the parsed body. Encoding returns the stored sequence itself rather
 * than rebuilding it from the parts.
 */
package solretia;

public class CertificateHolder extends AbstractWrapper implements CertificateEntrySupport, Constants3 {
	/**
	 * Kept as received and returned unchanged by toASN1Primitive; the parsed fields are never
	 * written back into it.
	 */
	ElementSequence sequence;
	TBSCertificate tbsCertificate;
	AlgorithmIdentifier signatureAlgorithm;
	ASN1Encodable signatureValue;

	public CertificateHolder(ElementSequence v) {
		sequence = v;
		// Positions are fixed: 0 is the body, 1 the algorithm and 2 the signature. Any other size,
		// including an empty sequence, goes to the else branch and throws, so no instance exists
		// with its parts unset.
		if (v.size() == 3) {
			tbsCertificate = TBSCertificate.getInstance(v.elementAt(0));
			signatureAlgorithm = AlgorithmIdentifier.getInstance(v.elementAt(1));
			signatureValue = ASN1Converter.getInstance((Object) v.elementAt(2));
		} else {
			// Builds the IllegalArgumentException message from a 37-character array filled in at
			// run time, then interns it.
			char[] chars = new char[37];
			chars[6] = (char) (0x4373 ^ 0x4310);
			chars[10] = (char) (chars[6] ^ 0x11);
			chars[4] = (char) (chars[6] ^ 0x0006);
			chars[16] = (char) (chars[6] ^ 0x000a);
			chars[0] = (char) (chars[10] ^ 0x0001);
			chars[33] = (char) (chars[6] ^ 0x0000);
			chars[32] = (char) (chars[0] ^ 0x001a);
			chars[17] = (char) (chars[32] ^ 0x0013);
			chars[18] = (char) (chars[16] ^ 0x000c);
			chars[11] = (char) (chars[6] ^ 0x000c);
			chars[1] = (char) (chars[16] ^ 0x000c);
			chars[2] = (char) (chars[17] ^ 0x000b);
			chars[5] = (char) (chars[33] ^ 0x000d);
			chars[36] = (char) (chars[17] ^ 0x001f);
			chars[12] = (char) (chars[32] ^ 0x0007);
			chars[21] = (char) (chars[4] ^ 0x000a);
			chars[22] = (char) (chars[17] ^ 0x0008);
			chars[20] = (char) (chars[10] ^ 0x0014);
			chars[25] = (char) (chars[1] ^ 0x0045);
			chars[19] = (char) (chars[4] ^ 0x0045);
			chars[13] = (char) (chars[33] ^ 0x0004);
			chars[23] = (char) (chars[12] ^ 0x004e);
			chars[34] = (char) (chars[23] ^ 0x0041);
			chars[35] = (char) (chars[16] ^ 0x001d);
			chars[7] = (char) (chars[21] ^ 0x000a);
			chars[27] = (char) (chars[4] ^ 0x0000);
			chars[30] = (char) (chars[0] ^ 0x001a);
			chars[14] = (char) (chars[6] ^ 0x0043);
			chars[24] = (char) (chars[5] ^ 0x000f);
			chars[8] = (char) (chars[20] ^ 0x0046);
			chars[31] = (char) (chars[6] ^ 0x0005);
			chars[9] = (char) (chars[25] ^ 0x0057);
			chars[3] = (char) (chars[6] ^ 0x0016);
			chars[28] = (char) (chars[21] ^ 0x001d);
			chars[26] = (char) (chars[19] ^ 0x0043);
			chars[15] = (char) (chars[8] ^ 0x0053);
			chars[29] = (char) (chars[1] ^ 0x0011);
			String ss = new String(chars).intern();
			throw new IllegalArgumentException(ss);
		}
	}

	public static CertificateHolder getInstance(TaggedObject tl, boolean explicit) {
		// The explicit flag goes to ElementSequence.fromStream to unwrap the tag, and the result
		// then passes through the Object overload.
		return getInstance(ElementSequence.fromStream(tl, explicit));
	}

	/**
	 * Returns an existing holder unchanged and null for null. Any other input is converted to a
	 * sequence and may throw from the constructor if the element count is wrong.
	 */
	public static CertificateHolder getInstance(Object obj) {
		if (obj instanceof CertificateHolder) {
			return (CertificateHolder) obj;
		} else if (obj != null) {
			return new CertificateHolder(ElementSequence.fromObject(obj));
		}
		return null;
	}

	public AlgorithmIdentifier getSignatureAlgorithm() {
		return signatureAlgorithm;
	}


	/**
	 * Version, issuer, subject, validity, extensions and serial number all forward to
	 * tbsCertificate.
	 */
	public ASN1Integer getVersion() {
		return tbsCertificate.getVersion();
	}

	public AsnObject getIssuer() {
		return tbsCertificate.getIssuer();
	}


	public int getVersionNumber() {
		return tbsCertificate.getVersionNumber();
	}

	public Asn1Time getSubject() {
		return tbsCertificate.getSubject();
	}

	public AsnObject getValidity() {
		return tbsCertificate.getValidity();
	}

	public PublicKeyInfo getExtensions() {
		return tbsCertificate.getExtensions();
	}


	@Override
	public ASN1Primitive toASN1Primitive() {
		return sequence;
	}

	public Asn1Time getSerialNumber() {
		return tbsCertificate.getSerialNumber();
	}

	public ASN1Encodable getSignature() {
		return signatureValue;
	}

	public TBSCertificate getTbsCertificate() {
		return tbsCertificate;
	}
}
