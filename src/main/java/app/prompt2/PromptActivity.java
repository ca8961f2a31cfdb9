/*
 * Shows a full-screen portrait prompt for a job registered through launch, then reports the
 * outcome to that job's callback. launch stores the job, callback and cancellation signal in the
 * static registry and passes the job's hash as an Intent extra, which handleIntent reads back to
 * find the session state and signal. Once the window gains focus, requestSession runs the
 * session's execute with a PromptCallback, which removes the registry entry, finishes the activity
 * and forwards the result. The ready flag limits that request to one per intent, while back press
 * and destroy remove the entry and release the signal listener.
 */
package app.prompt2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.graphics.PointF;
import android.os.Bundle;
import android.os.CancellationSignal;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.view.WindowManager;
import android.widget.ExpandableListView;

import androidx.appcompat.app.AppCompatActivity;

import app.async.ViewUtil;
import app.codec11.AccessRequest;
import app.reflect.ReflectiveBridge;
import app.util.Counter;

import solretia.AuthException;
import solretia.LocaleWrapper;
import solretia.PromptLayout;
import solretia.ResourceIds125;
import solretia.ResourceIds29;
import solretia.SessionFacade;

import java.lang.reflect.Method;

public final class PromptActivity extends AppCompatActivity {
	/**
	 * Static so that launch can register a job before any activity instance exists; each instance
	 * then finds its entry by requestId.
	 */
	static final SessionRegistry registry;
	/**
	 * Registry key read from the Intent extra, or -1 when the extra is absent. Package-private
	 * because PromptCallback reads it to look up and remove the entry.
	 */
	long requestId;
	private CancellationSignal cancelSignal;
	private TaskNode sessionState;
	private SessionFacade session;
	/**
	 * True while a session request may still be made for the current intent. Cleared once
	 * requestSession has run or the session lookup fails, and set again by onCreate and
	 * onNewIntent.
	 */
	private boolean ready = true;
	/**
	 * Shared by all instances and the static helpers. Each step adds a constant and stores the
	 * result modulo 128, and the parity of that sum picks between branches.
	 */
	private static int seqA;
	private static int seqB;
	private static int seqC;
	private static int seqD;
	/**
	 * Delta table read by decodeBytes; initTables fills it before any decode runs.
	 */
	private static byte[] keyBytes;
	private static int keyIndex;
	private static char mixKeySecond;
	private static char shiftKeyFirst;
	private static char mixKeyFirst;
	private static char shiftKeySecond;

	static {
		// Tables and keys are set first because decodeString and decodeBytes read them on any
		// later call.
		initTables();
		seqA = 0;
		seqB = 1;
		seqC = 0;
		seqD = 1;
		initKeys();
		ViewConfiguration.getZoomControlsTimeout();
		android.os.Process.myTid();
		registry = new SessionRegistry();
		int seq = seqD + 103;
		seqC = seq % 128;
		if ((seq % 2 != 0 ? 78 : 60) != 60) {
			int crash = 44 / 0;
		}
	}

	/**
	 * The shift keys are later XORed with a 64-bit constant and cast to char, so only the low 16
	 * bits of that XOR reach the round arithmetic.
	 */
	static void initKeys() {
		shiftKeySecond = '\u4f91';
		mixKeySecond = '\ub3a4';
		shiftKeyFirst = '\ud6a3';
		mixKeyFirst = '\u661a';
	}

	// Routes to the destroy or the resume body depending on the key arithmetic.
	public static Object dispatch(Object[] args, int key, int salt, int hash) {
		int notKey = ~key;
		int notHash = ~hash;
		// The path depends only on whether the combined expression of key, salt and hash equals 1,
		// and any other value selects destroyImpl. The target is static, so the activity travels
		// in args[0].
		return key * 302 + salt * 603 + (~(notKey | notHash) | salt) * -602
				+ (~(key | notHash | salt) | (~(hash | notKey) | ~(~salt | notKey))) * -301
				+ ~(notHash | salt) * 301 != 1 ? destroyImpl(args) : resumeImpl(args);
	}

