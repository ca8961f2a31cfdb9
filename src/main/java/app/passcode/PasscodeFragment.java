/*
 * Builds and drives a passcode entry screen. onCreateView inflates the layout and configures a
 * PasscodeView from the PasscodePrompt model, boolean resources and fixed colors and drawables. It
 * then shows an action button if the model is enabled, fills the title and message, and resets the
 * input. The static dispatch routes to either view creation or clearPasscode. setMessage toggles a
 * status line, and refresh re-runs the reset. Every path also advances two static counters that
 * all instances share.
 */
package app.passcode;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import app.prompt2.TaskNode;

import solretia.PaneFragment;
import solretia.BoolResources;
import solretia.ColorIds;
import solretia.DrawableIds;
import solretia.ResourceIds125;
import solretia.PromptLayout;
import solretia.Strings;
import solretia.Styles;

public final class PasscodeFragment extends PaneFragment {

    /**
     * Shared by all instances; each method adds a constant to one counter and stores the result
     * modulo 128 in the other.
     */
    private static int rotationSlot = 1;
    private static int rotationIndex;

    /**
     * Assigned only in onCreateView; clearPasscode, setMessage and refresh dereference it, so they
     * need the view to exist first or they throw NullPointerException.
     */
    private View rootView;
    private final PasscodePrompt model;
    private final PasscodeView.PasscodeCallback presenter;

    // Routes either to view creation or to the passcode reset, depending on the selector arguments.
    public static Object dispatch(Object[] args, int first, int second, int third) {
        // args[0] must be a PasscodeFragment. The view-creation path also needs an inflater,
        // container and Bundle at indices 1 to 3, or the casts throw ClassCastException. The reset
        // path returns null.
        int notThird = ~third;
        if (first * -159 + second * -159 + (~first | second) * 160 + (~(notThird | first) | ~(first | second)) * -160
                + (first | ~(~second | notThird)) * 160 != 1) {
            ((PasscodeFragment) args[0]).clearPasscode();
            return null;
        }
        return ((PasscodeFragment) args[0]).onCreateView((LayoutInflater) args[1], (ViewGroup) args[2],
                (Bundle) args[3]);
    }

    /**
     * No null checks; the model is read throughout view creation and the presenter is handed to
     * the PasscodeView as its callback.
     */
    public PasscodeFragment(PasscodePrompt model, PasscodeView.PasscodeCallback presenter) {
        this.model = model;
        this.presenter = presenter;
    }

    /**
     * The suppression covers Resources.getColor(int), which the view options use.
     */
    @SuppressWarnings("deprecation")
    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        int slot = rotationSlot;
        // (a|b)*2 - (a^b) equals a+b. For example, with rotationSlot 1 this gives 66-32 = 34,
        // stored as 34 in rotationIndex.
        int i = ((slot | 33) << 1) - (slot ^ 33);
        rotationIndex = i % 128;
        int __c = i % 2;
        rootView = inflater.inflate(PromptLayout.passcode, container, false);
        rootView.findViewById(ResourceIds125.background).setBackgroundResource(ColorIds.passcodeBackground);
        final TaskNode task = model.getLinked();

