package solretia;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.SortedMap;
import java.util.TreeMap;

public class CharsetUtil {
   @Deprecated
   public static final Charset latin1;
   @Deprecated
   public static final Charset usAscii;
   @Deprecated
   public static final Charset utf16;
   @Deprecated
   public static final Charset utf16Be;
   @Deprecated
   public static final Charset utf16Le;
   @Deprecated
   public static final Charset utf8;

   static {
      latin1 = StandardCharsets.ISO_8859_1;
      usAscii = StandardCharsets.US_ASCII;
      utf16 = StandardCharsets.UTF_16;
      utf16Be = StandardCharsets.UTF_16BE;
      utf16Le = StandardCharsets.UTF_16LE;
      utf8 = StandardCharsets.UTF_8;
   }

   /**
    * A null name falls back to the platform default charset. An unknown or malformed name makes
    * Charset.forName throw instead of returning null.
    */
   public static Charset charsetForName(String name) {
      Charset result;
      if (name == null) {
         result = Charset.defaultCharset();
      } else {
         result = Charset.forName(name);
      }

      return result;
   }

   /**
    * Never returns null: a null argument is replaced by the platform default charset.
    */
   public static Charset charsetOrDefault(Charset charset) {
      Charset result;
      if (charset == null) {
         result = Charset.defaultCharset();
      } else {
         result = charset;
      }

      return result;
   }

   /**
    * Builds a new map on each call. Keys compare case-insensitively, so "utf-8" finds the UTF-8
    * entry.
    */
   public static SortedMap<String, Charset> supportedCharsets() {
      TreeMap map = new TreeMap(String.CASE_INSENSITIVE_ORDER);
      String latin1Name = StandardCharsets.ISO_8859_1.name();
      Charset latin1Charset = StandardCharsets.ISO_8859_1;
      map.put(latin1Name, latin1Charset);
      String asciiName = StandardCharsets.US_ASCII.name();
      Charset asciiCharset = StandardCharsets.US_ASCII;
      map.put(asciiName, asciiCharset);
      String utf16Name = StandardCharsets.UTF_16.name();
      Charset utf16Charset = StandardCharsets.UTF_16;
      map.put(utf16Name, utf16Charset);
      String utf16BeName = StandardCharsets.UTF_16BE.name();
      Charset utf16BeCharset = StandardCharsets.UTF_16BE;
      map.put(utf16BeName, utf16BeCharset);
      String utf16LeName = StandardCharsets.UTF_16LE.name();
      Charset utf16LeCharset = StandardCharsets.UTF_16LE;
      map.put(utf16LeName, utf16LeCharset);
      String utf8Name = StandardCharsets.UTF_8.name();
      Charset utf8Charset = StandardCharsets.UTF_8;
      map.put(utf8Name, utf8Charset);
      // The returned view is read-only; put or remove on it throws UnsupportedOperationException.
      return Collections.unmodifiableSortedMap(map);
   }
}
