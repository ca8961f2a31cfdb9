/*
 * Runs one authentication session and turns its events into listener calls. start builds a new
 * SessionController from the stored context, store and settings, and passes it a connected value
 * that is the inverse of a private SharedPreferences boolean read by isFlagSet. The controller
 * reports back through the Callback2 methods: onError, onResponse and onComplete first set the
 * session field to null and then call the Listener, while stop and onClose go through dispatch,
 * which either releases the session or reports completion. Preference names and reflective helper
 * names are decoded at run time by decodeKeyed, decodePairs and decodeName. The static initializer
 * fills the key fields those decoders read.
 */
package app.keystore;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.lang.reflect.Method;

import app.util.Point2;
import app.util.Counter;
import app.session6.Constants;
import app.async.ViewUtil;
import app.reflect.ReflectiveBridge;
import app.session.SessionHandle;
import app.consent.CachePolicy;
import app.ui.mode.JobError;
import app.state.AuthListener;
import app.channel.ChannelRequest;
import app.credential.Credential;
import app.access.Tracker;
import app.session6.SessionStore;

/**
 * Receives the Callback2 events of the SessionController it creates and forwards each one to the
 * Listener that is bound at that moment.
 */
public final class AuthSessionController implements SessionController.Callback2 {
  /**
   * Rotating counters: each update stores another counter plus a constant, modulo 128. Because the
   * values start non-negative, they stay within 0..127, and the parity of each sum picks between
   * branches throughout the class.
   */
  private static int counterD = 0;
  private static int counterC = 1;
  private static int counterB = 0;
  private static int counterA = 1;
  /**
   * Character keys read by decodePairs. mixKeyB and mixKeyD go into the update of the second
   * character of each pair, and mixKeyA and mixKeyC into the first. initConstants sets all four.
   */
  private static char mixKeyA;
  private static char mixKeyB;
  private static char mixKeyC;
  private static char mixKeyD;
  /**
   * Key read by decodeKeyed. It is XORed with a fixed constant, and the result is then XORed into
   * every long the first decoding phase produces.
   */
  private static long longKey;
  private static int seed = 0;
  /**
   * Delta table read by decodeName. When it is null, decodeName uses a different starting position
   * and value.
   */
  private static byte[] encodedData = null;

	/**
	 * Callbacks delivered to the embedding code. onAuthorize receives the JobError mapped from the
	 * cache policy and either CONFIRMED or null. onResult receives the connected flag as
	 * saveSession.
	 */
	public interface Listener {

		void onAuthorize(JobError error, AuthListener listener, SessionHandle session);

		void onFailure(SessionHandle session);

		void onComplete();

		void onCancel();

        void onResult(SessionHandle session, boolean saveSession, Tracker request);
	}

	/**
	 * store and settings are passed unchanged to every SessionController that start creates.
	 */
	private final SessionStore store;
	private final Constants settings;
	/**
	 * The controller currently running. onError, onResponse and onComplete set it back to null,
	 * and releaseSession uses it when it is non-null.
	 */
	private SessionController session;

	/**
	 * rebind replaces context and callback, so later events reach the most recently bound
	 * listener.
	 */
	private Context context;
	private Listener callback;

	/**
	 * Set in start to the inverse of isFlagSet, passed into the new session, and reported to the
	 * listener as onResult's saveSession.
	 */
	private boolean connected;

	static {
      // Runs first so that encodedData is filled before any decoding. The counters are then reset
      // to their declared start values, and initConstants sets the keys that both decoders read.
      initEncodedData();
      counterD = 0;
      counterC = 1;
      counterB = 0;
      counterA = 1;

      initConstants();
      ViewConfiguration.getGlobalActionKeyTimeout();
      int counter = counterA + 21;
      counterB = counter % 128;
      if ((counter % 2 != 0 ? 1 : 0) == 1) {
          int fault = 84 / 0;
      }
}

	public AuthSessionController(Context context, SessionStore store, Listener callback, Constants settings) {
		this.context = context;
		this.store = store;
		this.callback = callback;
		this.settings = settings;
	}

