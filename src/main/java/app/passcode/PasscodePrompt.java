/*
 * Builds and runs a passcode step within a chain of task nodes. The constructor reads titles,
 * messages, flags and a maximum attempt count from resources, and falls back to resource defaults
 * when the caller passes null. Most reads go through dispatch50, a single router whose case is
 * chosen by the sum of its selector and offset arguments. execute adds a PasscodeFragment to the
 * given container, unless the backend's isWithinLimit() is already true, in which case the step
 * finishes at once with BiometricError.code. show later removes that fragment and reports
 * BiometricError.closed, so it depends on execute having taken the fragment branch. resolveMessage
 * turns the backend's limit and level into user text through the MessageProvider.
 */
package app.passcode;

import android.content.Context;
import android.content.res.Resources;
import android.os.CancellationSignal;

import solretia.BoolResources;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentActivity;
import solretia.ResourceIds65;
import solretia.ResourceIds87;
import solretia.LayoutIds13;

import app.async.AppUtils;
import app.auth.ShortRangeState;
import app.prompt2.SessionCallback;
import app.prompt2.BiometricError;
import app.prompt2.TaskNode;

public final class PasscodePrompt extends TaskNode {

    private static int stateA = 1;
    private static final int titleRes = ResourceIds65.passcodeTitle;

    /**
     * Titre de repli lorsque aucun titre n'est fourni.
     */
    private static final int fallbackTitleRes = ResourceIds65.passcodeFallbackTitle;
    private static final int placeholderRes = ResourceIds65.passcodePlaceholder;

    private static final int messageRes = ResourceIds65.passcodeMessage;
    private static final int fallbackFlagRes = BoolResources.passcodeEnabled;
    private static final int enabledFlagRes = ResourceIds87.passcodeScreen;
    private static final int fallbackFlagRes2 = BoolResources.passcodeFallbackEnabled;
    private static final int iconResId = ResourceIds87.passcodeIcon;
    private static final int attemptsRes = LayoutIds13.passcodeMaxAttempts;
    private final String title;
    private final String message;
    private final MessageProvider messageProvider;
    private final boolean fallbackEnabled;
    /**
     * Shared with PasscodeCallback and ResultListener, which ask it isWithinLimit() and hand
     * entered codes to its handleResult.
     */
    final ShortRangeState backend;
    private final boolean enabled;
    private final int iconRes;
    /**
     * When true, entered codes go back to the session as ALTERNATE tokens through onPrepared and
     * never reach the backend.
     */
    final boolean dismissible;
    private final int maxAttempts;
    /**
     * Assigned only in execute's fragment branch; show dereferences it, so show must not run
     * before that branch has been taken.
     */
    private FragmentManager request;
    /**
     * Like request, set only when the fragment is added; the immediate-finish path in execute uses
     * the callback argument directly instead.
     */
    private SessionCallback callback;
    /**
     * Replaced on every execute call, before the limit check, so PasscodeCallback and
     * ResultListener always find a fragment here once execute has run.
     */
    PasscodeFragment session;


    private static int stateB;

    static {
        stateB = (stateA + 49) % 128;
    }

    /**
     * Maps a number, the backend's limit minus its level, to display text; the built-in provider
     * formats the messageRes string with that number.
     */
    public interface MessageProvider {
        String getMessage(int x);
    }

