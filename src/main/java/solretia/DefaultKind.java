/*
 * An AccountSource whose details always report the DEFAULT kind.
 */
package solretia;

public final class DefaultKind extends AccountSource {

	@Override
	public KindType getDetails() {
		return KindType.DEFAULT;
	}
}
