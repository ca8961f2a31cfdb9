/*
 * Steps through a list of tasks that share one request session. index tracks which task is
 * current. createView advances index (unless asked to redisplay), runs that task with this
 * controller, logs the session id and returns the session's message. getStatusCode reads that
 * message and index to report whether the chain completed, failed, reached its last task or is
 * still running.
 */
package solretia;

import java.util.List;

/**
 * Runs a list of tasks one after another against a shared session.
 */
public class TaskChain implements PairingController {
    private static final String TAG = "TaskChain";

    private List<EventHandler3> tasks;
    private RequestSession context;
    /**
     * Starts at -1, meaning no task has run yet. The first createView(false) moves index to 0.
     */
    private int index = -1;

    public TaskChain(List<EventHandler3> tasks, RequestSession context) {
        this.tasks = tasks;
        this.context = context;
    }

    /**
     * Return the current status code.
     *
     * @return the status code.
     */
    @Override
    public int getStatusCode() {
        // The message type is checked first, so a completed or failed message reports 101 or 102
        // even when index is on the last task.
        Event2 message = context.getMessage();

        if (message instanceof CompletedTask)
            return 101;
        else if (message instanceof FailedTask)
            return 102;

        // Returns 100 once index points at the last task. With 3 tasks that is index 2. Any other
        // position gives 103.
        if (index == tasks.size() - 1)
            return 100;

        return 103;
    }

    /**
     * Runs the current task, first moving to the next one unless {@code alsoDisplay}
     * is set, and returns the session's message.
     */
    @Override
    public Event2 createView(boolean alsoDisplay) {
        // With alsoDisplay false the chain moves to the next task first; with true it runs the
        // current task again. Calling with true before any false call leaves index at -1, and
        // tasks.get(-1) throws.
        if (!alsoDisplay) {
            index++;
        }

        // The task receives this controller, so it can read the session through getDelegate. An
        // index past the end of the list throws here.
        tasks.get(index).run(this);

        // Builds a log prefix at run time from character arithmetic and appends the session id to
        // it. The tag is assembled the same way.
        char[] chars = new char[10];
        chars[6] = (char) (0x1cc8 ^ 0x1cbc);
        chars[5] = (char) (chars[6] ^ 0x54);
        chars[1] = (char) (chars[6] ^ 0x15);
        chars[4] = (char) (chars[6] ^ 7);
        chars[2] = (char) (chars[5] ^ 0x53);
        chars[7] = (char) (chars[4] ^ 0x1a);
        chars[3] = (char) (chars[1] ^ 0xa);
        chars[8] = (char) (chars[4] ^ 0x17);
        chars[0] = (char) (chars[2] ^ 7);
        chars[9] = (char) (chars[8] ^ 0x5e);
        String prefix = new String(chars).intern();
        String message = new StringBuilder(prefix).append(getDelegate().getSessionId()).toString();
        char[] tagChars = new char[9];
        tagChars[2] = (char) (0x2461 ^ 0x2412);
        tagChars[4] = (char) (tagChars[2] ^ 0x30);
        tagChars[6] = (char) (tagChars[4] ^ 0x22);
        tagChars[8] = (char) (tagChars[6] ^ 0xf);
        tagChars[1] = (char) (tagChars[8] ^ 0xf);
        tagChars[0] = (char) (tagChars[2] ^ 0x27);
        tagChars[3] = (char) (tagChars[1] ^ 0xa);
        tagChars[5] = (char) (tagChars[8] ^ 6);
        tagChars[7] = (char) (tagChars[6] ^ 8);
        Logger4.debug(new String(tagChars).intern(), message);
        return getDelegate().getMessage();
    }

    @Override
    public RequestSession getDelegate() {
        return context;
    }
}