	/**
	 * Registers the job before starting the activity, so handleIntent, which runs during onCreate,
	 * can already find it.
	 */
	public static void launch(final Context context, final TaskNode job, final SessionCallback callback,
														final CancellationSignal signal) {
		ViewUtil.isReady();
		final Intent intent = new Intent(context, PromptActivity.class);
		int length = 59 - KeyEvent.normalizeMetaState(0);
		Object[] decoded = new Object[1];
		decodeString("", length, decoded);
		// The extra carries job.getHash(), the same long that handleIntent stores as requestId and
		// passes to registry.getSession.
		intent.putExtra(((String) decoded[0]).intern(), job.getHash());
		registry.register(job, callback, signal);
		// With SINGLE_TOP, a launch while this activity is already on top goes to onNewIntent
		// instead of a new instance. That is why onNewIntent repeats handleIntent and
		// requestSession.
		intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
		// Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK, while
		// an Activity context keeps the prompt in the caller's task.
		if ((context instanceof Activity ? 1 : 0) == 0) {
			intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			int seq = seqC + 7;
			seqD = seq % 128;
			int parity = seq % 2;
		}
		context.startActivity(intent);
		int next = seqD + 117;
		seqC = next % 128;
		int nextParity = next % 2;
	}

	@Override
	public final void attachBaseContext(final Context base) {
		int seq = seqC + 65;
		seqD = seq % 128;
		int parity = seq % 2;
		// The base context is wrapped through LocaleWrapper before the activity uses it, so
		// resources loaded later go through the wrapped context.
		super.attachBaseContext(LocaleWrapper.getInstance().wrap(base));
		int next = seqD + 41;
		seqC = next % 128;
		int nextParity = next % 2;
	}

	@Override
	public final void onCreate(final Bundle savedInstanceState) {
		ViewUtil.isReady();
		// These flags are added before super.onCreate so the prompt can appear over the lock
		// screen, turn the display on and keep it on.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
		super.onCreate(savedInstanceState);
		// FLAG_SECURE keeps the window out of screenshots and off non-secure displays.
		getWindow().addFlags(WindowManager.LayoutParams.FLAG_SECURE);
		int seq = seqD + 15;
		seqC = seq % 128;
		int parity = seq % 2;
		setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
		int next = seqD + 123;
		seqC = next % 128;
		int nextParity = next % 2;
		// handleIntent runs before setContentView because it may call setTheme, which only affects
		// views inflated afterwards.
		handleIntent(getIntent());
		setContentView(PromptLayout.main);
		// Forces left-to-right layout whatever locale attachBaseContext applied.
		getWindow().getDecorView().setLayoutDirection(android.util.LayoutDirection.LTR);
		this.ready = true;
	}

	@Override
	protected final void onNewIntent(final Intent intent) {
		int seq = seqD + 55;
		seqC = seq % 128;
		int parity = seq % 2;
		super.onNewIntent(intent);
		ViewUtil.isReady();
		// Unlike onCreate, this requests the session at once rather than waiting for a focus
		// change. It then clears ready so the focus handler does not request it again.
		this.ready = true;
		handleIntent(intent);
		requestSession();
		this.ready = false;
		int next = seqC + 123;
		seqD = next % 128;
		int nextParity = next % 2;
	}

	/**
	 * Reads the registry key from the intent and loads the session state and signal, finishing the
	 * activity when no session is registered for that key.
	 */
	private void handleIntent(final Intent intent) {
		int seq = seqC + 89;
		seqD = seq % 128;
		if ((seq % 2 == 0 ? 8 : 94) != 94) {
			getIntent();
			throw null;
		}
		if ((getIntent() == null ? 49 : 70) == 49) {
			ViewUtil.isReady();
			this.ready = false;
			finish();
		}
		int length = (ViewConfiguration.getScrollBarSize() >> 8) + 59;
		Object[] decoded = new Object[1];
		decodeString("", length, decoded);
		// A missing extra yields -1, which is looked up like any other key.
		long id = requestId = intent.getLongExtra(((String) decoded[0]).intern(), -1L);
		SessionRegistry sessions = registry;
		// No session for the id, for example after a back press removed it, closes the activity
		// without requesting anything.
		if ((sessionState = sessions.getSession(id)) == null) {
			int missing = seqC + 53;
			seqD = missing % 128;
			int missingParity = missing % 2;
			ViewUtil.isReady();
			this.ready = false;
			finish();
			return;
		}
		// Active sessions get the prompt theme. The boolean passed to applyStyle decides whether
		// the style overrides attributes already set in the theme.
		if (sessionState.isActive()) {
			int themed = seqC + 93;
			seqD = themed % 128;
			if (themed % 2 == 0) {
				ViewUtil.isReady();
				setTheme(ResourceIds29.promptTheme);
				getTheme().applyStyle(ResourceIds29.promptTheme, false);
			} else {
				ViewUtil.isReady();
				setTheme(ResourceIds29.promptTheme);
				getTheme().applyStyle(ResourceIds29.promptTheme, true);
			}
		}
		CancellationSignal signal = sessions.getSignal(requestId);
		cancelSignal = signal;
		if (signal != null) {
			// Canceling the signal from elsewhere closes this prompt, and destroyImpl removes the
			// listener again.
			signal.setOnCancelListener(() -> {
				int before = seqD + 75;
				seqC = before % 128;
				int beforeParity = before % 2;
				ViewUtil.isReady();
				finish();
				int after = seqD + 89;
				seqC = after % 128;
				if ((after % 2 != 0 ? 1 : 0) != 0) {
					int crash = 79 / 0;
				}
			});
		}
	}

