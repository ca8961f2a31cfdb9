package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
public enum ProtoState
    implements EnumLite {
  /**
   * <code>ZERO = 0;</code>
   */
  ZERO(0),
  /**
   * <code>ONE = 1;</code>
   */
  ONE(1),
  /**
   * <code>TWO = 2;</code>
   */
  TWO(2),
  /**
   * UNRECOGNIZED has no wire number, and forNumber never returns it.
   */
  UNRECOGNIZED(-1),
  ;

  /**
   * <code>ZERO = 0;</code>
   */
  public static final int ZERO_VALUE = 0;
  /**
   * <code>ONE = 1;</code>
   */
  public static final int ONE_VALUE = 1;
  /**
   * <code>TWO = 2;</code>
   */
  public static final int TWO_VALUE = 2;


  @Override
  public final int getNumber() {
    // Reading the number of UNRECOGNIZED throws, so check for it before calling.
    if (this == UNRECOGNIZED) {
      throw new IllegalArgumentException(
          "Can't get the number of an unknown enum value.");
    }
    return value;
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static ProtoState valueOf(int value) {
    return forNumber(value);
  }

  /**
   * @param value The numeric wire value of the corresponding enum entry.
   * @return The enum associated with the given numeric wire value.
   */
  public static ProtoState forNumber(int value) {
    switch (value) {
      case 0: return ZERO;
      case 1: return ONE;
      case 2: return TWO;
      // Unknown numbers give null, not UNRECOGNIZED, so callers must handle null.
      default: return null;
    }
  }

  public static EnumLiteMap<ProtoState>
      internalGetValueMap() {
    return internalValueMap;
  }
  /**
   * Lookups delegate to forNumber and follow the same null rule for unknown numbers.
   */
  private static final EnumLiteMap<
      ProtoState> internalValueMap =
        new EnumLiteMap<ProtoState>() {
          @Override
          public ProtoState findValueByNumber(int number) {
            return ProtoState.forNumber(number);
          }
        };

  public static EnumVerifier
      getDescriptor() {
    return ProtoDescriptors.descriptor;
  }

  private final int value;

  private ProtoState(int value) {
    this.value = value;
  }
}
