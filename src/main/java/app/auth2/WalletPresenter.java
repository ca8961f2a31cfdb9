/*
 * Implements WalletListener by forwarding each event to an optional ArchiveEventListener sink
 * together with the AdSdkClient target: load, start, stop, pause, error and item batches map to
 * onReplaced, onStarted, onStopped, onPaused, onAdded and onBatch. Errors go to the AuthFlow's
 * handleError first, and onRefresh forwards nothing. The tag is built once per instance by decode,
 * which permutes its input with a key computed from decodeSeed and then rewrites each character
 * through two methods found by reflection and cached in DexConstants.methodCache. Static counters
 * shared by all instances are stepped modulo 128 in each handler.
 */
package app.auth2;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import solretia.AdSdkClient;
import solretia.ArchiveEventListener;

import app.access.EventWrapper;
import app.async.AppUtils;
import app.async.ViewUtil;
import app.reflect.DexConstants;
import app.state.AuthListener;
import app.util.BitPermuter;
import app.auth.BiometricSession;

import java.lang.reflect.Method;
import java.util.List;

public final class WalletPresenter implements WalletListener {
   /**
    * Source of byte deltas for buildName; set during class initialisation before any other static
    * field.
    */
   private static byte[] renderSurface;
   private static int decodeIndex;
   private static int decodeStack;
   private static int surfaceIndex;
   private static int surfaceStack;
   /**
    * Shared seed: XORed with a fixed constant to key the permutation, and passed unchanged as the
    * third argument of each per-character call in decode.
    */
   private static long decodeSeed;
   /**
    * Result of decode at construction, fixed for the instance's lifetime.
    */
   private final String tag;
   private final Context context;
   private final ArchiveEventListener sink;
   private final AdSdkClient target;
   /**
    * Receives every error event before the sink does.
    */
   private final AuthFlow<?> presenter;

   static {
      // Runs first so renderSurface is set before buildName can be reached.
      initRenderSurface();
      decodeIndex = 0;
      decodeStack = 1;
      surfaceIndex = 0;
      surfaceStack = 1;
      decodeSeed = 1650570951830512728L;
   }

   /**
    * args must be {WalletPresenter, List}; the key, invokeKey and seed arguments are not read.
    */
   public static Object dispatch(Object[] args, int key, int invokeKey, int seed) {
      return notifyItems(args);
   }

   public WalletPresenter(Context context, ArchiveEventListener sink, AdSdkClient target, AuthFlow<?> presenter) {
      char[] empty = new char[0];
      int trimmedLength = TextUtils.getTrimmedLength(new String(empty).intern());
      Object[] out = new Object[1];
      decode("", trimmedLength, out);
      // decode leaves its result in out[0]; intern returns the canonical copy, so equal tags share
      // one instance.
      this.tag = ((String) out[0]).intern();
      this.context = context;
      this.sink = sink;
      this.target = target;
      this.presenter = presenter;
   }

   /**
    * args[0] is the owning presenter and args[1] the item list; the list is passed through
    * AppUtils.dispatch before it reaches the sink's onBatch with the owner's target.
    */
   private static Object notifyItems(Object[] args) {
      WalletPresenter owner = (WalletPresenter) args[0];
      List items = (List) args[1];
      int next = surfaceStack + 5;
      surfaceIndex = next % 128;
      if (next % 2 != 0) {
         ViewUtil.isReady();
         ArchiveEventListener listener = owner.sink;
         ((Object) null).hashCode();
         throw null;
      }

      ViewUtil.isReady();
      ArchiveEventListener listener = owner.sink;
      // Without a sink the items are dropped and null is still returned.
      if (listener != null) {
         int step = surfaceIndex + 77;
         surfaceStack = step % 128;
         if (step % 2 == 0) {
            listener.onBatch((List) AppUtils.dispatch(new Object[]{items}, -1115926814, 1115926816, (int) System.currentTimeMillis()), owner.target);
            int quotient = 90 / 0;
         } else {
            listener.onBatch((List) AppUtils.dispatch(new Object[]{items}, -1115926814, 1115926816, (int) System.currentTimeMillis()), owner.target);
         }
      }

      return null;
   }

