/*
 * Models an account entry made of a fixed identifier, a replaceable AccountState and optional
 * Credentials that pair a label with an AssetType, and converts it to and from a DataMap. Reads of
 * the state, the credentials and the label go through static dispatch methods that take the
 * receiver in a one-element Object array plus three ints. The other accessors read fields
 * directly. Every accessor also advances static counters that are kept modulo 128 and shared by
 * all instances without synchronization. The nested Reflector writes and reads the map, getting
 * each key string from decode, which transforms characters through methods that are looked up
 * reflectively and cached in ReflectiveBridge.methodCache.
 */
package app.reflect2;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.async.AppUtils;
import app.data.AppException;
import app.data.DataMap;
import app.group.AccountState;
import app.group.AssetType;
import app.reflect.ReflectiveBridge;
import app.util.Point2;

public final class Target2 {
   /**
    * Shared by all instances. Each accessor adds a fixed step to one counter, stores the sum
    * modulo 128 in the other, and branches on the parity of that sum.
    */
   private static int flowState = 1;
   private static int flowShadow;
   private final String identifier;
   /**
    * The identifier is fixed, while the state and credentials can be replaced through the setters.
    * Credentials may be null when fromDataMap finds no complete label and type.
    */
   private AccountState mode;
   private Credentials credentials;

   // The mixed boolean/arithmetic expression picks which field reader runs.
   public static Object dispatch(Object[] args, int first, int second, int third) {
      // Checking all eight bit combinations of first, second and third shows that the weighted sum
      // reduces to first + second for any third. The identity hash passed as third therefore never
      // affects the choice.
      int notFirst = ~first;
      int mixed = ~(notFirst | second);
      int notSecond = ~second;
      int notThird = ~third;
      // A sum of exactly 1 selects readCredentials, and any other sum selects readMode. For
      // example, getCredentials passes 715663565 and -715663564, which sum to 1, while getMode's
      // pair sums to 0.
      return first * 615 + second * -613 + (third | mixed | ~(notSecond | first)) * 614 + (mixed | ~(notFirst | notThird) | ~(notThird | second)) * -1228
            + (~(first | notThird | second) | ~(notFirst | notSecond | notThird)) * 614 != 1 ? readMode(args) : readCredentials(args);
   }

   /**
    * Package-private, so instances come from this package, such as Reflector.fromDataMap.
    */
   Target2(String identifier, AccountState mode, Credentials credentials) {
      this.identifier = identifier;
      this.mode = mode;
      this.credentials = credentials;
   }

   public final String getIdentifier() {
      int state = flowState;
      // ((s | 0x2f) << 1) - (s ^ 0x2f) equals s + 0x2f, because a + b = 2(a | b) - (a ^ b). With
      // the initial flowState of 1 this gives 48, which is even. Only flowShadow is written here.
      int next = ((state | 0x2f) << 1) - (state ^ 0x2f);
      flowShadow = next % 128;
      String result;
      // An even sum takes this branch and returns the identifier.
      if ((next % 2 != 0 ? 69 : 67) != 69) {
         result = identifier;
      } else {
         result = identifier;
         int trap = 60 / 0;
      }
      return result;
   }

   private static Object readMode(Object[] args) {
      // The instance arrives as args[0]. Any other object type causes a ClassCastException at this
      // cast.
      Target2 target = (Target2) args[0];
      // flowState 1 plus 5 gives 6, which is even, so even becomes 1 and the state field is
      // returned.
      int next = flowState + 5;
      flowShadow = next % 128;
      int even = next % 2 == 0 ? 1 : 0;
      AccountState result = target.mode;
      if (even == 0) {
         ((Object) null).hashCode();
         throw null;
      }
      return result;
   }

   public final void setMode(AccountState mode) {
      int shadow = flowShadow;
      // Unlike the getters, this starts from flowShadow. The expression is shadow + 0x69, and its
      // reduced value becomes the new flowState.
      int next = ((shadow | 0x69) << 1) - (shadow ^ 0x69);
      int reduced = next % 128;
      flowState = reduced;
      int parity = next % 2;
      // The field is written no matter what the parity checks yield.
      this.mode = mode;
      // (a ^ b) + ((a & b) << 1) is another form of a + b, so flowShadow becomes flowState + 0x55,
      // reduced modulo 128.
      int after = (reduced ^ 0x55) + ((reduced & 0x55) << 1);
      flowShadow = after % 128;
      int afterParity = after % 2;
   }

