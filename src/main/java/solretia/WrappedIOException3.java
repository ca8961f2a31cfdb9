/*
 * IOException that stores its cause in its own field. getCause returns that field, which is null
 * when the exception is built with only a message.
 */
package solretia;

import java.io.IOException;

public class WrappedIOException3 extends IOException {


    private Throwable cause;


    public WrappedIOException3(String message) {super(message);}


    public WrappedIOException3(String msg, Throwable cause) {
        super(msg);
        this.cause = cause;
    }


    @Override
    public Throwable getCause() {
        return cause;
    }
}