	@Override
	public final void onStart() {
		int seq = seqC + 39;
		seqD = seq % 128;
		if ((seq % 2 == 0 ? 1 : 0) == 1) {
			super.onStart();
			ViewUtil.isReady();
			throw null;
		}
		super.onStart();
		ViewUtil.isReady();
		if (!ready)
			return;
		// Passing 0, 0 suppresses the enter transition animation.
		overridePendingTransition(0, 0);
		int next = seqC + 93;
		seqD = next % 128;
		if ((next % 2 == 0 ? 71 : 97) != 97) {
			throw null;
		}
	}

	@Override
	public final void onResume() {
		// The call reaches resumeImpl through dispatch.
		dispatch(new Object[]{this}, 71363048, -71363047, System.identityHashCode(this));
	}

	/**
	 * Static so dispatch can call it. It runs super.onResume through superOnResume and creates the
	 * SessionFacade at most once per instance.
	 */
	private static Object resumeImpl(Object[] args) {
		int zero = 0;
		PromptActivity promptActivity = (PromptActivity) args[0];
		int seq = seqC + 43;
		seqD = seq % 128;
		if ((seq % 2 == 0 ? 1 : 0) == 1) {
			promptActivity.superOnResume();
			ViewUtil.isReady();
			boolean wasReady = promptActivity.ready;
			throw null;
		}
		promptActivity.superOnResume();
		ViewUtil.isReady();
		if (!promptActivity.ready)
			return null;
		if (promptActivity.session == null) {
			try {
				// If the constructor throws AuthException, the field stays null and the next
				// resume tries again. If start throws, the field already holds the new object and
				// is not recreated.
				promptActivity.session = new SessionFacade(promptActivity, null, null);
				promptActivity.session.start();
				return null;
			} catch (final AuthException e) {
				ViewUtil.isReady();
			}
		}
		int next = seqD + 41;
		seqC = next % 128;
		if ((next % 2 == 0 ? 1 : zero) == 0) {
			throw null;
		}
		return null;
	}

	@Override
	public final void onPause() {
		int seq = seqC + 5;
		seqD = seq % 128;
		int parity = seq % 2;
		int zero = 0;
		if ((parity == 0 ? 0 : 1) != 0) {
			super.onPause();
			ViewUtil.isReady();
			if (!this.ready)
				return;
		} else {
			super.onPause();
			ViewUtil.isReady();
			boolean wasReady = this.ready;
			int crash = 70 / 0;
			if (!wasReady)
				return;
		}
		// Suppresses the exit transition, as onStart does for entry.
		overridePendingTransition(0, 0);
		int next = seqC + 33;
		seqD = next % 128;
		if ((next % 2 != 0 ? 1 : zero) != 1) {
			((Object) null).hashCode();
			throw null;
		}
	}

	@Override
	public final void onWindowFocusChanged(final boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		ViewUtil.isReady();
		if (!ready)
			return;
		int one = 1;
		// The first focus gain while ready issues the request and clears ready, so later focus
		// changes do not start it again.
		if ((hasFocus ? 1 : 0) == 1) {
			int seq = seqD + 27;
			seqC = seq % 128;
			int parity = seq % 2;
			requestSession();
			this.ready = false;
		}
		int next = seqC + 87;
		seqD = next % 128;
		if ((next % 2 != 0 ? 0 : one) != 0) {
			throw null;
		}
	}

