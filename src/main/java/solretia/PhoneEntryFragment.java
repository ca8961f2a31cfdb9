/*
 * Screen that collects a phone number. The presenter drives it through the PhoneEntryView methods,
 * and outcomes reach the host activity through PhoneEntryCallbacks. onAttach requires the host to
 * implement those callbacks and onDetach clears them, so the error, proceed and skip methods must
 * only run while attached. Submission hides the keyboard and passes the typed text to the
 * presenter. Permission requests use code 99, with the PresenceTracker suspended until the result
 * arrives; on return the fragment either reports an error or asks the presenter to retry.
 */
package solretia;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import bank.telvoro.mobilepay.service.PresenceTracker;
import bank.telvoro.mobilepay.service.analytics.RpcHceAnalyticsService;
import bank.telvoro.mobilepay.widget.SubmittingEditText;

public class PhoneEntryFragment extends BaseFragment3<PhoneEntryView, EnrollmentEligibilityPresenter, ActivationBinding> implements PhoneEntryView {
    /**
     * Request code shared by requestPermissions, onRequestPermissionsResult and onActivityResult.
     * Results carrying any other code go to the superclass or are ignored.
     */
    private static final int PERMISSION_REQUEST_CODE = 99;
    /**
     * Host activity, set in onAttach and nulled in onDetach. The methods that use it have no null
     * check, so they throw NullPointerException if called while detached.
     */
    private PhoneEntryCallbacks callbacks;

    @Override
    public Activity getViewActivity() {
        return super.getHostActivity();
    }

    public static PhoneEntryFragment newInstance() {
        return new PhoneEntryFragment();
    }

    @Override
    public int getLayoutResId() {
        return LayoutIds.phoneEntry;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A host that does not implement PhoneEntryCallbacks fails at once. It gets a
        // RuntimeException whose message is the context's toString followed by a fixed suffix
        // assembled from a char array.
        if (context instanceof PhoneEntryCallbacks) {
            this.callbacks = (PhoneEntryCallbacks) context;
            return;
        }
        String contextText = context.toString();
        char[] chars = new char[36];
        chars[8] = (char) (0x7b1 ^ 0x7c1);
        chars[21] = (char) (chars[8] ^ 0x19);
        chars[15] = (char) (chars[21] ^ 0x49);
        chars[20] = (char) (chars[8] ^ 4);
        chars[18] = (char) (chars[20] ^ 0x35);
        chars[22] = (char) (chars[21] ^ 0x1f);
        chars[6] = (char) (chars[21] ^ 0);
        chars[16] = (char) (chars[21] ^ 0x26);
        chars[35] = (char) (chars[8] ^ 2);
        chars[2] = (char) (chars[8] ^ 5);
        chars[4] = (char) (chars[15] ^ 0x54);
        chars[32] = (char) (chars[15] ^ 0x45);
        chars[24] = (char) (chars[15] ^ 0x54);
        chars[7] = (char) (chars[2] ^ 0x18);
        chars[10] = (char) (chars[15] ^ 0x45);
        chars[13] = (char) (chars[21] ^ 7);
        chars[11] = (char) (chars[8] ^ 0x1d);
        chars[29] = (char) (chars[4] ^ 0x1d);
        chars[34] = (char) (chars[6] ^ 0xc);
        chars[28] = (char) (chars[29] ^ 0x25);
        chars[26] = (char) (chars[6] ^ 6);
        chars[1] = (char) (chars[4] ^ 0x19);
        chars[19] = (char) (chars[16] ^ 0x2c);
        chars[27] = (char) (chars[6] ^ 7);
        chars[25] = (char) (chars[13] ^ 7);
        chars[9] = (char) (chars[21] ^ 5);
        chars[30] = (char) (chars[34] ^ 0x16);
        chars[17] = (char) (chars[34] ^ 0xb);
        chars[5] = (char) (chars[24] ^ 0x54);
        chars[14] = (char) (chars[15] ^ 0x54);
        chars[12] = (char) (chars[9] ^ 9);
        chars[3] = (char) (chars[12] ^ 0x16);
        chars[23] = (char) (chars[12] ^ 4);
        chars[31] = (char) (chars[5] ^ 0x54);
        chars[33] = (char) (chars[31] ^ 0x1a);
        chars[0] = (char) (chars[19] ^ 0x43);
        throw new RuntimeException(contextText + new String(chars).intern());
    }

