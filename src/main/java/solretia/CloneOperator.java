/*
 * Copy factory whose copy builds a new CopyImpl from the given buffer; a ByteStream that is not a
 * CopyImpl fails the cast with ClassCastException.
 */
package solretia;

public final class CloneOperator implements CopyFactoryContract {
	CloneOperator() { }
	
	@Override
    public ByteStream copy(ByteStream buffer) {
		return new CopyImpl((CopyImpl)buffer);
	}
}
