/*
 * Runs a biometric prompt that unlocks a keystore decryption cipher, then hands the outcome to a
 * BiometricCallback, which reports back through a SessionCallback. The constructor reads the app
 * name, title, subtitle and negative-button text from string resources, using resource defaults
 * when title or subtitle is null. execute creates the decrypt cipher and starts a dedicated
 * HandlerThread for prompt callbacks. It then builds the PromptInfo, wires the cancellation signal
 * to close the prompt and finish the activity, and starts authentication with the cipher wrapped
 * in a CryptoObject. Resource ids, tables and the shared static counters are set once in the
 * static initializer when the class loads.
 */
package biometric;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Color;
import android.os.CancellationSignal;
import android.os.HandlerThread;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import androidx.biometric.BiometricPrompt;

import androidx.fragment.app.FragmentActivity;
import solretia.ResourceIds;
import solretia.StringIds;

import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.crypto.Cipher;

import app.async.AppUtils;
import app.async.MessageHandler;
import app.async.ViewUtil;
import app.auth.CipherHandler;
import app.crypto.keystore.KeystoreAuthenticator;
import app.crypto.keystore.StoreException;
import app.prompt2.BiometricError;
import app.prompt2.SessionCallback;
import app.prompt2.TaskNode;
import app.reflect.ReflectiveBridge;
import app.util.Cursor2;

/**
 * Authenticates through {@link BiometricPrompt} with a keystore cipher and reports the outcome
 * to a {@link SessionCallback}.
 */
public final class BiometricAuth extends TaskNode {

  /**
   * Passed as the second TaskNode constructor argument; assigned from ResourceIds in the static
   * initializer.
   */
  private final static int allowedType;

  /**
   * Title and subtitle are normalized through AppUtils; negativeText is used only when no linked
   * node supplies the negative button label.
   */
  private final String title, subtitle, negativeText;
  /**
   * Package-visible so BiometricCallback can decrypt with the same handler once authentication
   * succeeds.
   */
  final CipherHandler provider;

  /**
   * A null title or subtitle falls back to the default prompt string, and either value is then
   * normalized; the negative button text always comes from resources, whatever the arguments.
   */
  public BiometricAuth(Context context, String title, String subtitle, CipherHandler provider) {
    super(readAppName(context), allowedType);

    if (title == null) {
      this.title = AppUtils.normalize((CharSequence) readDefaultTitle(context));
    } else {
      this.title = AppUtils.normalize((CharSequence) title);
    }
    if (subtitle == null) {
      this.subtitle = AppUtils.normalize((CharSequence) readDefaultSubtitle(context));
    } else {
      this.subtitle = AppUtils.normalize((CharSequence) subtitle);
    }
    this.negativeText = readNegativeButton(context);

    this.provider = provider;
  }

  private String getNegativeText() {
    int step = stateC + 37;
    int current = stateD = step % 128;
    int parity = step % 2;
    String negativeText = this.negativeText;
    int next = current + 81;
    stateC = next % 128;
    int nextParity = next % 2;
    return negativeText;
  }

