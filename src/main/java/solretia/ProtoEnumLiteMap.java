/*
 * Lets protobuf map a wire number to a ProtoEnum value through ProtoEnum.forNumber.
 */
package solretia;

public class ProtoEnumLiteMap implements com.google.protobuf.Internal.EnumLiteMap<ProtoEnum> {
  ProtoEnumLiteMap() {}

  @Override
  public ProtoEnum findValueByNumber(int number) {
    return ProtoEnum.forNumber(number);
  }
}
