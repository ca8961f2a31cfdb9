/*
 * Builds a BaseController from DigestRegistry.newKeccak512() and a new DefaultRenderer.
 */
package solretia;

public class DefaultEncoder extends BaseController {
    public DefaultEncoder() {
        super(DigestRegistry.newKeccak512(), new DefaultRenderer());
    }
}
