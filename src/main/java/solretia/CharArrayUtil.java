package solretia;

public final class CharArrayUtil {
   private CharArrayUtil() {
   }

   /**
    * Arrays of different lengths return false at once. Otherwise every index is checked without
    * stopping early. A null array throws NullPointerException.
    */
   public static boolean contentEquals(char[] first, char[] second) {
      int length = first.length;
      int otherLength = second.length;
      boolean equal;
      if (length != otherLength) {
         equal = false;
      } else {
         int index = first.length + -1;
         equal = true;

         while (index >= 0) {
            boolean same;
            if (first[index] == second[index]) {
               same = true;
            } else {
               same = false;
            }

            equal &= same;
            length = index + -1;
            index = length;
         }
      }

      return equal;
   }

   /**
    * Returns a new array, so changes to the copy don't reach the input.
    */
   public static char[] copyOf(char[] chars) {
      int length = chars.length;
      char[] copy = new char[length];
      int count = chars.length;
      System.arraycopy(chars, 0, copy, 0, count);
      return copy;
   }

   public static byte[] toLowByteArray(char[] chars) {
      int length = chars.length;
      byte[] bytes = new byte[length];
      int index = chars.length + -1;

      while (true) {
         int next = index + -1;
         if (index < 0) {
            return bytes;
         }

         char current = chars[index];
         bytes[index] = (byte)current;
         index = next;
      }
   }

   /**
    * Each char becomes a zero byte followed by its low byte, and two zero bytes are appended. For
    * example, "A" gives {0, 0x41, 0, 0}, which is 2n + 2 bytes. High bytes above 0xFF are dropped.
    */
   public static byte[] toUtf16BeBytes(char[] chars) {
      int length = chars.length;
      byte[] lowBytes = new byte[length];
      int index = 0;

      while (true) {
         int limit = chars.length;
         if (index >= limit) {
            limit = chars.length * 2;
            byte[] result = new byte[limit + 2];
            index = 0;

            while (true) {
               limit = chars.length;
               if (index >= limit) {
                  result[chars.length * 2] = (byte)0;
                  index = chars.length * 2;
                  limit = index + 1;
                  result[limit] = (byte)0;
                  return result;
               }

               limit = index * 2;
               result[limit] = (byte)0;
               int lowPosition = limit + 1;
               byte low = lowBytes[index];
               result[lowPosition] = low;
               ++index;
            }
         }

         char current = chars[index];
         lowBytes[index] = (byte)current;
         ++index;
      }
   }
}
