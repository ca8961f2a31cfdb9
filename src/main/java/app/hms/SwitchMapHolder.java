/*
 * Builds, once when the class loads, a table from AvailabilityStatus ordinals to case numbers 1 to
 * 7. Each entry is set in its own try, so a constant missing at run time (NoSuchFieldError) leaves
 * its slot 0 while the others are still filled. Ordinals with no listed constant, such as
 * AVAILABLE, also stay 0.
 */
package app.hms;

public final class SwitchMapHolder {
   private static int cursorA = 1;
   private static int cursorB;
   // Case numbers for switches over AvailabilityStatus, indexed by ordinal.
   static final int[] statusCases;

   static {
      // Sized from values(), so every ordinal of the loaded enum indexes within range.
      statusCases = new int[AvailabilityStatus.values().length];
      try {
         statusCases[AvailabilityStatus.UNAVAILABLE.ordinal()] = 1;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.NEEDS_UPDATE.ordinal()] = 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.DISABLED.ordinal()] = 3;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.INVALID.ordinal()] = 4;
         int first = cursorB + 105;
         cursorA = first % 128;
         int firstParity = first % 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.UNKNOWN.ordinal()] = 5;
         int second = cursorA + 113;
         cursorB = second % 128;
         int secondParity = second % 2;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.LEGACY.ordinal()] = 6;
      } catch (NoSuchFieldError e) {
      }

      try {
         statusCases[AvailabilityStatus.FAILED.ordinal()] = 7;
         int current = cursorA;
         int third = (current & 63) + (current | 63);
         cursorB = third % 128;
         int thirdParity = third % 2;
      } catch (NoSuchFieldError e) {
      }
   }
}