   // Decodes an obfuscated string; the result is stored in out[0].
   private static void decode(String encoded, int length, Object[] out) {
      try {
         // Held as Object so one variable can carry either the input string or its char array; the
         // cast below needs the char array form.
         Object source = encoded;
         int next = decodeStack + 25;
         decodeIndex = next % 128;
         if (next % 2 != 0) {
            int quotient = 13 / 0;
            if (encoded != null) {
               source = encoded.toCharArray();
            }
         } else if (encoded != null) {
            source = encoded.toCharArray();
         }

         char[] chars = (char[]) source;
         BitPermuter permuter = new BitPermuter();
         // The permuted array is then rewritten in place, one character per loop pass.
         char[] decoded = BitPermuter.permute(decodeSeed ^ 0x57df8bc1c327a39eL, chars, length);
         // The first four characters act as a key prefix: each later character is XORed with the
         // one at position % 4, so position 9 uses decoded[1], and the prefix is dropped from the
         // result.
         permuter.position = 4;
         Throwable failure;
         while (true) {
            // The string is built from index 4 onward, so a permuted array of n characters yields
            // n − 4.
            if (permuter.position >= decoded.length) {
               out[0] = new String(decoded, 4, decoded.length - 4);
               return;
            }

            // offset is the character's index within the result, that is position − 4.
            permuter.offset = permuter.position - 4;
            int position = permuter.position;
            long value = decoded[permuter.position] ^ decoded[permuter.position % 4];
            long offset = permuter.offset;
            long seed = decodeSeed;
            char decodedChar;
            try {
               Object[] args = new Object[3];
               args[2] = seed;
               args[1] = offset;
               args[0] = value;
               // The per-character method is resolved once and cached under a fixed key; later
               // passes and later decode calls reuse it.
               Object method = DexConstants.methodCache.get(368978440);
               if (method == null) {
                  Class type = (Class) DexConstants.invokeMethod(11 - (android.os.Process.myPid() >> 22),
                          11 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24),
                          (char) ExpandableListView.getPackedPositionGroup(0L));
                  // nameChars yields a one-character array by XORing its key into a fixed 16-bit
                  // pattern.
                  char[] name = nameChars((0x70981e10 ^ 0x4be898d4) - 112);
                  method = type.getMethod(new String(name).intern(), long.class, long.class, long.class);
                  DexConstants.methodCache.put(368978440, method);
               }
               // Called statically with (value, offset, seed) as three longs; the returned
               // Character replaces the one at the saved position.
               decodedChar = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }

            // Writes at the saved position because the call below receives the permuter and is the
            // only step in the loop that can change permuter.position.
            decoded[position] = decodedChar;
            try {
               Object[] args = {permuter, permuter};
               Object method = DexConstants.methodCache.get(-2086039305);
               if (method == null) {
                  int classIndex = 11 - View.MeasureSpec.getMode(0);
                  int nameIndex = 276 - Color.blue(0);
                  float scrollFriction = ViewConfiguration.getScrollFriction();
                  Class type = (Class) DexConstants.invokeMethod(classIndex, nameIndex,
                          (char) (58355 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1)));
                  byte first = (byte) 0;
                  byte second = first;
                  Object[] nameOut = new Object[1];
                  // With length 0, buildName returns a one-character name without reading any byte
                  // of renderSurface.
                  buildName(first, second, second, nameOut);
                  method = type.getMethod((String) nameOut[0], Object.class, Object.class);
                  DexConstants.methodCache.put(-2086039305, method);
               }
               ((Method) method).invoke(null, args);
            } catch (Throwable e) {
               failure = e;
               break;
            }

            int step = decodeStack + 69;
            decodeIndex = step % 128;
         }

