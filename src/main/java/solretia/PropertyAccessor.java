/*
 * Named float property that forwards reads and writes to an AnimationConfig and ignores the object
 * argument it is given; it also keeps the AnimationBase that owns it.
 */
package solretia;

public class PropertyAccessor extends bNO {
    final AnimationConfig accessor;
    final AnimationBase owner;

    PropertyAccessor(AnimationBase owner, String propertyName, AnimationConfig accessor) {
      super(propertyName);
      this.owner = owner;
      this.accessor = accessor;
    }

  @Override
    public float getValue(Object object) {
      return accessor.getValue();
    }

    @Override
    public void setValue(Object object, float value) {
      accessor.setValue(value);
    }
  }
