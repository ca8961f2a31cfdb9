/*
 * A BaseScreen preset wired with a new ScreenController2 and KeyAlgorithm.DEFAULT.
 */
package solretia;

public class DefaultSettings8 extends BaseScreen {

    public DefaultSettings8() {
        super(new ScreenController2(), KeyAlgorithm.DEFAULT);
    }

}