         // Reflective calls wrap failures, so the underlying cause is thrown when present,
         // otherwise the caught throwable itself.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable undeclared) {
         // rethrow lets a checked Throwable leave a method that declares none.
         throw rethrow(undeclared);
      }
   }

   @Override
   public final void onLoaded(AuthListener loaded) {
      int next = surfaceStack + 125;
      surfaceIndex = next % 128;
      if (next % 2 != 0) {
         ViewUtil.isReady();
         ((Object) null).hashCode();
         throw null;
      }

      ViewUtil.isReady();
      ArchiveEventListener listener = this.sink;
      if (listener != null) {
         int step = surfaceStack + 69;
         surfaceIndex = step % 128;
         // loaded is dereferenced whenever a sink exists, so it must not be null then.
         listener.onReplaced(loaded.toPayload(), this.target);
         int after = surfaceStack + 23;
         surfaceIndex = after % 128;
      }
   }

   @Override
   public final void onStop() {
      int next = surfaceIndex + 117;
      surfaceStack = next % 128;
      if (next % 2 == 0) {
         ViewUtil.isReady();
         ((Object) null).hashCode();
         throw null;
      }

      ViewUtil.isReady();
      ArchiveEventListener listener = this.sink;
      if (listener != null) {
         // Stop carries only the target, no payload.
         listener.onStopped(this.target);
      }

      int step = surfaceStack + 29;
      surfaceIndex = step % 128;
   }

   @Override
   public final void onStart() {
      int next = surfaceStack + 59;
      surfaceIndex = next % 128;
      ViewUtil.isReady();
      ArchiveEventListener listener = this.sink;
      if (listener != null) {
         int step = surfaceStack + 45;
         surfaceIndex = step % 128;
         listener.onStarted(this.target);
         int after = surfaceStack + 21;
         surfaceIndex = after % 128;
      }
   }

   @Override
   public final void onError(EventWrapper event) {
      ViewUtil.isReady();
      // The AuthFlow sees the error even when no sink is set; if handleError throws, the sink is
      // not notified.
      this.presenter.handleError(this.context, event);
      ArchiveEventListener listener = this.sink;
      if (listener != null) {
         int next = surfaceStack + 41;
         surfaceIndex = next % 128;
         if (next % 2 != 0) {
            listener.onAdded(event.createWrapper(), this.target);
            ((Object) null).hashCode();
            throw null;
         }

         // The sink gets the wrapper made by event.createWrapper(), not the event itself.
         listener.onAdded(event.createWrapper(), this.target);
         int step = surfaceIndex + 37;
         surfaceStack = step % 128;
      }
   }

   @Override
   public final void onPause() {
      int next = surfaceIndex + 9;
      surfaceStack = next % 128;
      ViewUtil.isReady();
      ArchiveEventListener listener = this.sink;
      if (listener != null) {
         int step = surfaceIndex + 105;
         surfaceStack = step % 128;
         if (step % 2 == 0) {
            listener.onPaused(this.target);
            throw null;
         }

         // Pause carries only the target, no payload.
         listener.onPaused(this.target);
      }

      int after = surfaceStack + 79;
      surfaceIndex = after % 128;
   }

   @Override
   public final void onRefresh() {
      // Nothing is forwarded to the sink or the AuthFlow here; only the shared counter is stepped.
      int next = surfaceIndex + 55;
      surfaceStack = next % 128;
      if (next % 2 == 0) {
         throw null;
      }
   }

   @Override
   public final void onItems(List<BiometricSession> items) {
      // Routed through dispatch to notifyItems, which reads only the packed array.
      dispatch(new Object[]{this, items}, -1458419993, 1458419993, System.identityHashCode(this));
   }

   private static char[] nameChars(int key) {
      return new char[]{(char) (0xffff8616 ^ key)};
   }

   // Builds a string from renderSurface deltas; the result is stored in out[0].
   private static void buildName(int offset, int length, short base, Object[] out) {
      int size = length * 2 + 1;
      byte[] source = renderSurface;
      int value = base * 3 + 68;
      int index = offset * 2 + 4;
      byte[] result = new byte[size];
      int position;
      // With no source array, reading starts one byte later and the start value drops by size.
      if (source == null) {
         index++;
         position = 0;
         value = -size + value;
      } else {
         position = 0;
      }

      while (true) {
         result[position] = (byte) value;
         if (++position == size) {
            // The String(byte[], int) constructor makes each char from one byte with high byte 0,
            // so every value is taken as an unsigned byte.
            out[0] = new String(result, 0);
            return;
         }

         byte delta = source[index];
         index++;
         value = -delta + value;
      }
   }

   private static void initRenderSurface() {
      renderSurface = new byte[]{};
   }

   /**
    * The cast to T is erased, so any Throwable is thrown unchanged; the RuntimeException return
    * type lets callers write throw rethrow(e).
    */
   private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
   }
}
