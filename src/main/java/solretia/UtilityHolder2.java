/*
 * A final class whose only member is a private constructor, so it can't be instantiated.
 */
package solretia;

public final class UtilityHolder2 {

	private UtilityHolder2() {

	}

}
