/*
 * Produces the string that getName returns by rebuilding three short character arrays from
 * constants and passing them through a per-character decoder. getName goes through dispatch to
 * buildName, which derives an offset and a thread-based salt and then calls decryptChars.
 * decryptChars gets its helper methods by loading classes through ReflectiveBridge and caches each
 * Method in ReflectiveBridge.methodCache under a fixed int key, building the method names with
 * decryptString. The static initializer must run initStatics and initKeys before any decoding,
 * because the loop reads keyBytes, keyLong, keyInt and keyChar. The counters state, phase and next
 * are reduced modulo 128, so they stay within 0 to 127.
 */
package app.crypto4;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;

import java.lang.reflect.Method;

import app.util.Glyph;
import app.reflect.ReflectiveBridge;
import app.data.DataMap;

public final class StringDecoder2 implements Callback2 {
   /**
    * Byte source read by decryptString. initStatics sets it to an empty array, and decryptChars
    * reads its length when it builds the update method name, so it must be non-null before
    * decoding starts.
    */
   private static byte[] keyBytes = null;
   private static int seed;
   /**
    * keyLong, keyInt and keyChar are set by initKeys and used in the final XOR of decryptChars,
    * each combined there with the same 64-bit mask.
    */
   private static long keyLong;
   private static int keyInt;
   private static char keyChar;
   private static int pos;
   private static int next;
   private static int state;
   private static int phase;

   /**
    * Ignores key, check and hash and forwards only args, whose first element must be a
    * StringDecoder2 because buildName casts it.
    */
   public static Object dispatch(Object[] args, int key, int check, int hash) {
      return buildName(args);
   }

   @Override
   public final boolean equals(Object other) {
      state = (phase + 51) % 128;
      // The result depends only on the runtime type, so any two instances compare equal.
      boolean same = other instanceof StringDecoder2;
      int after = state + 57;
      phase = after % 128;
      if (after % 2 == 0) {
         throw null;
      }
      return same;
   }

   @Override
   public final void attach(Callback2 other) {
      // The argument is ignored; the call only advances phase from state.
      phase = (state + 39) % 128;
   }

   @Override
   public final void setState(DataMap value) {
      // value is not stored anywhere; only the counter changes.
      state = (phase + 45) % 128;
   }

   @Override
   public final DataMap getState() {
      int counter = state + 17;
      phase = counter % 128;
      if (counter % 2 == 0) {
         int crash = 21 / 0;
      }
      // No state is kept, so the result is null.
      return null;
   }

   private static Object buildName(Object[] args) {
      // The cast instance is not otherwise used: the result depends only on the constants below,
      // the thread-derived salt and the static keys.
      StringDecoder2 self = (StringDecoder2) args[0];
      state = (phase + 51) % 128;
      char[] empty = new char[0];
      // indexOf over the empty range 0 to 0 finds nothing and returns -1, so offset is 0 and adds
      // nothing to keys[2] in decryptChars.
      int offset = TextUtils.indexOf(new String(empty).intern(), '0', 0, 0) + 1;
      // Each array is filled by XOR chains in which later elements derive from earlier ones, so
      // the assignment order matters. seedText and keyText have four characters, which covers the
      // glyph.index % 4 lookup into seeds.
      char[] seedChars = new char[4];
      seedChars[1] = (char) (0x544a ^ 0x2daa);
      seedChars[2] = (char) (seedChars[1] ^ 0xffffa89e);
      seedChars[3] = (char) (seedChars[1] ^ 0x6679);
      seedChars[0] = (char) (seedChars[3] ^ 0xffff8496);
      String seedText = new String(seedChars).intern();
      char[] keyChars = new char[4];
      keyChars[1] = (char) (0xffffd6f5 ^ 0xffffde86);
      keyChars[3] = (char) (keyChars[1] ^ 0x5fb0);
      keyChars[0] = (char) (keyChars[3] ^ 0x5d8e);
      keyChars[2] = (char) (keyChars[3] ^ 0x2de1);
      String keyText = new String(keyChars).intern();
      // decryptChars writes one output character per element of dataText, so the decoded name has
      // 12 characters.
      char[] dataChars = new char[12];
      dataChars[2] = (char) (0x4b2e ^ 0xffff8a61);
      dataChars[6] = (char) (dataChars[2] ^ 0x7459);
      dataChars[9] = (char) (dataChars[2] ^ 0xffffbebe);
      dataChars[0] = (char) (dataChars[9] ^ 0xffff8b52);
      dataChars[1] = (char) (dataChars[0] ^ 0xffff8053);
      dataChars[8] = (char) (dataChars[0] ^ 0x5eeb);
      dataChars[10] = (char) (dataChars[2] ^ 0xffffde98);
      dataChars[4] = (char) (dataChars[2] ^ 0x2be1);
      dataChars[7] = (char) (dataChars[0] ^ 0x70d);
      dataChars[5] = (char) (dataChars[2] ^ 0x6032);
      dataChars[11] = (char) (dataChars[2] ^ 0x29ab);
      dataChars[3] = (char) (dataChars[5] ^ 0x2a2e);
      String dataText = new String(dataChars).intern();
      // Shifting the thread id right by 22 gives 0 for any id below 4194304, and then the XOR into
      // seeds[0] changes nothing.
      char salt = (char) (android.os.Process.myTid() >> 22);
      Object[] result = new Object[1];
      // The decoded string comes back through the one-element result array rather than as a return
      // value.
      decryptChars(offset, seedText, keyText, dataText, salt, result);
      String name = ((String) result[0]).intern();
      int counter = phase + 77;
      state = counter % 128;
      if (counter % 2 != 0) {
         int crash = 80 / 0;
      }
      return name;
   }