    @Override
    public void onDetach() {
        super.onDetach();
        this.callbacks = null;
    }

    public void submitNumber() {
        RpcHceAnalyticsService service = ServiceLocator.get(RpcHceAnalyticsService.class);
        // An analytics view-item event with a fixed label assembled from a char array is recorded
        // before the submission. The number is read from the edit text at call time, so whatever
        // is there, including a prefix inserted on focus, goes to the presenter as typed.
        char[] chars = new char[37];
        chars[14] = (char) (0xffffe5db ^ 0xffffe5b2);
        chars[35] = (char) (chars[14] ^ 6);
        chars[9] = (char) (chars[35] ^ 8);
        chars[3] = (char) (chars[9] ^ 4);
        chars[12] = (char) (chars[3] ^ 0xa);
        chars[31] = (char) (chars[14] ^ 0x1f);
        chars[22] = (char) (chars[12] ^ 4);
        chars[27] = (char) (chars[31] ^ 0x17);
        chars[6] = (char) (chars[12] ^ 0xc);
        chars[24] = (char) (chars[12] ^ 7);
        chars[32] = (char) (chars[9] ^ 6);
        chars[10] = (char) (chars[27] ^ 8);
        chars[23] = (char) (chars[14] ^ 0xc);
        chars[36] = (char) (chars[35] ^ 1);
        chars[1] = (char) (chars[36] ^ 2);
        chars[20] = (char) (chars[10] ^ 8);
        chars[8] = (char) (chars[32] ^ 8);
        chars[0] = (char) (chars[9] ^ 4);
        chars[16] = (char) (chars[24] ^ 0x17);
        chars[11] = (char) (chars[23] ^ 7);
        chars[33] = (char) (chars[36] ^ 0x1a);
        chars[2] = (char) (chars[22] ^ 4);
        chars[17] = (char) (chars[20] ^ 0x3e);
        chars[5] = (char) (chars[36] ^ 0x31);
        chars[15] = (char) (chars[24] ^ 0x1a);
        chars[25] = (char) (chars[11] ^ 0x16);
        chars[18] = (char) (chars[27] ^ 7);
        chars[29] = (char) (chars[15] ^ 0);
        chars[13] = (char) (chars[35] ^ 3);
        chars[30] = (char) (chars[36] ^ 7);
        chars[34] = (char) (chars[18] ^ 0xf);
        chars[19] = (char) (chars[34] ^ 0x1b);
        chars[4] = (char) (chars[24] ^ 5);
        chars[7] = (char) (chars[31] ^ 0x1a);
        chars[21] = (char) (chars[0] ^ 4);
        chars[26] = (char) (chars[34] ^ 0x36);
        chars[28] = (char) (chars[8] ^ 0xa);
        service.trackViewItem(new String(chars).intern());
        KeyboardUtils.hideKeyboardFromActivity(getHostActivity());
        this.getPresenter().submitPhoneNumber(getBinding().activationTelephoneNumber.getEditText().getText().toString());
    }

    @Override
    public void showIntro() {
        showTitleRes(StringIds.introTitle);
    }

    @Override
    public void showPhoneNumber(String phoneNumber) {
        // Navigates back first, then shows the number container and the button.
        navigateBack();
        getBinding().activationPhoneNumberContainer.setVisibility(View.VISIBLE);
        getBinding().activationButton.setVisibility(View.VISIBLE);
        final SubmittingEditText editText = (SubmittingEditText) getBinding().activationTelephoneNumber.getEditText();
        // The focus listener set here replaces any earlier one. The text is filled from the
        // presenter afterwards, so the focus prefix appears only when that value is empty.
        editText.setOnSubmitListener(this::submitNumber);
        editText.setOnFocusChangeListener((view, hasFocus) -> onFocusChanged(editText, view, hasFocus));
        getBinding().activationTelephoneNumber.setHintTextAppearance(StyleIds.hintTextAppearance);
        editText.setText(getPresenter().getPhoneNumber(getHostContext()));
    }

