package solretia;

public final class Util {
	/**
	 * The utility class is not meant to be initialized
	 */
	private Util() {
	}
}
