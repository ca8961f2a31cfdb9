/*
 * Localized message lookup and formatting backed by one ResourceBundle, loaded once in the static
 * initializer for the default locale. If loading fails, the bundle stays null and lookup and
 * format use the key itself as the message text. format resolves the key and passes the text to
 * fillPlaceholders. fillPlaceholders replaces single-digit {n} markers with the string forms of
 * the arguments. The bundle is only read after class initialization and is shared by all callers.
 */
package solretia;

import java.security.AccessController;
import java.security.PrivilegedAction;
import java.util.Locale;
import java.util.MissingResourceException;
import java.util.ResourceBundle;

public class Messages {
   /**
    * Null when loading failed; lookup and format both check this before use.
    */
   private static ResourceBundle bundle;

   static {
      try {
         Locale loc = Locale.getDefault();
         // The base name comes from buildChars with a computed seed. Any Throwable is printed
         // rather than rethrown, so a failure here leaves bundle null instead of failing class
         // initialization.
         bundle = loadBundle(loc, (new String(buildChars((0x6f8194ce ^ 0x1a8a384a) - 22))).intern());
      } catch (Throwable e) {
         e.printStackTrace();
      }

   }

   /**
    * Without a bundle, returns the key itself. A key the bundle lacks yields a fixed prefix
    * followed by the key instead of an exception.
    */
   public static String lookup(String key) {
      if (bundle == null) {
         return key;
      } else {
         try {
            return bundle.getString(key);
         } catch (MissingResourceException e) {
            char[] cs = new char[17];
            cs[11] = (char) (0x4481 ^ 0x44f2);
            cs[0] = (char) (cs[11] ^ 0x3e);
            cs[5] = (char) (cs[11] ^ 0x1d);
            cs[7] = (char) (cs[5] ^ 0x4e);
            cs[9] = (char) (cs[11] ^ 0x16);
            cs[13] = (char) (cs[0] ^ 0x2a);
            cs[2] = (char) (cs[13] ^ 0x14);
            cs[4] = (char) (cs[7] ^ 0x49);
            cs[6] = (char) (cs[11] ^ 0x14);
            cs[12] = (char) (cs[6] ^ 6);
            cs[16] = (char) (cs[12] ^ 0x41);
            cs[8] = (char) (cs[12] ^ 0xc);
            cs[14] = (char) (cs[8] ^ 8);
            cs[3] = (char) (cs[7] ^ 0x53);
            cs[1] = (char) (cs[5] ^ 7);
            cs[15] = (char) (cs[6] ^ 0x5d);
            cs[10] = (char) (cs[16] ^ 0x53);
            return new StringBuilder(new String(cs).intern()).append(key).toString();
         }
      }
   }

   public static String format(String key, Object a0) {
      return format(key, new Object[]{a0});
   }

   /**
    * int and char arguments are turned into strings here; the other overloads just box their
    * arguments into an array.
    */
   public static String format(String key, int a0) {
      return format(key, new Object[]{Integer.toString(a0)});
   }

   public static String format(String key, char a0) {
      return format(key, new Object[]{String.valueOf(a0)});
   }

   public static String format(String key, Object a0, Object a1) {
      return format(key, new Object[]{a0, a1});
   }

   /**
    * Unlike lookup, a key missing from the bundle silently becomes the template itself, and any
    * markers in it are still filled.
    */
   public static String format(String key, Object[] args) {
      String msg = key;
      if (bundle != null) {
         try {
            msg = bundle.getString(key);
         } catch (MissingResourceException e) {
         }
      }

      return fillPlaceholders(msg, args);
   }

