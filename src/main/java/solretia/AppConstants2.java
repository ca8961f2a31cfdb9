package solretia;

/**
 * These are compile-time constants copied into callers, so changing one needs the callers
 * recompiled.
 */
public final class AppConstants2 {
   public static final String BLANK = "";
   public static final String BUILD_TYPE = "release";
   public static final boolean DEBUG_FLAG = false;
   public static final String EMPTY_TEXT = "";
   public static final int NO_VALUE = -1;
   public static final String MULTIDEX_PACKAGE = "androidx.multidex";
}
