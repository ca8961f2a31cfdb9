/*
 * Checks whether a string matches a regular expression that is rebuilt at run time by
 * decodeString. isValid normalizes the input with TextConverter.asString and picks one of two
 * length and offset settings by the parity of a static counter. It then decodes the pattern and
 * returns String.matches. decodeString turns each char of the static table into a long through
 * three static methods found by reflection, caching each Method in ReflectiveBridge.methodCache
 * under a fixed integer key. decodeName builds those method names from keyBytes, and the static
 * initializer must run initKeys and initState before any decode.
 */
package app.async;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.reflect.ReflectiveBridge;
import app.util.Tag2;

public final class ReflectiveChecker {
  /**
   * decodeName adds these byte steps one by one to build method names. The array's length also
   * sizes the names looked up for the counter-advancing method.
   */
  private static byte[] keyBytes = null;
  private static int keyOffset;

  /**
   * Encoded source for decodeString: the char at logOffset + k feeds output position k, so
   * logOffset + totalLength must not exceed this array's length.
   */
  private static char[] chars;
  /**
   * Passed unchanged as the third argument to the mixing method for every character.
   */
  private static long seed;
  private static int phaseA = 0;
  private static int phaseB = 1;
  private static int phaseC = 0;
  private static int phaseD = 1;
  static {
    initKeys();
    initState();
    Color.blue(0);
    AudioTrack.getMaxVolume();
    android.os.Process.getElapsedCpuTime();
    int i = phaseD + 97;
    phaseC = i % 128;
    if (i % 2 != 0) {
      throw null;
    }
  }

  static void initKeys() {
    keyBytes = new byte[]{};
    keyOffset = 42;
  }

  static void initState() {
    chars = new char[]{};
    seed = 5722298244408580650L;
  }

  /**
   * Метод проверки валидности текста
   * @param text проверяемый текст
   * @return true - валидный формат, false - не валидный формат
   */
  public static boolean isValid(String text) {
    // The parity of phaseD + 69 picks the branch. On the first call phaseD is still 1, so the sum
    // is 70, which is even, and the first branch runs.
    int i = phaseD + 69;
    phaseC = i % 128;
    char[] noChars = new char[0];
    String empty = new String(noChars).intern();
    if (i % 2 == 0) {
      String normalized = TextConverter.asString((CharSequence) text);
      // Color.red(0) is 0, so keyBase is the char 43962 in both branches.
      char keyBase = (char) (Color.red(0) + 43962);
      long nanos = SystemClock.elapsedRealtimeNanos();
      // elapsedRealtimeNanos counts up from boot and is positive, so its sign is 1. That makes
      // this offset 0, while the other branch's offset is 1, so the two branches read different
      // slices of chars.
      int offset = 1 - (nanos < 0L ? -1 : nanos == 0L ? 0 : 1);
      int length = 15 - KeyEvent.keyCodeFromString(empty);
      Object[] result = new Object[1];
      decodeString(keyBase, offset, length, result);
      // The decoded text is interned and used as a regular expression. matches requires the whole
      // normalized string to match, not just a part of it.
      if (!normalized.matches(((String) result[0]).intern())) {
        return false;
      }
    } else {
      String normalized = TextConverter.asString((CharSequence) text);
      char keyBase = (char) (Color.red(0) + 43962);
      long nanos = SystemClock.elapsedRealtimeNanos();
      int offset = (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) * 1;
      int length = 60 - KeyEvent.keyCodeFromString(empty);
      Object[] result = new Object[1];
      decodeString(keyBase, offset, length, result);
      if (!normalized.matches(((String) result[0]).intern())) {
        return false;
      }
    }
    int i2 = phaseC + 31;
    phaseD = i2 % 128;
    int i3 = i2 % 2;
    return true;
  }

  /**
   * Builds a string of appBytes * 2 + 1 bytes. The first byte is offsetKey + 100, and each later
   * byte adds the next keyBytes entry to the previous one, reading from index 4 - keylen * 3
   * onward. With appBytes 0 the length is 1, so no keyBytes entry is read. The bytes become chars
   * through String(byte[], int hibyte) with high byte 0, which maps each byte to a char from 0 to
   * 255.
   */
  private static void decodeName(byte keylen, byte offsetKey, short appBytes, Object[] substitutes) {
    int i = 3 - keylen * 3;
    int j = offsetKey + 100;
    int length = appBytes * 2 + 1;
    byte[] keys = ReflectiveChecker.keyBytes;
    byte[] result = new byte[length];
    int index = -1;
    int last = length - 1;
    if (keys == null) {
      j += last;
      index = -1;
    }
    while (true) {
      index++;
      result[index] = (byte) j;
      i++;
      if (index == last) {
        substitutes[0] = new String(result, 0);
        return;
      }
      j += keys[i];
    }
  }

  private static char[] emptyChars(int totalLength) {
    return new char[0];
  }

