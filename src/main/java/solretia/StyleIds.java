/*
 * Holds style and theme resource ids as public static ints. Some are fixed numeric values and
 * others come from R.style. The fields are not final, so any code can reassign them at run time.
 */
package solretia;

public final class StyleIds {
   public static int styleDefault = 2132083180;
   public static int styleToolbar = 2132083688;
   public static int styleButton = 2132083181;
   public static int styleList = 2132083183;
   public static int styleCard = 2132083188;
   public static int styleDialog = 2132083687;
   public static int styleSheet = 2132083186;
   public static int themeChristmas = R.style.themeChristmas;
   public static int themeLaunch = R.style.themeLaunch;
   /** The hint of a text field (PhoneEntryFragment, RecipientNameFragment). */
   public static int hintTextAppearance = R.style.HintTextAppearance;

   private StyleIds() {
   }
}