   // Replaces {0}..{9} with the matching argument; a backslash before '{' yields a literal '{'.
   public static String fillPlaceholders(String msg, Object[] args) {
      // Capacity allows roughly 20 characters per argument on top of the template.
      StringBuilder sb = new StringBuilder(msg.length() + args.length * 20);
      int copiedUpTo = 0;
      String[] tmpArgs = new String[args.length];

      // Arguments are stringified once up front, so a repeated {n} does not call toString again. A
      // null argument is replaced by a fixed text.
      for (int i = 0; i < args.length; ++i) {
         if (args[i] == null) {
            char[] cs = new char[6];
            cs[5] = (char) (0x74d9 ^ 0x74e7);
            cs[4] = (char) (cs[5] ^ 0x52);
            cs[3] = (char) (cs[4] ^ 0);
            cs[1] = (char) (cs[3] ^ 2);
            cs[2] = (char) (cs[1] ^ 0x1b);
            cs[0] = (char) (cs[3] ^ 0x50);
            tmpArgs[i] = new String(cs).intern();
         } else {
            tmpArgs[i] = args[i].toString();
         }
      }

      int placeholderStart;
      // 123 is '{'. copiedUpTo marks how much of msg is already in sb, and each branch below must
      // advance it past the brace or the loop would not end.
      while ((placeholderStart = msg.indexOf(123, copiedUpTo)) >= 0) {
         // Escaped brace: copies text up to the backslash, drops the backslash, emits '{' and
         // resumes after the brace. For example, "a\{0}" yields "a{0}", because scanning restarts
         // after the brace.
         if (placeholderStart != 0 && msg.charAt(placeholderStart - 1) == '\\') {
            if (placeholderStart != 1) {
               sb.append(msg.substring(copiedUpTo, placeholderStart - 1));
            }

            sb.append('{');
            copiedUpTo = placeholderStart + 1;
         } else {
            // A '{' in the last two characters cannot start a full {n}. The rest of msg is copied
            // as is, and setting copiedUpTo to the length ends the loop.
            if (placeholderStart > msg.length() - 3) {
               sb.append(msg.substring(copiedUpTo));
               copiedUpTo = msg.length();
               continue;
            }

            // Only one decimal digit is read, so indexes are limited to 0..9; Character.digit
            // returns -1 for a non-digit.
            byte argNumber = (byte)Character.digit(msg.charAt(placeholderStart + 1), 10);
            // 125 is '}'. A malformed marker such as "{x}" is copied through up to and including
            // the '{', and scanning resumes just after it.
            if (argNumber < 0 || msg.charAt(placeholderStart + 2) != 125) {
               sb.append(msg.substring(copiedUpTo, placeholderStart + 1));
               copiedUpTo = placeholderStart + 1;
               continue;
            }

            sb.append(msg.substring(copiedUpTo, placeholderStart));
            // An index beyond the supplied arguments is replaced by a fixed text rather than
            // throwing.
            if (argNumber < args.length) {
               sb.append(tmpArgs[argNumber]);
            } else {
               char[] cs = new char[18];
               cs[10] = (char) (0x4b91 ^ 0x4be3);
               cs[11] = (char) (cs[10] ^ 0x15);
               cs[16] = (char) (cs[10] ^ 6);
               cs[1] = (char) (cs[11] ^ 0xa);
               cs[15] = (char) (cs[10] ^ 0x1c);
               cs[14] = (char) (cs[1] ^ 8);
               cs[6] = (char) (cs[15] ^ 0);
               cs[0] = (char) (cs[10] ^ 0x4e);
               cs[3] = (char) (cs[10] ^ 1);
               cs[9] = (char) (cs[0] ^ 0x5d);
               cs[7] = (char) (cs[3] ^ 0x14);
               cs[13] = (char) (cs[11] ^ 0xa);
               cs[2] = (char) (cs[15] ^ 7);
               cs[8] = (char) (cs[1] ^ 0x4d);
               cs[12] = (char) (cs[6] ^ 0x1b);
               cs[4] = (char) (cs[3] ^ 0);
               cs[5] = (char) (cs[14] ^ 0xc);
               cs[17] = (char) (cs[2] ^ 0x57);
               sb.append(new String(cs).intern());
            }

            // Skips the three marker characters. For example, "Hi {1}!" with args {"a", "b"} gives
            // "Hi b!".
            copiedUpTo = placeholderStart + 3;
         }
      }

      if (copiedUpTo < msg.length()) {
         sb.append(msg.substring(copiedUpTo));
      }

      return sb.toString();
   }

   /**
    * Loads the bundle inside doPrivileged; the conditional always picks the system class loader. A
    * missing bundle returns null, which callers treat as having no bundle.
    */
   public static ResourceBundle loadBundle(Locale loc, String baseName) {
      try {
         return AccessController.doPrivileged((PrivilegedAction<ResourceBundle>) () -> {
            return ResourceBundle.getBundle(baseName, loc, null != null ? null : ClassLoader.getSystemClassLoader());
         });
      } catch (MissingResourceException e) {
         return null;
      }
   }