	@Override
	public final void onStop() {
		int seq = seqD + 51;
		seqC = seq % 128;
		if ((seq % 2 != 0 ? 0 : 1) != 0) {
			super.onStop();
			ViewUtil.isReady();
		} else {
			super.onStop();
			ViewUtil.isReady();
			int crash = 95 / 0;
		}
		int next = seqC + 15;
		seqD = next % 128;
		int nextParity = next % 2;
	}

	@Override
	public final void onDestroy() {
		// The call reaches destroyImpl through dispatch.
		dispatch(new Object[]{this}, -1869354529, 1869354529, System.identityHashCode(this));
	}

	private static Object destroyImpl(Object[] args) {
		PromptActivity promptActivity = (PromptActivity) args[0];
		// super.onDestroy runs first, and cleanup of the session, the signal listener and the
		// registry entry follows.
		promptActivity.superOnDestroy();
		ViewUtil.isReady();
		SessionFacade current = promptActivity.session;
		// Only a facade created in resumeImpl needs resetting; without one, this step is skipped.
		if ((current != null ? 94 : 17) != 17) {
			int seq = seqD + 95;
			seqC = seq % 128;
			if (seq % 2 != 0) {
				current.reset();
				promptActivity.session = null;
				((Object) null).hashCode();
				throw null;
			}
			current.reset();
			promptActivity.session = null;
		}
		CancellationSignal signal = promptActivity.cancelSignal;
		if ((signal != null ? 71 : 23) != 23) {
			// Clearing the listener stops the signal from calling finish on this destroyed
			// activity if it is canceled later.
			signal.setOnCancelListener(null);
			int seq = seqD + 93;
			seqC = seq % 128;
			int parity = seq % 2;
		}
		// Runs unconditionally, so the job leaves the registry even when no result was reported.
		registry.remove(promptActivity.requestId);
		promptActivity.sessionState = null;
		promptActivity.cancelSignal = null;
		return null;
	}

	/**
	 * The static impl methods cannot call super themselves, so these helpers expose the superclass
	 * lifecycle calls to them.
	 */
	private void superOnResume() {
		super.onResume();
	}

	private void superOnDestroy() {
		super.onDestroy();
	}

	/**
	 * Relies on handleIntent having set sessionState and cancelSignal for the current intent. The
	 * callback receives this activity so it can finish it.
	 */
	private void requestSession() {
		int current = seqC;
		int seq = current + 115;
		seqD = seq % 128;
		int parity = seq % 2;
		if (!ready) {
			current += 125;
			seqD = current % 128;
			int skipParity = current % 2;
			return;
		}
		ViewUtil.isReady();
		sessionState.execute(this, ResourceIds125.promptTitle, cancelSignal, new PromptCallback(this));
	}

	// Forwards the session results to the registered callback and closes the prompt.
	static final class PromptCallback implements SessionCallback {
		private static int index = 1;
		private static int state;
		/**
		 * Its requestId identifies the registry entry, and this activity is finished when a result
		 * arrives.
		 */
		private PromptActivity activity;

		/**
		 * Ignores key, salt and hash and always runs onRemovedImpl.
		 */
		public static Object dispatch(Object[] args, int key, int salt, int hash) {
			return onRemovedImpl(args);
		}

		PromptCallback(PromptActivity activity) {
			this.activity = activity;
		}

		@Override
		public final void onPrepared(final AccessRequest fingerprintResult, final TaskNode session) {
			int seq = index + 43;
			state = seq % 128;
			int parity = seq % 2;
			int zero = 0;
			prepared: {
				SessionCallback callback;
				if ((parity != 0 ? 1 : 0) != 1) {
					// The callback is fetched before the entry is removed. If none is registered,
					// for example after a back press removed it, the result is dropped.
					callback = registry.getCallback(activity.requestId);
					if ((callback != null ? 51 : 93) == 93) {
						break prepared;
					}
				} else {
					callback = registry.getCallback(activity.requestId);
					int crash = 39 / 0;
					if ((callback != null ? 1 : 0) != 1) {
						break prepared;
					}
				}
				int next = state + 42 - 1;
				index = next % 128;
				if ((next % 2 == 0 ? 1 : zero) != 0) {
					registry.remove(activity.requestId);
					activity.finish();
					callback.onPrepared(fingerprintResult, session);
					throw null;
				}
				// The entry is removed and the prompt finished before the caller's callback runs,
				// so that callback sees the job already unregistered.
				registry.remove(activity.requestId);
				activity.finish();
				callback.onPrepared(fingerprintResult, session);
			}
			int last = index + 53;
			state = last % 128;
			if ((last % 2 != 0 ? 19 : 7) == 19) {
				((Object) null).hashCode();
				throw null;
			}
		}