        PasscodeView passcodeView = rootView.findViewById(ResourceIds125.passcodeView);
        // When the boolean resource is set, the view gets the localized overlay warning string.
        boolean useOverlayProtection = getHostContext().getResources().getBoolean(BoolResources.overlayProtection);
        if (useOverlayProtection) {
            int i1 = rotationSlot;
            int i2 = ((i1 | 55) << 1) - (i1 ^ 55);
            rotationIndex = i2 % 128;
            int __cc = i2 % 2;
            passcodeView.enableOverlayProtection(getHostContext().getString(Strings.overlayWarning));
            int i3 = rotationSlot;
            int i4 = ((i3 | 47) << 1) - (i3 ^ 47);
            rotationIndex = i4 % 128;
            int i5 = i4 % 2;
        }
        boolean useFade = getHostContext().getResources().getBoolean(BoolResources.passcodeFade);
        // taskId stays 0 without a linked task; otherwise it is the task's identity.
        int taskId;
        if (task == null) {
            taskId = 0;
        } else {
            int identityHashCode = System.identityHashCode(this);
            int i3 = ~(identityHashCode & ~0) & (identityHashCode | 0xffffffff);
            int i4 = i3 & 0x22cac74e | 0x22cac74e ^ i3;
            int i5 = ~i4 & ~0 | i4 & 0;
            int i6 = 0xcdabc1fa ^ identityHashCode | 0xcdabc1fa & identityHashCode;
            int i7 = (i6 | 0xffffffff) & ~(i6 & ~0);
            int i8 = -2124675524 - ~((i5 & i7 | i5 ^ i7) * 210) - 1;
            int i9 = identityHashCode & 0 | ~identityHashCode & ~0 | 0xcdabc1fa;
            int i10 = i9 & 0xdd3538b1 | i9 ^ 0xdd3538b1;
            int i11 = (i10 | 0xffffffff) & ~(i10 & ~0);
            int i12 = identityHashCode | 0x32deff4f;
            int i13 = ~i12 & ~0 | i12 & 0;
            int i14 = (i13 & i11 | i11 ^ i13) * 210;
            int identityHashCode1 = System.identityHashCode(this);
            int i15 = (identityHashCode1 | 0xffffffff) & ~(identityHashCode1 & ~0);
            int i16 = ~(0xf3cc9d9f & i15 | 0xf3cc9d9f ^ i15);
            int i17 = ~(i15 & 0x4212cd5a | 0x4212cd5a ^ i15);
            int i18 = 267159948 + (i16 & 0x4212cd5a | 0x4212cd5a ^ i16) * -933
                    + (i17 & 0xb1cc1085 | i17 ^ 0xb1cc1085) * 933;
            if ((i8 ^ i14) + ((i14 & i8) << 1) <= (i18 ^ 0x8c023fc2) + ((0x8c023fc2 & i18) << 1)) {
                taskId = task.getIdentity();
                int i19 = 89 / 0;
            } else {
                taskId = task.getIdentity();
            }
        }
        // Request and result codes come from the model, and the two colors are resolved through
        // the host context.
        passcodeView.initializeView(presenter,
                new PasscodeView.BaseOptions(model.getRequestCode(), model.getResultCode(),
                        getHostContext().getResources().getColor(ColorIds.passcodePrimary),
                        getHostContext().getResources().getColor(ColorIds.passcodeSecondary),
                        DrawableIds.passcodeKey, DrawableIds.passcodeBackspace, DrawableIds.passcodeIndicator,
                        Styles.passcodeText, taskId, useFade));
        if (model.isEnabled()) {
            int i2 = rotationSlot;
            // (a&1)+(a|1) equals a+1.
            int i3 = (i2 & 1) + (i2 | 1);
            rotationIndex = i3 % 128;
            int i4 = i3 % 2;
            ImageView imageAction1 = rootView.findViewById(ResourceIds125.actionButton);
            imageAction1.setVisibility(View.VISIBLE);
            // Each click advances the counters and calls model.show().
            imageAction1.setOnClickListener(__v -> {
                int i6 = rotationSlot;
                int i7 = i6 + 119;
                rotationIndex = i7 % 128;
                if (!(i7 % 2 == 0)) {
                    model.show();
                    ((Object) null).hashCode();
                    throw null;
                }
                model.show();
                int i8 = rotationIndex;
                int i9 = ((i8 | 71) << 1) - (i8 ^ 71);
                rotationSlot = i9 % 128;
                int i10 = i9 % 2;
            });
        }

