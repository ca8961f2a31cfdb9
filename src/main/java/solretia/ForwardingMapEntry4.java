/*
 * Map entry wrapper that runs the owning ListenerMap's validation policy on the key and the new
 * value before setValue reaches the wrapped entry.
 */
package solretia;


import java.util.Map;

public class ForwardingMapEntry4 extends ForwardingMapEntry3 {
   final ListenerMap owner;
   final Map.Entry entry;

   ForwardingMapEntry4(ListenerMap owner, Map.Entry entry) {
      this.owner = owner;
      this.entry = entry;
   }

   @Override
   public Map.Entry delegate() {
      return this.entry;
   }

   @Override
   @ParametricNullness
   public Object setValue(@ParametricNullness Object newValue) {
      // This check sees the current key and the proposed value while the delegate is still
      // unchanged.
      Preconditions5.checkValid(this.owner.validators.policy.validate(this.getKey(), newValue));
      return super.setValue(newValue);
   }
}
