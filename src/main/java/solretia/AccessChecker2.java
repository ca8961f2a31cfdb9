/*
 * Picks, once at class load, the single shared checker that answers whether a reflective member
 * can be accessed on a given instance. On Java 9 or later it looks up a method declared on
 * AccessibleObject that takes one Object, using a name assembled from a character array, and wraps
 * it in ReflectiveMatcher. Otherwise, or if that lookup fails, DefaultAccessChecker is used.
 */
package solretia;

import com.google.gson.internal.JavaVersion;
import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Method;

public abstract class AccessChecker2 {

  public static final AccessChecker2 INSTANCE;

  static {
    AccessChecker2 checker;
    // Before Java 9 the lookup is skipped and null is assigned, which selects the fallback below.
    if (JavaVersion.isJava9OrLater()) {
      try {
        Class<AccessibleObject> type = AccessibleObject.class;
        char[] chars = new char[9];
        chars[5] = (char) (0x6d5a ^ 0x6d39);
        chars[4] = (char) (chars[5] ^ 0);
        chars[6] = (char) (chars[5] ^ 6);
        chars[7] = (char) (chars[6] ^ 0x16);
        chars[1] = (char) (chars[6] ^ 4);
        chars[0] = (char) (chars[6] ^ 6);
        chars[2] = (char) (chars[5] ^ 0xd);
        chars[8] = (char) (chars[5] ^ 0x10);
        chars[3] = (char) (chars[8] ^ 0x32);
        Method method = type.getDeclaredMethod(new String(chars).intern(), Object.class);
        checker = new ReflectiveMatcher(method);
      } catch (NoSuchMethodException e) {
        checker = null;
      }
    } else {
      checker = null;
    }
    // Without a reflective method, fall back to the default implementation.
    INSTANCE = checker == null ? new DefaultAccessChecker() : checker;
  }

  /**
   * A package-private constructor keeps all subclasses inside this package.
   */
  AccessChecker2() {}

  public abstract boolean canAccess(AccessibleObject accessibleObject, Object instance);
}
