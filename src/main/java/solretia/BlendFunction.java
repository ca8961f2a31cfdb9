/*
 * Defines blend-related constants, each with an integer code, and a reverse lookup from code to
 * constant that is built once when the class loads.
 */
package solretia;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public enum BlendFunction {
    GL_ZERO(0),
    GL_ONE(1),
    GL_ONE_MINUS_DST_ALPHA(32771),
    GL_DST_ALPHA(32772),
    GL_ONE_MINUS_SRC_COLOR(32775),
    GL_FUNC_ADD(32780),
    GL_FUNC_SUBTRACT(32781),
    GL_FUNC_REVERSE_SUBTRACT(32782);
    
    private static final Map<Integer, BlendFunction> BY_CODE;
    private final int code;

    static {
        // All eight codes differ, so each key holds exactly one constant; the map is wrapped
        // read-only once it is filled.
        Map<Integer, BlendFunction> map = new HashMap<>();
        for (BlendFunction value : values()) {
            map.put(value.getCode(), value);
        }
        BY_CODE = Collections.unmodifiableMap(map);
    }

    BlendFunction(int code) {
        this.code = code;
    }

    public int getCode() {
        return this.code;
    }

    public static BlendFunction fromCode(int code) {
        // Returns null for a code that has no constant; for example, fromCode(2) gives null.
        return BY_CODE.get(code);
    }
}
