/*
 * Provides a shared SLF4J logger whose logging methods have empty bodies and whose level checks
 * all report false. Callers that guard their calls with the isXxxEnabled checks therefore skip
 * building messages. The marker-taking variants inherited from MarkerIgnoringBase forward to these
 * methods, so they are silent as well.
 */
package solretia;

/**
 * Dummy implementation of Logger which never does anything.
 */
public class NoOpLogger extends org.slf4j.helpers.MarkerIgnoringBase {
    /**
     * A fixed serial version keeps the serialized form of this Serializable logger stable.
     */
    private static final long serialVersionUID = -517220405410904473L;

    /**
     * Shared instance for code that needs a logger which discards everything.
     */
    public static final NoOpLogger INSTANCE = new NoOpLogger();

    /**
     * Every level method here is final with an empty body, so a subclass cannot bring output back
     * for any of them.
     */
    @Override
    public final void trace(String msg) {
    }

    @Override
    public final void trace(String msg, Object arg) {
    }

    @Override
    public final void trace(String msg, Object arg1, Object arg2) {
    }

    @Override
    public final void trace(String msg, Throwable t) {
    }

    @Override
    public final void trace(String format, Object... arguments) {
    }

    @Override
    public final void debug(String msg) {
    }

    @Override
    public final void debug(String msg, Object arg) {
    }

    @Override
    public final void debug(String msg, Object arg1, Object arg2) {
    }

    @Override
    public final void debug(String msg, Throwable t) {
    }

    @Override
    public final void debug(String format, Object... arguments) {
    }

    /**
     * This is the one non-final override. It assembles a three-character name from XOR-linked
     * constants on every call and interns it, so repeated calls return the same String instance.
     */
    @Override
    public String getName() {
        char[] chars = new char[3];
        chars[2] = (char) (0x6ab5 ^ 0x6ae5);
        chars[1] = (char) (chars[2] ^ 0x1f);
        chars[0] = (char) (chars[1] ^ 1);
        return new String(chars).intern();
    }

    @Override
    public final void info(String msg) {
    }

    @Override
    public final void info(String msg, Object arg) {
    }

    @Override
    public final void info(String msg, Object arg1, Object arg2) {
    }

    @Override
    public final void info(String msg, Throwable t) {
    }

    @Override
    public final void info(String format, Object... arguments) {
    }

    @Override
    public final void warn(String msg) {
    }

    @Override
    public final void warn(String msg, Object arg) {
    }

    @Override
    public final void warn(String msg, Object arg1, Object arg2) {
    }

    @Override
    public final void warn(String msg, Throwable t) {
    }

    @Override
    public final void warn(String format, Object... arguments) {
    }

    /**
     * Returning false keeps the level checks consistent with the empty logging bodies.
     */
    @Override
    public final boolean isWarnEnabled() {
        return false;
    }

    @Override
    public final void error(String msg) {
    }

    @Override
    public final void error(String msg, Object arg) {
    }

    @Override
    public final void error(String msg, Object arg1, Object arg2) {
    }

    @Override
    public final void error(String msg, Throwable t) {
    }

    @Override
    public final void error(String format, Object... arguments) {
    }

    @Override
    public final boolean isErrorEnabled() {
        return false;
    }

    @Override
    public final boolean isTraceEnabled() {
        return false;
    }

    @Override
    public final boolean isDebugEnabled() {
        return false;
    }

    @Override
    public final boolean isInfoEnabled() {
        return false;
    }
}
