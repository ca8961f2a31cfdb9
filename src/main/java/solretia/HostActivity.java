package solretia;

/**
 * A screen that hosts the app's panes and keeps objects across a configuration change:
 * getRetainedInstance gives what the previous instance retained (ModelStore keeps its presenters
 * there), or null.
 */
public interface HostActivity {
    Object getRetainedInstance();
}
