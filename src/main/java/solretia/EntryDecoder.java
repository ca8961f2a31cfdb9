/*
 * Decodes a public key info structure into an Envelope: the parsed key is read as an octet string
 * to get the key bytes, and the algorithm identifier is used to look up the parameters stored
 * beside them.
 */
package solretia;

import java.io.IOException;

public class EntryDecoder extends AbstractKeyConverter {

	private EntryDecoder() {
		super(null);
	}

	public EntryDecoder(ConversionContext ctx) {
		this();
	}

	@Override
	public Descriptor7 decode(PublicKeyInfo keyInfo,
	        Object ignored)
			throws IOException {

		byte[] keyBytes = OctetString.getInstance((Object) keyInfo.parsePublicKey()).getOctets();
		Bytes algId = AlgorithmIdentifiers.lookupParameters(keyInfo.getAlgorithm().getAlgorithm());

		return new Envelope(algId, keyBytes);
	}
}
