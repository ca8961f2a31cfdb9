/*
 * Holds one mutable static style resource identifier, in a class that is never instantiated.
 */
package solretia;

public final class StyleResources {
	public static int styleRes = 2131886081;

	private StyleResources() {

	}
}
