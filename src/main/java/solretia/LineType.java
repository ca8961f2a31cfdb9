/*
 * Ties each line type to a fixed integer code and back. The static block fills the lookup table
 * once when the class loads, and valueOf(int) maps a code back to its constant.
 */
package solretia;

import java.util.HashMap;
import java.util.Map;

public enum LineType {
    TYPE_ONE(1),
    TYPE_TWO(2),
    TYPE_THREE(3);
    private static Map<Integer, LineType> lineTypeMap = new HashMap<Integer, LineType>();

    static
    {
        for (LineType lineType : LineType.values())
        {
            lineTypeMap.put(new Integer(lineType.getCode()), lineType);
        }
    }

    private final int code;

    LineType(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }

    public static LineType valueOf(int lineTypeInt)
    {
        // For example, valueOf(2) returns TYPE_TWO, while valueOf(4) finds no entry and throws
        // IllegalArgumentException.
        LineType lineType = lineTypeMap.get(new Integer(lineTypeInt));

        if (lineType == null)
        {
            throw new IllegalArgumentException("Unknown line type: " + lineTypeInt);
        }

        return lineType;
    }
}
