package solretia;

import android.app.Activity;

/**
 * The view side of the phone-number step of the activation (PhoneEntryFragment), driven by
 * EnrollmentEligibilityPresenter: the intro, the number field, the permission request, errors and
 * notices, and going on to the next step or skipping the number.
 */
public interface PhoneEntryView extends Releasable {
    Activity getViewActivity();

    void showIntro();

    void showPhoneNumber(String phoneNumber);

    void requestPermissions(String[] permissions);

    void showErrorResId(int messageRes);

    void showError(String message);

    void showToast(int messageId);

    void showNotice();

    void proceedToNext();

    void skipNumberEntry();
}
