/*
 * Builds its base random source from a SeedSource over Environment2.getDefault().
 */
package solretia;

public class DefaultSecureStream
  extends WrappedRandomBase
{
  public DefaultSecureStream()
  {
    super(new SeedSource(Environment2.getDefault()));
  }
}