        TextView title = rootView.findViewById(ResourceIds125.passcodeTitle);
        Object[] titleArgs = new Object[1];
        // Evaluating titleArgs[0] = model first stores the model in the array. It also passes the
        // model's identity hash as the last selector argument. The returned Object is cast to
        // String.
        title.setText((String) PasscodePrompt.dispatch50(titleArgs, -938294114, 938294120,
                System.identityHashCode(titleArgs[0] = model)));
        TextView message = rootView.findViewById(ResourceIds125.passcodeMessage);
        message.setText(model.getMessage2());
        // Runs after rootView is assigned, so the new view starts with empty input, and with
        // scrambled keys when the model asks for them.
        clearPasscode();

        int i11 = rotationIndex;
        int i12 = ((i11 | 101) << 1) - (i11 ^ 101);
        rotationSlot = i12 % 128;
        int i13 = i12 % 2;

        return rootView;
    }

    /**
     * Resets the entered passcode and optionally scrambles the keys first. The decision comes from
     * PasscodePrompt.dispatch50. Unboxing a null result would throw NullPointerException.
     */
    private void clearPasscode() {
        int i = rotationIndex;
        // (i^33)+((i&33)<<1) equals i+33. With rotationIndex 34 this is 3+64 = 67.
        int __xx = (i ^ 33) + ((i & 33) << 1);
        rotationSlot = __xx % 128;
        PasscodeView passcodeView;
        boolean shouldScramble;
        if (!(__xx % 2 == 0)) {
            passcodeView = rootView.findViewById(ResourceIds125.passcodeView);
            Object[] args = new Object[1];
            shouldScramble = (Boolean) PasscodePrompt.dispatch50(args, 865251429, -865251427,
                    System.identityHashCode(args[0] = model));
        } else {
            passcodeView = rootView.findViewById(ResourceIds125.passcodeView);
            Object[] args = new Object[1];
            shouldScramble = (Boolean) PasscodePrompt.dispatch50(args, 865251429, -865251427,
                    System.identityHashCode(args[0] = model));
            int i2 = 88 / 0;
        }
        if (shouldScramble) {
            int i3 = rotationSlot;
            int i4 = (i3 ^ 103) + ((i3 & 103) << 1);
            rotationIndex = i4 % 128;
            int i5 = i4 % 2;
            // Scrambling happens before resetPasscode, so the reset applies to the rearranged
            // keypad.
            passcodeView.scramble();
        }
        passcodeView.resetPasscode();
        int i14 = rotationSlot;
        int i15 = ((i14 | 1) << 1) - (i14 ^ 1);
        rotationIndex = i15 % 128;
        if (i15 % 2 == 0) return;
        int i16 = 21 / 0;
    }

    /**
     * Shows a status text, or hides it when message is null.
     */
    public final void setMessage(String message) {
        int i = rotationIndex;
        // (i&17)+(i|17) equals i+17.
        int __xx = (i & 17) + (i | 17);
        rotationSlot = __xx % 128;
        TextView view;
        if (!(__xx % 2 != 0)) {
            view = rootView.findViewById(ResourceIds125.passcodeStatus);
            ((Object) null).hashCode();
            throw null;
        }
        view = rootView.findViewById(ResourceIds125.passcodeStatus);
        if (!(message != null)) {
            int i17 = rotationIndex;
            int i18 = ((i17 | 97) << 1) - (i17 ^ 97);
            rotationSlot = i18 % 128;
            int __cc = i18 % 2;
            // INVISIBLE keeps the status line's layout space, so surrounding views do not shift
            // when a message appears or clears.
            view.setVisibility(View.INVISIBLE);
        } else {
            // Visibility is set before the text, so a non-null message, even an empty one, always
            // leaves the line visible.
            view.setVisibility(View.VISIBLE);
            view.setText(message);
            int i19 = rotationIndex;
            int i20 = i19 + 113;
            rotationSlot = i20 % 128;
            int i21 = i20 % 2;
        }
    }

    /**
     * Usable only after onCreateView, since clearPasscode reads rootView.
     */
    public final void refresh() {
        clearPasscode();
    }
}
