/*
 * Exception whose only content is a reason message passed to BaseException.
 */
package solretia;

public class ValidationException2 extends BaseException {
    public ValidationException2(String reason) {
        super(reason);
    }
}
