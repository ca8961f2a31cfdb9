/*
 * Holds a fixed UTF-8 charset and the JVM default locale, captured once when the class loads, and
 * returns them through static getters. getLocale reaches the stored locale by sending an empty
 * argument array through callWithArgs to resolveLocale, which ignores it. Two static counters,
 * seedA and seedB, are stepped modulo 128 on each call, but neither returned value is computed
 * from them.
 */
package app.async;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Locale;

public final class CharsetLocale {
  private static int seedA = 1;
  private static Charset charset = StandardCharsets.UTF_8;
  private static Locale locale;
  private static int seedB = 0;

  static {
    // The default locale is read only here, so later changes to Locale's default are not reflected
    // by getLocale.
    locale = Locale.getDefault();
    int i = seedA;
    int i2 = ((i & 15) + (i | 15)) % 128;
    seedB = i2;
    int i3 = i2 % 2;
  }

  public static Object callWithArgs(Object[] args, int i, int i2, int i3) {
    return resolveLocale(args);
  }

  public static Charset getCharset() {
    int i = seedB;
    int i2 = ((i ^ 49) + ((i & 49) << 1)) % 128;
    seedA = i2;
    int i3 = i2 % 2;
    Charset charset2 = charset;
    int i4 = ((i & 85) + (i | 85)) % 128;
    seedA = i4;
    int i5 = i4 % 2;
    return charset2;
  }

  private static Object resolveLocale(Object[] objArr) {
    int i = seedA;
    int i2 = ((i ^ 105) + ((i & 105) << 1)) % 128;
    seedB = i2;
    if ((i2 % 2 == 0 ? 'T' : 'J') != 'T') {
      throw null;
    }
    return locale;
  }

  public static Locale getLocale() {
    return (Locale) callWithArgs(new Object[0], 1087680335, -1087680335, (int) System.currentTimeMillis());
  }
}
