/*
 * Keys from the num pad go to the presenter, which calls back through PinCreateView to redraw the
 * four-dot indicator, schedule the repeat prompt, show a retry dialog or finish. Attaching also
 * casts the host to ProjectBaseActivity to secure its window. The listener reference lives from
 * onAttach to onDetach and is used when the PIN is complete. The biometric and session hooks
 * always answer false or do nothing.
 */
package solretia;

import android.content.Context;
import android.os.Bundle;
import android.view.View;

import bank.telvoro.mobilepay.activity.base.ProjectBaseActivity;
import bank.telvoro.mobilepay.widget.NumPadView;
import bank.telvoro.mobilepay.widget.RpcSimpleDialog;

/**
 * PIN entry screen with a four-position indicator; the host activity must implement PinCreatedListener.
 */
public class PinEntryFragment3 extends BaseMvpFragment<PinCreateView, PinCreatePresenter, PinEnterBinding> implements PinCreateView, NumPadView.OnNumKeyListener {

    private static final int STEP_ONE = 0;
    private static final int STEP_TWO = 0;
    private static final int STEP_THREE = 0;
    /**
     * Set in onAttach and cleared in onDetach, so it is null whenever the fragment is detached.
     */
    private PinCreatedListener callback;

    static {
        // Registers this class with StringTable before any lookup, such as the one in onAttach.
        StringTable.init(PinEntryFragment3.class, 27);
    }

    public static PinEntryFragment3 newInstance() {
        return new PinEntryFragment3();
    }

    @Override
    public int getLayoutResId() {
        return ResourceIds46.pinEnterLayout;
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registers this fragment, an OnNumKeyListener, with the num pad each time the fragment
        // starts.
        create2().pinEnterNumpad.setOnClickListener(this);
    }

    @Override
    public void onAttach(final Context context) {
        super.onAttach(context);
        // Fails fast when the host is not a PinCreatedListener, since onPinComplete needs the callback.
        // The host must also be a ProjectBaseActivity or the cast fails.
        if (!(context instanceof PinCreatedListener)) {
            throw new RuntimeException(context.toString() + StringTable.get(2321));
        }
        this.callback = (PinCreatedListener) context;
        ((ProjectBaseActivity) getHostActivity()).secureWindow();
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callback = null;
    }

    @Override
    public void onNumPadKey(final int n) {
        // Only forwards the digit; the presenter decides what changes and calls back into the view
        // methods below.
        getPresenter().onNumKey(n);
    }

    @Override
    public void onViewCreated(final View view, final Bundle bundle) {
        super.onViewCreated(view, bundle);
        // Shows the first-entry title and hint and clears the indicator once the views exist.
        this.showInitialPrompt();
    }

    private void showInitialPrompt() {
        create2().pinEnterTitle.setText((CharSequence)this.getResString(ResourceIds81.pin_entry_title));
        create2().pinEnterDisclaimer.setText((CharSequence)this.getResString(ResourceIds81.pin_entry_hint));
        create2().pinEnterDisclaimer.setVisibility(View.VISIBLE);
        // Zero filled positions leaves all four dots enabled.
        this.updatePinIndicator(0);
    }

    @Override
    public void showRetryDialog() {
        // The dialog needs a live activity; when the fragment is detached, the request is dropped.
        if (getActivity() != null) {
            final RpcSimpleDialog d = new RpcSimpleDialog(this.getHostContext());
            d.setTitle(this.getResString(ResourceIds81.pin_dialog_title));
            d.setMessage(this.getResString(ResourceIds81.pin_dialog_message));
            final PinEntryFragment3 this$ = this;
            // Confirming restarts from the first-entry prompt; declining ends the flow through
            // finishAffinity.
            d.setPositiveButton(ResourceIds81.pin_dialog_positive, () -> this$.onResetConfirmed());
            final PinEntryFragment3 this$2 = this;
            d.setNegativeButton(ResourceIds81.pin_dialog_negative, () -> this$2.exitFlow());
            d.show();
        }
    }

    private void onResetConfirmed() {
        if (this.getActivity() != null) {
            this.showInitialPrompt();
        }
    }

    private void exitFlow() {
        // finishAffinity finishes this activity and those below it in the same task.
        this.getHostActivity().finishAffinity();
    }

    @Override
    public void updatePinIndicator(final int n) {
        // Positions below n are disabled and the rest enabled: for n = 2, children 0 and 1 are
        // disabled and 2 and 3 enabled. The container must hold at least four children.
        for (int i = 0; i < 4; ++i) {
            final View child = create2().pinEnterIndicatorContainer.getChildAt(i);
            if (n > i) {
                child.setEnabled(false);
            }
            else {
                child.setEnabled(true);
            }
        }
    }

    @Override
    public void scheduleResetPrompt() {
        final PinEntryFragment3 this$ = this;
        // The prompt changes on the main thread after a 200 ms pause rather than at once.
        MainThread.postDelayed(() -> this$.showResetPrompt(), 200L);
    }

    private void showResetPrompt() {
        // The fragment may have been detached during the delay, so the update is skipped when
        // there is no activity.
        if (this.getActivity() != null) {
            create2().pinEnterTitle.setText((CharSequence)this.getResString(ResourceIds81.pin_entry_repeat_title));
            // INVISIBLE keeps the disclaimer's layout space, so the title does not shift.
            create2().pinEnterDisclaimer.setVisibility(View.INVISIBLE);
            this.updatePinIndicator(0);
        }
    }

    @Override
    public void onPinComplete() {
        // Needs callback to be set, which holds only while the fragment is attached.
        callback.finishWithResult();
    }

    @Override
    public void onBiometricSelected() {
    }

    @Override
    public boolean isBiometricAllowed() {
        return false;
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