   /**
    * Every one of the 65 characters is derived by XOR, directly or through earlier entries, from
    * cs[49], the only one that depends on seed.
    */
   private static char[] buildChars(int seed) {
      char[] cs = new char[65];
      cs[49] = (char)(-21504 ^ seed);
      cs[61] = (char)(cs[49] ^ 15);
      cs[6] = (char)(cs[61] ^ 0);
      cs[5] = (char)(cs[6] ^ 17);
      cs[62] = (char)(cs[6] ^ 6);
      cs[20] = (char)(cs[6] ^ 14);
      cs[41] = (char)(cs[62] ^ 17);
      cs[11] = (char)(cs[62] ^ 4);
      cs[28] = (char)(cs[41] ^ 30);
      cs[45] = (char)(cs[28] ^ 6);
      cs[46] = (char)(cs[6] ^ 21);
      cs[15] = (char)(cs[11] ^ 12);
      cs[0] = (char)(cs[46] ^ 27);
      cs[50] = (char)(cs[20] ^ 14);
      cs[2] = (char)(cs[50] ^ 6);
      cs[36] = (char)(cs[62] ^ 6);
      cs[59] = (char)(cs[11] ^ 16);
      cs[34] = (char)(cs[2] ^ 30);
      cs[1] = (char)(cs[50] ^ 19);
      cs[39] = (char)(cs[20] ^ 7);
      cs[7] = (char)(cs[36] ^ 2);
      cs[12] = (char)(cs[28] ^ 7);
      cs[22] = (char)(cs[39] ^ 24);
      cs[37] = (char)(cs[49] ^ 28);
      cs[21] = (char)(cs[6] ^ 12);
      cs[19] = (char)(cs[62] ^ 4);
      cs[3] = (char)(cs[36] ^ 79);
      cs[51] = (char)(cs[7] ^ 15);
      cs[55] = (char)(cs[46] ^ 7);
      cs[40] = (char)(cs[21] ^ 4);
      cs[43] = (char)(cs[6] ^ 79);
      cs[14] = (char)(cs[55] ^ 30);
      cs[48] = (char)(cs[20] ^ 29);
      cs[60] = (char)(cs[50] ^ 18);
      cs[47] = (char)(cs[37] ^ 23);
      cs[38] = (char)(cs[49] ^ 13);
      cs[64] = (char)(cs[7] ^ 16);
      cs[53] = (char)(cs[47] ^ 11);
      cs[33] = (char)(cs[6] ^ 15);
      cs[58] = (char)(cs[47] ^ 0);
      cs[17] = (char)(cs[41] ^ 5);
      cs[31] = (char)(cs[61] ^ 12);
      cs[35] = (char)(cs[6] ^ 79);
      cs[57] = (char)(cs[51] ^ 1);
      cs[44] = (char)(cs[11] ^ 10);
      cs[27] = (char)(cs[2] ^ 73);
      cs[56] = (char)(cs[15] ^ 65);
      cs[42] = (char)(cs[62] ^ 2);
      cs[29] = (char)(cs[45] ^ 15);
      cs[23] = (char)(cs[27] ^ 92);
      cs[16] = (char)(cs[50] ^ 15);
      cs[8] = (char)(cs[43] ^ 70);
      cs[9] = (char)(cs[49] ^ 11);
      cs[63] = (char)(cs[33] ^ 11);
      cs[30] = (char)(cs[62] ^ 21);
      cs[18] = (char)(cs[43] ^ 0);
      cs[24] = (char)(cs[45] ^ 11);
      cs[26] = (char)(cs[31] ^ 30);
      cs[32] = (char)(cs[56] ^ 65);
      cs[4] = (char)(cs[2] ^ 6);
      cs[54] = (char)(cs[40] ^ 5);
      cs[13] = (char)(cs[64] ^ 30);
      cs[10] = (char)(cs[55] ^ 93);
      cs[25] = (char)(cs[1] ^ 1);
      cs[52] = (char)(cs[64] ^ 93);
      return cs;
   }
}
