/*
 * Models an ASN.1 structure that holds a key identifier and an optional issuer. getInstance and
 * fromTagged parse an element sequence through the private constructor. toASN1Primitive reverses
 * this by emitting the key identifier first and the issuer only when it is present.
 */
package solretia;

public class AuthorityKeyIdentifier extends Asn1Encodable {

	TaggedSequence keyIdentifier;
	Asn1Tagged authorityCertIssuer;

	public AuthorityKeyIdentifier(TaggedSequence keyIdentifier, Asn1Tagged authorityCertIssuer) {
		this.keyIdentifier = keyIdentifier;
		this.authorityCertIssuer = authorityCertIssuer;
	}

	private AuthorityKeyIdentifier(ElementSequence values) {
		keyIdentifier = TaggedSequence.getInstance(values.elementAt(0));
		// Element 0 is always the key identifier. Element 1 is read only when there are exactly
		// two elements, so a one-element input leaves the issuer null.
		if (values.size() == 2) {
			authorityCertIssuer = Asn1Tagged.fromTagged((TaggedObject) values.elementAt(1), true);
		}
	}

	public static AuthorityKeyIdentifier fromTagged(TaggedObject values, boolean isExplicit) {
		return getInstance(ElementSequence.fromStream(values, isExplicit));
	}

	public static AuthorityKeyIdentifier getInstance(Object values) {
		if ((values instanceof AuthorityKeyIdentifier)) {
			return (AuthorityKeyIdentifier) values;
		}

		if (values != null) {
			return new AuthorityKeyIdentifier(ElementSequence.fromObject(values));
		}

		return null;
	}

	public Asn1Tagged getAuthorityCertIssuer() {
		return authorityCertIssuer;
	}

	public TaggedSequence getKeyIdentifier() {
		return keyIdentifier;
	}

	@Override
	public ValueNode toASN1Primitive() {
		ASN1EncodableVector v = new ASN1EncodableVector(2);

		v.add(keyIdentifier);
		// Skipping a null issuer keeps the output to one element, which the parsing constructor
		// reads back with a null issuer.
		if (authorityCertIssuer != null)
		{
			v.add(new RepeatedField(true, 0, authorityCertIssuer));
		}
		return new CachedDERSet(v);
	}
}
