/*
 * A BaseException subtype that only passes its message to the superclass.
 */
package solretia;

public class AppError extends BaseException {

    public AppError(String message) {
        super(message);
    }

}
