/*
 * Holds 46 public static int resource identifiers and nothing else; the private constructor keeps
 * the class from being instantiated. The fields are not final, so they are not compile-time
 * constants. Java does not inline them into callers: every reader fetches the current field value,
 * and any code can reassign one at runtime.
 */
package solretia;

public final class ResourceIds107 {
    /**
     * Field numbers follow declaration order, not value. For example, resourceId01 holds a larger
     * value than resourceId02, so nothing should assume the values are sorted.
     */
    public static int resourceId01 = 2131427407;
    public static int resourceId02 = 2131427399;
    public static int resourceId03 = 2131428434;
    public static int resourceId04 = 2131428637;
    public static int resourceId05 = 2131427524;
    public static int resourceId06 = 2131428440;
    public static int resourceId07 = 2131429141;
    public static int resourceId08 = 2131427560;
    public static int resourceId09 = 2131428635;
    public static int resourceId10 = 2131428395;
    public static int resourceId11 = 2131428536;
    public static int resourceId12 = 2131428638;
    public static int resourceId13 = 2131428374;
    public static int resourceId14 = 2131428373;
    public static int resourceId15 = 2131427336;
    public static int resourceId16 = 2131427558;
    public static int resourceId17 = 2131428818;
    public static int resourceId18 = 2131429133;
    public static int resourceId19 = 2131427559;
    public static int resourceId20 = 2131429207;
    public static int resourceId21 = 2131427339;
    public static int resourceId22 = 2131427344;
    public static int resourceId23 = 2131427401;
    public static int resourceId24 = 2131428110;
    public static int resourceId25 = 2131429134;
    public static int resourceId26 = 2131427328;
    public static int resourceId27 = 2131429140;
    public static int resourceId28 = 2131428634;
    public static int resourceId29 = 2131428639;
    public static int resourceId30 = 2131427397;
    public static int resourceId31 = 2131427408;
    public static int resourceId32 = 2131428312;
    public static int resourceId33 = 2131428812;
    public static int resourceId34 = 2131427346;
    public static int resourceId35 = 2131429159;
    public static int resourceId36 = 2131428552;
    public static int resourceId37 = 2131428270;
    public static int resourceId38 = 2131428809;
    public static int resourceId39 = 2131429158;
    public static int resourceId40 = 2131428439;
    public static int resourceId41 = 2131428920;
    public static int resourceId42 = 2131429135;
    public static int resourceId43 = 2131427345;
    public static int resourceId44 = 2131428407;
    public static int resourceId45 = 2131429100;
    public static int resourceId46 = 2131428811;

    /**
     * Private and empty, because the class only exposes static fields.
     */
    private ResourceIds107() {
    }
}
