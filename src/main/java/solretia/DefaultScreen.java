/*
 * Screen preset that uses the default header name and adds no behaviour.
 */
package solretia;

public class DefaultScreen extends BaseScreen {

    public DefaultScreen() {
        super(HeaderNames.DEFAULT);
    }
}
