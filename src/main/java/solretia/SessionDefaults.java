/*
 * Sets up the parent pipeline with two separate instances from DigestRegistry.newBlake2b.
 */
package solretia;

public class SessionDefaults extends DefaultPipeline3 {

    public SessionDefaults() {
        super(DigestRegistry.newBlake2b(), DigestRegistry.newBlake2b());
    }
}