  @Override
  public final void execute(FragmentActivity activity, int code, CancellationSignal signal,
      SessionCallback callback) {
    int entry = stateD + 85;
    stateC = entry % 128;
    int entryParity = entry % 2;
    ViewUtil.isReady();
    final Cipher cipher;
    try {
      // A StoreException raised anywhere in this block reports FAILED and returns before any
      // thread or prompt is created.
      provider.getProvider();
      cipher = KeystoreAuthenticator.createDecryptCipher();
    } catch (StoreException e) {
      callback.onFinished(BiometricError.FAILED, BiometricAuth.this);
      return;
    }

    // The handler is bound to the calling thread's looper, so BiometricCallback posts its
    // SessionCallback reports back to the thread that called execute.
    final Looper looper = Looper.myLooper();
    final MessageHandler handler = new MessageHandler(looper);
    char key = (char) KeyEvent.normalizeMetaState(0);
    int offset = 65 - Color.blue(0);
    int length = 50 - TextUtils.indexOf(new String(new char[0]).intern(), '0', 0, 0);
    Object[] decoded = new Object[1];
    decodeString(key, offset, length, decoded);
    // The thread name is decoded at run time; the thread is started here because
    // HandlerThread.getLooper returns null for a thread that is not alive.
    final HandlerThread thread = new HandlerThread(((String) decoded[0]).intern());
    thread.start();
    // Every prompt callback is posted to the HandlerThread, so BiometricCallback runs off the
    // caller's thread; each command gets a new handler over the same looper.
    Executor executor = command -> {
      new MessageHandler(thread.getLooper()).post(command);
      int step = stateD + 5;
      stateC = step % 128;
      if (step % 2 != 0) {
        throw null;
      }
    };
    // The value 15 equals BiometricManager.Authenticators.BIOMETRIC_STRONG, which excludes device
    // credential and so permits both a negative button and a CryptoObject. The button shows the
    // linked node's name when one exists, otherwise the resource text.
    BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder()
        .setTitle(title).setSubtitle(subtitle)
        .setAllowedAuthenticators(15).setNegativeButtonText(
            (getLinked() != null) ? getLinked().getName() : getNegativeText());

    // The callback receives the caller-side handler for its reports and the thread it must quit
    // when done.
    BiometricPrompt prompt = new BiometricPrompt(activity, executor,
        new BiometricCallback(BiometricAuth.this, handler, callback, thread));
    // Cancelling the signal dismisses the prompt and also finishes the host activity.
    signal.setOnCancelListener(() -> {
      int step = stateD + 51;
      stateC = step % 128;
      int parity = step % 2;
      prompt.cancelAuthentication();
      activity.finish();
      int next = stateD + 5;
      stateC = next % 128;
      if (next % 2 != 0) {
        throw null;
      }
    });
    // Wrapping the cipher in a CryptoObject lets BiometricCallback read that cipher back from the
    // authentication result and decrypt with it.
    prompt.authenticate(builder.build(), new BiometricPrompt.CryptoObject(cipher));
    int exit = stateC + 93;
    stateD = exit % 128;
    int exitParity = exit % 2;
  }

  /**
   * Delegates to dispatchIsActive, which returns false for every call.
   */
  @Override
  public final boolean isActive() {
    return (Boolean) dispatchIsActive(new Object[] {this}, -694643278, 694643278,
        System.identityHashCode(this));
  }

  /**
   * Resolves the string passed as the first TaskNode constructor argument; it runs before any
   * instance field is set.
   */
  private static String readAppName(Context context) {
    int step = stateD + 23;
    stateC = step % 128;
    int branch = step % 2 != 0 ? 30 : 54;
    final Resources resources = context.getResources();
    if (branch == 30) {
      resources.getString(appNameRes);
      ((Object) null).hashCode();
      throw null;
    }
    String name = resources.getString(appNameRes);
    int next = stateC + 67;
    stateD = next % 128;
    if ((next % 2 == 0 ? 21 : 53) == 21) {
      throw null;
    }
    return name;
  }

  /**
   * Default title used when the constructor receives a null title.
   */
  private static String readDefaultTitle(Context context) {
    int step = stateD + 121;
    stateC = step % 128;
    int parity = step % 2;
    final Resources resources = context.getResources();
    String title = resources.getString(titleRes);
    int next = stateC + 123;
    stateD = next % 128;
    if ((next % 2 == 0 ? 40 : 54) != 54) {
      ((Object) null).hashCode();
      throw null;
    }
    return title;
  }

  /**
   * Default subtitle used when the constructor receives a null subtitle.
   */
  private static String readDefaultSubtitle(Context context) {
    int step = stateD + 55;
    stateC = step % 128;
    int branch = step % 2 != 0 ? 19 : 2;
    final Resources resources = context.getResources();
    if (branch != 2) {
      resources.getString(subtitleRes);
      ((Object) null).hashCode();
      throw null;
    }
    return resources.getString(subtitleRes);
  }

  /**
   * Negative button text, used only when getLinked() returns null.
   */
  private static String readNegativeButton(Context context) {
    int step = stateC + 105;
    stateD = step % 128;
    int parity = step % 2;
    final Resources resources = context.getResources();
    String text = resources.getString(negativeButtonRes);
    int next = stateD + 75;
    stateC = next % 128;
    if ((next % 2 != 0 ? 1 : 0) != 1) {
      return text;
    }
    int failure = 39 / 0;
    return text;
  }

  /**
   * Resource ids are captured once in the static initializer so each constructor call can resolve
   * its strings.
   */
  private final static int appNameRes;

  private final static int titleRes;

  private final static int subtitleRes;

