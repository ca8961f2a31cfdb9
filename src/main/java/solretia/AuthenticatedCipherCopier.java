/*
 * Copies a ByteStream by passing it, cast to AuthenticatedCipher, to AuthenticatedCipher's copy
 * constructor.
 */
package solretia;

public final class AuthenticatedCipherCopier implements CopyFactoryContract {
	
	AuthenticatedCipherCopier() {}

	@Override
	public ByteStream copy(ByteStream abs) {
		return new AuthenticatedCipher((AuthenticatedCipher)abs);
	}

	
}