  /**
   * Fills substitutes[0] with a string of totalLength chars. For each position k, the first loop
   * reads chars[logOffset + k] and turns it into a long with a cached int-to-long method. It mixes
   * that long with k, seed and keyBase through a second method, stores it, and then calls a third
   * method that receives the Tag2 counter twice; the loop relies on that call to advance
   * counter.value. The second loop narrows each long to a char and calls the same advancing
   * method.
   */
  private static void decodeString(char keyBase, int logOffset, int totalLength, Object[] substitutes) {
    try {
      Tag2 counter = new Tag2();
      // Values stay as longs until every position is filled, and the char cast in the second loop
      // keeps only their low 16 bits.
      long[] values = new long[totalLength];
      counter.value = 0;
      int i = phaseB + 119;
      phaseA = i % 128;
      int i2 = i % 2;
      Throwable failure;
      while (true) {
        boolean hasMore = counter.value < totalLength;
        // emptyChars ignores its argument and returns a zero-length array, so key is built from no
        // chars.
        char[] keyChars = emptyChars((0x472d0c20 ^ 0x5bbee975) - 96);
        String key = new String(keyChars).intern();
        if (!hasMore) {
          char[] decoded = new char[totalLength];
          counter.value = 0;
          while (true) {
            if (counter.value >= totalLength) {
              String text = new String(decoded);
              int i3 = phaseA + 103;
              phaseB = i3 % 128;
              int i4 = i3 % 2;
              substitutes[0] = text;
              return;
            }
            int i3 = phaseA + 91;
            phaseB = i3 % 128;
            int i4 = i3 % 2;
            decoded[counter.value] = (char) (int) values[counter.value];
            try {
              Object[] args = {counter, counter};
              // Each reflective Method is looked up once per cache key and then reused. The class
              // comes from ReflectiveBridge.loadClass and the name from decodeName. Key 1244634395
              // is shared with the lookup in the first loop, so both loops use one Method.
              Object method = ReflectiveBridge.methodCache.get(1244634395);
              if (method == null) {
                float minVolume = AudioTrack.getMinVolume();
                Class<?> type = (Class<?>) ReflectiveBridge.loadClass(
                    11 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                    TextUtils.indexOf(key, '0', 0) + 277,
                    (char) (58353 - TextUtils.lastIndexOf(key, '0', 0, 0)));
                byte length = (byte) keyBytes.length;
                Object[] name = new Object[1];
                decodeName((byte) 0, length, (byte) (length - 4), name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectiveBridge.methodCache.put(1244634395, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable e) {
              // Any throw from invoke, including an InvocationTargetException that wraps the
              // callee's exception, breaks out to the shared rethrow after the loops.
              failure = e;
              break;
            }
          }
          break;
        }
        int i3 = phaseB + 69;
        phaseA = i3 % 128;
        int i4 = i3 % 2;
        int index = counter.value;
        char encoded = chars[logOffset + counter.value];
        long code;
        try {
          Object[] args = {(int) encoded};
          Object method = ReflectiveBridge.methodCache.get(1680653674);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(11 - TextUtils.indexOf(key, '0', 0, 0),
                539 - View.MeasureSpec.getSize(0), (char) Color.blue(0));
            byte zero = (byte) 0;
            byte same = (byte) zero;
            Object[] name = new Object[1];
            decodeName(zero, same, (byte) same, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectiveBridge.methodCache.put(1680653674, method);
          }
          // invoke returns a boxed Long, and this cast unboxes it to the primitive code.
          code = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        long position = counter.value;
        long seedValue = ReflectiveChecker.seed;
        long mixed;
        try {
          Object[] args = new Object[4];
          // Arguments go in as code, position, seed and keyBase to match the long, long, long, int
          // signature given to getMethod; keyBase is widened to int because that parameter is an
          // int.
          args[3] = (int) keyBase;
          args[2] = seedValue;
          args[1] = position;
          args[0] = code;
          Object method = ReflectiveBridge.methodCache.get(-1431405420);
          if (method == null) {
            long threadTime = SystemClock.currentThreadTimeMillis();
            // Thread CPU time is never below zero, so the sign test yields 1 and classId is 12.
            // Color.alpha(0) is 0, so classOffset is 504.
            int classId = 13 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            int classOffset = 504 - Color.alpha(0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(classId, classOffset,
                (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
            byte zero = (byte) 0;
            byte one = (byte) (zero + 1);
            Object[] name = new Object[1];
            decodeName(zero, one, (byte) (one - 1), name);
            method = type.getMethod((String) name[0], long.class, long.class, long.class, int.class);
            ReflectiveBridge.methodCache.put(-1431405420, method);
          }
          mixed = (Long) ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
        values[index] = mixed;
        try {
          Object[] args = {counter, counter};
          Object method = ReflectiveBridge.methodCache.get(1244634395);
          if (method == null) {
            Class<?> type = (Class<?>) ReflectiveBridge.loadClass(TextUtils.lastIndexOf(key, '0', 0) + 12,
                (byte) KeyEvent.getModifierMetaStateMask() + 277,
                (char) ((ViewConfiguration.getFadingEdgeLength() >> 16) + 58354));
            byte length = (byte) keyBytes.length;
            Object[] name = new Object[1];
            decodeName((byte) 0, length, (byte) (length - 4), name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectiveBridge.methodCache.put(1244634395, method);
          }
          ((Method) method).invoke(null, args);
        } catch (Throwable e) {
          failure = e;
          break;
        }
      }
      // Reached only by a break out of a failing reflective call. The cause is rethrown when there
      // is one, such as the invoked method's own exception; otherwise the caught throwable itself
      // is rethrown.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // Lets any throwable, checked or not, leave decodeString without a throws clause, so callers
      // of isValid can receive exceptions raised by the reflective methods.
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows any throwable without declaring it
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast to T is erased, so the original throwable is thrown unchanged. The RuntimeException
    // return type only lets callers write throw sneakyThrow(...).
    throw (T) thrown;
  }
}