		@Override
		public final void onFinished(final BiometricError errorCode, final TaskNode node) {
			int current = index;
			int one = 1;
			// Equals index + 17, since (a | b) * 2 - (a ^ b) is a + b. For index 1: 1 | 17 is 17,
			// shifted left it is 34, 1 ^ 17 is 16, and 34 - 16 is 18.
			int seq = ((current | 0x11) << 1) - (current ^ 0x11);
			state = seq % 128;
			int parity = seq % 2;
			SessionCallback callback = registry.getCallback(activity.requestId);
			if ((callback != null ? 0 : 1) != 1) {
				int next = index + 15;
				state = next % 128;
				int nextParity = next % 2;
				registry.remove(activity.requestId);
				activity.finish();
				callback.onFinished(errorCode, node);
				int after = index;
				// Equals after + 79 by the identity (a ^ b) + 2 * (a & b) = a + b.
				int afterSeq = (after ^ 0x4f) + ((after & 0x4f) << 1);
				state = afterSeq % 128;
				int afterParity = afterSeq % 2;
			}
			int latest = state;
			// Equals latest + 43, because (a & b) + (a | b) is a + b.
			int last = (latest & 0x2b) + (latest | 0x2b);
			index = last % 128;
			if ((last % 2 == 0 ? 0 : one) == 0) {
				throw null;
			}
		}

		/**
		 * Unlike the other results, removal forwards onRemoved without finishing the activity.
		 */
		private static Object onRemovedImpl(Object[] args) {
			int zero = 0;
			PromptCallback self = (PromptCallback) args[0];
			TaskNode node = (TaskNode) args[1];
			int current = state;
			// The same sum identity as in onFinished, here giving state + 15.
			int seq = (current ^ 0xf) + ((current & 0xf) << 1);
			index = seq % 128;
			int parity = seq % 2;
			SessionCallback callback = registry.getCallback(self.activity.requestId);
			if ((callback != null ? 79 : 16) != 16) {
				int now = index;
				int next = (now ^ 0x79) + ((now & 0x79) << 1);
				state = next % 128;
				if ((next % 2 != 0 ? 1 : zero) != 0) {
					registry.remove(self.activity.requestId);
					callback.onRemoved(node);
					((Object) null).hashCode();
					throw null;
				}
				registry.remove(self.activity.requestId);
				callback.onRemoved(node);
				int after = index + 107;
				state = after % 128;
				int afterParity = after % 2;
			}
			int last = state + 45;
			index = last % 128;
			int lastParity = last % 2;
			return null;
		}

		@Override
		public final void onRemoved(final TaskNode node) {
			dispatch(new Object[]{this, node}, 1514596566, -1514596566, System.identityHashCode(this));
		}
	}

	@Override
	public final void onBackPressed() {
		// super is not called, so the back key alone does not close the activity. When a signal is
		// present, canceling it fires the listener from handleIntent, which calls finish.
		ViewUtil.isReady();
		// The entry is removed first and kept locally, so the CANCELED result below goes to the
		// callback it held.
		final SessionRegistry.Entry entry = registry.remove(requestId);
		CancellationSignal signal = this.cancelSignal;
		if (signal != null) {
			int seq = seqD + 83;
			seqC = seq % 128;
			if ((seq % 2 != 0 ? 3 : 27) == 3) {
				signal.isCanceled();
				((Object) null).hashCode();
				throw null;
			}
			// Skips cancel when the signal was already canceled elsewhere.
			if (!signal.isCanceled()) {
				int next = seqD + 105;
				seqC = next % 128;
				if ((next % 2 != 0 ? 44 : 80) == 44) {
					this.cancelSignal.cancel();
					throw null;
				}
				this.cancelSignal.cancel();
			}
		}
		// The object returned by Entry.dispatch is used as the entry's SessionCallback and
		// receives CANCELED together with the entry's session.
		if (entry != null) {
			int seq = seqC + 99;
			seqD = seq % 128;
			if (seq % 2 == 0) {
				((SessionCallback) SessionRegistry.Entry.dispatch(new Object[]{entry}, -1656028788, 1656028788,
						System.identityHashCode(entry))).onFinished(BiometricError.CANCELED, entry.getSession());
				((Object) null).hashCode();
				throw null;
			}
			((SessionCallback) SessionRegistry.Entry.dispatch(new Object[]{entry}, -1656028788, 1656028788,
					System.identityHashCode(entry))).onFinished(BiometricError.CANCELED, entry.getSession());
		}
	}

