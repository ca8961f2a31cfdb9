/*
 * Holds integer Android resource identifiers as public static fields, and the private constructor
 * blocks instantiation. The fields are not final, so any code can reassign them. Reads made before
 * such a write see the literal values here.
 */
package solretia;

/**
 * Android resource identifiers.
 */
public final class ResourceIds101 {

   public static int dimenSmall = 2131165442;

   public static int dimenLarge = 2131166113;

   public static int dimenTiny = 2131165441;

   public static int dimenMedium = 2131166112;

   public static int iconSize = 2131166105;

   public static int paddingSmall = 2131166111;

   public static int paddingLarge = 2131166116;

   public static int marginSmall = 2131166119;

   public static int iconInset = 2131165440;

   public static int iconOffset = 2131165439;

   public static int textSize = 2131166104;

   public static int marginLarge = 2131166121;

   public static int borderWidth = 2131165444;

   public static int marginMedium = 2131166118;

   public static int strokeWidth = 2131165443;

   public static int textPadding = 2131166106;

   public static int outlineWidth = 2131165445;

   public static int marginWide = 2131166120;

   public static int spacingSmall = 2131166110;

   public static int spacingMedium = 2131166114;

   public static int spacingLarge = 2131166117;

   public static int spacingWide = 2131166122;

   /**
    * Private and empty, so the class serves only as a holder of static fields.
    */
   private ResourceIds101() {
   }
}
