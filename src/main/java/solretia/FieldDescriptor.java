/*
 * Abstract description of one message field: its wire kind, number, default value, containing
 * message and whether it repeats.
 */
package solretia;

import com.google.protobuf.WireFormat;

public abstract class FieldDescriptor<ContainingType extends SerializableMessage, Type> {
  public abstract WireFormat.FieldType getKind();

  /**
   * Always true unless a subclass overrides it.
   */
  boolean isExtension() {
    return true;
  }

  public abstract int getNumber();

  public abstract Type getDefaultValue();

  public abstract SerializableMessage getContainingType();

  public abstract boolean isRepeated();
}
