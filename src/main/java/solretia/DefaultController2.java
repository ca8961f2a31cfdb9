package solretia;

/**
 * Screen that uses its own ScreenController.
 */
public class DefaultController2 extends BaseScreen {
    public DefaultController2() {
        // Each instance gets its own ScreenController2 with the DEFAULT key algorithm.
        super(new ScreenController2(), KeyAlgorithm.DEFAULT);
    }
}