   private static Object readCredentials(Object[] args) {
      Target2 target = (Target2) args[0];
      int state = flowState;
      // Equals state + 17. From the initial 1 this gives 18, which is even, so odd is 0 and the
      // credentials field is returned.
      int next = (state ^ 0x11) + ((state & 0x11) << 1);
      flowShadow = next % 128;
      int odd = next % 2 != 0 ? 1 : 0;
      Credentials result = target.credentials;
      if (odd == 1) {
         int trap = 86 / 0;
      }
      return result;
   }

   public final void setCredentials(Credentials credentials) {
      int state = flowState;
      // Equals state + 0x71. Both branches assign the field before anything else happens.
      int next = (state ^ 0x71) + ((state & 0x71) << 1);
      flowShadow = next % 128;
      if ((next % 2 == 0 ? 0 : 1) != 0) {
         this.credentials = credentials;
         int trap = 39 / 0;
      } else {
         this.credentials = credentials;
      }
   }

   public final Credentials getCredentials() {
      // The pair sums to 1, so dispatch hands the request to readCredentials.
      return (Credentials) dispatch(new Object[]{this}, 715663565, -715663564, System.identityHashCode(this));
   }

   public final AccountState getMode() {
      // The pair sums to 0, so dispatch hands the request to readMode.
      return (AccountState) dispatch(new Object[]{this}, -1837990790, 1837990790, System.identityHashCode(this));
   }

   /**
    * An immutable pair of label and asset type. Its static counters are separate from the outer
    * class's counters of the same names.
    */
   public static final class Credentials {
      private static int flowState = 1;
      private static int flowShadow;
      private final String label;
      private final AssetType type;

      public static Object dispatch(Object[] args, int first, int second, int third) {
         // Ignores all three ints, so every call reads the label.
         return readLabel(args);
      }

      public Credentials(String label, AssetType type) {
         this.label = label;
         this.type = type;
      }

      private static Object readLabel(Object[] args) {
         Credentials credentials = (Credentials) args[0];
         int state = flowState;
         // (a & b) + (a | b) equals a + b, so the sum is state + 15. From the initial 1 this gives
         // 16, which is even, and the odd branch is skipped.
         int next = (state & 0xf) + (state | 0xf);
         int reduced = next % 128;
         flowShadow = reduced;
         int odd = next % 2 != 0 ? 1 : 0;
         String result = credentials.label;
         if (odd == 1) {
            throw null;
         }
         // The same identity gives reduced + 0x29. Continuing the example, 16 becomes 57. Because
         // 57 is odd, the check below selects 1 and the label is returned.
         int after = ((reduced | 0x29) << 1) - (reduced ^ 0x29);
         flowState = after % 128;
         if ((after % 2 == 0 ? 74 : 1) != 1) {
            ((Object) null).hashCode();
            throw null;
         }
         return result;
      }

      public final AssetType getType() {
         int state = flowState;
         // Equals state + 0x77 and updates only flowShadow, while the type field is read directly.
         int next = (state & 0x77) + (state | 0x77);
         flowShadow = next % 128;
         if ((next % 2 != 0 ? 89 : 57) == 89) {
            throw null;
         }
         return type;
      }

      public final String getLabel() {
         // The constants have no effect because Credentials.dispatch ignores them.
         return (String) dispatch(new Object[]{this}, 1905853619, -1905853619, System.identityHashCode(this));
      }
   }

   /**
    * Converts a Target2 to a DataMap and back. Its key strings come from decode, which depends on
    * cipherKey and on the name table held here.
    */
   static final class Reflector {
      /**
       * Byte table that decodeName reads beyond the first byte. initNameTable sets it to an empty
       * array.
       */
      private static byte[] nameBytes;
      private static int nameSeed;
      /**
       * XORed into every character that decode produces. It is set by initKey during static
       * initialization.
       */
      private static long cipherKey;
      /**
       * Counters stepped inside decode, separate from the flow counters used by the map
       * conversions.
       */
      private static int loopState;
      private static int loopShadow;
      private static int flowState;
      private static int flowShadow;