  private final static int negativeButtonRes;

  // Counters mixed into the control flow of this class.
  private static int stateA;

  private static int stateB;

  private static int stateC;

  private static int stateD;

  /**
   * Mixed with each character's decoded value, its position and the key when decodeString builds a
   * string.
   */
  private static long seed;

  /**
   * Source characters that decodeString reads, starting at its offset argument.
   */
  private static char[] decodedChars;

  /**
   * Table that decodeBytes walks to produce the method names resolved by reflection.
   */
  private static byte[] decodedBytes;

  private static int bytesIndex;

  static {
    // The tables are filled before anything else in the class can call decodeString or
    // decodeBytes.
    initBytes();

    stateA = 0;

    stateB = 1;

    stateC = 0;

    stateD = 1;
    initData();

    TextUtils.indexOf(new String(new char[0]).intern(), '0');

    ViewConfiguration.getZoomControlsTimeout();

    ViewConfiguration.getMinimumFlingVelocity();

    // Copied from the generated id holders so the read helpers do not depend on them later.
    appNameRes = StringIds.appName;
    titleRes = StringIds.promptTitle;
    subtitleRes = StringIds.promptSubtitle;
    negativeButtonRes = StringIds.negativeButton;
    allowedType = ResourceIds.allowedType;

    int step = stateC + 87;
    stateD = step % 128;
    int parity = step % 2;
  }

  /**
   * Resets the byte table and its index; runs from the static initializer.
   */
  static void initBytes() {
    decodedBytes = new byte[] {};
    bytesIndex = 25;
  }