	/**
	 * Rebinds the listener and context. A session that is still running is given the new context
	 * through prepare.
	 */
	public final void rebind(Listener listener, Context context) {
      int counter = counterA + 85;
      counterB = counter % 128;
      if ((counter % 2 != 0 ? 1 : 0) != 1) {
          ViewUtil.isReady();
          this.callback = listener;
          this.context = context;
          SessionController session = this.session;
          // Non-null only between a start and the session's onError, onResponse or onComplete.
          if (session != null) {
              session.prepare(context);
              int counter2 = counterA + 89;
              counterB = counter2 % 128;
              int parity = counter2 % 2;
          }
          return;
      }
      ViewUtil.isReady();
      this.callback = listener;
      this.context = context;
      ((Object) null).hashCode();
      throw null;
	}

	/**
	 * Starts a new session. connected is fixed from the stored preference before the controller is
	 * built, because its value is passed into the controller's start.
	 */
	public final void start(Credential credential, ChannelRequest request, boolean saveSession, boolean authorize) {
      int counter = counterB + 75;
      counterA = counter % 128;
      int parity = counter % 2;
      ViewUtil.isReady();
      boolean notFlagged;
      // Worked case: with the preference unset the ternary yields 44, the test fails and
      // notFlagged becomes true. With it set the ternary yields 42 and notFlagged becomes false.
      if ((!isFlagSet(context) ? 44 : 42) != 44) {
          int counter2 = counterB + 95;
          counterA = counter2 % 128;
          int parity2 = counter2 % 2;
          notFlagged = false;
      } else {
          notFlagged = true;
      }
      // Any previous session reference is simply replaced by the controller created next, with no
      // checkState call on the old one.
      connected = notFlagged;
		(session = new SessionController(context, this, store, settings)).start(credential, request, saveSession, connected, authorize);
      int counter3 = counterB + 35;
      counterA = counter3 % 128;
      int parity3 = counter3 % 2;
	}

	public final void stop() {
      Object[] parts = new Object[1];
      parts[0] = this;
      // 1274084075 plus -1274084074 is 1, so dispatch calls releaseSession. That method calls
      // checkState on the current session if there is one and leaves the field as it is.
      dispatch(parts, 1274084075, -1274084074, System.identityHashCode(this));
}

	@Override
	public final void onOpen() {
      // Forwards the open event to the listener as onCancel.
      int counter = counterA + 57;
      counterB = counter % 128;
      if ((counter % 2 != 0 ? 32 : 13) == 32) {
          ViewUtil.isReady();
          callback.onCancel();
          throw null;
      }
      ViewUtil.isReady();
      callback.onCancel();
      int counter2 = counterB + 93;
      counterA = counter2 % 128;
      if ((counter2 % 2 == 0 ? 91 : 44) == 91) {
          throw null;
      }
}

