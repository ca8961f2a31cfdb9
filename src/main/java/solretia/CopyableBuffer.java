/*
 * A container backed by Storage of a given length. Its clone gets a new Storage built from the
 * original instead of sharing the same storage reference.
 */
package solretia;

public class CopyableBuffer extends BaseContainer implements Cloneable {
   public CopyableBuffer(int length) {
      super(new Storage(length));
   }

   @Override
   public Object clone() throws CloneNotSupportedException {
      BaseContainer bfBase = (BaseContainer)super.clone();
      bfBase.storage = new Storage((Storage)this.storage);
      return bfBase;
   }
}
