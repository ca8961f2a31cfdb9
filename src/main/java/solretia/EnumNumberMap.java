/*
 * Lets protobuf map wire numbers to StatusCode2 constants, with each lookup delegated to
 * StatusCode2.fromNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class EnumNumberMap implements EnumLiteMap<StatusCode2> {
    EnumNumberMap() {
    }

    @Override
    public StatusCode2 findValueByNumber(int number) {
        return StatusCode2.fromNumber(number);
    }
}