   static void initKeys() {
      keyLong = -1003297580159425172L;
      keyInt = -1427787999;
      keyChar = '\uaf21';
   }

   // Decodes an obfuscated string; the helper methods it needs are looked up reflectively and cached by key.
   private static void decryptChars(int offset, String seedText, String keyText, String dataText, char salt, Object[] out) {
      // Any Throwable, including checked ones from reflection, goes through rethrow, so it leaves
      // this method without being declared.
      try {
         int counter = pos;
         next = (counter + 53) % 128;
         char[] data;
         if (dataText == null) {
            data = null;
         } else {
            counter += 23;
            next = counter % 128;
            if (counter % 2 == 0) {
               dataText.toCharArray();
               ((Object) null).hashCode();
               throw null;
            }
            data = dataText.toCharArray();
         }
         // Both texts must be non-null, because their lengths are read below without a check.
         char[] keySource = keyText != null ? keyText.toCharArray() : null;
         char[] seedSource = seedText != null ? seedText.toCharArray() : null;
         Glyph glyph = new Glyph();
         int seedLength = seedSource.length;
         char[] seeds = new char[seedLength];
         int keyLength = keySource.length;
         char[] keys = new char[keyLength];
         // These working copies are rewritten at seedIndex on every step, so each later character
         // depends on all earlier ones.
         System.arraycopy(seedSource, 0, seeds, 0, seedLength);
         System.arraycopy(keySource, 0, keys, 0, keyLength);
         seeds[0] ^= salt;
         keys[2] += (char) offset;
         int dataLength = data.length;
         char[] decoded = new char[dataLength];
         glyph.index = 0;
         Throwable failure;
         // Each pass decodes data[glyph.index]. The loop ends normally once the index reaches the
         // data length, and empty data gives an empty string.
         while (true) {
            if (glyph.index >= dataLength) {
               out[0] = new String(decoded);
               return;
            }
            int keyIndex;
            int seedIndex;
            try {
               Object[] indexArgs = {glyph};
               // Each helper is resolved once per cache key. On a miss the class is loaded, its
               // method name is built with decryptString and the Method is stored, so later
               // iterations and later calls reuse it.
               Object indexMethod = ReflectiveBridge.methodCache.get(504706205);
               if (indexMethod == null) {
                  Class<?> target = (Class<?>) ReflectiveBridge.loadClass((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 10,
                        (ViewConfiguration.getLongPressTimeout() >> 16) + 551,
                        (char) (19808 - (ViewConfiguration.getLongPressTimeout() >> 16)));
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decryptString(zero, same, (byte) (same + 3), name);
                  indexMethod = target.getMethod((String) name[0], Object.class);
                  ReflectiveBridge.methodCache.put(504706205, indexMethod);
               }
               // The returned value indexes keys, so it must lie within 0 to 3.
               keyIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
               Object[] seedArgs = {glyph};
               Object seedMethod = ReflectiveBridge.methodCache.get(1333659143);
               if (seedMethod == null) {
                  // makeMeasureSpec(0, 0) is 0, so the class size argument is 10.
                  int classSize = View.MeasureSpec.makeMeasureSpec(0, 0) + 10;
                  int classStart = 382 - (ViewConfiguration.getTouchSlop() >> 8);
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  Class<?> target = (Class<?>) ReflectiveBridge.loadClass(classSize, classStart,
                        (char) (1 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1)));
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decryptString(zero, same, (byte) (same + 2), name);
                  seedMethod = target.getMethod((String) name[0], Object.class);
                  ReflectiveBridge.methodCache.put(1333659143, seedMethod);
               }
               seedIndex = (Integer) ((Method) seedMethod).invoke(null, seedArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }
            // Seeds are cycled by position: index 5 uses seeds[1], multiplied by 32718 in int
            // arithmetic.
            int mixed = seeds[glyph.index % 4] * 32718;
            char keyValue = keys[keyIndex];
            try {
               Object[] updateArgs = new Object[3];
               updateArgs[2] = (int) keyValue;
               updateArgs[1] = mixed;
               updateArgs[0] = glyph;
               Object updateMethod = ReflectiveBridge.methodCache.get(1252846341);
               if (updateMethod == null) {
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  int classSize = 11 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
                  // emptyChars ignores its size and returns an empty array, so lastIndexOf below
                  // returns -1 and the class start argument is 447.
                  char[] empty = emptyChars((0x7e06690e ^ 0x145bd8ea) - 60);
                  Class<?> target = (Class<?>) ReflectiveBridge.loadClass(classSize,
                        446 - TextUtils.lastIndexOf(new String(empty).intern(), '0', 0, 0),
                        (char) View.MeasureSpec.getSize(0));
                  byte zero = (byte) 0;
                  // With keyBytes empty, this passes 0 as the base.
                  byte nameSize = (byte) keyBytes.length;
                  Object[] name = new Object[1];
                  decryptString(zero, (byte) zero, nameSize, name);
                  updateMethod = target.getMethod((String) name[0], Object.class, int.class, int.class);
                  ReflectiveBridge.methodCache.put(1252846341, updateMethod);
               }
               ((Method) updateMethod).invoke(null, updateArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }
            int scrambled = seeds[seedIndex] * 32718;
            char keyAgain = keys[keyIndex];
            char replacement;
            try {
               Object[] mixArgs = new Object[2];
               mixArgs[1] = (int) keyAgain;
               mixArgs[0] = scrambled;
               Object mixMethod = ReflectiveBridge.methodCache.get(-1112988533);
               if (mixMethod == null) {
                  // A thread priority from -20 to 19 plus 20 stays below 64, so the shift gives 0
                  // and the size is 11. Color.argb of all zeros is 0, giving a start of 118.
                  Class<?> target = (Class<?>) ReflectiveBridge.loadClass((android.os.Process.getThreadPriority(0) + 20 >> 6) + 11,
                        118 - Color.argb(0, 0, 0, 0), (char) (20232 - (ViewConfiguration.getTouchSlop() >> 8)));
                  byte zero = (byte) 0;
                  byte same = zero;
                  Object[] name = new Object[1];
                  decryptString(zero, same, (byte) same, name);
                  mixMethod = target.getMethod((String) name[0], int.class, int.class);
                  ReflectiveBridge.methodCache.put(-1112988533, mixMethod);
               }
               replacement = (Character) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break;
            }
            // The helper's character replaces the key at seedIndex and glyph.symbol replaces the
            // seed there, which changes the values used for every later character.
            keys[seedIndex] = replacement;
            seeds[seedIndex] = glyph.symbol;
            int position = glyph.index;
            char dataChar = data[glyph.index];
            // The output character is the updated seed XOR the data character XOR the three masked
            // static keys; only the low 16 bits survive the char cast.
            long partial = seeds[seedIndex] ^ dataChar ^ (keyLong ^ 0xa5d0e808aae5af21L);
            decoded[position] = (char) (int) ((int) (keyInt ^ 0xa5d0e808aae5af21L) ^ partial ^ (char) (int) (keyChar ^ 0xa5d0e808aae5af21L));
            glyph.index++;
         }
         // Reflective invocation wraps exceptions thrown by the helpers, so the cause, when
         // present, is thrown instead of the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   @Override
   public final String getName() {
      return (String) dispatch(new Object[]{this}, 912757757, -912757757, System.identityHashCode(this));
   }

   private static char[] emptyChars(int size) {
      return new char[0];
   }

   // Builds a reflective method name from keyBytes.
   private static void decryptString(int start, byte scale, byte base, Object[] out) {
      // Output length is 1 - 4 * scale. With scale 0 a single byte, base + 107, is written and the
      // method returns before reading key, so an empty keyBytes is enough. Longer names subtract
      // successive key bytes from the running value, starting at index start * 3 + 4.
      int source = start * 3 + 4;
      int value = base + 107;
      int length = 1 - scale * 4;
      byte[] key = keyBytes;
      byte[] result = new byte[length];
      int last = length - 1;
      int position;
      // With no key, the starting value is lowered by last and the read position moves one step
      // further.
      if (key == null) {
         source++;
         position = 0;
         value = -last + value;
      } else {
         position = 0;
      }
      while (true) {
         result[position] = (byte) value;
         int following = position + 1;
         if (position == last) {
            // The String(byte[], int) constructor uses 0 as the high byte, so each character keeps
            // the byte's low 8 bits.
            out[0] = new String(result, 0);
            return;
         }
         byte delta = key[source];
         source++;
         position = following;
         value = -delta + value;
      }
   }

   static void initStatics() {
      keyBytes = new byte[]{};
      seed = 11;
   }

   /**
    * The unchecked generic cast lets a checked Throwable escape from a method that declares none;
    * the return type only lets callers write throw rethrow(...).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }

   static {
      // initStatics runs first so keyBytes is non-null before decryptString can be reached;
      // initKeys then fills the XOR keys.
      initStatics();
      pos = 0;
      next = 1;
      state = 0;
      phase = 1;
      initKeys();
      char[] empty = new char[0];
      // Both calls are made only for their effect; their results are discarded.
      TextUtils.lastIndexOf(new String(empty).intern(), '0', 0);
      ViewConfiguration.getScrollFriction();
      int counter = phase + 61;
      state = counter % 128;
      if (counter % 2 != 0) {
         ((Object) null).hashCode();
         throw null;
      }
   }
}
