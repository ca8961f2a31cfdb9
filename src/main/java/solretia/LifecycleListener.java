package solretia;

/**
 * Extends Releasable, so implementers also carry that contract alongside these five lifecycle
 * callbacks.
 */
public interface LifecycleListener extends Releasable {
    void onAttach();

    void onDetach();

    void onResume4();

    void onPause();

    void onDestroy();
}
