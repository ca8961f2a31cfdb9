package solretia;

/**
 * The app's listener given to ViolationMonitor (ViolationDetectorService.startDetection): a reported
 * device-integrity violation is logged as a warning.
 */
public class CardEventHandler implements ViolationMonitor.Listener {

    @Override
    public void onViolation(final String violation) {
        Logger8.warn(violation);
    }
}