    // Routes to the member selected by the first two arguments.
    public static Object dispatch50(Object[] args, int selector, int offset, int seed) {
        int mask = ~(~selector | offset);
        int notOffset = ~offset;
        Object result;
        // The expression reduces to selector + offset, and seed cancels out: the masked terms add
        // 449 times (offset & ~selector) and subtract 449 times (selector & ~offset), which turns
        // 450·selector − 448·offset into selector + offset. For example 1203841614 + (−1203841610)
        // gives 4, the message-provider case, and a sum of 0 falls to default.
        switch (selector * 450 + offset * -448 + (~(notOffset | selector | seed) | mask) * 449 + mask * -1347 + (~(selector | (notOffset | ~seed)) | mask) * 449) {
            case 1: {
                PasscodePrompt codePrompt = (PasscodePrompt) args[0];
                stateB = (stateA + 9) % 128;
                int i = codePrompt.iconRes;
                if (!(stateB % 2 != 0)) {
                    stateA = (stateB + 105) % 128;
                    result = i;
                } else {
                    ((Object) null).hashCode();
                    throw null;
                }
                break;
            }

            case 2: {
                PasscodePrompt codePrompt2 = (PasscodePrompt) args[0];
                stateB = (stateA + 5) % 128;
                boolean fallback = codePrompt2.fallbackEnabled;
                stateA = (stateB + 85) % 128;
                if (stateA % 2 == 0) {
                    int trap = 13 / 0;
                }
                result = fallback;
                break;
            }

            case 3: {
                Context context = (Context) args[0];
                stateA = (stateB + 21) % 128;
                boolean flag = context.getResources().getBoolean(fallbackFlagRes);
                stateA = (stateB + 66 - 1) % 128;
                result = flag;
                break;
            }

            case 4: {
                Context context = (Context) args[0];
                stateA = (stateB + 84 - 1) % 128;
                String format = context.getResources().getString(messageRes);
                // Each provider captures the format string read here and routes back into case 8
                // (−1139388749 + 1139388757 = 8), passing the requested number as the value.
                MessageProvider provider = code -> (String) dispatch50(new Object[]{format, code}, -1139388749, 1139388757, code);
                stateB = (stateA + 79) % 128;
                if (stateB % 2 != 0) {
                    throw null;
                }
                result = provider;
                break;
            }

            case 5: {
                PasscodePrompt codePrompt3 = (PasscodePrompt) args[0];
                FragmentActivity cardActivity = (FragmentActivity) args[1];
                int i3 = ((Number) args[2]).intValue();
                CancellationSignal cancellationSignal = (CancellationSignal) args[3];
                SessionCallback callback = (SessionCallback) args[4];
                codePrompt3.session = new PasscodeFragment(codePrompt3, new PasscodeCallback(codePrompt3, callback, cardActivity));
                // The double negation means that a true isWithinLimit() ends the step at once with
                // BiometricError.code and nothing is shown; only a false result stores the
                // fragment manager and callback that show needs.
                if (!(!codePrompt3.backend.isWithinLimit())) {
                    stateB = (stateA + 79) % 128;
                    callback.onFinished(BiometricError.code, codePrompt3);
                    stateB = (stateA + 103) % 128;
                } else {
                    FragmentManager fragmentManager2 = cardActivity.getSupportFragmentManager();
                    codePrompt3.request = fragmentManager2;
                    codePrompt3.callback = callback;
                    // i3 is the container view id given to execute; the fragment is added without
                    // a tag and committed asynchronously by the fragment manager.
                    fragmentManager2.beginTransaction().add(i3, codePrompt3.session, (String) null).commit();
                }
                result = null;
                break;
            }

            case 6: {
                PasscodePrompt cardPrompt = (PasscodePrompt) args[0];
                stateB = (stateA + 107) % 128;
                String charSequence = cardPrompt.title;
                if (stateB % 2 != 0) {
                    throw null;
                }
                stateB = (stateA + 121) % 128;
                if (stateB % 2 != 0) {
                    int trap = 22 / 0;
                }
                result = charSequence;
                break;
            }

            case 7: {
                PasscodePrompt codePrompt4 = (PasscodePrompt) args[0];
                stateA = (stateB + 91) % 128;
                int i5 = codePrompt4.maxAttempts;
                stateA = (stateB + 69) % 128;
                if (stateA % 2 == 0) {
                    int trap = 64 / 0;
                }
                result = i5;
                break;
            }

            case 8: {
                String str = (String) args[0];
                int value = ((Number) args[1]).intValue();
                stateA = (stateB + 37) % 128;
                Object[] objArr = new Object[1];
                objArr[0] = Integer.valueOf(value);
                // Both arms format the same way: the value is boxed into a one-element array that
                // fills the single format argument, so a format of "%d" with value 3 yields "3".
                result = stateA % 2 != 0 ? String.format(str, objArr) : String.format(str, objArr);
                break;
            }

            // Any sum not matched above, including 0 from the placeholder calls, reads the
            // placeholder string that the constructor uses when no message is given.
            default: {
                Context context = (Context) args[0];
                stateB = (stateA + 76 - 1) % 128;
                Resources resources = context.getResources();
                if (stateB % 2 != 0) {
                    resources.getString(placeholderRes);
                    throw null;
                }
                result = resources.getString(placeholderRes);
                break;
            }
        }
        return result;
    }

    /**
     * Always reports the step as active.
     */
    @Override
    public final boolean isActive() {

        stateA = (stateB + 50 - 1) % 128;
        stateB = (stateA + 123) % 128;
        return true;
    }

