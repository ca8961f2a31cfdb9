package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumVerifier;
public enum NumberedEnum2
    implements EnumLite {
  ONE(1),
  TWO(2),
  THREE(3);

  private final int number;

  /**
   * For NumberedEnum2.ONE
   */
  public static final int VALUE_ONE = 1;
  /**
   * For NumberedEnum2.TWO
   */
  public static final int VALUE_TWO = 2;
  /**
   * For NumberedEnum2.THREE
   */
  public static final int VALUE_THREE = 3;


  /** {@inheritDoc} */
  @Override
  public final int getNumber() {
    return number;
  }

  /**
   * @param value The number of the enum to look for.
   * @return The enum associated with the given number.
   * @deprecated Use {@link #forNumber(int)} instead.
   */
  @Deprecated
  public static NumberedEnum2 valueOf(final int value) {
    return forNumber(value);
  }

  /**
   * @param value The number of the corresponding enum entry.
   * @return The enum associated with the given number, or null if there is none.
   */
  public static NumberedEnum2 forNumber(final int value) {
    switch (value) {
      case VALUE_ONE: return ONE;
      case VALUE_TWO: return TWO;
      case VALUE_THREE: return THREE;
      // Any other number, including 0 and negatives, yields null, so callers must check the
      // result.
      default: return null;
    }
  }

  public static EnumLiteMap<NumberedEnum2> getConverter() {
    return converter;
  }

  /**
   * Static fields initialize after the enum constants and before any outside call, so getConverter
   * never returns null.
   */
  private static final EnumLiteMap<NumberedEnum2> converter
    = new NumberedEnum2Converter();

  public static EnumVerifier getDescriptor() {
    return RangeValidator.INSTANCE;
  }

  private NumberedEnum2(final int number) {
    this.number = number;
  }
}
