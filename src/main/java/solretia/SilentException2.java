/*
 * Message-only Throwable. fillInStackTrace returns itself without recording a stack trace, which
 * keeps construction cheap.
 */
package solretia;

public class SilentException2 extends Throwable {


    SilentException2(String message) {
        super(message);
    }


    @Override
    public synchronized Throwable fillInStackTrace() { return this;}


}
