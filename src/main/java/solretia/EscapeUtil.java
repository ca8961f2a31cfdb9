package solretia;

import android.text.TextUtils;
import android.util.Log;

import java.util.Locale;

public class EscapeUtil {
   private static final String TAG;
   private static final char[] SAFE_CHARS;
   // Hex forms of chars below 255; null for ASCII letters and digits
   private static final String[] ESCAPES;

   private static String toHex(char c) {
      return Integer.toHexString(c);
   }

   public static String encode(String target) {
      return encodeExcept(target, SAFE_CHARS);
   }

   private static String encodeChars(char[] exceptions, String target) {
      StringBuilder builder = new StringBuilder();
      int index = 0;

      for(int targetLength = target.length(); index < targetLength; ++index) {
         builder.append(encodeChar(exceptions, target.charAt(index)));
      }

      return builder.toString();
   }

   public static String decode(String target) {
      if (TextUtils.isEmpty(target)) {
         String empty = (new String(new char[0])).intern();
         return empty;
      } else {
         String result;
         try {
            StringScanner scanner = new StringScanner(target);
            StringBuilder builder = new StringBuilder();

            while(true) {
               if (!scanner.hasNext()) {
                  result = builder.toString();
                  break;
               }

               Character escape = readEscape(scanner);
               if (escape != null) {
                  builder.append(escape);
               } else {
                  builder.append(scanner.next());
               }
            }
         } catch (Exception e) {
            String tag = TAG;
            char[] messageChars = new char[11];
            messageChars[8] = (char)(0xffffdf53 ^ 0xffffdf20);
            messageChars[1] = (char)(messageChars[8] ^ 22);
            messageChars[5] = (char)(messageChars[8] ^ 22);
            messageChars[10] = (char)(messageChars[8] ^ 83);
            messageChars[2] = (char)(messageChars[1] ^ 6);
            messageChars[0] = (char)(messageChars[2] ^ 7);
            messageChars[6] = (char)(messageChars[5] ^ 69);
            messageChars[4] = (char)(messageChars[6] ^ 68);
            messageChars[9] = (char)(messageChars[6] ^ 26);
            messageChars[7] = (char)(messageChars[10] ^ 74);
            messageChars[3] = (char)(messageChars[0] ^ 11);
            String message = (new String(messageChars)).intern();
            message += e.getMessage();
            Log.e(tag, message);
            result = (new String(new char[0])).intern();
         }

         return result;
      }
   }

   public static String encodeExcept(String target, char[] exceptions) {
      if (TextUtils.isEmpty(target)) {
         String empty = (new String(new char[0])).intern();
         return empty;
      } else {
         String result;
         try {
            result = encodeChars(exceptions, target);
         } catch (Exception e) {
            String tag = TAG;
            char[] messageChars = new char[11];
            messageChars[7] = (char)(0xffffd8c3 ^ 0xffffd8a9);
            messageChars[2] = (char)(messageChars[7] ^ 9);
            messageChars[6] = (char)(messageChars[2] ^ 67);
            messageChars[9] = (char)(messageChars[6] ^ 26);
            messageChars[3] = (char)(messageChars[6] ^ 79);
            messageChars[8] = (char)(messageChars[3] ^ 28);
            messageChars[5] = (char)(messageChars[9] ^ 95);
            messageChars[0] = (char)(messageChars[9] ^ 95);
            messageChars[1] = (char)(messageChars[6] ^ 78);
            messageChars[4] = (char)(messageChars[0] ^ 1);
            messageChars[10] = (char)(messageChars[4] ^ 68);
            String message = (new String(messageChars)).intern();
            message += e.getMessage();
            Log.e(tag, message);
            result = (new String(new char[0])).intern();
         }

         return result;
      }
   }

   private static String encodeChar(char[] exceptions, Character letter) {
      if (isSafe(letter, exceptions)) {
         String empty = (new String(new char[0])).intern();
         return (new StringBuilder(empty)).append(letter).toString();
      } else if (escapeChar(letter) == null) {
         String empty = (new String(new char[0])).intern();
         return (new StringBuilder(empty)).append(letter).toString();
      } else {
         String code = Integer.toHexString(letter);
         String padded;
         if (letter < 256) {
            char[] prefixChars = new char[2];
            prefixChars[1] = (char)(0x2186 ^ 0x21fe);
            prefixChars[0] = (char)(prefixChars[1] ^ 36);
            String prefix = (new String(prefixChars)).intern();
            StringBuilder builder = new StringBuilder(prefix);
            int codeLength = code.length();
            char[] padChars = new char[2];
            padChars[1] = (char)(0xffff8891 ^ 0xffff88a1);
            padChars[0] = (char)(padChars[1] ^ 0);
            padded = (new String(padChars)).intern().substring(codeLength) + code.toUpperCase(Locale.ENGLISH);
            return builder.append(padded).toString();
         } else {
            char[] prefixChars = new char[2];
            prefixChars[0] = (char)(0x11aa ^ 0x11f6);
            prefixChars[1] = (char)(prefixChars[0] ^ 41);
            String prefix = (new String(prefixChars)).intern();
            StringBuilder builder = new StringBuilder(prefix);
            int codeLength = code.length();
            char[] padChars = new char[4];
            padChars[1] = (char)(0xd72 ^ 0xd42);
            padChars[2] = (char)(padChars[1] ^ 0);
            padChars[0] = (char)(padChars[2] ^ 0);
            padChars[3] = (char)(padChars[1] ^ 0);
            String padding = (new String(padChars)).intern();
            padded = padding.substring(codeLength) + code.toUpperCase(Locale.ENGLISH);
            return builder.append(padded).toString();
         }
      }
   }

