package solretia;

import android.util.Log;

/**
 * A log destination planted in Logger8. This default writes to logcat, tagging each line with the
 * caller's stack element as formatElement renders it.
 */
public abstract class LogTree {
    private static final int CALL_STACK_INDEX = 5;

    void prepareLog(int priority, Throwable t, String message) {
        log(priority, tag(), message == null ? "" : message, t);
    }

    private String tag() {
        StackTraceElement[] stack = new Throwable().getStackTrace();
        for (int i = 0; i < stack.length; i++) {
            String cls = stack[i].getClassName();
            if (!cls.equals(LogTree.class.getName()) && !cls.startsWith(Logger8.class.getName())
                    && !cls.equals(Logger.class.getName()) && !cls.equals(getClass().getName())) {
                return formatElement(stack[i]);
            }
        }
        return stack.length > CALL_STACK_INDEX ? formatElement(stack[CALL_STACK_INDEX]) : "";
    }

    public String formatElement(StackTraceElement element) {
        String name = element.getClassName();
        return name.substring(name.lastIndexOf('.') + 1);
    }

    protected void log(int priority, String tag, String message, Throwable t) {
        Log.println(priority, tag, message);
    }
}