    public PasscodePrompt(Context context, String customTitle, String customMessage, MessageProvider messageProvider, ShortRangeState retryKey, boolean dismissible) {
        // The superclass receives the resource title and the screen resource id whatever
        // customTitle is; customTitle sets only this class's own title field.
        super(loadTitle(context), enabledFlagRes);
        // Both branches go through AppUtils.normalize, so the stored title is treated the same
        // whether it came from the caller or from fallbackTitleRes.
        this.title = customTitle == null ? AppUtils.normalize((CharSequence) loadFallbackTitle(context)) : AppUtils.normalize((CharSequence) customTitle);
        // A null customMessage selects dispatch50's default case (−1524596240 + 1524596240 = 0),
        // which reads the placeholder string.
        this.message = AppUtils.normalize((CharSequence) (customMessage == null ? (String) dispatch50(new Object[]{context}, -1524596240, 1524596240, (int) System.currentTimeMillis()) : customMessage));
        // Sum 4 builds the resource-backed provider; a provider from the caller is kept as given,
        // so messageProvider is never null after construction.
        this.messageProvider = messageProvider == null ? (MessageProvider) dispatch50(new Object[]{context}, 1203841614, -1203841610, (int) System.currentTimeMillis()) : messageProvider;
        // Read from fallbackFlagRes2, a different boolean resource from the one behind the enabled
        // field.
        this.fallbackEnabled = loadFallbackEnabled(context);
        // Sum 3 reads the boolean resource fallbackFlagRes, which is what isEnabled later returns.
        this.enabled = (boolean) dispatch50(new Object[]{context}, -426372950, 426372953, (int) System.currentTimeMillis());
        this.iconRes = iconResId;
        // Taken from the integer resource attemptsRes; getRequestCode is the public way to read
        // it.
        this.maxAttempts = loadMaxAttempts(context);
        this.backend = retryKey;
        // Fixed for the prompt's lifetime and read by both PasscodeCallback and execute's helpers.
        this.dismissible = dismissible;
    }

    private static String loadTitle(Context context) {
        stateB = (stateA + 55) % 128;
        Resources resources = context.getResources();
        if (stateB % 2 != 0) {
            resources.getString(titleRes);
            ((Object) null).hashCode();
            throw null;
        }
        String string = resources.getString(titleRes);
        stateB = (stateA + 105) % 128;

        return string;
    }

    private static String loadFallbackTitle(Context context) {
        stateB = (stateA + 45) % 128;
        String string = context.getResources().getString(fallbackTitleRes);
        stateB = (stateA + 43) % 128;
        if (stateB % 2 != 0) {
            int trap = 97 / 0;
        }
        return string;
    }

    private static boolean loadFallbackEnabled(Context context) {
        // Clock-derived values below are computed but never used.
        int clock = (int) System.currentTimeMillis();
        int noise1 = clock & 0 | ~clock & ~0;
        int noise2 = noise1 ^ 0x35458af | noise1 & 0x35458af;
        int noise3 = noise2 & 0x21d405d4 | noise2 ^ 0x21d405d4;
        int noise4 = -277900617 - ~((~noise3 & ~0 | noise3 & 0 | 0x1540084) * 220) - 1;
        int noise5 = noise1 & 0x21d405d4 | noise1 ^ 0x21d405d4;
        int noise6 = ~noise5 & ~0 | noise5 & 0;
        int noise7 = (noise6 & 0x35458af | 0x35458af ^ noise6) * -440;
        int noise8 = (noise4 ^ noise7) + ((noise7 & noise4) << 1);
        int noise9 = -(-((clock & 0x23d45dff | 0x23d45dff ^ clock) * 220));
        int noise10 = (noise8 ^ noise9) + ((noise9 & noise8) << 1);
        int clock2 = (int) System.currentTimeMillis();
        int noise11 = ~clock2;
        int noise12 = 0x5f7d5278 & noise11 | noise11 ^ 0x5f7d5278;
        int noise13 = -(-((~noise12 & ~0 | noise12 & 0 | 0xa002ac87) * -1188));
        int noise14 = ((0x773b2b4d | noise13) << 1) - (noise13 ^ 0x773b2b4d);
        int noise15 = 0xa082ad87 | clock2;
        int noise16 = ~noise15 & ~0 | noise15 & 0;
        int noise17 = 0xa002ac87 & noise16 | 0xa002ac87 ^ noise16;
        int noise18 = noise11 & ~0 | clock2 & 0;
        int noise19 = noise18 & 0xf177bed7 | noise18 ^ 0xf177bed7;
        int noise20 = (noise19 | 0xffffffff) & ~(noise19 & ~0);
        int noise21 = -(-((noise17 & noise20 | noise17 ^ noise20) * 594));
        int noise22 = ((noise14 | noise21) << 1) - (noise21 ^ noise14);
        int noise23 = (clock2 | 0xffffffff) & ~(clock2 & ~0) | 0xa082ad87;
        int noise24 = ~noise23 & ~0 | noise23 & 0 | 0xe084028;
        int noise25 = (noise24 & noise20 | noise24 ^ noise20) * 594;
        int noise26 = (noise22 ^ noise25) + ((noise25 & noise22) << 1);
        boolean flag = context.getResources().getBoolean(fallbackFlagRes2);
        stateA = (stateB + 55) % 128;
        if (stateA % 2 == 0) {
            throw null;
        }
        return flag;
    }

