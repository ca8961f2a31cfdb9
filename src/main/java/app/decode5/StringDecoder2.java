/*
 * Holds a name token and exposes it as the key and source of a Loadable, alongside the shared
 * StringDecoder and FileUriConverter singletons. Equality and hashing depend only on that token.
 * toString joins the scope, name and kind strings with text fragments rebuilt by decodeChars.
 * decodeChars reads a slice of the static character table and passes each character through
 * reflectively resolved static methods, which are cached in ReflectiveBridge.methodCache by
 * integer key. decodeString builds those methods' names from keyBytes. The static initializer
 * fills the key bytes, table and seed before any of this runs.
 */
package app.decode5;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.Process;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;
import java.util.Objects;

import app.util.Tag2;
import app.reflect.ReflectiveBridge;
import app.tokens.Token;
import app.tokens.TokenSource;
import app.drawable.FileLoader;
import app.drawable.FileUriConverter;
import app.text2.StringDecoder;
import app.text2.TextSource;

public final class StringDecoder2 implements Loadable {

   /**
    * Source bytes for decodeString, read from index start*4+4 onward, so it must be long enough
    * for every name that is built.
    */
   private static byte[] keyBytes;
   /**
    * Passed unchanged as the third argument of the per-character transform in decodeChars.
    */
   private static long seed;
   /**
    * Characters that decodeChars reads from base through base+length-1.
    */
   private static char[] table;
   /**
    * Field initializers run before the static block, so keyIndex is first 0 and is then set by
    * initStaticBytes. index and position are stepped by nearly every method, and each new value is
    * reduced mod 128, so they stay in 0..127.
    */
   private static int counterA, counterB, index, position, keyIndex = 0;

   /**
    * The only per-instance state: getName, getSource, getKey, equals and hashCode all derive from
    * it.
    */
   private final Token name;

   static {
      // initStaticBytes runs before initTables, and both arrays must be set before decodeChars or
      // decodeString can run.
      initStaticBytes();
      counterA = 0;
      counterB = 1;
      index = 0;
      position = 1;
      initTables();
      ViewConfiguration.getMaximumFlingVelocity();
      SystemClock.currentThreadTimeMillis();
      Process.getThreadPriority(0);
      // With index at 0 after the reset, position becomes 71.
      int index1 = index + 71;
      position = index1 % 128;
      int parity = index1 % 2;
   }

   /**
    * A static accessor that takes the instance in args[0] and returns the string value of that
    * instance's name token; getKey reaches the name through it.
    */
   public static Object nameValue(Object[] args, int i, int i1, int i2) {
      StringDecoder2 decoder = (StringDecoder2) args[0];
      int i3 = index + 1;
      position = i3 % 128;
      int i4 = i3 % 2;
      // args[0] must be a StringDecoder2, or the cast above throws ClassCastException.
      String s = decoder.getName().getValue();
      int i5 = position + 79;
      index = i5 % 128;
      int i6 = i5 % 2;
      return s;
   }

   /**
    * Each instance wraps its string in a new Token, so two instances built from the same string
    * are compared through Token's own equals.
    */
   public StringDecoder2(String nam) {
      name = new Token(nam);
   }

   /**
    * The result is the FileUriConverter singleton from defaultKind, the same for every instance.
    */
   @Override
   public final FileLoader getDecoder() {
      int i = index + 123;
      position = i % 128;
      if ((i % 2 == 0 ? 1 : 0) == 1) {
         defaultKind();
         ((Object) null).hashCode();
         throw null;
      }
      return defaultKind();
   }

   /**
    * The result is StringDecoder.INSTANCE from defaultScope, whatever the instance.
    */
   @Override
   public final TextSource getType() {
      int val = position + 99;
      index = val % 128;
      int i1 = val % 2;
      StringDecoder s = defaultScope();
      int i = position + 15;
      index = i % 128;
      int i3 = i % 2;
      return s;
   }

   /**
    * The result is the same Token object that getName returns.
    */
   @Override
   public final TokenSource getSource() {
      int val2 = index + 75;
      position = val2 % 128;
      Token str;
      if ((val2 % 2 == 0 ? '9' : '5') != '5') {
         str = getName();
         int zero = 71 / 0;
      } else {
         str = getName();
      }
      return str;
   }

