package solretia;

/** Told by ScrollHelper how far its scroll view is scrolled, and when the screen's scrolling is over. */
public interface ScrollStateListener {
    void onStateChanged(ScrollState2 state);

    void onResume();
}