   private static boolean isSafe(char letter, char[] exceptions) {
      for(char exc : exceptions) {
         if (letter == exc) {
            return true;
         }
      }

      return false;
   }

   private static String escapeChar(char letter) {
      return letter < 255 ? ESCAPES[letter] : toHex(letter);
   }

   private static Character readEscape(StringScanner scanner) {
      scanner.markPosition();
      Character escape1 = scanner.next();
      if (escape1 == null) {
         scanner.restore();
         return null;
      } else if (escape1 != '\\') {
         scanner.restore();
         return null;
      } else {
         escape1 = scanner.next();
         if (escape1 == null) {
            scanner.restore();
            return null;
         } else if (escape1 == 'b') {
            return '\b';
         } else if (escape1 == 't') {
            return '\t';
         } else if (escape1 == 'n') {
            return '\n';
         } else if (escape1 == 'v') {
            return '\u000b';
         } else if (escape1 == 'f') {
            return '\f';
         } else if (escape1 == 'r') {
            return '\r';
         } else if (escape1 == '"') {
            return '"';
         } else if (escape1 == '\'') {
            return '\'';
         } else if (escape1 == '\\') {
            return '\\';
         } else {
            int i;
            StringBuilder builder;
            if (Character.toLowerCase(escape1) == 'x') {
               builder = new StringBuilder();

               for(i = 0; i < 2; ++i) {
                  Character digit = scanner.nextHexDigit();
                  if (digit == null) {
                     scanner.restore();
                     return null;
                  }

                  builder.append(digit);
               }

               try {
                  int codePoint = Integer.parseInt(builder.toString(), 16);
                  if (Character.isValidCodePoint(codePoint)) {
                     return (char)codePoint;
                  }
               } catch (NumberFormatException e) {
                  scanner.restore();
                  return null;
               }
            } else if (Character.toLowerCase(escape1) == 'u') {
               builder = new StringBuilder();

               for(i = 0; i < 4; ++i) {
                  Character digit = scanner.nextHexDigit();
                  if (digit == null) {
                     scanner.restore();
                     return null;
                  }

                  builder.append(digit);
               }

               try {
                  int codePoint = Integer.parseInt(builder.toString(), 16);
                  if (Character.isValidCodePoint(codePoint)) {
                     return (char)codePoint;
                  }
               } catch (NumberFormatException e) {
                  scanner.restore();
                  return null;
               }
            } else if (StringScanner.isOctalDigit(escape1)) {
               // up to three octal digits
               builder = new StringBuilder();
               builder.append(escape1);
               Character nextDigit = scanner.next();
               if (!StringScanner.isOctalDigit(nextDigit)) {
                  scanner.pushBack(nextDigit);
               } else {
                  builder.append(nextDigit);
                  nextDigit = scanner.next();
                  if (!StringScanner.isOctalDigit(nextDigit)) {
                     scanner.pushBack(nextDigit);
                  } else {
                     builder.append(nextDigit);
                  }
               }

               try {
                  int codePoint = Integer.parseInt(builder.toString(), 8);
                  if (Character.isValidCodePoint(codePoint)) {
                     return (char)codePoint;
                  }
               } catch (NumberFormatException e) {
                  scanner.restore();
                  return null;
               }
            }

            return escape1;
         }
      }
   }

   static {
      TAG = "EncodeUtil";
      char[] safeChars = new char[4];
      safeChars[0] = ',';
      safeChars[1] = '.';
      safeChars[2] = '-';
      safeChars[3] = '_';
      SAFE_CHARS = safeChars;
      ESCAPES = new String[256];

      for(int code = 0; code < 255; ++code) {
         if (code >= 48 && code <= 57 || code >= 65 && code <= 90 || code >= 97 && code <= 122) {
            ESCAPES[code] = null;
         } else {
            ESCAPES[code] = toHex((char)code).intern();
         }
      }

   }
}