   /**
    * StringDecoder.INSTANCE is read afresh on each call rather than cached in a field.
    */
   private static StringDecoder defaultScope() {
      int i = index + 55;
      position = i % 128;
      int i2 = i % 2;
      StringDecoder decoder = StringDecoder.INSTANCE;
      int val = index + 119;
      position = val % 128;
      if ((val % 2 == 0 ? ')' : '0') != '0') {
         ((Object) null).hashCode();
         throw null;
      }
      return decoder;
   }

   /**
    * The assignment to index and t happens in one step, so the next increment builds on the
    * freshly reduced value. For example, position 10 gives id 17 and index 17, and then position
    * becomes 56.
    */
   public final Token getName() {
      int id = position + 7;
      int t = index = id % 128;
      int parity = id % 2;
      Token token = this.name;
      int val3 = t + 39;
      position = val3 % 128;
      if ((val3 % 2 == 0 ? 'G' : 'V') != 'V') {
         int en = 10 / 0;
      }
      return token;
   }

   private static FileUriConverter defaultKind() {
      int startIdx = index + 3;
      position = startIdx % 128;
      int i = startIdx % 2;
      FileUriConverter converter = FileUriConverter.INSTANCE;
      int val = index + 19;
      position = val % 128;
      int i3 = val % 2;
      return converter;
   }

   /**
    * The output alternates decoded fragments with the scope, name and kind strings, and ends with
    * a closing brace.
    */
   @Override
   public final String toString() {
      StringBuilder sb = new StringBuilder();
      long v5 = SystemClock.currentThreadTimeMillis();
      Object[] tmp5 = new Object[1];
      long timeout = ViewConfiguration.getGlobalActionKeyTimeout();
      // The sign comparisons turn the clock and timeout into small numbers. A non-negative thread
      // time gives token 0, Color.blue(0) gives base 0, and a positive timeout gives a length of
      // 41.
      decodeChars((char) ((v5 < -1L ? -1 : v5 == -1L ? 0 : 1) - 1), Color.blue(0), 42 - (timeout < 0L ? -1 : timeout == 0L ? 0 : 1), tmp5);
      // The decoded fragment is written into tmp5[0] and is interned before it is appended.
      sb.append(((String) tmp5[0]).intern());
      sb.append(defaultScope().toString());
      Object[] tmp50 = new Object[1];
      String result = new String(new char[0]).intern();
      decodeChars((char) (Color.green(0) + 7961), 41 - TextUtils.indexOf(result, result), 11 - ImageFormat.getBitsPerPixel(0), tmp50);
      sb.append(((String) tmp50[0]).intern());
      sb.append(getName().toString());
      Object[] tmp4 = new Object[1];
      decodeChars((char) (35306 - TextUtils.lastIndexOf(result, '0', 0, 0)), Color.green(0) + 53, TextUtils.lastIndexOf(result, '0', 0, 0) + 14, tmp4);
      sb.append(((String) tmp4[0]).intern());
      sb.append(defaultKind().toString());
      sb.append('}');
      String str = sb.toString();
      int val = position + 83;
      index = val % 128;
      if ((val % 2 != 0 ? 86 : 27) == 86) {
         ((Object) null).hashCode();
         throw null;
      }
      return str;
   }

   /**
    * Checks identity first, then null and exact runtime class, and only then compares the name
    * tokens with Objects.equals.
    */
   @Override
   public final boolean equals(final Object value) {
      int i = index + 29;
      int i1 = i % 128;
      position = i1;
      if ((i % 2 == 0 ? 30 : 62) == 30) {
         ((Object) null).hashCode();
         throw null;
      }
      if ((this == value ? 18 : 97) != 18) {
         if ((value != null ? 0 : 1) != 1 && getClass() == value.getClass()) {
            StringDecoder2 other = (StringDecoder2) value;
            boolean equals = Objects.equals(name, other.name);
            int i2 = position + 53;
            index = i2 % 128;
            int i3 = i2 % 2;
            return equals;
         }
         return false;
      }
      i1 += 21;
      index = i1 % 128;
      int i2 = i1 % 2;
      return true;
   }

   @Override
   public final int hashCode() {
      return Objects.hashCode(name);
   }

