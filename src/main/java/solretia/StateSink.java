package solretia;

/**
 * Receives an active flag; LifecycleStateObserver clears it on every lifecycle event it sees.
 */
public interface StateSink {
    void setActive(boolean active);
}
