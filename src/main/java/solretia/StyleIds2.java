/*
 * Holds style resource ids as public static ints, with no instances.
 */
package solretia;

public final class StyleIds2 {
   public static int styleDialog = 2132017847;
   public static int styleSheet = 2132017849;
   public static int styleButton = 2132017844;
   public static int styleCard = 2132017848;
   public static int styleToolbar = 2132017846;
   public static int styleOverlay = 2132019023;
   public static int styleDefault = 2132017845;
   public static int styleInput = 2132017850;

   /**
    * The private constructor prevents instantiation.
    */
   private StyleIds2() {
   }
}
