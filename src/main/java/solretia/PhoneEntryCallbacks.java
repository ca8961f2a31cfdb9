package solretia;

/**
 * What the host of the phone-number step (PhoneEntryFragment) gets from it: an error to show, the
 * step done, or the number entry skipped with the text that says so.
 */
public interface PhoneEntryCallbacks {
    void onError(String message);

    void onProceed();

    void onSkip(String message);
}
