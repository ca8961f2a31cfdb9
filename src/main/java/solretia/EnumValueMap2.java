/*
 * Lets protobuf look up NumberedEnum constants by wire number, delegating to
 * NumberedEnum.forNumber.
 */
package solretia;

public class EnumValueMap2 implements com.google.protobuf.Internal.EnumLiteMap<NumberedEnum> {
  EnumValueMap2() {
  }

  @Override
  public NumberedEnum findValueByNumber(int number) {
    return NumberedEnum.forNumber(number);
  }
}
