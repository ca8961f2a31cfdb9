package solretia;

public class KeyedValue extends InflaterWrapper {

  @Override
  public int hashCode() {
    // Mixes both halves of the 64-bit value, so values that differ only in the high bits still
    // hash differently.
    return 3 * super.hashCode() + (int) getValue() + (int) (getValue() >> 32);
  }

  @Override
  public boolean equals(Object obj) {
    // The cast below relies on super.equals returning true only for a KeyedValue.
    if (super.equals(obj)) {
      KeyedValue other = (KeyedValue) obj;
      return getValue() == other.getValue()
          && getKey() == other.getKey()
          && getType() == other.getType();
    }
    return false;
  }
}
