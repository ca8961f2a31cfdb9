/*
 * Container over a 512 BufferState; clone builds a new BufferState from this one rather than
 * sharing it.
 */
package solretia;

public class Buffer512 extends BaseContainer implements Cloneable {
   public Buffer512() {
      super(new BufferState(512));
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      Buffer512 copy = (Buffer512)super.clone();
      copy.state = new BufferState((BufferState)this.state);
      return copy;
   }
}
