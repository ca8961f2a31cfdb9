package solretia;

/**
 * Base of the exceptions the barcode readers throw when a row or image holds no readable code. They carry no stack
 * trace unless traces are enabled (under a test run), so shared instances can be thrown cheaply.
 */
public abstract class BaseException3 extends Exception {

    protected static final boolean STACK_TRACES_ENABLED = System.getProperty("surefire.test.class.path") != null;
    protected static final StackTraceElement[] EMPTY_STACK_TRACE = new StackTraceElement[0];

    BaseException3() {
    }

    BaseException3(Throwable cause) {
        super(cause);
    }

    @Override
    public final synchronized Throwable fillInStackTrace() {
        return null;
    }
}
