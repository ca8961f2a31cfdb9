/*
 * Chooses and installs one security provider module, SslProviderUpdater or HmsModuleImpl, and
 * reports the outcome as an EventType. resolveProvider gets an ordered list from loadProviders,
 * which puts any module name saved earlier in SharedPreferences first. It then asks each candidate
 * for its AvailabilityStatus and keeps the one with the lowest level. The accepted candidate is
 * installed once its status is AVAILABLE, and its name is saved when it was not already first. The
 * static provider and state fields are shared by every instance and by the static currentMode
 * path, and all reads and writes of them happen while holding lock. Preference file names and keys
 * are built at run time by decodeString and decodeChunk, whose helper methods are looked up by
 * reflection and cached in ReflectiveBridge.methodCache.
 */
package app.hms;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.session.EventType;
import app.util.Cursor2;
import app.util.Tag2;

public final class ProviderSelector {
   /**
    * Set once in the constructor from the interned result of decodeChunk.
    */
   private final String prefsName;
   /**
    * Most recently accepted candidate, always written together with state and only under lock;
    * null until resolveProvider accepts one.
    */
   private static HmsModule provider = null;
   /**
    * Status that provider reported when it was accepted, or null before any scan. Once it is
    * AVAILABLE, resolveProvider no longer scans, so provider.install runs at most once.
    */
   private static AvailabilityStatus state = null;
   /**
    * Guards provider and state in both resolveProvider and currentMode.
    */
   private static final Object lock = new Object();
   /**
    * Passed as the second int to the character helper in decodeChunk.
    */
   private static int seed;
   /**
    * Character table that decodeString reads from, starting at its offset argument.
    */
   private static char[] data;
   /**
    * Passed as the third long to the combining helper in decodeString.
    */
   private static long salt;
   /**
    * Counters updated modulo 128 as methods run; their parity picks between branches at several
    * points.
    */
   private static int tickA = 0;
   private static int tickB = 1;
   private static int tickC = 0;
   private static int tickD = 1;
   /**
    * Table that decodeBytes walks to build the method names used in the reflective lookups; set by
    * initKeyBytes.
    */
   private static byte[] keyBytes;
   /**
    * Masked with 3, 6 or 7 to form the first argument passed to decodeBytes.
    */
   private static int keyIndex;

   static {
      // Both init calls run when the class loads, before any instance or decode helper can read
      // keyBytes, seed, data or salt.
      initKeyBytes();
      initStatics();
      ExpandableListView.getPackedPositionType(0L);
      View.MeasureSpec.getSize(0);
      TypedValue.complexToFraction(0, 0.0F, 0.0F);
      int counter = tickC + 17;
      tickD = counter % 128;
      if (counter % 2 == 0) {
         throw null;
      }
   }

   public ProviderSelector() {
      // Gravity.getAbsoluteGravity(0, 0) is 0, so the rotation is 16, the same value saveProvider
      // passes.
      int rotation = Gravity.getAbsoluteGravity(0, 0) + 16;
      char[] emptyChars = new char[0];
      int shift = TextUtils.indexOf((new String(emptyChars)).intern(), '0') + 226;
      // MeasureSpec mode of 0 is 0, giving a key length of 34, the same as in saveProvider and
      // loadSavedName.
      int keyLength = 34 - View.MeasureSpec.getMode(0);
      Object[] decoded = new Object[1];
      decodeChunk(rotation, shift, false, "", keyLength, decoded);
      prefsName = ((String) decoded[0]).intern();
   }

