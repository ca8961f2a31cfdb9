/*
 * Builds a ByteResponse from a public key info by taking the raw key bytes and resolving the key's
 * algorithm id to its parameter set.
 */
package solretia;

import java.io.IOException;

public class BytesFactory extends AbstractKeyConverter {
	private BytesFactory() {
		super(null);
	}
	
	public BytesFactory(final ConversionContext ctx) {
		// Both constructors pass null to the superclass, and the context argument goes unused.
		this();
	}
	
	@Override
	public KeyDescriptor create(final PublicKeyInfo info, final Object ctx) throws IOException {
		final byte[] bytes = ByteSourceFactory.from(info.getPublicKeyData()).getBytes();
		final AlgorithmParameterSet algId = AlgorithmIdentifiers.lookup(info.getAlgorithm().getId());
		return new ByteResponse(algId, bytes);
	}
}
