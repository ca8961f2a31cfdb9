package solretia;

/**
 * The callback of ScreenStateReceiver: told each time a broadcast it was registered for arrives.
 */
public interface StateNotifier {
    void notifyState();
}
