/*
 * Abstract task that keeps the FrameHandler it is given; subclasses implement execute.
 */
package solretia;

public abstract class BaseTask2 {

  final FrameHandler upstream;

  public BaseTask2(FrameHandler upstream) {
    this.upstream = upstream;
  }

  public abstract void execute();

}
