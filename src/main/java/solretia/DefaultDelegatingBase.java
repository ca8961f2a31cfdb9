/*
 * Binds BaseCodec2 to a new DefaultDelegate for each instance.
 */
package solretia;

public class DefaultDelegatingBase extends BaseCodec2 {
  public DefaultDelegatingBase() {
    super(new DefaultDelegate());
  }
}
