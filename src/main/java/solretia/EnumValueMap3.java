/*
 * Resolves protobuf enum numbers to CodedEnum constants by delegating to CodedEnum.forNumber.
 */
package solretia;

import solretia.le;

public class EnumValueMap3 implements com.google.protobuf.Internal.EnumLiteMap<CodedEnum>
{
    EnumValueMap3() {
    }

    @Override
    public CodedEnum findValueByNumber(final int n) {
        return CodedEnum.forNumber(n);
    }
}
