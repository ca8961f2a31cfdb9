/*
 * Scheduler4 preset with a new ByteOutputBuffer and a RetryPolicy built on AlgorithmIdentifier2.
 */
package solretia;

public class DefaultClient2 extends Scheduler4
{
  public DefaultClient2()
  {
    super(
    new ByteOutputBuffer(), new RetryPolicy(new AlgorithmIdentifier2())
    );//super()
  }//constructor
}//class
