/*
 * Builds a BaseController from a new AesEngine2 and a new DefaultRenderer.
 */
package solretia;

public class DefaultProvider2 extends BaseController {

    public DefaultProvider2() {
        super(new AesEngine2(), new DefaultRenderer());
    }
}
