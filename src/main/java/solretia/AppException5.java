/*
 * A BaseException subtype that only passes its message to the superclass.
 */
package solretia;

public class AppException5 extends BaseException {

    public AppException5(String message) {
        super(message);
    }

}
