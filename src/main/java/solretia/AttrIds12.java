/*
 * Holds seventeen public static int fields, each set to a fixed attribute resource id, with a
 * private constructor so the class is never instantiated. The fields are not final, so any code
 * can reassign them, and every later reader sees the new value.
 */
package solretia;

/**
 * Attribute resource ids.
 */
public final class AttrIds12 {

    public static int resourceId01 = 2130969281;

    public static int resourceId02 = 2130969283;

    public static int resourceId03 = 2130969762;

    public static int resourceId04 = 2130969284;

    public static int resourceId05 = 2130968688;

    public static int resourceId06 = 2130969694;

    public static int resourceId07 = 2130969290;

    public static int resourceId08 = 2130969288;

    public static int resourceId09 = 2130969282;

    public static int resourceId10 = 2130969398;

    public static int resourceId11 = 2130969287;

    public static int resourceId12 = 2130969286;

    public static int resourceId13 = 2130969289;

    public static int resourceId14 = 2130970139;

    public static int resourceId15 = 2130969840;

    public static int resourceId16 = 2130969285;

    public static int resourceId17 = 2130969278;

    private AttrIds12() {

    }
}