	/**
	 * Reads a boolean from a private preference file whose file name and key are decoded at run
	 * time. A key that is absent reads as false.
	 */
	private static boolean isFlagSet(Context context) {
      int counter = counterA + 63;
      counterB = counter % 128;
      int parity = counter % 2;
      int zero = 0;
      // Color.red(0) is 0, so the key passed to decodeKeyed is 45161.
      int key = Color.red(0) + 45161;
      Object[] prefsName = new Object[1];
      decodeKeyed("", key, prefsName);
      SharedPreferences preferences = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE);
      // length is how many characters of the decodePairs output are kept for the preference key.
      int length = 6 - KeyEvent.normalizeMetaState(0);
      Object[] flagName = new Object[1];
      char[] cs1 = new char[6];
      cs1[0] = (char) (0x15bb ^ 0x3b4e);
      cs1[4] = (char) (cs1[0] ^ 0xffffd1b4);
      cs1[2] = (char) (cs1[4] ^ 0x4e27);
      cs1[3] = (char) (cs1[4] ^ 0x2ee9);
      cs1[5] = (char) (cs1[3] ^ 0x5dce);
      cs1[1] = (char) (cs1[4] ^ 0x44ac);
      decodePairs(new String(cs1).intern(), length, flagName);
      // The key is the trimmed decodePairs result, interned.
      boolean flag = preferences.getBoolean(((String) flagName[0]).intern(), false);
      int counter2 = counterA + 83;
      counterB = counter2 % 128;
      if ((counter2 % 2 == 0 ? 1 : zero) != 1) {
          throw null;
      }
      return flag;
}

	/**
	 * Writes true under a decoded key in a private preference file. commit writes synchronously
	 * and returns only after the value is stored.
	 */
	static void setFlag(Context context) {
      int counter = counterA + 13;
      counterB = counter % 128;
      int parity = counter % 2;
      char[] cs = new char[0];
      int key = KeyEvent.keyCodeFromString(new String(cs).intern()) + 45161;
      Object[] prefsName = new Object[1];
      decodeKeyed("", key, prefsName);
      SharedPreferences.Editor editor = context.getSharedPreferences(((String) prefsName[0]).intern(), Context.MODE_PRIVATE).edit();
      // getPackedPositionGroup(0L) is 0, so six decoded characters are kept here as well.
      int length = 6 - ExpandableListView.getPackedPositionGroup(0L);
      Object[] flagName = new Object[1];
      char[] cs1 = new char[6];
      cs1[4] = (char) (0x6c1f ^ 0xffff935e);
      cs1[5] = (char) (cs1[4] ^ 0x7327);
      cs1[0] = (char) (cs1[5] ^ 0xffffa293);
      cs1[3] = (char) (cs1[5] ^ 0x5dce);
      cs1[1] = (char) (cs1[4] ^ 0x44ac);
      cs1[2] = (char) (cs1[1] ^ 0xa8b);
      decodePairs(new String(cs1).intern(), length, flagName);
      editor.putBoolean(((String) flagName[0]).intern(), true).commit();
      int counter2 = counterA + 13;
      counterB = counter2 % 128;
      if ((counter2 % 2 != 0 ? 68 : 77) != 77) {
          ((Object) null).hashCode();
          throw null;
      }
}

	@Override
	public final void onError(SessionHandle session) {
      int counter = counterA + 41;
      counterB = counter % 128;
      int parity = counter % 2;
      ViewUtil.isReady();

      this.session = null;
        callback.onFailure(session);
      int counter2 = counterA + 51;
      counterB = counter2 % 128;
      int parity2 = counter2 % 2;
}

	@Override
	public final void onResponse(SessionHandle session, Tracker request) {
      int counter = counterB + 115;
      counterA = counter % 128;
      boolean keepConnected;
      if ((counter % 2 == 0 ? 4 : 64) != 4) {
          ViewUtil.isReady();
          this.session = null;
          callback.onResult(session, connected, request);
          keepConnected = false;
      } else {
          ViewUtil.isReady();
          this.session = null;
          callback.onResult(session, connected, request);
          keepConnected = true;
      }
      connected = keepConnected;
}

	@Override
	public final void onComplete(boolean success, CachePolicy cachePolicy, SessionHandle session) {
      int counter = counterA + 27;
      counterB = counter % 128;
      int parity = counter % 2;
      ViewUtil.isReady();

      this.session = null;
        notifyResult(success, cachePolicy, session);
      int counter2 = counterB + 73;
      counterA = counter2 % 128;
      if ((counter2 % 2 == 0 ? 54 : 23) != 54) {
          return;
      }
      int fault = 50 / 0;
}

	/**
	 * Maps the outcome to listener arguments: a true possibleResults gives AuthListener.CONFIRMED,
	 * and false gives null.
	 */
	private void notifyResult(boolean possibleResults, CachePolicy policy, SessionHandle session) {
      int counter = counterB + 5;
      counterA = counter % 128;
      int parity = counter % 2;
      ViewUtil.isReady();
        AuthListener message;
		if (possibleResults) {
          int counter2 = counterB + 107;
          counterA = counter2 % 128;
          int parity2 = counter2 % 2;
            message = AuthListener.CONFIRMED;
          int counter3 = counterA + 93;
          counterB = counter3 % 128;
          int parity3 = counter3 % 2;
        } else {
			message = null;
		}

		JobError postingResponse = null;

		// Only PRIMARY, SECONDARY and TERTIARY map to a JobError; any other CachePolicy constant
		// leaves postingResponse null. A null policy throws NullPointerException at this switch.
		switch (policy) {
			case PRIMARY:
				postingResponse = JobError.PRIMARY;
				break;
			case SECONDARY:
				postingResponse = JobError.SECONDARY;
				break;
			case TERTIARY:
				postingResponse = JobError.TERTIARY;
				break;
		}

      ViewUtil.isReady();
        callback.onAuthorize(postingResponse, message, session);
      int counter4 = counterA + 117;
      counterB = counter4 % 128;
      int parity4 = counter4 % 2;
}

	@Override
	public final void onClose() {
      Object[] parts = new Object[1];
      parts[0] = this;
      dispatch(parts, 906244357, -906244357, System.identityHashCode(this));
}

	/**
	 * dispatch target for any sum other than 1. args[0] must be the controller whose listener gets
	 * onComplete. It returns null.
	 */
	private static Object notifyCallbackDone(Object[] args) {
        AuthSessionController target = (AuthSessionController) args[0];
      int counter = counterB + 5;
      counterA = counter % 128;
      if ((counter % 2 == 0 ? 0 : 1) != 0) {
          ViewUtil.isReady();
          target.callback.onComplete();
      } else {
          ViewUtil.isReady();
          target.callback.onComplete();
          int fault = 82 / 0;
      }
      return null;
}

	/**
	 * dispatch target for a sum of 1. It calls checkState on the controller's session when one
	 * exists and returns null.
	 */
	private static Object releaseSession(Object[] args) {
        AuthSessionController target = (AuthSessionController) args[0];

      ViewUtil.isReady();
      SessionController session = target.session;
        if ((session != null ? 74 : 62) == 74) {
          int counter = counterB + 123;
          counterA = counter % 128;
          if ((counter % 2 == 0 ? 66 : 57) != 57) {
              session.checkState();
              ((Object) null).hashCode();
              throw null;
          }
          session.checkState();
        }
      int counter2 = counterA + 23;
      counterB = counter2 % 128;
      int parity = counter2 % 2;
      return null;
}

	/**
	 * Sets the key values read by decodeKeyed (longKey) and decodePairs (the four mix keys). It
	 * must run before either decoder is used.
	 */
	static void initConstants() {
      longKey = -5604264090438871903L;
      mixKeyA = 24721;
      mixKeyC = 34961;
      mixKeyB = 24604;
      mixKeyD = 47996;
}

	// The arithmetic reduces to prime + offset: 1 releases the session, anything else reports completion.
	public static Object dispatch(Object[] parts, int prime, int offset, int seedValue) {
      // Worked example from stop: prime 1274084075 and offset -1274084074 add up to 1, which
      // selects releaseSession. seedValue, the identity hash, cancels out of the sum, so it never
      // affects the choice.
      int notPrime = ~prime;
      int notSeed = ~seedValue;
      return prime * 302 + offset * 603 + (~(notPrime | notSeed) | offset) * -602
              + (~(prime | notSeed | offset) | (~(seedValue | notPrime) | ~(~offset | notPrime))) * -301
              + ~(notSeed | offset) * 301 != 1 ? notifyCallbackDone(parts) : releaseSession(parts);
}

    /**
     * Fills the table that decodeName reads and sets seed. The static initializer calls it before
     * initConstants.
     */
    static void initEncodedData() {
      encodedData = new byte[] {};
      seed = 114;
}

	// Decodes a string one character at a time through reflectively resolved helpers.
	private static void decodeKeyed(String encoded, int key, Object[] result) {
      try {
          int counter = counterC + 55;
          int next = counter % 128;
          counterD = next;
          int parity = counter % 2;
          Object source;
          if ((encoded != null ? 10 : 1) != 1) {
              next += 51;
              counterC = next % 128;
              int parity2 = next % 2;
              source = encoded.toCharArray();
          } else {
              source = encoded;
          }
          // Point2 carries the key in x and the current index in y. It is passed to every helper
          // so they can read and move it.
          char[] sourceChars = (char[]) source;
          Point2 state = new Point2();
          state.x = key;
          int length = sourceChars.length;
          // The first phase fills decoded with one long per input character.
          long[] decoded = new long[length];
          state.y = 0;
          Throwable failure;
          outer:
          while (true) {
              int index = state.y;
              int total = sourceChars.length;
              char[] emptyChars = newCharBufferA(1638172818 - 1127701051 - 9);
              String empty = new String(emptyChars).intern();
              // Once every character has been mixed, the second phase narrows each long to a char.
              // It steps state.y through the same helper.
              if (index >= total) {
                  char[] destinationChars = new char[length];
                  state.y = 0;
                  while (state.y < sourceChars.length) {
                      destinationChars[state.y] = (char) (int) decoded[state.y];
                      try {
                          Object[] args = {state, state};
                          // Helpers are cached by numeric id in ReflectiveBridge.methodCache, so
                          // the class lookup and name decoding run only on the first miss. Id
                          // 2019472151 is shared by both phases.
                          Object method = ReflectiveBridge.methodCache.get(2019472151);
                          if (method == null) {
                              int classId = 10 - TextUtils.lastIndexOf(empty, '0');
                              long threadTime = SystemClock.currentThreadTimeMillis();
                              Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(classId,
                                      (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) + 242,
                                      (char) (63554 - (ViewConfiguration.getJumpTapTimeout() >> 16)));
                              byte zero = (byte) 0;
                              byte offset = (byte) zero;
                              Object[] name = new Object[1];
                              decodeName(zero, offset, (byte) (offset + 3), name);
                              // The helper is found with getMethod, so it must be public, and it
                              // is invoked with a null receiver, so it must be static.
                              method = type.getMethod((String) name[0], Object.class, Object.class);
                              ReflectiveBridge.methodCache.put(2019472151, method);
                          }
                          ((Method) method).invoke(null, args);
                      } catch (Throwable e) {
                          failure = e;
                          // Leaving the outer loop skips the return and goes on to the unwrapping
                          // below.
                          break outer;
                      }
                      int loopCounter = counterC + 9;
                      counterD = loopCounter % 128;
                      int loopParity = loopCounter % 2;
                  }
                  result[0] = new String(destinationChars);
                  return;
              }
              int stepCounter = counterD + 83;
              counterC = stepCounter % 128;
              int stepParity = stepCounter % 2;
              int current = state.y;
              char symbol = sourceChars[state.y];
              long mixed;
              try {
                  Object[] args = new Object[3];
                  args[2] = state;
                  args[1] = state;
                  args[0] = (int) symbol;
                  Object method = ReflectiveBridge.methodCache.get(-492643282);
                  if (method == null) {
                      int classId = 12 - TextUtils.getOffsetAfter(empty, 0);
                      int offsetId = KeyEvent.normalizeMetaState(0) + 561;
                      long threadTime = SystemClock.currentThreadTimeMillis();
                      Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(classId, offsetId,
                              (char) (1
                              - (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)));
                      byte zero = (byte) 0;
                      byte offset = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, offset, (byte) offset, name);
                      method = type.getMethod((String) name[0], int.class, Object.class, Object.class);
                      ReflectiveBridge.methodCache.put(-492643282, method);
                  }
                  // The helper receives the character and the state twice, and returns a boxed
                  // Long.
                  mixed = (Long) ((Method) method).invoke(null, args);
              } catch (Throwable e) {
                  failure = e;
                  break;
              }
              // Each mixed value is XORed with a key derived from longKey before it is stored.
              decoded[current] = mixed ^ (longKey ^ 0x72fc085e976e5f5L);
              try {
                  Object[] args = {state, state};
                  Object method = ReflectiveBridge.methodCache.get(2019472151);
                  if (method == null) {
                      double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                      Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs((degrees > 0.0 ? 1
                              : degrees == 0.0 ? 0 : -1) + 11,
                              View.combineMeasuredStates(0, 0) + 243,
                              (char) (TextUtils.indexOf(empty, '0', 0, 0) + 63555));
                      byte zero = (byte) 0;
                      byte offset = (byte) zero;
                      Object[] name = new Object[1];
                      decodeName(zero, offset, (byte) (offset + 3), name);
                      method = type.getMethod((String) name[0], Object.class, Object.class);
                      ReflectiveBridge.methodCache.put(2019472151, method);
                  }
                  ((Method) method).invoke(null, args);
                  // Nothing else in the loop changes state.y, so this call is what advances it.
                  // Without that the index test would never end the loop.
                  continue;
              } catch (Throwable e) {
                  failure = e;
              }
              break;
          }
          // Reflective failures arrive wrapped in InvocationTargetException, so the cause is
          // rethrown when there is one, and the wrapper otherwise.
          Throwable cause = failure.getCause();
          if (cause != null) {
              throw cause;
          }
          throw failure;
      } catch (Throwable undeclared) {
          // rethrow lets any throwable, checked or not, leave a method that declares none.
          throw rethrow(undeclared);
      }
}

	// Decodes a string two characters at a time in sixteen rounds.
	private static void decodePairs(String encoded, int length, Object[] result) {
      try {
          Object source;
          if (encoded != null) {
              int counter = counterC + 29;
              counterD = counter % 128;
              int parity = counter % 2;
              source = encoded.toCharArray();
          } else {
              source = encoded;
          }
          char[] sourceChars = (char[]) source;
          // Counter.total is the index of the first character of the current pair.
          // destinationChars has the input's length and is cut to length at the end.
          Counter pos = new Counter();
          char[] destinationChars = new char[sourceChars.length];
          pos.total = 0;
          char[] chars = new char[2];
          int startCounter = counterC + 57;
          counterD = startCounter % 128;
          int startParity = startCounter % 2;
          while ((pos.total < sourceChars.length ? 1 : 0) == 1) {
              int pairCounter = counterD + 73;
              counterC = pairCounter % 128;
              int pairParity = pairCounter % 2;
              // sum starts at 58224 for each pair and falls by 40503 after each round, wrapping as
              // an int.
              int sum = 58224;
              int round;
              if (pairParity == 0) {
                  chars[0] = sourceChars[pos.total];
                  chars[1] = sourceChars[pos.total << 0];
                  round = 1;
              } else {
                  chars[0] = sourceChars[pos.total];
                  chars[1] = sourceChars[pos.total + 1];
                  round = 0;
              }
              while (true) {
                  char[] emptyChars = newCharBufferB(2034126968 - 505787945 - 67);
                  String empty = new String(emptyChars).intern();
                  Throwable failure;
                  decode: {
                      if (round < 16) {
                          char right = chars[1];
                          char left = chars[0];
                          // In each round the second character is replaced by the helper's result.
                          // Its inputs are the second character, the first character mixed with
                          // sum and mixKeyB, the first character shifted right by five, and
                          // mixKeyD.
                          int mixedLeft = left + sum ^ (left << 4) + (char) (int) (mixKeyB ^ 0x196ed3d970ba94f9L);
                          int shiftedLeft = left >>> 5;
                          char keyD = mixKeyD;
                          char first;
                          try {
                              Object[] args = new Object[4];
                              args[3] = (int) keyD;
                              args[2] = shiftedLeft;
                              args[1] = mixedLeft;
                              args[0] = (int) right;
                              Object method = ReflectiveBridge.methodCache.get(1180170716);
                              if (method == null) {
                                  Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(TextUtils.indexOf(empty, empty, 0, 0) + 11, 573 - Color.red(0),
                                          (char) (39321 - (ViewConfiguration.getScrollDefaultDelay() >> 16)));
                                  byte zero = (byte) 0;
                                  byte offset = (byte) zero;
                                  Object[] name = new Object[1];
                                  decodeName(zero, offset, (byte) (offset | 0xa), name);
                                  method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                  ReflectiveBridge.methodCache.put(1180170716, method);
                              }
                              first = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                              failure = e;
                              break decode;
                          }
                          chars[1] = first;
                          char leftAgain = chars[0];
                          // The first character is then replaced in the same way from the updated
                          // second character, using mixKeyA and mixKeyC.
                          int mixedFirst = first + sum ^ (first << 4) + (char) (int) (mixKeyA ^ 0x196ed3d970ba94f9L);
                          int shiftedFirst = first >>> 5;
                          char keyC = mixKeyC;
                          char second;
                          try {
                              Object[] args = new Object[4];
                              args[3] = (int) keyC;
                              args[2] = shiftedFirst;
                              args[1] = mixedFirst;
                              args[0] = (int) leftAgain;
                              Object method = ReflectiveBridge.methodCache.get(1180170716);
                              if (method == null) {
                                  long uptime = SystemClock.uptimeMillis();
                                  Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs(12
                                          - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                                          (ViewConfiguration.getEdgeSlop() >> 16) + 573,
                                          (char) (39321 - TextUtils.getCapsMode(empty, 0, 0)));
                                  byte zero = (byte) 0;
                                  byte offset = (byte) zero;
                                  Object[] name = new Object[1];
                                  decodeName(zero, offset, (byte) (offset | 0xa), name);
                                  method = type.getMethod((String) name[0], int.class, int.class, int.class, int.class);
                                  ReflectiveBridge.methodCache.put(1180170716, method);
                              }
                              second = (Character) ((Method) method).invoke(null, args);
                          } catch (Throwable e) {
                              failure = e;
                              break decode;
                          }
                          chars[0] = second;
                          sum -= 40503;
                          // A pair ends when round reaches 16.
                          round++;
                          int roundCounter = counterD + 49;
                          counterC = roundCounter % 128;
                          int roundParity = roundCounter % 2;
                          continue;
                      }
                      // After the rounds, both characters are written back at pos.total and
                      // pos.total + 1. The helper with id -976071649 then advances pos, and the
                      // outer loop ends once pos.total reaches the input length.
                      destinationChars[pos.total] = chars[0];
                      destinationChars[pos.total + 1] = chars[1];
                      try {
                          Object[] args = {pos, pos};
                          Object method = ReflectiveBridge.methodCache.get(-976071649);
                          if (method == null) {
                              Class type = (Class) ReflectiveBridge.callMethodWithMixedArgs((ViewConfiguration.getMinimumFlingVelocity() >> 16) + 11,
                                      297 - View.MeasureSpec.getSize(0),
                                      (char) (43003 - TextUtils.getTrimmedLength(empty)));
                              byte zero = (byte) 0;
                              byte offset = (byte) zero;
                              Object[] name = new Object[1];
                              decodeName(zero, offset, (byte) (offset | 0xd), name);
                              method = type.getMethod((String) name[0], Object.class, Object.class);
                              ReflectiveBridge.methodCache.put(-976071649, method);
                          }
                          ((Method) method).invoke(null, args);
                          break;
                      } catch (Throwable e) {
                          failure = e;
                      }
                  }
                  Throwable cause = failure.getCause();
                  if (cause != null) {
                      throw cause;
                  }
                  throw failure;
              }
          }
          // Only the first length characters are kept, so any decoded characters past length are
          // dropped.
          result[0] = new String(destinationChars, 0, length);
      } catch (Throwable undeclared) {
          throw rethrow(undeclared);
      }
}

	/**
	 * Returns an empty array whatever mode is. The callers build the string named empty from it
	 * and use that string in the argument arithmetic of the reflective lookups.
	 */
	private static char[] newCharBufferA(int mode) {
        return new char[0];
    }

	private static char[] newCharBufferB(int mode) {
        return new char[0];
    }

	// Builds a method name from the encoded byte table.
	private static void decodeName(short count, short start, byte base, Object[] result) {
      // Worked case: every caller passes count 0, so size is 1 and last is 0. The loop stores one
      // byte, base + 102, and returns before it reads data.
      int position = 4 - start * 2;
      byte[] data = encodedData;
      int value = base + 102;
      int size = 1 - count * 4;
      byte[] bytes = new byte[size];
      int last = size - 1;
      int index;
      if (data == null) {
          position++;
          index = 0;
          value = -last + value;
      } else {
          index = 0;
      }
      // Each later byte is the previous value minus the next entry of data, read from position
      // upward.
      while (true) {
          bytes[index] = (byte) value;
          if (index == last) {
              // The String(byte[], int) constructor puts the given high byte, here 0, above each
              // byte, so every char lies in 0..255.
              result[0] = new String(bytes, 0);
              return;
          }
          byte delta = data[position];
          index++;
          position++;
          value = -delta + value;
      }
}

	/**
	 * The cast to T is erased, so the throwable is thrown unchanged and is not declared as
	 * checked. The RuntimeException return type lets callers write throw rethrow(e), but the
	 * method never returns.
	 */
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
      throw (T) thrown;
}
}
