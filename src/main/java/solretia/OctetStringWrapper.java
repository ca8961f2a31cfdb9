/*
 * Wraps an OctetContent value and returns it both as the octets and as the ASN.1 node. getInstance
 * returns an existing wrapper unchanged, returns null for null, and otherwise converts the
 * argument through OctetContent.getInstance.
 */
package solretia;

/**
 * オクテットストリングのwrapper
 */
public class OctetStringWrapper extends AbstractWrapper {
	private final OctetContent octets;

	private OctetStringWrapper(OctetContent octets) {
		this.octets = octets;
	}

	/**
	 * Raw bytes are wrapped in an ASN1Converter, which serves as the OctetContent.
	 */
	public OctetStringWrapper(byte[] octets) {
		this.octets = new ASN1Converter(octets);
	}

	public static OctetStringWrapper getInstance(TaggedObject obj, boolean explicit) {
		return getInstance(OctetContent.getInstance(obj, explicit));
	}

	public static OctetStringWrapper getInstance(Asn1Tagged obj) {
		return getInstance(Asn1Tagged.getInstance(obj, TagType.EXPLICIT));
	}

	public static OctetStringWrapper getInstance(Object obj) {
		if (obj instanceof OctetStringWrapper) {
			return (OctetStringWrapper) obj;
		}
		if (obj != null) {
			return new OctetStringWrapper(OctetContent.getInstance(obj));
		}
		return null;
	}

	public OctetContent getOctets() {
		return this.octets;
	}

	@Override
	public ValueNode asNode() {
		return this.octets;
	}
}
