/*
 * Holds 22 int identifiers as static fields that the static initializer fills when the class is
 * first initialized; the private constructor stops it from being instantiated.
 */
package solretia;

public final class ResourceIds36 {
	public static int resourceId01;
	public static int resourceId02;
	public static int resourceId03;
	public static int resourceId04;
	public static int resourceId05;
	public static int resourceId06;
	public static int resourceId07;
	public static int resourceId08;
	public static int resourceId09;
	public static int resourceId10;
	public static int resourceId11;
	public static int resourceId12;
	public static int resourceId13;
	public static int resourceId14;
	public static int resourceId15;
	public static int resourceId16;
	public static int resourceId17;
	public static int resourceId18;
	public static int resourceId19;
	public static int resourceId20;
	public static int resourceId21;
	public static int resourceId22;

	static {
		// These are plain literals set once here. Because the fields are not final, they are not
		// compile-time constants: readers load them at run time instead of inlining them, and any
		// code can reassign them. Reading any field first triggers class initialization, so
		// callers see these values rather than the default zero.
		ResourceIds36.resourceId01 = 2131166122;
		ResourceIds36.resourceId02 = 2131166119;
		ResourceIds36.resourceId03 = 2131165444;
		ResourceIds36.resourceId04 = 2131166113;
		ResourceIds36.resourceId05 = 2131166121;
		ResourceIds36.resourceId06 = 2131166120;
		ResourceIds36.resourceId07 = 2131166110;
		ResourceIds36.resourceId08 = 2131165440;
		ResourceIds36.resourceId09 = 2131166118;
		ResourceIds36.resourceId10 = 2131165442;
		ResourceIds36.resourceId11 = 2131166112;
		ResourceIds36.resourceId12 = 2131166114;
		ResourceIds36.resourceId13 = 2131165443;
		ResourceIds36.resourceId14 = 2131165439;
		ResourceIds36.resourceId15 = 2131166111;
		ResourceIds36.resourceId16 = 2131166117;
		ResourceIds36.resourceId17 = 2131166104;
		ResourceIds36.resourceId18 = 2131166105;
		ResourceIds36.resourceId19 = 2131165441;
		ResourceIds36.resourceId20 = 2131165445;
		ResourceIds36.resourceId21 = 2131166106;
		ResourceIds36.resourceId22 = 2131166116;
	}

	private ResourceIds36() {
	}
}
