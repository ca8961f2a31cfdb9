/*
 * Holds two static MessageInstanceFactory instances that are created when the class loads: a full
 * one loaded by reflection and a LiteSchema. getFullSchema returns null when that class cannot be
 * found or constructed, so callers must check its result before use.
 */
package solretia;

import com.google.errorprone.annotations.CheckReturnValue;

@CheckReturnValue
public final class SchemaRegistry {
  private static final MessageInstanceFactory fullSchema = loadFullSchema();
  private static final MessageInstanceFactory liteSchema = new LiteSchema();

  SchemaRegistry() {}

  static MessageInstanceFactory getFullSchema() {
    return fullSchema;
  }

  static MessageInstanceFactory getLiteSchema() {
    return liteSchema;
  }

  /** Loads the full-runtime implementation by reflection; null when it is not available. */
  private static MessageInstanceFactory loadFullSchema() {
    try {
      Class<?> clazz = Class.forName("com.google.protobuf.NewInstanceSchemaFull");
      return (MessageInstanceFactory) clazz.getDeclaredConstructor().newInstance();
    } catch (Exception e) {
      return null;
    }
  }
}
