/*
 * Builder for CountMessage that starts from DEFAULT_INSTANCE. getValue reads the wrapped instance,
 * while setValue and clearValue call ensureMutable first, change it through access methods and
 * return this for chaining.
 */
package solretia;

public final class CountBuilder extends AbstractBuilder<CountMessage, CountBuilder> implements CountMessageFields {
   CountBuilder() {
      super(CountMessage.DEFAULT_INSTANCE);
   }

   @Override
   public int getValue() {
      return ((CountMessage)this.instance).getValue();
   }

   public CountBuilder setValue(int value) {
      this.ensureMutable();
      CountMessage.access$4100((CountMessage)this.instance, value);
      return this;
   }

   public CountBuilder clearValue() {
      this.ensureMutable();
      CountMessage.access$4200((CountMessage)this.instance);
      return this;
   }
}