    private void onFocusChanged(SubmittingEditText editText, View view, boolean hasFocus) {
        // Prefills the prefix string resource and opens the keyboard only when the field gains
        // focus while empty. Losing focus, or focusing a non-empty field, leaves the text
        // unchanged.
        if (hasFocus && editText.getText().toString().isEmpty()) {
            editText.setText(StringIds.phoneNumberPrefix);
            KeyboardUtils.showKeyboard(getHostContext(), editText);
        }
    }

    @Override
    public void requestPermissions(String[] permissions) {
        // If the helper reports any of the permissions as granted, a rationale dialog is shown
        // instead of a request, using the NFC-specific message when the device has NFC hardware.
        // Otherwise the PresenceTracker is suspended before the system request and resumed in
        // onRequestPermissionsResult.
        if (NotificationPermissionHelper.hasAnyPermissionGranted(getHostActivity(), permissions)) {
            NotificationPermissionHelper.showPermissionRationaleDialog(getHostContext(), NfcUtils.hasNfcHardware(getHostContext()) ? StringIds.permissionErrorNfc : StringIds.permissionError, new PresenceCallback(this));
            return;
        }
        ServiceLocator.get(PresenceTracker.class).suspend();
        NotificationPermissionHelper.requestPermissions(this, permissions, PERMISSION_REQUEST_CODE);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // Resume runs for every request code, balancing the suspend in requestPermissions.
        ServiceLocator.get(PresenceTracker.class).resume();
        if (requestCode == PERMISSION_REQUEST_CODE) {
            // Only the first grant result is checked, and 0 is PackageManager.PERMISSION_GRANTED.
            // An empty array or a denied first permission shows the error; a grant makes the
            // presenter retry.
            if (grantResults.length <= 0 || grantResults[0] != 0) {
                showErrorResId(NfcUtils.hasNfcHardware(getHostContext()) ? StringIds.permissionErrorNfc : StringIds.permissionError);
            } else {
                getPresenter().retry();
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // For PERMISSION_REQUEST_CODE the presenter retries whatever the resultCode. All other codes
        // go to the superclass.
        if (requestCode != PERMISSION_REQUEST_CODE) {
            super.onActivityResult(requestCode, resultCode, data);
        } else {
            getPresenter().retry();
        }
    }

    @Override
    public void showErrorResId(int messageRes) {
        // The error is not shown in this fragment: the resolved text is forwarded to the host
        // callbacks.
        this.callbacks.onError(getStringRes(messageRes));
    }

    @Override
    public void showError(String message) {
        this.callbacks.onError(message);
    }

    @Override
    public void showToast(int messageId) {
        Toaster.show(getViewContext(), messageId);
    }

    @Override
    public void showNotice() {
        showSnackbar(StringIds.noticeMessage, StringIds.noticeAction);
    }

    @Override
    public void proceedToNext() {
        // A general notification is posted only when the PresenceTracker reports idle, but the
        // host is told to proceed in every case. skipNumberEntry follows the same pattern and also
        // passes the skip notice text to the host.
        if (ServiceLocator.get(PresenceTracker.class).isIdle()) {
            NotificationHelper2.showGeneralNotification(getHostContext(), resolveString(StringIds.proceedNotice));
        }
        this.callbacks.onProceed();
    }

    @Override
    public void skipNumberEntry() {
        if (ServiceLocator.get(PresenceTracker.class).isIdle()) {
            NotificationHelper2.showGeneralNotification(getHostContext(), resolveString(StringIds.skipNotice));
        }
        this.callbacks.onSkip(resolveString(StringIds.skipNotice));
    }

    @Override
    public boolean isMediumSessionRequired() {
        return false;
    }
}