   /**
    * Decodes {@code length} characters of the table starting at {@code base},
    * using reflectively resolved helpers, and stores the string in {@code result[0]}.
    */
   private static void decodeChars(char token, int base, int length, Object[] result) {
      // There are two phases. The first fills codes[] one index at a time, and the second copies
      // codes[] into characters. tag.tagValue is the cursor in both, and it advances only through
      // the reflective call cached under 1244634395, which receives tag twice.
      try {
         Tag2 tag = new Tag2();
         long[] codes = new long[length];
         tag.tagValue = 0;
         Throwable error;
         while (true) {
            int current = tag.tagValue;
            char[] chars = newCharArray((0x657e388a ^ 0x5c84a0b9) + 63);
            String empty = new String(chars).intern();
            // Once the cursor reaches length, every code has been computed and the copy phase
            // begins.
            if (current >= length) {
               char[] res = new char[length];
               tag.tagValue = 0;
               int step = counterA + 73;
               counterB = step % 128;
               int stepParity = step % 2;
               while (true) {
                  if (tag.tagValue >= length) {
                     // result[0] is set only here, after every character has been copied.
                     result[0] = new String(res);
                     return;
                  }
                  int next = counterA + 5;
                  counterB = next % 128;
                  if ((next % 2 == 0 ? 0 : 1) != 0) {
                     // Each long code is narrowed to its low 16 bits; for example, 0x10041 becomes
                     // 0x0041.
                     res[tag.tagValue] = (char) (int) codes[tag.tagValue];
                     try {
                        Object[] args = {tag, tag};
                        // On a cache miss, the class comes from ReflectiveBridge.loadClass and the
                        // method name from decodeString, and the method is then stored so that
                        // later calls skip the lookup.
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                           double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                           Class cls = (Class) ReflectiveBridge.loadClass(11 - (degrees > 0.0 ? 1
                                 : degrees == 0.0 ? 0 : -1),
                                 TextUtils.getOffsetAfter(empty, 0) + 276,
                                 (char) (58354 - TextUtils.getOffsetAfter(empty, 0)));
                           byte b1 = (byte) 0;
                           byte b2 = (byte) b1;
                           Object[] methodName = new Object[1];
                           decodeString(b1, b2, (byte) b2, methodName);
                           // getMethod finds only a public method with two Object parameters, and
                           // the null receiver in invoke requires it to be static.
                           method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                           ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        error = t;
                        break;
                     }
                  } else {
                     res[tag.tagValue] = (char) (int) codes[tag.tagValue];
                     try {
                        Object[] args = {tag, tag};
                        Object method = ReflectiveBridge.methodCache.get(1244634395);
                        if (method == null) {
                           float complexToFloat = TypedValue.complexToFloat(0);
                           Class cls = (Class) ReflectiveBridge.loadClass((complexToFloat > 0.0F ? 1
                                 : complexToFloat == 0.0F ? 0 : -1) + 11,
                                 ExpandableListView.getPackedPositionGroup(0L) + 276,
                                 (char) (58354 - View.MeasureSpec.getSize(0)));
                           byte b1 = (byte) 0;
                           byte b2 = (byte) b1;
                           Object[] methodName = new Object[1];
                           decodeString(b1, b2, (byte) b2, methodName);
                           method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                           ReflectiveBridge.methodCache.put(1244634395, method);
                        }
                        ((Method) method).invoke(null, args);
                     } catch (Throwable t) {
                        error = t;
                        break;
                     }
                     int unreachable = 69 / 0;
                  }
               }
               break;
            }
            int idx = tag.tagValue;
            // base plus the cursor must stay within table, or this read throws
            // ArrayIndexOutOfBoundsException, which is rethrown through the outer catch.
            char tableChar = table[base + tag.tagValue];
            long valueToken;
            try {
               Object[] args = {(int) tableChar};
               Object method = ReflectiveBridge.methodCache.get(1680653674);
               if (method == null) {
                  Class cls = (Class) ReflectiveBridge.loadClass(12 - View.resolveSize(0, 0),
                        (Process.myPid() >> 22) + 539,
                        (char) (ExpandableListView.getPackedPositionChild(0L) + 1));
                  byte b1 = (byte) keyBytes.length;
                  Object[] methodName = new Object[1];
                  decodeString((byte) 0, b1, (byte) (b1 - 4), methodName);
                  method = cls.getMethod((String) methodName[0], int.class);
                  ReflectiveBridge.methodCache.put(1680653674, method);
               }
               // The first transform maps the table character, passed as an int, to a long that is
               // unboxed from the returned Long.
               valueToken = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               error = t;
               break;
            }
            long position = tag.tagValue;
            long currentSeed = seed;
            long code;
            try {
               // Argument order for the second transform: the mapped value, the cursor position,
               // the seed, then the token character as an int.
               Object[] args = new Object[4];
               args[3] = (int) token;
               args[2] = currentSeed;
               args[1] = position;
               args[0] = valueToken;
               Object method = ReflectiveBridge.methodCache.get(-1431405420);
               if (method == null) {
                  int i2 = 12 - Color.red(0);
                  int i3 = TextUtils.indexOf(empty, empty) + 504;
                  float pointLength = PointF.length(0.0F, 0.0F);
                  Class cls = (Class) ReflectiveBridge.loadClass(i2, i3, (char) (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1));
                  byte b1 = (byte) 0;
                  byte b2 = (byte) (b1 + 3);
                  Object[] methodName = new Object[1];
                  decodeString(b1, b2, (byte) (b2 - 3), methodName);
                  method = cls.getMethod((String) methodName[0], long.class, long.class, long.class, int.class);
                  ReflectiveBridge.methodCache.put(-1431405420, method);
               }
               code = (Long) ((Method) method).invoke(null, args);
            } catch (Throwable t) {
               error = t;
               break;
            }
            // idx was captured before the calls, so the code is stored at the position it was
            // computed for.
            codes[idx] = code;
            try {
               Object[] args = {tag, tag};
               Object method = ReflectiveBridge.methodCache.get(1244634395);
               if (method == null) {
                  double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                  Class cls = (Class) ReflectiveBridge.loadClass((degrees > 0.0 ? 1
                        : degrees == 0.0 ? 0 : -1) + 11, View.MeasureSpec.getSize(0) + 276,
                        (char) (58354 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)));
                  byte b1 = (byte) 0;
                  byte b2 = (byte) b1;
                  Object[] methodName = new Object[1];
                  decodeString(b1, b2, (byte) b2, methodName);
                  method = cls.getMethod((String) methodName[0], Object.class, Object.class);
                  ReflectiveBridge.methodCache.put(1244634395, method);
               }
               ((Method) method).invoke(null, args);
               // The loop continues only after the cursor step succeeds; any failure above breaks
               // out with error set.
               continue;
            } catch (Throwable t) {
               error = t;
            }
            break;
         }
         // Method.invoke wraps the callee's exception in InvocationTargetException, so the cause
         // is rethrown when present, and otherwise the throwable itself.
         Throwable cause = error.getCause();
         if (cause != null) {
            throw cause;
         }
         throw error;
      } catch (Throwable undeclared) {
         // rethrow lets checked throwables escape this method without a throws clause.
         throw rethrow(undeclared);
      }
   }

   /**
    * Initialize character tables
    */
   static void initTables() {
      // Sets the table and seed that decodeChars reads.
      table = new char[] {};
      seed = -2448876910344310410L;
   }

   @Override
   public final String getKey() {
      // Goes through nameValue with this wrapped in a one-element array, so the key equals the
      // name token's value.
      return (String) nameValue(new Object[]{this}, 1103370364, -1103370364, System.identityHashCode(this));
   }

   private static char[] newCharArray(int size) {
      return new char[0];
   }

   /**
    * Initialize decryption key material
    */
   static void initStaticBytes() {
      // Sets the byte source for decodeString, together with keyIndex.
      keyBytes = new byte[] {};
      keyIndex = 234;
   }

   /**
    * Builds a string from the key bytes and stores it in {@code result[0]}.
    */
   private static void decodeString(short start, short length, byte chunks, Object[] result) {
      byte[] v = keyBytes;
      // Output has chunks*3+1 bytes. The first is 104 minus length, and each following byte adds
      // the next key byte, read from start*4+4 onward. For example, start 1 and chunks 2 read
      // keyBytes[8] through keyBytes[13] to make seven bytes.
      int i = start * 4 + 4;
      int intV = 104 - length;
      int l = chunks * 3 + 1;

      byte[] decodesV = new byte[l];

      int last = l - 1;
      int key;

      if (v == null) {
         int previous = i;
         i++;
         intV = previous + last;
         key = 0;
      } else {
         key = 0;
      }
      while (true) {
         decodesV[key] = (byte) intV;
         if (key == last) {
            // The String(byte[], int) constructor sets each char to (hibyte << 8) | (b & 0xff), so
            // with hibyte 0 each byte becomes a char from 0 to 255.
            result[0] = new String(decodesV, 0);
            return;
         }
         key++;
         byte b = v[i];
         i++;
         intV += b;
      }
   }

   // Throws any throwable without declaring it.
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      // The unchecked cast to T is erased, so the throwable propagates unchanged, and the return
      // type lets callers write throw rethrow(...).
      throw (T) thrown;
   }

}
