/*
 * Runnable that carries one payload and, when run, hands it to the dispatcher's receiver through
 * deliver.
 */
package solretia;

public class DispatchTask implements Runnable {
  final EventDispatcher owner;
  final Object payload;

  DispatchTask( EventDispatcher owner, Object payload){
    this.owner = owner;
    this.payload = payload;
  }

  @Override
  public void run(){ owner.receiver.deliver( this.payload); }
}