  /**
   * Decodes a string from the character table through reflectively resolved helpers and
   * stores it in {@code out[0]}.
   */
  private static void decodeString(char key, int offset, int length, Object[] out) {
    // Works in two passes over length positions. The first pass transforms each source character
    // through one reflected method and mixes the result with the index, seed and key through
    // another. The second pass narrows each mixed value to a char.
    try {
      Cursor2 cursor = new Cursor2();
      long[] values = new long[length];
      cursor.index = 0;
      Throwable failure;
      while (true) {
        int finished = cursor.index < length ? 0 : 1;
        // The empty string built here feeds only the index arithmetic for the reflective class
        // lookups.
        char[] emptyChars = decodeChars(78 - 1019294447 ^ 0xfc93631b);
        String empty = new String(emptyChars).intern();
        if (finished == 1) {
          char[] chars = new char[length];
          cursor.index = 0;
          while (true) {
            if ((cursor.index < length ? 81 : 12) == 12) {
              String result = new String(chars);
              int doneStep = stateB + 31;
              stateA = doneStep % 128;
              int doneParity = doneStep % 2;
              out[0] = result;
              return;
            }
            int charStep = stateA + 97;
            stateB = charStep % 128;
            int charParity = charStep % 2;
            // Only the low 16 bits of each mixed long survive the cast to char.
            chars[cursor.index] = (char) (int) values[cursor.index];
            try {
              Object[] arguments = {cursor, cursor};
              // Each reflected method is looked up by name once and cached in
              // ReflectiveBridge.cache under a fixed key, so later calls skip class loading and
              // name decoding.
              Object method = ReflectiveBridge.cache.get(1244634395);
              if (method == null) {
                Class type = (Class) ReflectiveBridge.loadClass(
                    10 - TextUtils.lastIndexOf(empty, '0', 0),
                    276 - (ViewConfiguration.getTapTimeout() >> 16),
                    (char) (58354 - (android.os.Process.myTid() >> 22)));
                byte first = (byte) 0;
                byte second = (byte) first;
                Object[] name = new Object[1];
                decodeBytes(first, second, (byte) second, name);
                method = type.getMethod((String) name[0], Object.class, Object.class);
                ReflectiveBridge.cache.put(1244634395, method);
              }
              ((Method) method).invoke(null, arguments);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
          break;
        }
        int slot = cursor.index;
        char source = decodedChars[offset + cursor.index];
        long decoded;
        try {
          Object[] arguments = {(int) source};
          Object method = ReflectiveBridge.cache.get(1680653674);
          if (method == null) {
            long cpuTime = android.os.Process.getElapsedCpuTime();
            Class type = (Class) ReflectiveBridge.loadClass(
                13 - (cpuTime < 0L ? -1 : cpuTime == 0L ? 0 : 1),
                539 - Color.blue(0), (char) Color.blue(0));
            byte first = (byte) decodedBytes.length;
            byte second = (byte) (first - 4);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], int.class);
            ReflectiveBridge.cache.put(1680653674, method);
          }
          decoded = (Long) ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        long position = cursor.index;
        long currentSeed = seed;
        long mixed;
        try {
          Object[] arguments = new Object[4];
          arguments[3] = (int) key;
          arguments[2] = currentSeed;
          arguments[1] = position;
          arguments[0] = decoded;
          Object method = ReflectiveBridge.cache.get(-1431405420);
          if (method == null) {
            Class type = (Class) ReflectiveBridge.loadClass(
                12 - (android.os.Process.myPid() >> 22),
                View.getDefaultSize(0, 0) + 504,
                (char) (ViewConfiguration.getLongPressTimeout() >> 16));
            byte first = (byte) 3;
            byte second = (byte) (first - 3);
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], long.class, long.class, long.class,
                int.class);
            ReflectiveBridge.cache.put(-1431405420, method);
          }
          mixed = (Long) ((Method) method).invoke(null, arguments);
        } catch (Throwable thrown) {
          failure = thrown;
          break;
        }
        // Stored by slot, the index captured before the reflective calls, so any cursor change
        // they make cannot shift the write.
        values[slot] = mixed;
        try {
          Object[] arguments = {cursor, cursor};
          Object method = ReflectiveBridge.cache.get(1244634395);
          if (method == null) {
            Class type = (Class) ReflectiveBridge.loadClass(
                11 - (android.os.Process.myTid() >> 22),
                TextUtils.indexOf(empty, empty, 0) + 276, (char) (58354 - Color.red(0)));
            byte first = (byte) 0;
            byte second = (byte) first;
            Object[] name = new Object[1];
            decodeBytes(first, second, (byte) second, name);
            method = type.getMethod((String) name[0], Object.class, Object.class);
            ReflectiveBridge.cache.put(1244634395, method);
          }
          ((Method) method).invoke(null, arguments);
          // cursor.index is not advanced anywhere else in the first pass either, so the loop ends
          // only through this call or a failure.
          continue;
        } catch (Throwable thrown) {
          failure = thrown;
        }
        break;
      }
      // Any failure ends decoding; a wrapped cause, such as the target exception of a reflective
      // invoke, is thrown in place of its wrapper.
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable thrown) {
      // rethrow lets checked throwables escape without a throws clause.
      throw rethrow(thrown);
    }
  }

  /**
   * Builds a string of 1 - 2*lengthKey bytes. The first byte is 104 - base, and each later byte
   * subtracts the next table entry, starting at index 2*start + 4. For example, a lengthKey of 0
   * gives length 1, so the loop returns after writing the first byte.
   */
  private static void decodeBytes(int base, int start, byte lengthKey, Object[] out) {
    int value = 104 - base;
    byte[] source = decodedBytes;
    int length = 1 - lengthKey * 2;
    int position = start * 2 + 4;
    byte[] result = new byte[length];
    int last = length - 1;
    int index;
    if (source == null) {
      value += -position;
      position++;
      index = 0;
    } else {
      index = 0;
    }
    while (true) {
      result[index] = (byte) value;
      if (index == last) {
        // The hibyte constructor turns each byte into a char whose high byte is zero.
        out[0] = new String(result, 0);
        return;
      }
      index++;
      value += -source[position];
      position++;
    }
  }

  /**
   * Ignores its argument and returns a new empty array.
   */
  private static char[] decodeChars(int seedValue) {
    return new char[] {};
  }

  /**
   * Sets the character table and the seed used by decodeString.
   */
  static void initData() {
    decodedChars = new char[] {};
    seed = 3716744857867792440L;
  }

  /**
   * Only args[0] is read, and it is cast to BiometricAuth; the remaining parameters are ignored,
   * and the result is always false.
   */
  public static Object dispatchIsActive(Object[] args, int salt, int negatedSalt,
      int identity) {
    BiometricAuth auth = (BiometricAuth) args[0];
    int step = stateD + 123;
    stateC = step % 128;
    int parity = step % 2;
    return false;
  }

  /**
   * The unchecked generic cast lets any Throwable, checked or not, leave without a throws clause;
   * the RuntimeException return type only lets callers write throw rethrow(...).
   */
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
