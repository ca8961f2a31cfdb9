/*
 * Maps a wire number to its ProtocolKind constant by delegating to ProtocolKind.forNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class EnumValueFinder3 implements EnumLiteMap<ProtocolKind> {

    EnumValueFinder3() {
    }

    @Override
    public ProtocolKind findValueByNumber(int i) {
        return ProtocolKind.forNumber(i);
    }
}