    private static int loadMaxAttempts(Context context) {
        stateB = (stateA + 124 - 1) % 128;
        Resources resources = context.getResources();
        int integer;
        if (stateB % 2 != 0) {
            integer = resources.getInteger(attemptsRes);
            int trap = 49 / 0;
        } else {
            integer = resources.getInteger(attemptsRes);
        }
        return integer;
    }



    public final String getMessage2() {

        stateA = (stateB + 32 - 1) % 128;
        if (stateA % 2 != 0) {
            String str = this.message;
            stateB = (stateA + 121) % 128;
            return str;
        } else {
            ((Object) null).hashCode();
            throw null;
        }
    }



    public final boolean isEnabled() {
        boolean z;
        stateB = (stateA + 63) % 128;
        boolean z2 = this.enabled;
        stateB = (stateA + 43) % 128;
        if (!(stateB % 2 != 0)) {
            z = z2;
        } else {
            z = z2;
            int i = 6 / 0;
        }
        return z;
    }



    /**
     * Requires execute to have stored request, callback and session: it removes the fragment in a
     * new transaction and then tells the callback that the step closed with BiometricError.closed.
     */
    final void show() {
        stateB = (stateA + 76 - 1) % 128;
        this.request.beginTransaction().remove(this.session).commit();
        this.callback.onFinished(BiometricError.closed, this);

        stateB = (stateA + 31) % 128;
        if (stateB % 2 != 0) {
            ((Object) null).hashCode();
            throw null;
        }
    }

    final String resolveMessage() {
        String str;
        stateA = ((stateB | 73) << 1) - (stateB ^ 73);
        MessageProvider provider = this.messageProvider;
        // A null provider gives a null message, which ResultListener passes to setMessage and so
        // clears the fragment's text.
        if (provider == null) {
            str = null;
            stateA = (stateB + 113) % 128;
        } else {
            stateB = (stateA + 36 - 1) % 128;

            short s = this.backend.getLimit();
            int level = -this.backend.getLevel();
            // The xor-plus-shifted-and form is plain addition, so the argument is limit − level; a
            // limit of 5 and a level of 2 give 3, and normalize is applied to the provider's text.
            String message = AppUtils.normalize((CharSequence) provider.getMessage((s ^ level) + ((s & level) << 1)));
            stateB = (stateA + 109) % 128;
            str = message;
        }
        return str;
    }


    /**
     * Returns maxAttempts through case 7 (892252137 − 892252130 = 7).
     */
    public final int getRequestCode() {
        return ((Integer) dispatch50(new Object[]{this}, 892252137, -892252130, System.identityHashCode(this))).intValue();
    }


    /**
     * Returns iconRes through case 1 (−1826408279 + 1826408280 = 1).
     */
    public final int getResultCode() {
        return ((Integer) dispatch50(new Object[]{this}, -1826408279, 1826408280, System.identityHashCode(this))).intValue();
    }


    /**
     * Returns fallbackEnabled through case 2, not the dismissible field.
     */
    public final boolean isDismissible() {
        return ((Boolean) dispatch50(new Object[]{this}, 865251429, -865251427, System.identityHashCode(this))).booleanValue();
    }


    @Override
    public final void execute(FragmentActivity cardActivity, int i, CancellationSignal cancellationSignal, SessionCallback callback) {
        // Sum 5 runs case 5 with all four arguments; the container id i doubles as the seed, which
        // has no effect on the case chosen.
        dispatch50(new Object[]{this, cardActivity, i, cancellationSignal, callback}, -1209102019, 1209102024, i);
    }


    public final String getDescription() {
        // Returns the normalized title through case 6 (−938294114 + 938294120 = 6).
        return (String) dispatch50(new Object[]{this}, -938294114, 938294120, System.identityHashCode(this));
    }

    private static boolean loadEnabled(Context context) {
        // Same route as the constructor's enabled read: case 3, the boolean at fallbackFlagRes.
        return (Boolean) dispatch50(new Object[]{context}, -426372950, 426372953, (int) System.currentTimeMillis());
    }

    private static MessageProvider loadMessageProvider(Context context) {
        // Same route as the constructor's default provider: case 4.
        return (MessageProvider) dispatch50(new Object[]{context}, 1203841614, -1203841610, (int) System.currentTimeMillis());
    }

    private static String loadPlaceholder(Context context) {
        // Same route as the constructor's default message: sum 0, the placeholder string.
        return (String) dispatch50(new Object[]{context}, -1524596240, 1524596240, (int) System.currentTimeMillis());
    }
}
