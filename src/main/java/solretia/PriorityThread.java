package solretia;

import android.os.Process;

/**
 * A named thread that runs at the given process priority (android.os.Process values, e.g. 10 for
 * background work such as the font fetch pool of ThreadUtils).
 */
final class PriorityThread extends Thread {

    private final int priority;

    PriorityThread(Runnable target, String name, int priority) {
        super(target, name);
        this.priority = priority;
    }

    @Override
    public void run() {
        Process.setThreadPriority(priority);
        super.run();
    }
}
