package solretia;

import android.content.Context;

import bank.telvoro.mobilepay.service.PrefsService;

/**
 * Presenter of the phone-number step of the activation (PhoneEntryFragment): the view shows the
 * number field, filled with the number given before. A submitted number that is
 * empty (or only blanks) is refused with an error; any other is kept (PrefsService) and the step
 * is done. After a permission answer the field is shown again.
 */
public class EnrollmentEligibilityPresenter extends BasePresenter<PhoneEntryView> {

    private String phoneNumber;

    @Override
    public void setView(final PhoneEntryView view) {
        super.setView(view);
        if (view != null) {
            view.showPhoneNumber(phoneNumber);
        }
    }

    /** The number to fill the field with: the one submitted before, or none. */
    public String getPhoneNumber(final Context context) {
        return phoneNumber == null ? "" : phoneNumber;
    }

    public void submitPhoneNumber(final String number) {
        final String entered = number == null ? "" : number.trim();
        if (entered.isEmpty()) {
            requireView().showErrorResId(StringIds.phoneNumberEmpty);
            return;
        }
        phoneNumber = entered;
        ServiceLocator.get3(PrefsService.class).setPhoneNumber(entered);
        requireView().proceedToNext();
    }

    /** Back from the permission request or the app settings: the number field again. */
    public void retry() {
        requireView().showPhoneNumber(phoneNumber);
    }
}