      static {
         // Runs first so that nameBytes exists before any reflective method name is built.
         initNameTable();
         loopState = 0;
         loopShadow = 1;
         flowState = 0;
         flowShadow = 1;
         // decode needs cipherKey to be set. Setting it here guarantees that, because any call
         // into Reflector runs this block first.
         initKey();
         View.MeasureSpec.makeMeasureSpec(0, 0);
         ViewConfiguration.getEdgeSlop();
         char[] noChars = new char[0];
         String empty = new String(noChars).intern();
         KeyEvent.keyCodeFromString(empty);
         MotionEvent.axisFromString(empty);
         int next = flowState + 27;
         flowShadow = next % 128;
         int parity = next % 2;
      }

      // Decodes an obfuscated string; each character is mixed through reflectively loaded helpers.
      private static void decode(String encoded, int key, Object[] out) {
         // The decoded text is delivered through out[0]. Every failure leaves through the outer
         // catch and rethrow as an undeclared throw, including a null encoded string, which fails
         // at chars.length.
         try {
            Object source;
            if (encoded != null) {
               int next = loopShadow + 69;
               loopState = next % 128;
               int parity = next % 2;
               source = encoded.toCharArray();
            } else {
               source = encoded;
            }
            char[] chars = (char[]) source;
            // The cursor carries the key and the current index. It is passed as both Object
            // arguments to each reflective helper, which is how they share position state with
            // this loop.
            Point2 cursor = new Point2();
            cursor.key = key;
            int length = chars.length;
            // Holds one long per input character. It is filled in the first pass and narrowed to
            // chars in the second.
            long[] mixed = new long[length];
            cursor.index = 0;
            Throwable failure;
            // This loop ends only when cursor.index reaches the length or a call fails. Nothing
            // shown here increments the index, so progress relies on the second helper's call.
            while (true) {
               if ((cursor.index < chars.length ? 1 : 0) == 1) {
                  int position = cursor.index;
                  char current = chars[cursor.index];
                  long longValue;
                  try {
                     Object[] callArgs = new Object[3];
                     callArgs[2] = cursor;
                     callArgs[1] = cursor;
                     callArgs[0] = (int) current;
                     // On a cache miss, the owner class is loaded through
                     // ReflectiveBridge.loadClass and the method name is built by decodeName. A
                     // public (int, Object, Object) method is then resolved and cached, so later
                     // characters skip the lookup.
                     Object method = ReflectiveBridge.methodCache.get(-492643282);
                     if (method == null) {
                        Class owner = (Class) ReflectiveBridge.loadClass(11 - ExpandableListView.getPackedPositionChild(0L),
                              561 - View.combineMeasuredStates(0, 0), (char) View.getDefaultSize(0, 0));
                        byte one = (byte) 1;
                        byte zero = (byte) (one - 1);
                        Object[] nameOut = new Object[1];
                        decodeName(one, zero, (byte) zero, nameOut);
                        method = owner.getMethod((String) nameOut[0], int.class, Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(-492643282, method);
                     }
                     // The call is static, with a null receiver. The result is unboxed as Long, so
                     // a null or non-Long return throws here and becomes the failure.
                     longValue = (Long) ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
                  // The mask cipherKey ^ 0x72fc085e976e5f5L is the same for every character. Only
                  // the helper's output varies.
                  mixed[position] = longValue ^ (cipherKey ^ 0x72fc085e976e5f5L);
                  try {
                     Object[] callArgs = {cursor, cursor};
                     // This cache key is shared with the lookup in the second pass. Whichever site
                     // resolves the method first fills the entry for the other.
                     Object method = ReflectiveBridge.methodCache.get(2019472151);
                     if (method == null) {
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        int classIndex = 12 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
                        int classOffset = ExpandableListView.getPackedPositionGroup(0L) + 243;
                        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                        Class owner = (Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                              (char) (63554
                              - (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
                  int next = loopState + 9;
                  loopShadow = next % 128;
                  int parity = next % 2;
                  continue;
               }
               // The second pass restarts the index at 0 and keeps only the low 16 bits of each
               // mixed value as a char.
               char[] result = new char[length];
               cursor.index = 0;
               while (true) {
                  // This is the only normal exit, reached once every position has been copied.
                  if ((cursor.index < chars.length ? 10 : 80) == 80) {
                     out[0] = new String(result);
                     return;
                  }
                  result[cursor.index] = (char) (int) mixed[cursor.index];
                  try {
                     Object[] callArgs = {cursor, cursor};
                     Object method = ReflectiveBridge.methodCache.get(2019472151);
                     if (method == null) {
                        int classIndex = 11 - Color.green(0);
                        char[] emptyName = emptyChars(30 - 1679547434 ^ 0xcfe315c8);
                        int classOffset = 242 - MotionEvent.axisFromString(new String(emptyName).intern());
                        long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                        Class owner = (Class) ReflectiveBridge.loadClass(classIndex, classOffset,
                              (char) (63555
                              - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1)));
                        byte zero = (byte) 0;
                        byte zeroCopy = (byte) zero;
                        Object[] nameOut = new Object[1];
                        decodeName(zero, zeroCopy, (byte) zeroCopy, nameOut);
                        method = owner.getMethod((String) nameOut[0], Object.class, Object.class);
                        ReflectiveBridge.methodCache.put(2019472151, method);
                     }
                     ((Method) method).invoke(null, callArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break;
                  }
               }
               // Reached only after a break, so failure is always set here.
               break;
            }
            // Method.invoke wraps exceptions thrown inside the target in
            // InvocationTargetException, so the cause is unwrapped when present. Otherwise the
            // lookup or invoke error itself is thrown.
            Throwable cause = failure.getCause();
            if (cause != null) {
               throw cause;
            }
            throw failure;
         } catch (Throwable undeclared) {
            throw rethrow(undeclared);
         }
      }

      // Writes the identifier, the mode name and, when present, the credentials into a new map.
      static DataMap toDataMap(Target2 target) throws AppException {
         // Each write passes {map, key, value} to DataMap.dispatch with the same constant pair.
         // The returned maps are held in locals, but this method returns the map created here.
         Object[] putArgs = new Object[3];
         DataMap map = new DataMap();
         putArgs[0] = map;
         double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
         int identifierSeed = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 29833;
         Object[] identifierOut = new Object[1];
         // Each entry is an XOR of a constant with an earlier entry, so the assignment order must
         // stay as written.
         char[] identifierChars = new char[6];
         identifierChars[0] = (char) (0x2f0c ^ 0xffffd74b);
         identifierChars[3] = (char) (identifierChars[0] ^ 0x5d9c);
         identifierChars[2] = (char) (identifierChars[0] ^ 0xffffe903);
         identifierChars[1] = (char) (identifierChars[3] ^ 0x2917);
         identifierChars[5] = (char) (identifierChars[3] ^ 0x1b36);
         identifierChars[4] = (char) (identifierChars[1] ^ 0xffffa685);
         // Key strings are rebuilt and decoded on every call rather than stored.
         decode(new String(identifierChars).intern(), identifierSeed, identifierOut);
         putArgs[1] = ((String) identifierOut[0]).intern();
         putArgs[2] = target.getIdentifier();
         DataMap withIdentifier = (DataMap) DataMap.dispatch(putArgs, -53075845, 53075851, System.identityHashCode(map));
         char[] noChars = new char[0];
         int modeSeed = 5278 - TextUtils.lastIndexOf(new String(noChars).intern(), '0');
         Object[] modeOut = new Object[1];
         decode("",
               modeSeed, modeOut);
         String modeKey = ((String) modeOut[0]).intern();
         // Uses getMode's constant pair, which sums to 0, so the state comes from readMode. A null
         // state leaves modeValue null.
         int hasMode = (AccountState) Target2.dispatch(new Object[]{target}, -1837990790, 1837990790, System.identityHashCode(target)) != null ? 30 : 41;
         String modeValue = null;
         if (hasMode != 41) {
            int next = flowState + 59;
            flowShadow = next % 128;
            if ((next % 2 == 0 ? 0 : 1) != 1) {
               ((AccountState) Target2.dispatch(new Object[]{target}, -1837990790, 1837990790, System.identityHashCode(target))).name();
               ((Object) null).hashCode();
               throw null;
            }
            // Stores the enum constant's name, which fromDataMap turns back into a state with
            // valueOf.
            modeValue = ((AccountState) Target2.dispatch(new Object[]{target}, -1837990790, 1837990790, System.identityHashCode(target))).name();
         }
         // This write happens whether or not modeValue is null.
         DataMap withMode = (DataMap) DataMap.dispatch(new Object[]{map, modeKey, modeValue}, -53075845, 53075851, System.identityHashCode(map));
         // Without credentials, neither the label nor the type is written.
         if ((Credentials) Target2.dispatch(new Object[]{target}, 715663565, -715663564, System.identityHashCode(target)) != null) {
            int next = flowState + 23;
            flowShadow = next % 128;
            int parity = next % 2;
            int labelSeed = 38651 - (ViewConfiguration.getKeyRepeatDelay() >> 16);
            Object[] labelArgs = new Object[3];
            labelArgs[0] = map;
            Object[] labelOut = new Object[1];
            decode("",
                  labelSeed, labelOut);
            labelArgs[1] = ((String) labelOut[0]).intern();
            Object[] credentialsArgs = new Object[1];
            // Java evaluates arguments left to right, so the assignment inside identityHashCode
            // fills credentialsArgs[0] before Credentials.dispatch reads it.
            labelArgs[2] = (String) Credentials.dispatch(credentialsArgs, 1905853619, -1905853619,
                  System.identityHashCode(credentialsArgs[0] = (Credentials) Target2.dispatch(new Object[]{target}, 715663565, -715663564,
                  System.identityHashCode(target))));
            DataMap withLabel = (DataMap) DataMap.dispatch(labelArgs, -53075845, 53075851, System.identityHashCode(map));
            int typeSeed = 55541 - KeyEvent.getDeadChar(0, 0);
            Object[] typeArgs = new Object[3];
            typeArgs[0] = map;
            Object[] typeOut = new Object[1];
            char[] typeChars = new char[21];
            typeChars[0] = (char) (0xffffff28 ^ 0x769);
            typeChars[6] = (char) (typeChars[0] ^ 0x15ba);
            typeChars[16] = (char) (typeChars[6] ^ 0xffff9afb);
            typeChars[18] = (char) (typeChars[0] ^ 0x412b);
            typeChars[3] = (char) (typeChars[6] ^ 0xffff9f6d);
            typeChars[4] = (char) (typeChars[0] ^ 0x63e2);
            typeChars[7] = (char) (typeChars[3] ^ 0x6475);
            typeChars[8] = (char) (typeChars[7] ^ 0x2906);
            typeChars[13] = (char) (typeChars[3] ^ 0xffff8ea6);
            typeChars[19] = (char) (typeChars[3] ^ 0xffff90e8);
            typeChars[10] = (char) (typeChars[18] ^ 0x3888);
            typeChars[11] = (char) (typeChars[4] ^ 0x316f);
            typeChars[12] = (char) (typeChars[11] ^ 0x79ff);
            typeChars[9] = (char) (typeChars[10] ^ 0xffffd938);
            typeChars[5] = (char) (typeChars[3] ^ 0xffffb60f);
            typeChars[15] = (char) (typeChars[4] ^ 0xffffd58f);
            typeChars[1] = (char) (typeChars[18] ^ 0xffff99d8);
            typeChars[2] = (char) (typeChars[4] ^ 0xffffd202);
            typeChars[14] = (char) (typeChars[0] ^ 0xffffdd6d);
            typeChars[17] = (char) (typeChars[18] ^ 0x296a);
            typeChars[20] = (char) (typeChars[1] ^ 0x2bc1);
            decode(new String(typeChars).intern(), typeSeed, typeOut);
            typeArgs[1] = ((String) typeOut[0]).intern();
            // The type is written as its getCode() value, not its enum name.
            typeArgs[2] = ((Credentials) Target2.dispatch(new Object[]{target}, 715663565, -715663564, System.identityHashCode(target))).getType().getCode();
            DataMap withType = (DataMap) DataMap.dispatch(typeArgs, -53075845, 53075851, System.identityHashCode(map));
         }
         int next = flowShadow + 69;
         flowState = next % 128;
         int parity = next % 2;
         // The map was filled in place by the dispatch calls above.
         return map;
      }

      // Reads a target back from a map; credentials are only built when both label and type are present.
      static Target2 fromDataMap(DataMap map) throws AppException {
         // The identifier key source is built once here and reused by the error path below.
         char[] identifierChars = maskedChars6(1255257036 + 435058460 - 28);
         String identifierSource = new String(identifierChars).intern();
         int next = flowShadow + 55;
         flowState = next % 128;
         int parity = next % 2;
         Target2 target;
         try {
            int identifierSeed = 29833 - Color.alpha(0);
            Object[] identifierOut = new Object[1];
            decode(identifierSource, identifierSeed, identifierOut);
            // The identifier is read with getString. The state is read with getStringOrNull, so a
            // missing entry yields a null state.
            String identifier = map.getString(((String) identifierOut[0]).intern());
            long threadTime = SystemClock.currentThreadTimeMillis();
            int modeSeed = 5280 - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1);
            Object[] modeOut = new Object[1];
            decode("",
                  modeSeed, modeOut);
            String modeValue = map.getStringOrNull(((String) modeOut[0]).intern());
            AccountState mode;
            if (modeValue != null) {
               try {
                  // Tries an exact constant name first, then falls back to AppUtils.parseEnum when
                  // valueOf rejects the text.
                  mode = AccountState.valueOf(modeValue);
               } catch (IllegalArgumentException invalid) {
                  mode = AppUtils.parseEnum(AccountState.class, modeValue);
               }
            } else {
               mode = null;
            }
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int labelSeed = 38652 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] labelOut = new Object[1];
            decode("",
                  labelSeed, labelOut);
            // The label is optional and defaults to null.
            String label = map.optString(((String) labelOut[0]).intern(), (String) null);
            char[] typeChars = maskedChars21((0x7b728448 ^ 0x45fe056) - 12);
            String typeSource = new String(typeChars).intern();
            double quartSec = CdmaCellLocation.convertQuartSecToDecDegrees(0);
            int typeSeed = (quartSec > 0.0 ? 1 : quartSec == 0.0 ? 0 : -1) + 55541;
            Object[] typeOut = new Object[1];
            decode(typeSource, typeSeed, typeOut);
            AssetType type = (AssetType) map.optEnum(AssetType.class, ((String) typeOut[0]).intern());
            // Credentials are created only when both parts exist. For example, a label with no
            // type yields null, and the partial data is dropped.
            Credentials credentials = (label != null ? 22 : 41) != 22 || type == null ? null : new Credentials(label, type);
            target = new Target2(identifier, mode, credentials);
         } catch (IllegalArgumentException invalid) {
            StringBuilder builder = new StringBuilder();
            int prefixSeed = Gravity.getAbsoluteGravity(0, 0) + 33391;
            Object[] prefixOut = new Object[1];
            decode("",
                  prefixSeed, prefixOut);
            StringBuilder message = builder.append(((String) prefixOut[0]).intern());
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int identifierSeed = 29834 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
            Object[] identifierOut = new Object[1];
            // The identifier key is decoded again because the one decoded in the try block is out
            // of scope here.
            decode(identifierSource, identifierSeed, identifierOut);
            String identifierKey = ((String) identifierOut[0]).intern();
            int fallbackSeed = 7867 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
            Object[] fallbackOut = new Object[1];
            char[] fallbackChars = maskedChars4(858474910 - 813794454 - 13);
            decode(new String(fallbackChars).intern(), fallbackSeed, fallbackOut);
            String text = message.append(map.optString(identifierKey, ((String) fallbackOut[0]).intern())).toString();
            throw new AppException(text);
         }
         int after = flowShadow + 31;
         flowState = after % 128;
         if ((after % 2 != 0 ? 1 : 86) == 1) {
            ((Object) null).hashCode();
            throw null;
         }
         return target;
      }

      /**
       * Called from the static initializer before any decode.
       */
      static void initKey() {
         cipherKey = 6689481877357141457L;
      }

      /**
       * The first entry derives from the seed and each later one from an entry already set, so
       * reordering these assignments changes the result.
       */
      private static char[] maskedChars21(int seed) {
         char[] chars = new char[21];
         chars[18] = (char) (0xffffdd78 ^ seed);
         chars[16] = (char) (chars[18] ^ 0xffffce6a);
         chars[3] = (char) (chars[16] ^ 0x596);
         chars[7] = (char) (chars[3] ^ 0x6475);
         chars[13] = (char) (chars[18] ^ 0x455a);
         chars[4] = (char) (chars[16] ^ 0xffffeca3);
         chars[5] = (char) (chars[16] ^ 0xffffb399);
         chars[11] = (char) (chars[5] ^ 0x6e55);
         chars[19] = (char) (chars[11] ^ 0x48b2);
         chars[6] = (char) (chars[5] ^ 0x2962);
         chars[17] = (char) (chars[3] ^ 0xffffe296);
         chars[20] = (char) (chars[5] ^ 0xffffcfea);
         chars[10] = (char) (chars[13] ^ 0x7dd2);
         chars[15] = (char) (chars[16] ^ 0x392c);
         chars[0] = (char) (chars[15] ^ 0xffffb66d);
         chars[9] = (char) (chars[6] ^ 0xffffb521);
         chars[14] = (char) (chars[15] ^ 0x6b00);
         chars[12] = (char) (chars[5] ^ 0x17aa);
         chars[1] = (char) (chars[11] ^ 0xffff8a7e);
         chars[8] = (char) (chars[19] ^ 0xffffdd9b);
         chars[2] = (char) (chars[6] ^ 0xffffa45a);
         return chars;
      }

      private static char[] emptyChars(int seed) {
         // Ignores the seed. decode uses this empty result to build an empty name for
         // MotionEvent.axisFromString.
         return new char[0];
      }

      /**
       * Follows the same pattern: chars[0] comes from the seed, and each other entry is chars[0]
       * XOR a constant.
       */
      private static char[] maskedChars4(int seed) {
         char[] chars = new char[4];
         chars[0] = (char) (0x3cb1 ^ seed);
         chars[2] = (char) (chars[0] ^ 0x3d74);
         chars[3] = (char) (chars[0] ^ 0x5c33);
         chars[1] = (char) (chars[0] ^ 0x1ea0);
         return chars;
      }

      /**
       * Fills six chars by a chain starting at chars[3], with each step reading an earlier entry.
       */
      private static char[] maskedChars6(int seed) {
         char[] chars = new char[6];
         chars[3] = (char) (0xffff8f17 ^ seed);
         chars[4] = (char) (chars[3] ^ 0xffff8f92);
         chars[5] = (char) (chars[3] ^ 0x1b36);
         chars[0] = (char) (chars[4] ^ 0xffffd20e);
         chars[2] = (char) (chars[3] ^ 0xffffb49f);
         chars[1] = (char) (chars[0] ^ 0x748b);
         return chars;
      }

      // Builds a reflective method name from the byte table.
      private static void decodeName(short base, byte offset, int lengthSeed, Object[] out) {
         // Gives 1 - 4 * lengthSeed. Both callers pass 0, giving one byte. Any positive lengthSeed
         // makes the length negative, and the allocation throws.
         int length = 1 - lengthSeed * 4;
         byte[] table = nameBytes;
         // Incremented before each read, so the first table byte used is at index 4 - 3 * offset.
         int tableIndex = 3 - offset * 3;
         // The first byte is 105 - 3 * base, and each later byte adds the next table entry to the
         // previous value.
         int value = 105 - base * 3;
         byte[] bytes = new byte[length];
         int last = length - 1;
         int position;
         if (table == null) {
            // With a null table the start value is raised by last, which is 0 for a one-byte name.
            value += last;
            position = 0;
         } else {
            position = 0;
         }
         while (true) {
            bytes[position] = (byte) value;
            int nextPosition = position + 1;
            // For a one-byte name the loop returns after the first store, so the empty table is
            // never indexed.
            if (position == last) {
               // The hibyte constructor makes each char the byte's unsigned value with a zero high
               // byte.
               out[0] = new String(bytes, 0);
               return;
            }
            tableIndex++;
            value = table[tableIndex] + value;
            position = nextPosition;
         }
      }

      static void initNameTable() {
         // Sets the byte table to an empty array and nameSeed to 110.
         nameBytes = new byte[]{};
         nameSeed = 110;
      }

      /**
       * The unchecked cast to T is erased, so checked throwables escape without being declared.
       * The return type lets callers write throw rethrow(...), and the method never returns
       * normally.
       */
      private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
         throw (T) thrown;
      }
   }
}
