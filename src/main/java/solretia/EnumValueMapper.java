/*
 * Lets protobuf turn a numeric enum value into an AlgorithmType by delegating to
 * AlgorithmType.forNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
public class EnumValueMapper implements EnumLiteMap<AlgorithmType> {
    EnumValueMapper() {
    }

    @Override
    public AlgorithmType findValueByNumber(int i) {
        return AlgorithmType.forNumber(i);
    }
}
