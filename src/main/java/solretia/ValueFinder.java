package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class ValueFinder implements EnumLiteMap<ProtoState> {

  /**
   * Package-private, so only code in solretia can create one.
   */
  ValueFinder() {
  }

  @Override
  public ProtoState findValueByNumber(int number) {
    // Leaves the mapping from wire numbers to ProtoState entirely to ProtoState.forNumber.
    return ProtoState.forNumber(number);
  }
}
