/*
 * Lists element types, each with a numeric code and, through byteSize, a fixed width in bytes.
 */
package solretia;

public enum DataType
{
  INT(1),
  FLOAT(2),
  BYTE(3),
  DOUBLE(4),
  STRING(5),
  OBJECT(6),
  SHORT(7),
  /**
   * Codes run from 1 to 7 and then jump to 9, so 8 is not used.
   */
  CHAR(9);

  private final int value;

  int getValue() {
    return this.value;
  }

  DataType(int value) {
    this.value = value;
  }

  public int byteSize() {
    switch (this) {
      case INT:
      case FLOAT:
        return 4;
      case SHORT:
        return 2;
      case CHAR:
      case BYTE:
        return 1;
      case DOUBLE:
        return 8;
      case OBJECT:
      case STRING:
        // -1 marks the types that have no fixed width.
        return -1;
    }
    // This is reached only if a constant has no case in the switch above.
    throw new IllegalArgumentException("DataType error: DataType " + this + " is not supported yet");
  }
}
