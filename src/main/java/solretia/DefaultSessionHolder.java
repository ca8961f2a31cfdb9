/*
 * Builds a BaseController from the shared DigestRegistry instance and a DefaultRenderer that wraps
 * a DeterministicKGenerator over the same registry lookup.
 */
package solretia;

public class DefaultSessionHolder extends BaseController {
  public DefaultSessionHolder() {
    super(
            DigestRegistry.getInstance(),
            new DefaultRenderer(
                    new DeterministicKGenerator(DigestRegistry.getInstance())));
  }
}
