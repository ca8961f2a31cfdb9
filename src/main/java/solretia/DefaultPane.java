/*
 * Sets up BaseHandler with the digest from DigestRegistry.newSha3_512() and a new HandlerDelegate.
 */
package solretia;

public class DefaultPane extends BaseHandler {
  public DefaultPane() {
    super(DigestRegistry.newSha3_512(), new HandlerDelegate());
  }
}
