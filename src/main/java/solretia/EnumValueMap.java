/*
 * Resolves protobuf enum wire numbers to MappedEnum constants by passing each number to
 * MappedEnum.forNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class EnumValueMap implements EnumLiteMap<MappedEnum> {
    EnumValueMap() {
    }

    @Override
    public MappedEnum findValueByNumber(int number) {
        return MappedEnum.forNumber(number);
    }

}
