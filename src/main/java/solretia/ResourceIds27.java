package solretia;

/**
 * Holds four mutable static resource ids; the private constructor prevents instances.
 */
public final class ResourceIds27 {
	public static int firstResourceId = 2131100550;

	public static int secondResourceId = 2131100529;

	public static int thirdResourceId = 2131100528;

	public static int fourthResourceId = 2131100548;

	private ResourceIds27() {
	}
}
