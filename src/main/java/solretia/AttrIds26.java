/*
 * Holds one mutable static integer attribute resource identifier in a class that cannot be
 * instantiated.
 */
package solretia;

public final class AttrIds26
{
	private AttrIds26()
	{
	}

	public static int themeAttrId = 0x7f010025;
}