	/**
	 * Sets the delta table that decodeBytes reads.
	 */
	static void initTables() {
		keyBytes = new byte[]{};
		keyIndex = 90;
	}

	/**
	 * Generic erasure lets a checked Throwable be rethrown from methods that declare none. The
	 * return type only lets callers write throw sneakyThrow(...).
	 */
	private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrownObj) throws T {
		throw (T) thrownObj;
	}

	// Decodes an obfuscated string two characters at a time through reflectively resolved round functions.
	private static void decodeString(String str, int length, Object[] out) {
		try {
			Object source;
			if ((str != null ? 0 : 1) != 0) {
				source = str;
			} else {
				source = str.toCharArray();
				int seq = seqB + 79;
				seqA = seq % 128;
				int parity = seq % 2;
			}
			final char[] array = (char[]) source;
			// Counter gives a mutable position object that the reflectively called method receives
			// as its arguments.
			Counter position = new Counter();
			char[] decoded = new char[array.length];
			position.val = 0;
			char[] pair = new char[2];
			// Each pass handles two characters, so the input is consumed in pairs.
			while ((position.val < array.length ? 1 : 0) == 1) {
				int seq = seqA + 95;
				seqB = seq % 128;
				if (seq % 2 == 0) {
					pair[1] = array[position.val];
					pair[0] = array[position.val >> 0];
				} else {
					pair[0] = array[position.val];
					pair[1] = array[position.val + 1];
				}
				// Each pair gets 16 rounds. The running sum starts at 58224 and drops by 40503
				// after each round, so the last round uses 58224 - 15 * 40503 = -549321.
				int sum = 58224;
				int round = 0;
				while (true) {
					char[] empty = emptyChars(489888407 + 726963350 - 51);
					String blank = new String(empty).intern();
					Throwable failure;
					attempt: {
						if (round < 16) {
							int roundSeq = seqA + 87;
							seqB = roundSeq % 128;
							int roundParity = roundSeq % 2;
							char high = pair[1];
							char low = pair[0];
							// In this half-round, the low character shifted left by 4, the sum and
							// a key are mixed into one value. The resolved method combines that
							// value with the high character and with the low character shifted
							// right by 5.
							int mixed = low + sum ^ (low << 4) + (char) (int) (shiftKeyFirst ^ 0x196ed3d970ba94f9L);
							int shifted = low >>> 5;
							char mixKey = mixKeyFirst;
							char result;
							try {
								Object[] callArgs = new Object[4];
								callArgs[3] = (int) mixKey;
								callArgs[2] = shifted;
								callArgs[1] = mixed;
								callArgs[0] = (int) high;
								// Resolved methods are cached in ReflectiveBridge.cache under a
								// fixed integer key, so the class lookup and name decoding happen
								// only on the first call.
								Object method = ReflectiveBridge.cache.get(1180170716);
								if (method == null) {
									int nameLength = ExpandableListView.getPackedPositionChild(0L) + 12;
									float distance = PointF.length(0.0F, 0.0F);
									Class owner = (Class) ReflectiveBridge.resolveClass(nameLength,
											573 - (distance > 0.0F ? 1 : distance == 0.0F ? 0 : -1),
											(char) (KeyEvent.keyCodeFromString(blank) + 39321));
									byte first = (byte) 1;
									byte second = (byte) (first - 1);
									Object[] name = new Object[1];
									decodeBytes(first, second, (byte) second, name);
									method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectiveBridge.cache.put(1180170716, method);
								}
								result = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break attempt;
							}
							// The new high half feeds the second half-round, which updates the low
							// half the same way using the second key pair.
							pair[1] = result;
							char lowNext = pair[0];
							int mixedNext = result + sum ^ (result << 4) + (char) (int) (shiftKeySecond ^ 0x196ed3d970ba94f9L);
							int shiftedNext = result >>> 5;
							char mixKeyNext = mixKeySecond;
							char resultNext;
							try {
								Object[] callArgs = new Object[4];
								callArgs[3] = (int) mixKeyNext;
								callArgs[2] = shiftedNext;
								callArgs[1] = mixedNext;
								callArgs[0] = (int) lowNext;
								Object method = ReflectiveBridge.cache.get(1180170716);
								if (method == null) {
									Class owner = (Class) ReflectiveBridge.resolveClass(KeyEvent.keyCodeFromString(blank) + 11,
											572 - TextUtils.indexOf(blank, '0'), (char) (-16737895 - Color.rgb(0, 0, 0)));
									byte first = (byte) 1;
									byte second = (byte) (first - 1);
									Object[] name = new Object[1];
									decodeBytes(first, second, (byte) second, name);
									method = owner.getMethod((String) name[0], int.class, int.class, int.class, int.class);
									ReflectiveBridge.cache.put(1180170716, method);
								}
								resultNext = (Character) ((Method) method).invoke(null, callArgs);
							} catch (Throwable thrown) {
								failure = thrown;
								break attempt;
							}
							pair[0] = resultNext;
							sum -= 40503;
							round++;
							continue;
						}
						// After all rounds, the pair is written back to the positions it was read
						// from.
						decoded[position.val] = pair[0];
						decoded[position.val + 1] = pair[1];
						try {
							// Advancing to the next pair depends on this call, because the loop
							// itself never changes position.val.
							Object[] callArgs = {position, position};
							Object method = ReflectiveBridge.cache.get(-976071649);
							if (method == null) {
								Class owner = (Class) ReflectiveBridge.resolveClass(11 - TextUtils.indexOf(blank, blank, 0),
										(ViewConfiguration.getDoubleTapTimeout() >> 16) + 297,
										(char) (43003 - (ViewConfiguration.getLongPressTimeout() >> 16)));
								byte first = (byte) 0;
								byte second = (byte) first;
								Object[] name = new Object[1];
								decodeBytes(first, second, (byte) second, name);
								method = owner.getMethod((String) name[0], Object.class, Object.class);
								ReflectiveBridge.cache.put(-976071649, method);
							}
							((Method) method).invoke(null, callArgs);
							break;
						} catch (Throwable thrown) {
							failure = thrown;
						}
					}
					// A failure from Method.invoke is normally an InvocationTargetException, so
					// its cause, when present, is rethrown instead of the wrapper.
					Throwable tail = failure.getCause();
					if (tail != null) {
						throw tail;
					}
					throw failure;
				}
			}
			// Only the first length characters become the result.
			out[0] = new String(decoded, 0, length);
		} catch (final Throwable th) {
			// Any failure, checked or not, leaves through sneakyThrow without being wrapped.
			throw sneakyThrow(th);
		}
	}

	// Builds a short method name from the byte table.
	private static void decodeBytes(int key, byte half, int offset, Object[] out) {
		// The output length is always odd, 2 * half + 1, so half 2 gives 5 bytes.
		int len = half * 2 + 1;
		// The first byte is 115 - 3 * key. Each later byte adds the next table entry to the
		// previous value, with reading starting at index offset * 3 + 4.
		int value = 115 - key * 3;
		byte[] table = keyBytes;
		int position = offset * 3 + 4;
		byte[] dst = new byte[len];
		int last = len - 1;
		int index;
		if (table == null) {
			int step = position;
			index = 0;
			position++;
			value += step;
		} else {
			index = 0;
		}
		while (true) {
			dst[index] = (byte) value;
			if (index == last) {
				// The String(byte[], int hibyte) constructor turns each byte into one char whose
				// high byte is 0.
				out[0] = new String(dst, 0);
				return;
			}
			byte delta = table[position];
			index++;
			position++;
			value += delta;
		}
	}

	/**
	 * The argument is ignored, and the result is always an empty array.
	 */
	private static char[] emptyChars(final int arg) {
		return new char[0];
	}

}
