/*
 * When invoked, first detaches the owner's delegate, then releases the owner through
 * StateFactory2.
 */
package solretia;

public class OwnerCallback3 extends SimpleCallback {
   final CallbackOwner owner;

   OwnerCallback3(CallbackOwner owner) {
      this.owner = owner;
   }

   @Override
   public void invoke() {
      this.owner.delegate.detach();
      // The cast requires the owner to also be an Owner5, otherwise ClassCastException is thrown
      // after the detach has already happened.
      StateFactory2.release((Owner5)this.owner);
   }
}
