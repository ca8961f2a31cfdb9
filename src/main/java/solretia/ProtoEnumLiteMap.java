package solretia;

public class ProtoEnumLiteMap implements le<ProtoEnum> {
  ProtoEnumLiteMap() {}

  @Override
  public ProtoEnum findValueByNumber(int number) {
    // Unknown numbers yield whatever forNumber returns for them.
    return ProtoEnum.forNumber(number);
  }
}
