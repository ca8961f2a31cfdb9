package solretia;

/**
 * Builds the pane ApplicationUpdateActivity shows for a process mode when no terms mode is set:
 * the update pane without the terms checkbox, whose accept action is the given submit mode
 * (AppUpdateTermsFragment.MODE_ENROLL opens the main screen, MODE_RESTORE restarts the update
 * with the default process, MODE_SECURE asks for the PIN login).
 */
public final class PaneProvider2 {

    private PaneProvider2() {
    }

    public static PaneFragment create(@AppUpdateTermsFragment.SubmitActionMode int mode) {
        return AppUpdateTermsFragment.newInstance(false, mode);
    }
}