   // Rebuilds a string from the static data table through reflectively resolved helpers.
   private static void decodeString(char key, int offset, int length, Object[] out) {
      // Any failure from a reflective call ends up in failure, is unwrapped to its cause when
      // there is one, and leaves through rethrow unchecked.
      try {
         // tagValue is the loop index. The code changes it only by passing the cursor to the
         // helper cached under 1244634395, so that helper must move it on for either loop to end.
         Tag2 cursor = new Tag2();
         // One long per output character: the first phase fills it and the second narrows each
         // value to a char.
         long[] values = new long[length];
         cursor.tagValue = 0;
         int entry = tickA + 15;
         tickB = entry % 128;
         int entryParity = entry % 2;
         Throwable failure;

         while (true) {
            // The first phase runs while tagValue is below length. Once tagValue reaches length,
            // the second phase resets the index and copies values into chars. With length 0 both
            // phases end at once and an empty string is returned.
            int marker = cursor.tagValue < length ? 68 : 98;
            char[] emptyChars = emptyCharsA((0x2acbfbe3 ^ 0x6e24dbc5) - 81);
            String empty = (new String(emptyChars)).intern();
            if (marker == 98) {
               char[] chars = new char[length];
               cursor.tagValue = 0;

               while (true) {
                  if ((cursor.tagValue < length ? 0 : 1) == 1) {
                     out[0] = new String(chars);
                     return;
                  }

                  // The cast keeps only the low 16 bits of each long.
                  chars[cursor.tagValue] = (char) (int) values[cursor.tagValue];
                  try {
                     Object[] callArgs = {cursor, cursor};
                     // Each lookup is cached by a fixed int id. Only the first miss resolves the
                     // class and decodes the method name, and later calls reuse the stored Method.
                     // The same three ids serve both branches below.
                     Object cached = ReflectiveBridge.methodCache.get(1244634395);
                     if (cached == null) {
                        int classIndex = 11 - TextUtils.getOffsetBefore(empty, 0);
                        int nameIndex = ExpandableListView.getPackedPositionType(0L) + 276;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(classIndex, nameIndex,
                              (char) (58355 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                        byte first = (byte) 0;
                        byte second = (byte) first;
                        Object[] name = new Object[1];
                        decodeBytes(first, second, (byte) second, name);
                        cached = target.getMethod((String) name[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(1244634395, cached);
                     }

                     ((Method) cached).invoke(null, callArgs);
                  } catch (Throwable e) {
                     failure = e;
                     break;
                  }
               }
               break;
            }

            int branch = tickA + 55;
            tickB = branch % 128;
            // The tick parity selects one of two branches that perform the same encode, store and
            // advance steps with different lookup arguments.
            if ((branch % 2 == 0 ? 55 : 69) != 55) {
               int index = cursor.tagValue;
               // offset plus length must stay within data, since every index below length is read
               // here.
               char source = data[offset + cursor.tagValue];
               long mixed;
               try {
                  Object[] callArgs = {(int) source};
                  Object cached = ReflectiveBridge.methodCache.get(1680653674);
                  if (cached == null) {
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(empty, '0') + 13,
                           538 - TextUtils.indexOf(empty, '0', 0),
                           (char) (ViewConfiguration.getKeyRepeatDelay() >> 16));
                     byte first = (byte) keyBytes.length;
                     byte second = (byte) (first - 4);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], int.class);
                     ReflectiveBridge.methodCache.put(1680653674, cached);
                  }

                  // The first helper turns the source character into a long, which the next call
                  // combines further.
                  mixed = (Long) ((Method) cached).invoke(null, callArgs);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }

               long position = cursor.tagValue;
               long saltValue = salt;
               long encoded;
               try {
                  // The arguments are filled in the order long, long, long, int to match the
                  // signature looked up below: mixed value, position, salt, key.
                  Object[] callArgs = new Object[4];
                  callArgs[3] = (int) key;
                  callArgs[2] = saltValue;
                  callArgs[1] = position;
                  callArgs[0] = mixed;
                  Object cached = ReflectiveBridge.methodCache.get(-1431405420);
                  if (cached == null) {
                     int classIndex = 12 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                     int nameIndex = 503 - android.os.Process.getGidForName(empty);
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(classIndex, nameIndex,
                           (char) (fraction > 0.0F ? 1 : fraction == 0.0F ? 0 : -1));
                     byte first = (byte) (keyIndex & 3);
                     byte second = (byte) (first - 3);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                     ReflectiveBridge.methodCache.put(-1431405420, cached);
                  }

                  encoded = (Long) ((Method) cached).invoke(null, callArgs);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }

               // index was captured before the cursor is advanced, so the value lands at the
               // position it was computed for.
               values[index] = encoded;
               try {
                  Object[] callArgs = {cursor, cursor};
                  Object cached = ReflectiveBridge.methodCache.get(1244634395);
                  if (cached == null) {
                     float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs((fraction > 0.0F ? 1
                           : fraction == 0.0F ? 0 : -1) + 11,
                           276 - (android.os.Process.myTid() >> 22),
                           (char) (58354 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], Object.class, Object.class);
                     ReflectiveBridge.methodCache.put(1244634395, cached);
                  }

                  ((Method) cached).invoke(null, callArgs);
                  // Moves on to the next element. Falling out of the try without reaching this
                  // means the helper threw.
                  continue;
               } catch (Throwable e) {
                  failure = e;
               }
            } else {
               int index = cursor.tagValue;
               char source = data[offset % cursor.tagValue];
               long mixed;
               try {
                  Object[] callArgs = {(int) source};
                  Object cached = ReflectiveBridge.methodCache.get(1680653674);
                  if (cached == null) {
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(12 - (ViewConfiguration.getTouchSlop() >> 8),
                           539 - (ViewConfiguration.getKeyRepeatDelay() >> 16),
                           (char) (android.os.Process.getThreadPriority(0) + 20 >> 6));
                     byte first = (byte) keyBytes.length;
                     byte second = (byte) (first - 4);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], int.class);
                     ReflectiveBridge.methodCache.put(1680653674, cached);
                  }

                  mixed = (Long) ((Method) cached).invoke(null, callArgs);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }

               long position = cursor.tagValue;
               long saltValue = salt;
               long encoded;
               try {
                  Object[] callArgs = new Object[4];
                  callArgs[3] = (int) key;
                  callArgs[2] = saltValue;
                  callArgs[1] = position;
                  callArgs[0] = mixed;
                  Object cached = ReflectiveBridge.methodCache.get(-1431405420);
                  if (cached == null) {
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(View.resolveSize(0, 0) + 12,
                           504 - (ViewConfiguration.getScrollDefaultDelay() >> 16),
                           (char) (ViewConfiguration.getFadingEdgeLength() >> 16));
                     byte first = (byte) (keyIndex & 3);
                     byte second = (byte) (first - 3);
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], long.class, long.class, long.class, int.class);
                     ReflectiveBridge.methodCache.put(-1431405420, cached);
                  }

                  encoded = (Long) ((Method) cached).invoke(null, callArgs);
               } catch (Throwable e) {
                  failure = e;
                  break;
               }

               values[index] = encoded;
               try {
                  Object[] callArgs = {cursor, cursor};
                  Object cached = ReflectiveBridge.methodCache.get(1244634395);
                  if (cached == null) {
                     int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 11;
                     int nameIndex = ExpandableListView.getPackedPositionType(0L) + 276;
                     long uptimeMillis = SystemClock.uptimeMillis();
                     Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(classIndex, nameIndex,
                           (char) (58355 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)));
                     byte first = (byte) 0;
                     byte second = (byte) first;
                     Object[] name = new Object[1];
                     decodeBytes(first, second, (byte) second, name);
                     cached = target.getMethod((String) name[0], Object.class, Object.class);
                     ReflectiveBridge.methodCache.put(1244634395, cached);
                  }

                  ((Method) cached).invoke(null, callArgs);
                  continue;
               } catch (Throwable e) {
                  failure = e;
               }
            }
            break;
         }

         // Reached only by a break after a failed call, and every such path sets failure first.
         // Method.invoke wraps a helper's own exception, so its cause is thrown in preference.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // rethrow lets checked throwables leave without a throws clause.
         throw rethrow(thrown);
      }
   }

   public static Object dispatch(Object[] args, int selector, int checksum, int timestamp) {
      // Delegates straight to currentMode. defaultMode reaches this with an empty argument array.
      return currentMode(args);
   }

   /**
    * Maps the shared state and the class of provider to an EventType under lock. NONE results when
    * nothing has been resolved, when the state is AVAILABLE, or when the pair has no specific
    * event, e.g. UNKNOWN with HmsModuleImpl or LEGACY with SslProviderUpdater. UNAVAILABLE gives
    * PROVIDER_UNAVAILABLE for either provider.
    */
   private static Object currentMode(Object[] args) {
      EventType fallback;
      synchronized (lock) {
         AvailabilityStatus current = state;
         // The switch reads state again rather than current. That is the same value, because
         // writes to state also take lock.
         if (current != null && provider != null && current != AvailabilityStatus.AVAILABLE) {
            EventType mode = EventType.NONE;
            switch (state) {
               case DISABLED:
                  if (provider instanceof SslProviderUpdater) {
                     mode = EventType.SSL_DISABLED;
                  } else if (provider instanceof HmsModuleImpl) {
                     mode = EventType.HMS_DISABLED;
                  }
                  break;
               case UNKNOWN:
                  if (provider instanceof SslProviderUpdater) {
                     mode = EventType.SSL_UNKNOWN;
                  }
                  break;
               case UNAVAILABLE:
                  mode = EventType.PROVIDER_UNAVAILABLE;
                  break;
               case NEEDS_UPDATE:
                  if (provider instanceof SslProviderUpdater) {
                     mode = EventType.SSL_NEEDS_UPDATE;
                  } else if (provider instanceof HmsModuleImpl) {
                     mode = EventType.HMS_NEEDS_UPDATE;
                  }
                  break;
               case INVALID:
                  if (provider instanceof SslProviderUpdater) {
                     mode = EventType.SSL_INVALID;
                  } else if (provider instanceof HmsModuleImpl) {
                     mode = EventType.HMS_INVALID;
                  }
                  break;
               case LEGACY:
                  if (provider instanceof HmsModuleImpl) {
                     mode = EventType.HMS_LEGACY;
                  }
                  break;
               case FAILED:
                  if (provider instanceof SslProviderUpdater) {
                     mode = EventType.SSL_FAILED;
                  } else if (provider instanceof HmsModuleImpl) {
                     mode = EventType.HMS_FAILED;
                  }
                  break;
               default:
                  break;
            }

            ViewUtil.isReady();
            return mode;
         }

         ViewUtil.isReady();
         fallback = EventType.NONE;
      }

      return fallback;
   }

   // Shifts, rotates and optionally reverses the characters of the source into a string.
   private static void decodeChunk(int rotation, int shift, boolean reverse, String source, int length, Object[] out) {
      try {
         // A null source gives a null array, which is only read when length is above 0.
         char[] sourceChars = (char[]) ((source != null ? 1 : 0) != 1 ? source : source.toCharArray());
         Cursor2 cursor = new Cursor2();
         // Every index below length is filled from source, so source needs at least length
         // characters.
         char[] chars = new char[length];
         cursor.row = 0;
         Throwable failure;

         outer:
         while (true) {
            // Characters are built while row is below length; after that, rotation, reversal and
            // the return run once.
            if ((cursor.row < length ? 24 : 21) == 21) {
               if (rotation > 0) {
                  int rotateCounter = tickA + 75;
                  tickB = rotateCounter % 128;
                  int rotateParity = rotateCounter % 2;
                  // Rotates left by rotation places. For length 5 and rotation 2, "abcde" becomes
                  // "cdeab". A rotation of 0 or less skips this, and one larger than length makes
                  // arraycopy throw.
                  cursor.column = rotation;
                  char[] copy = new char[length];
                  System.arraycopy(chars, 0, copy, 0, length);
                  System.arraycopy(copy, 0, chars, length - cursor.column, cursor.column);
                  System.arraycopy(copy, cursor.column, chars, 0, length - cursor.column);
               }

               // Reversal happens after rotation, so "cdeab" from the example above becomes
               // "baedc".
               if (reverse) {
                  char[] reversed = new char[length];
                  cursor.row = 0;

                  // row is reused as the index here, and the helper cached under 269271676 must
                  // advance it, as in the main loop.
                  while (cursor.row < length) {
                     reversed[cursor.row] = chars[length - cursor.row - 1];
                     try {
                        Object[] callArgs = {cursor, cursor};
                        Object cached = ReflectiveBridge.methodCache.get(269271676);
                        if (cached == null) {
                           int classIndex = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 11;
                           long cpuTime = android.os.Process.getElapsedCpuTime();
                           Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(classIndex,
                                 (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1) + 339,
                                 (char) (ViewConfiguration.getTouchSlop() >> 8));
                           byte first = (byte) (keyIndex & 7);
                           byte second = (byte) 0;
                           Object[] name = new Object[1];
                           decodeBytes(first, second, (byte) second, name);
                           cached = target.getMethod((String) name[0], Object.class, Object.class);
                           ReflectiveBridge.methodCache.put(269271676, cached);
                        }

                        ((Method) cached).invoke(null, callArgs);
                     } catch (Throwable e) {
                        failure = e;
                        break outer;
                     }
                  }

                  chars = reversed;
               }

               out[0] = new String(chars);
               return;
            }

            int stepCounter = tickA + 37;
            tickB = stepCounter % 128;
            int stepParity = stepCounter % 2;
            // Each step adds shift to the source character and casts to char, wrapping modulo
            // 65536. The helper cached under 286578844 then transforms that char together with
            // seed, and its result replaces it.
            cursor.depth = sourceChars[cursor.row];
            chars[cursor.row] = (char) (shift + cursor.depth);
            int index = cursor.row;
            char current = chars[index];
            int seedValue = seed;
            char decoded;
            try {
               Object[] callArgs = new Object[2];
               callArgs[1] = seedValue;
               callArgs[0] = (int) current;
               Object cached = ReflectiveBridge.methodCache.get(286578844);
               if (cached == null) {
                  float complexFloat = TypedValue.complexToFloat(0);
                  long nanos = SystemClock.elapsedRealtimeNanos();
                  long nanosAgain = SystemClock.elapsedRealtimeNanos();
                  Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs((complexFloat > 0.0F ? 1 : complexFloat == 0.0F ? 0 : -1) + 11,
                        (nanos < 0L ? -1 : nanos == 0L ? 0 : 1) + 317,
                        (char) ((nanosAgain < 0L ? -1 : nanosAgain == 0L ? 0 : 1) - 1));
                  byte first = (byte) (keyIndex & 6);
                  byte second = (byte) 0;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  cached = target.getMethod((String) name[0], int.class, int.class);
                  ReflectiveBridge.methodCache.put(286578844, cached);
               }

               // The helper returns a boxed Character, which is unboxed before being stored back
               // at the same index.
               decoded = (Character) ((Method) cached).invoke(null, callArgs);
            } catch (Throwable e) {
               failure = e;
               break;
            }

            chars[index] = decoded;
            try {
               Object[] callArgs = {cursor, cursor};
               Object cached = ReflectiveBridge.methodCache.get(269271676);
               if (cached == null) {
                  Class target = (Class) ReflectiveBridge.callMethodWithMixedArgs(11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                        340 - (ViewConfiguration.getTapTimeout() >> 16),
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                  byte first = (byte) (keyIndex & 7);
                  byte second = (byte) 0;
                  Object[] name = new Object[1];
                  decodeBytes(first, second, (byte) second, name);
                  cached = target.getMethod((String) name[0], Object.class, Object.class);
                  ReflectiveBridge.methodCache.put(269271676, cached);
               }

               ((Method) cached).invoke(null, callArgs);
               // Moves on to the next character; a throw from the helper instead ends in the
               // failure handling below.
               continue;
            } catch (Throwable e) {
               failure = e;
            }
            break;
         }

         // Same unwrapping as in decodeString: the cause of a wrapped helper exception is thrown
         // in preference to the wrapper.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         throw rethrow(thrown);
      }
   }

   public final HmsModule resolveProvider(Context context) {
      View.MeasureSpec.makeMeasureSpec(0, 0);
      char[] emptyChars = new char[0];
      TextUtils.getOffsetBefore((new String(emptyChars)).intern(), 0);
      ViewConfiguration.getZoomControlsTimeout();
      HmsModule resolved;
      // The whole selection runs under lock, so concurrent callers neither scan twice nor see
      // provider and state out of step.
      synchronized (lock) {
         // Once AVAILABLE, later calls skip the scan and return the stored provider.
         if (state != AvailabilityStatus.AVAILABLE) {
            ViewUtil.isReady();
            List<HmsModule> candidates = loadProviders(context);
            for (HmsModule candidate : candidates) {
               // Every candidate is asked for its status, even one that will be rejected.
               AvailabilityStatus status = candidate.getStatus(context);
               AvailabilityStatus current = state;
               // Keep the current provider unless the candidate has a lower level.
               if (current != null && current.level() <= status.level()) {
                  continue;
               }

               // state persists between calls, so on a later call a candidate must beat the level
               // stored earlier. Equal levels keep the earlier choice: with a stored level of 2, a
               // candidate at 2 is skipped and one at 1 replaces it.
               state = status;
               provider = candidate;
               if (status == AvailabilityStatus.AVAILABLE) {
                  ViewUtil.isReady();
                  // Saves the name only when the winner was not already first, so the next
                  // loadProviders call moves it to the front.
                  if (candidates.indexOf(provider) != 0) {
                     ViewUtil.isReady();
                     saveProvider(context, provider.getModuleName());
                  } else {
                     ViewUtil.isReady();
                  }

                  ViewUtil.isReady();
                  // The loop stops after install, so no later candidate can replace an AVAILABLE
                  // provider.
                  provider.install(context);
                  break;
               }
            }
         }

         // A best result that is not AVAILABLE returns null, while provider and state still keep
         // it for currentMode.
         if (state != AvailabilityStatus.AVAILABLE) {
            ViewUtil.isReady();
            return null;
         }
         resolved = provider;
      }

      return resolved;
   }

   private static List<HmsModule> loadProviders(Context context) {
      // The default order places SslProviderUpdater before HmsModuleImpl.
      List<HmsModule> providers = new ArrayList<>();
      ViewUtil.isReady();
      providers.add(new SslProviderUpdater());
      providers.add(new HmsModuleImpl());
      // Null when no provider name has been saved, in which case the default order is kept.
      String savedName = loadSavedName(context);
      // Moves the previously saved provider to the front.
      if ((savedName != null ? 7 : 9) != 9) {
         int sortCounter = tickC + 121;
         tickD = sortCounter % 128;
         if ((sortCounter % 2 == 0 ? 37 : 89) == 37) {
            Collections.sort(providers, (first, second) -> {
               int tick = tickC + 73;
               tickD = tick % 128;
               if (tick % 2 == 0) {
                  first.getModuleName().equals(savedName);
                  throw null;
               }

               if ((first.getModuleName().equals(savedName) ? 17 : 84) != 84) {
                  return -1;
               }

               if ((second.getModuleName().equals(savedName) ? 1 : 0) != 1) {
                  int next = tickC + 103;
                  tickD = next % 128;
                  int rest = next % 2;
                  return 0;
               }

               int next = tickC + 3;
               tickD = next % 128;
               int rest = next % 2;
               return 1;
            });
            throw null;
         }

         // Returns -1 when first matches the saved name, 1 when only second matches, and 0
         // otherwise. Because Collections.sort is stable, a saved name equal to HmsModuleImpl's
         // gives [HmsModuleImpl, SslProviderUpdater], while an unmatched name leaves the order
         // unchanged.
         Collections.sort(providers, (first, second) -> {
            int tick = tickC + 73;
            tickD = tick % 128;
            if (tick % 2 == 0) {
               first.getModuleName().equals(savedName);
               throw null;
            }

            if ((first.getModuleName().equals(savedName) ? 17 : 84) != 84) {
               return -1;
            }

            if ((second.getModuleName().equals(savedName) ? 1 : 0) != 1) {
               int next = tickC + 103;
               tickD = next % 128;
               int rest = next % 2;
               return 0;
            }

            int next = tickC + 3;
            tickD = next % 128;
            int rest = next % 2;
            return 1;
         });
      }

      int exitCounter = tickC + 63;
      tickD = exitCounter % 128;
      int exitParity = exitCounter % 2;
      return providers;
   }

   // Builds a reflective method name from the key bytes.
   private static void decodeBytes(short base, byte lengthKey, short startKey, Object[] out) {
      // position is incremented before each read, so the first table byte read is source[4 - 2 *
      // startKey].
      int position = 3 - startKey * 2;
      // Output length is 1 - 3 * lengthKey: for example, lengthKey 0 gives one byte and -1 gives
      // four. lengthKey must not be positive.
      int size = 1 - lengthKey * 3;
      byte[] source = keyBytes;
      // Each output byte is the running value, which starts at 104 - base and drops by each table
      // byte read. With base 0 and table bytes 3 and 5, the output is 104, 101, 96.
      int value = 104 - base;
      byte[] result = new byte[size];
      int last = size - 1;
      int index;
      if (source == null) {
         index = 0;
         value = -last + position;
      } else {
         index = 0;
      }

      while (true) {
         result[index] = (byte) value;
         if (index == last) {
            // The hibyte constructor with 0 maps each byte to the char with the same low 8 bits,
            // so negative bytes become 128 to 255.
            out[0] = new String(result, 0);
            return;
         }

         position++;
         byte delta = source[position];
         index++;
         value = -delta + value;
      }
   }

   private static char[] emptyCharsB(int key) {
      // Returns a new empty array whatever key is passed.
      return new char[0];
   }

   /**
    * Stores moduleName in the preferences that loadSavedName reads. Both must build the same file
    * name and key, or a saved choice is never found.
    */
   private static void saveProvider(Context context, String moduleName) {
      int counter = tickD + 11;
      tickC = counter % 128;
      int parity = counter % 2;
      char key = (char) KeyEvent.getDeadChar(0, 0);
      // myTid shifted right by 22 is subtracted from 191 to form the data offset.
      int offset = 191 - (android.os.Process.myTid() >> 22);
      char[] emptyChars = emptyCharsB(75 - 1293700246 ^ 0xf92d2269);
      String empty = (new String(emptyChars)).intern();
      int length = TextUtils.lastIndexOf(empty, '0', 0) + 48;
      Object[] prefsFile = new Object[1];
      decodeString(key, offset, length, prefsFile);
      SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsFile[0]).intern(), Context.MODE_PRIVATE).edit();
      // getDeadChar(0, 0) is 0 and getDefaultSize(0, 0) is 0 for an unspecified spec, so rotation
      // is 16 and keyLength 34, as in the constructor.
      int rotation = KeyEvent.getDeadChar(0, 0) + 16;
      int shift = TextUtils.lastIndexOf(empty, '0', 0, 0) + 226;
      int keyLength = 34 - View.getDefaultSize(0, 0);
      Object[] prefKey = new Object[1];
      decodeChunk(rotation, shift, false, "", keyLength, prefKey);
      // commit writes synchronously and returns only after the value is stored.
      editor.putString(((String) prefKey[0]).intern(), moduleName).commit();
      int next = tickC + 21;
      tickD = next % 128;
      int rest = next % 2;
   }

   /**
    * Reads the module name saved by saveProvider, or null when nothing has been saved, since null
    * is the getString default.
    */
   private static String loadSavedName(Context context) {
      int counter = tickD + 119;
      tickC = counter % 128;
      int parity = counter % 2;
      char[] emptyChars = new char[0];
      String empty = (new String(emptyChars)).intern();
      char key = (char) TextUtils.indexOf(empty, empty);
      int offset = 191 - (ViewConfiguration.getWindowTouchSlop() >> 8);
      int zero = 0;
      int length = TextUtils.lastIndexOf(empty, '0', 0) + 48;
      Object[] prefsFile = new Object[1];
      decodeString(key, offset, length, prefsFile);
      SharedPreferences preferences = context.getSharedPreferences(((String) prefsFile[0]).intern(), Context.MODE_PRIVATE);
      long keyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The rotation is 15 plus the sign of the timeout, so a positive timeout gives 16, matching
      // saveProvider.
      int rotation = (keyTimeout < 0L ? -1 : keyTimeout == 0L ? 0 : 1) + 15;
      int shift = 225 - TextUtils.getOffsetBefore(empty, 0);
      // getDeadChar(0, 0) is 0, giving the same key length of 34 as the other callers.
      int keyLength = 34 - KeyEvent.getDeadChar(0, 0);
      Object[] prefKey = new Object[1];
      decodeChunk(rotation, shift, false, "", keyLength, prefKey);
      String saved = preferences.getString(((String) prefKey[0]).intern(), null);
      int next = tickD + 39;
      tickC = next % 128;
      if ((next % 2 == 0 ? 1 : zero) != 1) {
         throw null;
      }

      return saved;
   }

   /**
    * Runs from the static initializer before any decodeBytes call reads keyBytes.
    */
   static void initKeyBytes() {
      keyBytes = new byte[]{};
      keyIndex = 95;
   }

   /**
    * Sets the seed, table and salt that the two string decoders read.
    */
   static void initStatics() {
      seed = 2002092;
      data = new char[]{};
      salt = 3203422606795318247L;
   }

   public static EventType defaultMode() {
      // The selector and checksum are fixed values, and the timestamp is the wall clock truncated
      // to int.
      return (EventType) dispatch(new Object[0], -1239490009, 1239490009, (int) System.currentTimeMillis());
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The cast to T is erased, so the original throwable leaves unchanged. The declared
      // RuntimeException return only lets callers write throw rethrow(...).
      throw (T) thrown;
   }

   private static char[] emptyCharsA(int key) {
      // Returns a new empty array whatever key is passed.
      return new char[0];
   }
}
