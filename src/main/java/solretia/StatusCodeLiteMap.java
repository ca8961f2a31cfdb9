/*
 * Protobuf EnumLiteMap adapter that resolves a wire number to a StatusCode by delegating to
 * StatusCode.forNumber.
 */
package solretia;

import com.google.protobuf.Internal.EnumLiteMap;
/**
 * Maps numbers to {@link StatusCode} values.
 */
public class StatusCodeLiteMap
    implements
    	EnumLiteMap<StatusCode> {
    
	StatusCodeLiteMap() {
		super();
	}

    @Override
    public StatusCode findValueByNumber(int value) {
        return StatusCode.forNumber(value);
    }

}
